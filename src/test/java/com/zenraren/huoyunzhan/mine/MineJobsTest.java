/*
 * Runs the Mine tab's jobs under Robolectric through the app's real screens against BackendServer:
 * the tab itself, common addresses and roads, settings (auto-pay, feedback) and the message lists.
 * Each test logs in through tab(), which writes the session into SpUtils and builds RZMainActivity
 * on a chosen tab. Robolectric only records the intents a screen starts, so each child screen is
 * built by hand from its parent's recorded intent, and returnResult hands its result back. The
 * fields started and controller pass a child screen from routeScreen to finish, so routeScreen
 * must run first. Views are found by their text through find and dump, and rows() lays lists out
 * by hand before they are read.
 */
package com.zenraren.huoyunzhan.mine;

import static com.zenraren.huoyunzhan.Ui.*;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzAuthOrderMsgInfoActiivty;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzCommonAddressActivtiy;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzCommonRoadActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSettingActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzUpdateCommonRoadActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWalletMsgListActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWorkMsgListActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWriteGoodsTransferPlaceActivity;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.FeedBackSuccessDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Mine jobs (Mine tab, settings, common addresses and roads, feedback, messages) through the real screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineJobsTest {
    /**
     * The demo account that every test logs in as, except mineAsksForMissingCompany; pickPlace
     * also types it as the contact phone.
     */
    static final String PHONE = BackendServer.DEMO_PHONE;
    BackendServer server;
    /**
     * The main screen and its controller come from the latest tab() call; the controller lets a
     * test pause and resume the main screen.
     */
    RZMainActivity main;
    ActivityController<RZMainActivity> mainController;
    /**
     * Set by routeScreen and read by finish, so it always holds the route screen's request.
     */
    ShadowActivity.IntentForResult started;
    /**
     * The screen built by routeScreen, or the settings screen in
     * feedbackThanksCloseInTheBackground, kept so its lifecycle can be driven.
     */
    ActivityController<? extends Activity> controller;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // A fresh server state, so the badges start empty, auto-pay is off and no messages exist.
        server.reset();
    }

    @After
    public void tearDown() {
        // Finishes every screen a test opened, including the many built by hand, so none is still
        // tracked in the next test.
        ActivityManagerUtils.finishAllActivity();
    }

    /** The Mine tab shows name, company, balance, no badges yet, and opens its entries. */
    @Test
    public void mineTabOverview() {
        View mine = tab(3).getView();
        // Name and balance both arrive from server answers, so the test waits for the two
        // together.
        waitFor(() -> "演示货主".equals(text(mine, R.id.id_tv_personName)) && "1000.00".equals(text(mine, R.id.id_tv_money_remain)));
        // dump wraps each text in brackets, so the bracketed company name matches one whole
        // TextView and not part of another.
        assertTrue(dump(mine), dump(mine).contains("[演示物流有限公司]"));
        // After reset there is no address or road yet, so both badges are empty strings.
        assertEquals("", text(mine, R.id.id_tv_addressNum));
        assertEquals("", text(mine, R.id.id_tv_roadNum));
        // Each pair is an entry's label and the simple class name of the screen it must start.
        String[][] entries = {{"常用地址", "RzCommonAddressActivtiy"}, {"常用线路", "RzCommonRoadActivity"},
                {"我的账单", "RzMyBillActivity"}, {"发票管理", "RzInvoiceManageActivity"}, {"设置", "RzSettingActivity"}};
        for (String[] e : entries) {
            click(mine, e[0]);
            // Matching on "." plus the simple name stops a longer class name that merely ends the
            // same way from passing.
            assertTrue(e[0], shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("." + e[1]));
        }
        click(mine, "联系客服");
        assertEquals(main.getString(R.string.string_customerServiceTip), toast());
    }

    /** Mine -> common addresses; an address with contact is added (a missing contact is refused), then edited; the Mine badge counts it. */
    @Test
    public void commonAddresses() throws Exception {
        View mine = tab(3).getView();
        click(mine, "常用地址");
        RzCommonAddressActivtiy list = open(RzCommonAddressActivtiy.class, shadowOf(main).getNextStartedActivity());
        click(list.getWindow().getDecorView(), "新增地址");
        // On the first pick the contact field is empty, so pickPlace also checks that confirming
        // without a contact is refused.
        pickPlace(list, "望京SOHO", "张三");
        RecyclerView rv = list.findViewById(R.id.id_rv_commonAddresss);
        waitFor(() -> shows(rv, "[张三]") && shows(rv, "望京SOHO"));
        // The edit icon of the only row reopens the map screen for that address.
        rv.getChildAt(0).findViewById(R.id.id_iv_edit).performClick();
        // A null place keeps the address and changes only the contact, so the row must show the
        // new name and lose the old one.
        pickPlace(list, null, "李四");
        waitFor(() -> shows(rv, "[李四]") && !shows(rv, "[张三]"));
        // Pausing and resuming the main screen acts as coming back to the Mine tab; the address
        // badge must then read 1.
        mainController.pause().resume(); // back on the Mine tab
        waitFor(() -> "1".equals(text(mine, R.id.id_tv_addressNum)));
    }

    /** Mine -> common roads; start and end from the map, the route screen saves the road; then edit (truck route drawn) and delete. */
    @Test
    public void commonRoads() throws Exception {
        View mine = tab(3).getView();
        click(mine, "常用线路");
        RzCommonRoadActivity roads = open(RzCommonRoadActivity.class, shadowOf(main).getNextStartedActivity());
        click(roads.getWindow().getDecorView(), "新增线路");
        // The first pick sets the start of the road and the second sets its end; after the second,
        // the list screen starts the route screen for a result.
        pickPlace(roads, "望京SOHO", "张三");
        pickPlace(roads, "天津港物流中心", "李四");
        RzUpdateCommonRoadActivity update = routeScreen(roads);
        update.findViewById(R.id.id_tv_finish).performClick();
        // The route screen has finished, its result is handed back, and the road list is taken for
        // the checks.
        RecyclerView rv = finish(roads, update, R.id.id_rv_commonRoad);
        waitFor(() -> shows(rv, "天津港物流中心") && shows(rv, "张三"));

        // edit: the end point comes back from the map with a new contact, the truck route is drawn, then saved
        rv.getChildAt(0).findViewById(R.id.id_iv_edit).performClick();
        update = routeScreen(roads);
        // Only the unloading point is picked again, with a null place so the address stays and
        // only the contact changes.
        click(update.getWindow().getDecorView(), "重新选择卸货地");
        pickPlace(update, null, "王五");
        View finish = update.findViewById(R.id.id_tv_finish);
        // The distance is the view just before the finish button in their common parent, so it is
        // found by index beside that button.
        TextView distance = (TextView) ((ViewGroup) finish.getParent()).getChildAt(((ViewGroup) finish.getParent()).indexOfChild(finish) - 1);
        waitFor(() -> distance.getText().length() > 0); // km of the truck route
        finish.performClick();
        // The list returned is the same rv as before, so the return value is not needed.
        finish(roads, update, R.id.id_rv_commonRoad);
        assertEquals("成功编辑线路", toast());
        waitFor(() -> shows(rv, "王五"));

        // delete, after the confirm dialog
        rv.getChildAt(0).findViewById(R.id.id_iv_edit).performClick();
        update = routeScreen(roads);
        // The right-hand title button of the route screen asks for deletion through the confirm
        // dialog tagged deleteRoad.
        update.findViewById(R.id.id_tv_rightTitle).performClick();
        dialog(update, "deleteRoad").getDialog().findViewById(R.id.id_tv_sure).performClick();
        finish(roads, update, R.id.id_rv_commonRoad);
        assertEquals("已删除该线路", toast());
        // An empty list still lays out one row with the empty-data text, so the test looks for
        // that text and for the deleted contact's absence.
        waitFor(() -> shows(rv, "暂无数据") && !shows(rv, "王五"));
        // The list is opened again from the Mine tab to check that the deletion also holds in a
        // freshly loaded list.
        click(mine, "常用线路");
        RzCommonRoadActivity again = open(RzCommonRoadActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView none = again.findViewById(R.id.id_rv_commonRoad);
        waitFor(() -> shows(none, "暂无数据"));
    }

    /** Settings -> the auto-pay switch turns the server state on, shows it on reopening, and turns it off. */
    @Test
    public void autoPay() {
        RzSettingActivity settings = settings();
        CheckBox box = settings.findViewById(R.id.id_cb_autoPay);
        // After reset, auto-pay starts off.
        assertFalse(box.isChecked());
        box.performClick();
        waitFor(() -> "已开启运费自动支付".equals(toast()));
        // The server's own account record is checked, not only the switch.
        assertTrue(server.account(PHONE).getBooleanValue("autoPay"));

        settings.findViewById(R.id.id_include_title).findViewById(R.id.id_iv_back).performClick();
        // settings() logs in again and builds a new main screen, so the reopened switch reflects
        // only what the server now says.
        CheckBox again = settings().findViewById(R.id.id_cb_autoPay);
        waitFor(again::isChecked);
        again.performClick();
        waitFor(() -> "已关闭运费自动支付".equals(toast()));
        assertFalse(server.account(PHONE).getBooleanValue("autoPay"));
    }

    /** Settings -> feedback; empty text can't be sent; the text is sent and the thank-you dialog shows for 4 s. */
    @Test
    public void feedback() {
        RzSettingActivity settings = settings();
        click(settings.getWindow().getDecorView(), "意见反馈");
        DialogFragment fb = dialog(settings, "feedback");
        TextView content = fb.getDialog().findViewById(R.id.id_et_feedBackContent);
        View sure = fb.getDialog().findViewById(R.id.id_tv_sure);
        // The send button starts disabled, so empty feedback can't be sent.
        assertFalse(sure.isEnabled()); // an untouched dialog can't send empty feedback
        content.setText("x");
        // Typing and then clearing the text must disable the send button again.
        content.setText("");
        assertFalse(sure.isEnabled());
        content.setText("希望增加夜间配送");
        // The counter reads 8/200 because the text typed has 8 characters, out of 200 allowed.
        assertEquals("8/200", text(fb.getDialog().getWindow().getDecorView(), R.id.id_tv_remain_num));
        sure.performClick();
        // After the send, the fragment under the tag feedback is replaced by the thank-you dialog.
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("feedback") instanceof FeedBackSuccessDialogFragment);
        assertNotNull(find(((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("feedback")).getDialog().getWindow().getDecorView(), "感谢您的反馈"));
        // Moving the main looper's clock on by 4 s runs the delayed close, after which no fragment
        // holds the tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("feedback"));
    }

    /** Messages tab -> an order message opens the order timeline and is marked read; wallet and business lists read one / all. */
    @Test
    public void messageLists() {
        // placeOrder returns the new order's id, which the message screen must show;
        // confirmTransfer and pushMessage add one wallet message and one business message.
        String orderId = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        server.confirmTransfer(PHONE, "500");
        server.pushMessage(PHONE, "goods_owner_biz_message", "新的对账单", "对账单已生成，请核对", "");
        View tab = tab(2).getView();
        RecyclerView rv = tab.findViewById(R.id.id_rv_msgs);
        // The order message, the wallet badge and the business badge all come from server answers,
        // so the test waits for the three together.
        waitFor(() -> shows(rv, "委托单已提交") && "1".equals(text(tab, R.id.id_tv_walletMsgNum)) && "1".equals(text(tab, R.id.id_tv_businessMsgNum)));
        // The unread mark of the first message is shown before the message is opened.
        assertTrue(rv.getChildAt(0).findViewById(R.id.id_iv_msgHaveRead).isShown());
        rv.getChildAt(0).findViewById(R.id.id_layout_msg).performClick();
        RzAuthOrderMsgInfoActiivty info = open(RzAuthOrderMsgInfoActiivty.class, shadowOf(main).getNextStartedActivity());
        View page = info.getWindow().getDecorView();
        waitFor(() -> orderId.equals(text(page, R.id.id_tv_authOrderNum)));
        assertTrue(dump(page), dump(page).contains("[钢材 5吨]") && dump(page).contains("[已下单]"));
        click(page, "查看委托单");
        // The view-order entry starts the order screen with the same orderId extra.
        assertEquals(orderId, shadowOf(info).getNextStartedActivity().getStringExtra("orderId"));
        // Opening the message marked it read, so once the list reloads its single row has no
        // unread mark.
        waitFor(() -> rows(rv) == 1 && !rv.getChildAt(0).findViewById(R.id.id_iv_msgHaveRead).isShown());

        tab.findViewById(R.id.id_fl_wallet).performClick();
        RzWalletMsgListActivity wallet = open(RzWalletMsgListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView wrv = wallet.findViewById(R.id.id_rv);
        waitFor(() -> shows(wrv, "入账500.00元") && shows(wallet, "[钱包消息(1)]"));
        // Reading the single wallet message drops the count from the title, which turns into plain
        // brackets.
        wrv.getChildAt(0).findViewById(R.id.id_fl_msgRead).performClick();
        waitFor(() -> shows(wallet, "[钱包消息]"));

        tab.findViewById(R.id.id_fl_business).performClick();
        RzWorkMsgListActivity work = open(RzWorkMsgListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView brv = work.findViewById(R.id.id_rv);
        waitFor(() -> shows(brv, "对账单已生成") && shows(work, "[业务消息(1)]"));
        // Read-all needs two taps: the first only shows the tip, and the second marks everything
        // read.
        work.findViewById(R.id.id_lay_readAll).performClick(); // the first tap shows the tip
        assertTrue(work.findViewById(R.id.id_tv_readAllTip).isShown());
        work.findViewById(R.id.id_lay_readAll).performClick();
        waitFor(() -> shows(work, "[业务消息]"));
        assertEquals("全部已读", toast());
        // After read-all, both badges on the messages tab are hidden.
        waitFor(() -> !tab.findViewById(R.id.id_tv_businessMsgNum).isShown() && !tab.findViewById(R.id.id_tv_walletMsgNum).isShown());
    }

    // ---------------------------------------------------------------- rules and error paths

    /** M4 refused (the session is gone): the switch goes back, the failure is told and login opens. */
    @Test
    public void autoPayRefusedPutsTheSwitchBack() {
        RzSettingActivity settings = settings();
        // Resetting after settings is open drops the session, so the next switch change is
        // refused.
        server.reset();
        CheckBox box = settings.findViewById(R.id.id_cb_autoPay);
        box.performClick();
        // The refusal unchecks the switch again and shows its failure toast.
        waitFor(() -> !box.isChecked() && "运费自动支付修改失败".equals(toast()));
        assertTrue(shadowOf(settings).getNextStartedActivity().getComponent().getClassName().endsWith(".RZLoginActivity"));
    }

    /** An account without a company is asked to add one. */
    @Test
    public void mineAsksForMissingCompany() {
        // A newly registered phone has no company on record, so the Mine tab asks for one.
        server.register("13912345678", "abc12345");
        View mine = tab(3, "13912345678").getView();
        waitFor(() -> dump(mine).contains("[请补充公司信息]"));
    }

    /** Feedback the server refuses (over 200 characters) keeps the dialog and its text. */
    @Test
    public void refusedFeedbackKeepsTheDialog() {
        RzSettingActivity settings = settings();
        click(settings.getWindow().getDecorView(), "意见反馈");
        DialogFragment fb = dialog(settings, "feedback");
        TextView content = fb.getDialog().findViewById(R.id.id_et_feedBackContent);
        // new char[201] holds 201 zero chars; replacing them gives 201 copies of one character,
        // one more than the limit of 200.
        content.setText(new String(new char[201]).replace('\0', '慢'));
        fb.getDialog().findViewById(R.id.id_tv_sure).performClick();
        // This refusal comes from the server's answer, so the test waits for the toast.
        waitFor(() -> "反馈内容最多200字".equals(toast()));
        // idle() lets any dismissal the refusal posted run before the test checks that the same
        // dialog instance is still there.
        idle();
        assertSame(fb, settings.getSupportFragmentManager().findFragmentByTag("feedback"));
        assertEquals(201, content.getText().length());
    }

    /** The app goes to the background while the thank-you dialog shows: it still closes after 4 s, without a crash. */
    @Test
    public void feedbackThanksCloseInTheBackground() {
        // Settings is built here by hand, not through settings(), so its controller is kept for
        // the pause and stop that follow.
        tab(3).getView().findViewById(R.id.id_include_set).performClick();
        controller = Robolectric.buildActivity(RzSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RzSettingActivity settings = (RzSettingActivity) controller.get();
        answersIn();
        click(settings.getWindow().getDecorView(), "意见反馈");
        DialogFragment fb = dialog(settings, "feedback");
        ((TextView) fb.getDialog().findViewById(R.id.id_et_feedBackContent)).setText("希望增加夜间配送");
        fb.getDialog().findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("feedback") instanceof FeedBackSuccessDialogFragment);
        // Pausing and stopping puts the screen in the background while the thank-you dialog's
        // 4-second close is pending.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Back in the foreground, the dialog must already be gone, with no crash while the app was
        // in the background.
        controller.start().resume();
        idle();
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("feedback"));
    }

    /** A message without an order (photo order) opens nothing; "read all" on the tab clears every unread count. */
    @Test
    public void messageWithoutOrderAndReadAll() {
        server.pushMessage(PHONE, "shipping_note_message", "拍照发货已提交", "客服将尽快为您生成委托单", "");
        server.confirmTransfer(PHONE, "100");
        View tab = tab(2).getView();
        RecyclerView rv = tab.findViewById(R.id.id_rv_msgs);
        waitFor(() -> shows(rv, "拍照发货已提交") && tab.findViewById(R.id.id_tv_walletMsgNum).isShown());
        rv.getChildAt(0).findViewById(R.id.id_layout_msg).performClick();
        // The refusal toast appears at once and nothing is started, so an order message needs an
        // order id before anything opens.
        assertEquals("委托单id为空", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // This read-all sits on the messages tab itself and needs only one tap here, unlike the
        // business list's.
        tab.findViewById(R.id.id_lay_readAll).performClick();
        waitFor(() -> !tab.findViewById(R.id.id_tv_walletMsgNum).isShown() && rows(rv) == 1 && !rv.getChildAt(0).findViewById(R.id.id_iv_msgHaveRead).isShown());
        assertEquals("全部已读", toast());
    }

    /** The route screen with location off asks to turn it on (ActiveDialog) and opens the location settings. */
    @Test
    public void routeScreenAsksForLocation() {
        // tab(3) is called only to log in and build the main screen, which serves as the context
        // for the route screen.
        tab(3);
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, the route screen finds location off when it
        // opens.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The route screen is opened straight from an intent with tag 0, without going through the
        // road list.
        RzUpdateCommonRoadActivity update = open(RzUpdateCommonRoadActivity.class, new Intent(main, RzUpdateCommonRoadActivity.class).putExtra("tag", "0"));
        Dialog active = ShadowDialog.getLatestDialog();
        assertEquals("手机未开启位置服务,无法正常使用该功能", ((TextView) active.findViewById(R.id.content)).getText().toString());
        active.findViewById(R.id.sure).performClick();
        // Confirming the dialog starts the system location settings for a result.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(update).getNextStartedActivityForResult().intent.getAction());
    }

    // ---------------------------------------------------------------- helpers
    Fragment tab(int index) {
        return tab(index, PHONE);
    }

    /** Logged in as the phone (the session the login screen stores), the main screen on the tab. */
    Fragment tab(int index, String phone) {
        // loginAs returns the session fields; they are stored under the same SpUtils keys as the
        // login screen uses.
        JSONObject s = server.loginAs(phone);
        SpUtils.saveString("session_id", s.getString("newSessionId"));
        SpUtils.saveString("userId", s.getString("tokenUserId"));
        SpUtils.saveString("SP_USER_ID_2", s.getString("userId"));
        SpUtils.saveString("userPhone", s.getString("cellphone"));
        // The authorization string is built from tokenUserId and tokenId by the app's own
        // StringUtils.
        SpUtils.saveString("rz_authorization", StringUtils.getAuthorizationStr(s.getString("tokenUserId"), s.getString("tokenId")));
        mainController = Robolectric.buildActivity(RZMainActivity.class).setup();
        main = mainController.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // idle() lets the tab switch add its fragment before the lookup.
        idle();
        // Tab index maps to fragment tag: 0 loginGoods, 1 orders, 2 msgs, 3 mine; any other index
        // throws.
        return main.getSupportFragmentManager().findFragmentByTag(new String[]{"loginGoods", "orders", "msgs", "mine"}[index]);
    }

    RzSettingActivity settings() {
        View mine = tab(3).getView();
        // The settings entry starts RzSettingActivity, which open() then builds from the recorded
        // intent.
        mine.findViewById(R.id.id_include_set).performClick();
        return open(RzSettingActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Opens the map screen the caller just started; searches a place (or keeps the given one), sets the contact and confirms. */
    static void pickPlace(Activity caller, String place, String contact) throws Exception {
        // Takes the next intent the caller started for a result; it must be the map screen, or the
        // assertion fails.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(RzWriteGoodsTransferPlaceActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<RzWriteGoodsTransferPlaceActivity> c = Robolectric.buildActivity(RzWriteGoodsTransferPlaceActivity.class, started.intent).setup();
        RzWriteGoodsTransferPlaceActivity map = c.get();
        idle();
        if (place != null) {
            TextView detail = map.findViewById(R.id.id_et_writeDetailAddress);
            // The field gets focus first and then the text, as a user typing it would.
            detail.requestFocus();
            detail.setText(place);
            RecyclerView list = map.findViewById(R.id.id_recycleview_address);
            // The tap goes to child 1, the second row, so the test waits for more than one row.
            waitFor(() -> rows(list) > 1);
            list.getChildAt(1).findViewById(R.id.id_lay_address).performClick();
            // A filled county field shows the picked row has been applied to the form.
            waitFor(() -> ((TextView) map.findViewById(R.id.id_tv_county)).getText().length() > 0);
        }
        TextView name = map.findViewById(R.id.id_et_contact_name);
        if (name.getText().length() == 0) { // a missing contact is refused
            map.findViewById(R.id.id_tv_login_sureAddress).performClick();
            assertEquals("请填写联系人", toast());
        }
        name.setText(contact);
        ((TextView) map.findViewById(R.id.id_et_contact_phone)).setText(PHONE);
        map.findViewById(R.id.id_tv_login_sureAddress).performClick();
        // Finishing shows the map screen accepted the place and contact, and its result is now
        // set.
        waitFor(map::isFinishing);
        returnResult(caller, started, c);
    }

    static void returnResult(Activity caller, ShadowActivity.IntentForResult started, ActivityController<? extends Activity> child) {
        ShadowActivity sc = shadowOf(child.get());
        // The result code and data are read before the child is destroyed, then delivered to the
        // caller as if the system returned them.
        int code = sc.getResultCode();
        Intent data = sc.getResultIntent();
        child.pause().stop().destroy();
        shadowOf(caller).receiveResult(started.intent, code, data);
        // idle() runs what onActivityResult posted, such as the list reload.
        idle();
    }

    RzUpdateCommonRoadActivity routeScreen(Activity caller) {
        started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(RzUpdateCommonRoadActivity.class.getName(), started.intent.getComponent().getClassName());
        // The route screen is built by hand and kept in the fields started and controller for
        // finish to use.
        controller = Robolectric.buildActivity(RzUpdateCommonRoadActivity.class, started.intent).setup();
        idle();
        return (RzUpdateCommonRoadActivity) controller.get();
    }

    /** Waits for the child screen to close, hands its result to the caller and returns the caller's list. */
    RecyclerView finish(Activity caller, Activity child, int listId) {
        waitFor(child::isFinishing);
        // Uses started and controller from the last routeScreen call, so the two helpers must be
        // called in that order.
        returnResult(caller, started, controller);
        RecyclerView rv = caller.findViewById(listId);
        idle();
        // Lays the list out once, so the caller can read rv.getChildAt at once.
        rows(rv);
        return rv;
    }

    /** Lays the list out and counts its rows. */
    static int rows(RecyclerView rv) {
        // Zero specs measure the list as UNSPECIFIED; the layout then gives it 720 px, the width
        // of 360dp at xhdpi, and a 4000 px height so every row in these tests is laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 4000);
        // getChildCount counts only laid-out rows, and the empty-data row counts as one.
        return rv.getChildCount();
    }

    static boolean shows(RecyclerView rv, String text) {
        // Lays the list out first, so rows that arrived from the server since the last layout
        // appear in the dump.
        rows(rv);
        return dump(rv).contains(text);
    }

    static boolean shows(Activity a, String text) {
        return dump(a.getWindow().getDecorView()).contains(text);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // A null intent means the screen started nothing, which fails here with a clear message.
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        // answersIn waits until every request the new screen sent on opening has been answered and
        // handled.
        answersIn(); // what the screen loads on opening is in
        return a;
    }

    static DialogFragment dialog(FragmentActivity a, String tag) {
        // idle() first lets a pending fragment transaction commit, so a dialog shown just before
        // is found.
        idle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, d);
        return d;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        // Only an exact match of the whole text counts; the search is depth-first and returns the
        // first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static String dump(View v) {
        // A TextView gives its text in brackets and its children are not visited; other non-group
        // views add nothing.
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
