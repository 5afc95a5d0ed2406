/*
 * Lets the user edit the shipper's name and phone, prefilled from the "StartPeople" and
 * "StartPhone" extras and returned under the same keys with RESULT_OK. The name is capped at 6
 * characters and the phone at 11 characters with a numeric keypad. Confirm checks, in order, a
 * non-empty name, a non-empty phone and then Utils.isPhone, and shows a toast for the first check
 * that fails.
 */
package com.zenraren.huoyunzhan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

/**
 * 用来设置发货人
 */
public class HzStartPeopleActivity extends BaseActivity {

    private TitleView mTitleView;

    private ItemView mStartPeople, mStartPeoplePhone;

    private BottomView mBottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.hz_activity_start_people);
        initView();
    }

    private void initView() {
        mTitleView = (TitleView) findViewById(R.id.start_people_title);
        mStartPeople = (ItemView) findViewById(R.id.start_people);
        mStartPeoplePhone = (ItemView) findViewById(R.id.start_people_phone);
        mBottomView = (BottomView) findViewById(R.id.sure_btn);

        // The launching intent supplies the current shipper, if any, for prefilling both fields.
        Intent intent = getIntent();

        // 标题设置
        mTitleView.setBack(this);
        mTitleView.setTitle("更换发货人");
        // 发货人正文条目设置
        mStartPeople.setName("发货人");
        mStartPeople.setContentEditHint("填写发货人姓名");
        mStartPeople.hideArrows();
        // setFilters replaces any filters already on the edit text, so the only one left is this
        // 6-character cap.
        mStartPeople.getmContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        String startPeople = intent.getStringExtra("StartPeople");
        // Prefilling happens only for non-empty extras, so the hint stays visible otherwise.
        if(startPeople != null && !startPeople.isEmpty()) {
            mStartPeople.setContentEdit(startPeople);
        }
        // 手机号条目设置
        mStartPeoplePhone.setName("手机号码");
        mStartPeoplePhone.setContentEditHint("填写手机号码");
        mStartPeoplePhone.getmContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // TYPE_CLASS_NUMBER brings up a digit keypad; format checking is left to the confirm step.
        mStartPeoplePhone.getmContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        mStartPeoplePhone.hideArrows();
        String startPhone = intent.getStringExtra("StartPhone");
        if(startPhone != null && !startPhone.isEmpty()) {
            mStartPeoplePhone.setContentEdit(startPhone);
        }

        mBottomView.setText("确定");
        int textSize = getResources().getDimensionPixelSize(R.dimen.width_16);
        mBottomView.setTextSize(textSize);
        mBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startPeopleName = mStartPeople.getContentEdit();
                String startPeoplePhone = mStartPeoplePhone.getContentEdit();
                // The checks are nested, so a missing name is reported even when the phone is also
                // empty or invalid.
                if(startPeopleName != null && !startPeopleName.isEmpty()) {
                    if(startPeoplePhone != null && !startPeoplePhone.isEmpty()) {
                        if(Utils.isPhone(startPeoplePhone)) {
                            Intent intent = new Intent();
                            intent.putExtra("StartPeople", startPeopleName);
                            intent.putExtra("StartPhone", startPeoplePhone);
                            // The result reuses the incoming extra keys, so the caller can pass
                            // the returned values straight back in next time.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }else {
                            Toast.makeText(HzStartPeopleActivity.this, "手机号码不正确", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(HzStartPeopleActivity.this, "请填写发货人手机号码", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(HzStartPeopleActivity.this, "请填写发货人姓名", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
