/*
 * Lists the file names in the app's log folder and opens a detail screen for the tapped one.
 * onCreate binds the list view, reads the folder into listItems, builds a SimpleAdapter over that
 * list, then sets the click listener. Each row shows its map's "header" value in the row text
 * view.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.AndroidPermission;
import com.zenraren.huoyunzhan.view.MyListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebugActivity extends Activity implements DialogInterface.OnClickListener{
	private MyListView mlv_debug_log;
	/**
	 * Each map holds a single "header" key whose value is one log file name.
	 */
	private List<Map<String, String>> listItems = 
			new ArrayList<Map<String, String>>();
	private String logPath = GloableParams.FILEPATH+"log/";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debug);
		findViewById();
		initData();
		initUI();
		initListener();
	}
	private void initListener() {
		mlv_debug_log.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(DebugActivity.this,DebugLogDetailActivity.class);
				// Only the file name is passed; the detail screen rebuilds the full path from the
				// same log folder.
				intent.putExtra("filePath", listItems.get(position).get("header"));
				startActivityForResult(intent, 1);
			}
		});
	}
	private void initData() {
		if(!AndroidPermission.accessWriteExternalPermission(this)){
			Toast.makeText(this, "请允许读写权限", Toast.LENGTH_SHORT ).show();
			// finish() does not return from this method, so the folder is still read below.
			finish();
		}
		Map<String, String> logFiles = getFilesAllName(logPath);
		// 目录不存在时不添加空条目
		if (logFiles != null) {
			for (String name : logFiles.values()) {
				Map<String, String> item = new HashMap<String, String>();
				item.put("header", name);
				listItems.add(item);
			}
		}
	}
	private void initUI() {
		SimpleAdapter adapter = new SimpleAdapter(this, listItems, R.layout.debug_item,
				new String[] {"header"},
				new int[] {R.id.tv_item});
		mlv_debug_log.setAdapter(adapter);
	}
	private void findViewById(){
		mlv_debug_log = (MyListView) this.findViewById(R.id.mlv_debug_log);
	}
	public static Map<String, String> getFilesAllName(String path) {
		File file=new File(path);
		// listFiles returns null when the path is not a readable directory; null is passed back
		// and initData adds no rows.
		File[] files=file.listFiles();
		if (files == null){	
			Log.e("error","空目录");
			return null;
		}
		// Being a HashMap, the returned names come out in no particular order, so the rows are not
		// sorted.
		Map<String, String> m = new HashMap<String, String>();  
		for(int i =0;i<files.length;i++){
			// Each file is keyed by its own name, so every log file is kept.
			m.put(files[i].getName(), files[i].getName());
		}
		return m;
	}
	@Override
	public void onClick(DialogInterface v, int which) {
		
	}
}
