/*
 * Exercises the address list, the create and edit screens and the region picker, with backend
 * answers registered before each screen loads. Each test opens the list through openList, which
 * starts it from a plain activity via the router, and finds views by walking the view tree with
 * collect. Activities started by a screen are built by hand from the started intent. Their results
 * are fed back with receiveResult, so the test itself carries each result between screens. Backend
 * calls are then checked through their recorded JSON bodies.
 */
package com.selmetia.ds.address;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.Region;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Host under which every address request is answered and looked up.
     */
    private static final String UC = "uc.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        // A bare activity that only serves as the place the router starts screens from.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * One address record as the backend returns it. The contact number and the province, city and
     * town ids are fixed, so only id, name and street vary. The region string ends with a space,
     * like the text the create screen shows after picking.
     */
    private static Map<String, Object> address(String id, String name, String content) {
        return map("id", id, "contactName", name, "contactMp", "13900000000", "provinceId", 33, "cityId", 3301, "townId", 330106,
                "region", "浙江省 杭州市 西湖区 ", "content", content);
    }

    /** The address list opened from checkout, with a1 chosen there. */
    private AddressListActivity openList() {
        // Answered before the list starts, so its first load finds the two rows a1 and a2.
        backend.answer("GET", UC, "/v1/address/list", Arrays.asList(address("a1", "张三", "文三路 1 号"), address("a2", "李四", "学院路 2 号")));
        // Passing a1 marks it as the address chosen at checkout, which the delete-then-back test
        // relies on.
        Router.getRouterApi().toAddressList(activity, "a1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Waits for the load to fill the adapter before laying out, because row views exist only
        // after layout.
        Shop.until(() -> rows(list).getAdapter() != null && rows(list).getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        List<View> found = new ArrayList<>();
        collect(list.getWindow().getDecorView(), RecyclerView.class, found);
        // Takes the first RecyclerView in tree order. If the screen has none, get(0) throws
        // IndexOutOfBoundsException.
        return (RecyclerView) found.get(0);
    }

    private static void layout(Activity list) {
        Shop.layout(rows(list));
    }

    /**
     * Depth-first walk that adds a view before its children, so results follow tree order. The
     * create test's fields.get(0), get(1) and get(2) depend on that order.
     */
    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Clicks the shown TextView with this text. */
    private static void click(Activity page, String text) {
        List<View> texts = new ArrayList<>();
        collect(page.getWindow().getDecorView(), TextView.class, texts);
        for (View view : texts) {
            // Only shown views count, so hidden views with the same label are skipped, and the
            // first match in tree order is clicked.
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Picks the region with this name in the picker's level list that shows it, once loaded. */
    private static void pick(Activity picker, String name) {
        // Region levels load one after another as each parent is picked, so this waits until the
        // name appears in any ListView.
        Shop.until(() -> row(picker, name) != null);
        Object[] found = row(picker, name);
        ListView list = (ListView) found[0];
        // With a null view, performItemClick still fires the list's item-click listener for that
        // position.
        list.performItemClick(null, (Integer) found[1], 0);
    }

    /**
     * Returns the list and position as a two-element array, or null while no adapter holds the
     * name. The cast assumes every list adapter holds Region items.
     */
    private static Object[] row(Activity picker, String name) {
        List<View> lists = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), ListView.class, lists);
        for (View view : lists) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (name.equals(((Region) list.getAdapter().getItem(i)).getName())) {
                    return new Object[]{list, i};
                }
            }
        }
        return null;
    }

    /**
     * Reads its arguments as id, name pairs: regions(3301, x, 3302, y) gives two maps. An odd
     * count throws ArrayIndexOutOfBoundsException on the missing name.
     */
    private static List<Map<String, Object>> regions(Object... idNames) {
        List<Map<String, Object>> regions = new ArrayList<>();
        for (int i = 0; i < idNames.length; i += 2) {
            regions.add(map("id", idNames[i], "name", idNames[i + 1]));
        }
        return regions;
    }

    @Test
    public void listDeletesAnAddressAndATapReturnsTheChosenOne() {
        AddressListActivity list = openList();
        assertTrue(Shop.texts(rows(list)).toString().contains("李四"));

        backend.answer("POST", UC, "/v1/address/delete", "ok");
        // Row 0 is a1, the checkout address. Delete asks for confirmation, and the dialog's
        // positive button, button1, sends the request.
        rows(list).getChildAt(0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Shop.until(() -> rows(list).getAdapter().getItemCount() == 1);
        // The delete body carries only the address id.
        assertEquals("{\"addressId\":\"a1\"}", backend.lastRequest("POST", UC, "/v1/address/delete").body);

        // Laid out again because removing a row rebinds the list, so child 0 is now a2.
        layout(list);
        rows(list).getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        // Tapping a row finishes the list and returns that address in the parcelable extra.
        assertEquals("a2", shadowOf(list).getResultIntent().<Addrees>getParcelableExtra("parcelable").getId());
    }

    @Test
    public void deletingTheAddressChosenAtCheckoutReturnsNoAddressOnBack() {
        AddressListActivity list = openList();
        backend.answer("POST", UC, "/v1/address/delete", "ok");
        rows(list).getChildAt(0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Shop.until(() -> rows(list).getAdapter().getItemCount() == 1);

        // With the checkout address gone, back still returns RESULT_OK, but the address it returns
        // has isValid false.
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(!shadowOf(list).getResultIntent().<Addrees>getParcelableExtra("parcelable").isValid());
    }

    @Test
    public void aNewAddressTakesItsRegionFromThePickerAndJoinsTheList() {
        AddressListActivity list = openList();
        click(list, "新建收货地址");
        Intent createIntent = shadowOf(list).getNextStartedActivity();
        // Create opens the generic host activity with the create fragment named in the extra, so
        // the host is built from that same intent.
        assertEquals(CreateAddressFragment.class.getName(), createIntent.getStringExtra("KEY_FRAGMENT_NAME"));
        DsrBaseActivity create = Robolectric.buildActivity(DsrBaseActivity.class, createIntent).setup().get();
        List<View> fields = new ArrayList<>();
        // The first three edit fields in tree order are taken as name, phone and street.
        collect(create.getWindow().getDecorView(), EditText.class, fields);
        ((EditText) fields.get(0)).setText("王五");
        ((EditText) fields.get(1)).setText("13700000000");
        ((EditText) fields.get(2)).setText("天目山路 3 号");

        // the region field opens the picker: province, city, district, each level loaded by its parent
        create.findViewById(R.id.tv_region).performClick();
        Intent pickerIntent = shadowOf(create).getNextStartedActivity();
        assertEquals(ChooseRegionDialog.class.getName(), pickerIntent.getComponent().getClassName());
        // The first level is requested with parent id 100000, and each later level with the id
        // just picked: 33, then 3301.
        backend.answer("GET", UC, "/v1/address/subRegionList?addressParentId=100000", regions(11, "北京市", 33, "浙江省"));
        backend.answer("GET", UC, "/v1/address/subRegionList?addressParentId=33", regions(3301, "杭州市", 3302, "宁波市"));
        backend.answer("GET", UC, "/v1/address/subRegionList?addressParentId=3301", regions(330105, "拱墅区", 330106, "西湖区"));
        ChooseRegionDialog picker = Robolectric.buildActivity(ChooseRegionDialog.class, pickerIntent).setup().get();
        pick(picker, "浙江省");
        pick(picker, "杭州市");
        pick(picker, "西湖区");
        picker.findViewById(R.id.tv_sure).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is handed to the create screen by hand, because separately built
        // activities do not pass results to each other here.
        shadowOf(create).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Shop.settle();
        // The region text is the three picked names, each followed by a space.
        assertEquals("浙江省 杭州市 西湖区 ", ((TextView) create.findViewById(R.id.tv_region)).getText().toString());

        backend.answer("POST", UC, "/v1/address/create", address("a3", "王五", "天目山路 3 号"));
        click(create, "保存");
        Shop.until(create::isFinishing);
        String body = backend.lastRequest("POST", UC, "/v1/address/create").body;
        // The create body must hold the typed fields and the picked district id 330106 as a JSON
        // number.
        assertTrue(body, body.contains("\"contactName\":\"王五\"") && body.contains("\"contactMp\":\"13700000000\"")
                && body.contains("\"townId\":330106") && body.contains("\"content\":\"天目山路 3 号\""));

        // Feeding create's result back is what makes the list show the new address.
        shadowOf(list).receiveResult(createIntent, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        Shop.settle();
        layout(list);
        assertTrue(Shop.texts(rows(list)).toString().contains("王五"));
    }

    @Test
    public void editingAnAddressUpdatesItsRow() {
        AddressListActivity list = openList();
        // Row 1 is a2; its edit button opens the edit screen filled in from that row.
        rows(list).getChildAt(1).findViewById(R.id.ib_update_address).performClick();
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        DsrBaseActivity edit = Robolectric.buildActivity(DsrBaseActivity.class, editIntent).setup().get();
        EditText name = edit.findViewById(R.id.tv_name);
        assertEquals("李四", name.getText().toString());

        name.setText("李四四");
        backend.answer("POST", UC, "/v1/address/update", address("a2", "李四四", "学院路 2 号"));
        click(edit, "保存");
        Shop.until(edit::isFinishing);
        String body = backend.lastRequest("POST", UC, "/v1/address/update").body;
        assertTrue(body, body.contains("\"addressId\":\"a2\"") && body.contains("\"contactName\":\"李四四\""));
        // Saving an existing address sends update and not create.
        assertNull(backend.lastRequest("POST", UC, "/v1/address/create"));

        shadowOf(list).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Shop.settle();
        layout(list);
        // The new name has to show in the same row position the address had before.
        assertTrue(Shop.texts(rows(list).getChildAt(1)).toString().contains("李四四"));
    }

    @Test
    public void editingARegionShowsItsThreeLevelsWithOneRequestEachAndReturnsThem() {
        AddressListActivity list = openList();
        rows(list).getChildAt(0).findViewById(R.id.ib_update_address).performClick();
        DsrBaseActivity edit = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.tv_region).performClick();
        Intent pickerIntent = shadowOf(edit).getNextStartedActivity();
        backend.answer("GET", UC, "/v1/address/subRegionList?addressParentId=100000", regions(11, "北京市", 33, "浙江省"));
        backend.answer("GET", UC, "/v1/address/subRegionList?addressParentId=33", regions(3301, "杭州市", 3302, "宁波市"));
        backend.answer("GET", UC, "/v1/address/subRegionList?addressParentId=3301", regions(330105, "拱墅区", 330106, "西湖区"));
        ChooseRegionDialog picker = Robolectric.buildActivity(ChooseRegionDialog.class, pickerIntent).setup().get();
        TabLayout tabs = picker.findViewById(R.id.tablayout);
        // For an address that already has a region, the picker preselects all three levels, so
        // this waits until the third tab shows the district.
        Shop.until(() -> tabs.getTabCount() == 3 && "西湖区".equals(String.valueOf(tabs.getTabAt(2).getText())));
        Shop.settle();
        assertEquals("浙江省 杭州市", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        // Counts every subRegionList request whatever its parent id, so loading any level twice
        // pushes the count above 3.
        int sent = 0;
        for (ShopBackend.Request request : backend.requests()) {
            sent += request.path.equals("/v1/address/subRegionList") ? 1 : 0;
        }
        assertEquals(3, sent);

        picker.findViewById(R.id.tv_sure).performClick();
        // The result lists the picked levels in order, with the district at index 2.
        List<Region> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("list");
        assertEquals(330106, picked.get(2).getId());
        assertEquals("西湖区", picked.get(2).getName());
    }
}
