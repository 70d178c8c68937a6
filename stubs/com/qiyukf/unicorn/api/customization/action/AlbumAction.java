/*
 * Stand-in for Qiyu's AlbumAction: the album entry of the input panel, made from an icon and a
 * title (the String, String form: a title and an action name).
 */
package com.qiyukf.unicorn.api.customization.action;

public class AlbumAction extends BaseAction {
    public AlbumAction(int id, int iconResId) {
        super(iconResId, null);
    }

    public AlbumAction(String title, String action) {
        super(0, title);
    }

    public AlbumAction(int iconResId, String title) {
        super(iconResId, title);
    }
}
