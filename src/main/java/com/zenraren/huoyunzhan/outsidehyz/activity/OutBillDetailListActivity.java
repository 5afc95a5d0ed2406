/*
 * Shows the loan details of one bill cycle. It reads the cycle id, loan money and loan transit
 * times from the launching intent into a BenefitReconDetailVO, which is handed to the adapter.
 * getData posts the cycle id and refills that VO's loan detail list in place, then notifies the
 * adapter. Pulling in either direction is switched off, so the list loads once, from onCreate.
 * getCompany fetches a list of transport companies into a selection dialog, and a choice there
 * opens OutTransCompanyBillActivity for this cycle and the chosen company.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutBillDetailListAdapter;
import com.zenraren.huoyunzhan.outsidehyz.dialog.TransCompanyDialog;
import com.zenraren.huoyunzhan.outsidehyz.model.BenefitReconDetailVO;
import com.zenraren.huoyunzhan.outsidehyz.model.LoanDetail;
import com.zenraren.huoyunzhan.outsidehyz.model.TransCompanyModel;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.PullToRefreshLayoutManger;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TitleView;
import com.zenraren.pullToRefreshAndLoad.pullableview.PullableRecyclerView;
import com.zenraren.pullToRefreshAndLoad.view.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单详细
 */
public class OutBillDetailListActivity extends BaseActivity {
    private PullToRefreshLayout mPullToRefreshLayout;// 下拉刷新、加载更多。
    private PullableRecyclerView recyclerView;
    private TitleView mTitle;
    private OutBillDetailListAdapter mAdapter;
    private View mBackgroundLayout;//背景布局（无数据时使用）。
    /**
     * The same instance lives for the whole activity and is shared with the adapter, so getData
     * must change its list contents rather than replace the VO.
     */
    private BenefitReconDetailVO mBenefitReconDetailVO;

    private final String URL_COMPANY = OutHyzCommon.HOST + "/freightstation/app/outer/customer/query/getTransCompanyList.do";
    private String bill_detail_url = OutHyzCommon.HOST + "/freightstation/app/benifitBill/groupByGoodsowner.do";
    /**
     * Filled from the "id" extra in onCreate, sent as billCycleId, and forwarded as "id" when a
     * company is chosen.
     */
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outhyz_activity_bill_list);
        mTitle = findViewById(R.id.bill_list_title);
        mTitle.setBack(this);
        mTitle.setTitle(getIntent().getStringExtra("billCycleCode"));	//设置title
        Intent i = getIntent();
        // getStringExtra returns null when the extra is absent, so in that case the request
        // carries no usable cycle id.
        id = i.getStringExtra("id");
        mBenefitReconDetailVO = new BenefitReconDetailVO();
        mBenefitReconDetailVO.setBillCycleId(id);
        mBenefitReconDetailVO.setLoanMoney(i.getStringExtra("loanMoney"));
        mBenefitReconDetailVO.setLoanTransitTimes(i.getStringExtra("loanTransitTimes"));

        mPullToRefreshLayout = findViewById(R.id.bill_list_pull_layout);
        recyclerView = findViewById(R.id.bill_list_pull_list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PullToRefreshLayoutManger.setBackgroundGray(mPullToRefreshLayout);
        // Both gestures are off and no refresh listener is set, so the single load started from
        // onCreate is the only one.
        recyclerView.setCanPullUp(false);
        recyclerView.setCanPullDown(false);
        // The list must exist before the adapter is built and before getData calls clear() on it.
        mBenefitReconDetailVO.setLoanDetailList(new ArrayList<>());
        mAdapter = new OutBillDetailListAdapter(this, mBenefitReconDetailVO);
        recyclerView.setAdapter(mAdapter);
        // 获取输入数据
        getData();
    }

    private void getData() {
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        params.put("billCycleId", id);
        HuoyunzhanApp.getHttpManager().sessionPost(this, bill_detail_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                try {
                    // The dialog is closed before parsing, so a malformed reply cannot leave it
                    // open.
                    PromptManager.closeProgressDialog();
                    JSONObject jsonObject = new JSONObject(t);
                    String string = jsonObject.optString("body");
                    // Clearing and refilling the same list keeps the adapter's reference valid,
                    // and notifyDataSetChanged then redraws it.
                    mBenefitReconDetailVO.getLoanDetailList().clear();
                    mBenefitReconDetailVO.getLoanDetailList().addAll(JSON.parseArray(string, LoanDetail.class));
                    mAdapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // On a network failure only the dialog is closed, and the list keeps whatever it
                // held before (empty on the first load).
                PromptManager.closeProgressDialog();
            }
        });
    }
    /**
     * Sends an empty parameter set, parses "body" into TransCompanyModel items and shows them in a
     * TransCompanyDialog titled for filtering transport companies.
     */
    private void getCompany() {
        PromptManager.showProgressDialog1(this, "加载中");
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL_COMPANY, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    // getString throws JSONException when "body" is missing, so no dialog is shown
                    // in that case.
                    String body = object.getString("body");
                    List<TransCompanyModel> listData = JSON.parseArray(body, TransCompanyModel.class);
                    TransCompanyDialog dialog = new TransCompanyDialog(OutBillDetailListActivity.this, R.style.data_filling_dialog, "", "筛选运输公司", listData, new ChooseDialogCallBack() {

                        @Override
                        public void chooseData(String company, String companyId) {
                            // The chosen company name and id travel with the bill cycle id, so the
                            // next screen can query that company's bills for this cycle.
                            Intent intent = new Intent(OutBillDetailListActivity.this, OutTransCompanyBillActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("company", company);
                            intent.putExtra("companyId", companyId);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                    Utils.setAnimation(dialog, 0, true);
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
}
