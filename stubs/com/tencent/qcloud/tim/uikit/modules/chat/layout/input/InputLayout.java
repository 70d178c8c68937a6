/*
 * Stand-in for TUIKit's InputLayout: a text box and a send button that sends the text into its
 * chat. It offers no file or video actions, so there is nothing for the disable calls to remove.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    public InputLayout(ChatLayout chatLayout) {
        super(chatLayout.getContext());
        EditText input = new EditText(getContext());
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(text));
                input.setText("");
            }
        });
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
    }

    public void disableSendFileAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }
}
