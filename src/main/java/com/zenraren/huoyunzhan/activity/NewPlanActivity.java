/*
 * Lets an owner split a won auction's volume into a dispatch plan. On creation it reads the
 * auctionId extra and posts it to the query endpoint, then fills the list and the RecyclerView
 * adapter from the reply's body. The start and end rows open a bottom date dialog whose callback
 * stores a short-formatted date string. The send button checks these dates, the optional phone and
 * the list's bid amounts before sendHttpRequest posts the plan. transitPlanAddJson turns the
 * shared list into the plan's JSON array, and a successful post hands off to ResultActivity and
 * closes this screen.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.NewSendPlanAdapter;
import com.zenraren.huoyunzhan.dialog.DateDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.NewPlanCallBack;
import com.zenraren.huoyunzhan.impl.SetDateCallBack;
import com.zenraren.huoyunzhan.model.TransitPlanModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.ItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发车计划页面
 */
public class NewPlanActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private TextView mCancel;
    private ItemView mStartTime;
    private ItemView mEndTime;
    private ItemView mPhoneItem;
    private Button mSendTruckBtn;
    /**
     * Starts empty, so the send button's allocation check finds nothing before the query reply
     * arrives. getListDate later replaces it with the model's list, the same object handed to the
     * adapter, and both the send check and transitPlanAddJson read bid amounts from it.
     */
    private List<TransitPlanModel.TransitPlanConsignShipmentVOList> list = new ArrayList<>();
    /**
     * An empty string means no date has been picked yet; the send button tests for this, and
     * sendHttpRequest parses the string back into a time.
     */
    private String gmtStartPeriod = "";
    /**
     * Sent as senderSelect and passed to the date comparison; nothing in this class changes it
     * from 1.
     */
    private int gmtStartPeriodEnumValue = 1;
    private String gmtEndPeriod = "";
    private int gmtEndPeriodEnumValue = 1;
    private DateDialog mDateDialog;
    private HashMap<String, Double> mAmountMap = new HashMap<>();
    private Double all;
    private TextView mAmountText;
    private String get_url = GloableParams.HOST + "/freightstation/app/owner/auctionTransitPlanQuery/queryByAuctionId.do";
    private String send_truck_url = GloableParams.HOST + "/freightstation/app/owner/auctionTransitPlanWrite/addTransitPlan.do";
    private String auctionId;
    private TextView mAmountUnitText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_truck);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Posted as the query parameter and later passed on to ResultActivity.
        auctionId = getIntent().getStringExtra("auctionId");
        mStartTime = (ItemView) findViewById(R.id.start_time);
        mEndTime = (ItemView) findViewById(R.id.end_time);
        mStartTime.setName("发货时间");
        mEndTime.setName("到货时间");
        mStartTime.setContentText("选择发货时间");
        mEndTime.setContentText("选择到货时间");
        mPhoneItem = (ItemView) findViewById(R.id.phone_item);
        mPhoneItem.hideArrows();
        mPhoneItem.setName("确认电话");
        mPhoneItem.setContentEditHint("请输入车辆确认电话");
        mPhoneItem.showLongLine();
        // Only sets the keyboard type; the number format is checked when sending.
        mPhoneItem.setContentEditInputType(InputType.TYPE_CLASS_PHONE);
        mRecyclerView = (RecyclerView) findViewById(R.id.send_truck_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCancel = (TextView) findViewById(R.id.cancel);
        mAmountText = (TextView) findViewById(R.id.amount_text);
        mAmountUnitText = (TextView) findViewById(R.id.amount_unit);
        mSendTruckBtn = (Button) findViewById(R.id.send_truck_btn);
        // Requested before the click listeners are attached; until the reply arrives the list
        // stays empty.
        getListDate(auctionId);
        mCancel.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mSendTruckBtn.setOnClickListener(this);

    }

    /**
     * Shows a progress dialog, posts auctionId, and parses the reply's body string with fastjson
     * into TransitPlanModel. The dialog is closed on both success and failure, and a reply that is
     * not valid JSON is only printed.
     */
    private void getListDate(String auctionId) {
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        params.put("auctionId", auctionId);
        Log.e("NewPlanActivity", get_url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, get_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                Log.e("NewPlanActivity", data);
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(data);
                    TransitPlanModel transitPlanModel = JSON.parseObject(object.getString("body"), TransitPlanModel.class);
                    // For inner goods the confirmation phone row is hidden; a row left empty
                    // passes the send check and adds no phone parameter.
                    if (transitPlanModel.isIfInnerGoods()) {
                        mPhoneItem.setVisibility(View.GONE);
                    }
                    mAmountUnitText.setText(transitPlanModel.getAssignUnitTxt());
                    list = transitPlanModel.getTransitPlanConsignShipmentVOList();
                    NewSendPlanAdapter adapter = new NewSendPlanAdapter(NewPlanActivity.this, list, new NewPlanCallBack() {
                        @Override
                        public void amount(String itemId, String s) {
                            // The callback's first argument is what gets shown as the total
                            // amount; the second argument is not used.
                            mAmountText.setText(String.valueOf(itemId));
                        }
                    });
                    mRecyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.start_time:
                // Each tap builds a new dialog; its callback formats the chosen time with
                // getFormateDateTimeShort and turns the row text black to mark it as filled.
                mDateDialog = new DateDialog(this, R.style.data_filling_dialog, new SetDateCallBack() {
                    @Override
                    public void date(long date) {
                        gmtStartPeriod = Utils.getFormateDateTimeShort(date);
                        mStartTime.setContentText(gmtStartPeriod);
                        mStartTime.setContentTextColor(getResources().getColor(R.color.black));
                    }
                }, "chengyunqi", "选择发货时间");
                showDialog(mDateDialog);
                break;
            case R.id.end_time:
                mDateDialog = new DateDialog(this, R.style.data_filling_dialog, new SetDateCallBack() {
                    @Override
                    public void date(long date) {
                        gmtEndPeriod = Utils.getFormateDateTimeShort(date);
                        mEndTime.setContentText(gmtEndPeriod);
                        mEndTime.setContentTextColor(getResources().getColor(R.color.black));
                    }
                }, "chengyunqi", "选择到货时间");
                showDialog(mDateDialog);
                break;
            case R.id.send_truck_btn:
                // flag stays true only when every bid amount is "0" or ".0", which includes an
                // empty list, meaning no volume was allocated.
                Boolean flag = true;
                for (int a = 0; a < list.size(); a++) {
                    if (!list.get(a).getBidAmount().equals("0") && !list.get(a).getBidAmount().equals(".0")) {
                        flag = false;
                        break;
                    }
                }
                // Checks run in order and only the first failing one shows a toast, so missing
                // allocation is reported last.
                if (gmtStartPeriod.equals("")) {
                    Toast.makeText(this, "请选择发货时间", Toast.LENGTH_SHORT).show();
                } else if (gmtEndPeriod.equals("")) {
                    Toast.makeText(this, "请选择到货时间", Toast.LENGTH_SHORT).show();
                } else if (Utils.compareTimeShort2(gmtEndPeriod, gmtEndPeriodEnumValue, gmtStartPeriod, gmtStartPeriodEnumValue) == -1) {
                    Toast.makeText(this, "发货时间应该早于到货时间", Toast.LENGTH_SHORT).show();
                } else if (!mPhoneItem.getContentEdit().equals("") && !mPhoneItem.getContentEdit().matches("^[1][0-9]{10}$")) {
                    Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
                } else if (flag) {
                    Toast.makeText(this, "未分配运量", Toast.LENGTH_SHORT).show();
                } else {
                    sendHttpRequest();
                }
                break;

        }
    }

    /**
     * Shows the dialog, then pins its window to the bottom of the screen and stretches it to the
     * display width.
     */
    private void showDialog(Dialog dialog) {
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        p.width = display.getWidth();    //宽度设置为屏幕的1.0
        dialog.getWindow().setAttributes(p);
    }

    private void sendHttpRequest() {
        Log.e("NewPlanActivity", send_truck_url);
        AjaxParams params = new AjaxParams();
        // The start date is parsed as a day. The end date gets 23:59:59 appended before parsing,
        // so the arrival bound covers the whole chosen day. Both parsed values are sent as
        // strings.
        params.put("planSenderTime", (Utils.getTimeShortStringToDate(gmtStartPeriod)) + "");
        params.put("planRecipientTime", (Utils.getTimeMStringToDate(gmtEndPeriod + " 23:59:59")) + "");
        params.put("senderSelect", gmtStartPeriodEnumValue + "");
        params.put("recipientSelect", gmtEndPeriodEnumValue + "");
        params.put("transitPlanAddJson", transitPlanAddJson());
        if (!mPhoneItem.getContentEdit().equals("")) {
            params.put("phone", mPhoneItem.getContentEdit());
        }
        PromptManager.showProgressDialog1(this, "加载中");
        HuoyunzhanApp.getHttpManager().sessionPost(this, send_truck_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                Log.e("NewPlanActivity", data);
                Intent intent = new Intent(NewPlanActivity.this, ResultActivity.class);
                intent.putExtra("auctionId", auctionId);
                intent.putExtra("from", 1002);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure() {
                // On failure the form stays as filled, so the user can send again.
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * Builds the plan array by hand. Each item whose amount is not "0" or ".0" becomes an object
     * holding bidItemId as a string and transitAmount as "0" followed by the amount, so ".5" is
     * written as 0.5.
     */
    private String transitPlanAddJson() {
        String str = "[";
        for (int a = 0; a < list.size(); a++) {
            if (list.get(a).getBidAmount().equals("0") || list.get(a).getBidAmount().equals(".0")) {
                // A comma follows every written object except one at the last index; when the last
                // item is skipped, this strips the comma left by the previous object. Amounts
                // ".5","0" trace as: index 0 writes the object plus a comma, index 1 removes the
                // comma, and the result is [{...}]. The send check ensures at least one amount is
                // nonzero before this runs.
                if (a == (list.size() - 1)) {
                    String substring = str.substring(0, str.length() - 1);
                    str = substring;
                }
            } else {
                str += "{\"bidItemId\":\"" + list.get(a).getBidItemId() + "\",\"transitAmount\":0" + list.get(a).getBidAmount() + "}";
                if (a == (list.size() - 1))
                    break;
                str += ",";
            }
        }
        str += "]";
        return str;
    }


}
