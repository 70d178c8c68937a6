/*
 * Binds the mine_adress_activity layout, a LinearLayout root holding an add button, a
 * SmartRefreshLayout, a RecyclerView and a StatusLayout. inflate loads the layout detached, adds
 * it to the parent if asked and passes the root to bind. bind resolves the four children by ID in
 * field order and returns the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineAdressActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLTextView btnAdd;

    /**
     * The refresh layout here is a child found by ID under the LinearLayout root, so it is a
     * distinct object from rootView.
     */
    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout slStatus;

    private MineAdressActivityBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnAdd,
                                      @NonNull SmartRefreshLayout mSmartRefreshLayout,
                                      @NonNull RecyclerView recyclerView, @NonNull StatusLayout slStatus) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.recyclerView = recyclerView;
        this.slStatus = slStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAdressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAdressActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that the returned root is the layout's own view.
        // Attaching happens only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_adress_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAdressActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup. For example, if recyclerView is missing, btn_add
        // and mSmartRefreshLayout were already found, and the exception names recyclerView.
        missingId:
        {
            id = R.id.btn_add;
            BLTextView btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = rootView.findViewById(id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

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

            // The cast to LinearLayout runs only after all four lookups succeed.
            return new MineAdressActivityBinding((LinearLayout) rootView, btnAdd, mSmartRefreshLayout,
                    recyclerView, slStatus);
        }
        // The resource name of the failing ID becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
