/*
 * Shows a centered popup with a pickup code, its QR image and an optional title, and lets the user
 * copy the code or close the popup. The constructors only store the values. onCreate runs once the
 * popup's layout is inflated and binds those values to the views. The two-argument constructor
 * leaves the image URL and the title null, so Glide gets a null URL and the layout's own title
 * text stays.
 */
package com.midevan.wsnb.ui.generated.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.midevan.common.utils.ShapeCreator;
import com.midevan.common.utils.StringUtils;
import com.midevan.common.utils.ToastUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.glide.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @describe: 自提取货码弹窗
 */
public class SelfGetCodeDiaLog extends CenterPopupView {
    private String mCode;//提货码
    private String codeImgUrl;//提货二维码
    private String title;//标题

    public SelfGetCodeDiaLog(Context context, String code) {
        super(context);
        this.mCode = code;
    }
    public SelfGetCodeDiaLog(Context context, String code,String codeImgUrl,String title) {
        super(context);
        this.mCode=code;
        this.codeImgUrl = codeImgUrl;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_self_get_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle=findViewById(R.id.title);
        TextView tv_pick_code=findViewById(R.id.tv_pick_code);
        ImageView imgCode=findViewById(R.id.img_code);
        TextView tvCopy=findViewById(R.id.tv_copy);
        ImageView imgCancel=findViewById(R.id.imaCancel);

        // A null title keeps whatever text the layout already gives the title view.
        if (title !=null){
            tvTitle.setText(title);
        }
        tv_pick_code.setText(mCode);
        GlideUtils.load(imgCode,codeImgUrl);
        ShapeCreator.create().setCornerRadius(30).setSolidColor(getResources().getColor(R.color.color_00BE6E)).into(tvCopy);
        // The listener reads mCode when it is clicked, so it copies the same value that
        // tv_pick_code shows. It then closes the popup and shows a short confirmation toast.
        tvCopy.setOnClickListener(v -> {
            StringUtils.copyContent(getContext(),mCode);
            dismiss();
            ToastUtils.showShort("复制成功");
        });
        // Cancel only dismisses; nothing is copied or reported back to the caller.
        imgCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Back-press and outside-touch dismissal are turned off, so only the copy or cancel buttons
     * can close this popup.
     */
    public static void showSelfGetCode(Context context, String code,String codeImgUrl,String title) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new SelfGetCodeDiaLog(context,code,codeImgUrl,title))
                .show();
    }
}
