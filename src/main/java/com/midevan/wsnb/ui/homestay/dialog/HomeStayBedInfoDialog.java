/*
 * Partial-shadow popup whose whole content is the bed-tips layout; it adds no behaviour beyond
 * choosing that layout.
 */
package com.midevan.wsnb.ui.homestay.dialog;

import android.content.Context;

import com.midevan.wsnb.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class HomeStayBedInfoDialog extends PartShadowPopupView {
    public HomeStayBedInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tips_bed;
    }
}
