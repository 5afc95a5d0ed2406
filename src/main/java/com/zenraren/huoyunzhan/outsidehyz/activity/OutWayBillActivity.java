/*
 * Shows the details of one waybill. onCreate reads the transReqOrderId extra, binds the text views
 * and calls getData. getData posts that id as taskId to detail_url, parses the reply's body into
 * an OutOrderModel, and writes status, parties, goods, times, truck number, guarantee and task id
 * into the views.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.model.OutOrderModel;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运单详情Activity
 */
public class OutWayBillActivity extends BaseActivity {
    // 顶部标题
    private TitleView titleView;

    private TextView status_text,start_people,sender_address,end_people,recipient_address,
    goods_name,goods_number,send_time,riceive_time,truck_number,document,auction_id,create_time;

    /**
     * Replaced in onCreate by the intent extra; getStringExtra returns null if the extra is
     * absent.
     */
    private String transitId="";

    private String detail_url=OutHyzCommon.HOST+"/freightstation/app/outer/owner/taskQuery/findTaskDetail.do";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_waybill_goods_details_activity);

        titleView = (TitleView) findViewById(R.id.title_view);
        titleView.setBack(this);
        titleView.setTitle("运单详情");

        // The value arrives under the key transReqOrderId but is sent to the server as taskId.
        transitId=getIntent().getStringExtra("transReqOrderId");

        status_text = (TextView) findViewById(R.id.status_text);
        start_people = (TextView) findViewById(R.id.start_people);
        sender_address = (TextView) findViewById(R.id.sender_address);
        end_people = (TextView) findViewById(R.id.end_people);
        recipient_address = (TextView) findViewById(R.id.recipient_address);
        goods_name = (TextView) findViewById(R.id.goods_name);
        goods_number = (TextView) findViewById(R.id.goods_number);
        send_time = (TextView) findViewById(R.id.send_time);
        riceive_time = (TextView) findViewById(R.id.riceive_time);
        truck_number = (TextView) findViewById(R.id.truck_number);
        document = (TextView) findViewById(R.id.document);
        auction_id = (TextView) findViewById(R.id.auction_id);
        create_time = (TextView) findViewById(R.id.create_time);

        // This runs after every view is bound, because the reply callback writes straight into
        // them.
        getData();

    }

    /**
     * Fetches and displays the waybill without a progress dialog. A failed request is ignored, and
     * the views keep their layout text.
     */
    public void getData() {
        AjaxParams params = new AjaxParams();
        params.put("taskId", transitId);
        HuoyunzhanApp.getHttpManager().sessionPost(OutWayBillActivity.this,
                detail_url, params, new ChildAfinalHttpCallBack() {
                    @Override
                    public void onFailure() {

                    }


                    @Override
                    public void data(String t) {


                        try {
                            JSONObject response = new JSONObject(t);

                            // optString gives "" when the reply has no body field, instead of
                            // throwing as getString would.
                            OutOrderModel outOrderModel = JSON.parseObject(response.optString("body"), OutOrderModel.class);
                            status_text.setText(outOrderModel.getStatusText());

                            // Name and phone share one line, separated by four spaces.
                            start_people.setText(outOrderModel.getSenderName()+"    "+outOrderModel.getSenderPhone());
                            sender_address.setText(outOrderModel.getSenderAddress());

                            end_people.setText(outOrderModel.getRecipientName()+"    "+outOrderModel.getRecipientPhone());
                            recipient_address.setText(outOrderModel.getRecipientAddress());

                            goods_name.setText(outOrderModel.getGoodsName());
                            // Amount and unit are joined with no separator, so 10 and "t" show as
                            // "10t".
                            goods_number.setText(outOrderModel.getGoodsAmount()+outOrderModel.getAssignUnitText());

                            // Start and end times use the short formatter, while the creation time
                            // below uses getFormateDateTimeS.
                            send_time.setText(Utils
                                    .getFormateDateTimeShort(outOrderModel.getGmtStart()));

                            riceive_time.setText(Utils
                                    .getFormateDateTimeShort(outOrderModel.getGmtEnd()));

                            truck_number.setText(outOrderModel.getTruckNumber());
                            document.setText(outOrderModel.getGuarantee());
                            auction_id.setText(outOrderModel.getTransitTaskId());

                            create_time.setText(Utils
                                    .getFormateDateTimeS(outOrderModel.getGmtCreate()));



                        } catch (JSONException e) {
                            // Only JSONException is caught here, and the views that were already
                            // set stay as they are.
                            e.printStackTrace();
                        }

                    }
                });

    }

}
