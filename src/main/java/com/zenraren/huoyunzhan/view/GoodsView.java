/*
 * Builds one row of cargo input by inflating a layout into a vertical LinearLayout and exposing
 * its text fields as strings. The add and delete buttons change nothing themselves: they forward
 * to a GoodsViewListener, and that listener's owner holds the list of rows. The owner also sets
 * the position that delete reports, shows or hides the add and delete buttons, and sets the title
 * for each row.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/**
 * 一条货物信息: 标题、名称、件数、重量、体积, 以及添加/删除按钮
 */
public class GoodsView extends LinearLayout {

    /**
     * Implemented by the container that holds the rows, since a row never adds or removes itself.
     */
    public interface GoodsViewListener {
        /** 在最后添加一条货物信息 */
        void addGoodsView();

        /** 删除第 index 条货物信息 */
        void deleteGoodsView(int index);
    }

    private GoodsViewListener mListener;
    /**
     * The index passed to deleteGoodsView. It stays 0 until setmChildCountNum is called, so an
     * unnumbered row reports index 0.
     */
    private int mChildCountNum;
    private TextView mTitleTv;
    private TextView mAddTv;
    private TextView mDeleteTv;
    private EditText mNameEt;
    private EditText mCountEt;
    private EditText mWeightEt;
    private EditText mVolumeEt;

    public GoodsView(Context context) {
        super(context);
        init(context);
    }

    public GoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        View view = View.inflate(context, R.layout.view_goods, null);
        mTitleTv = view.findViewById(R.id.goods_title);
        mAddTv = view.findViewById(R.id.goods_add);
        mDeleteTv = view.findViewById(R.id.goods_delete);
        mNameEt = view.findViewById(R.id.goods_name);
        mCountEt = view.findViewById(R.id.goods_count);
        mWeightEt = view.findViewById(R.id.goods_weight);
        mVolumeEt = view.findViewById(R.id.goods_volume);
        // Clicks are ignored while no listener is set.
        mAddTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.addGoodsView();
            }
        });
        mDeleteTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.deleteGoodsView(mChildCountNum);
            }
        });
        // The inflated layout becomes the only child and fills the width. Because it was inflated
        // with a null parent, these params are the ones it uses.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(GoodsViewListener listener) {
        this.mListener = listener;
    }

    /** 本条在列表中的位置 */
    public void setmChildCountNum(int childCountNum) {
        this.mChildCountNum = childCountNum;
    }

    public void setOrderTitle(String title) {
        mTitleTv.setText(title);
    }

    public void setAddViewVisible() {
        mAddTv.setVisibility(VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button takes no space in the row.
     */
    public void setAddViewInVisible() {
        mAddTv.setVisibility(GONE);
    }

    public void setDeleteViewVisible() {
        mDeleteTv.setVisibility(VISIBLE);
    }

    public void setDeleteViewInVisible() {
        mDeleteTv.setVisibility(GONE);
    }

    public String getOrderName() {
        return mNameEt.getText().toString();
    }

    public String getOrderCount() {
        return mCountEt.getText().toString();
    }

    /**
     * Weight and volume are trimmed, but name and count are returned exactly as typed, spaces
     * included. An empty field gives an empty string.
     */
    public String getOrderWeight() {
        return mWeightEt.getText().toString().trim();
    }

    public String getOrderVolume() {
        return mVolumeEt.getText().toString().trim();
    }
}
