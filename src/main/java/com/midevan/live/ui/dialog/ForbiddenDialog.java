/*
 * Bottom sheet that lists users of a live room and lets the host mute or unmute them, in one of
 * two modes chosen by isForbidden. The static go method stores the mode and a preloaded list on a
 * new instance before XPopup shows it, so both are set when onCreate runs. In forbidden mode
 * onCreate enlarges the sheet, wraps the list in a status layout, fetches the muted users from the
 * room and offers a revoke action per row. Otherwise it shows the supplied list with a mute
 * action. Each action asks for confirmation, calls the room's setForbidden and updates the sheet
 * from its callback.
 */
package com.midevan.live.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.midevan.common.utils.ALog;
import com.midevan.common.utils.DisplayUtils;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.live.MLVBLiveRoom;
import com.midevan.live.R;
import com.midevan.live.roomutil.commondef.ForbiddenInfo;
import com.midevan.live.roomutil.im.IMMessageMgr;
import com.lorneza.library.statuslayout.StatusLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 禁言名单
 */
public class ForbiddenDialog extends BottomPopupView {

    /**
     * Room singleton fetched in onCreate; used both for the muted-user query and for the mute and
     * unmute calls.
     */
    private MLVBLiveRoom mLiveRoom;
    /**
     * Fixes the mode for the dialog's whole life: true lists muted users with a revoke action,
     * false lists the passed users with a mute action. The adapter reads it again on every bind.
     */
    private boolean isForbidden;

    private LinearLayout mRootView;
    private TextView mTxtTitle;
    private RecyclerView mRecyclerView;
    private TextView mBtnCancel;
    /**
     * Rows handed in by go and bound at the end of onCreate; in forbidden mode the query callback
     * later replaces the adapter data with the fetched users.
     */
    private List<ForbiddenInfo> list;
    private ForbiddenAdapter adapter;
    /**
     * Built only in forbidden mode, so it stays null otherwise; the unmute branch that uses it is
     * reachable only in that mode.
     */
    private StatusLayoutManager slm;

    public static void go(Context context, boolean isForbidden, List<ForbiddenInfo> list) {
        ForbiddenDialog dialog = new ForbiddenDialog(context);
        dialog.list = list;
        dialog.isForbidden = isForbidden;
        new XPopup.Builder(context)
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show();
    }

    public ForbiddenDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.live_nick_name_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLiveRoom = MLVBLiveRoom.sharedInstance(getContext());
        initView();

