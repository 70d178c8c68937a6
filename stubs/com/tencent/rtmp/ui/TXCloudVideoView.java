/*
 * Stand-in for the LiteAV SDK's TXCloudVideoView, the view a player draws its video into: a plain
 * FrameLayout that holds the stand-in player's pictureless surface while an address plays.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the player's surface away. */
    public void removeVideoView() {
        removeAllViews();
    }

    /** Releases the view's rendering; the surface is all there is of it. */
    public void onDestroy() {
        removeVideoView();
    }
}
