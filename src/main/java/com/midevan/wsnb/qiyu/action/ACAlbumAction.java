/*
 * Subclasses the chat SDK's AlbumAction only to set its label color; each constructor passes its
 * arguments unchanged to the matching AlbumAction constructor.
 */
package com.midevan.wsnb.qiyu.action;

import android.graphics.Color;

import com.qiyukf.unicorn.api.customization.action.AlbumAction;

public class ACAlbumAction extends AlbumAction {
    public ACAlbumAction(int id, int icon) {
        super(id,icon);
    }

    public ACAlbumAction(String title, String action) {
        super(title,action);
    }

    public ACAlbumAction(int iconResId, String text) {
        super(iconResId,text);
    }

    @Override
    public int getActionFontColor() {
        // Parsed on every call; "#333333" is an opaque dark gray returned as an ARGB int.
        return Color.parseColor("#333333");
    }
}
