/*
 * Binds the mine_account_activity layout, a LinearLayout root that holds one LeftToRightLayout
 * exposed as btnDestroyPhone. Both inflate overloads end in bind, which finds that single child by
 * ID and throws a NullPointerException with its resource name if it is absent.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

public final class MineAccountActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LeftToRightLayout btnDestroyPhone;

    private MineAccountActivityBinding(@NonNull LinearLayout rootView,
                                       @NonNull LeftToRightLayout btnDestroyPhone) {
        this.rootView = rootView;
        this.btnDestroyPhone = btnDestroyPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand when asked, so bind always gets
        // the layout's own root; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_account_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAccountActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // With only one lookup, id always holds btn_destroy_phone whenever the failure path
            // below is reached.
            id = com.midevan.ymzx.R.id.btn_destroy_phone;
            LeftToRightLayout btnDestroyPhone = rootView.findViewById(id);
            if (btnDestroyPhone == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // child was found.
            return new MineAccountActivityBinding((LinearLayout) rootView, btnDestroyPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing view, not its raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
