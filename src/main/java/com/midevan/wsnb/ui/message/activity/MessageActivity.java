/*
 * The message centre screen, with three tappable rows. The first opens a customer-service chat
 * through UnicornManager, the second opens the order notice list, and the third opens the
 * MessageUserActivity screen. Butterknife fills the row fields and routes clicks to the handlers
 * below. Every time the screen comes back to the foreground, the view model is asked to reload the
 * unread count.
 */
package com.midevan.wsnb.ui.message.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.midevan.common.widget.LeftToRightLayout;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.qiyu.UnicornManager;
import com.midevan.wsnb.ui.message.mvvm.MessageViewModel;

public class MessageActivity extends BaseMVVMActivity<MessageViewModel> {

    @BindView(R.id.ltrl_kf)
    LeftToRightLayout ltrlKf;
    @BindView(R.id.ltrl_order)
    LeftToRightLayout ltrlOrder;
    @BindView(R.id.ltrl_sys)
    LeftToRightLayout ltrlSys;

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity;
    }

    @Override
    protected void initTitleBar(TitleBar bar) {
        super.initTitleBar(bar);
        bar.setTitle("消息");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void registerObserver() {

    }

    @OnClick(R.id.ltrl_kf)
    public void onLtrlKfClicked() {
        // Opens the chat with the app name as its title. The third argument is passed through
        // unchanged.
        UnicornManager.open(this, getString(R.string.app_name), "APP Setting");
    }

    @OnClick(R.id.ltrl_order)
    public void onLtrlOrderClicked() {
        startActivity(MessageOrderActivity.class);
    }

    @OnClick(R.id.ltrl_sys)
    public void onLtrlSysClicked() {
        // The ltrl_sys row leads to MessageUserActivity, not to a screen named after "sys".
        startActivity(MessageUserActivity.class);
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume rather than initData, so the count is fetched again after the user
        // returns from any of the three sub-screens.
        vm.getUnreadCount();
    }
}
