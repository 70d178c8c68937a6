/*
 * Butter Knife binding that finds the destroy-phone button in the activity's view tree and
 * forwards its clicks to onViewClicked. unbind detaches the listener and drops the references.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midevan.ymzx.R;

public class MineAccountActivity_ViewBinding implements Unbinder {
    private MineAccountActivity target;

    private View btnDestroyPhone;

    public MineAccountActivity_ViewBinding(MineAccountActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MineAccountActivity_ViewBinding(final MineAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the tree, naming the bound method in the
        // message.
        view = Utils.findRequiredView(source, R.id.btn_destroy_phone, "method 'onViewClicked'");
        btnDestroyPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnDestroyPhone.setOnClickListener(null);
        btnDestroyPhone = null;
    }
}
