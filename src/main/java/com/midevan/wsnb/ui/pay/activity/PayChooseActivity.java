/*
 * Lets the user pick a payment channel for one or more already-created orders, asks the view model
 * for a payment payload, and hands that payload to the matching payment flow through AnChuPay. The
 * static pay overloads pack the price, order ids, order number, commit id, order type and an
 * optional team id into the intent extras. initData reads them back, starts the deadline fetch and
 * loads the channel list. The observers in registerObserver drive the screen: the list fills the
 * adapter, each countdown tick redraws the remaining time, and each payload result starts its
 * payment flow. Every exit, whether success, user cancel or timeout, goes through successfulJump
 * or payCancel, which pick the next screen by order type and finish this one.
 */
package com.midevan.wsnb.ui.pay.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midevan.common.utils.ShapeCreator;
import com.midevan.common.utils.StringUtils;
import com.midevan.wsnb.R;
import com.midevan.wsnb.base.BaseMVVMActivity;
import com.midevan.wsnb.entry.goods.OrderType;
import com.midevan.wsnb.entry.pay.PayStatus;
import com.midevan.wsnb.event.UMengEvent;
import com.midevan.wsnb.pay.AnChuPay;
import com.midevan.wsnb.pay.OnPayListener;
import com.midevan.wsnb.tools.FontTypeFactory;
import com.midevan.wsnb.ui.homestay.activity.HomeStayOrderDetailActivity;
import com.midevan.wsnb.ui.intention.activity.IntentionDetailActivity;
import com.midevan.wsnb.ui.order.activity.OrderDetailActivity;
import com.midevan.wsnb.ui.order.activity.OrderMainActivity;
import com.midevan.wsnb.ui.order.activity.PaySuccessActivity;
import com.midevan.wsnb.ui.pay.adapter.PayChooseAdapter;
import com.midevan.wsnb.ui.pay.data.WeChatPayBean;
import com.midevan.wsnb.ui.pay.mvvm.PayChooseViewModel;
import com.lorneza.library.statuslayout.StatusLayoutManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付选择页面
 */
public class PayChooseActivity extends BaseMVVMActivity<PayChooseViewModel> {

    /**
     * Channel codes compared against adapter.getPayType() in onBtnPayClick; any non-empty code
     * other than the Alipay and WeChat ones goes down the cloud-pay path.
     */
    public static final String PAY_TYPE_ALI = "alipay";
    public static final String PAY_TYPE_WECHAT = "wechatpay";
    public static final String PAY_TYPE_CLOUD = "cloudflash";

    /**
     * Bundle keys shared by the launcher pay(...) and initData; the order type itself travels
     * under the literal key "type".
     */
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_ORDER_PRICE = "order_price";
    public static final String KEY_ORDER_SN = "order_sn";
    public static final String KEY_COMMIT_ID = "orderCommitId";
    public static final String KEY_CANCAL = "cancelGoOrder";
    public static final String KEY_TEAM_ID = "team_id";
    /**
     * Shortest entry point: only the price and order ids, with type NORMAL and no order number,
     * commit id or team id. Without a commit id, initData skips the deadline fetch, and the pay
     * requests receive null.
     */
    public static void pay(Context context, Double order_price, ArrayList<String> orderid) {
        pay(context, order_price, null, orderid, null, false,
                OrderType.NORMAL, null);
    }

    public static void pay(Context context, Double orderPrice, ArrayList<String> orderId,
                           String orderSN, OrderType goodsType) {
        pay(context, orderPrice, null, orderId, orderSN, false,
                goodsType, null);
    }

    public static void pay(Context context, Double orderPrice, String orderSN,
                           ArrayList<String> orderId, String orderCommitId, OrderType goodsType) {
        pay(context, orderPrice, orderSN, orderId, orderCommitId, false,
                goodsType, null);
    }

    /**
     * Forwards every argument except cancelGoOrder, which all the convenience overloads fix to
     * false.
     */
    public static void pay(Context context, Double orderPrice, String orderSN,
                           ArrayList<String> orderId, String orderCommitId, OrderType goodsType, String teamId) {
        pay(context, orderPrice, orderSN, orderId, orderCommitId, false,
                goodsType, teamId);
    }

    public static void pay(Context context, Double orderPrice, String orderSN, String orderCommitId,
                           OrderType goodsType) {
        pay(context, orderPrice, orderSN, null, orderCommitId, false,
                goodsType, null);
    }


