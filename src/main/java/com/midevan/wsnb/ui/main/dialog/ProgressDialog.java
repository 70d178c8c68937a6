/*
 * A centred popup that shows download progress as a bar plus an "n/100" label, and the user cannot
 * close it by tapping outside or pressing back. showProgress builds it, shows it and hands back
 * the instance, so the caller keeps pushing values through setProgress until it dismisses the
 * popup itself.
 */
package com.midevan.wsnb.ui.main.dialog;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midevan.wsnb.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 版本更新进度对话框
 */
public class ProgressDialog extends CenterPopupView {

    /**
     * Stays null until onCreate finds the view, and setProgress uses that null as its signal that
     * the layout is not ready yet.
     */
    private ProgressBar progress;
    private TextView tvProgress;

    public ProgressDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        progress = findViewById(R.id.progress);
        tvProgress = findViewById(R.id.tv_progress);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.main_version_progress_dialog;
    }

    /**
     * Calls made before onCreate are dropped rather than queued. The value goes straight to the
     * bar and the label, so 42 shows as "42/100".
     */
    public void setProgress(int progress) {
        if (null != this.progress) {
            this.progress.setProgress(progress);
            tvProgress.setText(progress + "/100");
        }
    }

    public static ProgressDialog showProgress(Context context) {
        ProgressDialog dialog;
        // The instance is assigned inside asCustom so that the same object shown by XPopup can be
        // returned to the caller.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog = new ProgressDialog(context))
                .show();
        return dialog;
    }
}
