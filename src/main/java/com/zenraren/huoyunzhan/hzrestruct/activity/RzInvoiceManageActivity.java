/*
 * Lets the user fill in six invoice fields (name, tax id, address, phone, deposit bank, account)
 * held in one bound bean, then sends them to one of four server endpoints. initData reads Intent
 * extras to pick the starting mode in invoiceMangeTag and builds the bean. getData then either
 * queries the user's saved invoice, which can switch the mode, or keeps the bean passed in for a
 * per-order edit. saveInvoice checks all six fields and picks insert, update, order update, or
 * insert followed by order update from the mode. Both the system back key and the title back icon
 * ask for confirmation once any field holds text.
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
import com.zenraren.huoyunzhan.databinding.ActivityRzInvoiceManageBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzInvoiceBeanObservable;
import com.zenraren.huoyunzhan.hzrestruct.utils.BuildConfirmDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

/**
 * 代开发票 发票管理
 */
public class RzInvoiceManageActivity extends BaseDBActivity<ActivityRzInvoiceManageBinding> {
    /**
     * Shared by the layout binding, the clear icons, the back-confirm check, validation and every
     * request body. queryInvoiceData replaces it with a new object, so the binding must be set
     * again each time it is reassigned.
     */
    protected RzInvoiceBeanObservable mRzInvoiceBeanObservable;

    /**
     * Current mode, always one of the four constants below and compared with equals. It starts as
     * add ("0"), is set from Intent extras in initData, and may then be changed by the query
     * callbacks before saveInvoice reads it.
     */
    protected String invoiceMangeTag = "0";
    protected final String addInvoiceTag    = "0";
    protected final String updateInvoiceTag = "1";
    protected final String updateOrderInvoiceTag = "2";
    protected final String fillOrderInvoiceTag = "3";

    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_invoice_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first: it sets the mode that getData reads and creates the bean that
        // the listeners from bindData change when clicked.
        initData();

        bindData();

