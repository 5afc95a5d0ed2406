/*
 * Handler that drives the start-up flow through message codes: 0 opens the next screen, 1
 * downloads and installs an update APK, 2 continues or exits depending on androidUpdateMadatory,
 * and 3 shows a download failure dialog that exits the app. The download runs on a worker thread
 * that posts code 3 back to this handler on failure. start() posts code 0 after a one-second
 * delay. mContext is used by every branch and must be an Activity, because code 0 casts it in
 * order to finish it.
 */
package com.zenraren.huoyunzhan.Handler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.GuideActivity;
import com.zenraren.huoyunzhan.dialog.HintDialog;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.impl.IOnClickListener;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutMainActivity;
import com.zenraren.huoyunzhan.update.AppUtils;
import com.zenraren.huoyunzhan.update.DownloadManager;
import com.zenraren.huoyunzhan.utils.ActivityManager;
import com.zenraren.huoyunzhan.utils.Utils;

import java.io.File;
import java.util.Arrays;

public class UpdateHandler extends Handler {
    private Context mContext;
    private String androidPackageUrl;
    /**
     * Stays -1 with the two-argument constructor, and message 2 then does nothing; otherwise it is
     * 1 when androidUpdate is true, which exits the process, and 0 when false, which continues.
     */
    private int androidUpdateMadatory = -1;

    public UpdateHandler(Context context,String androidPackageUrl){
        this.mContext = context;
        this.androidPackageUrl =  androidPackageUrl;
    }

    /**
     * androidUpdate is unboxed, so it must not be null.
     */
    public UpdateHandler(Context context,String androidPackageUrl,Boolean androidUpdate){
        this.mContext = context;
        this.androidPackageUrl =  androidPackageUrl;
        if(androidUpdate){
            this.androidUpdateMadatory =1;
        }else{
            androidUpdateMadatory =0;
        }
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what){
            case 0:
                // Logged-in users go to OutMainActivity or RZMainActivity, chosen by
                // Utils.isOuthyz; other users go to RZMainActivity when guide_tag is true in the
                // config_huoyunzhan preferences, and to GuideActivity otherwise. In every case the
                // current activity is finished afterwards.
                if(Utils.isLogin()){
                    boolean outhyz = Utils.isOuthyz(mContext);
                    if(outhyz){
                        Intent intent = new Intent(mContext, OutMainActivity.class);
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, RZMainActivity.class);
                        mContext.startActivity(intent);
                    }
                }else{
                    SharedPreferences config_huoyunzhan = mContext.getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
                    boolean guide_tag = config_huoyunzhan.getBoolean("guide_tag", false);
                    if (guide_tag) {
                        Intent intent = new Intent(mContext, RZMainActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, GuideActivity.class);
                        mContext.startActivity(intent);
                    }
                }
                ((Activity)mContext).finish();
                break;
            case 1:
                final ProgressDialog pd = new ProgressDialog(mContext);
                // Non-cancelable, so the back key cannot close it while the download runs; the
                // dialog is passed to DownloadManager.download along with the target path.
                pd.setCancelable(false);// 设置进度条不可以按退回键取消
                pd.setTitle("更新提醒:");
                pd.setMessage("正在下载更新apk");

                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                pd.show();

                // 子线程下载
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {

                    // Downloads off the main thread; on failure it posts message 3 so that the
                    // failure dialog is built on this handler's thread.
                    new Thread() {
                        @Override
                        public void run() {

                            // 下载最新的apk文件;

                            File file = new File(
                                    mContext.getExternalFilesDir(""),
                                    "huoyunzhan.apk");
                            // Saved as huoyunzhan.apk in the app's external files directory; a
                            // null result means the download failed.
                            file = DownloadManager.download(androidPackageUrl, file.getAbsolutePath(), pd);

                            // A file whose package name or signatures do not match the installed
                            // app is deleted and handled like a failed download.
                            if (file != null && !isSignedLikeThisApp(file)) {
                                file.delete();
                                file = null;
                            }

                            if (file == null) {// 下载失败
                                Message msg = Message.obtain();
                                msg.what = 3;
                                sendMessage(msg);
                            } else {
                                // 安装
                                AppUtils.installApplication(mContext, file);
                            }
                            // 关闭进度条
                            pd.dismiss();
                        }
                    }.start();
                } else {
                    // Without mounted external storage no download is attempted, and the app moves
                    // on through start().
                    Toast.makeText(mContext, "sd卡不可用", Toast.LENGTH_SHORT).show();
                    // 进入应用程序
                    start();
                }
                break;
            case 2:
                if(androidUpdateMadatory==0){
                    //进入下一个界面
                    start();
                }else if(androidUpdateMadatory==1){
                    //关闭当前应用
                    System.exit(0);
                }
                break;
            case 3:
                //下载失败时弹出此消息
                final HintDialog prompt = new HintDialog(mContext, R.style.data_filling_dialog, "下载失败");
                Utils.setAnimation(prompt, 1, false);
                // Tapping the failure dialog's button exits the app through ActivityManager.exit.
                prompt.setIOnClickListener(new IOnClickListener() {
                    @Override
                    public void onClick() {
                        //直接退出应用
                        ActivityManager.exit(mContext);
                    }
                });
                prompt.show();
                break;
        }
    }

    public void start(){
        new Thread() {
            @Override
            public void run() {
                try {
                    // Waits one second before go() posts message 0; if the thread is interrupted,
                    // go() is skipped and no screen is opened.
                    sleep(1000);
                    go();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Can be called directly to post message 0 with no delay.
     */
    public void go(){
        Message message = Message.obtain();
        message.what = 0;
        sendMessage(message);
    }

    /**
     * Reads the APK's package info without installing it. Returns true only when the APK's package
     * name matches this app and its non-empty signature array equals the installed app's array
     * element by element, in the same order. If the installed package cannot be found, it returns
     * false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = mContext.getPackageManager();
            String packageName = mContext.getPackageName();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // A null archive means the file could not be parsed as a package.
            if (archive == null || !packageName.equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && installed.signatures != null
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
