/*
 * Stand-in for XPopup's BottomPopupView: a popup whose content, inflated from getImplLayoutId,
 * spans the width of the screen at its bottom edge.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }
}
