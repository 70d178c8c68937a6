/*
 * Binds the mine_about_activity layout, whose root is a LinearLayout, to fields for three
 * LeftToRightLayout rows and one version TextView. inflate loads the layout detached, optionally
 * adds it to the parent and then hands the root to bind. bind searches the root's view tree for
 * each child in a fixed order. It returns a binding only when all four exist; the first absent one
 * stops the search and is reported in a NullPointerException.
 */
package com.midevan.wsnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;

public final class MineAboutActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LeftToRightLayout ltrlHelp;

    @NonNull
    public final LeftToRightLayout ltrlScore;

    @NonNull
    public final LeftToRightLayout ltrlUpdate;

    @NonNull
    public final TextView tvVersionName;

    private MineAboutActivityBinding(@NonNull LinearLayout rootView,
                                     @NonNull LeftToRightLayout ltrlHelp,
                                     @NonNull LeftToRightLayout ltrlScore,
                                     @NonNull LeftToRightLayout ltrlUpdate,
                                     @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.ltrlHelp = ltrlHelp;
        this.ltrlScore = ltrlScore;
        this.ltrlUpdate = ltrlUpdate;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so use the three-argument form when a container's layout params
        // should apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the returned root is the layout's own
        // LinearLayout. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.mine_about_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAboutActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, help first and version text last. If ltrl_score is absent,
        // ltrl_update and tv_version_name are never searched and the exception names ltrl_score.
        missingId:
        {
            id = R.id.ltrl_help;
            LeftToRightLayout ltrlHelp = rootView.findViewById(id);
            if (ltrlHelp == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.ltrl_score;
            LeftToRightLayout ltrlScore = rootView.findViewById(id);
            if (ltrlScore == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.ltrl_update;
            LeftToRightLayout ltrlUpdate = rootView.findViewById(id);
            if (ltrlUpdate == null) {
                break missingId;
            }

            id = com.midevan.ymzx.R.id.tv_version_name;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout fails with
            // ClassCastException, and only after all four children were found.
            return new MineAboutActivityBinding((LinearLayout) rootView, ltrlHelp, ltrlScore,
                    ltrlUpdate, tvVersionName);
        }
        // The name of the first missing ID becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
