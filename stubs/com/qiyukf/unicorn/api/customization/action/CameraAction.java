/*
 * Stand-in for Qiyu's CameraAction: the camera entry of the input panel, made from an icon and a
 * title (the String, String form: a title and an action name).
 */
package com.qiyukf.unicorn.api.customization.action;

public class CameraAction extends BaseAction {
    public CameraAction(int id, int iconResId) {
        super(iconResId, null);
    }

    public CameraAction(String title, String action) {
        super(0, title);
    }

    public CameraAction(int iconResId, String title) {
        super(iconResId, title);
    }
}
