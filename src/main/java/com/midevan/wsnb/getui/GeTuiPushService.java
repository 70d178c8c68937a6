/*
 * Subclass of the Getui PushService that adds no behaviour of its own.
 */
package com.midevan.wsnb.getui;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {

}
