/*
 * A bottom dialog that walks the user through a three-step province, city and district choice,
 * using remote region lookups. On open, all provinces are loaded into the one grid. A grid tap
 * stores the pick in address at the index given by currentSelect, then asks the server for that
 * region's children by parentId. When the reply is non-empty, the matching list is refilled, put
 * in the grid, and the step advances through setCurrentSelect, which is where currentSelect is
 * assigned and the three header tabs are redrawn. The tabs also let the user go back a step.
 * Picking a district hands all three picks to IChooseAddressResult and closes the dialog.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.RzAddressSelectAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzProvinceBean;
import com.zenraren.huoyunzhan.hzrestruct.view.OnClickEvent;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RzChoosePCDAddressDialogFragment extends BaseAbsDialogFragment {
    /**
     * Receives the finished province, city and district; when it is null the dialog still closes
     * after the district tap.
     */
    protected IChooseAddressResult iChooseAddressResult;
    private LinearLayout lay_province;//省布局
    private LinearLayout lay_city;//市布局
    private LinearLayout lay_district;//地区布局
    private TextView tv_province;//省
    private TextView tv_city;//市
    private TextView tv_district;//区
    private View view_province;//省下面的横线
    private View view_city;//市下面的横线
    private View view_district;//地区下面的横线
    /**
     * One grid serves all three levels; the adapter's data is swapped for province, city or
     * district as the step changes.
     */
    private GridView gv_select;

    private View mView;

    private RzAddressSelectAdapter addressSelectAdapter;

    /**
     * Parsed lists for each level; city and district are refilled from scratch on each successful
     * child lookup.
     */
    private List<RzProvinceBean> province = new ArrayList<>();
    private List<RzProvinceBean> city = new ArrayList<>();
    private List<RzProvinceBean> district = new ArrayList<>();

    /**
     * Current step: 0 for province, 1 for city, 2 for district.
     */
    private int currentSelect = 0;

    /**
     * Picks by level: index 0 holds the province, 1 the city and 2 the district. The step handlers
     * read only the lower indexes, so a higher entry is only meaningful once the lower ones are
     * set.
     */
    private RzProvinceBean[] address = new RzProvinceBean[3];

    private String mProviceUrl = GloableParams.RZ_BASE_HOST + "/wl/common-service/region/queryAllProvince";

    /**
     * Shared child lookup for both city and district; the parent region id is sent as "parentId".
     */
    private String mSearchUnderAddressUrl = GloableParams.RZ_BASE_HOST + "/wl/common-service/region/queryByParentId";

    @Override
    protected void initView(View view) {
        super.initView(view);
        findView(view);
        // init must run before initEvent and getData, because both use the views and adapter it
        // creates. It also calls setCurrentSelect(0), which needs the adapter.
        init(view);
        initEvent();
        getData();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.rz_dialog_layout_choosepcd_address;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }


    /**
     * Sends no parameters. A null or empty parsed list leaves the grid unchanged, and a failed
     * request leaves it as it was with no message.
     */
    private void getData() {
        HuoyunzhanApp.getHttpManager().get(mProviceUrl,
                new HashMap<String, String>(),
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String response) {
                        List<RzProvinceBean> result  = JSON.parseArray(response,RzProvinceBean.class);
                        if(result!=null&&result.size()>0){
                            province.clear();
                            province.addAll(result);
                            addressSelectAdapter.setData(province);
                        }

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * Set this before the user reaches the district step, or the result is dropped.
     */
    public void setiChooseAddressResult(IChooseAddressResult iChooseAddressResult) {
        this.iChooseAddressResult = iChooseAddressResult;
    }


    private void init(View view) {
        lay_province = (LinearLayout) view.findViewById(R.id.lay_province);
        lay_city = (LinearLayout) view.findViewById(R.id.lay_city);
        lay_district = (LinearLayout) view.findViewById(R.id.lay_district);

        tv_province = (TextView) view.findViewById(R.id.tv_province);
        tv_city = (TextView) view.findViewById(R.id.tv_city);
        tv_district = (TextView) view.findViewById(R.id.tv_district);

        view_province = view.findViewById(R.id.view_province);
        view_city = view.findViewById(R.id.view_city);
        view_district = view.findViewById(R.id.view_district);

        gv_select = (GridView) view.findViewById(R.id.gv_select);

        addressSelectAdapter = new RzAddressSelectAdapter(getActivity());
        gv_select.setAdapter(addressSelectAdapter);
        setCurrentSelect(currentSelect);
    }

    /**
     * 给控件设置点击 监听器
     */
    private void initEvent() {
        gv_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (currentSelect) {
                    case 0: //选择省第一步
                        // Picking a province does not move the step by itself. Step 1 is entered
                        // only when the city request returns a non-empty list; otherwise the grid
                        // stays on provinces. Earlier picks in address[1] and address[2] are
                        // cleared here.
                        address[currentSelect] = province.get(position);
                        address[1] = null;
                        address[2] = null;
                        //重新赋值city集合的数据
                        refreshCityData(address[0].getRegionid());
                        break;
                    case 1: //选择城市第二步
                        // The step stays at 1 until refreshDistrictData gets a non-empty list
                        // back; only then does it call setCurrentSelect(2).
                        address[currentSelect] = city.get(position);
                        //重新赋值district集合的数据
                        refreshDistrictData(address[1].getRegionid());
                        break;
                    case 2://选择地区第三步 完成后回调结果
                        //点击后将地区信息存入
                        address[currentSelect] = district.get(position);
                        // Here address[0] and address[1] are both set, because step 2 is reached
                        // only after a city is picked.
                        if (iChooseAddressResult != null) {
                            iChooseAddressResult.chooseResult(address[0], address[1], address[2]);
                        }
                        dismiss();
                        break;
                }

            }
        });

        // The province tab is always reachable. Going back there keeps earlier picks until a new
        // province is tapped.
        lay_province.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                setCurrentSelect(0);
            }
        });

        lay_city.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Guarded because setCurrentSelect(1) reads address[0].getName() and would fail on
                // a null province.
                if (address[0] != null) {
                    setCurrentSelect(1);
                }
            }
        });

        lay_district.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Same guard for step 2, which reads both address[0] and address[1].
                if (address[1] != null) {
                    setCurrentSelect(2);

                }
            }
        });
    }

    //刷新区数据  根据市的id从接口查询对应的子数据 赋值给district集合
    private void refreshDistrictData(String parentId) {
        // An empty id sends no request, so the grid stays on the city list.
        if (TextUtils.isEmpty(parentId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId", parentId);
        HuoyunzhanApp.getHttpManager().get(mSearchUnderAddressUrl,
                params,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String response) {
                        List<RzProvinceBean> result  = JSON.parseArray(response,RzProvinceBean.class);
                        if(result!=null&&result.size()>0){
                            district.clear();
                            district.addAll(result);
                            addressSelectAdapter.setData(district);
                            // The step moves only after the list has data. An empty reply keeps
                            // the user on the city step.
                            setCurrentSelect(2);

                        }

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    //刷新市数据  根据省的id从接口查询对应的子数据 赋值给city集合
    private void refreshCityData(String parentId) {
        // An empty province id skips the request, so the step stays at 0.
        if (TextUtils.isEmpty(parentId)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId", parentId);
        HuoyunzhanApp.getHttpManager().get(mSearchUnderAddressUrl,
                params,
                new ChildAfinalHttpCallBack() {
                    @Override
                    public void data(String response) {
                        List<RzProvinceBean> result  = JSON.parseArray(response,RzProvinceBean.class);
                        if(result!=null&&result.size()>0){
                            city.clear();
                            city.addAll(result);
                            addressSelectAdapter.setData(result);
                            // Moving to step 1 also shows the city tab with "请选择", because
                            // address[1] was cleared when the province was tapped.
                            setCurrentSelect(1);

                        }

                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    /**
     * 根据选择的步骤重置三级联动的位置
     */
    public void setCurrentSelect(int currentSelect) {
        // Example: after province A and city B are chosen and the district list returns, step 2
        // shows A and B in gray with their underlines hidden, and the district tab reads "请选择" in
        // the highlight color. Steps 1 and 2 expect the lower picks to be non-null.
        this.currentSelect = currentSelect;
        switch (currentSelect) {
            // Step 0 hides the city and district tabs and always shows the province list.
            case 0:
                lay_province.setVisibility(View.VISIBLE);
                if(address[0]==null){
                    tv_province.setText("请选择");
                }else{
                    tv_province.setText(address[0].getName());
                    addressSelectAdapter.setData(province);
                }

                tv_province.setTextColor(UiUtils.getResColor(R.color.sdk_title_background));
                view_province.setVisibility(View.VISIBLE);

                lay_city.setVisibility(View.GONE);
                lay_district.setVisibility(View.GONE);
                addressSelectAdapter.setData(province);
                break;
            case 1:
                lay_province.setVisibility(View.VISIBLE);
                tv_province.setText(address[0].getName());
                tv_province.setTextColor(UiUtils.getResColor(R.color.gray));
                view_province.setVisibility(View.INVISIBLE);

                lay_city.setVisibility(View.VISIBLE);
                if(address[1]==null){
                    tv_city.setText("请选择");
                }else{
                    tv_city.setText(address[1].getName());
                    addressSelectAdapter.setData(city);
                }
                tv_city.setTextColor(UiUtils.getResColor(R.color.sdk_title_background));

                view_city.setVisibility(View.VISIBLE);

                lay_district.setVisibility(View.GONE);
                break;
            case 2:
                lay_province.setVisibility(View.VISIBLE);
                tv_province.setText(address[0].getName());
                tv_province.setTextColor(UiUtils.getResColor(R.color.gray));
                view_province.setVisibility(View.INVISIBLE);

                lay_city.setVisibility(View.VISIBLE);
                tv_city.setText(address[1].getName());
                tv_city.setTextColor(UiUtils.getResColor(R.color.gray));
                view_city.setVisibility(View.INVISIBLE);

                lay_district.setVisibility(View.VISIBLE);
                tv_district.setText("请选择");
                tv_district.setTextColor(UiUtils.getResColor(R.color.sdk_title_background));
                view_district.setVisibility(View.VISIBLE);
                break;
            // Shows all three names in gray. This needs all three entries of address to be set.
            default:
                //显示已选择的三级地址
                lay_province.setVisibility(View.VISIBLE);
                tv_province.setText(address[0].getName());
                tv_province.setTextColor(UiUtils.getResColor(R.color.gray));
                view_province.setVisibility(View.INVISIBLE);

                lay_city.setVisibility(View.VISIBLE);
                tv_city.setText(address[1].getName());
                tv_city.setTextColor(UiUtils.getResColor(R.color.gray));
                view_city.setVisibility(View.INVISIBLE);

                lay_district.setVisibility(View.VISIBLE);
                tv_district.setText(address[2].getName());
                tv_district.setTextColor(UiUtils.getResColor(R.color.gray));
                view_district.setVisibility(View.INVISIBLE);
                break;

        }
        // Redraws the grid after any setData above.
        addressSelectAdapter.notifyDataSetChanged();

    }

    /**
     * 初始化控件
     */
    private void findView(View view) {
        // Only the close button is wired here; the other views are looked up in init.
        ImageView closeIv = (ImageView) view.findViewById(R.id.iv_close);
        closeIv.setOnClickListener(v -> dismiss());
    }

    /**
     * Called once per completed pick, with the arguments in province, city, district order.
     */
    public interface IChooseAddressResult {
        void chooseResult(RzProvinceBean province, RzProvinceBean city, RzProvinceBean district);
    }
}
