/*
 * Search: from the home tab's search bar a word that some goods hold lists those goods and,
 * on the stores tab, their stores; the word is kept in the history; a word that no goods hold
 * shows the empty state; a coupon command opens its coupon package, which a tap claims.
 */
package com.midevan.wsnb.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.search.activity.SearchActivity;
import com.midevan.wsnb.ui.search.activity.SearchResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aWordListsItsGoodsAndStoresAndStaysInHistory() throws Exception {
        Backend.start();
        // location granted: the device gives no fix here, and the results are not narrowed to an area
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner runner = new AppRunner();
        runner.launch();
        Activity search = runner.tap("搜索");
        assertTrue(search + " " + runner.visibleTexts(), search instanceof SearchActivity);
        assertNotNull("hot word", runner.findByText("山核桃"));

        Activity results = searchFor(runner, search, "龙井");
        assertTrue(results + " " + runner.visibleTexts(), results instanceof SearchResultsActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("明前龙井"));
        assertNull(runner.findByText("手剥山核桃"));
        runner.tap("店铺");
        assertNotNull(runner.findByText("龙井茶园"));
        assertNull(runner.findByText("临安山核桃"));

        results.finish();
        runner.idle(500);
        assertEquals(search, runner.top());
        assertNotNull("history", runner.findByText("龙井"));
    }

    @Test
    public void aWordNoGoodsHoldShowsTheEmptyState() throws Exception {
        Backend.start();
        AppRunner runner = new AppRunner();
        runner.launch();
        Activity search = runner.tap("搜索");
        searchFor(runner, search, "榴莲");
        assertNotNull(runner.findByText("暂无数据"));
    }

    @Test
    public void aCouponCommandOpensItsPackageAndATapClaimsIt() throws Exception {
        Backend.login("13900001701");
        AppRunner runner = new AppRunner();
        runner.launch();
        Activity search = runner.tap("搜索");
        View dialog = commandDialog(runner, search);
        assertNotNull(Ui.texts(runner).toString(), Ui.find(dialog, "满100.0可用"));
        assertNotNull(Ui.find(dialog, "满50.0可用"));
        assertEquals(R.drawable.ic_get_coupon, buttonPicture(dialog));
        Ui.tap(runner, dialog.findViewById(R.id.getIv));
        assertTrue(Ui.toast(runner, "领取成功"));
        assertEquals(R.drawable.ic_use_coupon, buttonPicture(dialog));
        Ui.tap(runner, dialog.findViewById(R.id.closeIv));
        // the server now holds the package for this user: the command opens it in its use state
        assertEquals(R.drawable.ic_use_coupon, buttonPicture(commandDialog(runner, search)));
    }

    private static View commandDialog(AppRunner runner, Activity search) throws Exception {
        searchFor(runner, search, "春茶节领券");
        assertTrue(Ui.await(runner, () -> Ui.dialog(runner, "CommandCouponDialog") != null));
        return Ui.dialog(runner, "CommandCouponDialog");
    }

    private static int buttonPicture(View dialog) {
        return Shadows.shadowOf(((android.widget.ImageView) dialog.findViewById(R.id.getIv)).getDrawable()).getCreatedFromResId();
    }

    private static Activity searchFor(AppRunner runner, Activity search, String word) throws Exception {
        ((EditText) search.findViewById(R.id.ed_search)).setText(word);
        return runner.tap("搜索");
    }
}
