/*
 * Drives the SDK cashier screens through Robolectric against a BackendServer and checks what each
 * one reports. Each test resets the server and logs in the demo phone for a new session, then
 * opens a screen the way the app does: a blank host activity calls Cashier, and the intent it
 * starts is built into the real activity. Views are clicked directly, and the outcome is read from
 * the callback fields, from started intents, toasts and dialogs, and from the server's balance.
 * Answers arrive asynchronously, so waitFor polls while idling the main looper. Two @After methods
 * clear Cashier's static instance and put http.proxyPort back.
 */
package app.sdk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.sdk.com.activity.BankCardRechargeActivity;
import app.sdk.com.activity.BindBankCardActivity;
import app.sdk.com.activity.RechargeActivity;
import app.sdk.com.activity.RechargeResultActivity;
import app.sdk.com.activity.RzRechargeActivity;
import app.sdk.com.activity.SdkBankcardsActivity;
import app.sdk.com.cashier.Cashier;
import app.sdk.com.cashier.CashierCallBack;
import app.sdk.com.utils.OkhttpRequest;
import backend.BackendServer;
import com.zenraren.huoyunzhan.Ui;
import okhttp.callback.RequestCallback;

/** The cashier (RzRechargeActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashierRechargeTest {

    /**
     * Read once when the class loads, before any test runs, and written back after every test by
     * restorePlainHttp.
     */
    private static final String HTTP_PROXY_PORT = System.getProperty("http.proxyPort");

    private BackendServer server;
    private String session;
    /**
     * Set by paySuccess; it stays 0 when that callback never runs, which
     * payingWithoutAnAmountIsRefused relies on.
     */
    private int paid;
    private boolean succeeded;

    /** Cashier keeps the first context of the process; each test is a fresh app process, and leaves none behind. */
    @After
    public void forgetCashier() throws Exception {
        // The private static field is cleared by reflection; set takes null as its target because
        // the field is static.
        java.lang.reflect.Field single = Cashier.class.getDeclaredField("mCashier");
        single.setAccessible(true);
        single.set(null, null);
    }

    @After
    public void restorePlainHttp() {
        System.setProperty("http.proxyPort", HTTP_PROXY_PORT);
    }

    @Before
    public void setUp() throws Exception {
        // Also run before each test, so an instance left by another test class does not carry its
        // context into this one.
        forgetCashier();
        server = BackendServer.start();
        server.reset();
        // The session id from the login feeds every cashier call and the card binding below.
        session = server.loginAs(BackendServer.DEMO_PHONE).getString("newSessionId");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 s; idling the main looper each round lets callbacks
        // posted from network threads run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the cashier the way the wallet does and waits for the amounts and pay types. */
    private RzRechargeActivity openCashier() throws InterruptedException {
        // A plain activity acts as the caller; Robolectric does not launch the started intent, so
        // it is taken back off the shadow below.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Cashier.getCashier(host).showRzCashierActivity(session, true, new CashierCallBack() {
            @Override
            public void paySuccess(int type) {
                paid = type;
            }

            @Override
            public void success() {
                succeeded = true;
            }
        });
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        // Building from the captured intent hands the cashier the extras Cashier put on it.
        RzRechargeActivity cashier = Robolectric.buildActivity(RzRechargeActivity.class, started).setup().get();
        ListView payTypes = cashier.findViewById(R.id.sdk_pay_type);
        // The pay-type adapter is set only after the server answers.
        waitFor(() -> payTypes.getAdapter() != null);
        return cashier;
    }

    private void choosePayType(ListView payTypes, String desc) {
        // Each row is built fresh with a null convertView, and its desc text is matched exactly;
        // the position is passed as both position and id.
        for (int i = 0; i < payTypes.getAdapter().getCount(); i++) {
            View row = payTypes.getAdapter().getView(i, null, payTypes);
            if (desc.equals(((TextView) row.findViewById(R.id.desc)).getText().toString())) {
                payTypes.performItemClick(row, i, i);
                return;
            }
        }
        // Reached only when no row's text matches the requested one.
        throw new AssertionError("no pay type " + desc);
    }

    /** Binds a card with the request the bind screen sends (bind.do over https). */
    private void bindCard(String number) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> card = new HashMap<>();
        card.put("sessionId", session);
        card.put("cardName", "张三");
        card.put("bankNumber", number);
        card.put("openBankName", "农业银行北京分行");
        card.put("cellphone", BackendServer.DEMO_PHONE);
        card.put("identityCode", "");
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda can
        // read.
        boolean[] bound = {false};
        OkhttpRequest.postString(host, "https://cashier.example/cashier/app/bankCard/bind.do", card, new RequestCallback() {
            @Override
            public void success(String body) {
                bound[0] = true;
            }
        });
        waitFor(() -> bound[0]);
    }

    /** The SDK's card list: only a signed card can be picked for a recharge. */
    @Test
    public void onlyASignedCardCanBePicked() throws Exception {
        // Two cards are bound but only the second is signed, so the list holds one of each.
        bindCard("6228480012345678901");
        bindCard("6228480098765432101");
        server.signBankCard(BackendServer.DEMO_PHONE, "6228480098765432101");
        // The list screen is built without an intent carrying a session, so the static field is
        // set first.
        Cashier.sessionId = session;
        SdkBankcardsActivity cards = Robolectric.buildActivity(SdkBankcardsActivity.class).setup().get();
        ListView list = cards.findViewById(R.id.sdk_bankcard_listview);
        // Waits for both cards, not just the adapter, because the adapter may be set before the
        // list is filled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        View unsigned = list.getAdapter().getView(0, null, list);
        // Masking keeps only the last four digits: the 19-digit number becomes 15 asterisks
        // followed by 8901.
        assertEquals("***************8901", ((TextView) unsigned.findViewById(R.id.sdk_card_number_text)).getText().toString());
        // The unsigned card is refused with a toast and the list stays open.
        list.performItemClick(unsigned, 0, 0);
        assertEquals("该卡未签约", ShadowToast.getTextOfLatestToast());
        assertTrue(!cards.isFinishing());

        // Picking the signed card finishes the list and returns its full number under bankNumber.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(cards.isFinishing());
        assertEquals("6228480098765432101", Shadows.shadowOf(cards).getResultIntent().getStringExtra("bankNumber"));
    }

    @Test
    public void offlineTransferIsReportedAndThePlatformCreditsIt() throws Exception {
        RzRechargeActivity cashier = openCashier();
        Button first = cashier.findViewById(R.id.one);
        // The first preset only reads 100 once the amounts from the server have loaded.
        assertEquals("100", first.getText().toString());
        first.performClick();
        assertEquals("¥ 100", ((TextView) cashier.findViewById(R.id.money_text)).getText().toString());

        cashier.findViewById(R.id.pay_btn).performClick(); // 线下转账 is preselected
        waitFor(cashier::isFinishing);
        assertEquals(99, paid);

        // Balances come back as strings; compareTo ignores scale, so "100" and "100.00" count as
        // equal where equals would not.
        BigDecimal before = new BigDecimal(server.balance(BackendServer.DEMO_PHONE));
        server.confirmTransfer(BackendServer.DEMO_PHONE, "100");
        assertEquals(0, before.add(new BigDecimal("100")).compareTo(new BigDecimal(server.balance(BackendServer.DEMO_PHONE))));
    }

    /** The session id and the payment travel over https only. */
    @Test
    public void payTypesAndPaymentGoOverHttps() throws Exception {
        // With plain http blocked, the same flow must still finish.
        Ui.blockPlainHttp();
        RzRechargeActivity cashier = openCashier();
        cashier.findViewById(R.id.one).performClick();
        cashier.findViewById(R.id.pay_btn).performClick(); // 线下转账 is preselected
        waitFor(cashier::isFinishing);
        assertEquals(99, paid);
    }

    /** Opens the older cashier the way the old pay screens do and waits for the pay types. */
    private RechargeActivity openOlderCashier(boolean isWallet) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Cashier.getCashier(host).showCashierActivity(session, isWallet, new CashierCallBack() {
            @Override
            public void paySuccess(int type) {
                paid = type;
            }
        });
        // Building from the popped intent passes on the session and the isWallet flag.
        RechargeActivity cashier = Robolectric.buildActivity(RechargeActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        ListView payTypes = cashier.findViewById(R.id.id_lv_recharge);
        waitFor(() -> payTypes.getAdapter() != null);
        ((EditText) cashier.findViewById(R.id.six)).setText("100");
        return cashier;
    }

    /** The older cashier lists the pay types and pays with the chosen one, over https. */
    @Test
    public void olderCashierPaysWithThePreselectedPayType() throws Exception {
        Ui.blockPlainHttp();
        RechargeActivity cashier = openOlderCashier(true);
        cashier.findViewById(R.id.pay_btn).performClick(); // 线下转账 is preselected
        waitFor(cashier::isFinishing);
        assertEquals(99, paid);
    }

    /** A deposit, not a wallet recharge, goes on to the bank-card recharge with the deposit account's trade code. */
    @Test
    public void olderCashierPassesTheDepositTradeCodeOn() throws Exception {
        bindCard("6228480012345678901");
        server.signBankCard(BackendServer.DEMO_PHONE, "6228480012345678901");
        // isWallet false makes this a deposit, the case whose trade code is checked below.
        RechargeActivity cashier = openOlderCashier(false);
        choosePayType(cashier.findViewById(R.id.id_lv_recharge), "农行快捷支付");
        cashier.findViewById(R.id.pay_btn).performClick();
        // peek leaves the intent in place, so getNextStartedActivity can still pop it for the
        // assertion.
        waitFor(() -> Shadows.shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals("DEPOSIT_2_BAIL_ACCT", Shadows.shadowOf(cashier).getNextStartedActivity().getStringExtra("tradeCode"));
    }

    @Test
    public void payingWithoutAnAmountIsRefused() throws Exception {
        RzRechargeActivity cashier = openCashier();
        cashier.findViewById(R.id.pay_btn).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        // A refused payment never reaches paySuccess and leaves the screen open.
        assertEquals(0, paid);
        assertTrue(!cashier.isFinishing());
    }

    @Test
    public void aPresetTappedWithoutLoadedAmountsChoosesNoAmount() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An unknown session makes the server refuse the amounts request; the empty callback
        // overrides nothing.
        Cashier.getCashier(host).showRzCashierActivity("lapsed-session", true, new CashierCallBack() {
        });
        RzRechargeActivity cashier = Robolectric.buildActivity(RzRechargeActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        Ui.answersIn(); // the amounts request is refused: the session has lapsed
        assertEquals("未登录或登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        cashier.findViewById(R.id.one).performClick();
        // With no amounts loaded, the preset chooses nothing and the total stays at 0.
        assertEquals("¥ 0", ((TextView) cashier.findViewById(R.id.money_text)).getText().toString());
        assertTrue(!cashier.isFinishing());
    }

    @Test
    public void bankCardRechargeWithoutACardOffersToAddOne() throws Exception {
        RzRechargeActivity cashier = openCashier();
        // The second preset gives an amount, so pay gets as far as the card check.
        cashier.findViewById(R.id.two).performClick();
        choosePayType(cashier.findViewById(R.id.sdk_pay_type), "农行快捷支付");
        cashier.findViewById(R.id.pay_btn).performClick();
        // The latest dialog must be the one holding the add button; any other dialog shown on the
        // way does not satisfy the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.sdk_add_button) != null);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals(cashier.getString(R.string.sdk_recharge_hint_add_card),
                ((TextView) hint.findViewById(R.id.sdk_hint_text)).getText().toString());

        hint.findViewById(R.id.sdk_add_button).performClick();
        // The add button starts card binding and passes the cashier's session on.
        Intent bind = Shadows.shadowOf(cashier).getNextStartedActivity();
        assertEquals(BindBankCardActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(session, bind.getStringExtra("sessionId"));
    }

    /** Recharges 100 from a signed ABC card up to the SMS code being confirmed; the result is then polled. */
    private BankCardRechargeActivity rechargeFromSignedCard() throws InterruptedException {
        // The card is bound and signed before the cashier opens, so the recharge finds it.
        String number = "6228480012345678901";
        bindCard(number);
        server.signBankCard(BackendServer.DEMO_PHONE, number);

        RzRechargeActivity cashier = openCashier();
        cashier.findViewById(R.id.one).performClick();
        choosePayType(cashier.findViewById(R.id.sdk_pay_type), "农行快捷支付");
        cashier.findViewById(R.id.pay_btn).performClick();
        waitFor(() -> Shadows.shadowOf(cashier).peekNextStartedActivity() != null);
        Intent toCard = Shadows.shadowOf(cashier).getNextStartedActivity();
        assertEquals(BankCardRechargeActivity.class.getName(), toCard.getComponent().getClassName());

        BankCardRechargeActivity recharge = Robolectric.buildActivity(BankCardRechargeActivity.class, toCard).setup().get();
        TextView cardText = recharge.findViewById(R.id.bank_card_number_text);
        // The card is loaded asynchronously; only the last four digits are shown.
        waitFor(() -> "尾号 8901".equals(cardText.getText().toString()));
        recharge.findViewById(R.id.bottom_button).performClick();
        // The bottom button opens the code dialog at once, so getLatestDialog is read without
        // waiting.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        Button getCode = codeDialog.findViewById(R.id.sdk_get_code_button);
        getCode.performClick();
        // The button text changes to this prefix only after the code request has been answered.
        waitFor(() -> getCode.getText().toString().startsWith("剩余"));

        ((EditText) codeDialog.findViewById(R.id.sdk_code_edit)).setText(server.lastSmsCode(BackendServer.DEMO_PHONE));
        codeDialog.findViewById(R.id.sdk_sure_button).performClick();
        // Returns right after confirming: the result is polled afterwards, and each caller waits
        // for it its own way.
        return recharge;
    }

    @Test
    public void signedCardRechargeWithSmsCodeCreditsTheWallet() throws Exception {
        BigDecimal before = new BigDecimal(server.balance(BackendServer.DEMO_PHONE));
        BankCardRechargeActivity recharge = rechargeFromSignedCard();
        // Up to 100 rounds; each advances looper time by 200 ms, so the scheduled result polls
        // fall due.
        for (int i = 0; i < 100 && Shadows.shadowOf(recharge).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        Intent result = Shadows.shadowOf(recharge).getNextStartedActivity();
        assertEquals(RechargeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("100", result.getStringExtra("money"));
        // success() on the callback must have run as well as the result screen starting.
        assertTrue(succeeded);
        assertTrue(recharge.isFinishing());
        // The server balance rose by exactly 100, compared without regard to scale.
        assertEquals(0, before.add(new BigDecimal("100")).compareTo(new BigDecimal(server.balance(BackendServer.DEMO_PHONE))));
    }

    /** A result query still unanswered when the next poll is due is not sent again: one result screen, one success. */
    @Test
    public void aSlowResultIsReportedOnce() throws Exception {
        BankCardRechargeActivity recharge = rechargeFromSignedCard();
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        // The dialog closes once the code is confirmed, which is when the first result query goes
        // out.
        waitFor(() -> !codeDialog.isShowing()); // the code is confirmed and the first query is out
        // Advancing looper time by 1100 ms makes the next poll due while the first query is still
        // unanswered.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // the next poll falls due before the answer
        waitFor(() -> Shadows.shadowOf(recharge).peekNextStartedActivity() != null);
        // About another second of idling, giving any second result screen or broadcast time to
        // appear.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(RechargeResultActivity.class.getName(), Shadows.shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
        // A second result screen would show up here as another started intent.
        assertNull(Shadows.shadowOf(recharge).getNextStartedActivity());
        // Counts the RECHARGE_SUCCESS broadcasts sent by the application; exactly one is expected.
        assertEquals(1, Shadows.shadowOf(recharge.getApplication()).getBroadcastIntents().stream()
                .filter(i -> CommonRes.RECHARGE_SUCCESS.equals(i.getAction())).count());
    }
}
