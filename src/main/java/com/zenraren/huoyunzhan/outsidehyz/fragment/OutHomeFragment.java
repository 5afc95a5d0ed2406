/*
 * Home screen for the outside freight station section. It shows an eight-tile menu grid, two
 * balance texts and an ad banner. onCreateView fills the tile list first, because initView builds
 * the grid adapter from it, and then starts three session POSTs whose callbacks update the views.
 * Those requests fetch account balances, the unread-message state and the banner ads. A broadcast
 * receiver, registered on the host activity in initView and unregistered in onDestroy, repeats the
 * balance or message request when one of three action strings arrives. The static
 * AdvertListModel.advertListModel is written by the ad request and read by the banner click
 * handler, so banner page indexes must match its ad list.
 */
package com.zenraren.huoyunzhan.outsidehyz.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import app.sdk.com.cashier.Cashier;
import app.sdk.com.cashier.CashierCallBack;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.AboutActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.AdvertListModel;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutBillListActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutCreditActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutDebtCheckActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutHyzMyWalletActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutMessageActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutWebActivity;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutHomeGridAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHomeGridModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHomeMessageModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutWalletModel;
import com.zenraren.huoyunzhan.outsidehyz.view.NetWorkImageHolderView;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutHomeFragment extends Fragment implements OnItemClickListener {
    /**
     * Single shared instance, created on the first getInstance call and returned by every later
     * call.
     */
    private static OutHomeFragment   outHomeFragment;
    private        ConvenientBanner mCB;
    private GridView          mGridView;
    private TextView          mHaveMoneyTxt;
    private TextView          mCreditLimitTxt;
    private List<OutHomeGridModel>      mList;
    private OutHomeGridAdapter          adapter;
    /**
     * Account info endpoint; getData reads the remaining sum and base amount from its body.
     */
    private String                      url           = OutHyzCommon.HOST + "/freightstation/app/outer/userSetting/getAccInfo.do";
    /**
     * Endpoint whose first list entry's value flag decides how the message tile is built in
     * checkMessage.
     */
    private final String                CHECK_MESSAGE_URL  = OutHyzCommon.HOST + "/freightstation/app/index/fetchUnhandledCatalogList.do";
    /**
     * Created on the first withdraw tap and reused for later taps.
     */
    private Cashier                     cashier       = null;
    /**
     * Ad list endpoint; getADData posts it with appType set to 4.
     */
    private String                      adUrl         = GloableParams.COMMON_HOST + "/app/advert/findAdvertList.do?";

    /**
     * Lazy creation with the no-argument constructor, so the fragment never receives an arguments
     * Bundle here.
     */
    public static OutHomeFragment getInstance() {
        if (outHomeFragment == null) {
            outHomeFragment = new OutHomeFragment();
        }
        return outHomeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.out_fragment_home, container, false);
        // initData must run before initView, since the adapter is built from mList; the three
        // requests after it return at once and fill views later in their callbacks.
        initData();
        initView(view);
        getData();
        checkMessage();
        getADData();
        return view;
    }

    /**
     * The order of these tiles fixes the meaning of positions 0 to 7 in the grid click switch, and
     * checkMessage rebuilds the same order, so a tile added or moved here must change both places.
     */
    private void initData() {
        mList = new ArrayList<>();
        mList.add(new OutHomeGridModel(R.drawable.out_audit, "垫资审核"));
        mList.add(new OutHomeGridModel(R.drawable.out_withdraw, "提现"));
        mList.add(new OutHomeGridModel(R.drawable.out_credit, "客户授信"));
        mList.add(new OutHomeGridModel(R.drawable.out_wallet, "我的钱包"));
        mList.add(new OutHomeGridModel(R.drawable.out_billing, "账单"));
        mList.add(new OutHomeGridModel(R.drawable.out_invite, "客户邀请"));
        mList.add(new OutHomeGridModel(R.drawable.out_notice, "消息通知"));
        mList.add(new OutHomeGridModel(R.drawable.out_service, "联系客服"));
    }

    private void checkMessage() {
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), CHECK_MESSAGE_URL, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String datas) {
                try {
                    JSONObject jsonObject = new JSONObject(datas);
                    String body = jsonObject.optString("body");
                    // Only the first parsed entry is read; an empty list skips the rebuild and the
                    // grid keeps its current tiles.
                    List<OutHomeMessageModel> list = JSON.parseArray(body, OutHomeMessageModel.class);
                    if (list.size() > 0) {
                        // The same eight tiles are rebuilt in the same order, and only the message
                        // tile's flag differs. For example, a body whose first entry has value
                        // true gives position 6 the flag true, and any other value gives false.
                        mList.clear() ;
                        if (list.get(0).isValue()) {
                            mList.add(new OutHomeGridModel(R.drawable.out_audit, "垫资审核"));
                            mList.add(new OutHomeGridModel(R.drawable.out_withdraw, "提现"));
                            mList.add(new OutHomeGridModel(R.drawable.out_credit, "客户授信"));
                            mList.add(new OutHomeGridModel(R.drawable.out_wallet, "我的钱包"));
                            mList.add(new OutHomeGridModel(R.drawable.out_billing, "账单"));
                            mList.add(new OutHomeGridModel(R.drawable.out_invite, "客户邀请"));
                            mList.add(new OutHomeGridModel(R.drawable.out_notice, "消息通知", true));
                            mList.add(new OutHomeGridModel(R.drawable.out_service, "联系客服"));

                        } else {
                            mList.add(new OutHomeGridModel(R.drawable.out_audit, "垫资审核"));
                            mList.add(new OutHomeGridModel(R.drawable.out_withdraw, "提现"));
                            mList.add(new OutHomeGridModel(R.drawable.out_credit, "客户授信"));
                            mList.add(new OutHomeGridModel(R.drawable.out_wallet, "我的钱包"));
                            mList.add(new OutHomeGridModel(R.drawable.out_billing, "账单"));
                            mList.add(new OutHomeGridModel(R.drawable.out_invite, "客户邀请"));
                            mList.add(new OutHomeGridModel(R.drawable.out_notice, "消息通知", false));
                            mList.add(new OutHomeGridModel(R.drawable.out_service, "联系客服"));
                        }
                        // initView has already set an adapter, so normally the first branch runs:
                        // the rebuilt list is handed over and the grid is redrawn.
                        if (adapter != null) {
                            adapter.setDate(mList);
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new OutHomeGridAdapter(getActivity(), mList);
                            mGridView.setAdapter(adapter);
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged, and the grid keeps the tiles it had.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void initView(View view) {
        mCB  = (ConvenientBanner) view.findViewById(R.id.cb_banner);
        mHaveMoneyTxt = (TextView) view.findViewById(R.id.have_money_text);
        mCreditLimitTxt = (TextView) view.findViewById(R.id.credit_limit_text);
        mGridView = (GridView) view.findViewById(R.id.grid_view);
        adapter = new OutHomeGridAdapter(getActivity(), mList);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the tile order built in initData and checkMessage.
                switch (position) {
                case 0://垫资审核
                    Intent intent = new Intent(getActivity(), OutDebtCheckActivity.class);
                    startActivity(intent);
                    break;
                case 1://提现
                    if (cashier == null){
                        cashier = Cashier.getCashier(getActivity());
                    }
                    // The session id and the number 1 go to the cashier SDK; both callbacks only
                    // delegate to the superclass, so nothing on this screen refreshes from them
                    // directly.
                    cashier.showCashierActivity(Utils.getSessionId(getActivity()), 1, new CashierCallBack() {
                        @Override
                        public void success() {
                            super.success();
                        }

                        @Override
                        public void failed() {
                            super.failed();
                        }
                    });
                    break;
                case 2://客户授信
                    Intent intent1 = new Intent(getActivity(),OutCreditActivity.class);
                    // OutCreditActivity receives the extra tag with value 0; the grid's customer
                    // invite tile sends a different tag to a different screen.
                    intent1.putExtra("tag",0);
                    startActivity(intent1);
                    break;
                case 3://我的钱包
                    Intent intent2 = new Intent(getActivity(),OutHyzMyWalletActivity.class);
                    startActivity(intent2);
                    break;
                case 4://账单
                    Intent intent3 = new Intent(getActivity(),OutBillListActivity.class);
                    startActivity(intent3);
                    break;
                case 5://客户邀请
                    Intent intent4 = new Intent(getActivity(), OutWebActivity.class);
                    // OutWebActivity receives the extra tag with value 1.
                    intent4.putExtra("tag",1);
                    startActivity(intent4);
                    break;
                case 6://消息通知
                    Intent intent5 = new Intent(getActivity(), OutMessageActivity.class);
                    startActivity(intent5);
                    break;
                case 7://联系客服
                    // The service number comes from string resources and is passed to Utils.call.
                    Utils.call(getActivity(), getResources().getString(R.string.service_phone));
                    break;
                }
            }
        });
        // The receiver is registered on the host activity, so it keeps firing until onDestroy
        // unregisters it; each onCreateView run registers it again.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refresh.pay.succeed");
        intentFilter.addAction("action.recharge.success");
        intentFilter.addAction("action.refresh.message");
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    /**
     * The two payment actions both refresh the balances through getData, and the message action
     * refreshes the grid through checkMessage; any other action is ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action.refresh.pay.succeed".equals(action)){
                getData();
            } else if ("action.recharge.success".equals(action)){
                    getData();
            } else if ("action.refresh.message".equals(action)) {
                checkMessage();
            }
        }

    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same receiver instance that initView registered on the activity.
        getActivity().unregisterReceiver(mReceiver);
    }

    private void getADData() {
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("appType", "4");
        // Cleared before the request, so the static model only ever holds the result of this fetch
        // or null.
        AdvertListModel.advertListModel = null;
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), adUrl, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String datas) {
                try {
                    JSONObject jsonObject = new JSONObject(datas);
                    String body = jsonObject.optString("body");
                    AdvertListModel.advertListModel = JSON.parseObject(body, AdvertListModel.class);
                    final List<String> ad_positionList = new ArrayList<>();
                    // Pictures are added in server order, so banner page n matches entry n of
                    // getAD_POSITION, which onItemClick relies on.
                    for (AdvertListModel.AdverModel model : AdvertListModel.advertListModel.getAD_POSITION()) {
                        ad_positionList.add(model.getAdPic());
                    }
                    // Pages turn every 4000 ms.
                    mCB.startTurning(4000);
                    // With a single picture, looping is turned off and no indicator is set; two or
                    // more pictures loop and show the two-drawable dot indicator.
                    if (ad_positionList.size() == 1){
                        mCB.setCanLoop(false);
                    } else {
                        mCB.setCanLoop(true);
                        mCB.setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
                    }
                    mCB.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                        @Override
                        public NetWorkImageHolderView createHolder() {
                            // Holders get true for these URL strings, while the fallback branches
                            // pass false with drawable ids.
                            return new NetWorkImageHolderView(true);
                        }
                    }, ad_positionList).setOnItemClickListener(OutHomeFragment.this);
                } catch (JSONException e) {
                    // On a JSON error the banner falls back to two bundled images, and no click
                    // listener is set in this branch.
                    e.printStackTrace();
                    List<Integer> ad_positionList = new ArrayList<>();
                    ad_positionList.add(R.drawable.ad_1) ;
                    ad_positionList.add(R.drawable.ad_2) ;
                    mCB.startTurning(4000);
                    mCB.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                        @Override
                        public NetWorkImageHolderView createHolder() {
                            return new NetWorkImageHolderView(false);
                        }
                    }, ad_positionList).setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
                }
            }

            @Override
            public void onFailure() {
                // A failed request uses the same two-image fallback as the JSON error branch.
                List<Integer> ad_positionList = new ArrayList<>();
                ad_positionList.add(R.drawable.ad_1) ;
                ad_positionList.add(R.drawable.ad_2) ;
                mCB.startTurning(4000);
                mCB.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                    @Override
                    public NetWorkImageHolderView createHolder() {
                        return new NetWorkImageHolderView(false);
                    }
                }, ad_positionList).setPageIndicator(new int[]{R.drawable.out_dots, R.drawable.out_dots_1});
            }
        });
    }

    /**
     * Fetches the account balances; it runs on view creation and again on either payment
     * broadcast.
     */
    private void getData() {
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(getActivity(), url, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String datas) {
                try {
                    JSONObject jsonObject = new JSONObject(datas);
                    String body = jsonObject.optString("body");
                    // An empty body leaves both texts unchanged.
                    if (!TextUtils.isEmpty(body)) {
                        OutWalletModel model = JSON.parseObject(body, OutWalletModel.class);
                        // The remaining sum goes into the credit limit text and the base amount
                        // into the have-money text.
                        mCreditLimitTxt.setText(model.getRemainingSum());
                        mHaveMoneyTxt.setText(model.getBaseAmount());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The banner page position is used directly as an index into the static ad list, which
        // holds because getADData built the pages from that list in order.
        AdvertListModel.AdverModel model = AdvertListModel.advertListModel.getAD_POSITION().get(position);
        // An ad without a link URL does nothing when tapped.
        if (!TextUtils.isEmpty(model.getAdUrl())) {
            Intent intent = new Intent(getActivity(), AboutActivity.class);
            // AboutActivity receives tag 4 along with the ad's title and URL.
            intent.putExtra("tag", 4);
            intent.putExtra("title", model.getTitle());
            intent.putExtra("url", model.getAdUrl());
            startActivity(intent);
        }
    }
}
