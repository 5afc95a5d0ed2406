/*
 * Shows a set of selectable options as tag-like text cells. Selected options get a pressed
 * background with white text, and the rest get a gray background with black text. Options arrive
 * either as BaseOption objects or as plain strings, which setBaseOptionStrs wraps into new
 * options. getBaseOptions hands back the same list the adapter draws from, so selection flags
 * changed through it show on the next redraw. resetOption clears every flag but does not refresh
 * the view itself.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.outsidehyz.model.BaseOption;

import java.util.ArrayList;

public class AdvancedSearchAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<BaseOption> baseOptions;
    private int lines;

    public AdvancedSearchAdapter(Context context) {
        this.context = context;
    }

    public void setBaseOptions(ArrayList<BaseOption> baseOptions) {
        this.baseOptions = baseOptions;
    }

    /**
     * Clears and refills the existing list in place, so a list handed in earlier through
     * setBaseOptions is emptied too; new options start with only a name set.
     */
    public void setBaseOptionStrs(String[] strs) {
        if (baseOptions == null) {
            baseOptions = new ArrayList<>();
        }else{
            baseOptions.clear();
        }
        for (String s : strs) {
            BaseOption baseOption = new BaseOption();
            baseOption.setName(s);
            baseOptions.add(baseOption);
        }
    }

    public ArrayList<BaseOption> getBaseOptions(){
        return baseOptions;
    }

    public void resetOption() {
        if (baseOptions != null) {
            for (BaseOption baseOption:baseOptions){
                baseOption.setSelected(false);
            }
        }
    }

    @Override
    public int getCount() {
        // Reports zero rows until an option list has been set.
        if (baseOptions == null) return 0;
        return baseOptions.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the BaseOption; callers reach the option through
        // getBaseOptions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        TextView tv_bq;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_bqk, null);
            vh = new ViewHolder();
            vh.tv_bq = convertView.findViewById(R.id.tv_bq);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        BaseOption baseOption = baseOptions.get(position);

        // Both branches set background and text color, so a recycled cell never keeps the look of
        // the row it showed before.
        if(baseOption.isSelected()){
            vh.tv_bq.setBackgroundResource(R.drawable.shape_pressed);
            vh.tv_bq.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            vh.tv_bq.setBackgroundResource(R.drawable.shape_gray_button);
            vh.tv_bq.setTextColor(context.getResources().getColor(R.color.black));
        }

        vh.tv_bq.setText(baseOption.getName());
        // These padding values are raw pixels, not density-scaled.
        vh.tv_bq.setPadding(16,12,16,12);//设置内边距
        vh.tv_bq.setGravity(Gravity.CENTER);

        return convertView;
    }
}
