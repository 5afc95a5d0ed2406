/*
 * Bottom-anchored history screen with two pages, finished and canceled, in a ViewPager. Tapping a
 * tab label and swiping a page both go through setTabIndexSelected, which recolors the labels,
 * moves the underline and sets the pager item, so tabs and pages stay in sync. Touches that reach
 * the activity go to a GestureDetector. An upward fling while isFullScreen is false grows the
 * container and the window to full screen; flings in other directions only show a toast. The
 * adapter creates the two child fragments on demand and caches them in activity fields. The
 * RzHistoryBillFragmentInstance callbacks have empty bodies.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzActivityHistoryBillsBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseDBActivity;
import com.zenraren.huoyunzhan.hzrestruct.fragment.RzHistoryChildFragment;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.RzHistoryBillFragmentInstance;
import com.zenraren.huoyunzhan.utils.UiUtils;

public class RzHistoryBillOrdersActivity extends BaseDBActivity<RzActivityHistoryBillsBinding> implements GestureDetector.OnGestureListener, RzHistoryBillFragmentInstance {
    /**
     * Number of pages; the adapter uses it for getCount and for bounds checks.
     */
    private int FRAGMENT_VIEW_SIZE = 2;
    protected RzHistoryChildFragment finishedHistoryFragment;
    protected RzHistoryChildFragment canceledHistoryFragment;
    /**
     * Tab titles indexed by page position: 0 is finished, 1 is canceled.
     */
    protected String[] tabAryStr;
    protected GestureDetector detector;
    /**
     * Gates the upward-fling expansion; the expansion runs only while this is false.
     */
    protected boolean isFullScreen = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height, pinned to the bottom: the screen opens as a bottom sheet
        // until an upward fling expands it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initData();
        initView();
        bindView();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns the detector's verdict; onFling always returns true, so fling gestures count as
        // handled.
        return detector.onTouchEvent(event);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.rz_activity_history_bills;
    }

    private void initView() {


        binding.idCustomExpandVp.setAdapter(new HistoryBillOrderFragmentAdapter(RzHistoryBillOrdersActivity.this, getSupportFragmentManager()));
        binding.idCustomExpandVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("viewpage偏移像素:", positionOffsetPixels + "");
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the tab labels through the same path as tapping a tab.
                setTabIndexSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.idCustomExpandVp.setCurrentItem(0);





    }

    /**
     * Indices other than 0 and 1 are ignored.
     */
    private void setTabIndexSelected(int index) {
        if (index == 0) {
            binding.idTvFinished.setTextColor(UiUtils.getResColor(R.color.black));
            binding.idLineFinished.setVisibility(View.VISIBLE);
            binding.idTvCanceled.setTextColor(UiUtils.getResColor(R.color.light_grey));
            binding.idLineCancel.setVisibility(View.INVISIBLE);
            binding.idCustomExpandVp.setCurrentItem(0);
        } else if (index == 1) {
            binding.idTvCanceled.setTextColor(UiUtils.getResColor(R.color.black));
            binding.idLineCancel.setVisibility(View.VISIBLE);
            binding.idTvFinished.setTextColor(UiUtils.getResColor(R.color.light_grey));
            binding.idLineFinished.setVisibility(View.INVISIBLE);
            binding.idCustomExpandVp.setCurrentItem(1);
        }
    }

    private void initData() {

        tabAryStr = new String[]{"已完成", "已取消"};
        // The activity itself is the gesture listener; only onFling has behavior.
        detector = new GestureDetector(RzHistoryBillOrdersActivity.this, this);


    }

    private void bindView() {
        binding.idIvClose.setOnClickListener(v -> {
            finish();
        });
        binding.idTvFinished.setOnClickListener(v -> {
            setTabIndexSelected(0);
        });
        binding.idTvCanceled.setOnClickListener(v -> {
            setTabIndexSelected(1);
        });
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The unused gesture callbacks return false or do nothing, leaving those events unclaimed.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Checks for a move of more than 120 px in this order: left, right, up, down; the first
        // match wins. For example, from (300,800) to (280,600) the horizontal difference is only
        // 20 px, so neither horizontal branch fires, and 800−600 = 200 > 120 counts as an upward
        // fling. The velocity only needs to be non-zero.
        float x1 = e1.getX();
        float x2 = e2.getX();

        float y1 = e1.getY();
        float y2 = e2.getY();
        // 左滑
        if (x1 - x2 > 120 && Math.abs(velocityX) > 0) {

            Toast.makeText(this, velocityX + "左滑", Toast.LENGTH_SHORT).show();
        } else if (x2 - x1 > 120 && Math.abs(velocityX) > 0) {
            // 右滑

            Toast.makeText(this, velocityX + "右滑", Toast.LENGTH_SHORT).show();
        } else if (y1 - y2 > 120 && Math.abs(velocityY) > 0) {
            // 上滑
            if (!isFullScreen) {
                Toast.makeText(this, velocityX + "上滑", Toast.LENGTH_SHORT).show();
                // Expands both the content container and the activity window to match_parent,
                // replacing the wrap-content bottom layout set in onCreate.
                ViewGroup.LayoutParams layoutParams = binding.idLayContainer.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.idLayContainer.setLayoutParams(layoutParams);
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


            }

        } else if (y2 - y1 > 120 && Math.abs(velocityY) > 0) {
            // 下滑

            Toast.makeText(this, velocityX + "下滑", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Empty implementations; fragment requests to resize or register views do nothing here.
     */
    @Override
    public void resetFragmentViewHeight(View childView, int heght) {

    }

    @Override
    public void setViewPagerChildView(View childView, int type) {
    }

    /**
     * Inner class, so it reads the activity's page count, cached fragments and titles directly;
     * the context argument is not stored.
     */
    public class HistoryBillOrderFragmentAdapter extends FragmentStatePagerAdapter {


        public HistoryBillOrderFragmentAdapter(Context applicationContext, FragmentManager fm) {
            super(fm);

        }


        @Override
        public Fragment getItem(int position) {

            // Out-of-range positions return null.
            if (position < 0 || position >= FRAGMENT_VIEW_SIZE) {

                return null;
            } else if (position == 0) {
                // Each fragment is created once and kept in the activity field; the argument "0"
                // or "1" matches the tab order in tabAryStr.
                if (finishedHistoryFragment == null) {
                    finishedHistoryFragment = RzHistoryChildFragment.newInstance("0");
                }

                return finishedHistoryFragment;
            } else if (position == 1) {
                if (canceledHistoryFragment == null) {
                    canceledHistoryFragment = RzHistoryChildFragment.newInstance("1");
                }

                return canceledHistoryFragment;
            } else {

                return null;
            }

        }

        @Override
        public int getCount() {
            return FRAGMENT_VIEW_SIZE;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Out-of-range positions get an empty title instead of throwing an index error.
            if (position < 0 || position >= FRAGMENT_VIEW_SIZE) {

                return "";
            } else {
                return tabAryStr[position];
            }
        }
    }
}
