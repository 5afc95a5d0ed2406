/*
 * Runs the order jobs of the app's Orders tab end to end under Robolectric against BackendServer,
 * which is reset before each test and whose orders are moved through their states by calls such as
 * placeOrder, takeOrder, loadOrder and deliverOrder. The ordersTab helper logs in by writing
 * session values into SpUtils, starts RZMainActivity and switches to the Orders tab; it also
 * stores main and mainController, which later steps and helpers read, so it must run before them.
 * Robolectric only records the screens a tap starts, so openDetailFromList, openPhotoOrder and
 * several tests take the recorded Intent and build the next activity from it themselves.
 * Assertions poll with waitFor until views or server state match, laying lists out first through
 * rows() so that they have children. tearDown finishes every activity the test left open.
 */
package com.zenraren.huoyunzhan.orders;

import static com.zenraren.huoyunzhan.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import app.sdk.com.activity.RzRechargeActivity;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.StarScoreDialog;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzAuthOrderDetailActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzCarCurrentLocationActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzHistoryBillOrdersActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzPictureTakenGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSearchAuthOrderActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;

/** Order jobs through the Orders tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersJobsTest {
    /**
     * Every order seeded by the tests belongs to this demo account, and login() signs in as it.
     */
    static final String PHONE = BackendServer.DEMO_PHONE;
    BackendServer server;

    @Before
    public void setUp() {
        // A fresh server state per test keeps orders, wallet balances and statuses from leaking
        // from one test into the next.
        server = BackendServer.start();
        server.reset();
    }

    @After
    public void tearDown() {
        // Finishing all open activities keeps screens started by one test from answering requests
        // during the next.
        ActivityManagerUtils.finishAllActivity();
    }

    // The Orders tab lists the account's orders; the status filter narrows the list.
    @Test
    public void ordersTabListsAndFilters() throws Exception {
        server.placeOrder(PHONE, "北京西站", "天津站", "家电", "3");
        // Only the second order is taken, so the two orders end up in different statuses and the
        // filter below can tell them apart.
        server.takeOrder(server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5"));
        Fragment tab = ordersTab();
        RecyclerView list = tab.getView().findViewById(R.id.id_rv_entrustOrders);
        waitFor(() -> rows(list) && text(list, "钢材") != null && text(list, "家电") != null);

        tab.getView().findViewById(R.id.id_rl_allAuthorizeOrders).performClick();
        GridView statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_gv_order);
        // Position 1 exists only once the options have been loaded into the popup's grid.
        waitFor(() -> statuses.getAdapter() != null && statuses.getAdapter().getCount() > 1);
        // performItemClick with a null view still calls the grid's item listener for position 1,
        // which selects that status.
        statuses.performItemClick(null, 1, 0); // 待支付
        waitFor(() -> rows(list) && text(list, "家电") == null && text(list, "钢材") != null);
    }

    // A pending photo order is listed on the photo tab, its detail opens and it is cancelled with a reason.
    @Test
    public void photoOrderIsCancelledWithReason() throws Exception {
        RzPictureTakenGoodsActivity detail = openPhotoOrder(false);
        waitFor(() -> "客服人员正在加紧处理中…".equals(textOf(detail, R.id.id_tv_dealStatus))); // the more-menu works from then on
        assertFalse(detail.findViewById(R.id.id_tv_haveDealtOperate).isShown()); // the handled-state views hide with their group

        detail.findViewById(R.id.id_iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_tv_cancel).performClick();
        // dialogOf waits until the fragment tagged "cancelOrder" is added, then returns its
        // Dialog.
        Dialog cancel = dialogOf(detail, "cancelOrder");
        // The confirm button stays disabled until a reason is typed.
        assertFalse(cancel.findViewById(R.id.id_tv_sure).isEnabled());
        ((TextView) cancel.findViewById(R.id.id_et_cancelContent)).setText("不发了");
        cancel.findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> "已取消发货".equals(toast()));
        assertTrue(detail.isFinishing());
    }

    // A row of the list opens the order detail with its status, number, route and carrier car.
    @Test
    public void orderDetailFromList() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        // The taken order has a price, a plate, a driver name and a driver phone, which the car
        // row and the dialer test read back.
        server.takeOrder(id, "800", "京A12345", "王师傅", "13900000000");
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        waitFor(() -> "待支付".equals(textOf(detail, R.id.id_tv_statusText)));
        // showsExactly requires a TextView whose whole text equals the order id, not just one that
        // contains it.
        assertTrue(showsExactly(detail, id));
        ArrayList<View> number = new ArrayList<>();
        assertNotNull(text(detail.findViewById(R.id.id_rv_car), "京A12345"));
        number.clear();
        // The copy control is found by its content description rather than by its text.
        detail.getWindow().getDecorView().findViewsWithText(number, "复制委托单号", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        number.get(0).performClick();
        assertEquals("已复制", toast());
        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the bare order id.
        assertEquals(id, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // The driver's phone icon asks for the call permission; once it is granted the dialer opens with the driver's number.
    @Test
    public void driverPhoneDialsTheDriver() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        server.takeOrder(id, "800", "京A12345", "王师傅", "13900000000");
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        RecyclerView cars = detail.findViewById(R.id.id_rv_car);
        waitFor(() -> rows(cars));
        tap(cars.getChildAt(0).findViewById(R.id.id_iv_phoneNum));
        // Robolectric records the permission request instead of showing a system prompt, so the
        // test reads the request back from the shadow.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Arrays.asList(android.Manifest.permission.CALL_PHONE), Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // The result is delivered by hand with the recorded request code, as the system would
        // after the user grants the permission.
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    // On a delivered order the detail's confirm button, once confirmed, marks the goods received.
    @Test
    public void confirmGoodsArrival() throws Exception {
        String id = deliveredOrder();
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        // Both conditions are awaited, because the button can carry the confirm label before it
        // becomes enabled.
        waitFor(() -> detail.findViewById(R.id.id_tv_operate).isEnabled() && "确认收货".equals(textOf(detail, R.id.id_tv_operate)));
        detail.findViewById(R.id.id_tv_operate).performClick();
        dialogOf(detail, "sureReceived").findViewById(R.id.id_tv_sure).performClick();
        // The server moves the order to GOODS_OWNER_CONFIRM only after the dialog is confirmed.
        waitFor(() -> "GOODS_OWNER_CONFIRM".equals(server.order(id).getString("status")));
        waitFor(() -> "结算中".equals(textOf(detail, R.id.id_tv_statusText)));
    }

    // "pay now" on a list row shows balance vs amount and pays from the wallet; the 支付成功 dialog closes on 确定.
    @Test
    public void payFreightFromWallet() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        // A price of 300 against the wallet balance shown below, ¥1000.00, leaves 700.00 after
        // paying: 1000 - 300 = 700.
        server.takeOrder(id, "300", null, null, null);
        Fragment tab = ordersTab();
        RecyclerView list = tab.getView().findViewById(R.id.id_rv_entrustOrders);
        waitFor(() -> rows(list) && text(list, "立即支付") != null);
        tap(text(list, "立即支付"));
        // The pay dialog is added to the tab fragment's child fragment manager, not the
        // activity's.
        Dialog pay = dialogOf(tab.getChildFragmentManager(), "payDialog");
        // The button reads 支付 rather than 充值 because the balance covers the price.
        waitFor(() -> text(pay.findViewById(R.id.pay_btn), "支付") != null && text(pay.findViewById(R.id.pay_btn), "充值") == null);
        assertEquals("¥1000.00", textOf(pay, R.id.have_money_text));
        pay.findViewById(R.id.pay_btn).performClick();
        waitFor(() -> "WAIT_DELIVER_GOODS".equals(server.order(id).getString("status")));
        assertEquals("700.00", server.balance(PHONE));
        // The success dialog, in contrast, is added to the activity's fragment manager.
        Dialog done = dialogOf(main, "paySuccess");
        assertNotNull(text(done.getWindow().getDecorView(), "支付成功"));
        text(done.getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> !done.isShowing());
    }

    // The detail's more-menu cancels a waiting order after confirmation.
    @Test
    public void cancelOrderFromMoreMenu() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        waitFor(() -> "待接单".equals(textOf(detail, R.id.id_tv_statusText)));
        moreMenu(detail, "取消委托单");
        // In this dialog id_tv_cancel performs the cancellation, while id_tv_sure keeps the order,
        // as moreMenuFollowsStatus shows.
        dialogOf(detail, "cancelOrder").findViewById(R.id.id_tv_cancel).performClick();
        waitFor(() -> "CANCEL".equals(server.order(id).getString("status")));
        waitFor(() -> "已取消".equals(textOf(detail, R.id.id_tv_statusText)));
    }

    // "rate platform" in the more-menu opens the star dialog; stars then commit thank the user.
    @Test
    public void ratePlatform() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        waitFor(() -> "待接单".equals(textOf(detail, R.id.id_tv_statusText)));
        moreMenu(detail, "评价平台");
        Dialog stars = ShadowDialog.getLatestDialog();
        assertTrue(stars instanceof StarScoreDialog && stars.isShowing());
        ViewGroup speed = stars.findViewById(R.id.scl_transport_speed);
        // The last child of the speed row is tapped as the score before committing.
        tap(speed.getChildAt(speed.getChildCount() - 1));
        stars.findViewById(R.id.tv_commit).performClick();
        assertEquals("感谢您的评价，我们将更好的为您服务", toast());
        assertFalse(stars.isShowing());
    }

    // Tapping the carrier car of an order in transport opens the map with the truck's last position.
    @Test
    public void truckCurrentLocation() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        // Auto-pay is switched on before the order is taken, so taking it pays from the wallet and
        // loadOrder can move it into transport.
        autoPay();
        server.takeOrder(id, "300", "京B54321", null, null);
        server.loadOrder(id);
        // The truck's position and place name are set on the server for the plate carried by the
        // order; the map screen shows that place name.
        server.moveTruck("京B54321", "116.9", "39.3", "河北省廊坊市");
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        RecyclerView cars = detail.findViewById(R.id.id_rv_car);
        waitFor(() -> rows(cars));
        tap(cars.getChildAt(0).findViewById(R.id.id_tv_carStatus));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(RzCarCurrentLocationActivity.class.getName(), map.getComponent().getClassName());
        // The map screen is built from the Intent the car row started, since Robolectric does not
        // launch it.
        RzCarCurrentLocationActivity loc = Robolectric.buildActivity(RzCarCurrentLocationActivity.class, map).setup().get();
        assertEquals("河北省廊坊市", textOf(loc, R.id.id_tv_currCarPosition));
        assertTrue(reachable(loc.findViewById(R.id.id_tv_location_date))); // the map leaves room for the address and time
    }

    // "history orders" on the send tab lists cancelled (and completed) orders; a row opens its detail.
    @Test
    public void historyOrders() throws Exception {
        String cancelled = server.placeOrder(PHONE, "北京西站", "天津站", "家电", "3");
        ordersTab();
        HashMap<String, String> p = new HashMap<>();
        p.put("billId", cancelled);
        // The order is cancelled through the same request the app sends; ordersTab has already
        // logged in, which the call needs.
        appCall("put", "/wl/bill/goodsowner/app/cancelOrder", p);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        answersIn();
        tap(text(main.findViewById(R.id.id_frameContainer), "历史运单"));
        Dialog history = dialogOf(main, "historyOrder");
        history.findViewById(R.id.id_tv_canceled).performClick();
        answersIn();
        // Of the history dialog's child fragments, the one not hidden holds the list for the tab
        // that was just selected.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("historyOrder").getChildFragmentManager().getFragments().stream().filter(f -> !f.isHidden()).findFirst().get();
        RecyclerView rows = shown.getView().findViewById(R.id.id_rv_order);
        waitFor(() -> rows(rows) && text(rows, "家电") != null);
        tap(rows.getChildAt(0).findViewById(R.id.id_lay_history_bills));
        // The row starts the detail with the cancelled order's id in the "orderId" extra.
        assertEquals(cancelled, shadowOf(main).getNextStartedActivity().getStringExtra("orderId"));
    }

    // The history orders screen loads the next page of cancelled orders when pulled up at the end.
    @Test
    public void historyOrdersLoadTheNextPage() throws Exception {
        // The login is needed here because appCall sends the stored session and no tab has been
        // opened yet.
        login();
        HashMap<String, String> p = new HashMap<>();
        // 21 cancelled orders are one more than a page: the first load shows 20 and pulling up
        // adds the 21st.
        for (int i = 0; i < 21; i++) {
            p.put("billId", server.placeOrder(PHONE, "北京西站", "天津站", "家电" + i, "3"));
            appCall("put", "/wl/bill/goodsowner/app/cancelOrder", p);
        }
        FragmentActivity history = Robolectric.buildActivity(RzHistoryBillOrdersActivity.class).setup().visible().get();
        answersIn();
        // The fragment whose "tag" argument is "1" holds the cancelled list.
        Fragment cancelled = history.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "1".equals(f.getArguments().getString("tag"))).findFirst().get();
        RecyclerView list = cancelled.getView().findViewById(R.id.id_rv_history_bills);
        assertEquals(20, list.getAdapter().getItemCount());
        pullUp(list);
        answersIn();
        assertEquals(21, list.getAdapter().getItemCount());
    }

    // The search screen finds orders by keyword (kept in the history) and by date; an empty keyword searches nothing.
    @Test
    public void searchByKeywordAndDate() throws Exception {
        server.placeOrder(PHONE, "北京西站", "天津站", "家电", "3");
        server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        Fragment tab = ordersTab();
        ArrayList<View> found = new ArrayList<>();
        tab.getView().findViewsWithText(found, "搜索委托单", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        RzSearchAuthOrderActivity search = Robolectric.buildActivity(RzSearchAuthOrderActivity.class, open).setup().visible().get();
        answersIn();
        EditText words = search.findViewById(R.id.id_et_input_key_words);
        // Searching with an empty keyword must leave the requirements panel in view, meaning no
        // search ran.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        answersIn();
        RecyclerView list = search.findViewById(R.id.id_rv_authOrder);
        assertTrue(search.findViewById(R.id.id_include_searchRequireMents).isShown());

        words.setText("钢材");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(list) && text(list, "钢材") != null && text(list, "家电") == null);
        // Only one order matches the keyword, and the total line reports it.
        assertEquals("共1条委托单", textOf(search, R.id.id_tv_orderTotalNum));

        search.findViewById(R.id.id_lay_searchByDate).performClick();
        Dialog dates = dialogOf(search, "searchDate");
        // The pattern has no zero padding, matching the format the date fields take; both orders
        // were placed today, so today-to-today lists both.
        String today = new java.text.SimpleDateFormat("yyyy-M-d").format(new java.util.Date());
        ((TextView) dates.findViewById(R.id.id_tv_startDate)).setText(today);
        ((TextView) dates.findViewById(R.id.id_tv_endDate)).setText(today);
        dates.findViewById(R.id.id_tv_sureDate).performClick();
        waitFor(() -> rows(list) && text(list, "钢材") != null && text(list, "家电") != null);
        // A second search screen built from the same Intent must show the earlier keyword in its
        // history list.
        RzSearchAuthOrderActivity again = Robolectric.buildActivity(RzSearchAuthOrderActivity.class, open).setup().visible().get();
        RecyclerView history = again.findViewById(R.id.id_rv_historRecord);
        waitFor(() -> rows(history) && text(history, "钢材") != null);
    }

    // ---------------------------------------------------------------- rules and error paths
    // A status with no orders shows the empty view; its "check all" clears the filter and lists every order again.
    @Test
    public void emptyStatusFilterOffersCheckAll() throws Exception {
        server.placeOrder(PHONE, "北京西站", "天津站", "家电", "3");
        Fragment tab = ordersTab();
        RecyclerView list = tab.getView().findViewById(R.id.id_rv_entrustOrders);
        waitFor(() -> rows(list) && text(list, "家电") != null);
        tab.getView().findViewById(R.id.id_rl_allAuthorizeOrders).performClick();
        GridView statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_gv_order);
        waitFor(() -> statuses.getAdapter() != null && statuses.getAdapter().getCount() > 5);
        // Position 5 selects a status that neither seeded order has, so the list shows the empty
        // view with its check-all control.
        statuses.performItemClick(null, 5, 0); // 已完成
        waitFor(() -> rows(list) && text(list, "家电") == null && list.findViewById(R.id.id_tv_checkAllAuthOrder) != null
                && list.findViewById(R.id.id_tv_checkAllAuthOrder).getVisibility() == View.VISIBLE);
        // The check-all control clears the filter, and the placed order is listed again.
        list.findViewById(R.id.id_tv_checkAllAuthOrder).performClick();
        waitFor(() -> rows(list) && text(list, "家电") != null);
    }

    // Pulling up at the end of the photo orders adds the second page under the first.
    @Test
    public void photoOrdersLoadMoreKeepsTheFirstPage() throws Exception {
        Fragment tab = ordersTab();
        HashMap<String, String> p = new HashMap<>();
        p.put("spdlPicUrl", "/files/goods.png");
        for (int i = 0; i < 21; i++) {
            p.put("remark", "瓷砖" + i);
            // Each request adds one photo order, and its remark is changed every round; 21
            // requests give a full first page of 20 plus one more.
            appCall("post", "/wl/bill/simpleDelivery/app/photoDelivery", p);
        }
        tab.getView().findViewById(R.id.id_rl_pictureOrders).performClick();
        answersIn();
        RecyclerView list = tab.getView().findViewById(R.id.id_rv_entrustPictureOrders);
        assertEquals(20, list.getAdapter().getItemCount());
        pullUp(list);
        answersIn();
        assertEquals(21, list.getAdapter().getItemCount());
    }

    // Back on the order list after loading its second page (from a detail, say), no order is listed twice.
    @Test
    public void orderListBackFromDetailListsNoOrderTwice() throws Exception {
        for (int i = 0; i < 21; i++) server.placeOrder(PHONE, "北京西站", "天津站", "家电" + i, "3");
        Fragment tab = ordersTab();
        RecyclerView list = tab.getView().findViewById(R.id.id_rv_entrustOrders);
        // goods() counts bound rows rather than laid-out children, so all 20 rows of the first
        // page are seen.
        waitFor(() -> list.getAdapter() != null && goods(list).size() == 20);
        pullUp(list);
        answersIn();
        assertEquals(21, goods(list).size());
        // Pausing and stopping the main screen, then starting and resuming it, plays out a detail
        // screen covering the list and being left.
        mainController.pause().stop(); // the detail covers the list
        mainController.start().resume();
        answersIn();
        List<String> shown = goods(list);
        // A set the same size as the list means no goods text, and so no order, appears twice
        // after the reload.
        assertEquals(shown.toString(), new HashSet<>(shown).size(), shown.size());
    }

    // The more-menu offers what the status allows; "think again" keeps the order; a cancelled order has no menu.
    @Test
    public void moreMenuFollowsStatus() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        // The one-argument takeOrder leaves the order waiting for payment, which the status text
        // below shows.
        server.takeOrder(id);
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        waitFor(() -> "待支付".equals(textOf(detail, R.id.id_tv_statusText)));
        moreMenu(detail, "取消委托单");
        ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_lv_operate);
        assertEquals(4, lv.getAdapter().getCount()); // 再下一单, 联系客服, 取消委托单, 评价平台
        // id_tv_sure is the "think again" choice in this dialog, so the server status must stay
        // WAIT_PAY.
        dialogOf(detail, "cancelOrder").findViewById(R.id.id_tv_sure).performClick(); // 再想想
        answersIn();
        assertEquals("WAIT_PAY", server.order(id).getString("status"));

        moreMenu(detail, "取消委托单");
        dialogOf(detail, "cancelOrder").findViewById(R.id.id_tv_cancel).performClick();
        waitFor(() -> "已取消".equals(textOf(detail, R.id.id_tv_statusText)));
        detail.findViewById(R.id.id_iv_rightTitle).performClick();
        // After the order is cancelled, tapping the menu icon leaves no popup showing.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    // Once the order is paid from the detail, each row of the more-menu shows the new status's action.
    @Test
    public void moreMenuRowsFollowPayment() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        server.takeOrder(id, "300", null, null, null);
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        waitFor(() -> "待支付".equals(textOf(detail, R.id.id_tv_statusText)));
        // menuRows returns the labels in list order, so the assertion checks both which actions
        // are offered and their order.
        assertEquals(Arrays.asList("再下一单", "联系客服", "取消委托单", "评价平台"), menuRows(detail));
        detail.findViewById(R.id.id_tv_operate).performClick();
        Dialog pay = dialogOf(detail, "payDialog");
        waitFor(() -> text(pay.findViewById(R.id.pay_btn), "支付") != null);
        pay.findViewById(R.id.pay_btn).performClick();
        // Paying moves the screen to the loading state, and the menu rows are read again to see
        // the new actions.
        waitFor(() -> "待装货".equals(textOf(detail, R.id.id_tv_statusText)));
        assertEquals(Arrays.asList("再下一单", "评价平台"), menuRows(detail));
    }

    // With too little in the wallet the pay dialog offers to recharge the difference through the cashier.
    @Test
    public void shortWalletRechargesTheDifference() throws Exception {
        java.lang.reflect.Field single = app.sdk.com.cashier.Cashier.class.getDeclaredField("mCashier");
        single.setAccessible(true);
        single.set(null, null); // Cashier keeps the first context of the process; each test is a fresh app
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        // A price of 1500 against the wallet balance of 1000 leaves a shortfall of 500, which the
        // recharge screen receives as needMoney.
        server.takeOrder(id, "1500", null, null, null);
        Fragment tab = ordersTab();
        RecyclerView list = tab.getView().findViewById(R.id.id_rv_entrustOrders);
        waitFor(() -> rows(list) && text(list, "立即支付") != null);
        tap(text(list, "立即支付"));
        Dialog pay = dialogOf(tab.getChildFragmentManager(), "payDialog");
        waitFor(() -> text(pay.findViewById(R.id.pay_btn), "充值") != null && text(pay.findViewById(R.id.pay_btn), "支付") == null);
        pay.findViewById(R.id.pay_btn).performClick();
        Intent cashier = shadowOf(main).getNextStartedActivity();
        assertEquals(RzRechargeActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(500.0, cashier.getDoubleExtra("needMoney", 0), 0.001);
        // Opening the cashier does not pay, so the order stays WAIT_PAY.
        assertEquals("WAIT_PAY", server.order(id).getString("status"));
    }

    // While in transport the detail's confirm button is off; once delivered a list row confirms the arrival.
    @Test
    public void arrivalIsConfirmedOnlyAfterDelivery() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        autoPay();
        server.takeOrder(id, "300", null, null, null);
        server.loadOrder(id);
        RzAuthOrderDetailActivity detail = openDetailFromList(id);
        waitFor(() -> "运输中".equals(textOf(detail, R.id.id_tv_statusText)));
        // The operate button is off while the order is in transport.
        assertFalse(detail.findViewById(R.id.id_tv_operate).isEnabled());

        server.deliverOrder(id);
        // The detail is finished so the main screen can come back to the front.
        detail.finish();
        mainController.pause().resume(); // back from the detail: the list reloads
        RecyclerView list = main.findViewById(R.id.id_rv_entrustOrders);
        // The list row's button must be both present and enabled before it is tapped.
        waitFor(() -> rows(list) && text(list, "确认收货") != null && text(list, "确认收货").isEnabled());
        tap(text(list, "确认收货"));
        dialogOf(main, "sureReceived").findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> "已确认收货".equals(toast()));
        assertEquals("GOODS_OWNER_CONFIRM", server.order(id).getString("status"));
    }

    // A handled photo order links to the order customer service made from it, looked up by the photo order's id.
    @Test
    public void handledPhotoOrderOpensItsOrder() throws Exception {
        RzPictureTakenGoodsActivity photo = openPhotoOrder(true);
        waitFor(() -> "已处理".equals(textOf(photo, R.id.id_tv_dealStatus)));
        assertFalse(photo.findViewById(R.id.id_iv_more).isShown());
        photo.findViewById(R.id.id_tv_haveDealtOperate).performClick();
        Intent open = shadowOf(photo).getNextStartedActivity();
        // The handled photo order opens the order detail by the photo order's id, passed as
        // "spdlId" rather than "orderId".
        assertEquals(server.latestPhotoOrderId(PHONE), open.getStringExtra("spdlId"));
        RzAuthOrderDetailActivity detail = Robolectric.buildActivity(RzAuthOrderDetailActivity.class, open).setup().visible().get();
        waitFor(() -> "待接单".equals(textOf(detail, R.id.id_tv_statusText)));
        // The detail must show the id of the latest order the server holds for the account,
        // meaning the order made from the photo.
        assertTrue(showsExactly(detail, server.latestOrderId(PHONE)));
    }

    // The receipt viewer is closed while its picture still downloads: the download ends without crashing the app.
    @Test
    public void receiptViewerClosedWhileItsPictureLoads() throws Exception {
        // A delivered order's car row opens the receipt viewer when tapped.
        RzAuthOrderDetailActivity detail = openDetailFromList(deliveredOrder());
        RecyclerView cars = detail.findViewById(R.id.id_rv_car);
        waitFor(() -> rows(cars));
        tap(cars.getChildAt(0).findViewById(R.id.id_tv_carStatus));
        Intent open = shadowOf(detail).getNextStartedActivity();
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler is swapped so that an exception on the download thread is recorded
        // instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        // The server's private store is read by reflection to serve as a lock; holding it keeps
        // the picture answer from going out.
        java.lang.reflect.Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        // A one-element array lets the lambda below store the thread it finds.
        Thread[] download = new Thread[1];
        synchronized (store.get(server)) { // the server answers the picture only after the viewer is closed
            ActivityController<ImageDetailsActivity> viewer = Robolectric.buildActivity(ImageDetailsActivity.class, open).setup();
            // The download thread is the one whose stack runs through a nested class of
            // ImageDetailsActivity; the viewer is torn down only once that thread exists.
            waitFor(() -> (download[0] = Thread.getAllStackTraces().keySet().stream()
                    .filter(t -> Arrays.toString(t.getStackTrace()).contains("ImageDetailsActivity$")).findFirst().orElse(null)) != null);
            viewer.pause().stop().destroy();
        }
        // Leaving the synchronized block releases the server; joining waits until the download has
        // finished against the destroyed viewer.
        download[0].join();
        Thread.setDefaultUncaughtExceptionHandler(was);
        // Comparing with an empty list makes any recorded crash appear in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    // ---------------------------------------------------------------- helpers
    RZMainActivity main;
    /**
     * ordersTab sets this together with main; tests that move the main screen through its
     * lifecycle use it.
     */
    ActivityController<RZMainActivity> mainController;

    void login() {
        // The login answer supplies every value that the app reads from SpUtils to sign its
        // requests.
        JSONObject s = server.loginAs(PHONE);
        SpUtils.saveString("session_id", s.getString("newSessionId"));
        SpUtils.saveString("userId", s.getString("tokenUserId"));
        SpUtils.saveString("SP_USER_ID_2", s.getString("userId"));
        SpUtils.saveString("userPhone", s.getString("cellphone"));
        // The authorization value is built from the token user id and token id, in the form
        // StringUtils produces for the app's own requests.
        SpUtils.saveString("rz_authorization", StringUtils.getAuthorizationStr(s.getString("tokenUserId"), s.getString("tokenId")));
    }

    Fragment ordersTab() throws Exception {
        login();
        // visible() attaches the window, so clicks and layout work on the main screen's views.
        mainController = Robolectric.buildActivity(RZMainActivity.class).setup().visible();
        main = mainController.get();
        // The main screen's first requests are answered before the tab is switched.
        answersIn();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        answersIn();
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.id_frameContainer);
        assertNotNull(f);
        return f;
    }

    /** Sends a photo order as the photo screen does, then opens it from the Orders tab's photo list. */
    RzPictureTakenGoodsActivity openPhotoOrder(boolean handled) throws Exception {
        Fragment tab = ordersTab();
        HashMap<String, String> p = new HashMap<>();
        p.put("spdlPicUrl", "/files/goods.png");
        p.put("remark", "十箱瓷砖");
        appCall("post", "/wl/bill/simpleDelivery/app/photoDelivery", p);
        // Marking the order handled before the list loads makes the row open a handled detail.
        if (handled) server.handlePhotoOrder(server.latestPhotoOrderId(PHONE));
        tab.getView().findViewById(R.id.id_rl_pictureOrders).performClick();
        answersIn();
        RecyclerView list = tab.getView().findViewById(R.id.id_rv_entrustPictureOrders);
        // The row is tapped only once its layout holds the clickable area.
        waitFor(() -> rows(list) && list.getChildAt(0).findViewById(R.id.id_lay_authOrder) != null);
        tap(list.getChildAt(0).findViewById(R.id.id_lay_authOrder));
        Intent open = shadowOf(main).getNextStartedActivity();
        // The started Intent must carry the id of the photo order just sent.
        assertEquals(server.latestPhotoOrderId(PHONE), open.getStringExtra("orderId"));
        return Robolectric.buildActivity(RzPictureTakenGoodsActivity.class, open).setup().visible().get();
    }

    /** Opens the Orders tab, taps the order's row and builds the detail screen the row starts. */
    RzAuthOrderDetailActivity openDetailFromList(String id) throws Exception {
        Fragment tab = ordersTab();
        RecyclerView list = tab.getView().findViewById(R.id.id_rv_entrustOrders);
        // Child 1 is tapped, so the wait covers that child and its clickable area; the assertion
        // on the extra then confirms it was the expected order.
        waitFor(() -> rows(list) && list.getChildAt(1) != null && list.getChildAt(1).findViewById(R.id.id_lay_order) != null);
        tap(list.getChildAt(1).findViewById(R.id.id_lay_order));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(id, open.getStringExtra("orderId"));
        RzAuthOrderDetailActivity detail = Robolectric.buildActivity(RzAuthOrderDetailActivity.class, open).setup().visible().get();
        // The detail's first answers are delivered before it is returned, so callers start from a
        // loaded screen.
        answersIn();
        return detail;
    }

    void moreMenu(RzAuthOrderDetailActivity detail, String action) throws Exception {
        detail.findViewById(R.id.id_iv_rightTitle).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView lv = menu.findViewById(R.id.id_lv_operate);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is made with the adapter's getView rather than read from the ListView,
            // whose popup is not laid out in the test; the match is tapped and its answers
            // delivered.
            View row = lv.getAdapter().getView(i, null, lv);
            TextView t = text(row, action);
            if (t != null) {
                tap(t);
                answersIn();
                return;
            }
        }
        // Reaching this line means no row's text contains the action, which fails the test.
        throw new AssertionError("no " + action + " in the more-menu");
    }

    /** Opens the more-menu, lays its list out as the screen does, closes it and returns the rows' labels. */
    static List<String> menuRows(RzAuthOrderDetailActivity detail) {
        detail.findViewById(R.id.id_iv_rightTitle).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView lv = menu.getContentView().findViewById(R.id.id_lv_operate);
        // Measuring at 720 by up to 2000 pixels and laying the list out makes it create child rows
        // for the labels to be read from.
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        lv.layout(0, 0, 720, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) rows.add(((TextView) lv.getChildAt(i).findViewById(R.id.id_tv_item)).getText().toString());
        // Dismissing the popup and idling leave no menu open for the next click on the icon.
        menu.dismiss();
        idle();
        return rows;
    }

    /** A paid order (auto-pay from the wallet) that the carrier has delivered: WAIT_GOODS_OWNER_CONFIRM. */
    String deliveredOrder() throws Exception {
        String id = server.placeOrder(PHONE, "望京SOHO", "天津港物流中心", "钢材", "5");
        // Auto-pay is switched on before takeOrder, so the order is paid when taken and can then
        // be loaded and delivered.
        autoPay();
        server.takeOrder(id, "300", null, null, null);
        server.loadOrder(id);
        server.deliverOrder(id);
        return id;
    }

    void autoPay() throws Exception {
        login();
        HashMap<String, String> p = new HashMap<>();
        // Status "1" sent to updateAutoPayStatus switches wallet auto-pay on for the logged-in
        // account.
        p.put("status", "1");
        appCall("put", "/wl/user/userInfo/updateAutoPayStatus", p);
    }

    /** Sends one request the way the app's view models do (HttpManager, stored session). */
    static void appCall(String method, String path, HashMap<String, String> params) throws Exception {
        // Index 0 records success (data or onSuccess) and index 1 records failure; an array is
        // used so the anonymous callback can write it.
        boolean[] done = new boolean[2];
        ChildAfinalHttpCallBack cb = new ChildAfinalHttpCallBack() {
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
        };
        // Paths are joined to the same host constant the app uses, so the request reaches the same
        // server as the app's own calls.
        String url = GloableParams.RZ_BASE_HOST + path;
        // Any method other than "put" is sent as a post.
        if (method.equals("put")) HuoyunzhanApp.getHttpManager().put(url, params, cb);
        else HuoyunzhanApp.getHttpManager().post(url, params, cb);
        waitFor(() -> done[0] || done[1]);
        // The wait ends on either outcome, and the path is the failure message when the server
        // refused the call.
        assertTrue(path, done[0]);
    }

    static boolean showsExactly(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches on contained text, so the stream below keeps only exact
        // matches.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(v -> ((TextView) v).getText().toString().equals(text));
    }

    static String textOf(Object screen, int id) {
        // The screen must be an Activity or a Dialog; any other object fails the cast.
        View v = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((Dialog) screen).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    static Dialog dialogOf(FragmentActivity a, String tag) throws Exception {
        return dialogOf(a.getSupportFragmentManager(), tag);
    }

    static Dialog dialogOf(FragmentManager fm, String tag) throws Exception {
        waitFor(() -> fm.findFragmentByTag(tag) != null);
        // Answers are delivered after the fragment appears so that its dialog has been created
        // before getDialog is read.
        answersIn();
        return ((DialogFragment) fm.findFragmentByTag(tag)).getDialog();
    }

    static boolean rows(RecyclerView list) {
        // A RecyclerView creates its child rows only during layout, so the list is measured 720
        // wide and up to 6000 tall before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 6000);
        return list.getChildCount() > 0;
    }

    /** Scrolls the list to its end and pulls its pull layout up past the trigger, as a finger does. */
    static void pullUp(RecyclerView list) {
        // Scrolling to the last item puts the list at its end, where the pull layout accepts an
        // upward drag.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View pull = (View) list.getParent();
        // The drag starts 10 px above the bottom edge, in the middle of the pull layout.
        float x = pull.getWidth() / 2f, y = pull.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves up 40 px and then 400 px within 60 ms and is lifted at the top point,
        // far enough to pass the load trigger.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** The goods text of every order row the list holds, bound the way the list binds them. */
    @SuppressWarnings("unchecked")
    static List<String> goods(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        List<String> found = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // A holder is created and bound for every adapter position, so rows that are not laid
            // out count too.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            // Only rows whose text contains "家电" are kept, which matches goods names such as
            // "家电7".
            TextView t = text(h.itemView, "家电");
            if (t != null) found.add(t.getText().toString());
        }
        return found;
    }

    static TextView text(View root, String text) {
        // The search is depth first and returns the first TextView whose text contains the
        // substring, so "家电" also matches "家电12"; null means no match in the tree.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
