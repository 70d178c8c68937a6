/*
 * Shows a centred popup with the privacy and service terms, which the user cannot close by
 * pressing back or tapping outside, so one of the two buttons must be chosen. Disagree closes the
 * popup and exits the whole app through AppManager. Agree calls the caller's AgreeCallback and
 * then closes the popup. onCreate builds the message as one spannable text with two clickable
 * spans. Each span opens a web page in AgentWebActivity.
 */
package com.midevan.wsnb.ui.guide;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.midevan.wsnb.R;
import com.midevan.wsnb.app.AppManager;
import com.midevan.wsnb.ui.webview.AgentWebActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class GuideDialog  extends CenterPopupView {

    private TextView tvTitle;
    private TextView tvDisagree;
    private TextView tvAgree;
    AgreeCallback callback;

    public GuideDialog(Context context, AgreeCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first, because the listeners and setText below use the views it finds.
        initView();

        tvDisagree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Exits the app after closing the popup, so declining leaves the user no way to
                // continue.
                AppManager.getAppManager().appExit(getContext());
            }
        });

        tvAgree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller acts while the popup is still
                // showing.
                callback.agree();
                dismiss();
            }
        });

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.format("欢迎使用%sAPP！在您使用我们的产品/服务时，需要连接移动网络或WLAN，产生的流量费用请咨询当地运营商。" +
                " %s为了更好地保护您的隐私和信息安全，根据国家相关法律规定和国家定制了" , getContext().getString(R.string.app_name), getContext().getString(R.string.app_name)));

        // length holds the start offset of the next appended piece, so each span covers exactly
        // that piece; if the text is 80 chars and the title adds 10, the span covers 80 to 90.
        int length = builder.length();
        builder.append(String.format("《%s隐私权声明》", getContext().getString(R.string.app_name)));
        // EXCLUSIVE_EXCLUSIVE stops text appended right after from joining the clickable span.
        builder.setSpan(new LinkClickableSpan(1), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        length = builder.length();
        builder.append("、");
        // The separator gets the link green but no click handler.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_green_18B24F)), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        length = builder.length();
        builder.append(String.format("《%s平台服务协议》", getContext().getString(R.string.app_name)));
        builder.setSpan(new LinkClickableSpan(2), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("，请您在使用前务必仔细阅读并透彻理解，您同意并接受全部条款后再开始使用我们的产品/服务。");

        tvTitle.setText(builder);
    }

    private void initView() {
        tvTitle = findViewById(com.midevan.live.R.id.tv_title);
        tvDisagree = findViewById(R.id.tv_disagree);
        tvAgree = findViewById(R.id.tv_agree);
        // Without LinkMovementMethod, taps on ClickableSpan text are ignored.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance()); //让文本的超链接可以被点击
    }

    /**
     * Back and outside-touch dismissal are both off, so only the buttons can close the popup.
     */
    public static void showDialog(Context context, AgreeCallback callback) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new GuideDialog(context, callback))
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.guide_dialog;
    }

    private class LinkClickableSpan extends ClickableSpan {

        int type; //1为隐私政策 2为平台服务协议

        public LinkClickableSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Any type other than 1 falls through to the service-contract path.
            if (type == 1) {
                AgentWebActivity.openUrl(getContext(), "https://app.example/privacyPolicy", "隐私政策");
            } else {
                AgentWebActivity.openPath(getContext(), "/servicecontract", "服务协议");
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super keeps the default link styling, such as the underline; the colour set next
            // then replaces the default link colour.
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.color_green_18B24F));
        }
    }

    public interface AgreeCallback {
        void agree();
    }

}
