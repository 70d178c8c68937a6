/*
 * Fills MessageGroupBuyActivity's list, status and refresh-layout fields from the layout, and
 * unbind sets them back to null. There are no click bindings here, so no views are kept beyond the
 * target.
 */
package com.midevan.wsnb.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevan.ymzx.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageGroupBuyActivity_ViewBinding implements Unbinder {
    private MessageGroupBuyActivity target;

    @UiThread
    public MessageGroupBuyActivity_ViewBinding(MessageGroupBuyActivity target) {
        // This convenience constructor searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageGroupBuyActivity_ViewBinding(MessageGroupBuyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.slStatus = Utils.findRequiredViewAsType(source, R.id.sl_status, "field 'slStatus'", StatusLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageGroupBuyActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.slStatus = null;
        target.mSmartRefreshLayout = null;

    }
}
