/*
 * Shows and edits the current user's profile: the profile is fetched from the server, bound to the
 * layout, and a copy of its editable fields is kept in viewmodel.oldUserInfoObservable. A property
 * callback on the user bean compares each edited field with that copy and sets
 * viewmodel.mIsModifyUserinfoObservable, and a second callback on that flag enables the "保存" title
 * button, whose click calls viewmodel.saveUserInfo(). In onCreate, initData binds the viewmodel
 * and its initial bean, bindView wires the title buttons, getUserInfo starts the asynchronous
 * fetch, and bindData attaches the callbacks. When the response arrives it replaces the bean and
 * calls bindData again, so the listeners move to the new instance.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzModifyPersonalUserInfoBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzUserInfoObservable;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.ModifyUserInfoViewModel;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.StringUtils;
import com.zenraren.huoyunzhan.utils.UiUtils;

import java.util.HashMap;

public class RzModifyPersonalUserInfoActivity extends BaseViewModelActivity<ActivityRzModifyPersonalUserInfoBinding, ModifyUserInfoViewModel> {

    /**
     * The bean the user-info callback is attached to, kept so removeBindCallbacks detaches from
     * that same instance even after viewmodel.rzUserInfoObservable has been replaced by a fetched
     * one.
     */
    private RzUserInfoObservable mUserInfoBean;
    private Observable.OnPropertyChangedCallback mUserInfoCallback;
    private Observable.OnPropertyChangedCallback mModifyCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        bindView();
        getUserInfo();
        // Binds listeners to the bean the viewmodel holds before the fetch; getUserInfo rebinds
        // them once the fetched bean takes its place.
        bindData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getUserInfo() {
        // The loading dialog is dismissed in both the failure and the data callback.
        showDialog("加载中...");
        // Empty parameter map: the request adds no query values of its own.
        HashMap<String, String> map = new HashMap<>();
        HuoyunzhanApp.getHttpManager().get(viewmodel.findUserInfoUrl.get(), map, new ChildAfinalHttpCallBack() {
            @Override
            public void onFailure() {
                dismissDialog();
            }

            @Override
            public void data(String data) {
                dismissDialog();
                RzUserInfoObservable rzUserInfoObservable = JSON.parseObject(data, RzUserInfoObservable.class);
                // The avatar is loaded only when the server returns a face path; that path is
                // appended to RZ_BASE_HOST, and the default head drawable is shown if loading
                // fails.
                if (!TextUtils.isEmpty(rzUserInfoObservable.getUserFace())) {
                    Glide.with(getContext()).load(GloableParams.RZ_BASE_HOST + rzUserInfoObservable.getUserFace())
                            .error(R.drawable.rz_img_head_normal).into(binding.idIvHeadPic);
                }
                // The display text is built by StringUtils.appendAddress from the province, city
                // and district values with "-" as the separator.
                rzUserInfoObservable.setPcdShowStr(StringUtils.appendAddress(rzUserInfoObservable.getProvince(),
                        rzUserInfoObservable.getCity(), rzUserInfoObservable.getDistrict(), "-"));
                // Seeds the editable detail area with the server's detail address so the edit
                // field starts from the saved value.
                rzUserInfoObservable.setDetailArea(rzUserInfoObservable.getDetailAddress());
                viewmodel.rzUserInfoObservable = rzUserInfoObservable;

                /**
                 * 记录下修改前用户信息，以便对比是否修改了个人信息
                 */
                viewmodel.oldUserInfoObservable.setPcdShowStr(rzUserInfoObservable.getPcdShowStr());
                viewmodel.oldUserInfoObservable.setDetailArea(viewmodel.rzUserInfoObservable.getDetailArea());
                viewmodel.oldUserInfoObservable.setCompany(viewmodel.rzUserInfoObservable.getCompany());
                viewmodel.oldUserInfoObservable.setCellPhone(viewmodel.rzUserInfoObservable.getCellPhone());
                viewmodel.oldUserInfoObservable.setRealName(viewmodel.rzUserInfoObservable.getRealName());

                // Rebinds because the bean was just replaced; removeBindCallbacks inside bindData
                // detaches from the previous bean first.
                bindData();

                // Once the server already holds a phone number, the phone field is locked.
                if (!TextUtils.isEmpty(viewmodel.rzUserInfoObservable.getCellPhone())) {
                    binding.idEtPhone.setEnabled(false);
                }
                binding.setUserBean(viewmodel.rzUserInfoObservable);
                // After binding, the province, city and district fields are overwritten with their
                // ids, while the readable text stays in pcdShowStr.
                viewmodel.rzUserInfoObservable.setProvince(viewmodel.rzUserInfoObservable.getProvinceId());
                viewmodel.rzUserInfoObservable.setCity(viewmodel.rzUserInfoObservable.getCityId());
                viewmodel.rzUserInfoObservable.setDistrict(viewmodel.rzUserInfoObservable.getDistrictId());
            }
        });

    }

    private void bindData() {
        // Detaching first keeps repeated calls from stacking listeners on the old bean or on the
        // modified flag.
        removeBindCallbacks();
        mUserInfoBean = viewmodel.rzUserInfoObservable;
        mUserInfoCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // property ids come from the generated data binding BR class
                if (propertyId == 59) {
                    // Unlike the other branches, choosing a local picture marks the profile as
                    // modified without comparing against the saved copy.
                    if (!TextUtils.isEmpty(viewmodel.rzUserInfoObservable.getUserLocalPicUrl())) {
                        Glide.with(getContext()).load(viewmodel.rzUserInfoObservable.getUserLocalPicUrl()).into(binding.idIvHeadPic);
                    }
                    viewmodel.mIsModifyUserinfoObservable.set(true);
                } else if (propertyId == 19) {
                    // The clear icon is shown only while the detail area has text.
                    if (!TextUtils.isEmpty(viewmodel.rzUserInfoObservable.getDetailArea())) {
                        binding.idIvClearDetailArea.setVisibility(View.VISIBLE);
                    } else {
                        binding.idIvClearDetailArea.setVisibility(View.GONE);
                    }
                    // Each branch sets the flag from its own field alone, as the negation of
                    // StringUtils.compareTwoStr(old, new), so the flag reflects the field changed
                    // most recently.
                    viewmodel.mIsModifyUserinfoObservable.set(!StringUtils.compareTwoStr(viewmodel.oldUserInfoObservable.getDetailArea(), viewmodel.rzUserInfoObservable.getDetailArea()));
                } else if (propertyId == 43) {
                    viewmodel.mIsModifyUserinfoObservable.set(!StringUtils.compareTwoStr(viewmodel.oldUserInfoObservable.getRealName(), viewmodel.rzUserInfoObservable.getRealName()));
                } else if (propertyId == 6) {
                    viewmodel.mIsModifyUserinfoObservable.set(!StringUtils.compareTwoStr(viewmodel.oldUserInfoObservable.getCellPhone(), viewmodel.rzUserInfoObservable.getCellPhone()));
                } else if (propertyId == 9) {
                    viewmodel.mIsModifyUserinfoObservable.set(!StringUtils.compareTwoStr(viewmodel.oldUserInfoObservable.getCompany(), viewmodel.rzUserInfoObservable.getCompany()));
                } else if (propertyId == 39) {
                    viewmodel.mIsModifyUserinfoObservable.set(!StringUtils.compareTwoStr(viewmodel.oldUserInfoObservable.getPcdShowStr(), viewmodel.rzUserInfoObservable.getPcdShowStr()));
                }
            }
        };
        mUserInfoBean.addOnPropertyChangedCallback(mUserInfoCallback);
        mModifyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This callback only ever enables the save button; the button is disabled only in
                // initData.
                if (viewmodel.mIsModifyUserinfoObservable.get()) {
                    binding.idIncludeTitile.idTvRightTitle.setEnabled(true);
                }
            }
        };
        viewmodel.mIsModifyUserinfoObservable.addOnPropertyChangedCallback(mModifyCallback);
    }

    private void removeBindCallbacks() {
        // Both checks make this a no-op before bindData has run, and clearing the fields makes a
        // second call do nothing.
        if (mUserInfoCallback != null) {
            mUserInfoBean.removeOnPropertyChangedCallback(mUserInfoCallback);
            mUserInfoCallback = null;
        }
        if (mModifyCallback != null) {
            viewmodel.mIsModifyUserinfoObservable.removeOnPropertyChangedCallback(mModifyCallback);
            mModifyCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before the base class tears the screen down.
        removeBindCallbacks();
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    private void bindView() {
        binding.idIncludeTitile.idIvBack.setOnClickListener(view -> finish());
        // Saving is delegated entirely to the viewmodel.
        binding.idIncludeTitile.idTvRightTitle.setOnClickListener(view -> viewmodel.saveUserInfo());
    }


    private void initData() {
        // ViewModelProviders returns the same instance for this activity, so the layout and the
        // viewmodel field share one viewmodel.
        binding.setViewModel(getViewModel());
        binding.setUserBean(viewmodel.rzUserInfoObservable);

        binding.idIncludeTitile.idTvTitle.setText("资料修改");
        binding.idIncludeTitile.idTvRightTitle.setVisibility(View.VISIBLE);
        binding.idIncludeTitile.idTvRightTitle.setText("保存");
        binding.idIncludeTitile.idTvRightTitle.setTextColor(UiUtils.getColorStateList(R.color.selector_text_right_title));
        // Save starts disabled and is enabled by mModifyCallback once the modified flag becomes
        // true.
        binding.idIncludeTitile.idTvRightTitle.setEnabled(false);
    }


    @Override
    protected ModifyUserInfoViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ModifyUserInfoViewModel.class);
    }


    @Override
    protected int inflateContentView() {
        return R.layout.activity_rz_modify_personal_user_info;
    }

}
