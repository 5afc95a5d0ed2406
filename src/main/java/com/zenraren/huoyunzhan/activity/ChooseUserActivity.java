/*
 * Fetches the list of settlement parties from the server and returns the one the user taps.
 * onCreate posts an empty parameter set and parses the reply's "body" into CompanyModel objects.
 * It hands them, together with the incoming select_name, to ChooseUserAdapter. Tapping a row
 * returns that company's name and id with result code 101 and finishes the activity.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.ChooseUserAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.CompanyModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户列表
 *
 */
public class ChooseUserActivity extends BaseActivity {
    private TitleView mTitle;
    private ListView mListView;
    private ChooseUserAdapter mAdapter;
    /**
     * Comes from the "select_name" intent extra and is passed unchanged to the adapter.
     */
    private String select_name = "";
    private String url = GloableParams.HOST + "/freightstation/app/customer/uic/userQuery/findCustomersForAPP.do";
    /**
     * Starts empty and is replaced by the parsed list when the reply arrives; item clicks index
     * into whichever list is current.
     */
    private List<CompanyModel> mCompanyList = new ArrayList<CompanyModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_user);
        mTitle = (TitleView) findViewById(R.id.choose_title);
        mListView = (ListView) findViewById(R.id.choose_listview);
        mTitle.setTitle("选择结算方");
        mTitle.setBack(this);
        select_name = getIntent().getStringExtra("select_name");
        AjaxParams params = new AjaxParams();

        HuoyunzhanApp.getHttpManager().sessionPost(getApplicationContext(), url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject(t);
                    // getString throws JSONException when "body" is missing; the catch only logs
                    // it, so no adapter is set and the list stays empty.
                    String body = obj.getString("body");
                    mCompanyList = JSON.parseArray(body, CompanyModel.class);
                    mAdapter = new ChooseUserAdapter(ChooseUserActivity.this, mCompanyList, select_name);
                    mListView.setAdapter(mAdapter);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored: no message is shown, and the list stays empty.
            @Override
            public void onFailure() {

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The tap position is used directly as the list index, with no offset.
                intent.putExtra("name", mCompanyList.get(position - 0).getEnterpriceName());
                intent.putExtra("company_id", mCompanyList.get(position - 0).getId());
                // The result code is 101 rather than RESULT_OK, so the caller must check for 101
                // to read "name" and "company_id".
                setResult(101, intent);
                finish();
            }
        });
    }
}
