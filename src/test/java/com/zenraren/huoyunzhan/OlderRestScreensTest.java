/*
 * Opens the older activities, dialogs and dialog fragments under Robolectric and checks that each
 * one gets as far as resumed or showing. setUp logs in the demo phone against a reset
 * BackendServer and writes the session id, user id and authorization string to SpUtils, so screens
 * reading them find a logged-in user. A few further tests check single behaviours: the camera
 * being cancelled, retaking a photo, the invoice grid's chosen cell, and truck-type confirm when
 * its options never loaded.
 */
package com.zenraren.huoyunzhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alibaba.fastjson.JSONObject;
import com.zenraren.huoyunzhan.adapter.BillGridViewAdapter;
import com.zenraren.huoyunzhan.dialog.AuctionCheckDialog;
import com.zenraren.huoyunzhan.dialog.AutoPayDialog;
import com.zenraren.huoyunzhan.dialog.CameraDialog;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.dialog.GoodsArriveDialog;
import com.zenraren.huoyunzhan.dialog.HZBillScreenDialog;
import com.zenraren.huoyunzhan.dialog.HzChooseCarTypeDialog;
import com.zenraren.huoyunzhan.dialog.HZTransCompanyDialog;
import com.zenraren.huoyunzhan.dialog.HzGoodsTypeDialog;
import com.zenraren.huoyunzhan.dialog.HzJieSuanTypeDialog;
import com.zenraren.huoyunzhan.dialog.HzPayDialog;
import com.zenraren.huoyunzhan.dialog.JieSuanTypeDialog;
import com.zenraren.huoyunzhan.dialog.MarkerClickDialog;
import com.zenraren.huoyunzhan.dialog.PriceDialog;
import com.zenraren.huoyunzhan.dialog.RegisterErrorDialog;
import com.zenraren.huoyunzhan.dialog.SelectPathDialog;
import com.zenraren.huoyunzhan.dialog.ShareDialog;
import com.zenraren.huoyunzhan.dialog.ShowDialog;
import com.zenraren.huoyunzhan.dialog.TimeDialog;
import com.zenraren.huoyunzhan.dialog.TruckModelDialog;
import com.zenraren.huoyunzhan.dialog.TruckModelDialog1;
import com.zenraren.huoyunzhan.dialog.UnitDialog;
import com.zenraren.huoyunzhan.fragment.HzChooseGoodsDateDialogFragment;
import com.zenraren.huoyunzhan.fragment.HzChooseRectangleUnitDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzHistoryBillOrdersActivity;
import com.zenraren.huoyunzhan.hzrestruct.activity.RzWalletDetailActivity;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.PictureSendGoodsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RealNameDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzHistoryBillOrdersFragment;
import com.zenraren.huoyunzhan.hzrestruct.popwindow.RzChooseWalletMonthAndCompanyDialog;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.model.ExportModel;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;
import com.zenraren.huoyunzhan.model.PriceTypeModel;
import com.zenraren.huoyunzhan.model.TruckGridModel;
import com.zenraren.huoyunzhan.ui.crashhandler.DebugActivity;
import com.zenraren.huoyunzhan.ui.takephoto.HZTakephotoActivity;
import com.zenraren.huoyunzhan.ui.takephoto.HZUploadPictureActivity;
import com.zenraren.huoyunzhan.view.ImageDetailsActivity;