    /**
     * Launch state copied from the intent in initData and read later by the pay, cancel and
     * success paths; these defaults apply when the activity starts without extras.
     */
    private Double order_price = 0.00;
    private String order_sn;
    private ArrayList<String> order_id;
    private String orderCommitId;
    private boolean cancelGoOrder;
    private String teamId;

    private OrderType goodsType = OrderType.NORMAL;

    /**
     * Channel code captured from the adapter each time the pay button is pressed.
     */
    private String mPayType;

    /**
     * Master launcher that every overload delegates to. goodsType must be non-null because its
     * name() is stored, and orderPrice is unboxed for putDouble, so a null price throws
     * NullPointerException. The team id is stored only when non-empty; otherwise the key is absent
     * and initData reads it back as null.
     */
    public static void pay(Context context, Double orderPrice, String orderSN,
                           ArrayList<String> orderId, String orderCommitId, boolean cancelGoOrder,
                           OrderType goodsType, String teamId) {
        Bundle bundle = new Bundle();
        bundle.putDouble(KEY_ORDER_PRICE, orderPrice);
        bundle.putStringArrayList(KEY_ORDER_ID, orderId);
        bundle.putString(KEY_COMMIT_ID, orderCommitId);
        bundle.putString(KEY_ORDER_SN, orderSN);
        bundle.putBoolean(KEY_CANCAL, cancelGoOrder);
        bundle.putString("type", goodsType.name());
        if (!StringUtils.isEmpty(teamId)) {
            bundle.putString(KEY_TEAM_ID, teamId);
        }
        Intent intent = new Intent(context, PayChooseActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /**
     * adapter supplies the selected channel code; slm switches the rl_bg area between the loading,
     * data and error states.
     */
    PayChooseAdapter adapter;
    StatusLayoutManager slm;
    @BindView(com.midevan.ymzx.R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_choose_activity;
    }

    @Override
    protected void onDestroy() {
        // Cancels the view model's countdown for this order while the activity is still intact.
        vm.cancelTimer();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Gives the list a rounded white background; the status layout then starts in the loading
        // state until the channel list arrives in registerObserver.
        ShapeCreator.create()
                .setSolidColor(Color.WHITE)
                .setCornerRadius(10).into(recyclerView);
        slm = StatusLayoutManager.inject(findViewById(R.id.rl_bg))
                .showLoading();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PayChooseAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected String getPageViewName() {
        return null;
    }

    @Override
    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle("支付");
        titleBar.setBackgroundColor(getResources().getColor(R.color.F5F5F5));
        // The title-bar back button uses the same confirmation dialog as the hardware back key, so
        // leaving always goes through payCancel's routing.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                showCancelDialog();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }


    private void cbbPay(String payInfo) {
        PayChooseActivity mContext = this;
        AnChuPay.reqCCBPay(this, payInfo, new OnPayListener() {
            @Override
            public void onSuccess() {
                UMengEvent.paySucess(mContext, "cbbPay");
                successfulJump();
            }

            @Override
            public void onCancel() {
                showToast("交易取消");
                UMengEvent.payFailure(mContext, "cbbPay");
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
                UMengEvent.payFailure(mContext, "cbbPay");
            }
        });
    }

    /**
     * Hands the order string from the view model to the Alipay flow. Success leaves through
     * successfulJump; cancel or error only shows a toast and logs a failure event, so the page
     * stays open for another attempt.
     */
    private void aliPay(String payInfo) {
        Log.e("支付中", "支付宝：" + payInfo);
        PayChooseActivity mContext = this;
        AnChuPay.reqAliPay(this, payInfo, new OnPayListener() {
            @Override
            public void onSuccess() {
                UMengEvent.paySucess(mContext, "aliPay");
                successfulJump();
            }

            @Override
            public void onCancel() {
                showToast("交易取消");
                UMengEvent.payFailure(mContext, "aliPay");
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
                UMengEvent.payFailure(mContext, "aliPay");
            }
        });
    }

    /**
     * Copies the WeChat payload fields one by one into a PayReq and submits it with the payload's
     * app id; the callbacks behave as in aliPay.
     */
    private void wxPay(WeChatPayBean weChatPayBean) {
        PayReq payReq = new PayReq();
        payReq.appId = weChatPayBean.getAppId();
        payReq.partnerId = weChatPayBean.getPartnerId();
        payReq.prepayId = weChatPayBean.getPrepayId();
        payReq.packageValue = weChatPayBean.getPackage();
        payReq.nonceStr = weChatPayBean.getNonceStr();
        payReq.timeStamp = weChatPayBean.getTimeStamp();
        payReq.sign = weChatPayBean.getSignType();

        Log.e("支付中", "微信Result：" + payReq.appId + payReq.partnerId + payReq.prepayId + payReq.packageValue + payReq.nonceStr + payReq.timeStamp + payReq.sign);
        PayChooseActivity mContext = this;
        AnChuPay.reqWxPay(weChatPayBean.getAppId(), payReq, new OnPayListener() {
            @Override
            public void onSuccess() {
                UMengEvent.paySucess(mContext, "weChatPay");
                successfulJump();
            }

            @Override
            public void onCancel() {
                showToast("交易取消");
                UMengEvent.payFailure(mContext, "weChatPay");
            }

            @Override
            public void onError(int code, String msg) {
                vm.showToast(msg);
                UMengEvent.payFailure(mContext, "weChatPay");
            }
        });

    }

    /**
     * 银联支付操作回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "";
        // Returns without a toast when the result intent or its pay_result extra is missing.
        if (data == null || data.getExtras() == null || data.getExtras().getString("pay_result") == null) {
            return;
        }

        String str = data.getExtras().getString("pay_result");
        // Matching ignores case. On success the toast is shown after successfulJump has already
        // called finish.
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            successfulJump();
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "交易取消";
        }
        showToast(msg);
    }

    @OnClick(R.id.btn_pay)
    public void onBtnPayClick() {
        // 支付宝PAY_TYPE_ALI 微信支付PAY_TYPE_WECHAT 云闪付PAY_TYPE_CLOUD
        mPayType = adapter.getPayType();
        // An empty code means nothing is selected. The loading spinner started below stays up
        // until the observer for the matching result calls dismissLoading.
        if (mPayType.isEmpty()) {
            showToast("请选择支付方式");
        } else {
            showLoading("支付中..");
            if (mPayType.equals(PAY_TYPE_ALI)) {
                // Each request carries the commit id and whether this is a wholesale order; the
                // matching LiveData in registerObserver then starts the payment flow.
                vm.apiAliPay(orderCommitId, goodsType == OrderType.WHOLESALE);
            } else if (mPayType.equals(PAY_TYPE_WECHAT)) {
                vm.apiWechatPay(orderCommitId, goodsType == OrderType.WHOLESALE);
            } else {
                vm.apiCloudPay(orderCommitId, goodsType == OrderType.WHOLESALE);
            }

        }
        // Runs whether or not a channel was selected.
        Log.e("支付中", "order_id：" + order_id + "，order_sn：" + order_sn);
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    /**
     * The dialog cannot be cancelled and ignores touches outside it, so only its two buttons close
     * it. Confirming runs payCancel; the other button only dismisses the dialog.
     */
    private void showCancelDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("取消支付")
                .setPositiveButton("确定", (dialog, which) -> payCancel())
                .setNegativeButton("取消", (dialog, which) -> { })
                .setCancelable(false)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Splits the remaining seconds into hours, minutes and seconds, pads each to two digits, and
     * drops the hour field when it is zero. For example, 3725 gives 01:02:05 and 125 gives 02:05.
     */
    private void changeTimer(Long endTime) {
        Long timeH = endTime / 3600;
        Long timeM = (endTime % 3600) / 60;
        Long timeS = (endTime % 3600) % 60;
        if (timeH == 0) {
            tv_endTime.setText("支付剩余时间 " +
                    (timeM < 10 ? ("0" + timeM) : timeM) + ":" +
                    (timeS < 10 ? ("0" + timeS) : timeS) + ""
            );
        } else {
            tv_endTime.setText("支付剩余时间 " +
                    (timeH < 10 ? ("0" + timeH) : timeH) + ":" +
                    (timeM < 10 ? ("0" + timeM) : timeM) + ":" +
                    (timeS < 10 ? ("0" + timeS) : timeS)
            );
        }
    }

    /**
     * Routes away after a cancel or a timeout. Wholesale orders open the intention detail by order
     * number and post no PayStatus. Other types post a plain PayStatus and, when ids exist, open
     * the order list for several NORMAL ids, the single order's detail for one id, or the
     * home-stay detail for HOTEL using the first id. TRAVEL opens nothing, and every path finishes
     * this activity.
     */
    private void payCancel() {
        if (goodsType == OrderType.WHOLESALE) {
            IntentionDetailActivity.Companion.go(this, order_sn);
        } else {
            if (order_id != null && !order_id.isEmpty()) {
                if (goodsType == OrderType.NORMAL) {
                    if (order_id.size() > 1) {
                        Intent intent = new Intent(this, OrderMainActivity.class);
                        startActivity(intent);
                    } else {
                        OrderDetailActivity.go(this, order_id.get(0), null);
                    }
                } else if (goodsType == OrderType.TRAVEL) {

                } else if (goodsType == OrderType.HOTEL) {
                    HomeStayOrderDetailActivity.goHomeStayOrderInfo(this,order_id.get(0), true);
                }
            }
            EventBus.getDefault().post(new PayStatus());
        }
        finish();
    }

    @Override
    protected void initData() {
        // Missing extras leave the defaults: price 0.0, type NORMAL, and all ids null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order_price = bundle.getDouble(KEY_ORDER_PRICE);
            order_sn = bundle.getString(KEY_ORDER_SN);
            order_id = bundle.getStringArrayList(KEY_ORDER_ID);
            orderCommitId = bundle.getString(KEY_COMMIT_ID);
            cancelGoOrder = bundle.getBoolean(KEY_CANCAL, false);
            // Reads back the enum name written by pay(); a name that is not an OrderType constant
            // makes valueOf throw IllegalArgumentException.
            goodsType = OrderType.valueOf(bundle.getString("type", OrderType.NORMAL.name()));
            // Shows the price with two decimals, so 12.5 is displayed as 12.50.
            tvPayMoney.setText(FontTypeFactory.getPriceText(String.format("%.2f", order_price),
                    Color.parseColor("#FF4654"), 14, 22));
            tvPayMoney.setTypeface(FontTypeFactory.getFontType(FontTypeFactory.FONT.RED_PRICE));
            tvPayMoney.setTypeface(FontTypeFactory.INSTANCE.getFontType(FontTypeFactory.FONT.RED_PRICE));
            teamId = bundle.getString(KEY_TEAM_ID);
            Log.e("支付中", "order_price=" + order_price + "，order_sn=" + order_sn + "，order_id=" + order_id + "，goodsType=" + goodsType);
        }
        // Wholesale orders fetch their deadline by order number and all others by commit id. When
        // the needed value is empty, no fetch is made and no countdown starts.
        if (goodsType == OrderType.WHOLESALE) {
            if (!TextUtils.isEmpty(order_sn)) {
                vm.getOrderTimeIntention(order_sn);
            }
        } else {
            if (!TextUtils.isEmpty(orderCommitId)) {
                vm.getOrderTime(orderCommitId);
            }
        }
        // The channel list loads in every case and reaches the adapter through getPayChooseResult.
        vm.apiPayList();
    }

    @Override
    protected void registerObserver() {
        vm.getPayChooseResult().observe(this, datas -> {
            // A null or empty list shows the error state instead of the data.
            if (datas != null && !datas.isEmpty()) {
                slm.showData();
                adapter.setNewInstance(datas);
            } else {
                slm.showError();
            }
        });
        // Each tick carries the remaining seconds. At zero or below, the pay button is hidden and
        // payCancel leaves the page, so an expired order cannot be paid here.
        vm.getTimeCounter().observe(this, aLong -> {
            btnPay.setVisibility(aLong > 0 ? View.VISIBLE : View.GONE);
            if (aLong <= 0) {
                //支付超时
                tv_endTime.setText("支付超时");
                payCancel();
            } else {
                changeTimer(aLong);
            }
        });
        vm.getWechatResult().observe(this, new Observer<WeChatPayBean>() {
            @Override
            public void onChanged(WeChatPayBean weChatPayBean) {
                // Each payload result first clears the spinner shown in onBtnPayClick, then starts
                // its payment flow.
                dismissLoading();
                wxPay(weChatPayBean);
            }
        });
        vm.getAliResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                dismissLoading();
                aliPay(result);
            }
        });
        vm.getUnionResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String tn) {
                dismissLoading();
                // No listener is passed here; the outcome arrives as the pay_result extra handled
                // in onActivityResult.
                AnChuPay.unionPay(PayChooseActivity.this, tn, "00");
            }
        });
    }

    /**
     * Wholesale orders return to the intention detail by order number. Other orders open
     * PaySuccessActivity with the id list, the type name and the optional team id, and
     * PayStatus(true) is posted before that start. Both paths finish this page so back does not
     * return to a paid order.
     */
    private void successfulJump() {
        if (goodsType == OrderType.WHOLESALE) {
            IntentionDetailActivity.Companion.go(this, order_sn);
        } else {
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("orderId", order_id);
            intent.putExtra("type", goodsType.name());
            if (!StringUtils.isEmpty(teamId)) {
                intent.putExtra("team_id", teamId);
            }
            EventBus.getDefault().post(new PayStatus(true));
            startActivity(intent);
        }
        finish();
    }
}
