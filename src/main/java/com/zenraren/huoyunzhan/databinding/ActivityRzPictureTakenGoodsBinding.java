/*
 * Exposes the views of the activity_rz_picture_taken_goods layout as public final fields. Static
 * factories either inflate that layout or attach to an existing view of it. The non-deprecated
 * overloads pass the default binding component to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.zenraren.huoyunzhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenraren.huoyunzhan.R;

/**
 * Declares no bindable variables, so callers reach the screen only through these view fields.
 */
public abstract class ActivityRzPictureTakenGoodsBinding extends ViewDataBinding {

	@NonNull
	public final Button idBtnOrderUnDeal;

	@NonNull
	public final ImageView idIvBack;

	@NonNull
	public final ImageView idIvCopyNum;

	@NonNull
	public final ImageView idIvDealPic;

	@NonNull
	public final ImageView idIvGoodsPic;

	@NonNull
	public final ImageView idIvMore;

	@NonNull
	public final LinearLayout idLayOrderHaveDeal;

	@NonNull
	public final TextView idTvDealStatus;

	@NonNull
	public final TextView idTvDealtContactServie;

	@NonNull
	public final TextView idTvHaveDealtOperate;

	@NonNull
	public final TextView idTvOrderCreateTime;

	@NonNull
	public final TextView idTvOrderNum;

	@NonNull
	public final TextView idTvRemark;

	@NonNull
	public final TextView idTvTitle;

	/**
	 * The views arrive already found and cast by a concrete subclass; _localFieldCount is the
	 * number of observables that subclass may watch.
	 */
	protected ActivityRzPictureTakenGoodsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, @NonNull Button idBtnOrderUnDeal
		, @NonNull ImageView idIvBack
		, @NonNull ImageView idIvCopyNum
		, @NonNull ImageView idIvDealPic
		, @NonNull ImageView idIvGoodsPic
		, @NonNull ImageView idIvMore
		, @NonNull LinearLayout idLayOrderHaveDeal
		, @NonNull TextView idTvDealStatus
		, @NonNull TextView idTvDealtContactServie
		, @NonNull TextView idTvHaveDealtOperate
		, @NonNull TextView idTvOrderCreateTime
		, @NonNull TextView idTvOrderNum
		, @NonNull TextView idTvRemark
		, @NonNull TextView idTvTitle
	) {
		// The parent records the component, the root view and the observable count before the
		// views are stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.idBtnOrderUnDeal = idBtnOrderUnDeal;
		this.idIvBack = idIvBack;
		this.idIvCopyNum = idIvCopyNum;
		this.idIvDealPic = idIvDealPic;
		this.idIvGoodsPic = idIvGoodsPic;
		this.idIvMore = idIvMore;
		this.idLayOrderHaveDeal = idLayOrderHaveDeal;
		this.idTvDealStatus = idTvDealStatus;
		this.idTvDealtContactServie = idTvDealtContactServie;
		this.idTvHaveDealtOperate = idTvHaveDealtOperate;
		this.idTvOrderCreateTime = idTvOrderCreateTime;
		this.idTvOrderNum = idTvOrderNum;
		this.idTvRemark = idTvRemark;
		this.idTvTitle = idTvTitle;
	}

	@NonNull
	public static ActivityRzPictureTakenGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityRzPictureTakenGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_picture_taken_goods, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityRzPictureTakenGoodsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityRzPictureTakenGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rz_picture_taken_goods, null, false, component);
	}

	public static ActivityRzPictureTakenGoodsBinding bind(@NonNull View view) {
		// Attaches to a view that is already inflated instead of creating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityRzPictureTakenGoodsBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id selects the binding, and the cast narrows the result to this type.
		return (ActivityRzPictureTakenGoodsBinding)bind(component, view, R.layout.activity_rz_picture_taken_goods);
	}
}
