/*
 * Shows the details of one bill cycle. It reads the cycle id, company id, title and receipt status
 * from the launching Intent, then posts to one of two endpoint sets chosen by Utils.isHyz. The
 * summary response fills the money fields, a pie chart of category rates and two tab bars that
 * mirror each other; one category's goods list at a time is then fetched into the list view. The
 * second tab bar is a copy pinned at the top, shown only once the in-page bar scrolls up to the
 * scroll view's top edge. Agreeing posts to an agree endpoint and finishes on success; disagreeing
 * opens a suggestion screen and finishes when it returns RESULT_OK.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.BillDetailsAdapter;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.dialog.HZTransCompanyDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.impl.OnScrollChangedListener;
import com.zenraren.huoyunzhan.model.BillDetailsListModel;
import com.zenraren.huoyunzhan.model.BillDetailsModel;
import com.zenraren.huoyunzhan.model.HZTransCompanyModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.MyScrollView;
import com.zenraren.huoyunzhan.view.MyTabLayout;
import com.zenraren.huoyunzhan.view.NoScrollListView;
import com.zenraren.huoyunzhan.view.PieChartView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单详情
 */

public class BillDetailsActivity extends BaseActivity {
    private final String TAG = "BillDetailsActivity";

    /**
     * Each request has a pair of endpoints: the first of each pair is used when isHyz is true, the
     * HZ_ one otherwise, and only the first kind also sends customerId.
     */
    private final String URL = GloableParams.HOST + "/freightstation/app/owner/billQuery/queryBillByBillCycleId.do";
    private final String HZ_URL = GloableParams.HOST + "/app/billCycle/findBillStatistics.do";

    private final String GET_GOODS_LIST_URL = GloableParams.HOST + "/freightstation/app/owner/billQuery/queryBillListByBillCycleIdAndGoodsType.do";
    private final String HZ_GET_GOODS_LIST_URL = GloableParams.HOST + "/app/billCycle/queryCategoryStat.do";

    private final String AGREE_URL = GloableParams.HOST + "/freightstation/app/owner/billWrite/passBill.do";
    private final String HZ_AGREE_URL = GloableParams.HOST + "/app/billCycle/agree.do";

    private final String URL_COMPANY = GloableParams.HOST + "/app/enumDefineQuery/getTransportCompany.do";

    // 饼状图颜色
    private final int[] PIE_CHART_COLOR = {-16724788, -18650, -1754880, -7353324, -13727003, -8189249, -65409, -14899712, -1769415, -6727657};

    private TitleView mTitleView;

    private MyScrollView mScrollView;

    private TextView mCompanyNameTxt;

    private View mLongLine;

    private ImageView mStatusImg;

    private TextView mTransitMoneyTxt;
    private TextView mInitialPayTxt;
    private TextView mCurrentPayTxt;
    private TextView mCurrentPaidTxt;

    private PieChartView pieChartView;

    private MyTabLayout mTabLayout;
    private MyTabLayout mTopTabLayout;

    private NoScrollListView mBillDetailsLV;
    private BillDetailsAdapter mBillDetailsAdapter;

    private LinearLayout mBottomLay;
    private Button mDisagreeBtn;
    private Button mAgreeBtn;

    /**
     * Read once in initData and never changed; it picks the endpoint, the request parameters and
     * whether the company name row is shown.
     */
    private boolean isHyz;

    /**
     * Sent with every request and forwarded to every screen opened from here; the isHyz agree
     * request sends it under the key "billNumId" instead.
     */
    private String mBillCycleId;
    /**
     * Sent as customerId only on the isHyz endpoints, but always forwarded to the detail, disagree
     * and agree paths that use it.
     */
    private String mCompanyId;

    /**
     * Set by the getData response; both tab listeners index its category list by tab position,
     * which works because tabs are added in that list's order.
     */
    private BillDetailsModel mBillDetailsModel;
    private List<BillDetailsListModel> mBillDtailsList;

