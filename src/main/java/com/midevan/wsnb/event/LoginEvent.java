/*
 * Builds login events whose public type field holds one of four int codes. Each static factory
 * creates a fresh instance and sets the matching constant, so receivers branch on type.
 */
package com.midevan.wsnb.event;

public class LoginEvent {

    /**
     * Defaults to 0, which equals TYPE_FINISH, when an instance is built with new instead of a
     * factory.
     */
    public int type;

    public static final int TYPE_FINISH = 0;
    public static final int TYPE_BACK = 1;
    public static final int TYPE_CHANGE_PHONE_LOGIN = 2;
    public static final int TYPE_CHANGE_BIND_PHONE_LOGIN = 3;
    public static LoginEvent finish() {
        LoginEvent phoneLoginEvent = new LoginEvent();
        phoneLoginEvent.type = TYPE_FINISH;
        return phoneLoginEvent;
    }

    public static LoginEvent back() {
        LoginEvent phoneLoginEvent = new LoginEvent();
        phoneLoginEvent.type = TYPE_BACK;
        return phoneLoginEvent;
    }

    public static LoginEvent changePhoneLogin() {
        LoginEvent phoneLoginEvent = new LoginEvent();
        phoneLoginEvent.type = TYPE_CHANGE_PHONE_LOGIN;
        return phoneLoginEvent;
    }

    public static LoginEvent changeBindPhoneLogin() {
        LoginEvent phoneLoginEvent = new LoginEvent();
        phoneLoginEvent.type = TYPE_CHANGE_BIND_PHONE_LOGIN;
        return phoneLoginEvent;
    }
}
