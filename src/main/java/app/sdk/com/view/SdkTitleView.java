/*
 * A title bar built by inflating the sdk_title_view layout into this RelativeLayout, then exposing
 * setters for its back icon, title, right text and add icon. Every constructor stores the context
 * and runs init, so the child views exist before any setter runs. The back icon has no click
 * action until one of the setBack overloads attaches one.
 */
package app.sdk.com.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.com.R;

public class SdkTitleView extends RelativeLayout {
    private Context mContext;
    private View mView;
    private ImageView mBackImage;
    private TextView mTitle;
    private TextView mRightText;
    private RelativeLayout mTitleLayout;
    private ImageView mAddImg;

    public SdkTitleView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public SdkTitleView(Context context , AttributeSet attributeSet){
        super(context , attributeSet);
        this.mContext = context;
        init();
    }

    public SdkTitleView(Context context , AttributeSet attributeSet , int defStyle){
        super(context , attributeSet , defStyle);
        this.mContext = context;
        init();
    }

    /**
     * The layout is inflated with no parent and then added as this view's only child, so the
     * lookups below search that inflated tree.
     */
    private void init(){
        mView = View.inflate(mContext , R.layout.sdk_title_view , null);
        mBackImage = mView.findViewById(R.id.sdk_back);
        mTitle = mView.findViewById(R.id.title);
        mRightText = mView.findViewById(R.id.right_text);
        mTitleLayout = mView.findViewById(R.id.title_layout);
        mAddImg = mView.findViewById(R.id.add_image);
        addView(mView);
    }

    /**
     * A click finishes the given activity, and calling either setBack overload again replaces the
     * earlier listener.
     */
    public void setBack(final Activity mActivity){
        mBackImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               mActivity.finish();
            }
        });
    }

    /**
     * Takes a color int, such as 0xFFFFFFFF, rather than a color resource id.
     */
    public void setTitleBg(int color){
        mTitleLayout.setBackgroundColor(color);
    }

    public void setTitleColor(int color){
        mTitle.setTextColor(color);
    }

    /**
     * Starts activityCls before finishing the current activity, so back goes to that fixed screen
     * rather than to whatever is below it on the stack.
     */
    public void setBack(final Activity mActivity , final Class<?> activityCls){
        mBackImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity , activityCls);
                mActivity.startActivity(intent);
                mActivity.finish();
            }
        });
    }

    public void hideBack(){
        mBackImage.setVisibility(View.GONE);
    }

    public void  setTitle(String title){
        mTitle.setText(title);
    }

    /**
     * This getter also makes the right text visible, so calling it just to read the view will show
     * it.
     */
    public TextView getRightTextView(){
        mRightText.setVisibility(View.VISIBLE);
        return mRightText;
    }

    public ImageView getBackImageView(){
        return this.mBackImage;
    }

    /**
     * The add icon is made visible here, so it appears once a click listener is set.
     */
    public void setAddImgClick(OnClickListener listener){
        mAddImg.setVisibility(View.VISIBLE);
        mAddImg.setOnClickListener(listener);
    }

}
