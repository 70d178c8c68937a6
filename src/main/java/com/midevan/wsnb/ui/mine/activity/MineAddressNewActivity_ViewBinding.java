/*
 * Wires the views of MineAddressNewActivity's layout into its fields and routes taps on the
 * address field and the save button to the activity's handlers. The constructor looks up each view
 * by id and fails at once if one is missing or has the wrong type. It also keeps the two clickable
 * views so unbind can detach their listeners. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.midevan.wsnb.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midevan.common.widget.viewpager.CustomWithTitleEditText;
import com.midevan.wsnb.R;

public class MineAddressNewActivity_ViewBinding implements Unbinder {
  private MineAddressNewActivity target;

  private View etAddressClickView;

  private View btnSaveClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public MineAddressNewActivity_ViewBinding(MineAddressNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineAddressNewActivity_ViewBinding(final MineAddressNewActivity target, View source) {
    this.target = target;

    target.layout_name = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layout_name'", CustomWithTitleEditText.class);
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layout_phone'", CustomWithTitleEditText.class);
    View view;
    // One view serves as both the etAddress field and the click target, so it is found once as a
    // plain View and then cast.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onEtAddressClicked'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
    etAddressClickView = view;
    // Debounced: a second tap that arrives before the first has been handled is dropped, so
    // onEtAddressClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtAddressClicked();
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, com.vivo.push.R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineAddressNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.layout_name = null;
    target.layout_phone = null;
    target.etAddress = null;
    target.etDetail = null;
    target.checkbox = null;
    target.btnSave = null;
    // Clearing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    etAddressClickView.setOnClickListener(null);
    etAddressClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
