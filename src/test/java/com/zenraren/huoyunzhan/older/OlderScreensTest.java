/*
 * Opens each of the app's older screens under Robolectric and checks that each one shows a layout,
 * then drives a few screens whose data never loads and checks that a tap starts nothing. The smoke
 * test turns every name in SCREENS into a class, builds the screen with the extras that extras()
 * picks for that name, and runs the main looper for half a second. It then checks the content
 * frame, closes the screen and goes on to the next name, collecting failures instead of stopping.
 * Each focused test resets BackendServer, builds one screen, lets pending answers arrive with
 * Ui.answersIn, taps a view and asserts that no dialog, prompt, finish or started activity
 * followed.
 */
package com.zenraren.huoyunzhan.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.Ui;
import com.zenraren.huoyunzhan.activity.AuctionCheckActivity;
import com.zenraren.huoyunzhan.activity.ClientManageInfoActivity;
import com.zenraren.huoyunzhan.activity.HZOrderSearchActivity;
import com.zenraren.huoyunzhan.activity.HZSearchActivity;
import com.zenraren.huoyunzhan.activity.HZSignForOrderActivity;
import com.zenraren.huoyunzhan.activity.OffLinePayActivity;
import com.zenraren.huoyunzhan.activity.PayActivity;
import com.zenraren.huoyunzhan.activity.SignForOrderActivity;
import com.zenraren.huoyunzhan.activity.UserInfoActivity;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.ItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

