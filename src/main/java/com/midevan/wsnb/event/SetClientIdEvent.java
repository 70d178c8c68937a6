/*
 * Empty marker type, posted by GeTuiIntentService when a client id arrives during login.
 */
package com.midevan.wsnb.event;

public class SetClientIdEvent {

}
