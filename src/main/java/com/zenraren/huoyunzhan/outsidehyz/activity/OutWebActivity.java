/*
 * Shows one of three fixed pages from GloableParams.HYZ_BASE_HOSE in a WebView, picked by the int
 * extra "tag", and sets the title to match.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.view.TitleView;

public class OutWebActivity extends BaseActivity {
    private TitleView mTitleView;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_activity_web);
        initView();
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.title_view);
        mWebView = (WebView) findViewById(R.id.web_view);

        mTitleView.setBack(this);

        // The default -1 applies when the extra is absent. Any value other than 1, 2 or 3 leaves
        // the title unset and loads no page.
        int tag = getIntent().getIntExtra("tag", -1);
        if (tag == 1){
            mTitleView.setTitle("客户邀请");
            mWebView.loadUrl(GloableParams.HYZ_BASE_HOSE+"/app/customerInvitation.html");
        } else if (tag == 2){
            mTitleView.setTitle("授信协议");
            mWebView.loadUrl(GloableParams.HYZ_BASE_HOSE+"/app/dianzi.html");
        } else if (tag == 3){
            mTitleView.setTitle("红狮物流电子合同");
            mWebView.loadUrl(GloableParams.HYZ_BASE_HOSE+"/app/protocol.html");
        }
    }
}
