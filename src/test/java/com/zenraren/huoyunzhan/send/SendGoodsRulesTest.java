/*
 * Drives the send-goods screens under Robolectric against an in-process BackendServer and checks
 * the refusals they show. These cover blank or past input in the quick form dialogs, the waypoint
 * limit, amount caps and decimal trimming, map-screen checks, and photo uploads whose picture
 * cannot be read. Each test starts from a reset server and ends with every activity finished, so
 * no data or screen carries into the next test. Most tests assert the last toast text together
 * with something that must not change, such as a dialog still showing, no activity started, the
 * screen not finishing, or no order stored.
 */
package com.zenraren.huoyunzhan.send;

import static com.zenraren.huoyunzhan.Ui.*;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZTakephotoActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZUploadPictureActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzEditSendGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzSendGoodsActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWriteGoodsTransferPlaceActivity;
import com.zenraren.huoyunzhan.utils.ActivityManagerUtils;
import com.zenraren.huoyunzhan.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import backend.BackendServer;

import static com.zenraren.huoyunzhan.send.SendGoodsJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Rules and refusals the send-goods jobs rest on, through the same screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HuoyunzhanApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SendGoodsRulesTest {

    @Before
    public void setUp() {
        // Resetting before each test keeps orders and common lines created by one test from
        // showing up in another.
        BackendServer.start().reset();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, even a failing one, so screens a test opened do not
        // linger into the next.
        ActivityManagerUtils.finishAllActivity();
    }

    // quick form dialogs: a blank goods name is refused and the dialog stays; a loading slot that has begun is refused
    @Test
    public void quickFormDialogsRefuseBlankNameAndPastSlot() throws Exception {
        // The quick form lives inside the main screen's frame container, so its items are found
        // under id_frameContainer.
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        answersIn();
        View form = main.findViewById(R.id.id_frameContainer);
        tap(form.findViewById(R.id.id_item_goodsName));
        Dialog d = dialogOf(main, "goodsName");
        ((TextView) d.findViewById(R.id.id_et_goodsName)).setText("   ");
        // A name of only spaces must be refused just as an empty one would be.
        d.findViewById(R.id.id_tv_sure).performClick();
        assertEquals("请输入货物名称", toast());
        // The dialog must stay open after a refusal so the user can correct the input.
        assertTrue(d.isShowing());
        // Cancelling closes the name dialog before the load-time item is tapped, so the next
        // dialog opened is the load-time one.
        d.findViewById(R.id.id_tv_cancel).performClick();
        answersIn();

        tap(form.findViewById(R.id.id_item_takeTime));
        d = dialogOf(main, "goodsloadTime");
        ((WheelView) d.findViewById(R.id.id_wv_date)).setCurrentItem(0);   // today
        ((WheelView) d.findViewById(R.id.id_wv_time)).setCurrentItem(0);   // 00:00-06:00
        // Today's first slot starts at midnight, so whenever the test runs that slot has already
        // begun and must be refused.
        d.findViewById(R.id.id_tv_sure).performClick();
        assertEquals("装货时间不能早于当前时间", toast());
        assertTrue(d.isShowing());
    }

    // goods name dialog: the tapped goods type fills the name and is the cell drawn as chosen
    @Test
    public void goodsTypeTapMarksTheChosenCell() throws Exception {
        RZMainActivity main = Robolectric.buildActivity(RZMainActivity.class).setup().get();
        answersIn();
        tap(main.findViewById(R.id.id_frameContainer).findViewById(R.id.id_item_goodsName));
        Dialog d = dialogOf(main, "goodsName");
        AdapterView<?> types = d.findViewById(R.id.id_gv_goodsType);
        // The test waits for at least two cells because it taps index 1.
        waitFor(() -> types.getChildCount() > 1);
        // The tap lands on the cell's text view, the same view whose background is checked below.
        types.getChildAt(1).findViewById(R.id.truck_model_text_view).performClick();
        settle(100);
        assertEquals("食品饮料", ((TextView) d.findViewById(R.id.id_et_goodsName)).getText().toString());
        // getCreatedFromResId names the drawable a background came from: the pressed shape marks
        // the tapped cell, while the first cell keeps the plain shape.
        assertEquals(R.drawable.pay_shape_press, shadowOf(types.getChildAt(1).findViewById(R.id.truck_model_text_view).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.pay_shape_none, shadowOf(types.getChildAt(0).findViewById(R.id.truck_model_text_view).getBackground()).getCreatedFromResId());
    }

    // send tab: at most two waypoints; an empty waypoint blocks "send"
    @Test
    public void sendTabWaypointRules() throws Exception {
        // A common line fills sender and recipient first, so the waypoints are the only part left
        // incomplete.
        RZMainActivity main = openMainLoggedIn();
        JSONObject from = address("张三", "望京SOHO", "110000", "北京市", "110100", "北京市", "110105", "朝阳区", "116.480881", "39.996576");
        JSONObject to = address("李四", "天津站", "120000", "天津市", "120100", "天津市", "120101", "和平区", "117.209300", "39.136400");
        from.put("tag", "SENDER");
        to.put("tag", "RECIPIENT");
        JSONObject road = new JSONObject();
        road.put("sendOrRecipientCommonLineVOList", Arrays.asList(from, to));
        // Storing the line on the server gives the common-road dialog one row to offer.
        post("/wl/user/app/transport/create/commonLine", road);
        View tab = main.findViewById(R.id.id_frameContainer);
        tap(tab.findViewById(R.id.id_lay_chooseCommonRoad));
        tapRow(dialogOf(main, "commonRoad").findViewById(R.id.id_rv_commonRoad), R.id.id_lay_rootRoad, 0);
        // Waiting for the destination text confirms the row was applied before any waypoint is
        // added.
        waitFor(() -> ((TextView) tab.findViewById(R.id.id_tv_deliverGoodsPlace)).getText().toString().contains("天津站"));

        // Three taps against a limit of two: the first two add empty waypoints and the third is
        // refused, and those empty waypoints are what the send check then hits.
        for (int i = 0; i < 3; i++) tab.findViewById(R.id.id_iv_add_road).performClick();
        assertEquals("最多可添加2个途经地", toast());
        text(tab, "去发货").performClick();
        assertEquals("请完善途径地信息", toast());
        // No activity may be started, showing that the send was blocked and not merely warned
        // about.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // full form: the amount is capped by its unit (50 t), and zero counts as no amount
    @Test
    public void fullFormAmountRules() throws Exception {
        openMainLoggedIn();
        JSONObject from = address("张三", "望京SOHO", "110000", "北京市", "110100", "北京市", "110105", "朝阳区", "116.480881", "39.996576");
        JSONObject to = address("李四", "天津站", "120000", "天津市", "120100", "天津市", "120101", "和平区", "117.209300", "39.136400");
        // The form reads these tags from addressJson, unlike the SENDER and RECIPIENT tags a
        // common line uses.
        from.put("tag", "GOODS_OWNER_ADDR");
        to.put("tag", "DESTINATION");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RzSendGoodsActivity.class)
                .putExtra("addressJson", com.alibaba.fastjson.JSON.toJSONString(Arrays.asList(from, to))); // as the send tab builds it
        RzSendGoodsActivity form = Robolectric.buildActivity(RzSendGoodsActivity.class, intent).setup().get();
        answersIn();
        View root = form.findViewById(android.R.id.content);
        tap(bound(root, 16));
        Dialog d = dialogOf(form, "goodsUnit");
        AdapterView<?> units = d.findViewById(R.id.id_gv_goodsUnit);
        waitFor(() -> units.getAdapter() != null && units.getAdapter().getCount() > 0);
        units.performItemClick(null, 0, 0); // 吨
        answersIn();
        TextView amount = form.findViewById(R.id.id_et_goodsNum);
        // With the unit set to the first entry, 60 is over the 50 cap.
        amount.setText("60");
        answersIn();
        assertEquals("最多50吨", toast());
        // The amount is clamped to the cap rather than cleared.
        assertEquals("50", amount.getText().toString());
        // Zero must be treated like a missing amount when the form is submitted.
        amount.setText("0");
        tap(bound(root, 24));
        assertEquals("请填写货物数量", toast());
    }

    // "order again" form: digits pasted right after the dot are cut to five decimals; one more typed digit is refused, no crash
    @Test
    public void orderAgainAmountPasteKeepsFiveDecimals() throws Exception {
        // An earlier order is placed for PHONE so the edit form has an order id to load.
        String old = BackendServer.current().placeOrder(PHONE, "北京西站", "天津站", "家电", "3");
        openMainLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RzEditSendGoodsActivity.class).putExtra("orderId", old);
        RzEditSendGoodsActivity form = Robolectric.buildActivity(RzEditSendGoodsActivity.class, intent).setup().get();
        answersIn();
        EditText amount = form.findViewById(R.id.id_et_goodsNum);
        amount.setText("1.");
        // The cursor sits right after the dot, so the paste lands in the decimals.
        amount.setSelection(2);
        form.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "234567"));
        // Pasting 234567 after "1." would give 1.234567, six decimals, and must be cut to 1.23456.
        amount.onTextContextMenuItem(android.R.id.paste);
        // One more digit would make six decimals again, so it must be refused and the text stays
        // 1.23456.
        amount.getText().append("8");
        assertEquals("1.23456", amount.getText().toString());
    }

    // map screen: a location request the system breaks off (empty answer arrays) counts as refused, without a crash
    @Test
    public void mapScreenTakesABrokenOffLocationRequestAsRefused() throws Exception {
        openMainLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RzWriteGoodsTransferPlaceActivity.class).putExtra("tag", "1");
        RzWriteGoodsTransferPlaceActivity map = Robolectric.buildActivity(RzWriteGoodsTransferPlaceActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        // The screen asks for location as it starts, and coarse location must be the first
        // permission requested.
        assertEquals(android.Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        // Empty name and result arrays are what the system delivers when it breaks off a request;
        // the screen must treat this as refused.
        map.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        assertEquals("请打开位置权限,否者影响功能正常使用", toast());
        // The refusal only warns; the screen stays open.
        assertFalse(map.isFinishing());
    }

    // map screen: nothing picked is refused; logged in, a contact phone is required
    @Test
    public void mapScreenChecks() throws Exception {
        openMainLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RzWriteGoodsTransferPlaceActivity.class).putExtra("tag", "1");
        RzWriteGoodsTransferPlaceActivity map = Robolectric.buildActivity(RzWriteGoodsTransferPlaceActivity.class, intent).setup().get();
        // Confirming before any address is picked.
        map.findViewById(R.id.id_tv_login_sureAddress).performClick();
        assertEquals("请填写地址", toast());
        TextView detail = map.findViewById(R.id.id_et_writeDetailAddress);
        // The detail field gets focus before its text is set, as when a user types into it.
        detail.requestFocus();
        detail.setText("天津站");
        tapRow(map.findViewById(R.id.id_recycleview_address), R.id.id_lay_address, 1);
        // Waiting for the county text confirms the picked row filled in the region.
        waitFor(() -> ((TextView) map.findViewById(R.id.id_tv_county)).getText().length() > 0);
        ((TextView) map.findViewById(R.id.id_et_contact_name)).setText("李四");
        map.findViewById(R.id.id_tv_login_sureAddress).performClick();
        // With a user logged in, a contact name alone is not enough; the phone is required.
        assertEquals("请填写手机号", toast());
        assertFalse(map.isFinishing());
    }

    // photo order: a picture file that is gone is reported and nothing is sent
    @Test
    public void photoUploadNeedsThePicture() throws Exception {
        openMainLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RZUploadPictureActivity.class).putExtra("filePath", "/no/such/image.jpg");
        RZUploadPictureActivity up = Robolectric.buildActivity(RZUploadPictureActivity.class, intent).setup().get();
        up.findViewById(R.id.tv_upload).performClick();
        assertEquals("图片文件不存在,请重新选择", toast());
        // No photo order stored for PHONE shows that nothing reached the server.
        assertNull(BackendServer.current().latestPhotoOrderId(PHONE));
    }

    // photo order: an album app that shares its picture without a file path (no _data column, as a FileProvider
    // answers) doesn't crash the sheet; the upload screen opens and asks for another picture
    @Test
    public void albumPickWithoutAFilePathAsksForAnotherPicture() throws Exception {
        // Granting storage permissions lets the album pick proceed without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The authority matches the content URI returned from the album below.
        Robolectric.setupContentProvider(SharedPictures.class, "com.example.album.files");
        openMainLoggedIn();
        RZTakephotoActivity take = Robolectric.buildActivity(RZTakephotoActivity.class).setup().get();
        take.findViewById(R.id.tv_selectphoto).performClick();
        // The album request is answered with a content URI served by SharedPictures.
        shadowOf(take).receiveResult(shadowOf(take).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.album.files/pictures/IMG_0001.jpg")));
        ShadowActivity.IntentForResult upload = shadowOf(take).getNextStartedActivityForResult();
        // The sheet must go on to start the upload screen for result with request code 3.
        assertEquals(3, upload.requestCode);
        RZUploadPictureActivity up = Robolectric.buildActivity(RZUploadPictureActivity.class, upload.intent).setup().get();
        up.findViewById(R.id.tv_upload).performClick();
        // Having no file path for the content URI, the upload reports the picture as missing.
        assertEquals("图片文件不存在,请重新选择", toast());
        assertNull(BackendServer.current().latestPhotoOrderId(PHONE));
    }

    /** The album app's provider: like a FileProvider it answers only name and size, whatever columns are asked for. */
    public static class SharedPictures extends ContentProvider {
        /**
         * Returning true reports that the provider loaded.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the name and size columns exist, whatever projection is asked for, so a lookup
            // of a _data column finds none.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // One row: the URI's last segment (IMG_0001.jpg here) and a size of 2048.
            cursor.addRow(new Object[]{uri.getLastPathSegment(), 2048});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes do nothing; the test only reads from this provider.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
