/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter: supplies the tab count, a title view for
 * each tab, the indicator and, in adjust mode, each title's share of the width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
