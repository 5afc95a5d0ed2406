/*
 * Robolectric tests that drive the app's real screens through sending goods, with the orders
 * themselves checked on the backend the tests start. Each test opens an activity, then takes the
 * intent that activity started and builds the next screen from it. The child's result is handed
 * back through returnResult, so caller and child are chained the way the system would chain them.
 * Each test's server field is set in setUp, while the static helpers reach the backend through
 * BackendServer.current(). pickPlace and login must run right after the caller has started its
 * screen, because each takes the caller's next started-for-result intent.
 */
package com.zenraren.huoyunzhan.send;

import static com.zenraren.huoyunzhan.Ui.*;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSendGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzEditSendGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZTakephotoActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZUploadPictureActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWriteGoodsTransferPlaceActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Sending-goods jobs driven through the app's own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SendGoodsJobsTest {
    /**
     * The demo account's number is used to log in, as the contact phone on every address, and as
     * the key for looking up the latest order on the backend.
     */
    static final String PHONE = BackendServer.DEMO_PHONE;
    /**
     * Set anew in setUp before each test; only the instance test methods use it.
     */
    BackendServer server;

    @Before
    public void setUp() {
        // The backend is started and then reset, so every test begins from its reset data no
        // matter what an earlier test placed.
        server = BackendServer.start();
        server.reset();
        // Location permissions are granted up front so screens that check for them see them as
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Activities registered with the app's own activity registry are finished after each test.
        ActivityManagerUtils.finishAllActivity();
    }

    // Logged out, the quick form is filled, confirmed, login follows and the quick order is posted.
    @Test
    public void quickSendGoodsWithoutLogin() throws Exception {
        // No session is stored in this test, so the main screen opens in its logged-out state and
        // the tab shows the quick form.
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        answersIn();
        View form = main.findViewById(R.id.id_frameContainer);
        // the confirm button checks the form first
        text(form, "确认下单").performClick();
        assertEquals("请输入装货地", toast());

        tap(text(form, "选择装货地"));
        // A null contact makes pickPlace confirm with the logged-out button, which asks for no
        // contact name.
        pickPlace(main, "望京SOHO", null);
        tap(text(form, "选择卸货地"));
        pickPlace(main, "天津港物流中心", null);
        // The loading place picked on the map is copied into the form's detail-address field.
        assertEquals("望京SOHO", ((TextView) form.findViewById(R.id.id_et_takeDetailAddress)).getText().toString());

        tap(form.findViewById(R.id.id_item_goodsName));
        // Each form row opens a DialogFragment under a fixed tag, and dialogOf finds its dialog by
        // that tag.
        Dialog d = dialogOf(main, "goodsName");
        ((TextView) d.findViewById(R.id.id_et_goodsName)).setText("钢材");
        d.findViewById(R.id.id_tv_sure).performClick();
        // Confirming removes the dialog fragment; waiting for the tag to disappear keeps the next
        // tap from landing while the goods dialog is still up.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("goodsName") == null);

        tap(form.findViewById(R.id.id_item_goods_WV));
        d = dialogOf(main, "wholeWv");
        ((TextView) d.findViewById(R.id.id_et_weight)).setText("5");
        AdapterView<?> lengths = d.findViewById(R.id.id_gv_carLength);
        waitFor(() -> lengths.getAdapter() != null);
        lengths.performItemClick(null, 3, 3); // 6.8米
        d.findViewById(R.id.id_tv_sure).performClick();
        ((TextView) form.findViewById(R.id.id_item_goodsValue)).setText("8000");

        // The pay type opens a choice dialog, and chooseFirst takes its row 0.
        tap(form.findViewById(R.id.id_item_payType));
        chooseFirst();
        tap(form.findViewById(R.id.id_item_takeTime));
        // The load-time picker uses the same tag here as on the full form.
        d = dialogOf(main, "goodsloadTime");
        ((com.zenraren.huoyunzhan.widget.WheelView) d.findViewById(R.id.id_wv_date)).setCurrentItem(1); // tomorrow
        d.findViewById(R.id.id_tv_sure).performClick();
        answersIn();
        tap(form.findViewById(R.id.id_item_transTime));
        chooseFirst();
        TextView price = form.findViewById(R.id.id_tv_evaluate);
        // The estimate only turns numeric once route, goods, truck and times are all set, so the
        // order is confirmed only after that.
        waitFor(() -> StringUtils.isNumber(price.getText().toString()));

        text(form, "确认下单").performClick();
        answersIn();
        // Confirming while logged out starts the login screen with request code 4, and login
        // checks that code before it logs in.
        login(main, 4);
        // latestOrderId stays null for this phone until the quick order has been posted after
        // login.
        waitFor(() -> server.latestOrderId(PHONE) != null);
        JSONObject order = server.order(server.latestOrderId(PHONE));
        // The whole order JSON is the assertion message, so a failure shows what was actually
        // posted.
        assertTrue(order.toJSONString(), order.toJSONString().contains("钢材"));
        // Once posted, the quick-order result is shown as a fragment tagged quickOrder.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("quickOrder") != null);
    }


    // Logged in, the send tab lists current orders; loading and unloading points are picked on the map and "send" opens the form.
    @Test
    public void sendTabRouteAndCurrentOrders() throws Exception {
        // The order is placed before the main screen opens, so the send tab's first load already
        // lists it.
        String orderId = server.placeOrder(PHONE, "北京西站", "天津站", "家电", "3");
        RZMainActivity main = openMainLoggedIn();
        androidx.recyclerview.widget.RecyclerView orders = shownOrders(main);
        // Tapping a row's root starts the next screen with that order's id as the orderId extra.
        orders.getChildAt(0).findViewById(R.id.id_lay_root).performClick();
        assertEquals(orderId, shadowOf(main).getNextStartedActivity().getStringExtra("orderId"));

        Intent form = routeToForm(main);
        String json = form.getStringExtra("addressJson");
        // The form gets both points as one JSON extra; the two tags and the loading place's name
        // prove both picks went in.
        assertTrue(json, json.contains("GOODS_OWNER_ADDR") && json.contains("DESTINATION") && json.contains("望京SOHO"));
    }

    // The only current order is cancelled: when the send tab shows again its list is empty, not the cancelled order.
    @Test
    public void sendTabDropsTheLastOrderThatIsNoLongerCurrent() throws Exception {
        // Seeded as the only current order, so cancelling it must leave the list with no rows.
        String orderId = server.placeOrder(PHONE, "北京西站", "天津站", "家电", "3");
        RZMainActivity main = openMainLoggedIn();
        View tab = main.findViewById(R.id.id_frameContainer);
        // The list is read once it shows the order, so the later empty state comes from a reload
        // and not from a list that never filled.
        androidx.recyclerview.widget.RecyclerView orders = shownOrders(main);
        JSONObject cancel = new JSONObject();
        cancel.put("billId", orderId);
        // Cancelled through the app's own HTTP client and stored session, the same way the screens
        // call the backend.
        post("/wl/bill/goodsowner/app/cancelOrder", cancel);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Switching away to tab 1 and back to tab 0 makes the send tab show again and reload its
        // current orders.
        answersIn();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        answersIn();
        // RecyclerView only creates its rows during layout, so the list is measured and laid out
        // by hand before its rows are checked.
        orders.measure(0, 0);
        orders.layout(0, 0, 720, 4000);
        assertFalse(hasOrderRow(orders));
        // The count in the tip label must drop to zero along with the rows.
        assertEquals("当前委托单(0)", ((TextView) tab.findViewById(R.id.id_tv_currentAuthOrderTip)).getText().toString());
    }

    // The full form from the send tab: time, time limit, goods, truck, amount and unit; the order is posted.
    @Test
    public void fullSendGoodsForm() throws Exception {
        RZMainActivity main = openMainLoggedIn();
        Intent intent = routeToForm(main);
        // The form is built from the exact intent the send tab started, so it carries the address
        // JSON picked on the map.
        ActivityController<RzSendGoodsActivity> c = Robolectric.buildActivity(RzSendGoodsActivity.class, intent).setup();
        RzSendGoodsActivity form = c.get();
        answersIn();
        View root = form.findViewById(android.R.id.content);
        // The send button sits above the invoice list, so it is only tapped once the invoice rows
        // exist and reachable accepts them.
        ViewGroup invoices = form.findViewById(R.id.id_rv_invoice); // below the send button: the form scrolls to it
        waitFor(() -> invoices.getChildCount() > 0 && reachable(invoices));
        // mboundView24 serves as the send button: it is tapped here to trigger validation and
        // again at the end to post.
        tap(bound(root, 24));
        assertEquals("请填写货物数量", toast()); // the form opens with time, goods and truck preset; the amount is empty
        // mboundView12, 14 and 16 open the load time, goods name and goods unit dialogs in this
        // layout.
        tap(bound(root, 12));
        Dialog d = dialogOf(form, "goodsloadTime");
        ((com.zenraren.huoyunzhan.widget.WheelView) d.findViewById(R.id.id_wv_date)).setCurrentItem(1);
        d.findViewById(R.id.id_tv_sure).performClick();
        tap(bound(root, 14));
        d = dialogOf(form, "goodsName");
        ((TextView) d.findViewById(R.id.id_et_goodsName)).setText("钢材");
        d.findViewById(R.id.id_tv_sure).performClick();
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("goodsName") == null);
        tap(form.findViewById(R.id.id_tv_carLenCariage));
        d = dialogOf(form, "carLT");
        // Truck type and length are separate grids in one dialog; each is waited on until it has
        // at least two entries, so position 1 exists.
        for (int id : new int[]{R.id.id_gv_carType, R.id.id_gv_carLength}) {
            AdapterView<?> grid = d.findViewById(id);
            waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 1);
            grid.performItemClick(null, 1, 1);
        }
        d.findViewById(R.id.id_tv_sure).performClick();
        tap(bound(root, 16));
        d = dialogOf(form, "goodsUnit");
        AdapterView<?> units = d.findViewById(R.id.id_gv_goodsUnit);
        waitFor(() -> units.getAdapter() != null && units.getAdapter().getCount() > 0);
        // Picking a unit triggers further work, so the amount is only typed after answersIn.
        units.performItemClick(null, 0, 0);
        answersIn();
        ((TextView) form.findViewById(R.id.id_et_goodsNum)).setText("10"); // a new unit clears the amount, so it comes after
        tap(bound(root, 24));
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("orderSuccess") != null);
        JSONObject order = server.order(server.latestOrderId(PHONE));
        // Goods name from this form and unloading place from routeToForm must both reach the
        // posted order.
        assertTrue(order.toJSONString(), order.toJSONString().contains("钢材") && order.toJSONString().contains("天津港物流中心"));
    }

    // On the map screen (logged in) a place is searched and picked; a missing contact is refused; saved as a common address.
    @Test
    public void chooseAddressOnTheMap() throws Exception {
        RZMainActivity main = openMainLoggedIn();
        View tab = main.findViewById(R.id.id_frameContainer);
        // From the logged-in tab the loading point opens the map screen for a result.
        tap(text(tab, "选择装货地点"));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The tag extra "0" marks the loading point; the test checks that value as it stands.
        assertEquals("0", started.intent.getStringExtra("tag"));
        ActivityController<RzWriteGoodsTransferPlaceActivity> c = Robolectric.buildActivity(RzWriteGoodsTransferPlaceActivity.class, started.intent).setup();
        RzWriteGoodsTransferPlaceActivity map = c.get();
        TextView detail = map.findViewById(R.id.id_et_writeDetailAddress);
        detail.requestFocus();
        detail.setText("朝阳公园");
        // n is zero-based and counts only rows that contain id_lay_address, so 1 picks the second
        // such row.
        tapRow(map.findViewById(R.id.id_recycleview_address), R.id.id_lay_address, 1);
        // The county label fills in once the chosen hit resolves, which shows the pick has taken
        // effect.
        waitFor(() -> "朝阳区".contentEquals(((TextView) map.findViewById(R.id.id_tv_county)).getText()));
        // The logged-in confirm checks the contact name first, so with contact fields empty it
        // must refuse with the contact toast.
        map.findViewById(R.id.id_tv_login_sureAddress).performClick();
        assertEquals("请填写联系人", toast());
        ((TextView) map.findViewById(R.id.id_et_contact_name)).setText("王五");
        ((TextView) map.findViewById(R.id.id_et_contact_phone)).setText(PHONE);
        ((android.widget.CheckBox) map.findViewById(R.id.id_cb_add)).setChecked(true);
        // The checked id_cb_add box is what puts this address into the common-address list.
        map.findViewById(R.id.id_tv_login_sureAddress).performClick();
        waitFor(map::isFinishing);
        // The map screen's result code and intent are passed back to main, as the system would
        // deliver them.
        returnResult(main, started, c);
        assertTrue(((TextView) tab.findViewById(R.id.id_tv_takeGoodsPlace)).getText().toString().contains("朝阳公园"));
        // the saved address is now in the common-address list
        tap(tab.findViewById(R.id.id_iv_take_commonAddress));
        Dialog d = dialogOf(main, "commonaddress");
        // Every poll lays the dialog's list out again, because its rows appear only after the
        // saved addresses arrive and a layout runs.
        waitFor(() -> { recycler(d.getWindow().getDecorView()).measure(0, 0); recycler(d.getWindow().getDecorView()).layout(0, 0, 720, 4000); return containsText(d.getWindow().getDecorView(), "王五"); });
    }

    // A saved address is picked from the common-address dialog and fills the unloading point.
    @Test
    public void pickSavedAddress() throws Exception {
        RZMainActivity main = openMainLoggedIn();
        // The address is posted after main opens; the common-address dialog fetches its list when
        // opened, so the new entry still shows.
        post("/wl/user/app/address/add/commonAddress", address("赵六", "天津站", "120000", "天津市", "120100", "天津市", "120101", "和平区", "117.209300", "39.136400"));
        View tab = main.findViewById(R.id.id_frameContainer);
        tap(tab.findViewById(R.id.id_iv_deliver_commonAddress));
        Dialog d = dialogOf(main, "commonaddress");
        // The dialog's list is found under id_customExpandVp, and its first row with
        // id_rl_rootView is picked.
        tapRow(d.findViewById(R.id.id_customExpandVp), R.id.id_rl_rootView, 0);
        waitFor(() -> ((TextView) tab.findViewById(R.id.id_tv_deliverGoodsPlace)).getText().toString().contains("天津站"));
        // The person label joins the saved name and phone with a full-width comma, the same format
        // routeToForm checks.
        assertEquals("赵六，" + PHONE, ((TextView) tab.findViewById(R.id.id_tv_deliver_pserson)).getText().toString());
    }

    // A saved road fills both points of the order.
    @Test
    public void pickCommonRoad() throws Exception {
        RZMainActivity main = openMainLoggedIn();
        JSONObject from = address("张三", "望京SOHO", "110000", "北京市", "110100", "北京市", "110105", "朝阳区", "116.480881", "39.996576");
        JSONObject to = address("李四", "天津港物流中心", "120000", "天津市", "120100", "天津市", "120116", "滨海新区", "117.742100", "38.986500");
        // The SENDER and RECIPIENT tags decide which end of the road fills the loading point and
        // which the unloading point.
        from.put("tag", "SENDER");
        to.put("tag", "RECIPIENT");
        JSONObject road = new JSONObject();
        // A road is one list holding both ends, posted as a single body.
        road.put("sendOrRecipientCommonLineVOList", java.util.Arrays.asList(from, to));
        post("/wl/user/app/transport/create/commonLine", road);
        View tab = main.findViewById(R.id.id_frameContainer);
        tap(tab.findViewById(R.id.id_lay_chooseCommonRoad));
        Dialog d = dialogOf(main, "commonRoad");
        // Picking the road must fill both places; the unloading side is awaited and the loading
        // side then asserted.
        tapRow(d.findViewById(R.id.id_rv_commonRoad), R.id.id_lay_rootRoad, 0);
        waitFor(() -> ((TextView) tab.findViewById(R.id.id_tv_deliverGoodsPlace)).getText().toString().contains("天津港物流中心"));
        assertTrue(((TextView) tab.findViewById(R.id.id_tv_takeGoodsPlace)).getText().toString().contains("望京SOHO"));
    }

    // Photo order: from the send tab, the album is left without a pick, then a photo is taken, a remark added and the order sent.
    @Test
    public void sendGoodsByPhoto() throws Exception {
        // Camera and storage are granted so the photo screen can start the camera and album
        // without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RZMainActivity main = openMainLoggedIn();
        tap(text(main.findViewById(R.id.id_frameContainer), "拍照发货"));
        Intent started = shadowOf(main).getNextStartedActivity();
        ActivityController<RZTakephotoActivity> tc = Robolectric.buildActivity(RZTakephotoActivity.class, started).setup();
        RZTakephotoActivity take = tc.get();
        take.findViewById(R.id.tv_selectphoto).performClick();
        ShadowActivity.IntentForResult album = shadowOf(take).getNextStartedActivityForResult();
        // A cancelled album result with no data must leave the photo screen open rather than
        // finishing it.
        shadowOf(take).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        assertFalse(take.isFinishing()); // nothing picked: the screen stays

        take.findViewById(R.id.tv_takephoto).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(take).getNextStartedActivityForResult();
        // The camera is started with the standard image-capture action.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture is written to the path the photo screen reads after the camera returns, as a
        // camera app would.
        java.io.File photo = new java.io.File(com.zenraren.huoyunzhan.params.GloableParams.FILEPATH + "picture/image.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) { // the camera app writes the picture
            // A 40 by 30 bitmap compressed as JPEG at quality 80 gives a small, valid image file.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        // RESULT_OK with an empty intent is enough: the picture is read from the file, not from
        // the result data.
        shadowOf(take).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult upload = shadowOf(take).getNextStartedActivityForResult();
        // After a taken photo the upload screen is started with request code 3.
        assertEquals(3, upload.requestCode);
        RZUploadPictureActivity up = Robolectric.buildActivity(RZUploadPictureActivity.class, upload.intent).setup().get();
        ((TextView) up.findViewById(R.id.et_remark)).setText("请尽快安排车辆");
        up.findViewById(R.id.tv_upload).performClick();
        // Uploading with a remark posts a photo order, and the screen then shows a fragment tagged
        // pictureOrder.
        waitFor(() -> up.getSupportFragmentManager().findFragmentByTag("pictureOrder") != null);
        assertNotNull(server.latestPhotoOrderId(PHONE));
    }

    // "order again" opens the edit form with the old order's orderId; it is pre-filled, the amount is re-entered and a new order posted.
    // The unloading point moves to another city (the map search finds it there); the order is priced as the form estimated.
    @Test
    public void orderAgain() throws Exception {
        String old = server.placeOrder(PHONE, "北京西站", "天津站", "家电", "3");
        // Only the stored session matters here; the main activity it returns is not used.
        openMainLoggedIn();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", old); // as the order detail's "one more order" builds it
        // The edit form is started straight from an intent holding the old orderId, without going
        // through the order detail screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RzEditSendGoodsActivity.class).putExtras(bundle);
        RzEditSendGoodsActivity form = Robolectric.buildActivity(RzEditSendGoodsActivity.class, intent).setup().get();
        View root = form.findViewById(android.R.id.content);
        // Both old places appearing in the form shows the old order has been loaded.
        waitFor(() -> containsText(root, "北京西站") && containsText(root, "天津站"));
        assertTrue(reachable(bound(root, 18))); // the first row doesn't swallow the form: the send button scrolls into view
        tap(bound(root, 18));
        // Quantity is the first empty field, so validation stops there before anything else.
        assertEquals("请填写货物数量", toast()); // amounts are cleared from the old order
        // On this layout mboundView3 opens the unloading point, 10 the goods unit, 16 holds the
        // estimate and 18 is the send button.
        tap(bound(root, 3));
        // A contact name is given, so pickPlace confirms with the logged-in button.
        pickPlace(form, "石家庄国际物流园", "李四");
        tap(bound(root, 10));
        Dialog d = dialogOf(form, "goodsUnit");
        AdapterView<?> units = d.findViewById(R.id.id_gv_goodsUnit);
        waitFor(() -> units.getAdapter() != null && units.getAdapter().getCount() > 0);
        units.performItemClick(null, 0, 0);
        answersIn();
        ((TextView) form.findViewById(R.id.id_et_goodsNum)).setText("4");
        TextView estimate = (TextView) bound(root, 16);
        // The estimate is read only once numeric, after the new place and the amount have been
        // applied.
        waitFor(() -> StringUtils.isNumber(estimate.getText().toString()));
        tap(bound(root, 18));
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("orderSuccess") != null);
        String again = server.latestOrderId(PHONE);
        // A new order id proves a second order was posted rather than the old one being edited.
        assertNotEquals(old, again);
        // The new unloading address ends with the county the map search gave, not the old place's
        // county.
        assertTrue(server.order(again).getString("receivedAddress").endsWith("长安区"));
        // The form's shown estimate must be posted unchanged as estimatePrice, compared as
        // strings.
        assertEquals(estimate.getText().toString(), server.order(again).getString("estimatePrice"));
    }

    // ---------------------------------------------------------------- helpers
    static JSONObject address(String name, String detail, String pId, String p, String cId, String c, String dId, String d, String lng, String lat) {
        JSONObject a = new JSONObject();
        a.put("name", name); a.put("phone", PHONE); a.put("detailAddress", detail);
        a.put("provinceId", pId); a.put("provinceIdDesc", p); a.put("cityId", cId); a.put("cityIdDesc", c); a.put("countyId", dId); a.put("countyIdDesc", d);
        a.put("lon", lng); a.put("lng", lng); a.put("lat", lat);
        return a;
    }

    /** Sends a JSON body the way the app's screens do (the app's HttpManager, with the stored session). */
    static void post(String path, JSONObject body) throws Exception {
        // A one-element array lets the callbacks set a flag the enclosing method can still read.
        boolean[] done = new boolean[1];
        // The URL is the app's base host followed by path, and the body is sent as a JSON string.
        HuoyunzhanApp.getHttpManager().postJson(com.zenraren.huoyunzhan.params.GloableParams.RZ_BASE_HOST + path, body.toJSONString(), new com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack() {
            // Either success callback sets the flag; onFailure leaves it false, so a failed post
            // never completes the wait.
            @Override public void onSuccess() { done[0] = true; }
            @Override public void data(String s) { done[0] = true; }
            @Override public void onFailure() { }
        });
        waitFor(() -> done[0]);
    }

    /** The send tab's current-order list, once it shows an order row. */
    static androidx.recyclerview.widget.RecyclerView shownOrders(RZMainActivity main) {
        androidx.recyclerview.widget.RecyclerView orders = main.findViewById(R.id.id_frameContainer).findViewById(R.id.id_rv_transOrders);
        // Each poll measures and lays the list out at 720 by 4000 so its rows exist before
        // hasOrderRow checks them.
        waitFor(() -> { orders.measure(0, 0); orders.layout(0, 0, 720, 4000); return hasOrderRow(orders); });
        return orders;
    }

    /** Taps the row view {rowId} of the n-th row that has one, in the first RecyclerView under root. */
    static void tapRow(View root, int rowId, int n) throws Exception {
        // The whole lookup runs again on every poll, since the RecyclerView or its rows may not
        // exist on the first try.
        waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView rv = recycler(root);
            // Before a RecyclerView exists under root, the poll just answers false.
            if (rv == null) return false;
            rv.measure(0, 0); rv.layout(0, 0, 720, 4000);
            int found = 0;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i).findViewById(rowId);
                // found counts only rows that contain rowId: rows without it, plain headers,
                // answer false, then A, then B, and n = 1 clicks B.
                if (row != null && found++ == n) { row.performClick(); return true; }
            }
            return false;
        });
        // answersIn runs after the click so the work it starts is handled before the caller goes
        // on.
        answersIn();
    }

    /**
     * Depth-first in child order, returning the first RecyclerView found, or null if there is
     * none.
     */
    static androidx.recyclerview.widget.RecyclerView recycler(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /**
     * Depth-first; any TextView whose text contains part as a substring counts.
     */
    static boolean containsText(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (containsText(((ViewGroup) v).getChildAt(i), part)) return true;
        return false;
    }

    /** On the logged-in send tab: a wrong "send" first, then both points from the map, then "send"; returns the form's intent. */
    static Intent routeToForm(RZMainActivity main) throws Exception {
        View tab = main.findViewById(R.id.id_frameContainer);
        // Tapping send with no places chosen must show the loading-place prompt and start no form.
        text(tab, "去发货").performClick();
        assertEquals("请完善装货地信息", toast());
        tap(text(tab, "选择装货地点"));
        // Contacts are given here, so both picks confirm through the logged-in button.
        pickPlace(main, "望京SOHO", "张三");
        tap(text(tab, "选择卸货地点"));
        pickPlace(main, "天津港物流中心", "李四");
        // The loading person label shows the contact and phone joined by a full-width comma.
        assertEquals("张三，" + PHONE, ((TextView) tab.findViewById(R.id.id_tv_takeGoodsPerson)).getText().toString());
        text(tab, "去发货").performClick();
        Intent form = shadowOf(main).getNextStartedActivity();
        // The second send must start RzSendGoodsActivity; its intent is returned for the caller to
        // build that form.
        assertEquals(RzSendGoodsActivity.class.getName(), form.getComponent().getClassName());
        return form;
    }


    /** Stores a session the way the login screen does, then opens the main tabs (Send tab logged in). */
    static RZMainActivity openMainLoggedIn() throws Exception {
        // The session comes from BackendServer.current(), since this static helper cannot read the
        // test's server field.
        JSONObject s = BackendServer.current().loginAs(PHONE);
        // These preference keys hold the same values the login screen stores, so main opens logged
        // in.
        SpUtils.saveString("session_id", s.getString("newSessionId"));
        SpUtils.saveString("userId", s.getString("tokenUserId"));
        SpUtils.saveString("SP_USER_ID_2", s.getString("userId"));
        SpUtils.saveString("userPhone", s.getString("cellphone"));
        // The authorization string is built from tokenUserId and tokenId by the app's own helper.
        SpUtils.saveString("rz_authorization", StringUtils.getAuthorizationStr(s.getString("tokenUserId"), s.getString("tokenId")));
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        // answersIn runs after setup so the tab's first load is handled before the caller uses
        // main.
        answersIn();
        return main;
    }

    /**
     * Only the first child is checked, and an empty list or a first child without id_lay_root
     * gives false.
     */
    static boolean hasOrderRow(View list) {
        return list instanceof ViewGroup && ((ViewGroup) list).getChildCount() > 0 && ((ViewGroup) list).getChildAt(0).findViewById(R.id.id_lay_root) != null;
    }

    /** Opens the map screen the caller just started, searches a place, picks the first hit and confirms; hands the result back. */
    static void pickPlace(Activity caller, String place, String contact) throws Exception {
        // This consumes the caller's next started-for-result intent, so it must be the map screen
        // the last tap started.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(RzWriteGoodsTransferPlaceActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<RzWriteGoodsTransferPlaceActivity> c = Robolectric.buildActivity(RzWriteGoodsTransferPlaceActivity.class, started.intent).setup();
        RzWriteGoodsTransferPlaceActivity map = c.get();
        // answersIn runs before typing so the map screen's startup work is done first.
        answersIn();
        TextView detail = map.findViewById(R.id.id_et_writeDetailAddress);
        // The detail field gets focus before its text is set, as a user would type.
        detail.requestFocus();
        detail.setText(place);
        androidx.recyclerview.widget.RecyclerView list = map.findViewById(R.id.id_recycleview_address);
        // Child 1 is clicked below, so the list must have at least two children.
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 720, 4000); return list.getChildCount() > 1; });
        TextView county = map.findViewById(R.id.id_tv_county);
        String before = county.getText().toString(); // a changed point shows its old area until the hit's area comes
        list.getChildAt(1).findViewById(R.id.id_lay_address).performClick();
        // The county must be non-empty and different from before; if the hit lies in the old area
        // the label never changes and this wait fails.
        waitFor(() -> county.getText().length() > 0 && !county.getText().toString().equals(before));
        if (contact != null) {
            ((TextView) map.findViewById(R.id.id_et_contact_name)).setText(contact);
            ((TextView) map.findViewById(R.id.id_et_contact_phone)).setText(PHONE);
            map.findViewById(R.id.id_tv_login_sureAddress).performClick();
        } else {
            // Without a contact the logged-out confirm button is used; it takes no contact fields.
            map.findViewById(R.id.id_tv_unlogin_sureAddress).performClick();
        }
        waitFor(map::isFinishing);
        // The map screen is finished before its result goes back to the caller.
        returnResult(caller, started, c);
    }

    /** Logs in on the login screen the caller just started (request code), as the demo account. */
    static void login(FragmentActivity caller, int requestCode) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // The last toast goes into the message, since a refused form shows a toast instead of
        // opening the login screen.
        assertNotNull("no login screen; last toast: " + toast(), started);
        assertEquals(RZLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code tells the caller which flow resumes after login, so it is checked
        // against what the test expects.
        assertEquals(requestCode, started.requestCode);
        ActivityController<RZLoginActivity> c = Robolectric.buildActivity(RZLoginActivity.class, started.intent).setup();
        RZLoginActivity login = c.get();
        ((TextView) login.findViewById(R.id.id_et_phone)).setText(PHONE);
        ((TextView) login.findViewById(R.id.id_et_pwd)).setText(BackendServer.DEMO_PASSWORD);
        login.findViewById(R.id.id_tv_login).performClick();
        // Login runs with the demo password and is done once the screen finishes itself.
        waitFor(login::isFinishing);
        returnResult(caller, started, c);
    }

    static void returnResult(Activity caller, ShadowActivity.IntentForResult started, ActivityController<? extends Activity> child) throws Exception {
        // Result code and intent are read from the child's shadow while the child is still alive.
        ShadowActivity sc = shadowOf(child.get());
        int code = sc.getResultCode();
        Intent data = sc.getResultIntent();
        // The child is taken through pause, stop and destroy before its result is delivered, as
        // when a finished screen leaves the stack.
        child.pause().stop().destroy();
        // The result is matched to the caller's request through the intent the caller started.
        shadowOf(caller).receiveResult(started.intent, code, data);
        answersIn();
    }

    /** Taps the first row of the open choice dialog (CommonChooseTypeDialog). */
    static void chooseFirst() throws Exception {
        // The newest dialog is used, and only once it is showing and holds choose_list_view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.choose_list_view) != null);
        AdapterView<?> lv = ShadowDialog.getLatestDialog().findViewById(R.id.choose_list_view);
        // Row 0 is clicked with no view and id 0.
        lv.performItemClick(null, 0, 0);
        answersIn();
    }

    static Dialog dialogOf(FragmentActivity a, String tag) throws Exception {
        // Waiting on the fragment tag comes first, since the fragment exists before its dialog.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // answersIn runs before getDialog so the dialog's views are ready to be looked up.
        answersIn();
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** The view the screen's binding holds as mboundView{n} (views that carry no id of their own). */
    static View bound(View root, int n) throws Exception {
        // The binding sits on the first child of the content root, not on the content view.
        androidx.databinding.ViewDataBinding b = androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(0));
        // The mboundView{n} fields are private, so reflection is used; an n the binding does not
        // have throws NoSuchFieldException.
        java.lang.reflect.Field f = b.getClass().getDeclaredField("mboundView" + n);
        f.setAccessible(true);
        return (View) f.get(b);
    }

    static TextView text(View root, String text) {
        // The match is exact on the full text, and the first match in depth-first child order is
        // returned, or null if none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
