/*
 * Holds typed references to the views of the message_user_activity layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads end in bind. bind looks up the RecyclerView and the
 * StatusLayout by ID and builds the binding only once both are found. A missing view ends in a
 * NullPointerException that names its resource. The root is returned by getRoot and is also stored
 * as mSmartRefreshLayout, so those two references always point to one object.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessageUserActivityBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for a child with this type.
     */
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout slStatus;

    private MessageUserActivityBinding(@NonNull SmartRefreshLayout rootView,
                                       @NonNull SmartRefreshLayout mSmartRefreshLayout,
                                       @NonNull RecyclerView recyclerView, @NonNull StatusLayout slStatus) {
        this.rootView = rootView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recyclerView = recyclerView;
        this.slStatus = slStatus;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the XML root have nothing to resolve against,
        // so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageUserActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent used only to build layout params, so
        // that bind receives the inflated root and not the parent. Passing true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.message_user_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageUserActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

        int id;
        // id keeps the last ID that was tried, so a failed lookup that breaks out of the block
        // leaves the offending ID for the report below. For example, a missing sl_status leaves id
        // holding that constant.
        missingId:
        {
            id = com.midevan.ymzx.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.sl_status;
            StatusLayout slStatus = rootView.findViewById(id);
            if (slStatus == null) {
                break missingId;
            }

            return new MessageUserActivityBinding((SmartRefreshLayout) rootView, mSmartRefreshLayout,
                    recyclerView, slStatus);
        }
        // getResourceName turns the integer ID into its full package:type/entry name, which goes
        // into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