        // Forbidden mode fixes the sheet at 300 dp, about 900 px on a 3x screen, and gives the
        // list the remaining height through weight 1; the cast requires the RecyclerView's parent
        // in the layout to be a LinearLayout.
        if (isForbidden) {
            ViewGroup.LayoutParams params = mRootView.getLayoutParams();
            params.height = DisplayUtils.dip2px(getContext(), 300f);
            mRootView.setLayoutParams(params);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
            params2.height = LinearLayout.LayoutParams.MATCH_PARENT;
            params2.weight = 1;
            mRecyclerView.setLayoutParams(params2);

            // Lets the RecyclerView switch between data, loading and the empty layout; loading
            // stays up until one of the query callbacks below picks data or empty.
            slm = StatusLayoutManager.newBuilder()
                    .setEmptyLayoutId(R.layout.live_forbidden_empty)
                    .inject(mRecyclerView);

            slm.showData();
            slm.showLoading();

            mLiveRoom.getForbidden(new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {
                    ALog.e("getForbidden onError:" + i + "  msg:" + s);
                    slm.showEmpty();
                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    ALog.e("onSuccess:" + timUserProfiles.size());
                    if (timUserProfiles.isEmpty()) {
                        slm.showEmpty();
                    } else {
                        // Each profile becomes a row whose userId is the profile identifier, the
                        // value later passed to setForbidden.
                        List<ForbiddenInfo> forbiddenInfos = new ArrayList<>();
                        for (TIMUserProfile profile : timUserProfiles) {
                            ForbiddenInfo forbiddenInfo = new ForbiddenInfo();
                            forbiddenInfo.nickName = profile.getNickName();
                            forbiddenInfo.userId = profile.getIdentifier();
                            forbiddenInfos.add(forbiddenInfo);
                        }
                        slm.showData();
                        adapter.setNewData(forbiddenInfos);
                    }
                }
            });
        }
        // 弹窗样式
        ShapeCreator.create()
                .setSolidColor(Color.WHITE)
                .setCornerRadiusLT(16f)
                .setCornerRadiusRT(16f)
                .into(mRootView);

        // The title follows the mode: muted-user list versus user info.
        if (isForbidden) {
            mTxtTitle.setText("禁言名单");
        } else {
            mTxtTitle.setText("用户信息");
        }

        adapter = new ForbiddenAdapter();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ForbiddenInfo info = (ForbiddenInfo) adapter.getItem(position);
                // The action is the opposite of the mode: in user-info mode a tap mutes (isSilence
                // true), in the muted list a tap revokes the mute.
                boolean isSilence = !isForbidden;

                String content = isSilence
                        ? "禁言后该用户无法在您的直播间内发言" : "撤销后该用户可以在您的直播间内发言";

                new XPopup.Builder(getContext())
                        .autoFocusEditText(false)
                        .asConfirm("提示",
                                content,
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // On failure only a toast with the error code appears, and
                                        // the list and dialog stay as they were.
                                        mLiveRoom.setForbidden(info.userId, isSilence, new IMMessageMgr.Callback() {
                                            @Override
                                            public void onError(int i, String s) {
                                                ToastUtil.toastShortMessage(isSilence ? "禁言失败 errorCode:" + i : "撤销禁言失败 errorCode:" + i);
                                            }

                                            @Override
                                            public void onSuccess(Object... objects) {
                                                // After muting, the whole dialog closes. After
                                                // revoking, the row at the clicked position is
                                                // removed, and once no rows remain the empty layout
                                                // replaces the list.
                                                if (isSilence) {
                                                    ForbiddenDialog.this.dismiss();// 用户禁言并且弹窗消失
                                                } else {
                                                    adapter.remove(position);// 用户撤销禁言之后要刷新列表
                                                    // 禁言为空的时候，ui不能停留在列表界面，应该展示空数据的ui
                                                    if (adapter.getData().size() == 0) {
                                                        slm.showEmpty();
                                                    }
                                                }
                                            }
                                        });
                                    }
                                })
                        .show();

            }
        });
        mRecyclerView.setAdapter(adapter);
        // The list from go is bound only now, after the adapter and its click handler exist.
        adapter.setNewData(list);
    }

    private void initView() {
        mRootView = findViewById(R.id.rootView);
        mTxtTitle = findViewById(R.id.txtTitle);
        mRecyclerView = findViewById(R.id.recyclerView);
        mBtnCancel = findViewById(R.id.btn_cancel);

        // Cancel only dismisses the sheet; no room call is made.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForbiddenDialog.this.dismiss();
            }
        });
    }

    class ForbiddenAdapter extends BaseQuickAdapter<ForbiddenInfo, BaseViewHolder> {

        /**
         * Only the status label is registered as a clickable child, so taps elsewhere on a row do
         * nothing.
         */
        public ForbiddenAdapter() {
            super(R.layout.live_nick_name_item);
            addChildClickViewIds(R.id.txtStatus);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ForbiddenInfo item) {
            // The label reads revoke in red (ARGB 0xFFF65757) in forbidden mode and mute in grey
            // otherwise, matching the action the click handler performs.
            helper.setText(R.id.txtNickName, item.nickName)
                    .setText(R.id.txtStatus, isForbidden ? "撤销" : "禁言")
                    .setTextColor(R.id.txtStatus, isForbidden ? 0xFFF65757 : 0xFF666666);
        }
    }
}
