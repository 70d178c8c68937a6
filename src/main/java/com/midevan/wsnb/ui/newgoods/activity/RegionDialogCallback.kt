/*
 * XPopup SimpleCallback whose onDismiss only calls the parent implementation, adding no behaviour.
 */
package com.midevan.wsnb.ui.newgoods.activity

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class RegionDialogCallback : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        super.onDismiss(popupView)
    }
}
