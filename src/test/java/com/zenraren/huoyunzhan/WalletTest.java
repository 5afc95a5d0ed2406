/*
 * Robolectric tests of the wallet screens, entered the way a user reaches them. setUp stores a
 * logged-in session and opens RZMainActivity on its Mine tab from SplachActivity. Each test then
 * moves from screen to screen with open, which clicks a view by its shown text, takes the started
 * intent and builds the next activity. The server's balance and transfers are set directly on
 * BackendServer, and lists are read as '|'-joined text after a forced layout.
 */
package com.zenraren.huoyunzhan;

import static com.zenraren.huoyunzhan.Ui.next;
import static com.zenraren.huoyunzhan.Ui.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.huoyunzhan.activity.OffLinePayActivity;
import com.zenraren.huoyunzhan.activity.SplachActivity;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZMyWalletActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBankcardsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWalletInOutActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.outsidehyz.activity.BankcardDetailActivity;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import razerdp.basepopup.BasePopupWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import app.sdk.com.activity.BindBankCardActivity;
import app.sdk.com.activity.RzRechargeActivity;
import app.sdk.com.cashier.Cashier;
import backend.BackendServer;

/** Wallet and details, recharge from the Mine tab, bank cards, binding a card: from SplachActivity on. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private BackendServer backend;
    /**
     * The main screen built in setUp. mine() and several tests open screens from it.
     */
    private FragmentActivity main;

    /** Cashier keeps the first context of the process; each test is a fresh app process, and leaves none behind. */
    @After
    public void forgetCashier() throws Exception {
        // Clears the static mCashier field so that the next test builds Cashier again with its own
        // context.
        java.lang.reflect.Field single = Cashier.class.getDeclaredField("mCashier");
        single.setAccessible(true);
        single.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        backend.reset();
        // Finishes any activities a previous test left in the app's own list before this test
        // builds new ones.
        ActivityManagerUtils.finishAllActivity();
        // Also called before each test, in case a test's teardown did not run.
        forgetCashier();
        // Logged in: what the login screen stores (logging in has its own test)
        JSONObject login = backend.loginAs(BackendServer.DEMO_PHONE);
        SpUtils.saveString("session_id", login.getString("newSessionId"));
        SpUtils.saveString("userId", login.getString("tokenUserId"));
        SpUtils.saveString("SP_USER_ID_2", login.getString("userId"));
        SpUtils.saveString("userPhone", login.getString("cellphone"));
        SpUtils.saveString("rz_authorization", StringUtils.getAuthorizationStr(login.getString("tokenUserId"), login.getString("tokenId")));
        RuntimeEnvironment.getApplication().getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE).edit()
                .putBoolean("isPermission", true).putBoolean("guide_tag", true).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // guide_tag and isPermission are set, so the splash screen goes straight to the main
        // screen.
        Intent toMain = next(Robolectric.buildActivity(SplachActivity.class).setup().get());
        main = Robolectric.buildActivity(RZMainActivity.class, toMain).setup().visible().get();
        settle(200);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        settle(300);
    }

    @Test
    public void walletShowsBalanceAndMonthDetails() {
        // The credit is confirmed before the wallet opens, so the balance read next already
        // includes it.
        backend.confirmTransfer(BackendServer.DEMO_PHONE, "300");
        String balance = backend.balance(BackendServer.DEMO_PHONE);
        Activity wallet = open(main, RZMyWalletActivity.class, mine(), "进入钱包");
        View screen = wallet.getWindow().getDecorView();
        // The balance must appear as a view's exact text, in the same format as the server's
        // string.
        waitFor(() -> find(screen, balance) != null);

        Activity details = open(wallet, RzWalletInOutActivity.class, screen, "钱包明细");
        RecyclerView list = details.findViewById(R.id.id_rv);
        // At least two items are needed before any record shows, so the waitFor does not stop at
        // an early, partly filled list.
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        String rows = rows(list);
        // texts joins neighbouring TextViews with '|', so this checks the type, amount and source
        // labels in that order inside one row.
        assertTrue(rows.contains("收入¥300.00|线下转账充值|"));
        assertTrue(rows.contains("|+300.00|"));

        // month filter: last month has no records
        click(details.getWindow().getDecorView(), "选择月份");
        // The month popup is read from a private field of the details screen, because it is not
        // attached to the screen's window.
        BasePopupWindow months = (BasePopupWindow) field(details, "chooseWalletMonthPopWindow");
        click(months.getContentView(), DateUtils.getLast_n_Month(1));
        // The previous month has no records on the server, so the list must empty.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void offlineRechargeFromMineTabThenThePlatformCreditsIt() {
        String before = backend.balance(BackendServer.DEMO_PHONE);
        Activity cashier = open(main, RzRechargeActivity.class, mine(), "充值");
        View screen = cashier.getWindow().getDecorView();
        // The payment options come from the server, so the test waits until the offline transfer
        // option is shown.
        waitFor(() -> find(screen, "线下转账") != null);
        click(screen, "100");
        click(screen, "确认支付"); // 线下转账 is preselected
        // The intent for the offline pay screen is taken through the main screen's shadow.
        Activity offline = Robolectric.buildActivity(OffLinePayActivity.class, next(main)).setup().visible().get();
        assertTrue(texts(offline.getWindow().getDecorView()).contains("开户行|"));

        backend.confirmTransfer(BackendServer.DEMO_PHONE, "100");
        // compareTo ignores scale, where equals does not. For example, "0.00" plus "100" gives
        // 100.00, which compareTo treats as equal to the server's "100.00".
        assertEquals(0, new BigDecimal(before).add(new BigDecimal("100")).compareTo(new BigDecimal(backend.balance(BackendServer.DEMO_PHONE))));
        Activity wallet = open(main, RZMyWalletActivity.class, mine(), "进入钱包");
        waitFor(() -> find(wallet.getWindow().getDecorView(), backend.balance(BackendServer.DEMO_PHONE)) != null);
    }

    @Test
    public void bindACardFromTheCardListAndOpenIt() {
        Activity wallet = open(main, RZMyWalletActivity.class, mine(), "进入钱包");
        RzMyBankcardsActivity cards = open(wallet, RzMyBankcardsActivity.class, wallet.getWindow().getDecorView(), "银行卡");
        RecyclerView list = cards.findViewById(R.id.id_rv_bank);
        // The list shows a single placeholder row while no card is bound.
        assertTrue(rows(list).contains("暂无银行卡|"));

        // The add-card button is inside the list, so it is searched for from the list.
        Activity bind = open(cards, BindBankCardActivity.class, list, "添加银行卡");
        ((EditText) bind.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) bind.findViewById(R.id.bankcard_number_edit)).setText("6228480012345678901");
        ((EditText) bind.findViewById(R.id.bankcard_info_edit)).setText("农业银行北京分行");
        ((EditText) bind.findViewById(R.id.phone_edit)).setText(BackendServer.DEMO_PHONE);
        ((EditText) bind.findViewById(R.id.id_edit)).setText("110101199003071234");
        // The fields above hold a card number ending in 8901. That number ends up as the last four
        // digits shown in the list and on the detail screen.
        click(bind.getWindow().getDecorView(), "绑定");
        waitFor(bind::isFinishing);
        // Waits for the list to reload after the bind screen closes.
        waitFor(() -> rows(list).contains("|8901|"));
        assertTrue(rows(list).contains("农业银行|借记卡|8901|"));
        // After binding, the placeholder row is gone and exactly one card is listed.
        assertEquals(1, list.getAdapter().getItemCount());

        click(list, "农业银行");
        Activity detail = Robolectric.buildActivity(BankcardDetailActivity.class, next(cards)).setup().visible().get();
        // The detail screen shows the number masked except for its last four digits.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("农业银行|借记卡|**** **** **** 8901|"));
    }

    private View mine() {
        return main.getSupportFragmentManager().findFragmentByTag("mine").getView();
    }

    // ------------------------------------------------------------------ helpers
    /** Clicks the view showing text (or its clickable parent) and builds the screen it opens. */
    private static <T extends Activity> T open(Activity from, Class<T> screen, View root, String text) {
        click(root, text);
        // next reads the started intent through from's shadow and polls for up to 8 s of looper
        // time.
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Lets the click's posted work run before the caller goes on.
        settle(100);
    }

    private static View find(View v, String text) {
        // Matches the exact text only, not hints, unlike AccountJobsTest.find.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // Walks the tree depth-first, adding '|' after each TextView's text. Two labels "a" and
        // "b" give "a|b|".
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The texts of a list's rows, laid out on a phone-sized area. */
    private static String rows(RecyclerView list) {
        // A RecyclerView creates row views only during layout, so it is measured and laid out at
        // 720 by 2560 before its text is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2560);
        return texts(list);
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees only fields declared on the owner's own class, not inherited
            // ones.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier done) {
        // Allows up to 100 rounds of 50 ms of looper time. The condition is checked once more so
        // that the failure names the timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) settle(50);
        assertTrue("timed out", done.getAsBoolean());
    }
}
