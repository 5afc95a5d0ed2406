/*
 * Fills province, city and district pickers on three WheelView controls for subclasses that call
 * initProvinceDatas with their wheels. ProvinceAsyncTask parses area data read from a local file
 * and, if that yields no provinces, fetches the list over the network. Either result goes to
 * InitAsyncTask, which in the background flattens it into name arrays and lookup maps and presets
 * the first province, city and district as current. Back on the main thread it fills the province
 * wheel, calls updateCities (which in turn calls updateAreas), then runs the doInPostExecute hook.
 * The update methods read mProvinceDatas and the maps, so they must not run before InitAsyncTask
 * has finished.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.AsyncTask;

import com.zenraren.huoyunzhan.impl.CityDataCallBack;
import com.zenraren.huoyunzhan.model.CityModel;
import com.zenraren.huoyunzhan.model.DistrictModel;
import com.zenraren.huoyunzhan.model.ProvinceModel;
import com.zenraren.huoyunzhan.utils.CityUtils;
import com.zenraren.huoyunzhan.widget.WheelView;
import com.zenraren.huoyunzhan.widget.adapter.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseAddressActivity extends BaseActivity {

    /**
     * 所有省
     */
    protected String[] mProvinceDatas;
    /**
     * key - 省 value - 市
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();
    /**
     * key - 市 value - 区
     */
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    /**
     * key - 区 value - 邮编
     */
    protected Map<String, String> mZipcodeDatasMap = new HashMap<String, String>();
    /**
     * Current selections: province and city stay null until InitAsyncTask presets them, while
     * district and zip code start as empty strings.
     */
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName = "";
    protected String mCurrentZipCode = "";

    /**
     * Each is created on the first update and refilled afterwards through setChangeData, so the
     * city and district wheels each keep a single adapter.
     */
    private ArrayWheelAdapter mCityAdapter;
    private ArrayWheelAdapter mAreaAdapter;
    WheelView mViewProvince;
    WheelView mViewDistrict;
    WheelView mViewCity;

    /**
     * Stores the wheels that the tasks' onPostExecute methods later use, so all three must be real
     * views; the data itself loads asynchronously.
     */
    protected void initProvinceDatas(WheelView viewProvince,
                                     WheelView viewCity, WheelView viewDistrict) {
        this.mViewProvince = viewProvince;
        this.mViewCity = viewCity;
        this.mViewDistrict = viewDistrict;

        getAssets();

        new ProvinceAsyncTask().execute();
    }

    class ProvinceAsyncTask extends AsyncTask<Void, Void, List<ProvinceModel>> {

        @Override
        protected List<ProvinceModel> doInBackground(Void... params) {
            return CityUtils.parseAreaToProvinceList(CityUtils.readFiles(BaseAddressActivity.this));
        }

        @Override
        protected void onPostExecute(List<ProvinceModel> list) {
            super.onPostExecute(list);

            // 本地数据为空时从网络获取
            if (list == null || list.size() == 0) {
                // Null or empty local data falls back to the network request, whose callback
                // starts the same InitAsyncTask that the local path uses.
                CityUtils.sendHttpRequest(getApplicationContext(), new CityDataCallBack() {
                    @Override
                    public void cityData(List<ProvinceModel> list) {
                        new InitAsyncTask().execute(list);
                    }
                });
            } else {
                new InitAsyncTask().execute(list);
            }
        }
    }

    /**
     * Empty hook run once the wheels are first filled; subclasses override it to act when the
     * address data is ready.
     */
    protected void doInPostExecute() {

    }

    class InitAsyncTask extends AsyncTask<List<ProvinceModel>, Void, String[]> {

        @Override
        protected String[] doInBackground(List<ProvinceModel>... params) {
            List<ProvinceModel> provinceModelList = params[0];

            // Presets the current names from the first province, its first city and that city's
            // first district; an empty level leaves the names below it at their previous values.
            if (provinceModelList != null && !provinceModelList.isEmpty()) {
                mCurrentProviceName = provinceModelList.get(0).getName();
                List<CityModel> cityList = provinceModelList.get(0)
                        .getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0)
                            .getDistrictList();
                    if (!districtList.isEmpty()) {
                        mCurrentDistrictName = districtList.get(0).getName();
                        mCurrentZipCode = districtList.get(0).getZipcode();
                    }
                }
            }

            // The maps are keyed by name alone, so a city name found under two provinces keeps the
            // districts of the later one, and a repeated district name keeps the later zip code.
            // Example: province P with cities C1 (districts D1, D2) and C2 gives mProvinceDatas
            // [P], mCitisDatasMap P to [C1, C2] and mDistrictDatasMap C1 to [D1, D2].
            mProvinceDatas = new String[provinceModelList.size()];
            for (int i = 0; i < provinceModelList.size(); i++) {
                mProvinceDatas[i] = provinceModelList.get(i).getName();
                List<CityModel> cityList = provinceModelList.get(i)
                        .getCityList();
                String[] citis = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    citis[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j)
                            .getDistrictList();
                    String[] distrinctNameArray = new String[districtList
                            .size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList
                            .size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        DistrictModel districtModel = new DistrictModel(
                                districtList.get(k).getName(), districtList
                                .get(k).getZipcode());
                        mZipcodeDatasMap.put(districtList.get(k).getName(),
                                districtList.get(k).getZipcode());

                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    mDistrictDatasMap.put(citis[j], distrinctNameArray);
                }
                mCitisDatasMap.put(provinceModelList.get(i).getName(), citis);
            }

            return mProvinceDatas;
        }

        @Override
        protected void onPostExecute(String[] mProvinceDatas) {
            super.onPostExecute(mProvinceDatas);

            mViewProvince.setViewAdapter(new ArrayWheelAdapter<String>(BaseAddressActivity.this
                    , BaseAddressActivity.this.mProvinceDatas));

            // Each wheel shows 7 rows at a time.
            mViewProvince.setVisibleItems(7);

            mViewCity.setVisibleItems(7);
            mViewDistrict.setVisibleItems(7);

            // Selects the province at the province wheel's current item, then updates the city and
            // district wheels to match it.
            updateCities();
            doInPostExecute();
        }
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    protected void updateAreas() {
        // Takes the selected city from the city wheel's index. Example: cities [C1, C2] with the
        // wheel on index 1 give city C2, put C2's districts on the district wheel, reset that
        // wheel to 0 and make C2's first district current. An empty city array gives an empty city
        // name.
        int pCurrent = mViewCity.getCurrentItem();
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        mCurrentCityName = cities.length > 0 ? cities[pCurrent] : "";
        String[] areas = mDistrictDatasMap.get(mCurrentCityName);

        // A city with no districts still gets one blank row, so areas[0] below exists and the
        // current district becomes an empty string.
        if (areas == null || areas.length == 0) {
            areas = new String[]{""};
        }
        if (mAreaAdapter != null) {
            mAreaAdapter.setChangeData(areas);
        } else {
            mAreaAdapter = new ArrayWheelAdapter<String>(this, areas);
            mViewDistrict.setViewAdapter(mAreaAdapter);
        }

        mViewDistrict.setCurrentItem(0);
        mCurrentDistrictName = areas[0];
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    protected void updateCities() {
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent];
        String[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // A province with no entry in the city map gets one blank row, so the city wheel is never
        // empty.
        if (cities == null) {
            cities = new String[]{""};
        }
        if (mCityAdapter != null) {
            mCityAdapter.setChangeData(cities);
        } else {
            mCityAdapter = new ArrayWheelAdapter<String>(this, cities);
            mViewCity.setViewAdapter(mCityAdapter);
        }
        // Resets the city wheel to its first row before updateAreas reads that index, so a change
        // of province never keeps an old city position.
        mViewCity.setCurrentItem(0);
        updateAreas();
    }

}
