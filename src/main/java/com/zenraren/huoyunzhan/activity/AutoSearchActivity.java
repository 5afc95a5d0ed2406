/*
 * Offers type-ahead suggestions built from the text of each entry in SearchActivity.mList. When
 * the user picks one, it broadcasts the action "search_" with that text in the extra "company" and
 * closes. The suggestions are copied once in onCreate, so entries added to SearchActivity.mList
 * later appear only when this screen is opened again. The cancel view closes the screen without
 * sending anything.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.MyArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:自动补全搜索框
 */
public class AutoSearchActivity extends BaseActivity {

	private AutoCompleteTextView autoCompleteTextView;
	private TextView cancel;
	private List<String> list = new ArrayList<String>();
	private String[] arrs = { "手", "手机", "没带手机", "手机信号差", "手机屏幕黑了", "手机停机了", "手好冷", "护手霜", "手提包", "飞机上不给用手机",
			"还有什么手机", "手机忘了", "多几个手机吧", "手机上不了网", "手机说说", "模拟器手游", "好的手机", "手上机" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auto_search);

        String[] strings = {"aa", "aab", "aac"};
        autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.auto_text);
        // Places the drop-down 40 pixels below the text field.
        autoCompleteTextView.setDropDownVerticalOffset(40);
        cancel = (TextView) findViewById(R.id.cancel);

        for (int i = 0; i < SearchActivity.mList.size(); i++) {
			list.add(SearchActivity.mList.get(i).getText());
		}

        MyArrayAdapter<String> arrayAdapter = new MyArrayAdapter<String>(this,
                R.layout.search_item, list);
        autoCompleteTextView.setAdapter(arrayAdapter);
        // A threshold of 1 starts filtering as soon as the first character is typed.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The cast assumes that each row inflated from R.layout.search_item is a TextView
				// at its root.
				TextView textView = (TextView) view;
				Log.i("AutoSearchActivity", "选择了：" + textView.getText().toString());

				String company = textView.getText().toString();
				Intent intent = new Intent("search_");
				intent.putExtra("company", company);
				sendBroadcast(intent);

				finish();
			}
		});
        cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }

}
