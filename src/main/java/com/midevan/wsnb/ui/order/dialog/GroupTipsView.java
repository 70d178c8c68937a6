/*
 * Shows a centered popup after a group buy is opened, telling the user how many more people are
 * needed and inviting friends. The tips text from the constructor is placed into that message when
 * the popup is created. The confirm button runs the optional listener and then closes the popup;
 * the close button only closes it.
 */
package com.midevan.wsnb.ui.order.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.midevan.wsnb.R;
import com.lxj.xpopup.core.CenterPopupView;

public class GroupTipsView extends CenterPopupView implements View.OnClickListener{
    private TextView contenLabel;
    private String tips;

    private View.OnClickListener option;

    /**
     * The tips value is inserted into the message as given; a null value would show as the text
     * "null".
     */
    public GroupTipsView(Context context, String tips) {
        super(context);
        this.tips = tips;
    }

    @Override
    protected void onCreate() {
        // These lookups work here because the popup library inflates the layout named by
        // getImplLayoutId before onCreate runs. The confirm id comes from a different R class than
        // content and close, and all three must exist in group_buy_tips.
        contenLabel = findViewById(R.id.content);
        contenLabel.setText("开团成功， 还差" + tips + "人完成拼团，马上邀请好友参加拼团吧");
        findViewById(com.midevan.ymzx.R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.group_buy_tips;
    }

    /**
     * The listener is read at click time, so it can be set before or after the popup is shown;
     * null means confirm only dismisses.
     */
    public void setOption(View.OnClickListener option) {
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        if( v.getId() == com.midevan.ymzx.R.id.confirm_btn){
            if(option!= null){
                option.onClick(v);
            }
        }
        // Every click dismisses the popup, and on confirm this happens after the listener has run.
        dismiss();
    }
}
