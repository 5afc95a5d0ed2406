/*
 * Collects the company invoice details (name, tax id, address, phone, bank, account) for one
 * reconciliation detail and submits them to the server. onCreate runs initData, bindData and
 * getData in that order: initData reads the reconciliation id from the intent and binds an empty
 * RzInvoiceBean to the layout, bindData wires the clear icons, and getData loads any saved
 * invoice, which replaces the bound bean. saveInvoice checks the bean's fields and then addInvoice
 * posts the bean as JSON. All views read from and write to the single mRzInvoiceBean field, so any
 * code that swaps it must rebind it to the layout.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzInvoiceManageNewBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzUpdateMyBillEventBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBean;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewRzInvoiceManageActivity extends BaseDBActivity<ActivityRzInvoiceManageNewBinding> {

    /**
     * The bean the layout is bound to; the clear icons, the validation and the submit all read or
     * write this instance, and queryInvoiceData replaces it with the server's copy.
     */
    protected RzInvoiceBean mRzInvoiceBean;
    private String queryInvoiceUrl = GloableParams.RZ_BASE_HOST + "/wl/finance/app/reconInvoice/queryByReconDetailId";
    private String addInvoiceUrl = GloableParams.RZ_BASE_HOST + "/wl/finance/app/reconInvoice/addReconInvoice";
    private boolean isJump;
    private String reconDetailId;

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_invoice_manage_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        bindData();
        getData();
    }

    private void initData() {
        Intent intent = getIntent();
        isJump = intent.getBooleanExtra("isJump", false);
        // The id that ties the invoice to a reconciliation detail; it is sent as the query
        // parameter and kept on the bean so the submitted JSON carries it.
        reconDetailId = intent.getStringExtra("reconDetailId");
        binding.idIncludeTitle.idTvTitle.setText("提交发票信息");
        binding.idIncludeTitle.idIvBack.setOnClickListener(v -> {
            finish();
        });
        // Starts with an empty bean holding only the reconciliation id, so the form can be filled
        // and submitted even when the query returns nothing.
        if (mRzInvoiceBean == null) {
            mRzInvoiceBean = new RzInvoiceBean();
            if (!TextUtils.isEmpty(reconDetailId)) {
                mRzInvoiceBean.setReconDetailId(reconDetailId);
            }
        }
        binding.setInvoiceBeanObservable(mRzInvoiceBean);
    }

    /**
     * Each of the six input fields shows its clear icon only while it has focus, and tapping the
     * icon empties the matching property on the bound bean rather than the EditText itself.
     */
    private void bindData() {
        binding.idEtName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.idIvName.setVisibility(View.VISIBLE);
            } else {
                binding.idIvName.setVisibility(View.GONE);
            }
        });
        binding.idIvName.setOnClickListener(v -> {
            mRzInvoiceBean.setName("");
        });
        binding.idEtTaxId.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.idIvTaxId.setVisibility(View.VISIBLE);
            } else {
                binding.idIvTaxId.setVisibility(View.GONE);
            }
        });
        binding.idIvTaxId.setOnClickListener(v -> {
            mRzInvoiceBean.setTaxId("");
        });
        binding.idEtAddress.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.idIvAddress.setVisibility(View.VISIBLE);
            } else {
                binding.idIvAddress.setVisibility(View.GONE);
            }
        });
        binding.idIvAddress.setOnClickListener(v -> {
            mRzInvoiceBean.setAddress("");
        });
        binding.idEtPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.idIvPhone.setVisibility(View.VISIBLE);
            } else {
                binding.idIvPhone.setVisibility(View.GONE);
            }
        });
        binding.idIvPhone.setOnClickListener(v -> {
            mRzInvoiceBean.setPhone("");
        });
        binding.idEtBank.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.idIvDepositBank.setVisibility(View.VISIBLE);
            } else {
                binding.idIvDepositBank.setVisibility(View.GONE);
            }
        });
        binding.idIvDepositBank.setOnClickListener(v -> {
            mRzInvoiceBean.setDepositBank("");
        });
        binding.idEtAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.idIvAccount.setVisibility(View.VISIBLE);
            } else {
                binding.idIvAccount.setVisibility(View.GONE);
            }
        });
        binding.idIvAccount.setOnClickListener(v -> {
            mRzInvoiceBean.setAccount("");
        });
    }

    private void getData() {
        binding.idTvSure.setText("确定");
        queryInvoiceData();
    }

    /**
     * Loads any invoice already saved for this reconciliation id; an empty response leaves the
     * initial empty bean in place.
     */
    private void queryInvoiceData() {
        showDialog("查询中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("reconDetailId", reconDetailId);
        HuoyunzhanApp.getHttpManager().get(queryInvoiceUrl, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
                GrayToast.showShort("接口异常");
            }

            @Override
            public void data(String data) {
                dismissDialog();
                if (!TextUtils.isEmpty(data)) {
                    RzInvoiceBean rzInvoiceResultBean = JSON.parseObject(data, RzInvoiceBean.class);
                    // The id is read before the bean is replaced, so the one from the intent can
                    // be restored if the server's copy lacks it.
                    String currReconId = mRzInvoiceBean.getReconDetailId();
                    mRzInvoiceBean = rzInvoiceResultBean;
                    // Rebinding is needed because the layout still holds the old bean; without it
                    // the form would show stale values and edits would go to an object the submit
                    // no longer reads.
                    binding.setInvoiceBeanObservable(mRzInvoiceBean);
                    // The source field picks the form mode: "1" passes false and only shows the
                    // confirm button; any other non-empty value passes true and makes the form
                    // read-only; an empty source leaves the views unchanged.
                    if (!TextUtils.isEmpty(rzInvoiceResultBean.getSource())) {
                        isEditText(!"1".equals(rzInvoiceResultBean.getSource()));
                    }
                    if (!TextUtils.isEmpty(currReconId)) {
                        mRzInvoiceBean.setReconDetailId(currReconId);
                    }
                }
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
            }
        });
    }


    /**
     * Checks the six fields in a fixed order and stops at the first empty one with a toast naming
     * it; for example, a bean with name filled but no tax id only reports the tax id. The request
     * is sent only when all six are non-empty.
     */
    public void saveInvoice(View view) {
        if (TextUtils.isEmpty(mRzInvoiceBean.getName())) {
            GrayToast.showShort("请填写单位名称");
            return;
        }
        if (TextUtils.isEmpty(mRzInvoiceBean.getTaxId())) {
            GrayToast.showShort("请填写纳税人识别码");
            return;
        }
        if (TextUtils.isEmpty(mRzInvoiceBean.getAddress())) {
            GrayToast.showShort("请填写注册地址");
            return;
        }
        if (TextUtils.isEmpty(mRzInvoiceBean.getPhone())) {
            GrayToast.showShort("请填写注册电话");
            return;
        }
        if (TextUtils.isEmpty(mRzInvoiceBean.getDepositBank())) {
            GrayToast.showShort("请填写开户银行");
            return;
        }
        if (TextUtils.isEmpty(mRzInvoiceBean.getAccount())) {
            GrayToast.showShort("请填写银行账户");
            return;
        }
        addInvoice();
    }

    private void addInvoice() {
        if (mRzInvoiceBean == null)
            return;
        // The whole bean, including the restored reconciliation id, is serialized as the request
        // body.
        String invoiceJson = JSON.toJSONString(mRzInvoiceBean);
        showDialog("增加发票...");
        HuoyunzhanApp.getHttpManager().postJson(addInvoiceUrl, invoiceJson, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            // A data response posts an RzUpdateMyBillEventBean so bill screens subscribed on the
            // default EventBus can refresh, then returns RESULT_OK to the caller and closes.
            @Override
            public void data(String data) {
                dismissDialog();
                GrayToast.showShort("已新增发票");
                EventBus.getDefault().post(new RzUpdateMyBillEventBean(true));
                setResult(Activity.RESULT_OK);
                finish();
            }

            // The onSuccess path shows the same toast and returns RESULT_OK but posts no event.
            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                GrayToast.showShort("已新增发票");
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * With true, hides the confirm button, makes all six fields non-focusable so they cannot be
     * typed into, and clears their hints; with false, only makes the button visible and leaves the
     * fields as they are.
     */
    private void isEditText(boolean canEdit) {
        binding.idTvSure.setVisibility(canEdit ? View.GONE : View.VISIBLE);
        if (canEdit) {
            binding.idEtAccount.setFocusable(false);
            binding.idEtAccount.setHint("");
            binding.idEtAddress.setFocusable(false);
            binding.idEtAddress.setHint("");
            binding.idEtBank.setFocusable(false);
            binding.idEtBank.setHint("");
            binding.idEtName.setFocusable(false);
            binding.idEtName.setHint("");
            binding.idEtPhone.setFocusable(false);
            binding.idEtPhone.setHint("");
            binding.idEtTaxId.setFocusable(false);
            binding.idEtTaxId.setHint("");
        }
    }

}
