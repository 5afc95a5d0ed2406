/*
 * Runs the first-launch guide as a swipeable banner of three local images. The page-change
 * listener hides the dot indicator on the last image, and tapping that last image records
 * "guide_tag" as true in SpUtils, opens RZMainActivity and closes the guide. Tapping any earlier
 * image does nothing, so users must swipe to the end to leave this way.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.RZMainActivity;
import com.zenraren.huoyunzhan.hzrestruct.base.RzBaseActivity;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.outsidehyz.view.NetWorkImageHolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class GuideActivity extends RzBaseActivity {

    private ConvenientBanner mCB;
    private ImageView start_image;
    /**
     * Order here is display order; the last element is the page that ends the guide.
     */
    List<Integer> imgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        mCB = findViewById(R.id.cb_banner);
        imgs = new ArrayList<>();
        imgs.add(R.drawable.guide_1);
        imgs.add(R.drawable.guide_2);
        imgs.add(R.drawable.guide_3);
        // Looping is off so the last page really ends the swipe sequence and the last-index checks
        // below line up with what is shown.
        mCB.setCanLoop(false);
        mCB.setPages(new CBViewHolderCreator<NetWorkImageHolderView>() {
            @Override
            public NetWorkImageHolderView createHolder() {
                return new NetWorkImageHolderView(false);
            }
        }, imgs)
                .setPageIndicator(new int[]{R.drawable.guide_yd, R.drawable.guide_tm});
        mCB.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.i("guide", "onPageSelected===" + position);
                // With three images the last index is 2; selecting position 2 hides the dots, and
                // swiping back to 0 or 1 shows them again.
                if (position == imgs.size() - 1) {
                    mCB.setPointViewVisible(false);
                } else {
                    mCB.setPointViewVisible(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mCB.setOnItemClickListener(position -> {
            // Only the final page acts as the exit button; the same size-minus-one rule as the
            // indicator keeps both in step if images are added.
            if (position == imgs.size() - 1) {
                // The flag is saved before leaving so the guide is recorded as seen even if the
                // new activity fails to appear.
                SpUtils.saveBoolean("guide_tag", true);
                startActivity(new Intent(GuideActivity.this, RZMainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

}
