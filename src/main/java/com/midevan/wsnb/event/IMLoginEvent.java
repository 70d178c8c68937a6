/*
 * Empty marker type with no fields; its class alone identifies the event.
 */
package com.midevan.wsnb.event;

public class IMLoginEvent {

}
