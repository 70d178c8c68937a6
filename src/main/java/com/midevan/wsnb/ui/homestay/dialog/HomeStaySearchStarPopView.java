/*
 * Partial-shadow popup listing five star-rating rows, inflated in onCreate, with at most one row
 * marked selected at a time. A tap toggles the tapped row: if it was selected it is cleared,
 * otherwise it becomes the only selected row. Either way, the row's index goes to the ClickOption
 * set through setClickOption, and the popup closes.
 */
package com.midevan.wsnb.ui.homestay.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midevan.wsnb.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class HomeStaySearchStarPopView extends PartShadowPopupView {
    LinearLayout llroot;
    private BottomActionSheet.ClickOption clickOption;
    /**
     * Every inflated row, in order, so that a tap can restyle all rows; all rows are added before
     * any tap can happen.
     */
    private List<LinearLayout> items = new ArrayList<>();

    public HomeStaySearchStarPopView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llroot = findViewById(R.id.ll_root);

        String names[] = new String[]{"一星", "二星", "三星", "四星", "五星"};
        // Runs exactly five times, once per entry in names; the tag i runs from 0 for one star to
        // 4 for five stars.
        for (int i = 0; i < 5; i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.home_saty_search_star_item, llroot, false);
            TextView title = view.findViewById(R.id.title);
            title.setText(names[i]);
            llroot.addView(view);
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView title = v.findViewById(R.id.title);
                    ImageView icon = v.findViewById(R.id.icon);
                    // Selection is read from the title's selected flag, so that flag, the icon
                    // visibility and the text colour must be kept in step.
                    if (title.isSelected()) {
                        title.setSelected(false);
                        icon.setVisibility(View.INVISIBLE);
                        title.setTextColor(getResources().getColor(R.color.color_FF333333));
                    } else {
                        for (LinearLayout layout : items) {
                            TextView itemTitle = layout.findViewById(R.id.title);
                            ImageView itemIcon = layout.findViewById(R.id.icon);
                            if (layout == v) {
                                itemTitle.setSelected(true);
                                itemIcon.setVisibility(View.VISIBLE);
                                itemTitle.setTextColor(getResources().getColor(R.color.color_00BE6E));
                            } else {
                                itemTitle.setSelected(false);
                                itemIcon.setVisibility(View.INVISIBLE);
                                itemTitle.setTextColor(getResources().getColor(R.color.color_FF333333));
                            }
                        }
                    }
                    // The same index is sent whether the tap selected or cleared the row; a caller
                    // that needs to tell these apart must read the title's selected state from the
                    // passed view.
                    if (clickOption != null) {
                        clickOption.onClick((Integer) v.getTag(), v);
                    }
                    dismiss();
                }
            });
            items.add(view);
        }

    }

    public void setClickOption(BottomActionSheet.ClickOption clickOption) {
        this.clickOption = clickOption;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_stay_search_star;
    }


}
