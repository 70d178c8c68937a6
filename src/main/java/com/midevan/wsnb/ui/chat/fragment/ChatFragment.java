/*
 * Chat screen inside an MVVM fragment. initView sets up the ChatLayout bound by
 * ChatFragment_ViewBinding: title bar colour, visibility and clicks, the long-press menu, then
 * ChatLayoutHelper customisation. initData reads the ChatInfo argument, pushes the current user's
 * avatar into the IM profile and attaches the chat to the layout. initData uses mTitleBar, which
 * is set in initView, so initView must run first. Lifecycle hooks stop voice playback on pause and
 * drop focus on stop.
 */
package com.midevan.wsnb.ui.chat.fragment;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseMVVMFragment;
import com.midevan.wsnb.db.UserInfoManager;
import com.midevan.wsnb.ui.chat.helper.ChatLayoutHelper;
import com.midevan.wsnb.ui.chat.mvvm.ConversationViewModel;
import com.midevan.wsnb.ui.shop.activity.StoreMainActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.HashMap;

public class ChatFragment extends BaseMVVMFragment<ConversationViewModel> {

    /**
     * This is what a right title-bar click passes to the store page; it starts as "0".
     */
    private String  storeId = "0";
    private ChatInfo mChatInfo;

    /**
     * Only mChatLayout is bound from the view; mTitleBar is taken from the layout in initView.
     */
    @BindView(R.id.mChatLayout)
    ChatLayout      mChatLayout;
    TitleBarLayout  mTitleBar;
    ChatLayoutHelper helper;

    @Override
    protected int getLayoutId() {
        return R.layout.conversation_chat_fragment;
    }

    @Override
    protected void initView() {
        mChatLayout.initDefault();
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setBackgroundColor(Color.WHITE);
        // The right group is hidden at first; initData later switches it to INVISIBLE, and it is
        // still not shown.
        mTitleBar.getRightGroup().setVisibility(View.GONE);

        mTitleBar.setOnLeftClickListener(view -> getActivity().finish());
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreMainActivity.go(mContext,storeId,1);

            }
        });

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The popup gets the adapter position minus one, e.g. a long press at position 5
                // opens the menu for index 4.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }
        });

        helper = new ChatLayoutHelper(mContext);
        helper.customizeChatLayout(mChatLayout);
    }

    @Override
    protected void initData() {
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        // With no ChatInfo the method stops here, so the layout gets no chat and the avatar is not
        // sent.
        if (mChatInfo == null) {
            return;
        }

        String headUrl = UserInfoManager.getInstance().getUserInfo().getUserInfo().headPic;
        HashMap<String, Object> profileMap = new HashMap<>();
        // Avatar URL in the IM profile
        profileMap.put("Tag_Profile_IM_Image", headUrl);
        // Both callbacks are empty, so a failed avatar update is ignored and the chat opens
        // anyway.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });

        mChatLayout.setChatInfo(mChatInfo);
        // INVISIBLE keeps the right group's space in the title bar while still hiding it, unlike
        // the GONE set in initView.
        mTitleBar.getRightGroup().setVisibility(View.INVISIBLE);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message still playing once the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // getView is null when the fragment has no view, so the check guards the clearFocus call.
        if (getView() != null) {
            getView().clearFocus();
        }
    }
}
