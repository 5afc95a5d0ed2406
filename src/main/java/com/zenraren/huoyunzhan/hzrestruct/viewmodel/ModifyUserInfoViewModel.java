/*
 * Drives the goods owner's profile editing. Every edit goes into rzUserInfoObservable, which is
 * serialized whole and posted to the save endpoint. Picking a head picture opens a camera-or-album
 * chooser, compresses the chosen image into the original's folder and stores the compressed file's
 * local path. Saving first rejects emoji in name, company and detail address. It then uploads the
 * local picture if one is set, stores the upload response as the face value and posts the profile.
 * On success it broadcasts ModifyUserInfoEvent and closes the activity. The region picker writes
 * region ids and a display string.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.FileBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.ModifyUserInfoEvent;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChoosePCDAddressDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzChoosePicDialogFragment;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.FileUtil;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.StringUtils;
import com.hs.getpicture.impl.IGetPictureCallBack;
import com.hs.getpicture.impl.OnCompressListener;
import com.hs.getpicture.utils.Luban;
import com.hs.getpicture.utils.PictureUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ModifyUserInfoViewModel extends BaseViewModel{

    public ObservableInt requestPhonePicRequestCode = new ObservableInt(1);
    /**
     * Edit target bound to the form; saveUserAllInfo sends it through JSON.toJSONString, so
     * whatever it serializes to becomes the request body.
     */
    public RzUserInfoObservable rzUserInfoObservable = new RzUserInfoObservable();
    public  RzUserInfoObservable oldUserInfoObservable = new RzUserInfoObservable();

    public ObservableField<String> findUserInfoUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/user/app/findGoodsOwner");
    private ObservableField<String> uploadPicUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/common-service/pic/picUpload");
    /**
     * Used as the log tag when printing the upload response.
     */
    private ObservableField<String> tagNameObservble = new ObservableField<>("修改用户个人资料");
    private ObservableField<String> modifyUserInfoObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/user/app/insertGoodsOwner");
    public ObservableBoolean mIsModifyUserinfoObservable = new ObservableBoolean(false);

    public void chooseHeadPic() {
        RzChoosePicDialogFragment picDialogFragment = new RzChoosePicDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowPicExample",false);
        picDialogFragment.setArguments(bundle);
        //选择图片的方式，0：拍照  1：从相册选择
        picDialogFragment.setmIchoosePicMethodTag(pickMethodTag -> {
            // Both branches run the identical compression chain on the picked path; any tag other
            // than 0 or 1 is ignored.
            if (pickMethodTag == 0) {
                PictureUtils.toCamera(getActivity(), new IGetPictureCallBack() {
                    @Override
                    public void displayImage(String mainLocalPath) {
                        //图片压缩
                        Luban.with(getContext()).load(mainLocalPath).ignoreBy(1000)
                                .setTargetDir(FileUtil.getFolderName(mainLocalPath))
                                .setCompressListener(new OnCompressListener() {
                                    // The progress dialog appears only once compression starts,
                                    // and both onSuccess and onError close it.
                                    @Override
                                    public void onStart() {
                                        showDialog("处理图片...");
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        dismissDialog();
                                        // Only the compressed file's local path is stored; the
                                        // upload happens later in saveUserInfo, so picking a
                                        // picture alone sends nothing.
                                        rzUserInfoObservable.setUserLocalPicUrl(file.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissDialog();
                                        // Concatenating with an empty string turns a null message
                                        // into the text "null" rather than passing null on.
                                        GrayToast.showShort(""+e.getMessage());
                                    }
                                }).launch();
                    }
                });
            } else if (pickMethodTag == 1) {
                PictureUtils.toAlbum(getActivity(), new IGetPictureCallBack() {
                    @Override
                    public void displayImage(String mainLocalPath) {
                        Luban.with(getContext()).load(mainLocalPath)
                                .ignoreBy(1000)
                                .setTargetDir(FileUtil.getFolderName(mainLocalPath))
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        showDialog("处理图片...");
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        dismissDialog();
                                        rzUserInfoObservable.setUserLocalPicUrl(file.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissDialog();
                                        GrayToast.showShort(""+e.getMessage());
                                    }
                                }).launch();
                    }
                });
            }
        });

        picDialogFragment.show(getActivity().getSupportFragmentManager(),"choosePic");
    }

    //选择区域后清除详细区域
    public void clearDetailArea() {
        rzUserInfoObservable.setDetailArea("");
    }

    public void saveUserInfo() {

        // The dialog stays open through the upload and save requests and is closed by whichever
        // step ends the chain, including each validation return below.
        showDialog("保存中...");

        boolean isHasEmoj = false;

        // Each field is checked only when non-blank, so null or whitespace-only values pass.
        // Checks run in the order name, company, detail address and stop at the first emoji found,
        // before any network call.
        if (!TextUtils.isEmpty(rzUserInfoObservable.getRealName())
                && !TextUtils.isEmpty(rzUserInfoObservable.getRealName().trim())) {
            isHasEmoj = StringUtils.hasEmoji(rzUserInfoObservable.getRealName());
            if (isHasEmoj) {
                dismissDialog();
                GrayToast.showShort("姓名不能输入表情符号");
                return;
            }
        }

        if (!TextUtils.isEmpty(rzUserInfoObservable.getCompany())
                && !TextUtils.isEmpty(rzUserInfoObservable.getCompany().trim())) {
            isHasEmoj = StringUtils.hasEmoji(rzUserInfoObservable.getCompany());
            if (isHasEmoj) {
                dismissDialog();
                GrayToast.showShort("公司名称不能输入表情符号");
                return;
            }
        }

        if (!TextUtils.isEmpty(rzUserInfoObservable.getDetailArea())
                && !TextUtils.isEmpty(rzUserInfoObservable.getDetailArea().trim())) {
            isHasEmoj = StringUtils.hasEmoji(rzUserInfoObservable.getDetailArea());
            if (isHasEmoj) {
                dismissDialog();
                GrayToast.showShort("详细地址不能输入表情符号");
                return;
            }
        }

        // A non-empty local path, set by chooseHeadPic after compression, forces an upload before
        // the save; otherwise the profile is posted with its current face value.
        if (!TextUtils.isEmpty(rzUserInfoObservable.getUserLocalPicUrl())) {
            uplocPicAndSaveInfo(rzUserInfoObservable.getUserLocalPicUrl());
        } else {
            saveUserAllInfo();
        }

    }

    private void uplocPicAndSaveInfo(String userLocalPicUrl) {
        // The picture is sent as a form file request, and the raw response string is used as the
        // face value.
        HuoyunzhanApp.getHttpManager().postFormFile(uploadPicUrlObservable.get(),
                new FileBean("file","",userLocalPicUrl), new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String t) {
                        Log.i(tagNameObservble.get(),"货物图片:"+t);
                        // The response body is stored directly as the face value, and the profile
                        // save starts only after the upload succeeds. On failure nothing is saved
                        // and the local path stays set, so the next save uploads again.
                        rzUserInfoObservable.setUserFace(t);
                        saveUserAllInfo();
                    }

                    @Override
                    public void onFailure() {
                        dismissDialog();
                    }
                });
    }

    private void saveUserAllInfo() {
        // Serializes the full edit object, including any face value just set by the upload.
        String json = JSON.toJSONString(rzUserInfoObservable);

        HuoyunzhanApp.getHttpManager().postJson(modifyUserInfoObservable.get(), json, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                dismissDialog();
                GrayToast.showShort("用户信息已修改");
                EventBus.getDefault().post(new ModifyUserInfoEvent(true));
                finishActivity();

            }

            @Override
            public void onFailure() {
                // On failure the dialog closes, the screen stays open and the edits are kept for
                // another attempt.
                dismissDialog();
            }

            // Runs the same steps as data (close the dialog, toast, post
            // ModifyUserInfoEvent(true), finish the activity), so the screen closes through either
            // callback.
            @Override
            public void onSuccess() {
                super.onSuccess();
                dismissDialog();
                GrayToast.showShort("用户信息已修改");
                EventBus.getDefault().post(new ModifyUserInfoEvent(true));
                finishActivity();
            }
        });
    }

    public void chooseMutiAreaAddress() {
        RzChoosePCDAddressDialogFragment pcdDialogFragment = new RzChoosePCDAddressDialogFragment();
        // The picker returns three region objects. Their ids go into the saved province, city and
        // district fields, and their names go only into the display string, joined by
        // StringUtils.appendAddress with "-" as the separator.
        pcdDialogFragment.setiChooseAddressResult((provinceReturn, cityReturn, districtReturn) -> {
            rzUserInfoObservable.setProvince(provinceReturn.getRegionid());
            rzUserInfoObservable.setCity(cityReturn.getRegionid());
            rzUserInfoObservable.setDistrict(districtReturn.getRegionid());
            String addressShowStr = StringUtils.appendAddress(provinceReturn.getName(),
                    cityReturn.getName(), districtReturn.getName(), "-");
            rzUserInfoObservable.setPcdShowStr(addressShowStr);

        });
        pcdDialogFragment.show(getActivity().getSupportFragmentManager(),"choosePCD");
    }
}
