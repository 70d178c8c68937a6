/*
 * Stand-in for Qiyu's StatusBarNotificationConfig: how new service messages are notified. The
 * stand-in raises no notifications, so it holds nothing.
 */
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
