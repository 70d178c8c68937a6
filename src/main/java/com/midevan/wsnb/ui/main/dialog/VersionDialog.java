/*
 * A centred popup that shows the new version number and its update notes when an update is
 * available. The user cannot dismiss it with back or an outside tap, and autoDismiss is off.
 * Tapping the update button first asks for permissions through PermissionRequestFragment, which
 * calls back into this popup. Only a grant reaches the caller's OnVersionListener. When
 * forceUpdate equals 1, the close icon is hidden and the popup stays up even after a grant, so the
 * user cannot leave the update flow.
 */
package com.midevan.wsnb.ui.main.dialog;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevan.common.utils.PermissionUtils.PermissionRequestFragment;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseActivity;
import com.midevan.wsnb.ui.main.data.AppVersionModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 检查版本更新对话框
 */
public class VersionDialog extends CenterPopupView implements PermissionRequestFragment.PermissionListener {
    /**
     * The request code passed to PermissionRequestFragment. It comes back unchanged to
     * permissionGranted and permissionDenied, which ignore it.
     */
    private static final int PERMISSION_VERSION_UPDATE_DIALOG = 989;

    private AppVersionModel version;
    private OnVersionListener listener;
    /**
     * Kept so that checkPermission can reach the activity's support FragmentManager.
     */
    private BaseActivity activity;

    private TextView tvVersionCode;
    private TextView tvVersionContent;

    private TextView tvBtnUpdate;
    private ImageView imgClose;


    public VersionDialog(BaseActivity activity, AppVersionModel version, OnVersionListener listener) {
        super(activity);
        this.activity = activity;
        this.version = version;
        this.listener = listener;
    }

    /**
     * With autoDismiss off, XPopup does not close the popup on its own. It closes only through the
     * explicit dismiss calls in this class.
     */
    public static void showVersionDialog(
            BaseActivity activity,
            AppVersionModel version,
            OnVersionListener listener) {
        new XPopup.Builder(activity)
                .autoDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new VersionDialog(activity, version, listener))
                .show();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Views are looked up here, once XPopup has inflated the content from getImplLayoutId.
        initView();
    }

    private void initView() {
        tvVersionCode = findViewById(R.id.tv_version_code);
        tvVersionContent = findViewById(R.id.tv_version_content);
        tvBtnUpdate = findViewById(R.id.tv_btn_update);
        imgClose = findViewById(com.midevan.ymzx.R.id.img_close);
        // Lets long update notes scroll inside the TextView instead of being cut off.
        tvVersionContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        imgClose.setOnClickListener(view -> dismiss());
        // The update button never starts the update directly. It goes through the permission
        // request, and the listener runs only from permissionGranted.
        tvBtnUpdate.setOnClickListener(view -> {
            checkPermission();
        });

        // The version string is shown with a "V" prefix, so a version of "2.1" appears as "V2.1".
        tvVersionCode.setText("V" + version.getVersion());
        tvVersionContent.setText(version.getUpdatePrompt());
        //强制更新时，默认不显示取消按钮
        if (version.getForceUpdate() != 1)
            imgClose.setVisibility(View.VISIBLE);
        else
            imgClose.setVisibility(View.GONE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.main_version_dialog;
    }

    /**
     * The listener is notified before any dismissal. For a forced update (forceUpdate equals 1)
     * the popup stays on screen after the grant.
     */
    @Override
    public void permissionGranted(int requestCode) {
        if (null != listener)
            listener.onVersionUpdate();
        if (version.getForceUpdate() != 1)
            dismiss();
    }

    @Override
    public void permissionDenied(int requestCode) {

    }

    /**
     * Which permissions are requested is decided inside PermissionRequestFragment. This popup
     * registers itself as the callback for the result.
     */
    private void checkPermission() {
        PermissionRequestFragment.requestPermission(activity.getSupportFragmentManager(),
                PERMISSION_VERSION_UPDATE_DIALOG, this);
    }

    /**
     * Implemented by the caller to start the actual update once permission has been granted.
     */
    public interface OnVersionListener {
        void onVersionUpdate();
    }
}
