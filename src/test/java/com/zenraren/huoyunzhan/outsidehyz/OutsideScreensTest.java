/*
 * Robolectric tests for the outside-station activities and their list adapters, run against the
 * in-process BackendServer, which most tests start and reset first. One sweep reads every
 * outsidehyz activity from the manifest and opens each with the extras from intentFor. The other
 * tests build one screen, row or dialog from hand-written JSON or extras, tap through it with the
 * shared Ui helpers, and check that the screen is still resumed or that the right views show.
 */
package com.zenraren.huoyunzhan.outsidehyz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.Ui;
import com.zenraren.huoyunzhan.dialog.HzPayDialog;
import com.zenraren.huoyunzhan.hzrestruct.bean.BankcardModel;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerSendGoodsModel;
import com.zenraren.huoyunzhan.outsidehyz.activity.BankcardDetailActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutAppraiseActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutContactInfoActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutHyzSendGoodsActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutOrderSearchActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutResultDetailsActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutSearchActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutTradingRecord;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutTransactionRecordActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutUserInfoActivity;
import com.zenraren.huoyunzhan.outsidehyz.adapter.ListItemDeletingDialog;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutDebtAmountAdapter;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutHyzSendGoodsManagerAdapter;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutSendGoodsAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutDebtCheckModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHistotyModel;
import com.zenraren.huoyunzhan.view.ItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The older outside-station screens: every one declared in the manifest opens with its layout and resumes. */
@RunWith(RobolectricTestRunner.class)
public class OutsideScreensTest {

