/*
 * Stand-in for Qiyu's UICustomization: the look settings of the service page.
 */
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public String rightAvatar;
}
