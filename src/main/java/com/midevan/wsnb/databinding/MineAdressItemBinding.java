/*
 * Binds one address-list row: a RelativeLayout root, also exposed as relative, with ImageViews for
 * checkbox, default and edit, and TextViews for name, phone, title and address detail. inflate
 * builds the row detached, optionally adds it to a parent and hands the root to bind. bind
 * resolves seven children by ID in a fixed order and returns a binding only if all exist. The
 * first absent child produces a NullPointerException with its resource name.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class MineAdressItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is typed as an ImageView despite its name, so only ImageView calls are available on it.
     */
    @NonNull
    public final ImageView checkbox;

    /**
     * This is the same object as rootView, because bind casts the root instead of looking up a
     * child.
     */
    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final TextView tvAddressDetail;

    /**
     * tvDefault and tvEdit are ImageViews, not TextViews, even though their names use the tv
     * prefix.
     */
    @NonNull
    public final ImageView tvDefault;

    @NonNull
    public final ImageView tvEdit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitle;

    private MineAdressItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
                                  @NonNull RelativeLayout relative, @NonNull TextView tvAddressDetail,
                                  @NonNull ImageView tvDefault, @NonNull ImageView tvEdit,
                                  @NonNull TextView tvName, @NonNull TextView tvPhone,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.relative = relative;
        this.tvAddressDetail = tvAddressDetail;
        this.tvDefault = tvDefault;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAdressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAdressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated without attaching, so the result is the row's own RelativeLayout.
        // Adding to the parent happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.mine_adress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAdressItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in this order: checkbox, tv_address_detail, tv_default, tv_edit, tv_name,
        // tv_phone and tv_title, and id always holds the one being tried.
        missingId:
        {
            id = com.vivo.push.R.id.checkbox;
            ImageView checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            // The root cast sits after the checkbox lookup. A root without the checkbox fails with
            // NullPointerException before this line, while a root of the wrong type that has it
            // fails here with ClassCastException.
            RelativeLayout relative = (RelativeLayout) rootView;

            id = R.id.tv_address_detail;
            TextView tvAddressDetail = rootView.findViewById(id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_default;
            ImageView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            ImageView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // This constant is also read from another R class. Only its integer value matters, and
            // it must match the title view's ID in the row layout.
            id = com.midevan.live.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed both as the root and as relative, so getRoot() and relative
            // return the same view.
            return new MineAdressItemBinding((RelativeLayout) rootView, checkbox, relative,
                    tvAddressDetail, tvDefault, tvEdit, tvName, tvPhone, tvTitle);
        }
        // The name of the first missing ID forms the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
