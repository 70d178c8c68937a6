/*
 * Binds one row of the address-choice list: a LinearLayout root with an ImageView ivChoose and a
 * TextView tvText. inflate builds the row detached and optionally adds it to a parent before bind
 * resolves both children by ID. If either child is missing, the result is a NullPointerException
 * naming that ID.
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
import androidx.viewbinding.ViewBinding;

import com.midevan.wsnb.R;

public final class MineAddressChooseDialogItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final TextView tvText;

    private MineAddressChooseDialogItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView ivChoose, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAddressChooseDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's root layout_* attributes are dropped, so the three-argument
        // form suits rows placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAddressChooseDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating with attachToRoot false keeps the row's own root as the result, and parent
        // supplies only layout params. Adding happens below only when the flag is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.mine_address_choose_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAddressChooseDialogItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // iv_choose is checked before tv_text, so when both are absent the exception names
            // iv_choose.
            id = R.id.iv_choose;
            ImageView ivChoose = rootView.findViewById(id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children were found, so a wrong
            // root type surfaces as ClassCastException here.
            return new MineAddressChooseDialogItemBinding((LinearLayout) rootView, ivChoose, tvText);
        }
        // The full resource name of the failing ID goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
