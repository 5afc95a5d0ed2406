/*
 * Hosts the main screen as a fragment tab host with four tabs: send goods, orders, messages and
 * mine. The first tab holds either the logged-in send-goods fragment (tag "loginGoods") or the
 * quick-send fragment (tag "goods"), chosen from the login state when the tabs are built. Clicking
 * the orders, messages or mine tab while logged out opens the login screen instead of switching.
 * onActivityResult then either swaps in the logged-in fragment after a login, or parses address
 * JSON returned by a picker and passes it to whichever send-goods fragment its tag lookup finds.
 * getTabTagByIndex is the single source of the tag strings, so the tabs, the lookups and the swap
 * agree.
 */
package com.zenraren.huoyunzhan.hzrestruct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.RzBaseActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.SendOrRecipientGoodsInfoListBean;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzAuthorizeFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzMessageFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzMineFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzQuickSendsGoodsFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzSendGoodsFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.RzMainFragmentsInterface;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.CustomTabChangeFragmentHost;
import com.zenraren.huoyunzhan.view.MainTabIndicatorView;

public class RZMainActivity extends RzBaseActivity implements RzMainFragmentsInterface {

    //login
    protected final int REQUEST_CODE_LOGIN = 1;
    /**
     * After a successful login, this code carries the quick-send fragment's order JSON into the
     * new fragment. REQUEST_CODE_LOGIN instead builds it with an empty order and reapplies the
     * current tab.
     */
    protected final int REQUEST_CODE_ORDER_LOGIN = 4;

    //take place
    protected final int REQUEST_CODE_TAKE_PLACE = 2;
    //deliever place
    protected final int REQUEST_CODE_DELIEVER_PLACE = 3;

    //take place
    protected final int REQUEST_CODE_TAKE_PLACE_LOGIN = 5;
    //deliever place
    protected final int REQUEST_CODE_DELIEVER_PLACE_LOGIN = 6;
    //road place
    protected final int REQUEST_CODE_ROAD_PALCE = 7;

    /**
     * Fragments are placed into R.id.id_frameContainer, the container that
     * replaceLoginSendGoodsFragment also targets.
     */
    private CustomTabChangeFragmentHost mTabHost;
    /**
     * The four indicator fields are assigned only as a side effect of getTabView, so they stay
     * null until initTab has built the tabs. setTabIndexSelected needs all four of them.
     */
    protected MainTabIndicatorView mSendGoodsTabindicatorView;
    protected MainTabIndicatorView mBillTabindicatorView;
    protected MainTabIndicatorView mMessageTabindicatorView;
    protected MainTabIndicatorView mMineTabIndicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTab, because initTab looks up android.R.id.tabhost in
        // it.
        setContentView(R.layout.activity_rzmain);

