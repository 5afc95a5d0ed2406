/*
 * Lets the user pick a transport company and an invoice type, then returns the picks to the
 * calling screen. The caller's current choices arrive as intent extras and set each row's initial
 * text. Tapping a row fetches that row's options from the server and opens a picker dialog. The
 * dialog is given the current id, and its callback stores the chosen name and id. Confirming sends
 * all four values back with RESULT_OK and closes the screen.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.HZTransCompanyDialog;
import com.zenraren.huoyunzhan.dialog.HzGoodsTypeDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.HZTransCompanyModel;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发票要求
 */

public class HZInvoiceRequestActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mTitle;
    private ItemView mTransportCompany;
    private ItemView mInvoice;
    private BottomView mSureBtn;

    /**
     * Both option lists are fetched again on every tap of their row; nothing is cached between
     * taps.
     */
    private final String URL_COMPANY = GloableParams.HOST + "/app/enumDefineQuery/getTransportCompany.do";
    private final String URL_INVOICE = GloableParams.HOST + "/app/enumDefineQuery/getInvoiceType.do";
    private List<HZTransCompanyModel> mCompanyList = new ArrayList<>();
    private List<KVModel> mKVList = new ArrayList<>();
    /**
     * Current selection as a name and id pair for each row. Each pair is seeded from the intent,
     * replaced by the dialog callbacks and returned on confirm. A value is null if the caller
     * passed no extra and nothing was chosen.
     */
    private String company;
    private String companyId;
    private String invoice;
    private String invoiceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_invoice_request);
        // initData must run first, because initView reads company and invoice to choose between
        // placeholder text and a selected value.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        company = intent.getStringExtra("company");
        companyId = intent.getStringExtra("companyId");
        invoiceId = intent.getStringExtra("invoiceId");
        invoice = intent.getStringExtra("invoice");
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.title_view);
        mTransportCompany = (ItemView) findViewById(R.id.transport_company);
        mInvoice = (ItemView) findViewById(R.id.invoice);
        mSureBtn = (BottomView) findViewById(R.id.sure_btn);

        mTitle.setBack(this);
        mTitle.setTitle("发票要求");

        mTransportCompany.setName("运输公司");
        // A null or empty name shows the placeholder prompt in the row's default color. A known
        // name is shown in black, as after a dialog choice.
        if (TextUtils.isEmpty(company)) {
            mTransportCompany.setContentText("选择运输公司");
        } else {
            mTransportCompany.setContentText(company);
            mTransportCompany.setContentTextColor(getResources().getColor(R.color.black));
        }
        mTransportCompany.setOnClickListener(this);

        mInvoice.setName("开具发票");
        if (TextUtils.isEmpty(invoice)) {
            mInvoice.setContentText("选择开具发票");
        } else {
            mInvoice.setContentText(invoice);
            mInvoice.setContentTextColor(getResources().getColor(R.color.black));
        }
        mInvoice.showLongLine();
        mInvoice.setOnClickListener(this);

        mSureBtn.setText("确定");
        mSureBtn.setOnClickListener(this);
    }

    //获取运输公司信息
    private void getCompany() {
        PromptManager.showProgressDialog1(HZInvoiceRequestActivity.this, "加载中");
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL_COMPANY, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // This local variable shadows the company field, which is why the callback
                    // below qualifies the field with HZInvoiceRequestActivity.this.
                    String company = jsonObject.getString("body");
                    mCompanyList = JSON.parseArray(company, HZTransCompanyModel.class);
                    // The current companyId is passed to the dialog along with the fetched list.
                    HZTransCompanyDialog hzTransCompanyDialog = new HZTransCompanyDialog(HZInvoiceRequestActivity.this, R.style.data_filling_dialog, companyId, "选择运输公司", mCompanyList, new ChooseDialogCallBack() {
                        @Override
                        public void chooseData(String name, String id) {
                            HZInvoiceRequestActivity.this.company = name;
                            HZInvoiceRequestActivity.this.companyId=id;
                            mTransportCompany.setContentText(HZInvoiceRequestActivity.this.company);
                            mTransportCompany.setContentTextColor(getResources().getColor(R.color.black));
                        }
                    });
                    hzTransCompanyDialog.show();
                    Utils.setAnimation(hzTransCompanyDialog, 0, true);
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

    //获取开具发票的类型
    private void getInvoice() {
        PromptManager.showProgressDialog1(HZInvoiceRequestActivity.this, "加载中");
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(this, URL_INVOICE, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Shadows the invoice field, so the callback writes the field through
                    // HZInvoiceRequestActivity.this.
                    String invoice = jsonObject.getString("body");
                    mKVList = JSON.parseArray(invoice, KVModel.class);
                    HzGoodsTypeDialog hzGoodsTypeDialog = new HzGoodsTypeDialog(HZInvoiceRequestActivity.this, R.style.data_filling_dialog, invoiceId, "开具发票", mKVList, new ChooseDialogCallBack() {
                        @Override
                        public void chooseData(String name, String id) {
                            HZInvoiceRequestActivity.this.invoice = name;
                            HZInvoiceRequestActivity.this.invoiceId = id;
                            mInvoice.setContentText(HZInvoiceRequestActivity.this.invoice);
                            mInvoice.setContentTextColor(getResources().getColor(R.color.black));
                        }
                    });
                    hzGoodsTypeDialog.show();
                    Utils.setAnimation(hzGoodsTypeDialog, 0, true);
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
            case R.id.transport_company:
                getCompany();
                break;
            case R.id.invoice:
                getInvoice();
                break;
            case R.id.sure_btn:
                Intent data = new Intent();
                data.putExtra("company", company);
                data.putExtra("companyId", companyId);
                data.putExtra("invoice", invoice);
                data.putExtra("invoiceId", invoiceId);
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }
}
