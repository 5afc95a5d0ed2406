/*
 * Dialog-fragment form of the order history view: a bottom-anchored, wrap-content dialog with
 * finished and canceled tabs that share one container. Both child fragments are created up front,
 * and switching tabs adds, shows and hides them through the child FragmentManager instead of
 * replacing them. initView has to create the children before selecting tab 0, because the
 * selection calls methods on them. A child can call setFullContent through
 * RzHistoryOrderFragmentInterface to expand the dialog window and container to full screen;
 * isFullContent then reports true.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.ActivityRzHistoryOrderBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBAbsDialogFragment;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseFragement;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzHistoryOrderChildFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.RzHistoryOrderFragmentInterface;
import com.zenraren.huoyunzhan.utils.UiUtils;

public class RzHistoryOrderDialogFragment extends BaseDBAbsDialogFragment<ActivityRzHistoryOrderBinding> implements RzHistoryOrderFragmentInterface {
    protected RzHistoryOrderChildFragment finishedHistoryFragment;
    protected RzHistoryOrderChildFragment canceledHistoryFragment;
    protected Fragment currentFragment;
    private boolean isFullScreen =false;

    @Override
    protected void initView(View view) {
        super.initView(view);
        initData();
        bindView();
        // Selecting tab 0 here shows the finished list as soon as the dialog opens.
        setTabIndexSelected(0);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_rz_history_order;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    private void bindView() {
        binding.idIvClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.idTvFinished.setOnClickListener(v -> {
            setTabIndexSelected(0);
        });
        binding.idTvCanceled.setOnClickListener(v -> {
            setTabIndexSelected(1);
        });
    }

    private void setTabIndexSelected(int index) {
        if (index == 0) {
            binding.idTvFinished.setTextColor(UiUtils.getResColor(R.color.black));
            binding.idLineFinished.setVisibility(View.VISIBLE);
            binding.idTvCanceled.setTextColor(UiUtils.getResColor(R.color.light_grey));
            binding.idLineCancel.setVisibility(View.INVISIBLE);
            // The child is given this dialog as its callback before it is shown, so it can ask for
            // full screen.
            finishedHistoryFragment.setRzHistoryOrderFragmentInterface(this);

            changeFragment(R.id.id_fl_container, finishedHistoryFragment);
        } else if (index == 1) {
            binding.idTvCanceled.setTextColor(UiUtils.getResColor(R.color.black));
            binding.idLineCancel.setVisibility(View.VISIBLE);
            binding.idTvFinished.setTextColor(UiUtils.getResColor(R.color.light_grey));
            binding.idLineFinished.setVisibility(View.INVISIBLE);
            canceledHistoryFragment.setRzHistoryOrderFragmentInterface(this);

            changeFragment(R.id.id_fl_container, canceledHistoryFragment);
        }
    }

    /**
     * Keeps a single visible child: it returns at once if the child is already current, adds the
     * child only on first use, shows it if hidden and hides the previous one. For example, tab 0
     * then tab 1 adds finished, then adds canceled and hides finished; going back to tab 0 shows
     * finished again and hides canceled.
     */
    public void changeFragment(int fragmentContainerId, BaseFragement baseFragement) {

        if (baseFragement.equals(currentFragment)) {
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        //add一个fragment
        if (!baseFragement.isAdded()) {
            transaction.add(fragmentContainerId, baseFragement, baseFragement.getClass().getName());
        }
        //show新的fragment
        if (baseFragement.isHidden()) {
            transaction.show(baseFragement);
        }
        //隐藏之前的fragment
        if (currentFragment != null && currentFragment.isVisible()) {
            transaction.hide(currentFragment);
        }

        // currentFragment changes right away, while the commit is applied later by the
        // FragmentManager.
        currentFragment = baseFragement;
        transaction.commit();
    }

    private void initData() {

        // Arguments "0" and "1" pick the finished and canceled lists.
        finishedHistoryFragment = RzHistoryOrderChildFragment.newInstance("0");
        canceledHistoryFragment = RzHistoryOrderChildFragment.newInstance("1");


    }

    @Override
    public void setFullContent(String s) {
        // Both children switch to their full-screen setup, then the dialog window and the
        // container are set to match_parent.
        finishedHistoryFragment.setFullConfig();
        canceledHistoryFragment.setFullConfig();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        isFullScreen = true;
        window.setAttributes(layoutParams);
        binding.idFlContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @Override
    public boolean isFullContent() {
        // Reports whether setFullContent has run; no method of this class sets the flag back to
        // false.
        return isFullScreen;
    }
}
