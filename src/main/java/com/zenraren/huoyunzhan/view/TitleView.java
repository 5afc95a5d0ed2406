/*
 * A title bar that inflates title_view and holds the back button, title, right text, right image
 * and add image. The setBack overloads attach click handling to the back controls; the get*View
 * methods make their widget visible and return it, so calling one shows that widget even if the
 * caller only reads it. Only the attribute-taking constructor exists, the one layout inflation
 * calls.
 */
package com.zenraren.huoyunzhan.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class TitleView extends RelativeLayout {

    private ImageView mBackImage;
    private Context mContext;

    private TextView mTitle;
    private View mView;
    private TextView mRightText;
    private ImageView mRightImage;
    private LinearLayout mBackLayout;
    private ImageView mAddImage;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        mView = View.inflate(mContext, R.layout.title_view,null);
        mBackImage = mView.findViewById(R.id.back);
        mRightImage = mView.findViewById(R.id.right_image);
        mAddImage = mView.findViewById(R.id.add_image);
        mTitle = mView.findViewById(R.id.title);
        mRightText = mView.findViewById(R.id.right_text);
        mBackLayout = mView.findViewById(R.id.back_layout);
        addView(mView);
    }

    /**
     * The click target is the whole back layout, and the click only finishes the activity.
     */
    public void setBack(final Activity mActivity) {
        mBackLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    /**
     * This overload attaches to the back image instead of the back layout. It opens cls and then
     * finishes the current activity, so cls replaces it.
     */
    public void setBack(final Activity mActivity, final Class<?> cls) {
        mBackImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity ,cls);
                mActivity.startActivity(mIntent);
                mActivity.finish();
            }
        });
    }

    /**
     * Hides only the back image; a listener set on the back layout by setBack(Activity) stays
     * attached.
     */
    public void hideBack () {
        mBackImage.setVisibility(GONE);
    }

    public void setTitle(String s) {
        mTitle.setText(s);
    }

    /**
     * Returns the title TextView itself, not its text.
     */
    public TextView getText(){
        return mTitle;
    }

    /**
     * Every call sets the right text visible, even when it was hidden on purpose.
     */
    public TextView getRightTextView() {
        mRightText.setVisibility(VISIBLE);
        return mRightText;
    }

    public ImageView getRightImageView() {
        mRightImage.setVisibility(VISIBLE);
        return mRightImage;
    }

    public ImageView getAddImage() {
        mAddImage.setVisibility(VISIBLE);
        return mAddImage;
    }
}
