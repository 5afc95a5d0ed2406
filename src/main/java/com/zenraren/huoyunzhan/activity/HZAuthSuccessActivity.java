/*
 * Shows the screen for a completed real-name check: initView reads the name and ID number from the
 * launching Intent's "id_name" and "id_code" extras, masks the middle of the ID number, and fills
 * two arrow-less rows with black text under a title bar whose back control leaves this screen.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 实名认证成功页面
 */
public class HZAuthSuccessActivity extends BaseActivity{
    private TitleView mTitle;
    private ItemView name;
    private ItemView id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_auth_success);
        initView();
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.title);
        mTitle.setTitle("实名认证");
        mTitle.setBack(this);
        String idCode = getIntent().getStringExtra("id_code");
        String idName = getIntent().getStringExtra("id_name");
        // Keeps characters 0–4 and everything from index 14 on, with nine asterisks between; an
        // 18-character ID shows its first 5 and last 4 characters. The extra must be non-null and
        // at least 14 characters long, or substring throws.
        idCode = idCode.substring(0, 5) + "*********" + idCode.substring(14, idCode.length());
        name = (ItemView) findViewById(R.id.name);
        name.hideArrows();
        name.setName("真实姓名");
        name.setContentText(idName);
        name.setContentTextColor(getResources().getColor(R.color.black));
        id = (ItemView) findViewById(R.id.id);
        id.hideArrows();
        id.setName("身份证号");
        id.setContentText(idCode);
        id.setContentTextColor(getResources().getColor(R.color.black));
    }
}