/** The older screens of activity/ open with their layouts; their old-API calls go to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * Each plain name is a class in the app's activity package; a name starting with "../" is
     * taken from the app's root package instead (see the lookup in the loop). The same strings are
     * the case labels in extras(), so renaming an entry here means renaming its case there too.
     */
    static final String[] SCREENS = {
            "AddCommonTruckActivity", "AddContactsActivity", "AddressActivity", "AutoSearchActivity",
            "BillDetailsActivity", "BillDetailsInfoActivity", "CameraActivity",
            "ChooseUserActivity", "ClientManageInfoActivity", "ClientManageListActivity", "CommonTruckActivity",
            "DebugActivity", "DebugLogDetailActivity", "ForgotPwdActivity", "GoodsDetailsActivity",
            "GoodsInfoActivity", "HZAppraiseActivity", "HZAuthFailActivity", "HZAuthSuccessActivity",
            "HZAuthWaitingActivity", "HZCardDetailsActivity", "HZCardManagerActivity", "HZChooseCardActivity",
            "HZClientInfoActivity", "HZDocumentActivity", "HZGoodsDetailsActivity", "HZInvalidCardActivity",
            "HZInvoiceRequestActivity", "HZMessageActivity", "HZMessageDetailsActivity", "HZOrderSearchActivity",
            "HZPaySuccessActivity", "HZQuickOrderActivity", "HZSignForOrderActivity", "HZTransCompanyBillActivity",
            "HzActivteActivity", "HzAddressPoiSearchActivity", "HzAuthActivity", "HzCarDispatchBillDetailActivity",
            "HzHotCityActivity", "HzOrderCityInfoActivity", "HzPictureTakenGoodsDetailActivity",
            "HzStartPeopleActivity", "ImageShow", "ManagerPathActivity", "NewAddressActivity", "OrderDetailActivity",
            "ParticipationListActivity", "PayActivity", "RefusalActivity", "SearchActivity",
            "SendAndReceiveActivity", "SendOrderDetailActivity", "SendOrderStatusActivity", "SignForOrderActivity",
            "SubmitSuggestionActivity", "TruckMessageActivity", "TruckerMessageActivity", "TrucksActivity",
            "UserInfoActivity", "../sortlistview.CityActivity", "../camera.PhotoPreviewActivity",
            "AuctionCheckActivity", "AuctionHistoryActivity", 
            "HZSearchHistoryActivity",
            "HZSenderActivity", "HzAddressForTakeOrSendGoodsActivity",
            "HzAuctionHistoryActivity", "HzNewSendGoodsActivity", "HzResultDetailsActivity",
            "HzUserInfoActivity", "HzWaitingListActivity", "LoginActivity", "NewPlanActivity",
            "RegisterActivity", "RegisterSuccessActivity", "ResultActivity", "SendGoodsActivity",
            "SendGoodsManagerActivity", "SetPasswordActivity", 
            "VersionUpdateActivity", "AfterScreenBillActivity",
            "SlidingActivity", "HZClientListActivity", "HZMainActivity", "HZMessageInfoActivity",
            "HZSendGoodsManagerActivity", "SettingsActivity",
            "HzQuickSendGoodsActivity", "HzSendGoodsActivity", "HzOtherAskActivity", "HZSearchActivity",
            "MainActivity", "HZMainNewActivity", "BindPhoneActivity",
    };

    @Test
    public void everyOlderScreenOpens() throws Exception {
        // The server is reset once for the whole loop, so every screen sees the state that the
        // screens before it left behind.
        BackendServer.start().reset();
        // Failures are gathered by screen name so that one broken screen does not hide the rest;
        // the single assertion at the end reports them all.
        List<String> failed = new ArrayList<>();
        for (String name : SCREENS) {
            // For example "PayActivity" becomes com.zenraren.huoyunzhan.activity.PayActivity,
            // while "../camera.PhotoPreviewActivity" drops its three-character prefix and becomes
            // com.zenraren.huoyunzhan.camera.PhotoPreviewActivity.
            String cls = "com.zenraren.huoyunzhan." + (name.startsWith("../") ? name.substring(3) : "activity." + name);
            try {
                // The cast is not checked at run time; a class that cannot be built as an activity
                // fails later and lands in the catch below.
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(cls);
                // setup() runs the lifecycle through create, start and resume and makes the window
                // visible, using the extras that the screen reads in onCreate.
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(c, extras(new Intent(), name)).setup();
                // Advancing the main looper by 500 ms runs the work and delayed callbacks that the
                // screen posted while it was being set up, before its layout is inspected.
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // android.R.id.content is the frame that setContentView fills, so an empty frame
                // means the screen never set a layout.
                android.view.ViewGroup content = screen.get().getWindow().getDecorView().findViewById(android.R.id.content);
                if (content == null || content.getChildCount() == 0) {
                    failed.add(name + ": no layout");
                }
                Ui.close(screen); // its answers, timers and polls end with it, not in the next screen's check
            } catch (Throwable t) {
                // Walking to the innermost cause makes the report name the exception the screen
                // actually threw rather than a lifecycle wrapper around it.
                Throwable r = t;
                while (r.getCause() != null) r = r.getCause();
                failed.add(name + ": " + r);
            }
        }
        // The message starts with the failure count, then one line per screen, in the form "name:
        // reason".
        assertTrue(failed.size() + " failed:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** A common truck owner whose follow state did not load: the follow button asks nothing until it is known. */
    @Test
    public void followButtonWaitsForTheOwnersFollowState() {
        BackendServer.start().reset();
        // The extras open the screen for owner "1"; the owner's data request then stays
        // unanswered, as the comment on the next line states.
        ActivityController<ClientManageInfoActivity> screen = Robolectric.buildActivity(ClientManageInfoActivity.class,
                new Intent().putExtra("sign", 3).putExtra("ownerId", "1")).setup();
        Ui.answersIn(); // the owner's data is not answered

        screen.get().findViewById(R.id.quxiao_guanzhu).performClick();
        // The check covers every dialog shown so far, so any DeleteDialog shown by the tap would
        // fail it.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DeleteDialog));
        Ui.close(screen);
    }

    /** A timed auction (type 3) whose bid list did not load: cancel waits, as neither ending nor cancelling is known. */
    @Test
    public void auctionCancelWaitsForTheBidList() {
        BackendServer.start().reset();
        ActivityController<AuctionCheckActivity> screen = Robolectric.buildActivity(AuctionCheckActivity.class,
                new Intent().putExtra("auctionId", "1").putExtra("auctionType", 3)).setup();
        Ui.answersIn(); // the bid list is not answered

        screen.get().findViewById(R.id.cancel_btn).performClick();
        // Neither a prompt nor a finishing screen means the cancel tap was ignored.
        assertFalse(PromptManager.isShow());
        assertFalse(screen.get().isFinishing());
        Ui.close(screen);
    }

    /** Picture search: the status options fail to load (the stand-in has no such path), then reset is tapped. */
    @Test
    public void pictureSearchResetsWithoutStatusOptions() {
        BackendServer.start().reset();
        ActivityController<HZSearchActivity> screen = Robolectric.buildActivity(HZSearchActivity.class,
                new Intent().putExtra("from_tag", "picture_manager")).setup();
        // The status options request fails here, so reset runs against options that never arrived;
        // the test passes if the tap throws nothing and the screen stays open.
        Ui.answersIn();
        Ui.tap(screen.get().findViewById(R.id.reset));
        Ui.idle();
        assertFalse(screen.get().isFinishing());
        Ui.close(screen);
    }

    /** Sign for a waybill whose task fails to load: the voucher image and agree (with a loss typed) do nothing. */
    @Test
    public void signForOrderIgnoresTapsWithoutTask() {
        BackendServer.start().reset();
        ActivityController<HZSignForOrderActivity> screen = Robolectric.buildActivity(HZSignForOrderActivity.class,
                new Intent().putExtra("transitTaskId", "1")).setup();
        Ui.answersIn();
        Ui.tap(screen.get().findViewById(R.id.guo_bang_dan_image));
        ((ItemView) screen.get().findViewById(R.id.goods_loss)).setContentEdit("1");
        Ui.tap(screen.get().findViewById(R.id.agree_btn));
        // A second round of answers lets any request started by the agree tap complete before the
        // check.
        Ui.answersIn();
        // A null next-started intent means neither tap opened a screen.
        assertNull(Shadows.shadowOf(screen.get()).getNextStartedActivity());
        Ui.close(screen);
    }

    /** The user leaves the order search before its list answer arrives. */
    @Test
    public void orderSearchLeftBeforeItsAnswer() {
        BackendServer.start().reset();
        ActivityController<HZOrderSearchActivity> screen = Robolectric.buildActivity(HZOrderSearchActivity.class,
                new Intent().putExtra("from_tag", "send").putExtra("queryJson", "{}")).create();
        screen.destroy();
        // The answer arrives after destroy; the test passes as long as handling it throws nothing.
        Ui.answersIn();
        assertTrue(screen.get().isDestroyed());
    }

    /** The sign-off record did not load (the server refuses the request): tapping its voucher image opens nothing. */
    @Test
    public void theVoucherImageWithoutALoadedRecordOpensNothing() {
        BackendServer.start().reset();
        ActivityController<SignForOrderActivity> screen = Robolectric.buildActivity(SignForOrderActivity.class,
                new Intent().putExtra("transitTaskId", "1")).setup();
        Ui.answersIn();
        // The tap comes after the refused request, so the screen has no loaded record when its
        // voucher image is touched.
        Ui.tap(screen.get().findViewById(R.id.guo_bang_dan_image));
        assertNull(Shadows.shadowOf(screen.get()).getNextStartedActivity());
        Ui.close(screen);
    }

    /** Tapping the phone number row opens the dialer. */
    @Test
    public void thePhoneRowOpensTheDialer() {
        BackendServer.start().reset();
        // No extras are set; the screen loads its user data from the server.
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class).setup();
        Ui.answersIn();
        screen.get().findViewById(R.id.phone_number).performClick();
        Intent next = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        // Mapping a missing intent to null makes the assertion fail with a clear message instead
        // of a NullPointerException.
        assertEquals(Intent.ACTION_DIAL, next == null ? null : next.getAction());
        Ui.close(screen);
    }

    /** The wallet top-up by offline transfer sends the session and the payment over https only. */
    @Test
    public void offlineTopUpGoesOverHttps() throws Exception {
        BackendServer server = BackendServer.start();
        server.reset();
        // The session id from a real login is stored where the app reads it, so the payment
        // request is made as the demo account.
        SpUtils.saveString("session_id", server.loginAs(BackendServer.DEMO_PHONE).getString("newSessionId"));
        // The proxy port is read before Ui.blockPlainHttp runs, and the finally block puts this
        // value back so that later tests see it unchanged.
        String httpPort = System.getProperty("http.proxyPort");
        Ui.blockPlainHttp();
        try {
            ActivityController<PayActivity> screen = Robolectric.buildActivity(PayActivity.class,
                    new Intent().putExtra("isWallet", true)).setup();
            screen.get().findViewById(R.id.off_line_checkbox).performClick();
            screen.get().findViewById(R.id.pay_btn).performClick();
            // The screen finishes only after the payment call completes, so the next-started
            // intent can be read once this wait ends.
            Ui.waitFor(() -> screen.get().isFinishing());
            assertEquals(OffLinePayActivity.class.getName(),
                    Shadows.shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
            Ui.close(screen);
        } finally {
            System.setProperty("http.proxyPort", httpPort);
        }
    }

    /** The extras that the screen's openers put on the Intent. */
    private static Intent extras(Intent i, String name) {
        // One client model serves as both the sender and the receiver extra for
        // HzOrderCityInfoActivity.
        HZClientModel client = new HZClientModel();
        client.setDisplayMultilevelArea("浙江省-杭州市-西湖区");
        Bundle bill = new Bundle();
        // The bill bundle carries a timestamp in epoch milliseconds under "outBizDate" for
        // BillDetailsInfoActivity.
        bill.putLong("outBizDate", 1700000000000L);
        // The case labels must match the SCREENS entries exactly, including the "../" prefix, or
        // the screen opens with no extras.
        switch (name) {
            case "AfterScreenBillActivity": return i.putExtra("title", "月账单").putExtra("calendar", Calendar.getInstance()).putExtra("companyId", "1");
            case "AddressActivity": return i.putExtra("title", "选择地址");
            case "BillDetailsInfoActivity": return i.putExtra("billCycleId", "1").putExtra("goodsTypeBill", bill);
            case "CameraActivity": return i.putExtra("imagePath", "");
            case "DebugLogDetailActivity": return i.putExtra("filePath", "crash.log");
            case "HZAuthSuccessActivity": return i.putExtra("id_code", "330106199001011234").putExtra("id_name", "张三");
            case "HZMessageInfoActivity": return i.putExtra("tag", 3);
            case "HZSendGoodsManagerActivity": return i.putExtra("from", 1);
            case "HZOrderSearchActivity": return i.putExtra("from_tag", "send").putExtra("queryJson", "{}");
            case "HZSearchActivity": return i.putExtra("from_tag", "picture_manager");
            case "HzHotCityActivity": return i.putExtra("city", "杭州市");
            case "HzOrderCityInfoActivity": return i.putExtra("sendObj", client).putExtra("endObj", client);
            case "../camera.PhotoPreviewActivity": return i.putExtra("photo_path", "/none.jpg");
            case "PayActivity": return i.putExtra("isWallet", true);
            case "SearchActivity": return i.putExtra("from_name", "选择收货人").putExtra("company_id", "1");
            case "SendAndReceiveActivity": return i.putExtra("from", "选择收货人").putExtra("company_id", "1");
            // Screens that need no extras get the Intent back unchanged.
            default: return i;
        }
    }
}