    /**
     * Request code that onActivityResult matches to finish this screen after a refusal is
     * submitted.
     */
    private final int TO_DISAGREE = 100;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_details);

        // initData must run first because initView reads isHyz, and getData must run last because
        // its callback writes into the views found by initView.
        initData();
        initView();
        getData();
    }

    private void initData() {
        isHyz = Utils.isHyz(BillDetailsActivity.this);
        Intent intent = getIntent();
        mBillCycleId = intent.getStringExtra("billCycleCodeId");
        mCompanyId = intent.getStringExtra("companyId");
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mScrollView = (MyScrollView) findViewById(R.id.scroll_view);
        mCompanyNameTxt = (TextView) findViewById(R.id.company_name_text);
        mLongLine = findViewById(R.id.long_line);
        mStatusImg = (ImageView) findViewById(R.id.status_image);
        mTransitMoneyTxt = (TextView) findViewById(R.id.transit_money_text);
        mInitialPayTxt = (TextView) findViewById(R.id.initial_pay_text);
        mCurrentPayTxt = (TextView) findViewById(R.id.current_pay_text);
        mCurrentPaidTxt = (TextView) findViewById(R.id.current_paid_text);
        pieChartView = (PieChartView) findViewById(R.id.pie_chart);
        mTabLayout = (MyTabLayout) findViewById(R.id.tab_layout);
        mTopTabLayout = (MyTabLayout) findViewById(R.id.top_tab_layout);
        mBottomLay = (LinearLayout) findViewById(R.id.bottom_layout);
        mDisagreeBtn = (Button) findViewById(R.id.disagree_bill_btn);
        mAgreeBtn = (Button) findViewById(R.id.agree_bill_btn);
        mBillDetailsLV = (NoScrollListView) findViewById(R.id.bill_details_lv);

        // The title, company name and receipt status all come from the launching Intent, not from
        // the server response.
        Intent intent = getIntent();
        mTitleView.setBack(BillDetailsActivity.this);
        mTitleView.setTitle(intent.getStringExtra("title"));
        TextView textView = mTitleView.getRightTextView();
        textView.setText("筛选");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCompany();
            }
        });

        // Only the isHyz variant shows the company name; otherwise the name and its divider line
        // are removed from layout.
        if (isHyz) {
            mCompanyNameTxt.setText(intent.getStringExtra("companyName"));
        } else {
            mCompanyNameTxt.setVisibility(View.GONE);
            mLongLine.setVisibility(View.GONE);
        }

        // 根据账单状态显示状态图片，非待确认状态隐藏底部操作栏
        int receiptStatus = intent.getIntExtra("receiptStatus", 0);
        // Only status 1 keeps the agree/disagree bar; every other value, including a missing extra
        // that defaults to 0, hides it, and every value except 1 and 2 shows the refused image.
        if (receiptStatus == 1) {
            mStatusImg.setBackgroundResource(R.drawable.my_bill_pending);
        } else if (receiptStatus == 2) {
            mStatusImg.setBackgroundResource(R.drawable.my_bill_have_accepted);
            mBottomLay.setVisibility(View.GONE);
        } else if (receiptStatus == 3) {
            mStatusImg.setBackgroundResource(R.drawable.my_bill_has_refused);
            mBottomLay.setVisibility(View.GONE);
        } else if (receiptStatus == 4) {
            mStatusImg.setBackgroundResource(R.drawable.my_bill_has_refused);
            mBottomLay.setVisibility(View.GONE);
        } else if (receiptStatus == 5) {
            mStatusImg.setBackgroundResource(R.drawable.my_bill_has_refused);
            mBottomLay.setVisibility(View.GONE);
        } else {
            mStatusImg.setBackgroundResource(R.drawable.my_bill_has_refused);
            mBottomLay.setVisibility(View.GONE);
        }

        mBillDetailsLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 never opens the detail screen; any other row is cast to GoodsTypeBill
                // from the current adapter.
                if (position == 0) {
                    return;
                }
                Intent intent = new Intent(BillDetailsActivity.this, BillDetailsInfoActivity.class);

                BillDetailsListModel.GoodsTypeBill goodsTypeBill = (BillDetailsListModel.GoodsTypeBill) mBillDetailsAdapter.getItem(position);
                // The row's own fields travel in a nested Bundle under "goodsTypeBill", while the
                // two ids are top-level extras.
                Bundle bundle = new Bundle();
                bundle.putLong("outBizDate", goodsTypeBill.getOutBizDate());
                bundle.putString("totalMoney", goodsTypeBill.getTotalMoney());
                bundle.putString("moneyUnitText", goodsTypeBill.getMoneyUnitText());
                bundle.putString("taxation", goodsTypeBill.getTaxation());
                bundle.putString("totalWeight", goodsTypeBill.getTotalWeight());
                bundle.putString("weightUnitText", goodsTypeBill.getWeightUnitText());
                bundle.putString("deductWeight", goodsTypeBill.getDeductWeight());
                bundle.putString("transitTimes", goodsTypeBill.getTransitTimes());
                bundle.putString("goodsType", goodsTypeBill.getGoodsType());

                intent.putExtra("companyId", mCompanyId);
                intent.putExtra("billCycleId", mBillCycleId);

                intent.putExtra("goodsTypeBill", bundle);
                startActivity(intent);
            }
        });

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab here also selects the matching tab on the top bar, which fires
                // that bar's listener; the visibility checks in the two listeners are opposite, so
                // exactly one of them fetches per user tap.
                if (mTopTabLayout.getVisibility() != View.VISIBLE) {
                    // In getData this bar gets each tab before the top bar does, and TabLayout
                    // auto-selects the first tab added; the top bar is still empty at that moment,
                    // so this check keeps that auto-selection from starting a second fetch.
                    if (mTopTabLayout.getTabCount() > 0) {
                        if (!PromptManager.isShow()) {
                            PromptManager.showProgressDialog1(BillDetailsActivity.this, "加载中");
                        }

                        mTopTabLayout.getTabAt(tab.getPosition()).select();
                        // Tab position maps straight onto getCategoryRateVOList, e.g. the third
                        // tab loads the goods type of the third category.
                        getGoodsList(mBillDetailsModel.getCategoryRateVOList().get(tab.getPosition()).getGoodsType());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mTopTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Acts only while the pinned copy is on screen, so selections mirrored from the
                // in-page bar are ignored here.
                if (mTopTabLayout.getVisibility() == View.VISIBLE) {
                    if (!PromptManager.isShow()) {
                        PromptManager.showProgressDialog1(BillDetailsActivity.this, "加载中");
                    }

                    mTabLayout.getTabAt(tab.getPosition()).select();
                    getGoodsList(mBillDetailsModel.getCategoryRateVOList().get(tab.getPosition()).getGoodsType());
                    // After switching category from the pinned bar, the page scrolls so the
                    // in-page tab bar sits at the top, where the new list begins.
                    mScrollView.smoothScrollTo(0, mTabLayout.getTop());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The two tab bars copy each other's horizontal scroll position so the pinned copy always
        // lines up with the in-page bar.
        mTabLayout.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                mTopTabLayout.scrollTo(l, t);
            }
        });
        mTopTabLayout.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                mTabLayout.scrollTo(l, t);
            }
        });
        // Compares window y positions: with the scroll view top at y=200, a tab bar at y=300 keeps
        // the copy hidden; after scrolling 150 px the bar is at y=150, which is not greater than
        // 200, so the copy appears.
        mScrollView.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                int[] tabLocation = new int[2];
                int[] scrollLocation = new int[2];
                mTabLayout.getLocationInWindow(tabLocation);
                mScrollView.getLocationInWindow(scrollLocation);
                if (tabLocation[1] <= scrollLocation[1]) {
                    mTopTabLayout.setVisibility(View.VISIBLE);
                } else {
                    mTopTabLayout.setVisibility(View.GONE);
                }
            }
        });

        // Starts the page at the top, which also leaves the pinned tab copy hidden at first.
        mScrollView.smoothScrollTo(0, 0);

        mDisagreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disagree();
            }
        });

        mAgreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree();
            }
        });
    }

    private void getData() {
        // This dialog is closed by onFailure, by an empty body, by the no-category branch below,
        // or by the goods list response.
        PromptManager.showProgressDialog1(BillDetailsActivity.this, "加载中");

        // 获取账单
        AjaxParams params = new AjaxParams();
        params.put("billCycleId", mBillCycleId);
        String url;
        // The isHyz endpoint needs the customer id as well as the cycle id; the other endpoint
        // takes only the cycle id.
        if (isHyz) {
            url = URL;
            params.put("customerId", mCompanyId);
        } else {
            url = HZ_URL;
        }

        LogUtil.e(TAG, url);

        HuoyunzhanApp.getHttpManager().sessionPost(BillDetailsActivity.this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                LogUtil.e(TAG, t);
                try {
                    JSONObject object = new JSONObject(t);
                    String body = object.optString("body");
                    // An empty or missing body leaves the money fields, chart and tabs blank.
                    if (TextUtils.isEmpty(body)) {
                        PromptManager.closeProgressDialog();
                        return;
                    }

                    mBillDetailsModel = JSON.parseObject(body, BillDetailsModel.class);

                    if (mBillDetailsModel.getCategoryRateVOList() != null && !mBillDetailsModel.getCategoryRateVOList().isEmpty()) {
                        // The first category's list is requested before the tabs exist; the
                        // progress dialog stays open until that response arrives.
                        getGoodsList(mBillDetailsModel.getCategoryRateVOList().get(0).getGoodsType());
                    } else {
                        PromptManager.closeProgressDialog();
                    }

                    // The four amounts are shown as the server sent them, with no formatting.
                    mTransitMoneyTxt.setText(mBillDetailsModel.getRealPay());
                    mInitialPayTxt.setText(mBillDetailsModel.getInitialPay());
                    mCurrentPayTxt.setText(mBillDetailsModel.getCurrentPay());
                    mCurrentPaidTxt.setText(mBillDetailsModel.getCurrentPaid());

                    List<PieChartView.PieceDataHolder> pieDataHolders = new ArrayList<>();
                    List<BillDetailsModel.CategoryRate> categoryRateVOList = mBillDetailsModel.getCategoryRateVOList();

                    // The sum of all rates is the base for each slice's percentage label, so the
                    // rates need not add up to 100.
                    double sum = 0.0;
                    for (BillDetailsModel.CategoryRate categoryRateVO : categoryRateVOList) {
                        sum += categoryRateVO.getRate();

                    }
                    // Gives at most two decimals and drops trailing zeros; rates 1 and 2 give sum
                    // 3 and labels ending "33.33%" and "66.67%", rates 3 and 1 give "75%" and
                    // "25%".
                    DecimalFormat df = new DecimalFormat("#.##");

                    for (int i = 0; i < categoryRateVOList.size(); i++) {
                        BillDetailsModel.CategoryRate categoryRateVO = categoryRateVOList.get(i);
                        // 为两个标签栏添加分类标签
                        TabLayout.Tab topTab = mTabLayout.newTab().setText(categoryRateVO.getGoodsTypeTxt());
                        TabLayout.Tab bottomTab = mTopTabLayout.newTab().setText(categoryRateVO.getGoodsTypeTxt());
                        mTabLayout.addTab(topTab);
                        mTopTabLayout.addTab(bottomTab);

                        // Wraps the index around the colour table, the same as i %
                        // PIE_CHART_COLOR.length; with ten colours the twelfth category (i = 11)
                        // gets colour 1.
                        int index = i;
                        while (index >= PIE_CHART_COLOR.length) {
                            index -= PIE_CHART_COLOR.length;
                        }

                        // Slice size is the raw rate and the label is the category text followed
                        // directly by its percentage, with no space.
                        pieDataHolders.add(new PieChartView.PieceDataHolder(categoryRateVO.getRate(), PIE_CHART_COLOR[index], categoryRateVO.getGoodsTypeTxt() + df.format(categoryRateVO.getRate() / sum * 100) + "%"));
                    }
                    pieChartView.setData(pieDataHolders);
                    // Text size and marker line length come from dimension resources, so they
                    // scale with the device's density.
                    pieChartView.setTextSize(getResources().getDimension(R.dimen.width_3));
                    pieChartView.setMarkerLineLength(getResources().getDimension(R.dimen.width_4));

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * Fetches the goods rows for one category of this bill cycle; each successful response builds
     * a new adapter, so the list only ever shows the category fetched last.
     */
    private void getGoodsList(String goodsType) {
        AjaxParams params = new AjaxParams();
        params.put("billCycleId", mBillCycleId);
        params.put("goodsType", goodsType);
        String url;
        if (isHyz) {
            url = GET_GOODS_LIST_URL;
            params.put("customerId", mCompanyId);
        } else {
            url = HZ_GET_GOODS_LIST_URL;
        }

        LogUtil.e(TAG, url);

        HuoyunzhanApp.getHttpManager().sessionPost(BillDetailsActivity.this, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                // The dialog is closed before parsing, so it also closes when the body is empty or
                // parsing fails.
                if (PromptManager.isShow()) {
                    PromptManager.closeProgressDialog();
                }
                LogUtil.e(TAG, t);
                try {
                    JSONObject object = new JSONObject(t);
                    String body = object.optString("body");
                    // An empty body returns early and keeps the previous category's rows on
                    // screen.
                    if (TextUtils.isEmpty(body)) return;

                    BillDetailsListModel mList = JSON.parseObject(body, BillDetailsListModel.class);
                    mBillDetailsAdapter = new BillDetailsAdapter(BillDetailsActivity.this, mList);
                    mBillDetailsLV.setAdapter(mBillDetailsAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    // 拒绝
    private void disagree() {
        // The refusal reason is entered on the suggestion screen; FROM_TAG tells it that it was
        // opened from a bill detail, and its result comes back through onActivityResult.
        Intent intent = new Intent(BillDetailsActivity.this, SubmitSuggestionActivity.class);
        intent.putExtra(SubmitSuggestionActivity.FROM_TAG, SubmitSuggestionActivity.FROM_BIll_DETAIL);
        intent.putExtra("billCycleId", mBillCycleId);
        intent.putExtra("customerId", mCompanyId);
        startActivityForResult(intent, TO_DISAGREE);
    }

    // 接收
    private void agree() {
        // Nothing is sent until the confirm button of the dialog is pressed; cancelling leaves the
        // bill unchanged.
        DeleteDialog deleteDialog = new DeleteDialog(BillDetailsActivity.this);
        deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
            @Override
            public void onBtnClickListener() {
                PromptManager.showProgressDialog1(BillDetailsActivity.this, "加载中");
                AjaxParams params = new AjaxParams();
                String url;
                // The two endpoints name the cycle id differently: "billNumId" with customerId on
                // the isHyz side, "billCycleId" alone on the other.
                if (isHyz) {
                    url = AGREE_URL;
                    params.put("billNumId", mBillCycleId);
                    params.put("customerId", mCompanyId);
                } else {
                    url = HZ_AGREE_URL;
                    params.put("billCycleId", mBillCycleId);
                }

                LogUtil.e(TAG, url);

                HuoyunzhanApp.getHttpManager().sessionPost(BillDetailsActivity.this, url, params, new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String t) {
                        PromptManager.closeProgressDialog();
                        LogUtil.e(TAG, t);
                        try {
                            JSONObject object = new JSONObject(t);
                            // optBoolean gives false when "success" is absent, so a reply without
                            // that key counts as a failure.
                            boolean success = object.optBoolean("success");
                            if (success) {
                                // The "action.agree_bill" broadcast goes out before finishing, so
                                // any registered receiver can react to the accepted bill.
                                sendBroadcast(new Intent("action.agree_bill"));
                                Toast.makeText(BillDetailsActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(BillDetailsActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                    }

                    @Override
                    public void onFailure() {
                        PromptManager.closeProgressDialog();
                    }
                });
            }
        });
        deleteDialog.show();
        deleteDialog.setTitle("同意以该账单信息进行结算？");
    }

    /**
     * Loads the transport company list for the "筛选" title action; the request carries no
     * parameters.
     */
    private void getCompany() {
        PromptManager.showProgressDialog1(BillDetailsActivity.this, "加载中");
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(BillDetailsActivity.this, URL_COMPANY, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // getString throws JSONException when "body" is missing, which the catch below
                    // handles by showing no dialog.
                    List<HZTransCompanyModel> mList = JSON.parseArray(jsonObject.getString("body"), HZTransCompanyModel.class);
                    HZTransCompanyDialog dialog = new HZTransCompanyDialog(BillDetailsActivity.this, R.style.data_filling_dialog, "", "筛选运输公司", mList, new ChooseDialogCallBack() {
                        @Override
                        public void chooseData(String s, String s1) {
                            Intent intent = new Intent(BillDetailsActivity.this, HZTransCompanyBillActivity.class);
                            intent.putExtra("company", s);
                            intent.putExtra("companyId", s1);
                            intent.putExtra("billCycleId", mBillCycleId);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                    Utils.setAnimation(dialog, 0, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the disagree request closes this screen; a cancelled suggestion
        // screen leaves the bill details open.
        if (resultCode == RESULT_OK && requestCode == TO_DISAGREE) {
            finish();
        }
    }

}
