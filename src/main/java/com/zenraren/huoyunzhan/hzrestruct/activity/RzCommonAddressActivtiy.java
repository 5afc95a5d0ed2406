/*
 * Lists the user's common addresses and lets them add or edit one. initData sets up the title bar
 * and a RecyclerView whose adapter is wrapped in an EmptyWrapper that shows an empty layout.
 * getData then requests the list, and initData must run first because the response callback uses
 * both adapters. Add and edit both open RzWriteGoodsTransferPlaceActivity under one request code,
 * with tag "6" for add and "7" plus the bean as JSON for edit. An OK result reloads the list.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzCommonAddressBinding;
import com.zenraren.huoyunzhan.hzrestruct.adapter.CommonUsedAddressAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**普通用户的常用地址
 *
 */
public class RzCommonAddressActivtiy extends BaseDBActivity<ActivityRzCommonAddressBinding> {
    protected CommonUsedAddressAdapter mCommonUsedAddressAdapter;
    protected EmptyWrapper mEmptyWrapperAdapter;
    /**
     * Shared by add and edit, so onActivityResult handles both results the same way.
     */
    protected int requesCodeByAddNewAddress = 0x01;

    protected String addressUrl = GloableParams.RZ_BASE_HOST + "/wl/user/app/address/query/commonAddressList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        getData();
    }

    /**
     * 获取地址列表
     */
    private void getData() {
        // Requests page 1 with 20 entries; no other page is requested, so entries past the first
        // 20 are not shown.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("pageNum", "1");
        maps.put("pageSize", "20");

        HuoyunzhanApp.getHttpManager().get(addressUrl, maps, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws JSONException when "list" is absent; the catch below logs
                    // it and the shown list stays as it was.
                    String listArray = jsonObject.getString("list");
                    List<SendOrRecipientGoodsInfoListBean> list = JSON.parseArray(listArray, SendOrRecipientGoodsInfoListBean.class);
                    // Only a non-null parse result replaces the adapter data.
                    if (list != null){
                        mCommonUsedAddressAdapter.justSetDataList(list);
                        // The wrapper is notified rather than the inner adapter because the
                        // RecyclerView is bound to the wrapper, which picks between the empty view
                        // and the rows.
                        mEmptyWrapperAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the current list unchanged.
            @Override
            public void onFailure() {

            }
        });
    }


    private void initData() {
        binding.idIncludeTitle.idIvBack.setOnClickListener(view -> finish());
        binding.idIncludeTitle.idTvTitle.setText("常用地址");
        binding.idRvCommonAddresss.setLayoutManager(new LinearLayoutManager(this));
        //初始化常用地址列表
        mCommonUsedAddressAdapter = new CommonUsedAddressAdapter(RzCommonAddressActivtiy.this,new ArrayList<>());
        mCommonUsedAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecycleviewAdapter baseAdapter, View view, int position) {
                if (view.getId() == R.id.id_iv_edit){
                    //编辑地址
                    SendOrRecipientGoodsInfoListBean sendOrRecipientGoodsInfoListBean =(SendOrRecipientGoodsInfoListBean) baseAdapter.getItem(position);
                    // Copies lng into lon before serializing, so the JSON sent to the editor
                    // carries the longitude in the lon property as well.
                    sendOrRecipientGoodsInfoListBean.setLon(sendOrRecipientGoodsInfoListBean.getLng());
                    String jsonString = JSON.toJSONString(sendOrRecipientGoodsInfoListBean);
                    editNewAddress(jsonString);
                }

            }
        });
        // The wrapper shows rz_layout_empty_address while the inner adapter has no items.
        mEmptyWrapperAdapter = new EmptyWrapper(mCommonUsedAddressAdapter);
        mEmptyWrapperAdapter.setEmptyView(R.layout.rz_layout_empty_address);

        binding.idRvCommonAddresss.setAdapter(mEmptyWrapperAdapter);
    }


    /**
     * 编辑已有地址
     * @param jsonString
     */
    private void editNewAddress(String jsonString) {
        //进入地图选择界面
        Intent intent = new Intent(this, RzWriteGoodsTransferPlaceActivity.class);
        // Tag "7" opens the editor in edit mode with the existing bean; addNewAddress uses tag "6"
        // and sends no bean.
        intent.putExtra("tag","7");
        intent.putExtra("bean",jsonString);
        startActivityForResult(intent, requesCodeByAddNewAddress);
    }


    /**
     * 新增地址
     */
    public void addNewAddress(View view) {
        //进入地图选择界面
        Intent intent = new Intent(this, RzWriteGoodsTransferPlaceActivity.class);
        intent.putExtra("tag","6");
        startActivityForResult(intent, requesCodeByAddNewAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the list unchanged.
        if (requestCode == requesCodeByAddNewAddress && resultCode == RESULT_OK){
            // 新增或编辑地址成功后,刷新地址列表
            getData();
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_common_address;
    }
}
