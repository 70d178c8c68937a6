/*
 * Booking a homestay: the homestay screen (home shortcut 民宿) searches by city, district,
 * price and star level; a homestay's calendar prices its nights; nights, rooms and the guest lead to the confirm
 * page, which prices the stay as nights × rooms × the room price less the coupon taken; submitting
 * shows the pay screen, and leaving it unpaid shows the booking in the homestay order detail. The
 * guest form refuses an ID number that fails its check, and the server refuses more rooms than left.
 * The homestay's address offers the installed map apps for the way there.
 */
package com.midevan.wsnb.homestay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.midevan.common.utils.MapUtil;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.homestay.activity.HomeStayConfirmOrderActivity;
import com.midevan.wsnb.ui.homestay.activity.HomeStayOrderDetailActivity;
import com.midevan.wsnb.ui.pay.activity.PayChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomestayBookingTest {

    /** Waits for the popup on top to show the text, then taps it. */
    public static void tapInPopup(AppRunner runner, String text) throws Exception {
        assertTrue("a popup shows " + text + " on " + runner.top().getLocalClassName() + Ui.texts(runner), Ui.await(runner, () -> Ui.find(Ui.popup(runner), text) != null));
        Ui.tapText(runner, Ui.popup(runner), text);
    }

    /** Taps the day in the stay calendar (a CalendarListView) of the popup on top. */
    static void tapDay(AppRunner runner, Calendar day) throws Exception {
        ViewGroup months = Ui.popup(runner).findViewById(R.id.calendar);
        String title = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
        for (int i = 0; i < months.getChildCount(); i++) {
            ViewGroup month = (ViewGroup) months.getChildAt(i);
            if (title.contentEquals(((TextView) month.getChildAt(0)).getText())) {
                View grid = month.getChildAt(2);
                Calendar first = (Calendar) day.clone();
                first.set(Calendar.DAY_OF_MONTH, 1);
                int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
                int cell = offset + day.get(Calendar.DAY_OF_MONTH) - 1;
                int rows = (offset + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
                grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                        (cell % 7 + 0.5f) * grid.getWidth() / 7f, (cell / 7 + 0.5f) * grid.getHeight() / rows, 0));
                runner.settle();
                return;
            }
        }
        throw new AssertionError("the calendar shows no " + title);
    }

    /** Opens the homestay, books its first night with "立即购买" and returns on the confirm page. */
    static void confirmPage(AppRunner runner) throws Exception {
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.newgoods.activity.HomestayGoodsDetailActivity").putExtra("goodsId", "11"));
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("茶园小院")));
        Ui.tapId(runner, R.id.buy_now);
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("¥399.00")));
    }

    static void fillGuest(AppRunner runner, String name, String idNumber, String phone) {
        ((EditText) runner.top().findViewById(R.id.user_name)).setText(name);
        ((EditText) runner.top().findViewById(R.id.et_certificate_number)).setText(idNumber);
        ((EditText) runner.top().findViewById(R.id.user_phone)).setText(phone);
    }

    static void rooms(AppRunner runner, String rooms) throws Exception {
        Ui.tapId(runner, R.id.fl_hotelNum);
        tapInPopup(runner, rooms);
        tapInPopup(runner, "确定");
        runner.await();
    }

    @Test
    public void searchBookAndSeeTheBookingInTheOrderDetail() throws Exception {
        Backend.login("13900000901");
        AppRunner runner = new AppRunner();
        runner.launch();
        runner.tap("民宿");
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).containsAll(Arrays.asList("茶园小院", "山居木屋"))));

        // 杭州市 · 西湖区, then search: only the homestay of that district
        Ui.tapId(runner, R.id.address);
        tapInPopup(runner, "杭州市");
        tapInPopup(runner, "西湖区");
        tapInPopup(runner, "确定");
        Ui.tapId(runner, R.id.search_btn);
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("茶园小院")));
        assertFalse(Ui.texts(runner).contains("山居木屋"));
        assertTrue("the filter tabs' words", Ui.texts(runner).containsAll(Arrays.asList("价格", "星级")));
        // a price band it is not in empties the list; its own brings it back
        for (String band : new String[]{"¥200~300", "¥300~500"}) {
            Ui.tapId(runner, R.id.price);
            tapInPopup(runner, band);
            tapInPopup(runner, "确定");
            runner.await();
            assertTrue(band, Ui.texts(runner).contains("¥300~500".equals(band) ? "茶园小院" : "暂无数据"));
        }
        // so does a star level it is not of (it has four stars); its own brings it back
        for (String stars : new String[]{"三星", "四星"}) {
            Ui.tapId(runner, R.id.star);
            tapInPopup(runner, stars);
            runner.await();
            assertTrue(stars, Ui.texts(runner).contains("四星".equals(stars) ? "茶园小院" : "暂无数据"));
        }

        Ui.tapText(runner, runner.top().findViewById(R.id.recycler_view), "茶园小院");
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("立即购买")));
        // take the store's coupon (its row shows once the coupon list has come)
        Ui.await(runner, () -> runner.top().findViewById(R.id.ll_coupon).isShown());
        Ui.tapId(runner, R.id.ll_coupon);
        tapInPopup(runner, "立即领取");
        assertTrue(Ui.toast(runner, "领取成功"));
        runner.top().onBackPressed();
        runner.await();
        // two nights from today: the calendar prices them
        Ui.tapId(runner, R.id.ll_stay_time);
        assertTrue(Ui.await(runner, () -> Ui.find(Ui.popup(runner), "提交") != null));
        Calendar day = Calendar.getInstance();
        tapDay(runner, day);
        day.add(Calendar.DATE, 2);
        tapDay(runner, day);
        assertTrue(Ui.texts(runner).containsAll(Arrays.asList("¥399.0/晚", "2 晚")));
        tapInPopup(runner, "提交");
        assertTrue(Ui.texts(runner).contains("共 2 晚"));

        // 2 nights × 2 rooms × 399: a new room count drops the coupon, which is taken again
        Ui.tapId(runner, R.id.buy_now);
        runner.await();
        rooms(runner, "2间");
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).contains("¥1596.00")));
        Ui.tapId(runner, R.id.fl_storeCoupon);
        tapInPopup(runner, "确定");
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).containsAll(Arrays.asList("共2晚", "2间", "¥1586.00", "已优惠:¥10.00"))));
        fillGuest(runner, "张三", "11010519491231002X", "13900000901");
        Ui.tapId(runner, R.id.confirm_btn);
        runner.await();
        assertTrue(runner.top() instanceof PayChooseActivity);
        assertTrue(Ui.texts(runner).contains("¥1586.00"));

        // leave it unpaid: the booking shows in the homestay order detail
        runner.top().onBackPressed();
        runner.idle(100);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.await();
        assertTrue(runner.top() instanceof HomeStayOrderDetailActivity);
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("张三")));
        assertTrue(Ui.texts(runner).toString(), Ui.texts(runner).containsAll(Arrays.asList("茶园小院", "共2晚", "13900000901", "去支付")));
        assertTrue(Ui.texts(runner).toString(), Ui.await(runner, () -> Ui.texts(runner).stream().anyMatch(t -> t.matches("2\\d:\\d\\d"))));
    }

    @Test
    public void anInstalledMapAppIsOfferedForTheWayThere() throws Exception {
        Backend.start();
        PackageInfo map = new PackageInfo();
        map.packageName = MapUtil.PN_GAODE_MAP;
        map.applicationInfo = new ApplicationInfo();
        map.applicationInfo.packageName = MapUtil.PN_GAODE_MAP;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(map);
        AppRunner runner = new AppRunner();
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.midevan.wsnb.ui.newgoods.activity.HomestayGoodsDetailActivity").putExtra("goodsId", "11"));
        assertTrue(Ui.await(runner, () -> Ui.texts(runner).contains("茶园小院")));
        Ui.tapId(runner, R.id.ll_address);
        assertTrue(Ui.await(runner, () -> Ui.find(Ui.popup(runner), "高德地图") != null));
        assertNull(Ui.find(Ui.popup(runner), "百度地图"));
    }

    @Test
    public void anIdNumberThatFailsItsCheckIsRefused() throws Exception {
        Backend.login("13900000902");
        AppRunner runner = new AppRunner();
        confirmPage(runner);
        assertTrue(Ui.texts(runner).containsAll(Arrays.asList("住客姓名", "身份证号", "联系电话")));
        fillGuest(runner, "李四", "110101199003071234", "13900000902");
        Ui.tapId(runner, R.id.confirm_btn);
        assertTrue(Ui.toast(runner, "请输入合法的身份证号码"));
        assertTrue(runner.top() instanceof HomeStayConfirmOrderActivity);
    }

    @Test
    public void moreRoomsThanLeftAreRefused() throws Exception {
        Backend.login("13900000903");
        AppRunner runner = new AppRunner();
        confirmPage(runner);
        rooms(runner, "4间");
        assertTrue(Ui.toast(runner, "库存不足"));
    }
}
