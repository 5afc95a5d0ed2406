/*
 * Runs the launch screen: on first launch it shows a privacy-agreement panel. Once the user
 * agrees, a flag is kept in private preferences and storage permissions are requested, plus
 * phone-state below Android 10. When every permission is granted, an update check is posted. A
 * newer version opens an update dialog; every other outcome reaches goToNextPage, which waits one
 * second and then opens the main or guide screen. Denied permissions show a dialog that either
 * finishes this screen or opens app settings, and returning from settings re-runs the permission
 * check. Visit info is posted on every creation.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.example.appupdate.news.dialog.UpdateDialogFragment;
import com.example.appupdate.news.interf.SimpleDownloadListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.fragment.NormalDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.RzBaseActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.hzrestruct.utils.StringUtils;
import com.zenraren.huoyunzhan.hzrestruct.view.OnClickEvent;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.update.AppUtils;
import com.zenraren.huoyunzhan.update.NewUpdateInfoModel;
import com.zenraren.huoyunzhan.update.UpdateInfo;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * App启动页
 */
public class SplachActivity extends RzBaseActivity {
    private LinearLayout rlPermiss;
    private LinearLayout rlBasePage;
    private TextView tvTk;
    private TextView tvNoAgree;
    private TextView tvAgree;
    private TextView tvTitle;
    /**
     * Request code for the app-settings screen; onActivityResult matches it and re-runs init when
     * the user returns.
     */
    private static final int REQUEST_CODE_SETTING = 1;
    /**
     * Both are opened in onCreate on the private "config_huoyunzhan" file; the editor writes the
     * agreement flag that onCreate reads on later launches.
     */
    private SharedPreferences.Editor edit;
    private SharedPreferences sharedPreferences;

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    private boolean androidUpdateMadatory = false;
    String session_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splach);
        tvTitle = findViewById(R.id.tv_title);
        tvNoAgree = findViewById(R.id.tv_no_agree);
        tvAgree = findViewById(R.id.tv_agree);
        rlPermiss = findViewById(R.id.rl_permiss);
        rlBasePage = findViewById(R.id.ll_base_page);
        tvTk = findViewById(R.id.tv_tk);

        sharedPreferences = getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
        edit = sharedPreferences.edit();
        // False on first launch, so the agreement panel is shown and the main panel hidden; true
        // once the user has tapped agree.
        boolean isPermission = sharedPreferences.getBoolean("isPermission", false);

        rlBasePage.setVisibility(isPermission ? View.VISIBLE : View.GONE);
        rlPermiss.setVisibility(isPermission ? View.GONE : View.VISIBLE);

        // Runs on every launch, wiring the clickable privacy text and both buttons whichever panel
        // is visible.
        initSpanString();

        // Only a user who agreed earlier goes straight to the permission check; a first-time user
        // waits for the agree tap.
        if (isPermission) {
            init();

        }

        {   //上报用户使用信息

            // Posted independently of the agreement and permission flow, and its reply and failure
            // are ignored.
            uploadInfo();
        }


    }

    /**
     * Above Android 9 (API 28) only the two storage permissions are returned; on API 28 and below
     * READ_PHONE_STATE is added, giving three entries.
     */
    public String[] getPermission() {
        String[] permission;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permission = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};

        } else {
            permission = new String[]{"android.permission.READ_PHONE_STATE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"};

        }
        return permission;
    }

    /**
     * Chooses between the update check and the permission dialog. Any permanently denied or
     * ungranted permission shows the denied list; only a full grant calls checkUpdate. It is also
     * reached after returning from settings and after a denied request, so the dialog reappears
     * until everything is granted or the user cancels.
     */
    private void init() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            String[] permission = getPermission();

            if (XXPermissions.isPermanentDenied(this, permission)) {
                List<String> permissionsNames = XXPermissions.getDenied(this, permission);
                showPermissionDialog(permissionsNames);
            } else {
                if (XXPermissions.isGranted(this, permission)) {
                    checkUpdate(this);
                } else {
                    List<String> permissionsNames = XXPermissions.getDenied(this, permission);
                    showPermissionDialog(permissionsNames);
                }
            }
        } else {
            String[] permission = getPermission();
            if (XXPermissions.isPermanentDenied(this, permission)) {
                List<String> permissionsNames = XXPermissions.getDenied(this, permission);
                showPermissionDialog(permissionsNames);
            } else {
                if (XXPermissions.isGranted(this, permission)) {
                    checkUpdate(this);
                } else {
                    List<String> permissionsNames = XXPermissions.getDenied(this, permission);
                    showPermissionDialog(permissionsNames);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from app settings re-checks permissions; other results are left to the
        // base class.
        if (requestCode == REQUEST_CODE_SETTING) {
            init();
        }
    }

    private void showPermissionDialog(List<String> permissionsNames) {
        NormalDialogFragment fragment = NormalDialogFragment.showDialog((ArrayList<String>) permissionsNames);
        fragment.show(getSupportFragmentManager(), "normalDialogFragment");
        // Cancel finishes the launch screen; submit opens app settings, and its result comes back
        // through onActivityResult.
        fragment.setOnDialogClickListener(new NormalDialogFragment.OnNormalDialogClickListener() {

            @Override
            public void onCancel(DialogFragment dialog) {
                finish();
            }

            @Override
            public void onSubmit(DialogFragment dialog) {
                intentSetting(SplachActivity.this);
            }
        });
    }

    /**
     * 跳转到权限设置界面
     */
    private void intentSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens the settings screen on this app's own details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Started for a result so that returning from settings triggers init again.
        startActivityForResult(intent, REQUEST_CODE_SETTING);
    }

    /**
     * @description 访问信息保存
     */
    public void uploadInfo() {
        // Device model, OS release and app version name are sent as JSON with a fixed entrance
        // code.
        HashMap<String, String> map = new HashMap();
        map.put("phoneBrand", android.os.Build.MODEL);
        map.put("phoneVersion", android.os.Build.VERSION.RELEASE);
        map.put("version", AppUtils.getAppVersionName(this));
        map.put("loginEntrance", "HZ_APP");

        HuoyunzhanApp.getHttpManager().postJson(GloableParams.RZ_BASE_HOST + "/wl/usercenter/user/visitInfo/addVisitInfo", JSON.toJSONString(map), new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
            }

            @Override
            public void onFailure() {

            }

        });
    }

    private void initSpanString() {
        String privacyContext = getString(R.string.xy_text);
        // Both spans run from the first 《 to the last 》 inclusive, with lastIndexOf + 1 because
        // the span end is exclusive. The xy_text resource must therefore contain both brackets.
        SpannableString spannableString = new SpannableString(privacyContext);
        //协议字体颜色
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_fa4142_color)), privacyContext.indexOf("《"), privacyContext.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Tapping the bracketed title opens AboutActivity with a privacy-policy URL, a title and
        // tag 4. The underline is switched off so only the red color marks the link.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplachActivity.this, AboutActivity.class);
                intent.putExtra("url", "http://privacy.example/app/privacy.html");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("tag", 4);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyContext.indexOf("《"), privacyContext.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTk.setText(spannableString);
        // LinkMovementMethod is what lets taps on the ClickableSpan reach its onClick.
        tvTk.setMovementMethod(LinkMovementMethod.getInstance());

        tvNoAgree.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Declining saves nothing, so the agreement panel shows again on the next launch.
                finish();
            }
        });
        tvAgree.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                edit.putBoolean("isPermission", true);
                // commit writes synchronously, so the read just after it returns true and the
                // panels swap; the flag persists for later onCreate calls.
                edit.commit();
                boolean isPermission = sharedPreferences.getBoolean("isPermission", false);

                rlBasePage.setVisibility(isPermission ? View.VISIBLE : View.GONE);
                rlPermiss.setVisibility(isPermission ? View.GONE : View.VISIBLE);

                // Permissions are requested straight after agreement. The update check starts only
                // when all are granted, and any denial goes back to init, which shows the
                // permission dialog.
                XXPermissions.with(SplachActivity.this)
                        .permission(getPermission())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant (all is false) does not start the update check
                                // here.
                                if (all) {
                                    checkUpdate(SplachActivity.this);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {

                                init();
                            }
                        });
            }
        });
    }

    private UpdateInfo update;

    private void checkUpdate(final Context context) {
        // Posts the application code and platform with an empty employee number. Failure, an empty
        // reply, a parse error or a version that is not newer all call goToNextPage, so startup
        // never stops at the check.
        HashMap map = new HashMap<String, String>();
        map.put("applicationCode", "WL-hz");
        map.put("platform","1");
        map.put("empNo","");
        HuoyunzhanApp.getHttpManager().postJson(
                "http://update.example/api/release/releaseRecord/userCheckUpdate", JSON.toJSONString(map),
                new ChildAfinalHttpCallBack() {


                    @Override
                    public void onFailure() {
                        goToNextPage();
                    }

                    @Override
                    public void data(String t) {
                        try {
                            if (!StringUtils.isEmpty(t)) {
                                NewUpdateInfoModel model = JSON.parseObject(t, NewUpdateInfoModel.class);

                                // Both versions are turned into integers by
                                // AppUtils.getVersionInt; only a strictly greater remote value
                                // shows the dialog, so an equal version continues normally.
                                if (AppUtils.getVersionInt(model.getLatestVersion()) > AppUtils.getVersionInt(AppUtils.getAppVersionName(context))) {
                                    showUpdateDialog(model);
                                } else {
                                    goToNextPage();
                                }
                            } else {
                                goToNextPage();
                            }
                        } catch (Exception e) {
                            // Any exception during parsing or comparison, such as a missing latest
                            // version, still moves on to the next page.
                            e.printStackTrace();
                            goToNextPage();
                        }
                    }
                });

    }

    /**
     * The update is forced only when forceUpdate equals 1. A finished download closes this screen,
     * while cancelling continues startup through goToNextPage.
     */
    private void showUpdateDialog(NewUpdateInfoModel model) {
        new UpdateDialogFragment.Builder()
                .setApkUrl(model.getDownloadLink())
                .setDesc(model.getUpdateInfo())
                .setUpdateTitle("新版本" + model.getLatestVersion() + "全新上线")
                .setLayoutId(R.layout.rz_dialog_newversion)
                .setVersionNo(model.getLatestVersion())
                .setForceUpdate(model.getForceUpdate() == 1)
                .setDownLoadStateListener(new SimpleDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoadSuccess(String apkPath) {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        goToNextPage();
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    private boolean hasGotoNext = false;

    private void goToNextPage() {
        hasGotoNext = true;
        // The one-second delay keeps the launch screen visible; new Handler() binds to the current
        // thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Logged-in users, and logged-out users whose guide_tag flag is true, go to the
                // main screen; the others see the guide first. finish then removes the launch
                // screen in every case.
                if (Utils.isLogin()) {
                    Intent intent = new Intent(SplachActivity.this, RZMainActivity.class);
                    startActivity(intent);
                } else {
                    boolean showGuide = SpUtils.getBoolean("guide_tag", false);
                    if (showGuide) {
                        Intent intent = new Intent(SplachActivity.this, RZMainActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplachActivity.this, GuideActivity.class);
                        startActivity(intent);
                    }
                }
                finish();
            }
        }, 1000);
    }
}
