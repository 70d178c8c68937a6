package com.midevan.wsnb.ui.chat.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseMVVMFragment;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.qiyu.UnicornManager;
import com.midevan.wsnb.ui.chat.activity.ChatActivity;
import com.midevan.wsnb.ui.chat.mvvm.ConversationViewModel;
import com.midevan.wsnb.ui.login.activity.LoginActivity;
import com.midevan.wsnb.ui.message.activity.MessageGroupBuyActivity;
import com.midevan.wsnb.ui.message.activity.MessageOrderActivity;
import com.midevan.wsnb.ui.message.activity.MessageUserActivity;
import com.midevan.wsnb.ui.message.activity.PlatformMsgActivity;
import com.leaf.library.StatusBarUtil;
import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

public class ConversationFragment extends BaseMVVMFragment<ConversationViewModel> implements View.OnClickListener {

    @BindView(R.id.mConversationLayout)
    ConversationLayout mConversationLayout;
    ConversationListLayout mConversationListLayout;

    UnreadCountTextView txtOrder, txtAccount, txtPlatform, txtProm;
    TextView kfMsg, kfTime, kfNum;
    RelativeLayout loginStatus;
    TextView tvLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.conversation_fragment;
    }

    @Override
    protected void initView() {
        //会话界面内容定义类
        mConversationLayout.initDefault();
        final TitleBarLayout titleBar = mConversationLayout.getTitleBar();
        StatusBarUtil.setPaddingTop(mContext, titleBar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.getLeftGroup().setVisibility(View.VISIBLE);

        titleBar.setOnLeftClickListener(view -> getActivity().finish());
        titleBar.getRightGroup().setVisibility(View.INVISIBLE);
        titleBar.setTitle("消息", ITitleBarLayout.POSITION.MIDDLE);

        mConversationListLayout = mConversationLayout.getConversationList();
        initConversation();

    }

    private void initConversation() {
        View conversationView = LayoutInflater.from(mContext).inflate(R.layout.conversation_header_item, mConversationListLayout, false);
        conversationView.findViewById(R.id.imgOrderIcon).setOnClickListener(this);
        conversationView.findViewById(R.id.txtOrder).setOnClickListener(this);
        conversationView.findViewById(R.id.imgAccountIcon).setOnClickListener(this);
        conversationView.findViewById(R.id.txtAccount).setOnClickListener(this);
        conversationView.findViewById(R.id.item_left).setOnClickListener(this);
        conversationView.findViewById(R.id.viewOrder).setOnClickListener(this);
        conversationView.findViewById(R.id.viewAccount).setOnClickListener(this);
        conversationView.findViewById(R.id.viewPlatform).setOnClickListener(this);
        conversationView.findViewById(R.id.viewProm).setOnClickListener(this);

        loginStatus = conversationView.findViewById(R.id.rlLoginStatus);
        tvLogin = conversationView.findViewById(R.id.tv_login);
        tvLogin.setOnClickListener(this);

        txtOrder = conversationView.findViewById(R.id.txtOrderNum);
        txtAccount = conversationView.findViewById(R.id.txtAccountNum);
        txtPlatform = conversationView.findViewById(R.id.txtPlatformNum);
        txtProm = conversationView.findViewById(R.id.txtPromNum);

        ConversationIconView iconView = conversationView.findViewById(R.id.conversation_icon);
        iconView.setResId(R.drawable.conversation_kf_icon);

        TextView ownTitle = conversationView.findViewById(R.id.conversation_title);
        ownTitle.setText("平台客服");
        kfMsg = conversationView.findViewById(R.id.conversation_last_msg);
        kfTime = conversationView.findViewById(R.id.conversation_time);
        kfNum = conversationView.findViewById(R.id.conversation_unread);
        kfNum.setVisibility(View.GONE);

        View headerItem = conversationView.findViewById(R.id.header_Item);
        headerItem.setVisibility(View.GONE);
        mConversationListLayout.getAdapter().setHeaderView(conversationView);

        ConversationManagerKit.getInstance().setHeadConversationInfo();

        //设置会话列表监听器
        mConversationListLayout.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversation) {

                // Type 3 is the header conversation entry
                if (conversation.getType() != 3) {
                    ChatActivity.startChatActivity(mContext, conversation);
                }
            }
        });
        mConversationListLayout.setOnItemDeleteListener(new ConversationListLayout.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, int position, ConversationInfo conversation) {
                if (conversation.getType() != 3) {
                    mConversationLayout.deleteConversation(position, conversation);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        TUIKit.unInit();
    }

    private void setBadgeNum(TextView txt, int num) {

        if (num > 0) {
            txt.setVisibility(View.VISIBLE);
            String str = num + "";
            if (num > 99) {
                txt.setText("99+");
                return;
            }

            txt.setText(str + "");
        } else {
            txt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ConversationManagerKit.getInstance().loadConversation(null);

       boolean login = UserInfoManager.getInstance().isLogin();

        String imsg = "平台客服为你服务";

        if (login) {
            loginStatus.setVisibility(View.GONE);
            vm.getUnreadMessageNum();
            IMMessage imMessage = Unicorn.queryLastMessage();
            if (imMessage != null) {
                MsgAttachment attach = imMessage.getAttachment();
                String content = imMessage.getContent();

                if (attach instanceof ProductAttachment) {
                    ProductAttachment product = (ProductAttachment) attach;
                    String sUrl = product.getUrl();
                    if (!TextUtils.isEmpty(sUrl)) {
                        Uri uri = Uri.parse(sUrl);
                        String action = uri.getQueryParameter("action");
                        if ("0".equals(action)) {
                            content = "[订单消息]";
                        } else {
                            content = "[商品信息]";
                        }
                    }
                }

                if (TextUtils.isEmpty(content)) {
                    content = imMessage.getContent();
                }
                if (!TextUtils.isEmpty(content)) {
                    imsg = content;
                }

                long msgTime = imMessage.getTime();

                kfMsg.setText(imsg);
                String chatTime = DateTimeUtil.getTimeFormatText(new Date(msgTime));

                kfTime.setText(chatTime);

                int kfUnread = Unicorn.getUnreadCount();
                setBadgeNum(kfNum, kfUnread);
            }


        } else {
            loginStatus.setVisibility(View.VISIBLE);
            setBadgeNum(txtOrder, 0);
            setBadgeNum(txtAccount, 0);
            setBadgeNum(kfNum, 0);

            kfMsg.setText(imsg);
        }
    }

    @Override
    protected void registerObserver() {
        vm.getUnreadMsgResult().observe(this, result -> {

            if (result != null) {
                setBadgeNum(txtOrder, result.getShippingNoticeNum());
                setBadgeNum(txtAccount, result.getCouponNoticeNum());
                setBadgeNum(txtPlatform, result.getPlatformNoticeNum());
                setBadgeNum(txtProm, result.getGroupNoticeNum());
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (!UserInfoManager.getInstance().isLogin()) {
            LoginActivity.loginVerification();
            return;
        }


        switch (view.getId()) {
            case R.id.imgOrderIcon:
            case R.id.viewOrder:
            case R.id.txtOrder:
                startActivity(MessageOrderActivity.class);
                break;

            case R.id.imgAccountIcon:
            case R.id.viewAccount:
            case R.id.txtAccount:
                startActivity(MessageUserActivity.class);
                break;

            case R.id.imgPlatformIcon:
            case R.id.viewPlatform:
            case R.id.txtPlatform:
                startActivity(PlatformMsgActivity.class);
                break;

            case R.id.viewProm:
                startActivity(MessageGroupBuyActivity.class);
                break;

            case R.id.item_left:
                UnicornManager.open(mContext, getString(R.string.app_name), "");
                break;
        }
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

}
