/*
 * Item decoration that gives every RecyclerView item the same spacing on each side, read from a
 * map keyed by the side constants. The Builder fills that map and build passes it in, so only the
 * sides that were set get an offset.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * desc   : 自定义 RecyclerView 的空白区域;
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final String LEFT_DECORATION = "left_decoration";
    public static final String RIGHT_DECORATION = "right_decoration";
    public static final String BOTTOM_DECORATION = "bottom_decoration";
    public static final String TOP_DECORATION = "top_decoration";
    public static final String NUM_COLUMS = "num_columns";

    /**
     * The map is shared with the Builder that created it, not copied, so setter calls on that
     * Builder after build still change this decoration's offsets.
     */
    private HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaceValueMap) {
        mSpaceValueMap = spaceValueMap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A missing key leaves that side of outRect unchanged. The same values apply to first,
        // middle and last items alike, so a top of 8 also spaces the first row from the top of the
        // list.
        if(mSpaceValueMap.get(TOP_DECORATION) != null) {
            outRect.top = mSpaceValueMap.get(TOP_DECORATION);
        }
        if(mSpaceValueMap.get(LEFT_DECORATION) != null) {
            outRect.left = mSpaceValueMap.get(LEFT_DECORATION);
        }
        if(mSpaceValueMap.get(RIGHT_DECORATION) != null) {
            outRect.right = mSpaceValueMap.get(RIGHT_DECORATION);
        }
        if(mSpaceValueMap.get(BOTTOM_DECORATION) != null) {
            outRect.bottom = mSpaceValueMap.get(BOTTOM_DECORATION);
        }
    }
    public static class Builder {
        HashMap<String, Integer> spaceValueMap = new HashMap<>();
        public Builder(){
        }
        public Builder setTopDecoration(int margin) {
            // Setting the same side again overwrites the earlier value, so the last call wins.
            spaceValueMap.put(TOP_DECORATION, margin);
            return this;
        }

        public Builder setBottomDecoration(int margin) {
            spaceValueMap.put(BOTTOM_DECORATION, margin);
            return this;
        }

        public Builder seLeftDecoration(int margin) {
            spaceValueMap.put(LEFT_DECORATION, margin);
            return this;
        }

        public Builder setRightDecoration(int margin) {
            spaceValueMap.put(RIGHT_DECORATION, margin);
            return this;
        }
        public RecyclerViewSpacesItemDecoration build(){
            return new RecyclerViewSpacesItemDecoration(spaceValueMap);
        }
    }
}
