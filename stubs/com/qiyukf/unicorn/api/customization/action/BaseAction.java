/*
 * Stand-in for Qiyu's BaseAction: an entry of the input panel's "more" area, with its icon, title
 * and label colour.
 */
package com.qiyukf.unicorn.api.customization.action;

public abstract class BaseAction {
    public final int iconResId;
    public final String title;

    protected BaseAction(int iconResId, String title) {
        this.iconResId = iconResId;
        this.title = title;
    }

    public int getActionFontColor() {
        return 0xFF666666;
    }
}
