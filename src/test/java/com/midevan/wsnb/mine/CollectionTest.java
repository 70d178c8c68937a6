/*
 * Collected goods and the goods seen today list from Mine; in edit mode the chosen rows
 * are deleted (and nothing chosen is refused), and the server forgets them.
 */
package com.midevan.wsnb.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;
import com.midevan.wsnb.goods.Ui;
import com.midevan.wsnb.ui.mine.activity.MineCollectionActivity;
import com.midevan.wsnb.ui.mine.activity.MineRecentlyViewedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The fixed screen size keeps the Mine tiles and list rows laid out the same in every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CollectionTest {

    private final AppRunner runner = new AppRunner();

    @Test
    public void collectedAndViewedGoodsListAndChosenRowsAreDeleted() throws Exception {
        Backend.login("13900001303");
        // The server calls stand in for the goods pages: goods 1 and 2 are collected, and goods 1
        // and 3 are visited, so the two lists start with two rows each.
        for (String id : new String[]{"1", "2"}) { // what the goods pages do: the heart, and the visit
            Mine.get("consumer/goods/collectGoods?goodsId=" + id);
        }
        for (String id : new String[]{"1", "3"}) {
            Mine.get("consumer/trade-goods-detail/detail?id=" + id);
        }
        Mine.open(runner);
        // Mine is only used once the user's name has loaded from the server.
        assertNotNull(runner.waitForText("用户1303"));
        assertTrue(runner.tap(runner.top().findViewById(R.id.ll_goodsCollection)) instanceof MineCollectionActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.waitForText("明前龙井"));
        assertNotNull(runner.findByText("手剥山核桃"));

        // Outside edit mode the delete button is not shown; 管理 turns edit mode on.
        assertFalse("no 删除 outside edit mode", runner.top().findViewById(R.id.btn_delete).isShown());
        runner.tap("管理");
        // Deleting with nothing chosen gives a toast and removes nothing.
        runner.tap("删除");
        assertTrue(Ui.toast(runner, "请选择商品"));
        runner.tap("明前龙井");
        runner.tap("删除");
        assertNotNull(runner.waitForText("手剥山核桃"));
        assertNull(runner.visibleTexts().toString(), runner.findByText("明前龙井"));
        // Only goods 2 is left in the server's collects after deleting one chosen row.
        assertTrue(Backend.start().userJson("13900001303").contains("\"collects\":[\"2\"]"));

        runner.pressBack();
        // Back on Mine, the collection counter refreshes asynchronously from 2 to 1, so it is
        // polled.
        assertTrue(Ui.await(runner, () -> "1".contentEquals(((TextView) runner.top().findViewById(R.id.tv_mine_collectionGoods)).getText())));
        assertTrue(runner.tap(runner.top().findViewById(R.id.ll_historyCollection)) instanceof MineRecentlyViewedActivity);
        assertNotNull(runner.visibleTexts().toString(), runner.waitForText("九曲红梅"));
        // History rows are grouped under today's date in yyyy-MM-dd form.
        assertNotNull(runner.visibleTexts().toString(), runner.findByText(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        runner.tap("管理");
        runner.tap("九曲红梅");
        runner.tap("删除");
        assertNotNull(runner.waitForText("明前龙井"));
        assertNull(runner.visibleTexts().toString(), runner.findByText("九曲红梅"));
        // the deleted row's choice is gone with it
        runner.tap("删除");
        // This screen's toast text differs from the "请选择商品" of the collection screen.
        assertTrue(Ui.toast(runner, "请选择"));
    }
}
