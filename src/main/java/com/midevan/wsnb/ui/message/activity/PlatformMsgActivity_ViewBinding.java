/*
 * Binds the two @BindView fields of PlatformMsgActivity to views under a root view and clears them
 * in unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.midevan.wsnb.ui.message.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midevan.ymzx.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlatformMsgActivity_ViewBinding implements Unbinder {
  private PlatformMsgActivity target;

  @UiThread
  public PlatformMsgActivity_ViewBinding(PlatformMsgActivity target) {
    // The decor view is the root, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformMsgActivity_ViewBinding(PlatformMsgActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlatformMsgActivity target = this.target;
    // target is nulled after the check, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
