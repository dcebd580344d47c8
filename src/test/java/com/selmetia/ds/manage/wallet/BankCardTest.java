/*
 * Drives the bank-card screens end to end under Robolectric against a stubbed backend. Each test
 * stubs the wallet endpoints, opens the card list through the router, builds each started screen
 * from its queued intent, and works it with clicks and typed text. Every screen is built as its
 * own activity, so a child screen's result is handed back by hand with callOnActivityResult.
 * Assertions read both the texts on screen and the JSON bodies the app posted to the backend.
 */
package com.selmetia.ds.manage.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    /**
     * Host of the wallet endpoints; every stub and request lookup names it together with the
     * method and path.
     */
    private static final String REWARD = "reward.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        // A bare activity serves only as the launcher the router starts screens from; the intents
        // it starts are read back through its shadow.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The list's row texts after a layout pass. */
    private static List<String> rows(RecyclerView list) {
        // The layout pass must come first, because a RecyclerView creates and binds its rows only
        // when laid out, so without it the texts would miss the rows.
        Shop.layout(list);
        return Shop.texts(list);
    }

    /**
     * Builds one card entry in the shape getBankCardList answers, with the bank nested under
     * "bank" and its id made from the card id, so card1 gets bank id b-card1.
     */
    private static Object card(String id, String number, String bank) {
        return DemoShop.map("id", id, "card_number", number, "bank", DemoShop.map("id", "b-" + id, "bankName", bank));
    }

    @Test
    public void unbindingACardRemovesItFromTheList() {
        backend.answer("GET", REWARD, "/v1/wallet/getBankCardList", DemoShop.map("list", Arrays.asList(
                card("card1", "6222021234567890", "工商银行"), card("card2", "6228481234560001", "农业银行"))));
        backend.answer("POST", REWARD, "/v1/wallet/unbindBankCard", null);
        Router.getRouterApi().toBankCardList(activity);
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);
        // The add-card text is waited for as well, so the list is known to hold its extra add row
        // besides the two stubbed cards.
        Shop.until(() -> rows(list).containsAll(Arrays.asList("工商银行", "农业银行", activity.getString(R.string.add_bank_card))));

        // Row 0 holds the first stubbed card; its delete control asks for confirmation, which is
        // given through the latest dialog's positive button.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list stub still answers both cards, so this waits for the row to leave the list
        // shown rather than for a reloaded list without it.
        Shop.until(() -> !rows(list).contains("工商银行"));
        assertTrue(rows(list).contains("农业银行"));
        JsonObject sent = new Gson().fromJson(backend.lastRequest("POST", REWARD, "/v1/wallet/unbindBankCard").body, JsonObject.class);
        // The unbind names the card by its id, card1, not by its card number.
        assertEquals("card1", sent.get("accountBindId").getAsString());
    }

    @Test
    public void addACardWithABankFromTheAcceptedList() {
        // An empty list leaves only the add row, which is therefore row 0.
        backend.answer("GET", REWARD, "/v1/wallet/getBankCardList", DemoShop.map("list", Arrays.asList()));
        backend.answer("GET", "uc.shop.example", "/v1/auth/getRealName", DemoShop.map("realName", "王小店", "identity", "110101199001011234"));
        backend.answer("GET", REWARD, "/v1/wallet/getAcceptBankList", DemoShop.map("list", Arrays.asList(
                DemoShop.map("id", "icbc", "bankName", "工商银行"), DemoShop.map("id", "abc", "bankName", "农业银行"))));
        backend.answer("POST", REWARD, "/v1/wallet/bindBankCard", null);
        Router.getRouterApi().toBankCardList(activity);
        DsrBaseActivity cards = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView cardList = cards.findViewById(R.id.base_refresh_recyclerview);
        // Waiting for the list request and then settling lets its empty answer be applied before
        // row 0 is read.
        Shop.until(() -> backend.lastRequest("GET", REWARD, "/v1/wallet/getBankCardList") != null);
        Shop.settle();
        assertEquals(activity.getString(R.string.add_bank_card), rows(cardList).get(0));
        cardList.getChildAt(0).performClick();
        ShadowActivity.IntentForResult create = shadowOf(cards).getNextStartedActivityForResult();
        // 16 is the request code for the add form; it is used again at the end to hand the form's
        // result back to the list.
        assertEquals(16, create.requestCode);

        DsrBaseActivity form = Robolectric.buildActivity(DsrBaseActivity.class, create.intent).setup().get();
        Shop.until(() -> WithdrawalsTest.shown(form).contains("王小店"));
        // An 18-character identity shows only its first three and last four characters, with 11
        // asterisks between them.
        assertTrue(WithdrawalsTest.shown(form).contains("110***********1234"));

        form.findViewById(R.id.tv_choose_bank).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(form).getNextStartedActivityForResult();
        // 17 is the request code for the bank chooser, distinct from the form's own 16.
        assertEquals(17, choose.requestCode);
        DsrBaseActivity banks = Robolectric.buildActivity(DsrBaseActivity.class, choose.intent).setup().get();
        Shop.until(() -> WithdrawalsTest.shown(banks).contains("农业银行"));
        // The chooser's list is found by walking the view tree instead of by id.
        RecyclerView bankList = findList(banks.getWindow().getDecorView());
        // Row 1 is the second accepted bank, whose id abc, not its name, must come back as bankId.
        bankList.getChildAt(1).performClick();
        assertTrue(banks.isFinishing());
        // The chooser's result code and intent are fed to the form by hand, as the two activities
        // are not linked.
        shadowOf(form).callOnActivityResult(choose.requestCode, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        TextView bank = form.findViewById(R.id.tv_choose_bank);
        Shop.until(() -> "农业银行".equals(bank.getText().toString()));

        ((EditText) form.findViewById(R.id.et_card)).setText("6228481234560001");
        View commit = form.findViewById(R.id.tv_commit);
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380000000");
        // Ten digits keep commit disabled and 11 digits enable it, with the card number and bank
        // already set.
        assertFalse(commit.isEnabled());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        assertTrue(commit.isEnabled());
        commit.performClick();
        Shop.until(form::isFinishing);
        JsonObject sent = new Gson().fromJson(backend.lastRequest("POST", REWARD, "/v1/wallet/bindBankCard").body, JsonObject.class);
        assertEquals("abc", sent.get("bankId").getAsString());
        assertEquals("6228481234560001", sent.get("cardNumber").getAsString());
        assertEquals("13800000000", sent.get("mp").getAsString());
        // Name and identity come from the getRealName stub; neither is typed into the form.
        assertEquals("王小店", sent.get("name").getAsString());
        assertEquals("110101199001011234", sent.get("identity").getAsString());

        // back on the list, the added card is loaded
        backend.answer("GET", REWARD, "/v1/wallet/getBankCardList", DemoShop.map("list", Arrays.asList(
                card("card9", "6228481234560001", "农业银行"))));
        // The restubbed list only shows up if the list reloads when it gets the form's result
        // under code 16.
        shadowOf(cards).callOnActivityResult(create.requestCode, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Shop.until(() -> rows(cardList).contains("农业银行"));
    }

    /**
     * Depth-first search in child order: returns the first RecyclerView found, the given view
     * included, or null when the tree holds none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