        getData();
    }

    @Override
    public void onBackPressed() {
        // Any non-empty field counts as unsaved input, so a confirm dialog decides whether to
        // leave. With all six fields empty or no bean, the screen closes at once.
        if (chekHasFillData()) {
            new BuildConfirmDialogFragment.Builder()
                    .setContentStr("退出发票管理?")
                    .setCancelStr("取消")
                    .setSureStr("退出")
                    .setSureClickListener((view, fragment) -> finish())
                    .setCancelClickListener((view, fragment) -> fragment.dismiss()).show(getSupportFragmentManager(), "exitInvoiceMange");
        }
        else {
            finish();
        }
    }

    /**
     * Order-update mode ("2") skips the query because its bean already came from the "invoiceJson"
     * extra. The other three modes query the saved invoice, and fill mode also relabels the submit
     * button.
     */
    private void getData() {
        //修改和补充
        if (!invoiceMangeTag.equals(updateOrderInvoiceTag)) {

            if (invoiceMangeTag.equals(fillOrderInvoiceTag)) {
                binding.idTvSure.setText("补充发票信息");
            }

            queryInvoiceData();
        }
        else {
            if (invoiceMangeTag.equals(updateOrderInvoiceTag))
            binding.idTvSure.setText("修改本单发票信息");
        }
    }

    /**
     * GET with no parameters. A non-empty body is taken as the user's saved invoice, and an empty
     * one means there is none yet. Either result decides which save path saveInvoice will take.
     */
    private void queryInvoiceData() {
        showDialog("查询中...");
        HuoyunzhanApp.getHttpManager().get(queryInvoiceUrl, null, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String data) {
                dismissDialog();
                if (!TextUtils.isEmpty(data)) {
                    RzInvoiceBeanObservable rzInvoiceBeanObservable = JSON.parseObject(data, RzInvoiceBeanObservable.class);
                    // The order id is read from the old bean before it is replaced, because the
                    // parsed invoice may not carry it. Example: fill mode opened with
                    // shippingNoteId "X" and the server returns an invoice; the mode becomes "2",
                    // "X" is copied into the new bean, and saving then calls
                    // modifyAuthOrderInvoice("X").
                    String shippingNoteId = mRzInvoiceBeanObservable.getShippingNoteId();
                    mRzInvoiceBeanObservable = rzInvoiceBeanObservable;
                    //更新发票
                    binding.setInvoiceBeanObservable(mRzInvoiceBeanObservable);

                    // With a saved invoice found, fill mode turns into an order update of that
                    // invoice, and every other mode turns into a plain invoice update ("1").
                    if (invoiceMangeTag.equals(fillOrderInvoiceTag)) {
                        invoiceMangeTag = updateOrderInvoiceTag;
                        if (!TextUtils.isEmpty(shippingNoteId)) {
                            mRzInvoiceBeanObservable.setShippingNoteId(shippingNoteId);
                        }
                    }
                    else {
                        invoiceMangeTag = updateInvoiceTag;
                    }


                }
                else {

                    //新增 0   补充 3
                    if (invoiceMangeTag.equals(fillOrderInvoiceTag)) {
                        invoiceMangeTag = fillOrderInvoiceTag;
                    }
                    else {
                        invoiceMangeTag = addInvoiceTag;
                    }

                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                // Same outcome as an empty body in data: fill mode stays "3" and every other mode
                // falls back to add ("0").
                if (invoiceMangeTag.equals(fillOrderInvoiceTag)) {
                    invoiceMangeTag = fillOrderInvoiceTag;
                }
                else {
                    invoiceMangeTag = addInvoiceTag;
                }
            }
        });
    }

    /**
     * Each of the six inputs shows its clear icon only while it has focus. Clicking the icon sets
     * the matching bean field to "", so the value is cleared in the bean rather than in the view.
     * The bank input pairs with the idIvDepositBank icon.
     */
    private void bindData() {
        binding.idEtName.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.idIvName.setVisibility(View.VISIBLE);
            }
            else {
                binding.idIvName.setVisibility(View.GONE);
            }
        });

        binding.idIvName.setOnClickListener((view) -> {
            mRzInvoiceBeanObservable.setName("");
        });

        binding.idEtTaxId.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.idIvTaxId.setVisibility(View.VISIBLE);
            }
            else {
                binding.idIvTaxId.setVisibility(View.GONE);
            }
        });

        binding.idIvTaxId.setOnClickListener((view) -> {
            mRzInvoiceBeanObservable.setTaxId("");
        });

        binding.idEtAddress.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.idIvAddress.setVisibility(View.VISIBLE);
            }
            else {
                binding.idIvAddress.setVisibility(View.GONE);
            }
        });

        binding.idIvAddress.setOnClickListener((view) -> {
            mRzInvoiceBeanObservable.setAddress("");
        });

        binding.idEtPhone.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.idIvPhone.setVisibility(View.VISIBLE);
            }
            else {
                binding.idIvPhone.setVisibility(View.GONE);
            }
        });

        binding.idIvPhone.setOnClickListener((view) -> {
            mRzInvoiceBeanObservable.setPhone("");
        });

        binding.idEtBank.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.idIvDepositBank.setVisibility(View.VISIBLE);
            }
            else {
                binding.idIvDepositBank.setVisibility(View.GONE);
            }
        });

        binding.idIvDepositBank.setOnClickListener((view) -> {
            mRzInvoiceBeanObservable.setDepositBank("");
        });

        binding.idEtAccount.setOnFocusChangeListener((view, b) -> {
            if (b) {
                binding.idIvAccount.setVisibility(View.VISIBLE);
            }
            else {
                binding.idIvAccount.setVisibility(View.GONE);
            }
        });

        binding.idIvAccount.setOnClickListener((view) -> {
            mRzInvoiceBeanObservable.setAccount("");
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // If both flags are true, modifyOrderInce wins because it is checked first. If neither is
        // true, the mode stays add ("0").
        boolean modifyOrderInce = intent.getBooleanExtra("modifyOrderInce", false);
        boolean fillOrderInce = intent.getBooleanExtra("fillOrderInce", false);

        if (modifyOrderInce) {
            invoiceMangeTag = updateOrderInvoiceTag;
            String invoiceJson = intent.getStringExtra("invoiceJson");
            // An empty or missing "invoiceJson" leaves the bean null, so the block below creates
            // an empty one even in order-update mode.
            if (!TextUtils.isEmpty(invoiceJson)) {
                mRzInvoiceBeanObservable = JSON.parseObject(invoiceJson, RzInvoiceBeanObservable.class);
            }
        }
        else if (fillOrderInce) {
            invoiceMangeTag = fillOrderInvoiceTag;
        }


        binding.idIncludeTitle.idTvTitle.setText("发票管理");
        // Same confirm-or-finish rule as onBackPressed, used for the title bar's back icon.
        binding.idIncludeTitle.idIvBack.setOnClickListener((view) -> {
            if (chekHasFillData()) {
                new BuildConfirmDialogFragment.Builder()
                        .setContentStr("退出发票管理?")
                        .setCancelStr("取消")
                        .setSureStr("退出")
                        .setSureClickListener((view1, fragment) -> finish())
                        .setCancelClickListener((view1, fragment) -> fragment.dismiss()).show(getSupportFragmentManager(), "exitInvoiceMange");
            }
            else {
                finish();
            }
        });

        // The "shippingNoteId" extra is used only when no bean came from "invoiceJson"; in that
        // case the order id has to be inside that JSON.
        if (mRzInvoiceBeanObservable == null) {
            mRzInvoiceBeanObservable = new RzInvoiceBeanObservable();
            String shippingNoteId = intent.getStringExtra("shippingNoteId");
            if (!TextUtils.isEmpty(shippingNoteId)) {
                mRzInvoiceBeanObservable.setShippingNoteId(shippingNoteId);
            }
        }
        binding.setInvoiceBeanObservable(mRzInvoiceBeanObservable);
    }

    /**
     * Returns true at the first non-empty field, checked in the same order saveInvoice validates
     * them. A null bean returns false.
     */
    private boolean chekHasFillData() {
        if (mRzInvoiceBeanObservable == null) {
            return false;
        }

        if (!TextUtils.isEmpty(mRzInvoiceBeanObservable.getName())) {
            return true;
        }

        if (!TextUtils.isEmpty(mRzInvoiceBeanObservable.getTaxId())) {
            return true;
        }

        if (!TextUtils.isEmpty(mRzInvoiceBeanObservable.getAddress())) {
            return true;
        }

        if (!TextUtils.isEmpty(mRzInvoiceBeanObservable.getPhone())) {
            return true;
        }

        if (!TextUtils.isEmpty(mRzInvoiceBeanObservable.getDepositBank())) {
            return true;
        }

        if (!TextUtils.isEmpty(mRzInvoiceBeanObservable.getAccount())) {
            return true;
        }

        return false;
    }

    //提交修改、新增发票
    public void saveInvoice(View view) {
        // Fields are checked in a fixed order, and the first empty one shows its toast and stops
        // the save. For example, with the name filled but the tax id empty, only the tax-id prompt
        // appears and no request is sent. The View argument is not used.
        if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getName())) {
            GrayToast.showShort("请填写单位名称");
            return;
        }

        if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getTaxId())) {
            GrayToast.showShort("请填写纳税人识别码");
            return;
        }

        if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getAddress())) {
            GrayToast.showShort("请填写注册地址");
            return;
        }

        if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getPhone())) {
            GrayToast.showShort("请填写注册电话");
            return;
        }

        if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getDepositBank())) {
            GrayToast.showShort("请填写开户银行");
            return;
        }

        if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getAccount())) {
            GrayToast.showShort("请填写银行账户");
            return;
        }

        // Dispatch on the mode. Add and fill both insert a new invoice; fill also passes true so
        // the insert is followed by an order update.
        if (invoiceMangeTag.equals(addInvoiceTag)) {
            addInvoice(false);
        }
        else if (invoiceMangeTag.equals(updateInvoiceTag)) {
            updateInvoiceType();
        }
        else if (invoiceMangeTag.equals(updateOrderInvoiceTag)) {
            // An order update needs the order id in the bean. Without it a toast is shown and the
            // screen stays open.
            if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getShippingNoteId())) {
                GrayToast.showShort("委托单id为空，无法完成修改");
            }
            else {
                modifyAuthOrderInvoice(mRzInvoiceBeanObservable.getShippingNoteId());
            }
        }
        else if (invoiceMangeTag.equals(fillOrderInvoiceTag)) {
            addInvoice(true);
        }

    }



    /**
     * The note id is sent inside the serialized bean. RESULT_OK is set from both data and
     * onSuccess.
     */
    private void modifyAuthOrderInvoice(String authOrderId) {
        String invoiceJson = JSON.toJSONString(mRzInvoiceBeanObservable);
        showDialog("修改中...");
        // PUT of the whole bean. On failure only the dialog is closed, so the form stays filled
        // for another try.
        HuoyunzhanApp.getHttpManager().putJson(modiyShipNoteInvoiceUrl, invoiceJson, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                dismissDialog();
                setResult(Activity.RESULT_OK );
                finish();
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                setResult(Activity.RESULT_OK );
                finish();
            }
        });
    }

    /**
     * Returns at once if the bean is null. Otherwise it PUTs the whole bean to the update
     * endpoint. On success it shows a toast and finishes without calling setResult; on failure
     * only the dialog is closed.
     */
    private void updateInvoiceType() {
        if (mRzInvoiceBeanObservable ==null) {
            return;
        }

        String invoiceJson = JSON.toJSONString(mRzInvoiceBeanObservable);
        showDialog("更新发票...");
        HuoyunzhanApp.getHttpManager().putJson(updateInvoiceUrl, invoiceJson, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                dismissDialog();
                GrayToast.showShort("已更新发票");
                finish();
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                GrayToast.showShort("已更新发票");
                finish();
            }
        });
    }

    /**
     * POSTs the bean to the insert endpoint. With the flag false the screen then closes with
     * RESULT_OK. With the flag true the same bean is next sent to modifyAuthOrderInvoice, so the
     * new invoice is also applied to the order; that call opens its own progress dialog after this
     * one closes.
     */
    private void addInvoice(boolean isNeedFillAuthOrderInvoice) {
        if (mRzInvoiceBeanObservable ==null) {
            return;
        }

        String invoiceJson = JSON.toJSONString(mRzInvoiceBeanObservable);
        showDialog("增加发票...");
        HuoyunzhanApp.getHttpManager().postJson(addInvoiceUrl, invoiceJson, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                dismissDialog();
                if (!isNeedFillAuthOrderInvoice) {
                    GrayToast.showShort("已新增发票");
                    setResult(Activity.RESULT_OK );
                    finish();
                }
                else {
                    // If there is no order id, the insert has still succeeded, so the screen
                    // closes with RESULT_OK after the toast instead of staying open.
                    if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getShippingNoteId())) {
                        GrayToast.showShort("委托单id为空，无法完成修改");
                        setResult(Activity.RESULT_OK );
                        finish();
                    }
                    else {
                        modifyAuthOrderInvoice(mRzInvoiceBeanObservable.getShippingNoteId());
                    }
                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                if (!isNeedFillAuthOrderInvoice) {
                    GrayToast.showShort("已新增发票");
                    setResult(Activity.RESULT_OK );
                    finish();
                }
                else {
                    // Same branching as in data, so whichever of the two callbacks runs, the
                    // insert ends the same way.
                    if (TextUtils.isEmpty(mRzInvoiceBeanObservable.getShippingNoteId())) {
                        GrayToast.showShort("委托单id为空，无法完成修改");
                        setResult(Activity.RESULT_OK );
                        finish();
                    }
                    else {
                        modifyAuthOrderInvoice(mRzInvoiceBeanObservable.getShippingNoteId());
                    }
                }
            }
        });
    }

    /**
     * These field initializers run when the object is constructed, before onCreate, so the URLs
     * are already set when the requests use them. Each one is RZ_BASE_HOST plus a fixed path.
     */
    private String queryInvoiceUrl = GloableParams.RZ_BASE_HOST + "/wl/user/goodsowner/app/invoice/queryInvoice";
    private String addInvoiceUrl = GloableParams.RZ_BASE_HOST + "/wl/user/goodsowner/app/invoice/insert";
    private String updateInvoiceUrl = GloableParams.RZ_BASE_HOST + "/wl/user/goodsowner/app/invoice/update";
    private String modiyShipNoteInvoiceUrl = GloableParams.RZ_BASE_HOST + "/wl/bill/goodsowner/app/updateShippingNoteInvoice";

}
