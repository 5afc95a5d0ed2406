/*
 * Shows KVModel units as grid cells through AbsBaseAdapter's holder pattern, highlighting any cell
 * whose key is in mChooseIdList. A tap makes that cell's key the only selected one, reports its
 * value and key to the IChooseDataInterface callback, and redraws the grid. clearAllChooseItems
 * empties the selection and redraws. The starting selection is copied from the constructor's list,
 * so later changes to that list do not reach the adapter.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.KVModel;

import java.util.ArrayList;
import java.util.List;

public class HzUnitGridAdapter extends AbsBaseAdapter<KVModel> {
    protected Context mContext;
    // 存放选中的Id
    protected List<String> mChooseIdList;
    /**
     * Needed for taps: if it is null, a tap throws NullPointerException after the selection has
     * already been changed.
     */
    protected IChooseDataInterface mIChooseDataInterface;

    public interface IChooseDataInterface {
        void chooseData(String value, String key);
    }

    public HzUnitGridAdapter(ArrayList<KVModel> list, Context context, List<String> chooseList, IChooseDataInterface mIChooseDataInterface) {
        super(list);
        mContext = context;
        this.mIChooseDataInterface = mIChooseDataInterface;
        mChooseIdList = new ArrayList<>();
        // A null or empty chooseList leaves the selection empty, so no cell starts highlighted.
        if (chooseList != null && chooseList.size() > 0) {
            mChooseIdList.addAll(chooseList);
        }
    }

    /**
     * 清除所有选中的数据
     */
    public void clearAllChooseItems() {
        mChooseIdList.clear();
        notifyDataSetChanged();
    }

    @Override
    public AbsBaseHolder<KVModel> getHolder() {
        // Returns a fresh holder each time, whose initView builds the cell and whose refreshView
        // fills it.
        return new ViewHolder();
    }

    class ViewHolder extends AbsBaseHolder<KVModel> {
        TextView mTextView;

        @Override
        public View initView() {
            View view = LayoutInflater.from(mContext).inflate(R.layout.truck_model_grid_item, null);
            mTextView = view.findViewById(R.id.truck_model_text_view);
            return view;

        }

        @Override
        public void refreshView(final KVModel data) {
            mTextView.setText(data.getValue());
            // Matches by key, not by value; with the selection ["2"], only the cell whose key is
            // "2" gets the pressed background.
            if (mChooseIdList.contains(data.getKey())) {
                mTextView.setBackgroundResource(R.drawable.pay_shape_press);
            } else {
                mTextView.setBackgroundResource(R.drawable.pay_shape_none);
            }
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing before adding keeps at most one selected key, even though the field
                    // is a list.
                    mChooseIdList.clear();
                    mChooseIdList.add(data.getKey());
                    if (null != mIChooseDataInterface) {
                        mIChooseDataInterface.chooseData(data.getValue(), data.getKey());
                    } else {
                        throw new NullPointerException("mIChooseDataInterface不能为null");
                    }
                    // Redraws every cell so the old highlight goes away and the tapped cell lights
                    // up.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
