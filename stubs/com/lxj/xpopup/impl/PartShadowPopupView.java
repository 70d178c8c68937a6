/*
 * Stand-in for XPopup's PartShadowPopupView: a popup opened with Builder.atView whose content
 * spans the width of the screen right below that view, dimming only the part underneath.
 */
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
