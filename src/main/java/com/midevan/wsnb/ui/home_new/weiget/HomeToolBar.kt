/*
 * The bar at the top of the home tab: a status-bar spacer over a row with the logo, the search
 * box, the scan and message icons and the message badge, from the layout home_tool_bar. The home
 * page reaches these parts by their ids.
 */
package com.midevan.wsnb.ui.home_new.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.midevan.wsnb.databinding.HomeToolBarBinding

class HomeToolBar(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    init {
        HomeToolBarBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
