/*
 * A bottom sheet that offers a camera or album photo choice. Tapping either option reports a tag,
 * 0 for camera and 1 for album, through IChoosePicMethod and then closes the sheet; cancel just
 * closes. initData must run before findView, because findView reads the isShowPicExample flag that
 * initData takes from the arguments.
 */
package com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseAbsDialogFragment;

public class RzChoosePicDialogFragment extends BaseAbsDialogFragment {

    protected LinearLayout exampleLay;

    private boolean isShowPicExample;

    /**
     * The values passed to getPicMethod; the receiver tells the source apart by these numbers.
     */
    private final int CAMERA_TAG = 0;
    private final int ALBUM_TAG = 1;

    private IChoosePicMethod mIchoosePicMethodTag;

    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
        findView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.rz_activity_takephoto;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setmIchoosePicMethodTag(IChoosePicMethod mIchoosePicMethodTag) {
        this.mIchoosePicMethodTag = mIchoosePicMethodTag;
    }

    private void initData() {
        Bundle args = getArguments();
        // The fragment must be created with an arguments bundle, because a null bundle here would
        // fail. The flag defaults to false when it is absent.
        isShowPicExample = args.getBoolean("isShowPicExample", false);
    }

    private void findView() {
        exampleLay = (LinearLayout) view.findViewById(R.id.id_lay_pic_emample);
        if (isShowPicExample) {
            exampleLay.setVisibility(View.VISIBLE);
        } else {
            exampleLay.setVisibility(View.GONE);
        }

        view.findViewById(R.id.id_lay_pic_emample).setVisibility(View.GONE);

        view.findViewById(R.id.tv_takephoto).setOnClickListener(v -> {
            //相机  选相片
            if (mIchoosePicMethodTag != null) {
                mIchoosePicMethodTag.getPicMethod(CAMERA_TAG);
            }
            // The sheet closes after the callback, whether or not a receiver is set.
            dismiss();
        });

        view.findViewById(R.id.tv_selectphoto).setOnClickListener(v -> {
            if (mIchoosePicMethodTag != null) {
                mIchoosePicMethodTag.getPicMethod(ALBUM_TAG);
            }
            dismiss();

        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());


    }

    public interface IGetPicLocalPath {
        void getPicLocalPath(String path);
    }

    public interface IChoosePicMethod {
        void getPicMethod(int tag);
    }
}
