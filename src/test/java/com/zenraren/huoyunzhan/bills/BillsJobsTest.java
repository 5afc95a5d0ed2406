/*
 * Walks the shipper's bill and invoice jobs end to end through the real screens under Robolectric:
 * saving an invoice title from the Mine tab, attaching one to an order, browsing bills by month,
 * rejecting a bill, and agreeing one and then filing its invoice details. Each test starts with
 * mineTab, which writes the login values into SpUtils and opens the main screen's Mine tab.
 * billOver then has BackendServer and the app's own HTTP client carry an order through to an
 * issued bill. Navigation works by clicking a view, reading the Intent Robolectric recorded and
 * building that activity by hand. The helpers are static so that BillsRulesTest can reuse them.
 */
package com.zenraren.huoyunzhan.bills;

import static com.zenraren.huoyunzhan.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.NewRzInvoiceManageActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZBillDetailsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzAuthOrderDetailActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzInvoiceManageActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzMyBillActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;

import backend.BackendServer;

/** Bills and invoices, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillsJobsTest {
    /**
     * Every login, order and bill in these tests belongs to this one demo account.
     */
    static final String PHONE = BackendServer.DEMO_PHONE;
    BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        // The helpers' own start() calls reach this same state, since the tests read back through
        // this field what billOver created.
        backend.reset();
        ActivityManagerUtils.finishAllActivity();
    }

    /** Mine -> invoice management; an empty field is refused, the six fields become the account's invoice title. */
    @Test
    public void invoiceTitleFromMineTab() {
        RzInvoiceManageActivity invoice = open(mineTab(), "发票管理", RzInvoiceManageActivity.class);
        // An empty account leaves only the bank-account field missing, so the on-device check
        // names that field and the toast can be read right away.
        fillInvoice(invoice, "");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        assertEquals("请填写银行账户", toast());

        type(invoice, R.id.id_et_account, "6222000011112222");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        // A valid form closes itself with RESULT_OK once the server has saved it.
        waitFor(invoice::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
        // opened again, the form shows the saved title
        RzInvoiceManageActivity again = Robolectric.buildActivity(RzInvoiceManageActivity.class).setup().get();
        waitFor(() -> "6222000011112222".equals(text(again, R.id.id_et_account)));
        assertEquals("货运公司", text(again, R.id.id_et_name));
    }


    /** One order's invoice: an order asking for an invoice -> "add invoice" on its detail; the title is saved and attached to the order. */
    @Test
    public void invoiceOfOneOrderFromDetail() {
        mineTab();
        // An order that asks for a SPECIAL invoice; its detail screen is opened directly with the
        // order id.
        String id = backend.placeOrder(PHONE, "北京西站", "天津站", "家电", "3", "SPECIAL");
        RzAuthOrderDetailActivity detail = Robolectric.buildActivity(RzAuthOrderDetailActivity.class,
                new Intent().putExtra("orderId", id)).setup().get();
        waitFor(() -> detail.findViewById(R.id.id_tv_addInvoice).hasOnClickListeners()); // set by the order's answer
        detail.findViewById(R.id.id_tv_addInvoice).performClick();
        // The detail starts the invoice form for a result, and building the form from that
        // recorded intent passes the order's extras along.
        ShadowActivity.IntentForResult toInvoice = shadowOf(detail).getNextStartedActivityForResult();
        RzInvoiceManageActivity invoice = Robolectric.buildActivity(RzInvoiceManageActivity.class, toInvoice.intent).setup().get();
        answersIn(); // the account's invoice title, if any, switches the form's mode
        // The button label shows the form opened in its per-order mode.
        assertEquals("补充发票信息", text(invoice, R.id.id_tv_sure));
        fillInvoice(invoice, "6222000011112222");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        waitFor(invoice::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
        // The server must now hold the title on the order's invoiceVO.
        assertEquals("货运公司", backend.order(id).getJSONObject("invoiceVO").getString("name"));
        // Robolectric delivers no activity result by itself, so the result is fed back to the
        // detail by hand; the label then changes once the detail has reacted.
        shadowOf(detail).receiveResult(toInvoice.intent, Activity.RESULT_OK, null);
        waitFor(() -> "修改发票".equals(text(detail, R.id.id_tv_invoiceManage)));
    }

    /** Mine -> my bills; the bill shows with its status, a month filter narrows the list, a row opens the bill with its orders. */
    @Test
    public void myBillsByMonthAndDetail() {
        Fragment mine = mineTab();
        // NOTHING means the order wants no invoice, so this bill can be browsed without any
        // invoice step.
        String billId = billOver("NOTHING");
        RzMyBillActivity bills = open(mine, "我的账单", RzMyBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.id_rv_bills);
        // Waits for rows, the row's status text and an unmasked balance (not ****) before the
        // amount is read.
        waitFor(() -> rows(list) && find(list, "待确认") != null && !"****".equals(text(bills, R.id.have_money_text)));
        assertEquals("700.00", text(bills, R.id.have_money_text)); // 1000 less the freight paid

        pickYear(bills, 0); // 2016: no bills that month
        waitFor(() -> !rows(list));
        pickYear(bills, -1); // this year, this month
        waitFor(() -> rows(list));

        RZBillDetailsActivity detail = openRow(bills, list, R.id.id_lay_item, RZBillDetailsActivity.class);
        // The list row hands the bill id on as billCycleCodeId.
        assertEquals(billId, detail.getIntent().getStringExtra("billCycleCodeId"));
        RecyclerView orders = detail.findViewById(R.id.id_rv);
        waitFor(() -> detail.findViewById(R.id.bill_status_layout).getVisibility() == View.VISIBLE);
        waitFor(() -> rows(orders));
        // One order at the freight of 300 that billOver passed to takeOrder.
        assertTrue(text(detail, R.id.top_ming_xi_text).startsWith("总计 1 单，运费：¥300"));
    }

    /** A pending bill is rejected; an empty reason is refused, the reason given shows on the rejected bill. */
    @Test
    public void rejectBillWithReason() {
        Fragment mine = mineTab();
        billOver("NOTHING");
        RZBillDetailsActivity detail = pendingBill(mine);
        detail.findViewById(R.id.bill_reject_and_fill).performClick();
        View reject = dialog(detail, "rejectBill").getDialog().getWindow().getDecorView();
        reject.findViewById(R.id.bill_submit).performClick();
        // An empty reason is refused on the device, so the toast is read without waiting.
        assertEquals("请填写拒绝理由", toast());

        ((EditText) reject.findViewById(R.id.bill_question)).setText("运费有误");
        reject.findViewById(R.id.bill_submit).performClick();
        waitFor(() -> "已拒绝".equals(text(detail, R.id.bill_status)));
        assertEquals("运费有误", text(detail, R.id.id_tv_dealtTip));
        // After the rejection the reason shows in id_tv_dealtTip, and the status layout that was
        // visible while the bill was pending is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.bill_status_layout).getVisibility());
    }

    /** Agreeing a bill whose orders want an invoice opens the invoice form; the details are saved and, once invoiced, shown read-only from the list. */
    @Test
    public void agreeBillThenSubmitInvoiceDetails() {
        Fragment mine = mineTab();
        // ORDINARY makes the orders want an invoice, so agreeing the bill leads on to the invoice
        // form.
        String billId = billOver("ORDINARY");
        RzMyBillActivity bills = open(mine, "我的账单", RzMyBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.id_rv_bills);
        waitFor(() -> rows(list));
        RZBillDetailsActivity detail = openRow(bills, list, R.id.id_lay_item, RZBillDetailsActivity.class);
        waitFor(() -> detail.findViewById(R.id.bill_status_layout).isShown());
        detail.findViewById(R.id.bill_agree).performClick();
        // Agreeing takes a confirmation in the dialog tagged aggreBill.
        dialog(detail, "aggreBill").getDialog().findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> "已同意".equals(text(detail, R.id.bill_status)));
        Intent toInvoice = shadowOf(detail).getNextStartedActivity();
        // The form is started for no result and gets the bill id as reconDetailId.
        assertEquals(billId, toInvoice.getStringExtra("reconDetailId"));

        NewRzInvoiceManageActivity invoice = Robolectric.buildActivity(NewRzInvoiceManageActivity.class, toInvoice).setup().get();
        answersIn(); // a saved invoice would replace the form's fields
        fillInvoice(invoice, "6222000011112222");
        // The name is cleared after fillInvoice so that the name rule is checked on its own.
        type(invoice, R.id.id_et_name, "");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        assertEquals("请填写单位名称", toast());
        type(invoice, R.id.id_et_name, "货运公司");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        waitFor(invoice::isFinishing);
        assertEquals("已新增发票", toast());

        // Marks the bill invoiced on the server; the still-open bills list is then polled until
        // its first row shows see_fp.
        backend.invoiceBill(billId);
        waitFor(() -> rows(list) && list.getChildAt(0).findViewById(R.id.see_fp).getVisibility() == View.VISIBLE);
        NewRzInvoiceManageActivity shown = openRow(bills, list, R.id.see_fp, NewRzInvoiceManageActivity.class);
        waitFor(() -> "货运公司".equals(text(shown, R.id.id_et_name)));
        assertEquals(View.GONE, shown.findViewById(R.id.id_tv_sure).getVisibility());
        // Opened from the list, the form is read-only: it has no submit button and its fields
        // cannot take focus.
        assertFalse(shown.findViewById(R.id.id_et_account).isFocusable());
    }

    // ------------------------------------------------------------------ helpers

    /** A bill over one order that was paid (auto-pay), delivered and received; returns the bill id. */
    static String billOver(String invoiceType) {
        // Works on the same server state as the calling test's field.
        BackendServer backend = BackendServer.start();
        String id = backend.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5", invoiceType);
        // Auto-pay is switched on through the app's own client, so the freight counts as paid once
        // the order is taken.
        appCall("/wl/user/userInfo/updateAutoPayStatus", "status", "1");
        // The freight is 300; myBillsByMonthAndDetail checks this figure in the bill's total.
        backend.takeOrder(id, "300", null, null, null);
        backend.loadOrder(id);
        backend.deliverOrder(id);
        // The receipt is also confirmed through the app, as the shipper's own step, before the
        // bill is issued.
        appCall("/wl/bill/goodsowner/app/confirmArrivalGoods", "id", id);
        return backend.issueBill(id);
    }

    /** The shipper's own earlier step, sent the way the app's view models send it (HttpManager.put, stored session). */
    static void appCall(String path, String key, String value) {
        // done[0] marks success from either success callback and done[1] marks failure; an array
        // lets the anonymous callback set them.
        boolean[] done = new boolean[2];
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        HuoyunzhanApp.getHttpManager().put(GloableParams.RZ_BASE_HOST + path, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String s) {
                done[0] = true;
            }

            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailure() {
                done[1] = true;
            }
        });
        // Blocks until a callback has run; the path is the assertion message, so a failing step
        // names itself.
        waitFor(() -> done[0] || done[1]);
        assertTrue(path, done[0]);
    }

    /** My bills -> the first (pending) bill's detail. */
    static RZBillDetailsActivity pendingBill(Fragment mine) {
        RzMyBillActivity bills = open(mine, "我的账单", RzMyBillActivity.class);
        RecyclerView list = bills.findViewById(R.id.id_rv_bills);
        waitFor(() -> rows(list));
        RZBillDetailsActivity detail = openRow(bills, list, R.id.id_lay_item, RZBillDetailsActivity.class);
        // A visible status layout means the detail has loaded a pending bill.
        waitFor(() -> detail.findViewById(R.id.bill_status_layout).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** "选择月份" on my bills: the year wheel at the index (-1: left at this year and month), then confirm. */
    static void pickYear(RzMyBillActivity bills, int year) {
        // id_tv_right opens the month picker tagged morMonth; index 0 is the wheel's first year,
        // and a negative index leaves the wheel at its default of this year and month.
        bills.findViewById(R.id.id_tv_right).performClick();
        View picker = dialog(bills, "morMonth").getDialog().getWindow().getDecorView();
        if (year >= 0) ((WheelView) picker.findViewById(R.id.id_wv_year)).setCurrentItem(year);
        picker.findViewById(R.id.id_tv_sureTime).performClick();
        // idle runs the work the confirm posted, so the caller's polling can see the filtered
        // list.
        idle();
    }

    /** Clicks a view of the list's first row and opens the screen the app starts from it. */
    static <T extends Activity> T openRow(Activity from, RecyclerView list, int id, Class<T> screen) {
        // Only the first row is used; getNextStartedActivity takes the recorded intent, and the
        // class check fails at once if the click opened some other screen.
        list.getChildAt(0).findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static boolean rows(RecyclerView list) {
        // Forces a measure and layout at 720 wide by up to 6000 tall, so the adapter's rows become
        // children now; an empty list has no children and gives false.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 6000);
        return list.getChildCount() > 0;
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        // idle first lets a dialog fragment that was just shown be committed; assertNotNull names
        // the tag when it is missing.
        idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, d);
        return d;
    }

    static String text(Activity a, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void fillInvoice(Activity a, String account) {
        type(a, R.id.id_et_name, "货运公司");
        type(a, R.id.id_et_taxId, "91110000123456789X");
        type(a, R.id.id_et_address, "北京市朝阳区");
        type(a, R.id.id_et_phone, "010-12345678");
        type(a, R.id.id_et_bank, "工商银行");
        // The account is a parameter so tests can leave exactly this field empty.
        type(a, R.id.id_et_account, account);
    }

    /** Logged in (the session the login screen stores), the main screen on its Mine tab. */
    static Fragment mineTab() {
        // Mirrors what the login screen stores: the session id, the token user id under userId,
        // the server's user id under SP_USER_ID_2, the phone, and rz_authorization built from the
        // token user id and token id.
        JSONObject bean = BackendServer.start().loginAs(PHONE);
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
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        // answersIn lets the newly opened screen's first server answers arrive before the caller
        // reads its fields.
        answersIn();
        return opened;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // idle runs anything the text change posted before the next step.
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
        // contentEquals compares the shown CharSequence, spanned or not; the search is depth-first
        // in child order, the first match wins, and null means nothing shows that text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
