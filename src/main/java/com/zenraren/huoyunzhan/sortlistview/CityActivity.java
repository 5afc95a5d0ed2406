/*
 * City picker screen: onCreate wires a SideBar of letters that jumps the list and an item click
 * that returns the city name as "result", then loads provinces from the local area file or, if
 * there are none, from the network through CityUtils. showCities flattens every province's cities
 * into cityList with a pinyin initial, sorts it with PinyinComparator and shows "letter  name"
 * rows. cityList order must match the adapter rows, because both the SideBar jump and the click
 * use its indices.
 */
package com.zenraren.huoyunzhan.sortlistview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.impl.CityDataCallBack;
import com.zenraren.huoyunzhan.model.CityModel;
import com.zenraren.huoyunzhan.model.ProvinceModel;
import com.zenraren.huoyunzhan.utils.CityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市: 全部城市按拼音首字母排序, 右侧字母条快速定位; 点击城市后以 "result" 返回城市名。
 * 城市数据取本地地区文件, 没有时从网络获取(与省市区选择相同)
 */
public class CityActivity extends BaseActivity {
    private ListView sortListView;
    private final List<SortModel> cityList = new ArrayList<>();
    private final CharacterParser characterParser = CharacterParser.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sortlistview_activity_city);
        TextView title = findViewById(R.id.title);
        String city = getIntent().getStringExtra("city");
        // The optional "city" extra only changes the title text.
        title.setText(city == null ? "选择城市" : "当前城市:" + city);
        sortListView = findViewById(R.id.country_lvcountry);
        SideBar sideBar = findViewById(R.id.sidrbar);
        sideBar.setTextView((TextView) findViewById(R.id.dialog));
        sideBar.setOnTouchingLetterChangedListener(s -> {
            for (int i = 0; i < cityList.size(); i++) {
                // Selects the first city whose letter equals the touched one; if none matches, the
                // list stays where it is.
                if (cityList.get(i).getSortLetters().equals(s)) {
                    sortListView.setSelection(i);
                    break;
                }
            }
        });
        sortListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // position indexes cityList directly, which holds because the adapter rows are built
            // from cityList in the same order.
            intent.putExtra("result", cityList.get(position).getName());
            setResult(RESULT_OK, intent);
            finish();
        });

        List<ProvinceModel> provinceList = CityUtils.parseAreaToProvinceList(CityUtils.readFiles(this));
        // A null or empty parse result triggers the network fetch, and showCities then runs from
        // its callback.
        if (provinceList == null || provinceList.isEmpty()) {
            CityUtils.sendHttpRequest(getApplicationContext(), new CityDataCallBack() {
                @Override
                public void cityData(List<ProvinceModel> list) {
                    showCities(list);
                }
            });
        } else {
            showCities(provinceList);
        }
    }

    private void showCities(List<ProvinceModel> provinceList) {
        // Cleared first so that a second call does not duplicate rows.
        cityList.clear();
        if (provinceList != null) {
            for (ProvinceModel province : provinceList) {
                // Provinces without a city list are skipped instead of failing the whole load.
                if (province.getCityList() == null) {
                    continue;
                }
                for (CityModel cityModel : province.getCityList()) {
                    SortModel sortModel = new SortModel();
                    sortModel.setName(cityModel.getName());
                    String pinyin = characterParser.getSelling(cityModel.getName());
                    // A name whose pinyin starts with "b" gets "B", and an empty pinyin gets "#".
                    String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
                    // Anything that is not a single letter A to Z, such as a digit, falls into
                    // "#".
                    sortModel.setSortLetters(sortString.matches("[A-Z]") ? sortString : "#");
                    cityList.add(sortModel);
                }
            }
        }
        // The list is sorted before the row names are built so that row indices line up with
        // cityList.
        Collections.sort(cityList, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (SortModel model : cityList) {
            names.add(model.getSortLetters() + "  " + model.getName());
        }
        sortListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
