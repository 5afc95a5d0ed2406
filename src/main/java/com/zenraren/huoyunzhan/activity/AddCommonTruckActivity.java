/*
 * Searches truck owners by name and opens the chosen one. Tapping the search area or pressing
 * Enter posts the search box text to the owner query endpoint. The callback parses the reply's
 * JSON "body" field into SortModel entries, stores them in mList and binds them to the list.
 * Tapping a row reads the owner id from mList at that position and starts ClientManageInfoActivity
 * with sign 3. mList stays null until a reply with a body arrives, so the list has rows to tap
 * only after a successful search.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.AddCommonTruckAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.sortlistview.SortModel;
import com.zenraren.huoyunzhan.utils.PromptManager;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 常用车辆界面
 * 添加常用车辆跳转
 */
public class AddCommonTruckActivity extends BaseActivity {
    //返回按钮
    private LinearLayout mBackLayout;
    //搜索输入框
    private EditText mSearchEdt;
    //搜索按钮
    private LinearLayout mSearchLayout;
    //listView
    private ListView mListView;
    //背景布局
    private RelativeLayout mBackgroundLayout;
    //车主id
    private String ownerId;
    //url
    private String url = GloableParams.HOST + "/freightstation/app/owner/commonTruckQuery/queryAllTruckOwnerByCondition.do";
    //data
    private List<SortModel> mList;

    /**
     * Views and listeners are wired once here; nothing is loaded until the user searches.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_common_truck);
        init();
    }

    private void init() {
        mBackLayout = (LinearLayout) findViewById(R.id.back_layout);
        mSearchEdt = (EditText) findViewById(R.id.search_edit_text);
        mSearchLayout = (LinearLayout) findViewById(R.id.search_Layout);
        mListView = (ListView) findViewById(R.id.add_common_truck_list);
        mBackgroundLayout = (RelativeLayout) findViewById(R.id.background_layout);

        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索按钮点击
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendHttpRequest();
            }
        });
        //listView条目点击
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes mList directly because the adapter was built from this
                // same list.
                ownerId = mList.get(position).getOwnerId();
                Intent intent = new Intent(AddCommonTruckActivity.this,
                        ClientManageInfoActivity.class);
                intent.putExtra("sign", 3);
                intent.putExtra("ownerId", ownerId);
                startActivity(intent);
            }
        });
        //键盘enter
        mSearchEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN sends one request per Enter press, since a press
                // delivers both a down and an up event. Returning false leaves the key to the
                // EditText's normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {
                    sendHttpRequest();
                }
                return false;
            }
        });
    }

    //加载数据
    private void sendHttpRequest() {
        Log.e("AddCommonTruck", url);
        // The dialog is closed at the start of data and in onFailure, so it is dismissed on either
        // outcome, including when parsing later throws.
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams ajaxParams = new AjaxParams();
        // The box text is sent as is, even when empty.
        ajaxParams.put("truckOwnerName", mSearchEdt.getText().toString());

        HuoyunzhanApp.getHttpManager().sessionPost(AddCommonTruckActivity.this, url,
                ajaxParams, new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String object) {
                        PromptManager.closeProgressDialog();
                        Log.e("AddCommonTruck", object);
                        try {
                            JSONObject jsonObject = new JSONObject(object);
                            // A reply without "body" hides the list and shows the background
                            // layout as the empty state. A body that fails to parse falls into the
                            // catch, which leaves the views and mList as they were.
                            if (jsonObject.has("body")) {
                                String body = jsonObject.getString("body");
                                // fastjson maps each element of the body array onto a SortModel;
                                // each successful search replaces the whole list.
                                mList = JSON.parseArray(body, SortModel.class);
                                AddCommonTruckAdapter adapter = new AddCommonTruckAdapter
                                        (AddCommonTruckActivity.this, mList);
                                // A new adapter is built for every reply rather than refreshing
                                // the previous one.
                                mListView.setAdapter(adapter);
                                mListView.setVisibility(View.VISIBLE);
                                mBackgroundLayout.setVisibility(View.GONE);
                            } else {
                                mListView.setVisibility(View.GONE);
                                mBackgroundLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        PromptManager.closeProgressDialog();
                    }
                });

    }
}
