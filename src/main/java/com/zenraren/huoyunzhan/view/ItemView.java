/*
 * A settings-style row: the constructor inflates the item_view layout, looks up its name, content,
 * arrow, image and divider children, and adds the inflated tree as the only child. The public
 * methods then set text, colours and hints, and switch which of two alternatives is visible: the
 * name or the wrapping name, the arrow or the right image, the long line or the margin-left line.
 * Every method works on views found in the constructor, so each id must exist in the layout. Only
 * the attribute-taking constructor exists, the one layout inflation calls.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

public class ItemView extends RelativeLayout {

    private Context mContext;
    private View mView;
    private ImageView mArrowImage;
    private ImageView image;
    private TextView mName;
    private TextView mContentText;
    private EditText mContentEdit;
    private View mLongLineView;
    private View mMarginLeftLongLineView;
    private TextView mWrapName;
    private TextView mRightText;

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Inflating with a null root drops the layout_* attributes of item_view's root, so addView
     * gives it this RelativeLayout's default layout params.
     */
    private void init() {
        mView = View.inflate(mContext, R.layout.item_view, null);
        mArrowImage = mView.findViewById(R.id.item_arrows);
        image = mView.findViewById(R.id.image);
        mName = mView.findViewById(R.id.item_name);
        mContentText = mView.findViewById(R.id.item_content_text);
        mContentEdit = mView.findViewById(R.id.item_content_edit);
        mLongLineView = mView.findViewById(R.id.long_line);
        mMarginLeftLongLineView = mView.findViewById(R.id.margin_left_long_line);
        mRightText = mView.findViewById(R.id.right_text);
        mWrapName = mView.findViewById(R.id.item_name_wrap);
        addView(mView);
    }

    /**
     * GONE frees the arrow's space; InvisibleArrows below hides it but keeps its space, so the
     * other views stay where they are.
     */
    public void hideArrows() {
        mArrowImage.setVisibility(GONE);
    }

    public void InvisibleArrows(){
        mArrowImage.setVisibility(INVISIBLE);
    }

    /**
     * Showing the image hides the arrow, so the image takes the arrow's place; the caller sets its
     * drawable on the returned view.
     */
    public ImageView getRightImage() {
        mArrowImage.setVisibility(GONE);
        image.setVisibility(VISIBLE);
        return image;
    }

    public void setName(String s) {
        mName.setText(s);
    }

    /**
     * Swaps to the wrapping name and hides mName; a later setName changes mName's text but does
     * not make it visible again.
     */
    public void setWrapName(String s) {
        mWrapName.setText(s);
        mWrapName.setVisibility(VISIBLE);
        mName.setVisibility(GONE);
    }

    public void setContentText(String text) {
        mContentText.setVisibility(VISIBLE);
        mContentText.setText(text);
    }

    /**
     * The hint is shown only while the content text is empty.
     */
    public void setContentHintText(String hintText) {
        mContentText.setVisibility(VISIBLE);
        mContentText.setHint(hintText);
    }

    public void setContentTextColor(int color){
        mContentText.setTextColor(color);
    }

    public void setNameColor(int color){
        mName.setTextColor(color);
    }

    public void setContentEdit(String text) {
        mContentEdit.setVisibility(VISIBLE);
        mContentEdit.setText(text);
    }

    public void setContentEditHint(String text) {
        mContentEdit.setVisibility(VISIBLE);
        mContentEdit.setHint(text);
    }

    /**
     * Enables or disables only the edit field; its visibility is unchanged, so it stays hidden
     * until setContentEdit or setContentEditHint is called.
     */
    public void setContentEditEnable(boolean enable) {
        mContentEdit.setEnabled(enable);
    }

    public TextView getmName() {
        return mName;
    }

    /**
     * Reads the same field as getContentEdit below.
     */
    public String getEditText(){
        return mContentEdit.getText().toString();
    }

    public String getContentStr() {
        return mContentText.getText().toString() ;
    }

    public String getContentEdit (){
        return mContentEdit.getText().toString();
    }

    public void setContentEditInputType (int inputType) {
        mContentEdit.setInputType(inputType);
    }

    public EditText getmContentEdit() {
        return mContentEdit;
    }

    public TextView getmContentText() {
        return mContentText;
    }

    public void setRightText (String text) {
        mRightText.setVisibility(VISIBLE);
        mRightText.setText(text);
    }

    /**
     * The two divider lines are alternatives: the full-width line is shown and the margin-left
     * line is removed.
     */
    public void showLongLine (){
        mLongLineView.setVisibility(VISIBLE);
        mMarginLeftLongLineView.setVisibility(GONE);
    }

    /**
     * The long line is removed, and the margin-left line is made INVISIBLE rather than GONE, so
     * its space stays but nothing is drawn.
     */
    public void hideLongLine () {
        mLongLineView.setVisibility(GONE);
        mMarginLeftLongLineView.setVisibility(INVISIBLE);
    }
}
