/*
 * Lets the user choose a transport company and an invoice type, then returns both to the calling
 * screen. The current choices arrive as the extras "company", "companyId", "invoice" and
 * "invoiceId" and prefill the two rows. Each tap on a row fetches its options from the server
 * again and opens a chooser dialog that is given the current id. A pick updates the matching name
 * and id fields and the row text. The confirm button returns all four values with RESULT_OK, and
 * any value never set stays null.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.dialog.HzGoodsTypeDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.KVModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.dialog.TransCompanyDialog;
import com.zenraren.huoyunzhan.outsidehyz.model.TransCompanyModel;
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
 * 开发票 页面
 */
public class OutInvoiceRequestActivity extends BaseActivity implements View.OnClickListener {

    private TitleView mTitle;
    private ItemView mTransportCompany, mInvoice;
    private BottomView mSureBtn;

    /**
     * Returns the transport companies shown in the company chooser; the request sends no
     * parameters.
     */
    private final String URL_COMPANY = OutHyzCommon.HOST + "/freightstation/app/outer/customer/query/getTransCompanyList.do";
    /**
     * Returns the invoice type options as key-value pairs for the invoice chooser.
     */
    private final String URL_INVOICE = OutHyzCommon.HOST + "/freightstation/app/owner/enumDefineQuery/queryInvoiceTypeEnum.do";

    /**
     * Both lists are replaced by each successful reply and are only used to fill the next dialog.
     */
    private List<TransCompanyModel> mCompanyList = new ArrayList<>();
    private List<KVModel> mKVList = new ArrayList<>();

    /**
     * Display text paired with its id; the values start from the intent, change through the
     * dialogs and are returned on confirm.
     */
    private String company, companyId, invoiceId, invoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_invoice_request);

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
        // With no company yet, a placeholder keeps the row's default text color; a chosen value is
        // shown in black.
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

    /**
     * Fetches the company list on every tap with no caching, and opens the dialog only when the
     * reply parses.
     */
    private void getCompany() {

        PromptManager.showProgressDialog1(OutInvoiceRequestActivity.this, "加载中");

        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(OutInvoiceRequestActivity.this, URL_COMPANY, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject obj = new JSONObject(data);
                    String body = obj.getString("body");
                    mCompanyList = JSON.parseArray(body, TransCompanyModel.class);
                    TransCompanyDialog transCompanyDialog = new TransCompanyDialog(OutInvoiceRequestActivity.this,
                            R.style.data_filling_dialog,
                            companyId, "选择运输公司", mCompanyList, new ChooseDialogCallBack() {
                        @Override
                        public void chooseData(String content, String value) {
                            company = content;
                            companyId = value;
                            mTransportCompany.setContentText(company);
                            mTransportCompany.setContentTextColor(getResources().getColor(R.color.black));
                        }
                    });
                    transCompanyDialog.show();
                    Utils.setAnimation(transCompanyDialog, 0, true);
                } catch (JSONException e) {
                    // On a JSON error no dialog opens and the current choice is kept.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * Same flow as getCompany, but for invoice types, with the choice stored in invoice and
     * invoiceId.
     */
    private void getInvoice() {

        PromptManager.showProgressDialog1(OutInvoiceRequestActivity.this, "加载中");

        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(OutInvoiceRequestActivity.this, URL_INVOICE, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject obj = new JSONObject(data);
                    String body = obj.getString("body");
                    // Each KVModel is one invoice option handed to the chooser.
                    mKVList = JSON.parseArray(body, KVModel.class);
                    HzGoodsTypeDialog hzGoodsTypeDialog = new HzGoodsTypeDialog(OutInvoiceRequestActivity.this,
                            R.style.data_filling_dialog, invoiceId, "开具发票", mKVList,
                            new ChooseDialogCallBack() {
                                @Override
                                public void chooseData(String content, String value) {
                                    invoice = content;
                                    invoiceId = value;
                                    mInvoice.setContentText(invoice);
                                    mInvoice.setContentTextColor(getResources().getColor(R.color.black));
                                }
                            });
                    hzGoodsTypeDialog.show();
                    Utils.setAnimation(hzGoodsTypeDialog, 0, true);
                } catch (JSONException e) {
                    // On a JSON error no dialog opens and the current invoice choice is kept.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transport_company:
                getCompany();
                break;
            case R.id.invoice:
                getInvoice();
                break;
            case R.id.sure_btn:
                // Returns all four values, including ones the user never set, so the caller
                // receives the full current state.
                Intent intent = new Intent();
                intent.putExtra("company", company);
                intent.putExtra("companyId", companyId);

                intent.putExtra("invoice", invoice);
                intent.putExtra("invoiceId", invoiceId);

                // Only this button sets a result, so leaving by the back button gives the caller
                // no new values.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
