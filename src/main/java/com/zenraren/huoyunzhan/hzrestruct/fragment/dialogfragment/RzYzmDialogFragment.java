/*
 * Shows a centered dialog that loads an image from the server for a phone number and collects
 * input in a PasswordView, handing the finished input to an outside listener. Builder.build stores
 * the Builder before any view exists, so initView can read the phone when it wires the clicks and
 * makes the first image request. Tapping the image or the refresh text reloads it, and both the
 * close icon and view teardown hide the soft keyboard.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzYzmDialogBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.view.OnClickEvent;
import com.zenraren.huoyunzhan.hzrestruct.view.PasswordView;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.util.UUID;

public class RzYzmDialogFragment extends BaseDBAbsDialogFragment<RzYzmDialogBinding> {

    /**
     * Receives the completed input; only the listener set at the moment of completion is called.
     */
    public PasswordView.PasswordListener passwordListener;
    private Builder mBuilder;
    /**
     * Base address for the image request; each load appends the phone number as the cellPhone
     * query parameter.
     */
    private String getPicCodeUrl = GloableParams.RZ_BASE_HOST + "/gwhz/goodsowner/app/userRegister/pic/code.do";

    /**
     * Holds the phone number that build passes on through newInstance; the fragment keeps a
     * reference to this Builder.
     */
    public static class Builder {
        private String phone;

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public RzYzmDialogFragment build() {
            return RzYzmDialogFragment.newInstance(this);
        }
    }

    private static RzYzmDialogFragment newInstance(RzYzmDialogFragment.Builder builder) {
        RzYzmDialogFragment dialog = new RzYzmDialogFragment();
        dialog.setBuilder(builder);
        return dialog;
    }

    public void setBuilder(Builder builder) {
        mBuilder = builder;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.rz_yzm_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        initEvent();
        // Reads mBuilder, so the fragment must have been made through Builder.build.
        getYzmImage();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Outside taps no longer close the dialog.
            dialog.setCanceledOnTouchOutside(false);

        }
    }

    private void initEvent() {

        binding.ivClose.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (binding != null && binding.passwordView != null) {
                    // The keyboard is hidden before dismissing so it does not stay up after the
                    // dialog goes.
                    binding.passwordView.hindSoftInput();
                }
                RzYzmDialogFragment.this.dismiss();
            }
        });

        binding.tvRefreshYzm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                getYzmImage();
            }
        });

        binding.ivYzm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                getYzmImage();
            }
        });

        binding.passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String s) {

            }

            // Only completion is forwarded; change and Enter key events are ignored.
            @Override
            public void passwordComplete(String s) {
                binding.passwordView.hindSoftInput();
                if (passwordListener != null) {
                    passwordListener.passwordComplete(s);
                }
            }

            @Override
            public void keyEnterPress(String keyPress, boolean isCheckOk) {

            }
        });
    }

    private void getYzmImage() {
        // A new random signature gives each request a fresh cache key, so Glide fetches a new
        // image instead of reusing the cached bitmap.
        Glide.with(getActivity())
                .load(getPicCodeUrl + "?cellPhone=" + mBuilder.phone)
                .asBitmap()
                .signature(new StringSignature(UUID.randomUUID()
                        .toString()))
                .into(binding.ivYzm);
    }


    public void setPasswordListener(PasswordView.PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null && binding.passwordView != null) {
            binding.passwordView.hindSoftInput();
        }
    }
}
