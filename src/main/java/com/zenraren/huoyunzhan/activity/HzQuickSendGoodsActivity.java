/*
 * Hosts the quick goods-posting screen: an ad banner loaded without login, and a two-page pager
 * holding a whole-truck fragment and a city/line fragment. The fragments call back through
 * IQuickSendGoodsFragmentInterface to dial a number, show a popup and register their views for
 * pager height. Results from picker screens are routed to whichever fragment matches the request
 * code. A LoginEvent posted on EventBus either resumes the current tab's order() or closes the
 * screen. The fragment fields are shared by the adapter, onEvent and onActivityResult, and stay
 * null until the pager builds or restores them.
 */
package com.zenraren.huoyunzhan.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.fragment.HzQuickGoodsCityCarFragment;
import com.zenraren.huoyunzhan.fragment.HzQuickGoodsWholeCarFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.interfaces.IQuickSendGoodsFragmentInterface;
import com.zenraren.huoyunzhan.model.AdvertListModel;
import com.zenraren.huoyunzhan.model.HZClientModel;
import com.zenraren.huoyunzhan.model.LoginEvent;
import com.zenraren.huoyunzhan.outsidehyz.view.NetWorkImageHolderView;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.view.CustomExpandViewPager;
import com.zenraren.huoyunzhan.view.QuickGoodsTabView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HzQuickSendGoodsActivity extends BaseFragmentActivity implements View.OnClickListener, IQuickSendGoodsFragmentInterface{

    //app banner URL
    private final String AD_URL=GloableParams.COMMON_HOST + "/app/advert/findAdvertListUnlogin.do?";


    //直接回去
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LoginEvent loginEvent) {
        // A null event is ignored. When doTag is 1, a successful login with roleRefer 3 lets the
        // fragment on the current tab carry on with order(). Any other doTag 1 outcome, and any
        // other doTag, closes the activity.
        if (loginEvent != null) {
            if (loginEvent.doTag == 1) {
                if (loginEvent.isLoginSuccess && loginEvent.roleRefer == 3) {
                    // The tab index is compared with the same constants the adapter uses to place
                    // fragments, so tab 0 maps to the whole-truck fragment and tab 1 to the city
                    // fragment.
                    if (quickGoodsTabView.getCurrentTab() == WHOLE_TAB_POSITION) {
                        // The field is null if the pager has not built this fragment yet, and then
                        // nothing is ordered.
                        if (mHzQucikGoodsWholeCarFragment != null) {
                            mHzQucikGoodsWholeCarFragment.order();
                        }
                    } else if (quickGoodsTabView.getCurrentTab() == CITY_TAB_POSITION) {
                        if (mHzQuickGoodsCityCarFragment != null) {
                            mHzQuickGoodsCityCarFragment.order();
                        }
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }

        }
    }

    /**
     * Filled in initView and used later from the getAD callbacks, so initView has to run before
     * the request is sent.
     */
    private ConvenientBanner mConvenientBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hz_quick_send_goods);

        // EventBus is registered before the views exist, so onEvent also reads quickGoodsTabView,
        // which is assigned in initView.
        initData();
        initView();

        // Runs last because the HTTP callbacks touch mConvenientBanner.
        getAD();
    }

    private void initData() {
        // Paired with unRegisterEventBus in onDestroy.
        registerEventBus();
    }

    private QuickGoodsTabView quickGoodsTabView;
    private CustomExpandViewPager mViewPager;

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the outer ScrollView back to the top each time the screen returns to the
        // foreground. sv is set at the end of initView, and onCreate always runs before onResume.
        sv.scrollTo(0, 0);
    }

    /**
     * Page count for the adapter; it has to match the length of tabAryStr and the two tab position
     * constants.
     */
    private final int FRAGMENT_VIEW_SIZE=2;

    private void initView(){
        ((ImageView)findViewById(R.id.id_iv_person)).setOnClickListener(this);
        mConvenientBanner=(ConvenientBanner)findViewById(R.id.id_cb_banner);
        ((LinearLayout)findViewById(R.id.real_time_send_goods_layout)).setOnClickListener(this);
        ((LinearLayout)findViewById(R.id.id_lay_wallet)).setOnClickListener(this);
        quickGoodsTabView=(QuickGoodsTabView) findViewById(R.id.id_view_quickGoodTab);
        mViewPager = (CustomExpandViewPager) findViewById(R.id.id_vp);

        // The tab view is given the pager only after the adapter is set, so the tabs can read page
        // count and titles from it.
        QuickSendGoodsFragmentAdapter adapter = new QuickSendGoodsFragmentAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        quickGoodsTabView.setmViewPager(mViewPager);
        //切换页面时重新计算ViewPager的高度
        quickGoodsTabView.setOnPageChaneListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // The custom pager resizes to the selected page, using the child views registered
                // through setViewPagerChildView.
                mViewPager.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }
        });

        // Starts on page 0, the whole-truck tab.
        quickGoodsTabView.setSelected(0);
        sv = (ScrollView) findViewById(R.id.id_sv);
    }


    private void getAD(){
        // A fresh empty model is stored in the static field before the request, so anything
        // reading it while the reply is pending sees an empty model instead of the previous
        // screen's ads.
        AdvertListModel.advertListModel=new AdvertListModel();
        AjaxParams params = new AjaxParams();
        params.put("appType", "1");
        HuoyunzhanApp.getHttpManager().sessionPost(this, AD_URL, params,
            new ChildAfinalHttpCallBack() {
                @Override
                public void data(String t) {
                    try {
                        JSONObject object=new JSONObject(t);
                        String body=object.getString("body");
                        AdvertListModel.advertListModel= JSON.parseObject(body, AdvertListModel.class);
                        final List<String> listUrl=new ArrayList<String>();
                        // Each ad contributes its picture URL, so banner page n shows AD_POSITION
                        // entry n. The click listener below depends on that order.
                        for (AdvertListModel.AdverModel model:AdvertListModel.advertListModel.getAD_POSITION()){
                            listUrl.add(model.getAdPic());
                        }
                        mConvenientBanner.startTurning(4000);
                        // A single image is shown without looping or dots. Any other count, zero
                        // included, loops with the two-state indicator. For example, three ads
                        // give three pages that cycle every 4000 ms.
                        if (listUrl.size()==1){
                            mConvenientBanner.setCanLoop(false);
                        }else {
                            mConvenientBanner.setCanLoop(true);
                            int[] ints={R.drawable.out_dots,R.drawable.out_dots_1};
                            mConvenientBanner.setPageIndicator(ints);
                        }
                        mConvenientBanner.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                            @Override
                            public NetWorkImageHolderView createHolder() {
                                // true is passed when the pages are remote URLs; the fallback
                                // paths pass false with local drawable ids.
                                return new NetWorkImageHolderView(true);
                            }
                        },listUrl).setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Reads the static model again by page position. An ad with an
                                // empty URL does nothing on click; otherwise AboutActivity opens
                                // with tag 4 and the ad's title and URL.
                                AdvertListModel.AdverModel adverModel =
                                    AdvertListModel.advertListModel.getAD_POSITION().get(position);
                                if (!TextUtils.isEmpty(adverModel.getAdUrl())) {
                                    Intent toAct = new Intent(HzQuickSendGoodsActivity.this, AboutActivity.class);
                                    toAct.putExtra("tag", 4);
                                    toAct.putExtra("title", adverModel.getTitle());
                                    toAct.putExtra("url", adverModel.getAdUrl());
                                    startActivity(toAct);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        // A reply without a string "body" field, or one that is not JSON, falls
                        // back to a single local image with looping off.
                        e.printStackTrace();
                        //加载默认图片√
                        List<Integer> listUrl=new ArrayList<>();
                        listUrl.add(R.drawable.ad_1);
                        mConvenientBanner.setCanLoop(false);
                        mConvenientBanner.startTurning(4000);
                        mConvenientBanner.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                            @Override
                            public NetWorkImageHolderView createHolder() {
                                return new NetWorkImageHolderView(false);
                            }
                        },listUrl).setPageIndicator(new int[]{R.drawable.out_dots,R.drawable.out_dots_1});

                    }


                }

                @Override
                public void onFailure() {
                    //加载默认图片√
                    List<Integer> listUrl=new ArrayList<>();
                    listUrl.add(R.drawable.ad_1);
                    mConvenientBanner.startTurning(4000);
                    mConvenientBanner.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
                        @Override
                        public NetWorkImageHolderView createHolder() {
                            return new NetWorkImageHolderView(false);
                        }
                    },listUrl).setPageIndicator(new int[]{R.drawable.out_dots,R.drawable.out_dots_1});

                }
            });
    }

    @Override
    public void onClick(View v) {
        // Every handled button here opens the login screen; unknown ids do nothing.
        switch (v.getId()){
            case R.id.id_iv_person:
                toLoinActivity();
                break;
            //实时货源
            case R.id.real_time_send_goods_layout:
                toLoinActivity();
                break;
            //wallet
            case R.id.id_lay_wallet:
                toLoinActivity();
                break;
            default:
                break;
        }
    }

    //跳转到登录页面
    protected void toLoinActivity(){
        Intent mIntent = new Intent(HzQuickSendGoodsActivity.this, LoginActivity.class);
        startActivity(mIntent);
    }

    /**
     * Stored before the empty check so onRequestPermissionsResult can dial it once the user
     * answers the permission prompt.
     */
    private String mPhonNum; //保存电话号码使用
    private final int requestCallPhonePermission=1; //请求拨打电话

    @Override
    public void callPhone(String phoneNum) {
        mPhonNum=phoneNum;
        // An empty or null number shows a short toast and stops before any permission check.
        if(TextUtils.isEmpty(phoneNum)){
            GrayToast.showShort("电话号码为空");
            return;
        }

        // Without CALL_PHONE the permission is requested with code 1, and dialing continues in
        // onRequestPermissionsResult. With it, the dialer opens right away.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission
            .CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]
                {Manifest.permission.CALL_PHONE},requestCallPhonePermission);
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse
                ("tel:" + phoneNum));
            startActivity(intent);
        }
    }

    private ScrollView sv;

    @Override
    public void showEvaluatePopwindow(View v) {
        View evaluateView = LayoutInflater.from(this).inflate(R.layout.layout_pop_evaluate, null);

        final TextView tvUnitVOlume=(TextView)evaluateView.findViewById(R.id.unit_volume);
        final TextView tvUnitPieces=(TextView)evaluateView.findViewById(R.id.unit_piece);
        final TextView tvUnitWeight=(TextView)evaluateView.findViewById(R.id.unit_weight);

        // Built with focusable true; the BitmapDrawable background together with
        // setOutsideTouchable lets a tap outside the popup dismiss it.
        final PopupWindow popupWindow = new PopupWindow(evaluateView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);


        // The position is computed relative to the anchor v, then moved left by the width_18
        // dimension before the popup is shown at those window coordinates.
        int[] location = UiUtils.calculatePopWindowPos(v, evaluateView, true);
        location[0]-= (int) UiUtils.getDimens(R.dimen.width_18);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY,
                location[0], location[1]);

    }

    @Override
    public void setViewPagerChildView(View childView, int keyTag) {
        // Fragments register their content view under a key so the pager can use it when
        // resetHeight sizes each page.
        mViewPager.setObjectForView(childView,keyTag);
    }

    protected HzQuickGoodsWholeCarFragment mHzQucikGoodsWholeCarFragment;
    protected HzQuickGoodsCityCarFragment mHzQuickGoodsCityCarFragment;

    /**
     * Tab titles, indexed by WHOLE_TAB_POSITION and CITY_TAB_POSITION.
     */
    protected final String[] tabAryStr = { "整车运输", "城配+专线" };

    /**
     * Request codes 1 to 4 choose which fragment and which place slot receive a picked client in
     * onActivityResult.
     */
    protected final int REQUEST_CODE_WHOLE_TAKE = 1;
    protected final int REQUEST_CODE_WHOLE_TARGET = 2;

    protected final int REQUEST_CODE_CITY_TAKE = 3;
    protected final int REQUEST_CODE_CITY_TARGET = 4;

    protected final int WHOLE_TAB_POSITION=0;
    protected final int CITY_TAB_POSITION=1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        HZClientModel clientModel;
        // Each case needs RESULT_OK and a non-null Intent, reads the "clientObj" HZClientModel,
        // and passes it to the matching fragment. TAKE codes pass slot 0 and TARGET codes pass
        // slot 1; for example, code 4 updates slot 1 of the city fragment. Unknown codes are
        // ignored.
        switch (requestCode){
            case REQUEST_CODE_WHOLE_TAKE:
                if (resultCode==Activity.RESULT_OK&&data!=null){
                    clientModel= data.getParcelableExtra("clientObj");
                    if (mHzQucikGoodsWholeCarFragment!=null){
                        mHzQucikGoodsWholeCarFragment.updateGoodsPlace(clientModel, 0);
                    }
                }
                break;
            //整车目的地
            case REQUEST_CODE_WHOLE_TARGET:
                if (resultCode==Activity.RESULT_OK&&data!=null){
                    clientModel= data.getParcelableExtra("clientObj");
                    if (mHzQucikGoodsWholeCarFragment!=null){
                        mHzQucikGoodsWholeCarFragment.updateGoodsPlace(clientModel,1);
                    }
                }
                break;
            case REQUEST_CODE_CITY_TAKE:
                if (resultCode==Activity.RESULT_OK&&data!=null){
                    clientModel= data.getParcelableExtra("clientObj");
                    if (mHzQuickGoodsCityCarFragment!=null){
                        mHzQuickGoodsCityCarFragment.updateGoodsPlace(clientModel, 0);
                    }
                }
                break;
            case REQUEST_CODE_CITY_TARGET:
                if (resultCode==Activity.RESULT_OK&&data!=null){
                    clientModel= data.getParcelableExtra("clientObj");
                    if (mHzQuickGoodsCityCarFragment!=null){
                        mHzQuickGoodsCityCarFragment.updateGoodsPlace(clientModel, 1);
                    }
                }
                break;
        }

    }

    /**
     * A state adapter, so fragments of pages that go off screen can be destroyed and later rebuilt
     * from saved state.
     */
    public class QuickSendGoodsFragmentAdapter extends FragmentStatePagerAdapter {
        protected LayoutInflater mInflater;
        public QuickSendGoodsFragmentAdapter(Context context, FragmentManager fm) {
            super(fm);
            mInflater=LayoutInflater.from(context);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0..1 get an empty title instead of an index error.
            if (position < 0 || position >= FRAGMENT_VIEW_SIZE) {
                return "";
            }
            return tabAryStr[position];
        }

        @Override
        public int getCount() {
            return FRAGMENT_VIEW_SIZE;
        }

        @Override
        public Fragment getItem(int position) {
            if (position < 0 || position >= FRAGMENT_VIEW_SIZE) {
                return null;
            }

            // Fragments are created lazily and cached in the activity fields, so onEvent and
            // onActivityResult reach the same instances the pager shows.
            if (position == WHOLE_TAB_POSITION) {
                if (mHzQucikGoodsWholeCarFragment == null) {
                    mHzQucikGoodsWholeCarFragment = HzQuickGoodsWholeCarFragment.instance();
                }
                return mHzQucikGoodsWholeCarFragment;
            } else if (position == CITY_TAB_POSITION){
                if (mHzQuickGoodsCityCarFragment == null) {
                    mHzQuickGoodsCityCarFragment = HzQuickGoodsCityCarFragment.instance();
                }
                return mHzQuickGoodsCityCarFragment;
            }

            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager can return a restored fragment without calling
            // getItem, so the fields are refreshed here to point at the instance actually
            // attached.
            Object item = super.instantiateItem(container, position);
            if (item instanceof HzQuickGoodsWholeCarFragment) {
                mHzQucikGoodsWholeCarFragment = (HzQuickGoodsWholeCarFragment) item;
            } else if (item instanceof HzQuickGoodsCityCarFragment) {
                mHzQuickGoodsCityCarFragment = (HzQuickGoodsCityCarFragment) item;
            }
            return item;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            case requestCallPhonePermission:
                // An empty result array, as when the prompt is cancelled, is treated as a denial
                // and shows a toast. On a grant the number saved by callPhone is dialed.
                if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse
                        ("tel:" + mPhonNum));
                    startActivity(intent);
                } else {
                    GrayToast.showShort("拨打电话权限被拒");
                }
                break;
            default:
                break;
        }

    }
}
