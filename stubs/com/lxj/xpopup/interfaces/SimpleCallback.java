/*
 * Stand-in for XPopup's SimpleCallback: the popup calls onShow when it has been added over the
 * screen and onDismiss once it has been removed. Both do nothing unless overridden.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
