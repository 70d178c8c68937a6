/*
 * Stand-in for Qiyu's IMPageViewConfig: supplies the view shown at the top of the service page.
 */
package com.qiyukf.unicorn.api.customization.page_ad;

import android.content.Context;
import android.view.View;

public class IMPageViewConfig {
    public interface AdViewProvider {
        View getAdview(Context context);
    }

    public AdViewProvider adViewProvider;
}
