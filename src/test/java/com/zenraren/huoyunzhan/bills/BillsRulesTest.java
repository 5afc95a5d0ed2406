/*
 * Covers the refusals around bills and invoices: agreeing a bill whose orders want no invoice,
 * filing invoice details before a bill is agreed, changing a billed order's invoice title, and
 * leaving a filled invoice form. It reuses BillsJobsTest's static helpers, so each test logs in
 * with mineTab and builds its bill with billOver on the BackendServer state that setUp has just
 * reset.
 */
package com.zenraren.huoyunzhan.bills;

import static com.zenraren.huoyunzhan.Ui.*;
import static com.zenraren.huoyunzhan.bills.BillsJobsTest.billOver;
import static com.zenraren.huoyunzhan.bills.BillsJobsTest.dialog;
import static com.zenraren.huoyunzhan.bills.BillsJobsTest.fillInvoice;
import static com.zenraren.huoyunzhan.bills.BillsJobsTest.mineTab;
import static com.zenraren.huoyunzhan.bills.BillsJobsTest.pendingBill;
import static com.zenraren.huoyunzhan.bills.BillsJobsTest.text;
import static com.zenraren.huoyunzhan.bills.BillsJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.activity.NewRzInvoiceManageActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZBillDetailsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzInvoiceManageActivity;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Rules and error paths of the bill and invoice screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillsRulesTest {
    static final String PHONE = BackendServer.DEMO_PHONE;
    BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        // Each test starts from an empty server and activity stack, like the job tests.
        backend.reset();
        ActivityManagerUtils.finishAllActivity();
    }

    /** Agreeing a bill whose orders want no invoice opens no invoice form; its orders are completed. */
    @Test
    public void agreeingBillWithoutInvoiceOpensNoForm() {
        Fragment mine = mineTab();
        String billId = billOver("NOTHING");
        RZBillDetailsActivity detail = pendingBill(mine);
        detail.findViewById(R.id.bill_agree).performClick();
        dialog(detail, "aggreBill").getDialog().findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> "已同意".equals(text(detail, R.id.bill_status)));
        // No screen is started: with invoice type NOTHING, agreeing only changes the bill's
        // status.
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals(billId, detail.getIntent().getStringExtra("billCycleCodeId"));
        // latestOrderId finds the order billOver made; agreeing the bill has completed it on the
        // server.
        assertEquals("COMPLETED", backend.order(backend.latestOrderId(PHONE)).getString("status"));
    }

    /** Invoice details for a bill not yet agreed: the server refuses, its message shows and the form stays open. */
    @Test
    public void invoiceDetailsOfPendingBillRefused() {
        mineTab();
        String billId = billOver("ORDINARY");
        // Opened directly with the extras the agree step would pass, while the bill is still
        // pending.
        NewRzInvoiceManageActivity invoice = Robolectric.buildActivity(NewRzInvoiceManageActivity.class,
                new Intent().putExtra("isJump", true).putExtra("reconDetailId", billId)).setup().get();
        fillInvoice(invoice, "6222000011112222");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        // The message comes from the server's refusal, hence waitFor; the form must stay open.
        waitFor(() -> "账单确认后才能填写开票信息".equals(toast()));
        assertFalse(invoice.isFinishing());
    }

    /** An order's invoice title cannot be changed once the order is on a bill: the server's message shows, no result. */
    @Test
    public void invoiceOfBilledOrderCannotChange() {
        mineTab();
        billOver("SPECIAL");
        // A hand-built invoiceJson names the billed order as shippingNoteId; together with
        // modifyOrderInce it puts the form in its change-this-order mode, which the button label
        // confirms.
        String json = "{\"name\":\"旧抬头\",\"taxId\":\"1\",\"shippingNoteId\":\"" + backend.latestOrderId(PHONE) + "\"}";
        RzInvoiceManageActivity invoice = Robolectric.buildActivity(RzInvoiceManageActivity.class,
                new Intent().putExtra("modifyOrderInce", true).putExtra("invoiceJson", json)).setup().get();
        assertEquals("修改本单发票信息", text(invoice, R.id.id_tv_sure));
        fillInvoice(invoice, "6222000011112222");
        invoice.findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> "委托单已对账，不能修改发票信息".equals(toast()));
        assertFalse(invoice.isFinishing());
    }

    /** Leaving invoice management with something typed asks first; an empty form just closes. */
    @Test
    public void leavingFilledInvoiceFormAsks() {
        mineTab();
        RzInvoiceManageActivity invoice = Robolectric.buildActivity(RzInvoiceManageActivity.class).setup().get();
        type(invoice, R.id.id_et_name, "货运公司");
        // With a name typed, back shows the exitInvoiceMange dialog, and confirming it finishes
        // the form.
        invoice.onBackPressed();
        dialog(invoice, "exitInvoiceMange").getDialog().findViewById(R.id.id_tv_sure).performClick();
        idle();
        assertTrue(invoice.isFinishing());

        RzInvoiceManageActivity empty = Robolectric.buildActivity(RzInvoiceManageActivity.class).setup().get();
        // With nothing typed, back finishes the form at once, with no dialog.
        empty.onBackPressed();
        assertTrue(empty.isFinishing());
    }
}
