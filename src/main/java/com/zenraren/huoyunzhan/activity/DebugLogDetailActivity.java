/*
 * Shows the full text of one log file, named by the "filePath" extra and read from the same log
 * folder the listing screen scans.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DebugLogDetailActivity extends Activity {

	private TextView tv_debug_log_detail;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debug_log_detail);
		tv_debug_log_detail = (TextView) findViewById(R.id.tv_debug_log_detail);
		Bundle extras = getIntent().getExtras();
		String filePath = extras.getString("filePath");
		// The extra holds only a file name, so the folder prefix is added here.
		filePath = GloableParams.FILEPATH+"log/"+filePath;
		tv_debug_log_detail.setText(loadFromSDFile(filePath));
	}
	private String loadFromSDFile(String fileName){
		String result = "";
		try{
			InputStream fin = new FileInputStream(fileName);
			// The file is decoded as GBK text.
			InputStreamReader reader=new InputStreamReader(fin,"GBK");
			BufferedReader br = new BufferedReader(reader);
			String line=null;
			while((line=br.readLine())!=null){
				// readLine strips line endings, so each line is rejoined with "\n" alone.
				result=result+line+"\n";
			}
			fin.close();
		}catch(Exception e){
			// On any error the text read so far is returned, which may be an empty string.
			e.printStackTrace();
		}

		return result;
	}
}
