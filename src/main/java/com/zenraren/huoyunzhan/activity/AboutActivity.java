/*
 * Shows a titled web page chosen by the int "tag" extra from the launching Intent. onCreate reads
 * tag before initView, because initView uses it to pick the title and URL: tags 1 and 2 load pages
 * under GloableParams.HYZ_BASE_HOSE, tag 3 a fixed address, and tag 4 whatever "title" and "url"
 * extras the caller supplies. The back icon simply finishes the activity.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.RzBaseActivity;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.StatusBarUtil;
import com.zenraren.huoyunzhan.utils.UiUtils;

public class AboutActivity extends RzBaseActivity {

	private WebView webView;
	/**
	 * Defaults to 0 when the extra is absent; 0 or any value outside 1 to 4 leaves the title unset
	 * and loads no page.
	 */
	private int tag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		// 适配沉浸式到顶部的状态栏
		StatusBarUtil.setColor(this, getStatusColor());

		Intent intent = getIntent();
		tag = intent.getIntExtra("tag", 0);
		initView();
	}

	@Override
	public int getStatusColor() {
		return UiUtils.getResColor(R.color.white);
	}

	private void initView() {
		webView = findViewById(R.id.about_webview);
		ImageView back =findViewById(R.id.id_iv_back);
		back.setOnClickListener(v -> {
			finish();
		});
		TextView title=findViewById(R.id.id_tv_title);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);//支持js
		// Mixed-content mode exists only from API 21, hence the version check before calling it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//适配5.0不允许http和https混合使用情况
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		//让WebView支持DOM storage API
		settings.setDomStorageEnabled(true);
		//启用webview访问文件数据
		settings.setAllowFileAccess(true);
		//启用应用缓存
		settings.setAppCacheEnabled(true);
		if (tag == 1) {
				title.setText("关于我们");
				webView.loadUrl(GloableParams.HYZ_BASE_HOSE + "/app/aboutMe.html");
		} else if(tag==2) {
				title.setText("结算方式说明");
				webView.loadUrl(GloableParams.HYZ_BASE_HOSE + "/app/settlement.html");
		}else if(tag==3) {
			title.setText("货主协议");
			webView.loadUrl("http://cz.logistics.example/app/ownerProtocol.html");
		}else if (tag==4) {
		    Intent intent = getIntent();
		    title.setText(intent.getStringExtra("title"));
		    String url = intent.getStringExtra("url");
		    if (isWebUrl(url)) {
		        webView.loadUrl(url);
		    }
        }
	}

	private static boolean isWebUrl(String url) {
		if (url == null) {
			return false;
		}
		// getScheme returns null for a string without a scheme, and equalsIgnoreCase(null) is
		// false, so such input yields false.
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}
    @Override
    protected boolean isDarkTextColor() {
        return true;
    }
}
