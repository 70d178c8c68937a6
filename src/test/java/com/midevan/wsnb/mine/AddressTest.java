/*
 * A new address built with the region picker appears in the list (opened again, as from
 * Mine); editing renames it and deleting removes it; an address without a receiver name can't be
 * saved.
 */
package com.midevan.wsnb.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.midevan.common.widget.viewpager.CustomWithTitleEditText;
import com.midevan.wsnb.AppRunner;
import com.midevan.wsnb.Backend;
import com.midevan.wsnb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The simulated screen gets a set size, so the same rows and form fields are laid out in each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AddressTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own runner.
     */
    private final AppRunner runner = new AppRunner();

    /**
     * Each test passes its own phone number, so addresses saved by one test never show in the
     * other's list.
     */
    private void open(String phone) throws Exception {
        Backend.login(phone);
        reopenList();
        runner.tap("新增收货地址");
    }

    /** Opens the address list (as from Mine) and waits for it to load. */
    private void reopenList() throws Exception {
        // The list is started anew by class name rather than returned to, so its rows are reloaded
        // from the server after each change.
        runner.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.midevan.wsnb.ui.mine.activity.MineAddressActivity"));
        runner.await();
    }

    private void fill(String name, String phone, String detail) {
        // Fields are filled on whatever activity is on top, so this must run after the form has
        // opened.
        Activity form = runner.top();
        ((CustomWithTitleEditText) form.findViewById(R.id.layout_name)).setEtContent(name);
        ((CustomWithTitleEditText) form.findViewById(R.id.layout_phone)).setEtContent(phone);
        ((EditText) form.findViewById(R.id.et_detail)).setText(detail);
    }

    /** Taps the edit icon of the first row of the list. */
    private void editFirst() throws Exception {
        // Row 0 is the first row laid out; the test keeps a single address, so it is the one just
        // saved or edited.
        RecyclerView list = runner.top().findViewById(R.id.recyclerView);
        runner.tap(list.getChildAt(0).findViewById(R.id.tv_edit));
    }

    @Test
    public void newAddressWithRegionPickerIsListedThenEditedAndDeleted() throws Exception {
        open("13900000603");
        fill("李四", "13900000603", "灵隐路8号");
        // The region picker takes four levels, province, city, district and street, and shows them
        // joined with no separator.
        runner.tap(runner.top().findViewById(R.id.et_address));
        runner.tap("浙江省");
        runner.tap("杭州市");
        runner.tap("西湖区");
        runner.tap("灵隐街道");
        assertNotNull(runner.findByText("浙江省杭州市西湖区灵隐街道"));
        runner.tap("保存");
        reopenList();
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("李四"));
        assertNotNull(runner.findByText("浙江省杭州市西湖区灵隐街道"));

        editFirst();
        ((CustomWithTitleEditText) runner.top().findViewById(R.id.layout_name)).setEtContent("李小四");
        runner.tap("保存");
        // Saving an edit closes the form and leaves the list on top, which is checked by its
        // simple class name.
        assertEquals("the edited form closes", "MineAddressActivity", runner.top().getClass().getSimpleName());
        reopenList();
        assertNotNull(runner.visibleTexts().toString(), runner.findByText("李小四"));

        editFirst();
        // Deleting is done from the edit form of the row, not from the list.
        runner.tap("删除");
        reopenList();
        assertNull(runner.visibleTexts().toString(), runner.findByText("李小四"));
    }

    @Test
    public void addressWithoutReceiverNameCannotBeSaved() throws Exception {
        open("13900000604");
        fill("", "13900000604", "灵隐路8号");
        // The save button stays disabled while the receiver name is empty, so no save request can
        // be made.
        assertFalse(runner.top().findViewById(R.id.btn_save).isEnabled());
    }
}
