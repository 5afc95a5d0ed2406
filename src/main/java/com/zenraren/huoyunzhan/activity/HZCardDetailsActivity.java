/*
 * Shows one coupon's details. onCreate reads the "canUse" flag from the Intent before initView
 * runs, because initView uses it to pick the styling. A usable coupon keeps the layout's default
 * look; an unusable one gets a gray background, white time texts and a visible lapsed stamp.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 卡券详情
 */
public class HZCardDetailsActivity extends BaseActivity{
    private final String TAG = "HZCardDetailsActivity";
    private boolean canUse;
    private TitleView mTitle;
    private ImageView mImage;
    private LinearLayout mLayout;
    private TextView mTitleTV;
    private TextView mTimeTag;
    private TextView mTimeTV;
    private TextView mUseTV;
    private TextView mContentTV;
    private ImageView mLapsedImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_card_details);
        // Defaults to true, so callers must pass false explicitly to get the lapsed appearance.
        canUse = getIntent().getBooleanExtra("canUse",true);
        initView();
        getData();
    }

    private void initView() {
        mTitle = (TitleView)findViewById(R.id.title_view);
        mImage = (ImageView)findViewById(R.id.image_view);
        mLayout = (LinearLayout)findViewById(R.id.linear_layout);
        mTitleTV = (TextView)findViewById(R.id.title_text);
        mTimeTag = (TextView)findViewById(R.id.time_tag);
        mTimeTV = (TextView)findViewById(R.id.time_text);
        mUseTV = (TextView)findViewById(R.id.use_text);
        mContentTV = (TextView)findViewById(R.id.content_text);
        mLapsedImg = (ImageView)findViewById(R.id.lapsed_image);

        // Only the unusable case changes anything; the usable look comes entirely from the layout
        // XML.
        if (!canUse){
            mLayout.setBackgroundResource(R.drawable.hz_gray);
            mTimeTag.setTextColor(getResources().getColor(R.color.white));
            mTimeTV.setTextColor(getResources().getColor(R.color.white));
            mLapsedImg.setVisibility(View.VISIBLE);
        }

    }

    private void getData(){

    }
}