    @Test
    public void everyOutsideScreenOpens() throws Exception {
        BackendServer.start().reset();
        // GET_ACTIVITIES makes info.activities hold one ActivityInfo per activity declared in the
        // app's manifest.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
        // Failures are collected instead of asserted at once, so a single run reports every screen
        // that breaks, not just the first.
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo a : info.activities) {
            // Only names with the package segment pass:
            // "com.zenraren.huoyunzhan.outsidehyz.activity.OutSearchActivity" is opened, and
            // activities in other packages are skipped.
            if (!a.name.contains(".outsidehyz.")) continue;
            try {
                // asSubclass throws ClassCastException for a manifest entry that is not an
                // Activity; the catch below records it like any other failure.
                Class<? extends Activity> cls = Class.forName(a.name).asSubclass(Activity.class);
                // setup() drives the activity through create, start, postCreate, resume and
                // visible, so onCreate code that reads extras or loads data runs here.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intentFor(cls)).setup();
                Activity activity = controller.get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                // An empty android.R.id.content means no layout was set; OutTradingRecord is
                // exempt from that check but must still reach RESUMED.
                if ((content.getChildCount() == 0 && cls != OutTradingRecord.class)
                        || !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    failed.add(a.name + " did not resume with its layout");
                }
                Ui.close(controller);
                // opened counts screens that got this far without throwing, including ones just
                // recorded as lacking a layout.
                opened++;
            } catch (Throwable t) {
                failed.add(a.name + ": " + t);
            }
        }
        // Comparing against "" makes a failing run print every recorded message, one per line, in
        // the assertion output.
        assertEquals("", String.join("\n", failed));
        // Guards against the filter matching nothing, where an empty failure list would otherwise
        // pass the sweep without opening a screen.
        assertTrue(opened > 0);
    }

    /** A profile without a company address (the server leaves corporationFullAddr out) opens with that row empty. */
    @Test
    public void userInfoOpensWithoutCompanyAddress() {
        BackendServer.start().reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutUserInfoActivity.class)
                .putExtra("userInfoStr", "{\"showName\":\"张三\"}");
        ActivityController<OutUserInfoActivity> screen = Robolectric.buildActivity(OutUserInfoActivity.class, intent).setup();
        assertEquals("张三", ((ItemView) screen.get().findViewById(R.id.name_item)).getContentStr());
        // The missing address must show as "", not as the text "null".
        assertEquals("", ((ItemView) screen.get().findViewById(R.id.company_address_item)).getContentStr());
        Ui.close(screen);
    }

    /** When the evaluation did not load, the call icon and the upload button do nothing instead of crashing the screen. */
    @Test
    public void appraiseTapsBeforeEvaluationLoadedDoNothing() {
        BackendServer.start().reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutAppraiseActivity.class).putExtra("transOrderId", "1");
        ActivityController<OutAppraiseActivity> screen = Robolectric.buildActivity(OutAppraiseActivity.class, intent).setup();
        // Ui.answersIn runs before the taps and again after them, so the taps come after the
        // screen's own load and whatever they trigger is processed before the checks.
        Ui.answersIn();
        Ui.tap(screen.get().findViewById(R.id.call_image));
        Ui.tap(screen.get().findViewById(R.id.upload_btn));
        Ui.answersIn();
        // A null next-started activity shows the call icon launched nothing, such as a dialer.
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        // Still RESUMED means neither tap crashed or finished the screen.
        assertTrue(screen.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        Ui.close(screen);
    }

    /** When the order details did not load, confirming the payment sends nothing instead of crashing the screen. */
    @Test
    public void resultDetailsPayBeforeDetailsLoadedDoesNothing() {
        BackendServer.start().reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutResultDetailsActivity.class)
                .putExtra("isSuccess", true).putExtra("TransOrderId", "1");
        ActivityController<OutResultDetailsActivity> screen = Robolectric.buildActivity(OutResultDetailsActivity.class, intent).setup();
        Ui.answersIn();
        Ui.tap(screen.get().findViewById(R.id.sure_btn));
        Ui.idle();
        // The sure button opens a confirmation dialog; getLatestDialog fetches that most recent
        // one, and delete_true is its confirm choice.
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_true));
        Ui.answersIn();
        assertTrue(screen.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        Ui.close(screen);
    }

    /** The truck-model options did not load: confirming keeps the dialog open instead of crashing the screen. */
    @Test
    public void truckModelConfirmWithoutOptionsKeepsTheDialog() {
        BackendServer.start().reset();
        ActivityController<OutHyzSendGoodsActivity> screen = Robolectric.buildActivity(OutHyzSendGoodsActivity.class).setup();
        // Tapping truck_mode opens the options dialog; the answers are let in before its confirm
        // button is tapped.
        Ui.tap(screen.get().findViewById(R.id.truck_mode));
        Ui.answersIn();
        // The dialog reference is kept so the assertion checks this same dialog, not whatever
        // dialog is latest after the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Ui.tap(dialog.findViewById(R.id.bottom_btn));
        Ui.idle();
        assertTrue(dialog.isShowing());
        Ui.close(screen);
    }

    /** Delete confirmation built without a handler: the delete choice closes it instead of crashing. */
    @Test
    public void deleteChoiceWithoutHandlerCloses() {
        Activity host = Robolectric.buildActivity(OutTradingRecord.class).setup().get();
        // Built directly and shown with no handler set, using the data_filling_dialog style;
        // OutTradingRecord serves only as a host activity.
        ListItemDeletingDialog dialog = new ListItemDeletingDialog(host, R.style.data_filling_dialog);
        dialog.show();
        // performClick calls the listener directly, without going through the Ui helpers.
        dialog.findViewById(R.id.choice1).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * List rows show their own order: the debt list's destination is the recipient's district; a send-goods row
     * shows id, state, cities and goods, and its pay button opens the payment.
     */
    @Test
    public void listRowsShowTheirOrder() {
        BackendServer.start().reset();
        Activity host = Robolectric.buildActivity(OutTradingRecord.class).setup().get();
        // The ListView is passed as getView's parent so each row inflates with list layout
        // parameters.
        ListView parent = new ListView(host);
        // Sender and recipient districts differ, so the assertion shows which one the row's
        // end_city displays.
        OutDebtCheckModel debt = JSON.parseObject("{\"senderDistrict\":\"西湖区\",\"recipientDistrict\":\"和平区\",\"amount\":\"10\"}",
                OutDebtCheckModel.class);
        // A null convertView makes the adapter inflate a fresh row.
        View row = new OutDebtAmountAdapter(host, new ArrayList<>(Arrays.asList(debt)), null).getView(0, null, parent);
        assertEquals("和平区", ((TextView) row.findViewById(R.id.end_city)).getText().toString());

        List<HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty> orders = JSON.parseObject("{\"items\":[{\"transOrderId\":\"T1\","
                + "\"status\":2,\"statusText\":\"待支付\",\"senderCityText\":\"杭州市\",\"recipientCityText\":\"天津市\","
                + "\"goodsName\":\"钢材\",\"goodsAmount\":\"3\",\"goodsUnitText\":\"吨\",\"unitShipPrice\":\"100\",\"totalShipPrice\":\"300\"}]}",
                HZSendGoodsManagerSendGoodsModel.class).getItems();
        row = new OutHyzSendGoodsManagerAdapter(host, orders).getView(0, null, parent);
        // goods_number joins goodsAmount "3" and goodsUnitText into one string, which is why its
        // expected value is the amount followed directly by the unit.
        String[] shown = {"T1", "待支付", "杭州市", "天津市", "钢材", "3吨"};
        int[] ids = {R.id.order_id, R.id.order_state, R.id.start_city, R.id.end_city, R.id.goods_name, R.id.goods_number};
        // shown and ids are parallel arrays: shown[i] is the expected text of the view with id
        // ids[i].
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        row.findViewById(R.id.pay_btn).performClick();
        // All shown dialogs are scanned, not just the latest, for an HzPayDialog that is still
        // showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof HzPayDialog && d.isShowing()));
        Ui.answersIn();
    }

    /** A send-goods row whose order has no total fee: Agree asks for the balance like a fee of 0 instead of crashing. */
    @Test
    public void sendGoodsAgreeWithEmptyFeeAsksForBalance() {
        BackendServer.start().reset();
        Activity host = Robolectric.buildActivity(OutTradingRecord.class).setup().get();
        // totalShipFee and debtAmount are empty strings, and buttonType 3 is the advance request
        // that offers refuse and agree.
        List<OutHistotyModel.OutHistoryBodyModel> orders = JSON.parseObject("{\"items\":[{\"transReqOrderId\":\"R1\",\"buttonType\":3,"
                + "\"totalShipFee\":\"\",\"debtAmount\":\"\",\"processInfoTxt\":\"\",\"payType\":\"3\",\"goodsUnit\":\"吨\"}]}",
                OutHistotyModel.class).getItems();
        View row = new OutSendGoodsAdapter(host, orders).getView(0, null, new ListView(host));
        // With an empty fee the yun_price view is hidden instead of showing a blank amount.
        assertEquals(View.GONE, row.findViewById(R.id.yun_price).getVisibility());
        row.findViewById(R.id.agree_btn).performClick();
        Dialog balance = ShadowDialog.getLatestDialog();
        // Agree starts a balance request behind a ProgressDialog, which must be showing right
        // after the click.
        assertTrue(balance instanceof ProgressDialog && balance.isShowing());
        Ui.answersIn();
        // Once answers are let in, the progress dialog closes, so the balance request completed
        // instead of leaving the dialog stuck.
        assertFalse(balance.isShowing());
    }

    /**
     * A send-goods row shows only its own order's action area, also when the list reuses it for the next order: an
     * advance request offers refuse/agree, not the sign-off; an order awaiting sign-off offers that alone.
     */
    @Test
    public void sendGoodsRowShowsOnlyItsOwnActions() {
        Activity host = Robolectric.buildActivity(OutTradingRecord.class).setup().get();
        // R1 has buttonType 3 (refuse/agree) and R2 has buttonType 4 (awaiting sign-off); neither
        // needs the backend, so it is not reset here.
        List<OutHistotyModel.OutHistoryBodyModel> orders = JSON.parseObject("{\"items\":["
                + "{\"transReqOrderId\":\"R1\",\"buttonType\":3,\"totalShipFee\":\"300\",\"debtAmount\":\"\",\"processInfoTxt\":\"\"},"
                + "{\"transReqOrderId\":\"R2\",\"buttonType\":4,\"totalShipFee\":\"300\",\"debtAmount\":\"\",\"processInfoTxt\":\"\"}]}",
                OutHistotyModel.class).getItems();
        OutSendGoodsAdapter adapter = new OutSendGoodsAdapter(host, orders);
        ListView parent = new ListView(host);
        View row = adapter.getView(0, null, parent);
        assertEquals(View.VISIBLE, row.findViewById(R.id.refuse_or_agree_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.goodsarrive_layout).getVisibility());
        // Passing R1's row back as convertView imitates ListView recycling, so any visibility left
        // over from R1 would show up in R2's checks.
        row = adapter.getView(1, row, parent);
        // pay_layout is checked only on the recycled row, where it must stay hidden for a sign-off
        // order.
        assertEquals(View.GONE, row.findViewById(R.id.pay_layout).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.refuse_or_agree_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.goodsarrive_layout).getVisibility());
    }

    /** The extras each caller in the app puts in the Intent it builds. */
    private static Intent intentFor(Class<? extends Activity> cls) {
        // Branches match the exact class; any other outsidehyz activity gets a bare Intent with no
        // extras. For example, OutOrderSearchActivity gets from_tag "send" and an empty JSON
        // object as queryJson.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (cls == BankcardDetailActivity.class) {
            // A default BankcardModel is enough for the detail screen to open; putExtra accepts it
            // only because it is Serializable or Parcelable.
            intent.putExtra("bankcardModel", new BankcardModel());
        } else if (cls == OutContactInfoActivity.class) {
            // OutContactInfoActivity and OutTransactionRecordActivity both use an int "tag", set
            // to 1 here and 0 below.
            intent.putExtra("tag", 1);
            intent.putExtra("hzId", "1");
        } else if (cls == OutSearchActivity.class) {
            intent.putExtra("from_tag", "history");
        } else if (cls == OutOrderSearchActivity.class) {
            intent.putExtra("from_tag", "send");
            intent.putExtra("queryJson", "{}");
        } else if (cls == OutTransactionRecordActivity.class) {
            intent.putExtra("recordId", "1");
            intent.putExtra("tag", 0);
        } else if (cls == OutUserInfoActivity.class) {
            // Unlike userInfoOpensWithoutCompanyAddress, the sweep's profile includes
            // corporationFullAddr, a dash-separated province, city and district.
            intent.putExtra("userInfoStr", "{\"showName\":\"张三\",\"corporationFullAddr\":\"浙江省-杭州市-西湖区\"}");
        }
        return intent;
    }
}
