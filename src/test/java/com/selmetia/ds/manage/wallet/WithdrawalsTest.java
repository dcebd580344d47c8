/*
 * Exercises the withdrawal screens: the channel chooser, withdrawing to a picked bank card or to
 * the aliPay account, binding an aliPay account from a popup, the tips link, the cash limit and a
 * record's detail. Each test stubs the reward endpoints, opens a screen through a router call on a
 * bare launcher activity and builds the started screen from its queued intent. Child screens
 * return their results by hand through callOnActivityResult. Amounts are typed in whole units and
 * checked in posted bodies in hundredths. The shown helper is also read by the bank-card tests.
 */
package com.selmetia.ds.manage.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.base.WebFragment;
import com.selmetia.ds.common.data.income.RewardBrief;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalsTest {
    private static final String REWARD = "reward.shop.example";
    private ShopBackend backend;
    private Activity activity;
    /**
     * Shared input for every router call here; its cashAmount of 30000 is the cap typed amounts
     * are held to.
     */
    private RewardBrief brief;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 300.00 yuan may be drawn
        brief = new Gson().fromJson("{\"cashAmount\":30000,\"withdrawAmount\":6000,\"instantPayAmount\":1000}", RewardBrief.class);
    }

    /**
     * Builds the started screen fully, through setup, from the intent the router or a screen
     * queued.
     */
    private static DsrBaseActivity host(Intent intent) {
        return Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
    }

    /** The texts on the screen after a layout pass (list rows exist only after one). */
    static java.util.List<String> shown(Activity host) {
        // The decor view spans the whole window, so the texts of every fragment and list on it are
        // read.
        View decor = host.getWindow().getDecorView();
        Shop.layout(decor);
        return Shop.texts(decor);
    }

    /**
     * Parses a recorded request body, which the app sends as one JSON object.
     */
    private static JsonObject body(ShopBackend.Request request) {
        return new Gson().fromJson(request.body, JsonObject.class);
    }

    /**
     * Sets the amount, then one digit per box of the six-box code input in order; a code shorter
     * than six leaves the later boxes as they were.
     */
    private static void fill(DsrBaseActivity host, String amount, String code) {
        ((EditText) host.findViewById(R.id.et_amount)).setText(amount);
        ViewGroup six = host.findViewById(R.id.six_input);
        int[] ids = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < code.length(); i++) {
            ((EditText) six.findViewById(ids[i])).setText(code.substring(i, i + 1));
        }
    }

    /**
     * Opens the withdrawal in aliPay mode, the true flag as the channel test shows, and waits
     * until the account line has text: either the loaded account or the prompt to bind one.
     */
    private DsrBaseActivity withdrawToZfb() {
        Router.getRouterApi().toWithdrawals(activity, brief, true);
        DsrBaseActivity host = host(shadowOf(activity).getNextStartedActivity());
        TextView account = host.findViewById(R.id.tv_choose_bankcard);
        Shop.until(() -> account.getText().length() > 0);
        return host;
    }

    @Test
    public void channelListOpensTheWithdrawalForTheChosenChannel() {
        Router.getRouterApi().toWithdrawalsChanel(activity, brief);
        DsrBaseActivity host = host(shadowOf(activity).getNextStartedActivity());
        // The chooser is a fragment inside the generic host activity, so the check is on its
        // current fragment.
        assertTrue(host.getCurrentFragment() instanceof WithdeawaisTypeListFragment);

        host.findViewById(R.id.ll_to_zfb).performClick();
        ShadowActivity.IntentForResult zfb = shadowOf(host).getNextStartedActivityForResult();
        // 20 is the chooser's request code; the intent names the fragment to host and carries the
        // mode flag and the brief as extras.
        assertEquals(20, zfb.requestCode);
        assertEquals(WithdrawalsFragment.class.getName(), zfb.intent.getStringExtra("KEY_FRAGMENT_NAME"));
        assertTrue(zfb.intent.getBooleanExtra("boolean", false));
        assertEquals(30000, ((RewardBrief) zfb.intent.getParcelableExtra("parcelable")).getCashAmount());

        host.findViewById(R.id.ll_to_card).performClick();
        // The default passed is true, so this holds only if the card entry really puts false
        // rather than leaving the extra out.
        assertFalse(shadowOf(host).getNextStartedActivityForResult().intent.getBooleanExtra("boolean", true));
    }

    @Test
    public void withdrawToAPickedBankCard() {
        backend.answer("POST", REWARD, "/v1/sms/sendWithdrawCaptcha", null);
        backend.answer("GET", REWARD, "/v1/wallet/getBankCardList", DemoShop.map("list", Collections.singletonList(
                DemoShop.map("id", "card1", "card_number", "6222021234567890", "bank", DemoShop.map("id", "b1", "bankName", "工商银行")))));
        backend.answer("POST", REWARD, "/v1/wallet/withdraw", null);
        Router.getRouterApi().toWithdrawals(activity, brief, false);
        DsrBaseActivity host = host(shadowOf(activity).getNextStartedActivity());
        // Waiting for the formatted cash line, 30000 shown as 300.00, shows the screen has bound
        // the brief.
        Shop.until(() -> shown(host).contains(host.getString(R.string.withdraw_cash_amount, "300.00")));

        host.findViewById(R.id.sendCode).performClick();
        Shop.until(() -> backend.lastRequest("POST", REWARD, "/v1/sms/sendWithdrawCaptcha") != null);
        // After the captcha is sent the button becomes a countdown: disabled, with text ending in
        // s.
        Shop.until(() -> !host.findViewById(R.id.sendCode).isEnabled()
                && ((TextView) host.findViewById(R.id.sendCode)).getText().toString().endsWith("s"));

        // the card list, in picking mode, hands the tapped card back
        host.findViewById(R.id.tv_choose_bankcard).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        // 15 is the request code for picking a card; the same card-list screen is reused in
        // picking mode.
        assertEquals(15, pick.requestCode);
        DsrBaseActivity cards = host(pick.intent);
        RecyclerView list = cards.findViewById(R.id.base_refresh_recyclerview);
        Shop.until(() -> shown(cards).contains("工商银行"));
        list.getChildAt(0).performClick();
        assertTrue(cards.isFinishing());
        shadowOf(host).callOnActivityResult(pick.requestCode, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        // Of 6222021234567890 only the last four digits are shown, after masked groups laid out
        // like a card number.
        assertEquals("**** **** **** 7890", ((TextView) host.findViewById(R.id.tv_choose_bankcard)).getText().toString());

        fill(host, "120", "123456");
        assertTrue(host.findViewById(R.id.tv_wallet).isEnabled());
        host.findViewById(R.id.tv_wallet).performClick();
        Shop.until(() -> backend.lastRequest("POST", REWARD, "/v1/wallet/withdraw") != null);
        JsonObject sent = body(backend.lastRequest("POST", REWARD, "/v1/wallet/withdraw"));
        // 120 typed is posted as 12000, the amount times 100.
        assertEquals("12000", sent.get("amount").getAsString());
        assertEquals("123456", sent.get("captcha").getAsString());
        assertEquals("card1", sent.get("accountBindId").getAsString());
        // A finished withdrawal leads to the main screen; peek keeps the intent queued while the
        // wait repeats.
        Shop.until(() -> {
            Intent next = shadowOf(host).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // A card withdrawal must not also be posted to the aliPay endpoint.
        assertNull(backend.lastRequest("POST", REWARD, "/v1/wallet/aliPayWithdraw"));
    }

    @Test
    public void withdrawToTheLoadedAlipayAccount() {
        backend.answer("GET", REWARD, "/v1/wallet/getAliPay", DemoShop.map("accountBindId", "ali1", "account", "shop@alipay.example", "name", "小店主"));
        backend.answer("POST", REWARD, "/v1/wallet/aliPayWithdraw", null);
        DsrBaseActivity host = withdrawToZfb();
        assertEquals("shop@alipay.example", ((TextView) host.findViewById(R.id.tv_choose_bankcard)).getText().toString());

        fill(host, "50", "654321");
        host.findViewById(R.id.tv_wallet).performClick();
        Shop.until(() -> backend.lastRequest("POST", REWARD, "/v1/wallet/aliPayWithdraw") != null);
        JsonObject sent = body(backend.lastRequest("POST", REWARD, "/v1/wallet/aliPayWithdraw"));
        // 50 typed becomes 5000 in the body.
        assertEquals("5000", sent.get("amount").getAsString());
        assertEquals("654321", sent.get("captcha").getAsString());
        assertEquals("ali1", sent.get("accountBindId").getAsString());
        // The aliPay path must not also post to the card endpoint.
        assertNull(backend.lastRequest("POST", REWARD, "/v1/wallet/withdraw"));
    }

    @Test
    public void noAlipayAccountAsksToBindOneInThePopup() {
        // A 404 from getAliPay leaves no account to show, so the account line prompts to bind one.
        backend.answerError("GET", REWARD, "/v1/wallet/getAliPay", 404, "未绑定");
        backend.answer("POST", REWARD, "/v1/wallet/bindAliPay", DemoShop.map("accountBindId", "ali2"));
        DsrBaseActivity host = withdrawToZfb();
        TextView account = host.findViewById(R.id.tv_choose_bankcard);
        assertEquals(activity.getString(R.string.please_bind_zfb), account.getText().toString());

        account.performClick();
        // The bind form is a popup window, found through the application's shadow as the latest
        // one shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        // Commit stays disabled until both name and account are typed.
        assertFalse(content.findViewById(R.id.btn_commit).isEnabled());
        ((EditText) content.findViewById(R.id.et_name)).setText("小店主");
        ((EditText) content.findViewById(R.id.et_zfb)).setText("shop@alipay.example");
        content.findViewById(R.id.btn_commit).performClick();
        Shop.until(() -> !pop.isShowing());
        JsonObject sent = body(backend.lastRequest("POST", REWARD, "/v1/wallet/bindAliPay"));
        assertEquals("小店主", sent.get("name").getAsString());
        assertEquals("shop@alipay.example", sent.get("account").getAsString());
        // getAliPay still answers 404, so the account line can only hold the typed account, not a
        // reloaded one.
        assertEquals("shop@alipay.example", account.getText().toString());
    }

    @Test
    public void tipsDialogLinkOpensTheInstantPayPage() {
        Router.getRouterApi().toWithdrawals(activity, brief, false);
        DsrBaseActivity host = host(shadowOf(activity).getNextStartedActivity());
        host.findViewById(R.id.tips).performClick();
        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView second = dialog.findViewById(R.id.second);
        Spanned text = (Spanned) second.getText();
        // The link is the first clickable span in the text of the dialog's second line; it is
        // clicked directly on that span.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(second);

        // Following the link closes the dialog and opens the web fragment with the page's url as
        // an extra.
        assertFalse(dialog.isShowing());
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), web.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("https://static.shop.example/instant_pay.html", web.getStringExtra("url"));
    }

    @Test
    public void withdrawRefusesAnAmountAboveTheCashAndAnIncompleteCode() {
        backend.answer("GET", REWARD, "/v1/wallet/getAliPay", DemoShop.map("accountBindId", "ali1", "account", "shop@alipay.example"));
        DsrBaseActivity host = withdrawToZfb();
        View submit = host.findViewById(R.id.tv_wallet);

        // 300 is within the 30000 cash, so the disabled button here comes from the five-digit
        // code.
        fill(host, "300", "12345");
        assertFalse(submit.isEnabled());

        fill(host, "301", "123456");
        // 301 with a full code still enables submit, so the enabled state does not check the cap;
        // the click does, as 30100 exceeds 30000.
        assertTrue(submit.isEnabled());
        submit.performClick();
        Shop.settle();
        assertEquals(activity.getString(R.string.tip_withdrawals), ShadowToast.getTextOfLatestToast());
        // A refused amount shows the tip toast and posts nothing.
        assertNull(backend.lastRequest("POST", REWARD, "/v1/wallet/aliPayWithdraw"));
    }

    @Test
    public void withdrawalRecordShowsItsDetail() {
        backend.answer("GET", REWARD, "/v1/wallet/getWithdrawDetail", DemoShop.map(
                "amount", 12000, "createAt", "2026-12-01 10:00", "account", "工商银行(7890)", "id", "W20261201", "status", 2));
        Router.getRouterApi().toWithdrewDetail(activity, "w1");
        DsrBaseActivity host = host(shadowOf(activity).getNextStartedActivity());
        Shop.until(() -> shown(host).contains("W20261201"));
        assertTrue(shown(host).contains("工商银行(7890)"));
        // The id given to the router is sent as the withdrawId query parameter.
        assertEquals("w1", backend.lastRequest("GET", REWARD, "/v1/wallet/getWithdrawDetail").query("withdrawId"));

        // a pull to refresh shows the reloaded detail in place of the old one
        ShopBackend.Request first = backend.lastRequest("GET", REWARD, "/v1/wallet/getWithdrawDetail");
        ((SwipeRefreshLayout.OnRefreshListener) host.getCurrentFragment()).onRefresh();
        // The != compares request objects, so this waits for a new request to be recorded, not for
        // a different answer.
        Shop.until(() -> backend.lastRequest("GET", REWARD, "/v1/wallet/getWithdrawDetail") != first);
        Shop.settle();
        // Exactly one copy of the id means the reloaded detail replaced the old one instead of
        // being added beside it.
        assertEquals(1, Collections.frequency(shown(host), "W20261201"));
    }
}
