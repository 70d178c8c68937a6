/*
 * A centred popup that previews a video: it puts an AnChuPlayer for the given path (with the
 * cover image shown until playback starts) into layout_video_dialog, starts playing when shown and
 * releases the player when dismissed.
 */
package com.midevan.wsnb.ui.goods.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.midevan.common.player.AnChuPlayer;
import com.midevan.wsnb.R;
import com.midevan.wsnb.databinding.LayoutVideoDialogBinding;

public class VideoDiaLog extends CenterPopupView {
    private final String videoPath;
    private final String cover;
    private AnChuPlayer player;

    public VideoDiaLog(@NonNull Context context, String videoPath, String cover) {
        super(context);
        this.videoPath = videoPath;
        this.cover = cover;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        player = new AnChuPlayer(getContext(), videoPath, true, cover, false);
        LayoutVideoDialogBinding.bind(getContentView()).rootFrame.addView(player);
        player.preStart();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (player != null) player.release();
    }
}
