/*
 * Stand-in for TitleBar's OnTitleBarListener: clicks on the left (back), title and right views.
 */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
