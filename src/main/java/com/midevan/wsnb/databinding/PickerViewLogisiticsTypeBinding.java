/*
 * Binds picker_view_logisitics_type, a LinearLayout with a close image, two texts and a WheelView.
 * inflate builds the tree and bind finds each child by id in the order close, confirm, title,
 * wheel, stopping at the first that is absent. On success every field points into the same tree
 * that getRoot() returns.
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

import com.contrarywind.view.WheelView;
import com.midevan.wsnb.R;

public final class PickerViewLogisiticsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView;

  private PickerViewLogisiticsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerViewLogisiticsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerViewLogisiticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.picker_view_logisitics_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerViewLogisiticsTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Three of the four ids come from R classes of other packages; only wheelView uses this
      // module's R. All four must be present in the inflated layout or bind throws.
      id = com.midevan.ymzx.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.midevan.live.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelView;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PickerViewLogisiticsTypeBinding((LinearLayout) rootView, imgClose, tvConfirm,
          tvTitle, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the WheelView is absent but the others are found, the message names the
    // wheelView resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
