/*
 * Shows a grid of choosable items and highlights the ones whose key is in mChooseIdList. Each cell
 * is bound by ViewHolder, which sets the background from that shared list. A tap replaces the list
 * contents with the tapped key, passes the item's value and key to the callback, and redraws every
 * cell. clearAllChooseItems empties the same list and redraws, which removes all highlights.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.CommonChooseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 规格adapter
 */
public class HzGridAdapter extends AbsBaseAdapter<CommonChooseBean> {
    protected Context mContext;
    protected List<String> mChooseIdList;

    protected IChooseDataInterface mIChooseDataInterface;

    public HzGridAdapter(ArrayList<CommonChooseBean> data, Context context, IChooseDataInterface chooseDataInterface) {
        super(data);
        this.mContext = context;
        this.mIChooseDataInterface = chooseDataInterface;
        mChooseIdList = new ArrayList<>();
    }


    @Override
    public AbsBaseHolder<CommonChooseBean> getHolder() {
        return new ViewHolder();
    }

    /**
     * 回调接口
     */
    public interface IChooseDataInterface {
        void chooseData(String name, String id);
    }

    /**
     * 清除所有选择
     */
    public void clearAllChooseItems() {
        mChooseIdList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends AbsBaseHolder<CommonChooseBean> {
        TextView mTextView;

        @Override
        public View initView() {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.truck_model_grid_item, null);
            mTextView = inflate.findViewById(R.id.truck_model_text_view);

            return inflate;
        }

        @Override
        public void refreshView(CommonChooseBean data) {
            mTextView.setText(data.getValue());
            //刷新文字背景
            mTextView.setBackgroundResource(mChooseIdList.contains(data.getKey()) ? R.drawable.pay_shape_press : R.drawable.pay_shape_none);

            //监听
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing before adding leaves only the tapped key, so tapping A and then B
                    // keeps only B highlighted.
                    mChooseIdList.clear();
                    mChooseIdList.add(data.getKey());

                    // A null callback throws a NullPointerException here, after the list already
                    // holds the new key, so the redraw below is skipped.
                    Objects.requireNonNull(mIChooseDataInterface,"mIChooseDataInterface不能为null");
                    mIChooseDataInterface.chooseData(data.getValue(), data.getKey());

                    // This redraws every cell, which also removes the highlight from the
                    // previously chosen cell held by another holder.
                    notifyDataSetChanged();

                }
            });

        }
    }


}
