/*
 * Bottom sheet for typing a comment: tapping the send icon trims the text, rejects an empty result
 * with a toast, and otherwise closes the sheet and hands the trimmed text to the listener.
 */
package com.midevan.live.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.midevan.live.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * description: 评论相关
 */
public class InputDialog extends BottomPopupView {

    /**
     * May be null; the send handler checks it before calling.
     */
    private OnInputTextSendListener listener;

    public InputDialog(@NonNull Context context, OnInputTextSendListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_input_dailog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView inputSend = findViewById(R.id.inputSend);
        EditText inputText = findViewById(R.id.inputText);
        inputSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of spaces trims to empty and is rejected, and the sheet stays
                // open for another try.
                String text = inputText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.toastShortMessage("内容不能为空");
                } else {
                    // The sheet is dismissed before the listener runs, so the callback sees it
                    // already closing.
                    InputDialog.this.dismiss();
                    if (listener != null) {
                        listener.onSendText(text);
                    }
                }
            }
        });
    }

    public interface OnInputTextSendListener {
        void onSendText(String msg);
    }
}
