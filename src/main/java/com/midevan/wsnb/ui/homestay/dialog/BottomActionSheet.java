/*
 * Bottom popup that shows a title, a confirm button and one 54dp-tall centred row per item string,
 * all built in code in onCreate. Tapping a row reports its position through ClickOption.onClick,
 * and tapping confirm calls onConfirm; both then close the sheet. The items array must be set by a
 * constructor before onCreate runs, because the rows are built from it there.
 */
package com.midevan.wsnb.ui.homestay.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midevan.common.utils.DisplayUtils;
import com.midevan.wsnb.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BottomActionSheet extends BottomPopupView {
    private String[] items;
    private String title;
    private String confirmTitle;
    private TextView titleView;
    private TextView confirmView;
    private LinearLayout contentContrainer;
    private ClickOption clickOption;

    public BottomActionSheet(Context context, String title, String confirmTitle, ClickOption clickOption, String... items) {
        super(context);
        this.title = title;
        this.confirmTitle = confirmTitle;
        this.items = items;
        this.clickOption = clickOption;
    }

    public BottomActionSheet(Context context, String title, String confirmTitle, ClickOption clickOption, List<String> items) {
        super(context);
        this.title = title;
        this.confirmTitle = confirmTitle;
        // The list is copied into the array as is, one row per element, so an empty list yields no rows.
        this.items = items.toArray(new String[0]);
        this.clickOption = clickOption;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_actionsheet_view;
    }

    @Override
    protected void onCreate() {
        titleView = findViewById(R.id.title);
        confirmView = findViewById(R.id.confirm);
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickOption != null) {
                    clickOption.onConfirm();
                }
                dismiss();
            }
        });
        contentContrainer = findViewById(R.id.content_container);
        titleView.setText(title);
        confirmView.setText(confirmTitle);
        for (int i = 0; i < items.length; i++) {
            String s = items[i];
            TextView textView = new TextView(getContext());
            textView.setText(s);
            // The row's index is kept as its tag, which lets each row's listener report which row
            // was hit; onClick casts the tag back to int.
            textView.setTag(i);
            textView.setTextColor(getResources().getColor(R.color.color_black_33333));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickOption != null) {
                        clickOption.onClick((int) v.getTag(), v);
                    }
                    dismiss();
                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dip2px(getContext(), 54));
            contentContrainer.addView(textView, layoutParams);
        }
    }

    /**
     * Callback shared by the homestay popups. onConfirm and onClear default to doing nothing, so a
     * caller overrides only what its popup fires.
     */
    public interface ClickOption {
        void onClick(int index, View view);

        default void onConfirm() {
        }

        default void onClear() {
        }
    }
}
