// Stand-in for hongyang's flowlayout-lib, com.zhy.view.flowlayout.TagFlowLayout (served by no registry).
// Shows the adapter's tags in a FlowLayout; a tap toggles the tag's selected state and is reported.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.mLayout = this;
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        if (mTagAdapter == null) {
            return;
        }
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            tagView.setDuplicateParentStateEnabled(false);
            tagView.setSelected(mTagAdapter.mCheckedPosList.contains(i));
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This stub reads no max_select attribute, so any number of tags can be
                    // selected; flowlayout-lib caps the selection at that count and, when it is 1,
                    // moves the choice to the tapped tag.
                    boolean selected = !tagView.isSelected();
                    tagView.setSelected(selected);
                    if (selected) {
                        mTagAdapter.mCheckedPosList.add(position);
                    } else {
                        mTagAdapter.mCheckedPosList.remove(position);
                    }
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
