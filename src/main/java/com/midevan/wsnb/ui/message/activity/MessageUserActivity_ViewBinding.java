/*
 * Binds the three @BindView fields of MessageUserActivity to views found by id under a root view,
 * and clears them again in unbind. findRequiredViewAsType throws when a view is missing or has a
 * different type, so the layout must contain all three ids.
 */
package com.midevan.wsnb.ui.message.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevan.ymzx.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageUserActivity_ViewBinding implements Unbinder {
  private MessageUserActivity target;

  @UiThread
  public MessageUserActivity_ViewBinding(MessageUserActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageUserActivity_ViewBinding(MessageUserActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.slStatus = Utils.findRequiredViewAsType(source, R.id.sl_status, "field 'slStatus'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageUserActivity target = this.target;
    // Clearing target first makes unbind a one-time call: a second call throws here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.slStatus = null;
    target.mSmartRefreshLayout = null;
  }
}
