/*
 * Sends loading-dialog show and hide to the shared LoadingDialogManager, using the host activity,
 * and builds a common empty-state view from a given image and tip.
 */
package com.zenraren.huoyunzhan.hzrestruct.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.LoadingDialogManager;

/**
 * Fragment 基类：加载框、通用空数据布局
 */
public class BaseFragement extends Fragment {

    public void showDialog(String tips) {
        // getActivity() is null while the fragment is not attached, and that null is passed on
        // unchanged.
        LoadingDialogManager.getInstance().showDialog(getActivity(), tips);
    }

    public void dismissDialog() {
        LoadingDialogManager.getInstance().hideDialog();
    }

    /**
     * 通用空数据布局
     */
    public View getCommonEmptyView(int imgResId, String tip) {
        // Inflated without a parent, so the caller must add the returned view to a container, for
        // example as the empty view of a list.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_common_layout, null);
        ImageView emptyIv = emptyView.findViewById(R.id.id_iv_empty);
        TextView emptyTipTv = emptyView.findViewById(R.id.id_tv_emptyTip);
        emptyIv.setImageResource(imgResId);
        emptyTipTv.setText(tip);
        return emptyView;
    }
}
