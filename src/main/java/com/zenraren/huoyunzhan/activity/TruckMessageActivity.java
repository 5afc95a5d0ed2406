/*
 * Shows one truck's details. The title comes from the truckNumber intent extra, and the id extra
 * is posted as truckId to a detail endpoint. init labels each table row first and then starts the
 * request. The data callback parses the response's body field with fastjson into a
 * TruckMessageModel and fills in the rows and photos. The progress dialog opened before the
 * request is closed at the start of both the data and failure callbacks.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.TruckMessageModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TableView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class TruckMessageActivity extends BaseActivity {
    private TitleView titleView;
    private TableView truckBox;
    private TableView truckModel;
    private TableView truckLength;
    private TableView truckTag;
    private TableView truckZaiZhong;
    private TableView truckKongJian;
    private ImageView truckImg1;
    private ImageView truckImg2;
    private ImageView truckImg3;

    private TruckMessageModel truckMessageModel;
    private String url = GloableParams.HOST+ "/freightstation/app/owner/commonTruckQuery/getTruckDetail.do";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_message);

        init();
    }

    private void init() {
        Intent intent = getIntent();

        titleView = (TitleView) findViewById(R.id.truck_title);
        titleView.setTitle(intent.getStringExtra("truckNumber"));
        titleView.setBack(this);

        truckModel = (TableView) findViewById(R.id.truck_model);
        truckModel.setTitle("车型");

        truckBox = (TableView) findViewById(R.id.truck_box);
        truckBox.setTitle("车厢");

        truckLength = (TableView) findViewById(R.id.truck_length);
        truckLength.setTitle("车长");

        truckTag = (TableView) findViewById(R.id.truck_tag);
        truckTag.setTitle("自卸车");

        truckZaiZhong =  (TableView) findViewById(R.id.truck_zai_zhong);
        truckZaiZhong.setTitle("载重");

        truckKongJian = (TableView) findViewById(R.id.truck_kong_jian);
        truckKongJian.setTitle("载货空间");

        truckImg1 = (ImageView) findViewById(R.id.truck_image_1);
        truckImg2 = (ImageView) findViewById(R.id.truck_image_2);
        truckImg3 = (ImageView) findViewById(R.id.truck_image_3);

        // The request starts only after every view is bound, since the callback writes into those
        // views.
        sendHttpRequest(intent.getStringExtra("id"));
    }

    private void sendHttpRequest(String id) {
        PromptManager.showProgressDialog1(this,"加载中");
        AjaxParams params = new AjaxParams();
        params.put("truckId", id);
        Log.e("TruckMessageActivity",url);
        HuoyunzhanApp.getHttpManager().sessionPost(this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                Log.e("TruckMessageActivity",t);
                try {
                    JSONObject object = new JSONObject(t);
                    // Only the body field is mapped. Any exception from parsing or from filling
                    // the views is caught and printed, and rows after the point of failure are
                    // left without values.
                    String str = object.getString("body");
                    truckMessageModel = JSON.parseObject(str,TruckMessageModel.class);
                    truckModel.setValue(truckMessageModel.getTruckTypeIdText());
                    // An empty carriage text is shown as a dash instead.
                    if (!truckMessageModel.getTruckCarriageText().equals("")){
                        truckBox.setValue(truckMessageModel.getTruckCarriageText());
                    }else {
                        truckBox.setValue("-");
                    }
                    truckLength.setValue(truckMessageModel.getTruckLengthIdText());
                    if (truckMessageModel.isDumper()){
                        truckTag.setValue("是");
                    }else {
                        truckTag.setValue("否");
                    }
                    // Capacity gets a tonne suffix and volume a cubic-metre suffix. An empty
                    // volume leaves that row's value unset rather than showing a dash.
                    truckZaiZhong.setValue(truckMessageModel.getCarryCapacity()+"吨");
                    if (!truckMessageModel.getCarryVolume().equals("")) {
                        truckKongJian.setValue(truckMessageModel.getCarryVolume() + "立方米");
                    }

                    // Each photo URL is loaded into its image view when it is non-empty. An empty
                    // URL hides the view with GONE, so it takes no layout space. Only the first
                    // two image views are filled here.
                    FinalBitmap finalBitmap = FinalBitmap.create(TruckMessageActivity.this);
                    if (!truckMessageModel.getFrontTruckPhoto().equals("")){
                        finalBitmap.display(truckImg1,truckMessageModel.getFrontTruckPhoto());
                    }else {
                        truckImg1.setVisibility(View.GONE);
                    }
                    if (!truckMessageModel.getBackTruckPhoto().equals("")){
                        finalBitmap.display(truckImg2,truckMessageModel.getBackTruckPhoto());
                    }else {
                        truckImg2.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }
}
