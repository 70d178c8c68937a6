/*
 * Stand-in for JVerification's JVerifyUIConfig: the look of the one-tap login page. That page never
 * opens here, so the builder takes the settings and keeps none.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public class JVerifyUIConfig {
    public interface CustomViewClickListener {
        void onClicked(Context context, View view);
    }

    public static class Builder {
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnBottomOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, CustomViewClickListener listener) {
            return this;
        }

        /**
         * Returns a new JVerifyUIConfig with no fields, so setCustomUIWithConfig gets nothing to
         * apply. In the SDK, the built config carries the values set on the builder.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
