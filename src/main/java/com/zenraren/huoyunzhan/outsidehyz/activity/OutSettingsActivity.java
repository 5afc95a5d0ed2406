/*
 * Settings screen with rows for change password, about, version update, feedback and
 * customer-service phone, plus a logout button. The change-password row is hidden when Utils.isHyz
 * is true. onCreate loads preferences, builds the rows in initView, wires click listeners in the
 * no-argument onClick, and registers a receiver that onDestroy unregisters. Logout posts to the
 * logout endpoint and, on success, clears the same stored login values as the password change,
 * opens login, broadcasts action_exit and closes all tracked activities.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.AboutActivity;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.activity.LoginActivity;
import com.zenraren.huoyunzhan.activity.SetPasswordActivity;
import com.zenraren.huoyunzhan.activity.SubmitSuggestionActivity;
import com.zenraren.huoyunzhan.activity.VersionUpdateActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.update.AppUtils;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.MyItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

public class OutSettingsActivity extends BaseActivity implements View.OnClickListener {
    private TitleView mSettingsTitle;

    private MyItemView mChangePassWordItem;

    private MyItemView mAboutItem;

    private MyItemView mOpinionItem;

    private MyItemView mTelephoneNumberItem;

    private TextView mUpdateTag;

    private TextView mUpdateTxt;

    private RelativeLayout mUpdateVersionlay;

    private Button mExitBtn;

    /**
     * The same preferences file the login values are cleared from during logout.
     */
    private SharedPreferences sp;

    /**
     * Posted with empty parameters. Only a success response triggers the local logout.
     */
    private String logout_url = GloableParams.LOGIN + "user/logout.do?";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        sp = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
        initView();
        onClick();

        IntentFilter filter = new IntentFilter();
        filter.addAction("action.userInfo");
        registerReceiver(mRefreshBroadcastReceiver, filter);

    }


    private void initView() {
        mSettingsTitle = (TitleView) findViewById(R.id.settings_title);
        mSettingsTitle.setTitle("设置");
        mSettingsTitle.setBack(this);

        mExitBtn = (Button) findViewById(R.id.exit_btn);

        mChangePassWordItem = (MyItemView) findViewById(R.id.change_password_item);
        mChangePassWordItem.setItemName("修改密码");
        // When shown, the row's left icon is hidden, as it is for the other rows.
        if (Utils.isHyz(this)) {
            mChangePassWordItem.setVisibility(View.GONE);
        } else {
            mChangePassWordItem.setVisibility(View.VISIBLE);
            mChangePassWordItem.getItemIconImage().setVisibility(View.GONE);
        }

        // 关于我们
        mAboutItem = (MyItemView) findViewById(R.id.about_item);
        mAboutItem.setItemName("关于我们");
        mAboutItem.getItemIconImage().setVisibility(View.GONE);

        // A second handle to the same preferences file as sp, read here for the stored version
        // values.
        SharedPreferences sharedPreferences = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);

        // 版本更新
        mUpdateTag = (TextView) findViewById(R.id.update_tag);
        mUpdateTag.setText("版本更新 v" + AppUtils.getAppVersionName(this));
        mUpdateTxt = (TextView) findViewById(R.id.update_text);
        mUpdateVersionlay = (RelativeLayout) findViewById(R.id.update_version_item);

        // Example: installed code 12 and no stored VersionCode gives -1, so the row shows "最新版本 v"
        // followed by the stored VersionName, or nothing if none is stored, and becomes clickable.
        // When the codes match, no listener is set, so the update_version_item case in onClick is
        // never reached.
        if (AppUtils.getAppVersionCode(this) != sharedPreferences.getInt("VersionCode", -1)) {
            mUpdateTxt.setText("最新版本 v" + sharedPreferences.getString("VersionName", ""));
            mUpdateTxt.setTextColor(getResources().getColor(R.color.menu_color));
            mUpdateVersionlay.setOnClickListener(this);
        }

        // 意见反馈
        mOpinionItem = (MyItemView) findViewById(R.id.opinion_item);
        mOpinionItem.setItemName("意见反馈");
        mOpinionItem.getItemIconImage().setVisibility(View.GONE);

        mTelephoneNumberItem = (MyItemView) findViewById(R.id.telephone_number_item);
        mTelephoneNumberItem.setItemName("客服电话");
        mTelephoneNumberItem.getItemIconImage().setVisibility(View.GONE);
        mTelephoneNumberItem.getRightIcon().setImageResource(R.drawable.call);

    }

    /**
     * This no-argument overload only registers listeners and is separate from onClick(View). The
     * update row is left out because initView registers it conditionally.
     */
    private void onClick() {

        mAboutItem.setOnClickListener(this);

        mOpinionItem.setOnClickListener(this);

        mTelephoneNumberItem.setOnClickListener(this);

        mExitBtn.setOnClickListener(this);

        mChangePassWordItem.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 关于我们
            case R.id.about_item:
                Intent about = new Intent(OutSettingsActivity.this, AboutActivity.class);
                about.putExtra("tag", 1);
                startActivity(about);
                break;
            //修改密码
            case R.id.change_password_item:
                // Opens SetPasswordActivity from the shared activity package, not
                // OutSetPasswordActivity.
                startActivity(new Intent(this, SetPasswordActivity.class));
                break;

            // 意见反馈
            case R.id.opinion_item:
                Intent sub = new Intent(OutSettingsActivity.this, SubmitSuggestionActivity.class);
                sub.putExtra(SubmitSuggestionActivity.FROM_TAG, SubmitSuggestionActivity.FROM_SETTING);
                startActivity(sub);
                break;

            //客服电话
            case R.id.telephone_number_item:
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in. No call is placed,
                // so no call permission is needed.
                intent1.setData(Uri.parse("tel:" + getResources().getString(R.string.service_phone)));
                startActivity(intent1);
                break;

            // 版本更新
            case R.id.update_version_item:
                // 跳转到更新界面
                Intent update = new Intent(OutSettingsActivity.this, VersionUpdateActivity.class);
                startActivity(update);
                break;
            //退出登录
            case R.id.exit_btn:
                exitDailog();
                break;
            default:
                break;
        }
    }


    /**
     * Despite its name, this shows no confirmation. It posts the logout request straight away, and
     * the progress dialog is closed in both callbacks.
     */
    private void exitDailog() {
        AjaxParams params = new AjaxParams();
        PromptManager.showProgressDialog1(this, "退出中");
        HuoyunzhanApp.getHttpManager().sessionPost(this, logout_url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }

            @Override
            public void data(String t) {

                PromptManager.closeProgressDialog();
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("cellphone", "");
                editor.putString("userId", "");
                editor.putString("session_id", "");
                // commit writes the cleared values synchronously, before login is started.
                editor.commit();

                Intent intent1 = new Intent(OutSettingsActivity.this, LoginActivity.class);
                startActivity(intent1);
                Intent intent = new Intent();
                intent.setAction("action_exit");
                sendBroadcast(intent);
                ActivityManager.exitAllActivity();
                // This screen is finished after exitAllActivity, in case it is not among the
                // tracked activities.
                finish();
            }
        });
    }

    /**
     * Registered in onCreate for "action.userInfo" and unregistered in onDestroy.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction().equals("action.userInfo");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver in onCreate. Without it, the receiver outlives the activity
        // and Android reports it as leaked.
        unregisterReceiver(mRefreshBroadcastReceiver);
    }


}
