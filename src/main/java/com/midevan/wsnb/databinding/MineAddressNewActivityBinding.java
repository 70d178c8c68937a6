/*
 * Binds the mine_address_new_activity layout, a LinearLayout root holding a save button, a
 * checkbox, an address TextView, a detail EditText, two CustomWithTitleEditText fields and a
 * default-label TextView. inflate loads the layout detached, adds it to the parent if asked and
 * calls bind. bind resolves the seven children in field order and returns a binding only when all
 * exist. The first missing one yields a NullPointerException with its resource name.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.viewpager.CustomWithTitleEditText;
import com.midevan.wsnb.R;

public final class MineAddressNewActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox checkbox;

    /**
     * This field is typed as TextView, not EditText, so callers reach only TextView methods
     * through it.
     */
    @NonNull
    public final TextView etAddress;

    @NonNull
    public final EditText etDetail;

    /**
     * layoutName and layoutPhone share the CustomWithTitleEditText type and differ only by the ID
     * they are found under.
     */
    @NonNull
    public final CustomWithTitleEditText layoutName;

    @NonNull
    public final CustomWithTitleEditText layoutPhone;

    @NonNull
    public final TextView tvDefault;

    private MineAddressNewActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
                                          @NonNull CheckBox checkbox, @NonNull TextView etAddress,
                                          @NonNull EditText etDetail,
                                          @NonNull CustomWithTitleEditText layoutName,
                                          @NonNull CustomWithTitleEditText layoutPhone,
                                          @NonNull TextView tvDefault) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.checkbox = checkbox;
        this.etAddress = etAddress;
        this.etDetail = etDetail;
        this.layoutName = layoutName;
        this.layoutPhone = layoutPhone;
        this.tvDefault = tvDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAddressNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAddressNewActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and attaching is a separate step below, so
        // bind sees the layout's root. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.mine_address_new_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAddressNewActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The search order is btn_save, checkbox, et_address, et_detail, layout_name, layout_phone
        // and tv_default, and id tracks the current one so that a failure reports it.
        missingId:
        {
            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            // This ID constant is read from another R class. findViewById compares only its
            // integer value, which must match the CheckBox's ID in this layout.
            id = com.vivo.push.R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.et_address;
            // The result is assigned to a TextView, so a view found under this ID that is not a
            // TextView fails with ClassCastException at this line.
            TextView etAddress = rootView.findViewById(id);
            if (etAddress == null) {
                break missingId;
            }

            id = R.id.et_detail;
            EditText etDetail = rootView.findViewById(id);
            if (etDetail == null) {
                break missingId;
            }

            id = R.id.layout_name;
            CustomWithTitleEditText layoutName = rootView.findViewById(id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_phone;
            CustomWithTitleEditText layoutPhone = rootView.findViewById(id);
            if (layoutPhone == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = rootView.findViewById(id);
            if (tvDefault == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens last, after all seven children were resolved.
            return new MineAddressNewActivityBinding((LinearLayout) rootView, btnSave, checkbox,
                    etAddress, etDetail, layoutName, layoutPhone, tvDefault);
        }
        // The message carries the full name of the first missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
