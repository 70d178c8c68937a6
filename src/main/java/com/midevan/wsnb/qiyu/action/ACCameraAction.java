/*
 * Subclasses the chat SDK's CameraAction only to set its label color; each constructor passes its
 * arguments unchanged to the matching CameraAction constructor.
 */
package com.midevan.wsnb.qiyu.action;

import android.graphics.Color;

import com.qiyukf.unicorn.api.customization.action.CameraAction;

public class ACCameraAction extends CameraAction {
    public ACCameraAction(int id, int icon) {
        super(id,icon);
    }

    public ACCameraAction(String title, String action) {
        super(title,action);
    }

    public ACCameraAction(int iconResId, String text) {
        super(iconResId,text);
    }
    @Override
    public int getActionFontColor() {
        // Parsed on every call; "#333333" is an opaque dark gray returned as an ARGB int.
        return Color.parseColor("#333333");
    }
}
