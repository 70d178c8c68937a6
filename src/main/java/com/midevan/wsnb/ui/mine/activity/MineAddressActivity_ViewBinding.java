/*
 * Butter Knife binding that fills the activity's recyclerView, slStatus and mSmartRefreshLayout
 * fields from its view tree and routes add-button clicks to viewClick. unbind clears all of them.
 * These direct assignments require the bound fields to be non-private.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midevan.ymzx.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineAddressActivity_ViewBinding implements Unbinder {
    private MineAddressActivity target;

    private View btnAdd;

    public MineAddressActivity_ViewBinding(MineAddressActivity target) {
        // Uses the decor view as the root, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of another type, with the field name in the
        // message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.slStatus = Utils.findRequiredViewAsType(source, R.id.sl_status, "field 'slStatus'", StatusLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, com.midevan.wsnb.R.id.btn_add, "method 'viewClick'");
        btnAdd = view;
        // The debouncing listener suppresses rapid repeat clicks before passing the clicked view
        // to viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for nulling its fields after this.target is
        // cleared. A second unbind throws.
        MineAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.slStatus = null;
        target.mSmartRefreshLayout = null;

        btnAdd.setOnClickListener(null);
        btnAdd = null;
    }
}
