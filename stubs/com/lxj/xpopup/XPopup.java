/*
 * Stand-in for XPopup's entry point. XPopup.Builder collects the options the app sets (outside
 * touch, back key, soft input, anchor view, callback) and hands them to a popup: a custom one
 * (asCustom), a confirm dialog, a loading box or an image viewer. The popup shows on show().
 */
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean autoOpenSoftInput;
        private View atView;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder autoOpenSoftInput(boolean value) {
            autoOpenSoftInput = value;
            return this;
        }

        /** Focus and keyboard are only moved when autoOpenSoftInput asks for it. */
        public Builder autoFocusEditText(boolean value) {
            return this;
        }

        /** The popups here don't slide with the keyboard. */
        public Builder moveUpToKeyboard(boolean value) {
            return this;
        }

        /** The popups here can't be dragged. */
        public Builder enableDrag(boolean value) {
            return this;
        }

        /** Custom popups close themselves; the confirm popup always closes on its buttons. */
        public Builder autoDismiss(boolean value) {
            return this;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.autoOpenSoftInput = autoOpenSoftInput;
            popupView.atView = atView;
            popupView.popupCallback = callback;
            return popupView;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel) {
            return asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, 0);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel, int bindLayoutId) {
            return asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel, bindLayoutId));
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context, title));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                ImageViewerPopupView.OnSrcViewUpdateListener srcViewUpdateListener,
                SmartGlideImageLoader imageLoader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, srcView, currentPosition,
                    urls, srcViewUpdateListener, imageLoader));
        }

        /** Placeholder, save button, colours and long press are not drawn by this viewer. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<?> urls,
                boolean isInfinite, boolean isShowPlaceHolder, int placeholderColor, int placeholderStroke,
                int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                ImageViewerPopupView.OnSrcViewUpdateListener srcViewUpdateListener,
                SmartGlideImageLoader imageLoader, Object longPressListener) {
            // isInfinite is also dropped here; in XPopup it lets the viewer loop past the last
            // image.
            return asImageViewer(srcView, currentPosition, urls, srcViewUpdateListener, imageLoader);
        }
    }

    /**
     * Title, message and cancel/confirm buttons, built in code. With a bind layout the app's
     * views named tv_title, tv_content, tv_cancel and tv_confirm are used instead.
     */
    private static class ConfirmPopupView extends CenterPopupView {
        private int bindLayoutId;

        ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel, int bindLayoutId) {
            super(context);
            this.bindLayoutId = bindLayoutId;
            initPopupContent();
            TextView titleView = find("tv_title");
            TextView contentView = find("tv_content");
            TextView cancelView = find("tv_cancel");
            TextView confirmView = find("tv_confirm");
            if (titleView == null || contentView == null || cancelView == null || confirmView == null) {
                removeAllViews();
                this.bindLayoutId = 0;
                float dp = getResources().getDisplayMetrics().density;
                LinearLayout box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (10 * dp));
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.WHITE);
                bg.setCornerRadius(10 * dp);
                box.setBackground(bg);
                titleView = new TextView(context);
                titleView.setTextSize(18);
                titleView.setTextColor(Color.BLACK);
                titleView.setGravity(Gravity.CENTER);
                contentView = new TextView(context);
                contentView.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
                LinearLayout buttons = new LinearLayout(context);
                buttons.setGravity(Gravity.END);
                cancelView = new TextView(context);
                confirmView = new TextView(context);
                cancelView.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
                confirmView.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
                confirmView.setTextColor(0xFF00DDA0);
                buttons.addView(cancelView);
                buttons.addView(confirmView);
                box.addView(titleView);
                box.addView(contentView);
                box.addView(buttons);
                addView(box, new LayoutParams((int) (280 * dp), LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            contentView.setText(content);
            cancelView.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
            confirmView.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
            cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            cancelView.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) cancelListener.onCancel();
            });
            confirmView.setOnClickListener(v -> {
                dismiss();
                if (confirmListener != null) confirmListener.onConfirm();
            });
        }

        @Override
        protected int getImplLayoutId() {
            return bindLayoutId;
        }

        private TextView find(String name) {
            int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
            View view = id == 0 ? null : findViewById(id);
            return view instanceof TextView ? (TextView) view : null;
        }
    }
}
