/*
 * Fills MessageOrderActivity's RecyclerView, refresh layout and StatusLayout fields from the
 * layout, and unbind sets them back to null. It keeps no views of its own, since there are no
 * click bindings.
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

public class MessageOrderActivity_ViewBinding implements Unbinder {
    private MessageOrderActivity target;

    @UiThread
    public MessageOrderActivity_ViewBinding(MessageOrderActivity target) {
        // This convenience constructor searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageOrderActivity_ViewBinding(MessageOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.slStatus = Utils.findRequiredViewAsType(source, R.id.sl_status, "field 'slStatus'", StatusLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageOrderActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSmartRefreshLayout = null;
        target.slStatus = null;
    }
}
