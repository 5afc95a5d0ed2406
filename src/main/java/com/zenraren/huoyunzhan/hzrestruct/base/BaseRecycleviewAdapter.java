package com.zenraren.huoyunzhan.hzrestruct.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.hzrestruct.interfaces.IMultiTypeSupport;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用 adapter：子类提供布局 id 和 bindData；设置了 multiTypeSupport 时按条目选布局
 */
public abstract class BaseRecycleviewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    protected List<T> dataList;
    protected IMultiTypeSupport<T> multiTypeSupport;
    private OnItemChildClickListener onItemChildClickListener;

    // 保存副本：调用方传入的常是随后会被清空的 ObservableList.subList
    public BaseRecycleviewAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<T>() : new ArrayList<>(dataList);
    }

    /**
     * 条目布局id
     */
    public abstract int getLayoutId();

    /**
     * 绑定条目数据
     */
    public abstract void bindData(BaseViewHolder holder, T data, int position);

    @Override
    public int getItemViewType(int position) {
        if (multiTypeSupport != null) {
            return multiTypeSupport.getLayoutId(dataList.get(position), position);
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = multiTypeSupport != null ? viewType : getLayoutId();
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(itemView);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 替换数据并刷新
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? null : new ArrayList<>(dataList);
        notifyDataSetChanged();
    }

    /**
     * 只替换数据，不刷新（由外层 wrapper 刷新）
     */
    public void justSetDataList(List<T> dataList) {
        this.dataList = dataList == null ? null : new ArrayList<>(dataList);
    }

    /**
     * 追加数据并刷新
     */
    public void addData(List<T> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 只追加数据，不刷新（由外层 wrapper 刷新）
     */
    public void justAddData(List<T> data) {
        dataList.addAll(data);
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
