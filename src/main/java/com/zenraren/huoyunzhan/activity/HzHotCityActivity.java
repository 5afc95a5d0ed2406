/*
 * Lets the user pick a shipping origin and returns it to the caller as a "result" string extra
 * with RESULT_OK. On start, getData loads hot provinces and the remaining provinces into two
 * grids. Tapping a province calls getArea, which fetches that province's cities by parentId and
 * swaps the province panel for the city panel. The result can be a tapped city name, the
 * current-city label, or the "全部" entry of the all-provinces grid. hot_province_select and
 * province_select remember the last tapped position in each province grid, so a tap in one grid
 * can clear the highlight left in the other.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HzCityGridAdapter;
import com.zenraren.huoyunzhan.adapter.HzHotProvinceGridAdapter;
import com.zenraren.huoyunzhan.adapter.HzProvinceGridAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.model.AddressModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.HashMap;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货运站选择发货地
 */
public class HzHotCityActivity extends BaseActivity{
    /**
     * Each network reply replaces these lists wholesale. The click listeners index them by the
     * tapped grid position, so they must match what the adapters currently show.
     */
    List<AddressModel> hot_address_list,address_list,city_list;
    private GridView hot_address_grid_view,all_address_grid_view,city_grid_view;
    private LinearLayout city_layout,p_layout,back_layout,location_layout;

    private TextView mCurrentCity,mCurrentProvince;
    private TitleView mTitle;

    private HzHotProvinceGridAdapter mHotAdapter;
    private HzProvinceGridAdapter mAdapter;
    private HzCityGridAdapter mCityAdapter;
    /**
     * This is fetched with a session post and no parameters. The reply's body holds both
     * hotProvinces and restProvinces.
     */
    private String p_url =  GloableParams.HZ_HOST + "/app/appAreaQuery/recommendProvince.do";
    /**
     * This is fetched with a plain post whose only parameter is parentId, the id of the tapped
     * province.
     */
    private String city_url = GloableParams.HYZ_BASE_HOSE + "/gwhyz/freightstation/app/owner/appAreaQuery/city.do";

    //保存选中的热门省份状态
    private int hot_province_select = 0;

    //保存选中的所有省份状态
    private int province_select = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hz_city);

        hot_address_grid_view = (GridView)findViewById(R.id.hot_address_grid_view);
        all_address_grid_view = (GridView)findViewById(R.id.all_address_grid_view);
        city_grid_view = (GridView)findViewById(R.id.city_grid_view);

        mTitle = (TitleView)findViewById(R.id.city_title);
        city_layout = (LinearLayout)findViewById(R.id.city_layout);
        p_layout = (LinearLayout)findViewById(R.id.p_layout);
        back_layout= (LinearLayout)findViewById(R.id.city_back_layout);
        location_layout = (LinearLayout)findViewById(R.id.location_layout);
        mCurrentCity = (TextView) findViewById(R.id.crrent_city);
        mCurrentProvince = (TextView)findViewById(R.id.p_text);

        Bundle bundle = getIntent().getExtras();
        // When the "city" key is missing, the default "" is returned, so the label is set to an
        // empty string.
        String city = bundle.getString("city", "");
        if (city != null)
            mCurrentCity.setText(city);

        mTitle.setBack(this);
        mTitle.setTitle("发货地");

        // getData is asynchronous. Until its reply arrives, both province adapters and lists are
        // null and the grids are empty.
        getData();

        //热门省份
        hot_address_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //记录点击的热门省份
                hot_province_select = position;
                // The city request starts before the panels switch, so the city panel may briefly
                // show the previous province's cities until getArea replaces the adapter.
                getArea(hot_address_list.get(position).getId());
                mHotAdapter.setCheched(position);
                p_layout.setVisibility(View.GONE);
                city_layout.setVisibility(View.VISIBLE);
                //更新省份的名称
                mCurrentProvince.setText(hot_address_list.get(position).getName());
                //将全部省份改为状态没有点击过的状态
                mAdapter.setNoCheched(province_select);
            }
        }) ;

        //全部省份
        all_address_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("devuser","点击名字"+address_list.get(position).getName());

                // The "全部" entry finishes the picker at once with "全部" as the result, and no city
                // request is made.
                if(address_list.get(position).getName().equals("全部")){
                    Intent intent = new Intent();
                    intent.putExtra("result", address_list.get(position).getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    getArea(address_list.get(position).getId());
                    p_layout.setVisibility(View.GONE);
                    city_layout.setVisibility(View.VISIBLE);
                    province_select = position;
                    //更新省份的名称
                    mCurrentProvince.setText(address_list.get(position).getName());
                    mAdapter.setCheched(position);
                    //将热门省份状态改为没有点击过的状态
                    mHotAdapter.setNoCheched(hot_province_select);
                }


            }
        }) ;

        //城市
        city_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("result", city_list.get(position).getName());
                // The result is set before finish, so the caller receives the tapped city's name.
                setResult(RESULT_OK, intent);

                mCityAdapter.setCheched(position);

                finish();
            }
        }) ;

        //从城市切换到省份选择界面
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility changes here. The city grid keeps its old list until the next
                // province tap reloads it.
                p_layout.setVisibility(View.VISIBLE);
                city_layout.setVisibility(View.GONE);
            }
        });

        //选择当前市
        location_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // This returns whatever the label shows, which is the "city" extra or an empty
                // string.
                intent.putExtra("result",mCurrentCity.getText().toString());
                setResult(RESULT_OK, intent);

                finish();
            }
        });
    }

    private void getData(){
        AjaxParams params  =new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, p_url, params,new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {

            }

            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject js = new JSONObject(data);
                    // getJSONObject throws when "body" is absent. The JSONException is caught
                    // below and only printed, so both grids stay empty.
                    String haha = js.getJSONObject("body").optString("restProvinces");
                    String hahaha = js.getJSONObject("body").optString("hotProvinces");

                    hot_address_list = JSON.parseArray(hahaha, AddressModel.class);
                    // The first reply creates and attaches each adapter. Later replies hand the
                    // new list to the existing adapter and refresh it.
                    if (mHotAdapter != null) {
                        mHotAdapter.setData(hot_address_list);
                        mHotAdapter.notifyDataSetChanged();
                    } else {
                        mHotAdapter = new HzHotProvinceGridAdapter(HzHotCityActivity.this, hot_address_list);
                        hot_address_grid_view.setAdapter(mHotAdapter);
                    }

                    address_list = JSON.parseArray(haha, AddressModel.class);
                    if (mAdapter != null){
                        mAdapter.setData(address_list);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        mAdapter = new HzProvinceGridAdapter(HzHotCityActivity.this, address_list);
                        all_address_grid_view.setAdapter(mAdapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getArea(String keyId){
        PromptManager.showProgressDialog1(this,"加载中");
        final HashMap<String, String> params = new HashMap<>();
        params.put("parentId", keyId);
        HuoyunzhanApp.getHttpManager().post(city_url,params,new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }

            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                // The old list is emptied before parsing, and the parse result then replaces the
                // reference entirely.
                if(city_list!=null&&city_list.size()>0){
                    city_list.clear();
                }
                try {
                    JSONObject dataObject = new JSONObject(data);
                    String areas = dataObject.optString("body");
                    city_list = JSON.parseArray(areas, AddressModel.class);
                    // A fresh adapter is attached for every province's reply rather than reusing
                    // the previous one.
                    mCityAdapter = new HzCityGridAdapter(HzHotCityActivity.this,city_list);
                    city_grid_view.setAdapter(mCityAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
