/*
 * Callback that setViewClick routes each debounced view click into.
 */
package com.midevan.wsnb.ext

import android.view.View

interface ClickNoRepeatListener {
    fun onClick(view: View)
}