import app.sdk.com.activity.RechargeActivity;
import app.sdk.com.activity.TiXianActivity;
import app.sdk.com.dialog.ChooseCompanyDialog;
import app.sdk.com.fragment.SdkRechargeDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The older screens, dialogs and fragments outside activity/ open with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class OlderRestScreensTest {

    @Before
    public void setUp() {
        BackendServer backend = BackendServer.start();
        backend.reset();
        JSONObject login = backend.loginAs(BackendServer.DEMO_PHONE);
        // These preferences are where the screens read the login from, so they are written before
        // any screen is built.
        SpUtils.saveString("session_id", login.getString("newSessionId"));
        SpUtils.saveString("userId", login.getString("tokenUserId"));
        // The authorization string is built from the user id and token id that the login returned.
        SpUtils.saveString("rz_authorization", StringUtils.getAuthorizationStr(login.getString("tokenUserId"), login.getString("tokenId")));
    }

    @Test
    public void olderScreensOpen() {
        // All the activities get the same intent; screens that read none of these extras are not
        // affected by them.
        for (Class<? extends Activity> cls : Arrays.<Class<? extends Activity>>asList(
                DebugActivity.class, HZTakephotoActivity.class, HZUploadPictureActivity.class,
                RzHistoryBillOrdersActivity.class, RzWalletDetailActivity.class, ImageDetailsActivity.class,
                TiXianActivity.class, RechargeActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("filePath", "/none.jpg")
                    .putExtra("type", ImageDetailsActivity.LOCALPATH)
                    .putStringArrayListExtra("listString", new ArrayList<>(Arrays.asList("/none.jpg")));
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            // Idling the main looper runs posted work, so a screen that finishes itself afterwards
            // would fail the stage check below.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The class's simple name is the failure message, naming the screen that did not reach
            // RESUMED.
            assertEquals(cls.getSimpleName(), Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(a));
        }
    }

    @Test
    public void takePhotoStaysWhenTheCameraIsCancelled() {
        // The takephoto extra makes the screen start the camera intent as it is created.
        Activity take = Robolectric.buildActivity(HZTakephotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HZTakephotoActivity.class).putExtra("takephoto", true)).setup().get();
        Intent camera = Shadows.shadowOf(take).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled camera result must start nothing new and leave the screen open.
        Shadows.shadowOf(take).receiveResult(camera, Activity.RESULT_CANCELED, new Intent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(Shadows.shadowOf(take).getNextStartedActivity());
        assertFalse(take.isFinishing());
    }

    @Test
    public void uploadPictureRetakeAsksForAnotherPhoto() {
        Activity upload = Robolectric.buildActivity(HZUploadPictureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HZUploadPictureActivity.class).putExtra("filePath", "/none.jpg")).setup().get();
        upload.findViewById(R.id.tv_retakephoto).performClick();
        assertTrue(upload.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(upload).getResultCode());
        // The default passed here is true, so the check only passes if the extra is present and
        // false.
        assertFalse(Shadows.shadowOf(upload).getResultIntent().getBooleanExtra("closeWindow", true));
    }

    @Test
    public void olderDialogsShow() {
        // DebugActivity serves only as a FragmentActivity host for the dialogs and fragments.
        FragmentActivity host = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // A single unit option, with key and id "T", is shared by every dialog that takes a type
        // list.
        JieSuanTypeModel ton = new JieSuanTypeModel("吨");
        ton.setKey("T");
        ton.setValue("吨");
        ton.setId("T");
        List<JieSuanTypeModel> types = new ArrayList<>(Arrays.asList(ton));
        // One bundle serves the arrival dialog, the pay dialog and the recharge fragment's
        // arguments.
        Bundle arrival = new Bundle();
        arrival.putString("amount", "30");
        arrival.putString("unitText", "吨");
        arrival.putString("unit", "T");
        arrival.putString("taskId", "1");
        arrival.putString("allPrice", "1500");
        // Each dialog gets empty lists and listeners that do nothing, so only showing its layout
        // is checked.
        List<Dialog> dialogs = Arrays.asList(
                new AuctionCheckDialog(host),
                new SelectPathDialog(host, R.style.data_filling_dialog, (path, type) -> { }),
                new ShowDialog(host),
                new RegisterErrorDialog(host, R.style.data_filling_dialog, "注册出错"),
                new TimeDialog(host, R.style.data_filling_dialog, date -> { }, "装货时间"),
                new ShareDialog(host, R.style.data_filling_dialog, new ExportModel()),
                new CameraDialog(host, host),
                new HZBillScreenDialog(host, (dialog, userId, userName) -> { }),
                new MarkerClickDialog(host, null),
                new AutoPayDialog(host, null),
                new HZTransCompanyDialog(host, R.style.data_filling_dialog, "", "承运公司", new ArrayList<>(), (title, text) -> { }),
                new HzGoodsTypeDialog(host, R.style.data_filling_dialog, "", "货物类型", new ArrayList<>(), (title, text) -> { }),
                new HzJieSuanTypeDialog(host, "", types, (title, text) -> { }),
                new JieSuanTypeDialog(host, "", types, (title, text) -> { }),
                new UnitDialog(host, R.style.data_filling_dialog, unit -> { }, types, "吨"),
                new GoodsArriveDialog(host, R.style.data_filling_dialog, arrival),
                new PriceDialog(host, R.style.data_filling_dialog, "", (a, b, c, d, e, f, g, h, i, j) -> { }),
                new TruckModelDialog1(host, R.style.data_filling_dialog, (m, l, c) -> { }, new ArrayList<>(), new ArrayList<>(), new ArrayList<>()),
                new HzChooseCarTypeDialog(host, R.style.data_filling_dialog, (m, l, c) -> { }, new ArrayList<>(), new ArrayList<>(), new ArrayList<>()),
                new TruckModelDialog(host, R.style.data_filling_dialog, new ArrayList<>(), new ArrayList<>(), (models, lengths) -> { }),
                new DeleteDialog(host),
                new HzPayDialog(host, R.style.data_filling_dialog, "1", arrival),
                new RzChooseWalletMonthAndCompanyDialog(host, new ArrayList<>()),
                new ChooseCompanyDialog(host, new ArrayList<>()));
        // Each dialog is shown, checked and dismissed before the next one, so at most one is on
        // screen at a time.
        for (Dialog d : dialogs) {
            d.show();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(d.getClass().getSimpleName(), d.isShowing());
            d.dismiss();
        }
        // Arguments must be set before show, while the fragment is not yet added.
        SdkRechargeDialogFragment recharge = new SdkRechargeDialogFragment();
        recharge.setArguments(arrival);
        List<DialogFragment> fragments = Arrays.asList(
                HzChooseGoodsDateDialogFragment.newInstance(0, 0),
                HzChooseRectangleUnitDialogFragment.getInstance("T", "吨"),
                new PictureSendGoodsDialogFragment(),
                new RealNameDialogFragment(),
                new RzHistoryBillOrdersFragment(),
                recharge);
        for (DialogFragment f : fragments) {
            // The simple class name doubles as the fragment tag.
            f.show(host.getSupportFragmentManager(), f.getClass().getSimpleName());
            // show only commits a transaction; running it now creates the fragment's dialog before
            // the check.
            host.getSupportFragmentManager().executePendingTransactions();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // getDialog is null when the fragment never built its dialog, which fails this check
            // too.
            assertTrue(f.getClass().getSimpleName(), f.getDialog() != null && f.getDialog().isShowing());
            f.dismiss();
        }
    }

    /** The price dialog's invoice grid: the chosen cell shows its own value when its view is made anew or taken from another cell. */
    @Test
    public void billGridChosenCellShowsItsOwnValue() {
        FragmentActivity host = Robolectric.buildActivity(DebugActivity.class).setup().get();
        List<PriceTypeModel> bills = new ArrayList<>();
        for (String value : new String[]{"普通发票", "专用发票"}) {
            PriceTypeModel bill = new PriceTypeModel();
            bill.setBill_volue(value);
            bills.add(bill);
        }
        BillGridViewAdapter adapter = new BillGridViewAdapter(host, bills);
        GridView grid = new GridView(host);
        // A view made for position 0 before any choice, kept to be reused below as another cell's
        // convertView.
        View first = adapter.getView(0, null, grid);
        adapter.setPosition(1);
        assertEquals("专用发票", ((TextView) adapter.getView(1, null, grid).findViewById(R.id.bill_textview)).getText().toString());
        // Passing the first cell's view as convertView must still show position 1's own value.
        assertEquals("专用发票", ((TextView) adapter.getView(1, first, grid).findViewById(R.id.bill_textview)).getText().toString());
    }

    /** The truck type options did not load (the server refuses the request): confirm keeps the caller's selection and the dialog. */
    @Test
    public void truckTypeConfirmWithoutOptionsKeepsTheSelection() {
        FragmentActivity host = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // A caller selection of one item; the listener fails the test if confirm goes through.
        List<TruckGridModel> picked = new ArrayList<>(Arrays.asList(new TruckGridModel()));
        TruckModelDialog1 dialog = new TruckModelDialog1(host, R.style.data_filling_dialog, (m, c, l) -> fail("confirmed"),
                picked, new ArrayList<>(), new ArrayList<>());
        dialog.show();
        // Lets the server's refusal arrive before confirm is pressed.
        Ui.answersIn();
        dialog.findViewById(R.id.bottom_btn).performClick();
        assertTrue(dialog.isShowing());
        // The caller's list still holds its single item after the refused confirm.
        assertEquals(1, picked.size());
        dialog.dismiss();
    }
}
