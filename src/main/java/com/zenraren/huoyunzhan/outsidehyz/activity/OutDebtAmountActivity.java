/*
 * Loads the advance-payment (垫资) records for one customer id and lets the user tick rows and
 * settle them together. onCreate reads the intent extras, builds the list, master checkbox and
 * confirm button, then fetches the rows. The row listener, the master checkbox and the
 * detail-screen result each keep mIdList and mAllDebtAmount in step with what is ticked. Every
 * amount settled, by the batch request or from the detail screen, is added to mRemoveDebt.
 * onDestroy broadcasts that total only if something was settled.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutDebtAmountAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutDebtCheckModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutDebtAmountActivity extends BaseActivity {

    private final String TAG = "OutDebtAmountActivity";

    /**
     * Posted with customerId; the response's "body" string is parsed as a JSON array of
     * OutDebtCheckModel.
     */
    private final String URL = OutHyzCommon.HOST + "/freightstation/app/outer/prepay/prepaymentRecord/getPrepaymentRecordList.do";
    /**
     * Receives the ticked ids joined with commas plus status "4"; the response's boolean "success"
     * decides whether local state is updated.
     */
    private final String CHECK_URL = OutHyzCommon.HOST + "/freightstation/app/outer/prepay/prepaymentRecord/updatePrepaymentRecord.do";

    /**
     * 控件
     */
    private TitleView mTitleView;
    private ListView mListView;
    private CheckBox mAllCheck;
    private TextView mAllMoneyTV;
    private Button mSureBtn;
    private LinearLayout mNoDataLay;
    /**
     * 适配器，存放数据的list
     */
    private OutDebtAmountAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so getData clears and refills it in place
     * rather than assigning a new list.
     */
    private List<OutDebtCheckModel> mList = new ArrayList<>();
    /**
     * 判断状态的变量
     */
    private int mTag;
    /**
     * 货主名称
     */
    private String mName;

    private String mClientId;
    /**
     * 要结算id的集合
     */
    private List<String> mIdList = new ArrayList<>();
    /**
     * 选中的总金额
     */
    private double mAllDebtAmount = 0;
    /**
     * 清算掉的金额
     */
    private double mRemoveDebt = 0;
    /**
     * 跳转到货物详情时的请求码和点击的位置
     */
    private final int TO_GOODS_DETAILS = 200;
    /**
     * Index of the row opened in the detail screen; onActivityResult removes that index, so the
     * list must not change between the click and the result.
     */
    private int mPosition;
    /**
     * list是否被改变过，只有改变了才发送广播
     */
    private boolean isChange;

    /**
     * initData must run before initView because the title is chosen from mTag and mName.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_debt_amount);
        initData();
        initView();
        /**
         * 第一次进入界面获取数据请求
         */
        getData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        /**
         * 获取传进来的参数
         */
        mTag = intent.getIntExtra("tag", -1);
        // mTag falls back to -1 when the extra is missing; the owner name is read only for tag 2,
        // so it stays null otherwise.
        mClientId = intent.getStringExtra("clientId");
        if (mTag == 2) {
            mName = intent.getStringExtra("name");
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mListView = (ListView) findViewById(R.id.list_view);
        mAllCheck = (CheckBox) findViewById(R.id.all_check);
        mAllMoneyTV = (TextView) findViewById(R.id.count_amount_1);
        mSureBtn = (Button) findViewById(R.id.auction_sure);
        mNoDataLay = (LinearLayout) findViewById(R.id.no_data_layout);
        mTitleView.setBack(this);
        /**
         * 根据不同的页面设置不同的标题
         */
        if (mTag == 1) {
            // Tag 1 uses a fixed title, tag 2 shows the owner name, and any other tag leaves the
            // title as the layout sets it.
            mTitleView.setTitle("垫资费用");
        } else if (mTag == 2) {
            mTitleView.setTitle(mName);
        }

        // Runs whenever a single row is ticked or unticked, with that row's id and amount, and
        // updates the running selection.
        mAdapter = new OutDebtAmountAdapter(this, mList, new OutDebtAmountAdapter.OnCheckChangeListener() {
            @Override
            public void onCheckChange(boolean isCheck, String id, double amount) {
                if (isCheck) {
                    mIdList.add(id);
                    // Once the selection covers every row, the master box is ticked; setChecked
                    // does not fire its OnClickListener, so the select-all logic does not run
                    // again.
                    if (mIdList.size() == mList.size()) {
                        mAllCheck.setChecked(true);
                    }
                    // Example: ticking rows of 12.5 and then 7.25 moves the total from 0 to 12.5
                    // to 19.75 before Utils.getDecimal is applied.
                    mAllDebtAmount = mAllDebtAmount + amount;
                    mAllDebtAmount = Utils.getDecimal(mAllDebtAmount);
                    mAllMoneyTV.setText(String.valueOf(mAllDebtAmount));
                } else {
                    // Unticking any single row means not all rows are selected, so the master box
                    // is always cleared here.
                    mIdList.remove(id);
                    mAllCheck.setChecked(false);
                    mAllDebtAmount = mAllDebtAmount - amount;
                    mAllDebtAmount = Utils.getDecimal(mAllDebtAmount);
                    mAllMoneyTV.setText(String.valueOf(mAllDebtAmount));
                }
            }
        });
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saved so onActivityResult knows which row the detail screen acted on.
                mPosition = position;
                Intent intent = new Intent(OutDebtAmountActivity.this, OutGoodsDetailsActivity.class);
                intent.putExtra("transReqOrderId", mList.get(position).getTransReqOrderId());
                intent.putExtra("showDebtAmount", true);
                intent.putExtra("showBottom", true);
                // The record id lets the detail screen act on this single record; a RESULT_OK
                // reply means it was settled there.
                intent.putExtra("prepaymentRecordtId", mList.get(position).getId());
                startActivityForResult(intent, TO_GOODS_DETAILS);
            }
        });
        // On click, isChecked already holds the new state, so it tells whether this is select-all
        // or clear-all.
        mAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 改变所有item的状态
                 */
                mAdapter.allCheck(mAllCheck.isChecked());
                /**
                 * 全选/取消全选
                 */
                if (mAllCheck.isChecked()) {
                    // The selection is rebuilt from scratch, so ids ticked earlier are not added
                    // twice.
                    mIdList.clear();
                    mAllDebtAmount = 0;
                    for (OutDebtCheckModel model : mList) {
                        mIdList.add(model.getId());
                        mAllDebtAmount = mAllDebtAmount + Utils.toDouble(model.getAmount());
                        mAllDebtAmount = Utils.getDecimal(mAllDebtAmount);
                    }
                } else {
                    mIdList.clear();
                    mAllDebtAmount = 0;
                }
                mAllMoneyTV.setText(String.valueOf(mAllDebtAmount));
            }
        });
        mSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only sent with at least one id, which the trailing-comma trim in
                // check() relies on.
                if (mIdList.size() != 0) {
                    check();
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        /**
         * 显示加载框
         */
        PromptManager.showProgressDialog1(this, "加载中");
        // Fetches the full record list in one request (no paging); called on entry and again after
        // a partial batch settle.
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("customerId", mClientId);
        Log.e(TAG, URL);
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String structure) {
                /**
                 * 结束对话框
                 */
                PromptManager.closeProgressDialog();
                Log.e(TAG, structure);
                try {
                    JSONObject object = new JSONObject(structure);
                    /**
                     * 如果有数据
                     */
                    String body = object.getString("body");
                    mList.clear();
                    // The list is replaced in place so the adapter keeps the same object.
                    mList.addAll(JSON.parseArray(body, OutDebtCheckModel.class));
                    // Resets the adapter's per-row check state to the new row count, keeping it
                    // the same size as mList.
                    mAdapter.initCheckList(mList.size());
                    mAdapter.notifyDataSetChanged();
                    /**
                     * 设置是否没有数据
                     */
                    if (mList.size() == 0) {
                        mNoDataLay.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response is shown the same way as an empty list.
                    mNoDataLay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure() {
                /**
                 * 关闭对话框
                 */
                PromptManager.closeProgressDialog();
                /**
                 * 找不到网络则列表没有数据
                 */
                mNoDataLay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 进入结算界面后直接结算
     */
    private void check() {
        /**
         * 进入结算界面后直接结算
         */
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams ajaxParams = new AjaxParams();
        String ids = "";
        // Example: ids [a, b] build "a,b," and the trim below sends "a,b".
        for (int i = 0; i < mIdList.size(); i++) {
            ids += mIdList.get(i) + ",";
        }
        ajaxParams.put("prepaymentRecordtIds", ids.substring(0, ids.length() - 1));
        // Status "4" is the value this screen sends to mark the records settled.
        ajaxParams.put("status", "4");
        Log.e(TAG, CHECK_URL);
        HuoyunzhanApp.getHttpManager().sessionPost(this, CHECK_URL, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String structure) {
                /**
                 * 关闭对话框
                 */
                PromptManager.closeProgressDialog();
                Log.e(TAG, structure);
                try {
                    JSONObject object = new JSONObject(structure);
                    boolean success = object.getBoolean("success");
                    /**
                     * 如果成功
                     */
                    if (success) {
                        // Marks that a broadcast is due in onDestroy.
                        isChange = true;
                        // The whole selected total counts as settled, e.g. 19.75 added to an
                        // earlier 10 gives 29.75.
                        mRemoveDebt = mRemoveDebt + mAllDebtAmount;
                        mRemoveDebt = Utils.getDecimal(mRemoveDebt);
                        /**
                         * 判断是否是所有的数据都被删除
                         */
                        if (mIdList.size() == mList.size()) {
                            /**
                             * 如果是全部数据都被删除，则关闭此页面
                             */
                            finish();
                        } else {
                            /**
                             * 如果不是，则把总欠款设置成0清空id集合，重新获取数据刷新列表，清除全选
                             */
                            mAllDebtAmount = 0;
                            // Only some rows were settled: the selection is reset and the list
                            // reloaded so the settled rows disappear.
                            mAllMoneyTV.setText("0");
                            mAllCheck.setChecked(false);
                            mIdList.clear();
                            getData();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                /**
                 * 关闭对话框
                 */
                PromptManager.closeProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply from the detail screen opened by a row click means that row's
        // record was settled there.
        if (requestCode == TO_GOODS_DETAILS && resultCode == RESULT_OK) {
            /**
             * 设置数据被改变过
             */
            isChange = true;
            // Reads the row before it is removed, so its amount can still be counted as settled.
            OutDebtCheckModel model = mList.get(mPosition);
            mRemoveDebt = mRemoveDebt + Utils.toDouble(model.getAmount());
            mRemoveDebt = Utils.getDecimal(mRemoveDebt);
            /**
             * 判断是否被选中
             */
            if (mIdList.contains(model.getId())) {
                // If the settled row was ticked, its id and amount are taken out of the current
                // selection.
                mIdList.remove(model.getId());
                mAllDebtAmount = mAllDebtAmount - Utils.toDouble(model.getAmount());
                mAllDebtAmount = Utils.getDecimal(mAllDebtAmount);
                mAllMoneyTV.setText(String.valueOf(mAllDebtAmount));
            }
            /**
             * 从列表中移除
             */
            mList.remove(mPosition);
            // The adapter's check state is removed at the same index so it stays aligned with
            // mList.
            mAdapter.removeCheckListAt(mPosition);
            mAdapter.notifyDataSetChanged();
            /**
             * 设置是否有数据
             */
            if (mList.size() == 0) {
                mNoDataLay.setVisibility(View.VISIBLE);
            } else if (mIdList.size() == mList.size()) {
                // After removal the remaining rows may all be ticked, so the master box is ticked
                // to match.
                mAllCheck.setChecked(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**
         * 发送广播通知外调货主
         */
        if (isChange) {
            // Sent only if a settle happened, carrying the summed settled amount as a double under
            // "removeDebt".
            Intent intent = new Intent(OutHyzCommon.DEBT_AMOUNT_SURE);
            intent.putExtra("removeDebt", mRemoveDebt);
            sendBroadcast(intent);
        }
    }
}
