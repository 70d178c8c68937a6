/*
 * A row of four selectable sort options whose text colour marks the selected one. Options one and
 * two also show an arrow icon that flips direction on each tap. Only the two-argument constructor
 * reads the icons, colours and store-item flag from XML. onFinishInflate inflates the layout, sets
 * the initial state and wires the click handlers. Each handler first asks the listener whether
 * searching is allowed, then updates colours, icons and direction flags, and finally reports the
 * chosen index. Callers read the current direction with getPriceOder and getSellOder. A listener
 * must be set before the first click, because every handler calls it.
 */
package com.midevan.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midevan.common.R;

/**
 * 商品列表搜索
 */
public class ConditionsSearch extends LinearLayout {

    private RelativeLayout relativeZero;
    private RelativeLayout relativeOne;
    private RelativeLayout relativeTwo;
    private RelativeLayout relativeThree;

    /**
     * Drawable resource ids for the neutral arrow and the two direction arrows.
     */
    private int iconNoal;
    private int iconTop;
    private int iconBottom;
    private int priceCheckColor;
    private int priceUnCheckColor;
    private boolean show_store_item;
    private ConditionsSearchListener listener;
    /**
     * A true flag means the next tap on that option shows iconTop and stores false, and a false
     * flag means it shows iconBottom and stores true. So the first tap leaves the flag false and
     * the second tap leaves it true again.
     */
    private boolean priceOder = true;
    private boolean sellOder = true;
    /**
     * Index of the selected option, 0 to 3. It starts at 0 to match the initial highlight set in
     * onFinishInflate.
     */
    private int clickType = 0;

    public ConditionsSearch(Context context) {
        super(context, null);
    }

    public ConditionsSearch(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ConditionsSearch);
        iconNoal = mTypedArray.getResourceId(R.styleable.ConditionsSearch_text_right_noal, 0);
        iconBottom = mTypedArray.getResourceId(R.styleable.ConditionsSearch_text_right_bottom, 0);
        iconTop = mTypedArray.getResourceId(R.styleable.ConditionsSearch_text_right_top, 0);
        priceCheckColor = mTypedArray.getColor(R.styleable.ConditionsSearch_price_text_check_color, Color.BLACK);
        priceUnCheckColor = mTypedArray.getColor(R.styleable.ConditionsSearch_price_text_uncheck_color, Color.BLACK);
        show_store_item = mTypedArray.getBoolean(R.styleable.ConditionsSearch_show_store_item, true);
        mTypedArray.recycle();
    }

    public ConditionsSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout is added as children of this view; the attribute values it relies on were
        // already read in the constructor.
        inflate(getContext(), R.layout.layout_conditions_search, this);
        relativeZero = findViewById(R.id.relative_zero);
        relativeOne = findViewById(R.id.relative_one);
        relativeTwo = findViewById(R.id.relative_two);
        relativeThree = findViewById(R.id.relative_three);

        final TextView textZero = findViewById(R.id.textZero);
        final TextView textOne = findViewById(R.id.textOne);
        final TextView textTwo = findViewById(R.id.textTwo);
        final TextView textThree = findViewById(R.id.textThree);

        textColor(textZero, true);
        textColor(textOne, false);
        textColor(textTwo, false);
        textColor(textThree, false);
        textRightDrawable(textOne, iconNoal);
        textRightDrawable(textTwo, iconNoal);

        relativeZero.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The veto is checked before any state changes, so a refused tap leaves colours,
                // icons and flags untouched.
                if(!listener.searchEnable()){
                    return;
                }
                // Options 0 and 3 do nothing when already selected, so repeated taps do not notify
                // again. Options 1 and 2 always notify, because each tap flips their direction.
                if (clickType != 0) {
                    clickType = 0;
                    textColor(textZero, true);
                    textColor(textOne, false);
                    textColor(textTwo, false);
                    textColor(textThree, false);
                    priceOder = true;
                    sellOder = true;
                    textRightDrawable(textOne, iconNoal);
                    textRightDrawable(textTwo, iconNoal);
                    listener.searchClickListener(clickType);
                }
            }
        });
        relativeOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!listener.searchEnable()){
                    return;
                }
                clickType = 1;
                textColor(textZero, false);
                textColor(textOne, true);
                textColor(textTwo, false);
                textColor(textThree, false);
                if (sellOder) {
                    textRightDrawable(textOne, iconTop);
                    sellOder = false;
                } else {
                    sellOder = true;
                    textRightDrawable(textOne, iconBottom);
                }
                // Choosing sales resets the price direction and its icon to the start state, so
                // the next price tap begins again with iconTop.
                priceOder = true;
                textRightDrawable(textTwo, iconNoal);
                listener.searchClickListener(clickType);
            }
        });

        relativeTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!listener.searchEnable()){
                    return;
                }
                clickType = 2;
                textColor(textZero, false);
                textColor(textOne, false);
                textColor(textTwo, true);
                textColor(textThree, false);
                if (priceOder) {
                    textRightDrawable(textTwo, iconTop);
                    priceOder = false;
                } else {
                    priceOder = true;
                    textRightDrawable(textTwo, iconBottom);
                }
                // Sales direction is reset in the same way, so only one option ever carries a
                // direction arrow.
                sellOder = true;
                textRightDrawable(textOne, iconNoal);
                listener.searchClickListener(clickType);
            }
        });

        relativeThree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!listener.searchEnable()){
                    return;
                }
                if (clickType != 3) {
                    clickType = 3;
                    textColor(textZero, false);
                    textColor(textOne, false);
                    textColor(textTwo, false);
                    textColor(textThree, true);
                    priceOder = true;
                    sellOder = true;
                    textRightDrawable(textTwo, iconNoal);
                    textRightDrawable(textOne, iconNoal);
                    listener.searchClickListener(clickType);
                }
            }
        });

        // The store option is only hidden; its click handler is still wired.
        if (!show_store_item) {
            relativeThree.setVisibility(GONE);
        }
    }

    /**
     * Both colours default to black when the attribute is absent, so the highlight is visible only
     * if XML sets them.
     */
    private void textColor(TextView textView, boolean enable) {
        if (enable) {
            textView.setTextColor(priceCheckColor);
        } else {
            textView.setTextColor(priceUnCheckColor);
        }
    }

    /**
     * The minimum size is used for explicit bounds, which setCompoundDrawables needs. Any left,
     * top or bottom drawable on the text is cleared.
     */
    private void textRightDrawable(TextView textView, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public void setListener(ConditionsSearchListener listener) {
        this.listener = listener;
    }

    public boolean getPriceOder() {
        return priceOder;
    }

    public boolean getSellOder() {
        return sellOder;
    }

    /**
     * Only the enabled state of the four containers changes; colours, icons and the searchEnable
     * check are left as they are.
     */
    public void setEnable(boolean ean) {

        relativeZero.setEnabled(ean);
        relativeOne.setEnabled(ean);
        relativeTwo.setEnabled(ean);
        relativeThree.setEnabled(ean);
    }

    /**
     * Base listener with a no-op click callback and a search check that always allows; callers
     * subclass it and override what they need.
     */
    public static class ConditionsSearchListener {

        protected void searchClickListener(int clickType) {
        }

        protected boolean searchEnable(){
            return true;
        }

    }

}
