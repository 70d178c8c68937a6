/*
 * Binds the mine_address_choose_dialog layout, whose LinearLayout root also serves as the
 * container field, to its cancel image, list, status layout and four TextViews. inflate loads the
 * layout detached, adds it to the parent if asked and passes the root to bind. bind checks eight
 * child IDs in field order and builds the binding only when every one resolves. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;
import com.lorneza.library.statuslayout.StatusLayout;

public final class MineAddressChooseDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind takes it from a cast of the root and not
     * from a lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imaCancel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDistrict;

    /**
     * This is a TextView even though its name matches neither the other text fields nor imaCancel,
     * so only TextView calls apply.
     */
    @NonNull
    public final TextView tvIma;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvStreet;

    private MineAddressChooseDialogBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout container, @NonNull ImageView imaCancel,
                                           @NonNull RecyclerView recyclerView,
                                           @NonNull StatusLayout statusLayout, @NonNull TextView tvCity,
                                           @NonNull TextView tvDistrict, @NonNull TextView tvIma,
                                           @NonNull TextView tvProvince, @NonNull TextView tvStreet) {
        this.rootView = rootView;
        this.container = container;
        this.imaCancel = imaCancel;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.tvCity = tvCity;
        this.tvDistrict = tvDistrict;
        this.tvIma = tvIma;
        this.tvProvince = tvProvince;
        this.tvStreet = tvStreet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAddressChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAddressChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added afterwards on request. A true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.mine_address_choose_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAddressChooseDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        LinearLayout container = (LinearLayout) rootView;

        // The cast to LinearLayout runs before any lookup, so a root of another type fails with
        // ClassCastException even when all its children exist.
        int id;
        // Lookups stop at the first null. For example, if tv_city is missing, tv_district through
        // tv_street are never searched and id still holds tv_city for the message.
        missingId:
        {
            id = com.midevan.ymzx.R.id.ima_cancel;
            ImageView imaCancel = rootView.findViewById(id);
            if (imaCancel == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.statusLayout;
            StatusLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            // findViewById matches only the integer value of the constant, whichever R class it is
            // read from, so it must equal the ID set on the view in this layout.
            id = R.id.tv_district;
            TextView tvDistrict = rootView.findViewById(id);
            if (tvDistrict == null) {
                break missingId;
            }

            id = R.id.tv_ima;
            TextView tvIma = rootView.findViewById(id);
            if (tvIma == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.tv_province;
            TextView tvProvince = rootView.findViewById(id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_street;
            TextView tvStreet = rootView.findViewById(id);
            if (tvStreet == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as container, so getRoot() and
            // container return one object.
            return new MineAddressChooseDialogBinding((LinearLayout) rootView, container, imaCancel,
                    recyclerView, statusLayout, tvCity, tvDistrict, tvIma, tvProvince,
                    tvStreet);
        }
        // The resource name of the last ID tried fills the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
