package com.zenraren.huoyunzhan.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzInvoiceManageActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Bills and invoices, jobs J25–J28, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillsJobsTest {
    static final String PHONE = BackendServer.DEMO_PHONE;
    BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        backend.reset();
        ActivityManagerUtils.finishAllActivity();
    }

    /** J25: Mine -> invoice management; an empty field is refused, the six fields become the account's invoice title. */
    @Test
    public void j25_invoiceTitleFromMineTab() {
        RzInvoiceManageActivity invoice = open(mineTab(), "Go To Invoice Manage", RzInvoiceManageActivity.class);
        waitFor(() -> invoice.findViewById(R.id.id_tv_sure).isShown());
        fillInvoice(invoice, "");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        assertEquals("请填写银行账户", lastToast());

        type(invoice, R.id.id_et_account, "6222000011112222");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        waitFor(invoice::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
        // opened again, the form shows the saved title
        RzInvoiceManageActivity again = Robolectric.buildActivity(RzInvoiceManageActivity.class).setup().get();
        waitFor(() -> "6222000011112222".equals(text(again, R.id.id_et_account)));
        assertEquals("货运公司", text(again, R.id.id_et_name));
    }

    // ------------------------------------------------------------------ helpers

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void fillInvoice(Activity a, String account) {
        type(a, R.id.id_et_name, "货运公司");
        type(a, R.id.id_et_taxId, "91110000123456789X");
        type(a, R.id.id_et_address, "北京市朝阳区");
        type(a, R.id.id_et_phone, "010-12345678");
        type(a, R.id.id_et_bank, "工商银行");
        type(a, R.id.id_et_account, account);
    }

    /** Logged in (the session the login screen stores), the main screen on its Mine tab. */
    Fragment mineTab() {
        JSONObject bean = backend.loginAs(PHONE);
        SpUtils.saveString("session_id", bean.getString("newSessionId"));
        SpUtils.saveString("userId", bean.getString("tokenUserId"));
        SpUtils.saveString("SP_USER_ID_2", bean.getString("userId"));
        SpUtils.saveString("userPhone", bean.getString("cellphone"));
        SpUtils.saveString("rz_authorization", StringUtils.getAuthorizationStr(bean.getString("tokenUserId"), bean.getString("tokenId")));
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        idle();
        return main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Clicks the entry showing the text and opens the screen the app starts from it. */
    static <T extends Activity> T open(Fragment from, String text, Class<T> screen) {
        clickText(from.getView(), text);
        Intent next = shadowOf(from.getActivity()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from another thread). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + lastToast());
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String lastToast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) return null;
        TextView tv = ShadowToast.getLatestToast().getView().findViewById(R.id.id_tv_content);
        return tv == null ? null : tv.getText().toString();
    }
}
