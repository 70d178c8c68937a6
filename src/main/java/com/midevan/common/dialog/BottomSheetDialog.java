/*
 * Shows a bottom popup listing one bold, centred, tappable text row per string in data, with
 * 2-pixel light-grey divider views between rows. setStringData must be called before the popup
 * builds its content, because initPopupContent fills the layout from the array straight away. Each
 * row keeps its array index as a view tag. A tap looks the string up by that index, passes both to
 * the OnSelectListener and then closes the popup.
 */
package com.midevan.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midevan.common.R;
import com.midevan.common.utils.DisplayUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomSheetDialog extends BottomPopupView implements View.OnClickListener{
    private Context mContext;
    private OnSelectListener selectListener;
    /**
     * A plain LinearLayout, not a list view; rows and dividers are added to it directly in array
     * order.
     */
    private LinearLayout recyclerView;
    private String[] data;
    private String title;

    public BottomSheetDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView =  findViewById(R.id.recyclerView);
        addContent();
    }
    private void addContent(){
        for (int i = 0; i < data.length; i++) {
            TextView textView = getTextView(data[i], i);
            // Only the first row takes the bg_top_left_right18 drawable; every later row gets a
            // plain white fill.
            if (i == 0) {
                textView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_top_left_right18));
            }else {
                textView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
            recyclerView.addView(textView);
            // Dividers go only between rows: with three items, a divider follows rows 0 and 1, so
            // five children are added in total.
            if (i != data.length - 1) {
                View view = new View(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(Color.parseColor("#f5f5f5"));
                recyclerView.addView(view);
            }
        }
    }
    private TextView getTextView(String name, int index){
        TextView textView = new TextView(getContext());
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.getPaint().setFakeBoldText(true);
        // onClick reads this index back to find the string in data, so it must equal the row's
        // array position.
        textView.setTag(index);
        textView.setText(name);
        textView.setOnClickListener(this);
        // 18dp above and below, converted to pixels so the row height follows screen density.
        textView.setPadding(0, DisplayUtils.dip2px(getContext(), 18), 0, DisplayUtils.dip2px(getContext(), 18));
        return textView;
    }
    /**
     * Returns this so calls can be chained; it must run before initPopupContent, which reads data.
     */
    public BottomSheetDialog setStringData(String title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }
    public BottomSheetDialog setStringData(String[] data) {
        this.data = data;
        return this;
    }
    public BottomSheetDialog setLineColor(int lineColor) {
        return this;
    }

    public BottomSheetDialog setItemSize(int itemSize) {
        return this;
    }

    public BottomSheetDialog setShowLine(boolean showLine) {
        return this;
    }
    public BottomSheetDialog setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // The tag was stored as an Integer in getTextView, so unboxing gives the row index. A
        // listener must have been set before any tap, and the popup is dismissed only after the
        // listener returns.
        int position = (int) view.getTag();
        String text = data[position];
        selectListener.onSelect(position, text);
        dismiss();
    }
}
