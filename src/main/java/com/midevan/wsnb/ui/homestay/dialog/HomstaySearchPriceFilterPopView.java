/*
 * Partial-shadow popup offering five price-range chips in a flex layout, with a header text, a
 * clear button and a confirm button. Tapping a chip writes its label into the header, reports its
 * index to the ClickOption, and restyles all chips so only that one is selected; the popup stays
 * open. Clear resets the header and all chips and then calls onClear. Confirm calls onConfirm and
 * closes the popup.
 */
package com.midevan.wsnb.ui.homestay.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.common.utils.SpannableHelper;
import com.midevan.ymzx.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class HomstaySearchPriceFilterPopView extends PartShadowPopupView implements View.OnClickListener {
    FlexboxLayout flexboxLayout;
    TextView confirm;
    TextView clear;
    TextView price;
    private BottomActionSheet.ClickOption clickOption;

    public HomstaySearchPriceFilterPopView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        flexboxLayout = findViewById(R.id.filter);
        confirm = findViewById(com.midevan.wsnb.R.id.confirm);
        confirm.setOnClickListener(this);
        clear = findViewById(com.midevan.wsnb.R.id.clear);
        clear.setOnClickListener(this);
        price = findViewById(R.id.price);

        String names[] = new String[]{"¥0~100", "¥100~200", "¥200~300",
                "¥300~500", "¥500以上"};
        // Six cells are created for five labels. The sixth gets the same size but is left
        // invisible, untagged and without text, so it takes a slot in the flex layout without
        // showing.
        for (int i = 0; i < 6; i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            ShapeCreator.create().setTextColor(getResources().getColor(com.midevan.wsnb.R.color.color_FF333333))
                    .setSolidColor(Color.parseColor("#F1F1F1"))
                    .setCornerRadius(4).into(textView);
            // Each chip is 98 by 36 dp with a 12 dp top margin.
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(DisplayUtils.dip2px(getContext(), 98),
                    DisplayUtils.dip2px(getContext(), 36));
            layoutParams.topMargin = DisplayUtils.dip2px(getContext(), 12);
            flexboxLayout.addView(textView, layoutParams);
            if (i >= 5) {
                textView.setVisibility(View.INVISIBLE);
            } else {
                textView.setText(names[i]);
                textView.setTag(i);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView view = (TextView) v;
                    // The header becomes "价格  " in the default colour, followed by the chosen
                    // label in green; for example, tapping the second chip appends "¥100~200".
                    SpannableHelper.bind(price).add("价格  ")
                            .setTextColor(getResources().getColor(com.midevan.wsnb.R.color.color_FF333333))
                            .add(view.getText().toString())
                            .setTextColor(getResources().getColor(com.midevan.wsnb.R.color.color_00BE6E))
                            .show();
                    if (clickOption != null) {
                        clickOption.onClick((Integer) view.getTag(), view);
                    }
                    // Every flex child is cast to TextView, which holds only because the creation
                    // loop is the sole source of children. The tapped chip is selected and all
                    // others are cleared, then each chip is restyled from its selected flag.
                    for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
                        TextView child = (TextView) flexboxLayout.getChildAt(i);
                        child.setSelected(child == view);
                        updateTextView(child);
                    }
                }
            });
        }

    }

    public void setClickOption(BottomActionSheet.ClickOption clickOption) {
        this.clickOption = clickOption;
    }

    @Override
    protected int getImplLayoutId() {
        return com.midevan.wsnb.R.layout.home_stay_search_price_filter;
    }

    /**
     * Only confirm and clear register this listener, so any id other than confirm is handled as
     * clear.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.midevan.wsnb.R.id.confirm) {
            if (clickOption != null) {
                clickOption.onConfirm();
            }
            dismiss();
        } else {
            // Clear does not close the popup; it leaves the header with no price and every chip
            // unselected before notifying the callback.
            SpannableHelper.bind(price).add("价格  ")
                    .setTextColor(getResources().getColor(com.midevan.wsnb.R.color.color_FF333333)).show();
            for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
                TextView child = (TextView) flexboxLayout.getChildAt(i);
                child.setSelected(false);
                updateTextView(child);
            }
            if (clickOption != null) {
                clickOption.onClear();
            }
        }

    }

    /**
     * Styles a chip from its selected flag: green text on a tinted fill when selected, otherwise
     * the same grey fill and dark text used at creation.
     */
    private void updateTextView(TextView textView) {
        if (textView.isSelected()) {
            ShapeCreator.create().setTextColor(Color.parseColor("#00BE6E"))
                    .setSolidColor(Color.parseColor("#336EE696"))
                    .setCornerRadius(4).into(textView);
        } else {
            ShapeCreator.create().setTextColor(getResources().getColor(com.midevan.wsnb.R.color.color_FF333333))
                    .setSolidColor(Color.parseColor("#F1F1F1"))
                    .setCornerRadius(4).into(textView);
        }
    }
}