        initTab();
        initView();
    }

    private void initTab() {
        mTabHost = (CustomTabChangeFragmentHost) findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.id_frameContainer);
        // A null divider drawable removes the separators between tab indicators.
        mTabHost.getTabWidget().setDividerDrawable(null);
        // Indices 0 to 3 each add one tab; index 4 reaches default and adds none.
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    // The login state is read once, at build time, to pick the tab-0 fragment and
                    // tag. Both variants share the first indicator view.
                    if (Utils.isLogin()) {
                        mTabHost.addTab(mTabHost.newTabSpec(getTabTagByIndex(0)).setIndicator(getTabView(i)), RzSendGoodsFragment.class, null);
                    } else {
                        //发货-未登录、注册时
                        mTabHost.addTab(mTabHost.newTabSpec(getTabTagByIndex(-1)).setIndicator(getTabView(i)), RzQuickSendsGoodsFragment.class, null);
                    }
                    break;
                case 1:
                    //委托单
                    mTabHost.addTab(mTabHost.newTabSpec(getTabTagByIndex(1)).setIndicator(getTabView(i)), RzAuthorizeFragment.class, null);
                    break;
                case 2:
                    //消息
                    mTabHost.addTab(mTabHost.newTabSpec(getTabTagByIndex(2)).setIndicator(getTabView(i)), RzMessageFragment.class, null);
                    break;
                case 3:
                    //me
                    mTabHost.addTab(mTabHost.newTabSpec(getTabTagByIndex(3)).setIndicator(getTabView(i)), RzMineFragment.class, null);
                    break;
                default:
                    break;
            }
        }

        // The boolean goes back to the tab host. It is true once the indicators are updated, and
        // false when the login screen was launched instead, in which case the indicators are left
        // as they were.
        mTabHost.setmOnTabClickListener(new CustomTabChangeFragmentHost.OnTabClickListener() {
            @Override
            public boolean onTabClick(String tag) {
                // Both tab-0 tags map to indicator 0, since either fragment may occupy the first
                // tab.
                if (tag.equals(getTabTagByIndex(-1))) {
                    setTabIndexSelected(0);
                } else if (tag.equals(getTabTagByIndex(0))) {
                    setTabIndexSelected(0);
                } else if (tag.equals(getTabTagByIndex(1))) {
                    //委托单
                    if (Utils.isLogin()) {
                        setTabIndexSelected(1);
                    } else {
                        // The login result comes back through onActivityResult under
                        // REQUEST_CODE_LOGIN.
                        startActyForResult(RZLoginActivity.class, null, REQUEST_CODE_LOGIN);
                        return false;
                    }
                } else if (tag.equals(getTabTagByIndex(2))) {
                    //消息
                    if (Utils.isLogin()) {
                        setTabIndexSelected(2);
                    } else {
                        startActyForResult(RZLoginActivity.class, null, REQUEST_CODE_LOGIN);
                        return false;
                    }
                } else if (tag.equals(getTabTagByIndex(3))) {
                    //me
                    if (Utils.isLogin()) {
                        setTabIndexSelected(3);
                    } else {
                        startActyForResult(RZLoginActivity.class, null, REQUEST_CODE_LOGIN);
                        return false;
                    }
                }

                // A tag matching none of the branches also returns true, with no indicator change.
                return true;
            }
        });
        //Default is home section
        mTabHost.setCurrentTab(0);
        // Only this indicator is highlighted at start; after that, highlighting is driven by the
        // click listener and onActivityResult.
        mSendGoodsTabindicatorView.setTabSelected(true);
    }

    /**
     * Clears all four indicators, then highlights one. For example, index 2 leaves only the
     * messages indicator selected, while any index outside 0 to 3 leaves all of them cleared.
     */
    private void setTabIndexSelected(int index) {
        mSendGoodsTabindicatorView.setTabSelected(false);
        mBillTabindicatorView.setTabSelected(false);
        mMessageTabindicatorView.setTabSelected(false);
        mMineTabIndicatorView.setTabSelected(false);
        switch (index) {
            case 0:
                mSendGoodsTabindicatorView.setTabSelected(true);
                break;
            case 1:
                mBillTabindicatorView.setTabSelected(true);
                break;
            case 2:
                mMessageTabindicatorView.setTabSelected(true);
                break;
            case 3:
                mMineTabIndicatorView.setTabSelected(true);
                break;
            default:
                break;
        }
    }

    private void initView() {

    }

    /**
     * 根据index 获取tab item view
     */
    private View getTabView(int index) {
        MainTabIndicatorView tabView = new MainTabIndicatorView(this);
        int[] drawableId = null;
        // Every tab uses the same colour pair; only the drawable pair and label differ per index.
        int[] colorId = new int[]{R.color.light_grey, R.color.red_color_e23f};
        String name = null;
        switch (index) {
            case 0:
                drawableId = new int[]{R.drawable.tab_homepage_normal, R.drawable.tab_homepage_click};
                name = "发货";
                // The view is kept so setTabIndexSelected can toggle it later.
                mSendGoodsTabindicatorView = tabView;
                break;
            case 1:
                drawableId = new int[]{R.drawable.tab_order_normal, R.drawable.tab_order_click};
                name = "委托单";
                mBillTabindicatorView = tabView;
                break;
            case 2:
                drawableId = new int[]{R.drawable.ic_message_normal, R.drawable.tab_message_click};
                name = "消息";
                mMessageTabindicatorView = tabView;
                break;
            case 3:
                drawableId = new int[]{R.drawable.tab_me_normal, R.drawable.tab_me_click};
                name = "我的";
                mMineTabIndicatorView = tabView;
                break;
            default:
                break;
        }

        // An unknown index returns an indicator with no resources set.
        if (drawableId != null) {
            tabView.setViewResource(drawableId, colorId, name);
        }
        return tabView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = null;
        // Cases 2 and 3 serve the quick-send fragment (tag "goods"). Cases 5, 6 and 7 serve the
        // logged-in fragment (tag "loginGoods").
        switch (requestCode) {
            //关于发货-登录界面返回
            case REQUEST_CODE_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    //登录成功
                    LogUtil.i("货主主页登录返回2", "success");
                    // Passing false makes the new fragment start with an empty order JSON.
                    replaceLoginSendGoodsFragment(false);
                    // Reapplies whatever tab the host reports as current: its indicator, the host
                    // selection, and onTabChanged with its tag. Tab 0 now resolves to
                    // "loginGoods", the fragment just added.
                    int currentTab = mTabHost.getCurrentTab();
                    setTabIndexSelected(currentTab);
                    mTabHost.setCurrentTab(currentTab);
                    mTabHost.onTabChanged(getTabTagByIndex(currentTab));
                } else {
                    //回到首页0
                    mTabHost.setCurrentTab(0);
                    mTabHost.onTabChanged(getTabTagByIndex(-1));
                }
                break;
            case REQUEST_CODE_ORDER_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    LogUtil.i("货主主页登录返回", "success");
                    // Passing true copies the quick-send fragment's order JSON into the logged-in
                    // fragment.
                    replaceLoginSendGoodsFragment(true);

                }
                break;

            //take place
            case REQUEST_CODE_TAKE_PLACE:
                if (resultCode == Activity.RESULT_OK) {
                    // This path and the next read data only after RESULT_OK. The *_LOGIN cases
                    // below ignore resultCode and null-check data instead.
                    Bundle bundles = data.getExtras();

                    if (bundles != null) {
                        String topInfoJson = bundles.getString("addressInfo");
                        // fastjson maps the "addressInfo" JSON string onto the address bean.
                        SendOrRecipientGoodsInfoListBean takeAddress = JSON.parseObject(topInfoJson, SendOrRecipientGoodsInfoListBean.class);

                        // The lookup uses the "goods" tag, so the address goes to the quick-send
                        // fragment.
                        RzQuickSendsGoodsFragment sendGoodsFragment = (RzQuickSendsGoodsFragment) getSupportFragmentManager().findFragmentByTag(getTabTagByIndex(-1));
                        sendGoodsFragment.updateTakePlace(takeAddress);
                    }
                }
                break;

            //deliever place
            case REQUEST_CODE_DELIEVER_PLACE:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundles = data.getExtras();

                    if (bundles != null) {
                        String topInfoJson = bundles.getString("addressInfo");
                        SendOrRecipientGoodsInfoListBean receiverAddress = JSON.parseObject(topInfoJson, SendOrRecipientGoodsInfoListBean.class);

                        RzQuickSendsGoodsFragment sendGoodsFragment = (RzQuickSendsGoodsFragment) getSupportFragmentManager().findFragmentByTag(getTabTagByIndex(-1));
                        sendGoodsFragment.updateDelieverPlace(receiverAddress);
                    }
                }
                break;

            //take place
            case REQUEST_CODE_TAKE_PLACE_LOGIN:
                // Any result that carries extras is applied, whatever its resultCode; without
                // extras, bundle stays null and nothing happens.
                if (data != null) {
                    bundle = data.getExtras();
                }

                if (bundle != null) {
                    String topInfoJson = bundle.getString("addressInfo");
                    SendOrRecipientGoodsInfoListBean address = JSON.parseObject(topInfoJson, SendOrRecipientGoodsInfoListBean.class);

                    // The lookup uses the "loginGoods" tag, the fragment added after login or
                    // built at start-up when already logged in.
                    RzSendGoodsFragment sendGoodsFragment = (RzSendGoodsFragment) getSupportFragmentManager().findFragmentByTag(getTabTagByIndex(0));
                    sendGoodsFragment.updateTakePlace(address);
                }
                break;

            case REQUEST_CODE_DELIEVER_PLACE_LOGIN:
                if (data != null) {
                    bundle = data.getExtras();
                }

                if (bundle != null) {
                    String topInfoJson = bundle.getString("addressInfo");
                    SendOrRecipientGoodsInfoListBean address = JSON.parseObject(topInfoJson, SendOrRecipientGoodsInfoListBean.class);

                    RzSendGoodsFragment sendGoodsFragment = (RzSendGoodsFragment) getSupportFragmentManager().findFragmentByTag(getTabTagByIndex(0));
                    sendGoodsFragment.updateDeliverPlace(address);
                }

                break;

            //add road place
            case REQUEST_CODE_ROAD_PALCE:
                if (data != null) {
                    bundle = data.getExtras();
                }

                if (bundle != null) {
                    String topInfoJson = bundle.getString("addressInfo");
                    // The "tag" extra is a numeric string offset by 2. For example, "3" gives road
                    // index 1. A missing or non-numeric value makes Integer.parseInt throw
                    // NumberFormatException.
                    int index = Integer.parseInt(bundle.getString("tag"));
                    index = index - 2;
                    SendOrRecipientGoodsInfoListBean address = JSON.parseObject(topInfoJson, SendOrRecipientGoodsInfoListBean.class);


                    RzSendGoodsFragment sendGoodsFragment = (RzSendGoodsFragment) getSupportFragmentManager().findFragmentByTag(getTabTagByIndex(0));
                    sendGoodsFragment.updateRoadPlace(index, address);
                }
                break;
        }
    }

    /**
     * 登录成功后刷新发货页面内容
     */
    private void replaceLoginSendGoodsFragment(boolean showDialog) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Looks up the quick-send fragment, the only one registered under "goods".
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(getTabTagByIndex(-1));

        // The order JSON stays empty unless showDialog is true and the "goods" fragment really is
        // a quick-send fragment.
        String orderJson = "";
        if (showDialog && fragmentByTag instanceof RzQuickSendsGoodsFragment) {
            RzQuickSendsGoodsFragment fragment = (RzQuickSendsGoodsFragment) fragmentByTag;
            orderJson = fragment.getOrderJson();
        }

        RzSendGoodsFragment loginFragment = RzSendGoodsFragment.newInstance(orderJson);

        // The remove and add happen only when a "goods" fragment exists.
        if (fragmentByTag != null) {
            // The new fragment goes into the same container under "loginGoods", so later
            // getTabTagByIndex(0) lookups in onActivityResult find it.
            transaction.remove(fragmentByTag);
            transaction.add(R.id.id_frameContainer, loginFragment, getTabTagByIndex(0));
            LogUtil.i("货主主页登录返回3", "success");
        }
        // The commit runs even when nothing was queued, that is, when no "goods" fragment existed.
        transaction.commit();
    }


    /**
     * Maps a tab index to its fragment tag. -1 is the logged-out send-goods variant, and any other
     * unlisted index yields an empty string.
     */
    private String getTabTagByIndex(int index) {
        if (index == -1) {
            return "goods";
        }

        if (index == 0) {
            return "loginGoods";
        }

        if (index == 1) {
            return "orders";
        }

        if (index == 2) {
            return "msgs";
        }

        if (index == 3) {
            return "mine";
        }

        return "";
    }

}
