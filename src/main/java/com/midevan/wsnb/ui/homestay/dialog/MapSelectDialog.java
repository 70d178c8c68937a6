/*
 * Bottom popup that lets the user pick one of three map apps, showing an option only when MapUtil
 * reports that app as installed. A pick passes the key "baidu", "gaode" or "tencent" to the
 * OnItemClickListener, and cancel only closes the popup. The static show builds the popup with
 * dragging turned off and then attaches the listener.
 */
package com.midevan.wsnb.ui.homestay.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midevan.common.utils.MapUtil;
import com.midevan.wsnb.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 选择打开地图
 */
public class MapSelectDialog extends BottomPopupView {

    private OnItemClickListener mOnItemClickListener;

    /**
     * The listener is attached after show is called. This works because the option handlers read
     * mOnItemClickListener when an option is tapped, not when they are wired in onCreate.
     */
    public static void show(Context context, OnItemClickListener onItemClickListener) {
        MapSelectDialog dialog = new MapSelectDialog(context);
        new XPopup.Builder(context).enableDrag(false).asCustom(dialog).show();
        dialog.setOnItemClickListener(onItemClickListener);
    }

    public MapSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_map_select;
    }

    @Override
    protected void onCreate() {
        TextView baidu = findViewById(R.id.baidu);
        TextView gaode = findViewById(R.id.gaode);
        TextView tencent = findViewById(R.id.tencent);
        TextView cancel = findViewById(R.id.tv_cancel);

        // Hidden options use GONE, so they take no space in the list.
        if (MapUtil.isBaiduMapInstalled()) {
            baidu.setVisibility(VISIBLE);
        } else {
            baidu.setVisibility(GONE);
        }
        if (MapUtil.isGdMapInstalled()) {
            gaode.setVisibility(VISIBLE);
        } else {
            gaode.setVisibility(GONE);
        }
        if (MapUtil.isTencentMapInstalled()) {
            tencent.setVisibility(VISIBLE);
        } else {
            tencent.setVisibility(GONE);
        }
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Option taps report the key and then dismiss the popup.
        baidu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSelect("baidu");
                }
                dismiss();
            }
        });

        gaode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSelect("gaode");
                }
                dismiss();
            }
        });

        tencent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSelect("tencent");
                }
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the key of the tapped option, one of the three fixed strings.
     */
    public interface OnItemClickListener {
        /**
         * @param map 地图
         */
        void onSelect(String map);
    }
}
