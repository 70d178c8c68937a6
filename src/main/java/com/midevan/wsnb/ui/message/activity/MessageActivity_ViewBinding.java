/*
 * Connects MessageActivity to its layout. It finds the three required rows, stores them in the
 * activity's fields and attaches click listeners that forward to the activity's handlers. The row
 * views are also kept here so that unbind can detach those listeners. unbind clears everything
 * once and throws if it is called a second time.
 */
package com.midevan.wsnb.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

public class MessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. The null is how a repeated unbind is detected.
     */
    private MessageActivity target;

    /**
     * Kept separately from the activity fields, because unbind clears those fields before it
     * detaches the listeners.
     */
    private View ltrlKfView;
    private View ltrlOrderView;
    private View ltrlSysView;

    @UiThread
    public MessageActivity_ViewBinding(MessageActivity target) {
       // This convenience constructor searches the whole window's decor view for the rows.
       this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string is
        // only used in that error message.
        view = Utils.findRequiredView(source, R.id.ltrl_kf, "field 'ltrlKf' and method 'onLtrlKfClicked'");
        target.ltrlKf = Utils.castView(view, R.id.ltrl_kf, "field 'ltrlKf'", LeftToRightLayout.class);
        ltrlKfView = view;
        // DebouncingOnClickListener lets through only one click until the next frame, so a quick
        // double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLtrlKfClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ltrl_order, "field 'ltrlOrder' and method 'onLtrlOrderClicked'");
        target.ltrlOrder = Utils.castView(view, R.id.ltrl_order, "field 'ltrlOrder'", LeftToRightLayout.class);
        ltrlOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLtrlOrderClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ltrl_sys, "field 'ltrlSys' and method 'onLtrlSysClicked'");
        target.ltrlSys = Utils.castView(view, R.id.ltrl_sys, "field 'ltrlSys'", LeftToRightLayout.class);
        ltrlSysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLtrlSysClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageActivity target = this.target;
        // Unbinding twice is treated as a programming error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ltrlKf = null;
        target.ltrlOrder = null;
        target.ltrlSys = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        ltrlKfView.setOnClickListener(null);
        ltrlKfView = null;
        ltrlOrderView.setOnClickListener(null);
        ltrlOrderView = null;
        ltrlSysView.setOnClickListener(null);
        ltrlSysView = null;
    }
}
