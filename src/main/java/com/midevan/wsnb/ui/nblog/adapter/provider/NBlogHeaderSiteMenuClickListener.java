/*
 * Forwards an item click on the site menu list to the static handler on NBlogHeaderProvider. It
 * passes along the provider, holder, menu adapter, layout and list that were captured when the
 * listener was built.
 */
package com.midevan.wsnb.ui.nblog.adapter.provider;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class NBlogHeaderSiteMenuClickListener implements OnItemClickListener {
    public final NBlogHeaderProvider provider;
    public final BaseViewHolder holder;
    public final NBlogHeaderProvider.SiteMenuAdapter adapter;
    public final ConstraintLayout layout;
    public final RecyclerView view;

    public NBlogHeaderSiteMenuClickListener(NBlogHeaderProvider provider, BaseViewHolder holder, NBlogHeaderProvider.SiteMenuAdapter adapter, ConstraintLayout layout, RecyclerView view) {
        this.provider = provider;
        this.holder = holder;
        this.adapter = adapter;
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The parameter named view shadows the field, so this.view is needed to reach the captured
        // RecyclerView. Both the list and the clicked item view are handed to the handler.
        NBlogHeaderProvider._lambda$nLvVgwYGFVbejat8tMH5I6_zIWk(this.provider, this.holder, this.adapter, this.layout, this.view, baseQuickAdapter, view, position);
    }
}
