/*
 * Stand-in for the WheelView of PickerView (com.contrarywind): the platform NumberPicker wheel
 * showing an ArrayWheelAdapter's items; the chosen index goes to the OnItemSelectedListener.
 * Colours and size apply where the platform allows (API 29+); spacing and visible count are kept
 * by the platform wheel.
 */
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private boolean cyclic = true;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelected(newVal);
        });
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        int count = adapter.getItemsCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) labels[i] = String.valueOf(adapter.getItem(i));
        int current = Math.min(getValue(), labels.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(current);
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setTextColorCenter(int color) {
        // Below API 29 the colour is ignored here, while PickerView's wheel always draws its
        // centre item in it.
        if (Build.VERSION.SDK_INT >= 29) setTextColor(color);
    }

    /**
     * Does nothing in this stub; PickerView's wheel paints the items off the centre in this
     * colour.
     */
    public void setTextColorOut(int color) {
    }

    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
        }
    }

    public void setItemsVisibleCount(int count) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
    }
}
