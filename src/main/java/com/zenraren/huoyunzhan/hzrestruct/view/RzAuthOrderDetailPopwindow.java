/*
 * Bottom popup listing the actions allowed for an authorized order, chosen from the order's
 * status. updateOrderDetailBean builds the action list and feeds it to a single ListView adapter,
 * creating the adapter on the first call and replacing its data on later calls. Clicking a row
 * dispatches on its OperateTag: rating opens a shared StarScoreDialog, reorder and cancel go to
 * the IOpereateOrder listener with the stored order bean, and contacting support first checks
 * login. The constructor calls updateOrderDetailBean, so the ListView must already have been found
 * through onCreateContentView and initView by then.
 */
package com.zenraren.huoyunzhan.hzrestruct.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.AbsBaseAdapter;
import com.zenraren.huoyunzhan.adapter.AbsBaseHolder;
import com.zenraren.huoyunzhan.dialog.StarScoreDialog;
import com.zenraren.huoyunzhan.hzrestruct.activity.RZLoginActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.DetailMoreBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.observable.RzAuthOrderDetailBeanObservable;
import com.zenraren.huoyunzhan.utils.GrayToast;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class RzAuthOrderDetailPopwindow extends BasePopupWindow {
    private ListView lv;
    private AbsBaseAdapter<DetailMoreBean> operateAdapter;
    private IOpereateOrder mICancelOrderInterfacle;
    /**
     * Read at click time, so a later updateOrderDetailBean changes which order the listener
     * receives.
     */
    private RzAuthOrderDetailBeanObservable mRzAuthOrderDetailBeanObservable;
    /**
     * Created on the first rating click and reused afterwards.
     */
    private StarScoreDialog mStarScoreDialog;

    public RzAuthOrderDetailPopwindow(Context context , RzAuthOrderDetailBeanObservable rzAuthOrderDetailBeanObservable) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mRzAuthOrderDetailBeanObservable = rzAuthOrderDetailBeanObservable;
        updateOrderDetailBean(rzAuthOrderDetailBeanObservable);
    }

    public interface IOpereateOrder {
        /**
         * 取消订单
         * @param rzAuthOrderDetailBeanObservable
         */
        void cancelOrder(RzAuthOrderDetailBeanObservable rzAuthOrderDetailBeanObservable);

        /**
         * 再下一单
         * @param rzAuthOrderDetailBeanObservable
         */
        void oneMoreOrder(RzAuthOrderDetailBeanObservable rzAuthOrderDetailBeanObservable);
    }

    /**
     * Replaces any earlier listener; rows already shown use whichever listener is set when they
     * are clicked.
     */
    public void setmICancelOrderInterfacle(IOpereateOrder mIOpereateOrder) {
        this.mICancelOrderInterfacle = mIOpereateOrder;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_popwindow_order_more);
        initView(view);
        // 设置 背景色
        setBackground(0);
        return view;
    }

    /**
     * 根据订单状态更新可选操作
     * @param rzAuthOrderDetailBeanObservable
     */
    public void updateOrderDetailBean(RzAuthOrderDetailBeanObservable rzAuthOrderDetailBeanObservable) {
        // A null bean shows a toast and returns, keeping the previous bean and action list.
        if (rzAuthOrderDetailBeanObservable == null) {
            GrayToast.showShort("没有可用的数据");
            return;
        }

        this.mRzAuthOrderDetailBeanObservable = rzAuthOrderDetailBeanObservable;
        String status = rzAuthOrderDetailBeanObservable.getStatus();

        // Example: WAIT_PAY yields four rows (再下一单, 联系客服, 取消委托单 and the trailing 评价平台), while a
        // status matching none of the branches yields only 评价平台.
        final ArrayList<DetailMoreBean> list = new ArrayList<>();
        if (status.equals("WAIT_DELIVER_GOODS")||status.equals("SETTLEMENT")||status.equals("COMPLETED")||status.equals("GOODS_OWNER_CONFIRM")) {
            list.add(new DetailMoreBean("再下一单", DetailMoreBean.OperateTag.OneMoreOrder));
        } else if (status.equals("WAIT_RECEIPT")||status.equals("WAIT_CONFIRM")) {
            list.add(new DetailMoreBean("取消委托单", DetailMoreBean.OperateTag.CancelOrder));
        } else if (status.equals("WAIT_PAY")) {
            list.add(new DetailMoreBean("再下一单", DetailMoreBean.OperateTag.OneMoreOrder));
            list.add(new DetailMoreBean("联系客服", DetailMoreBean.OperateTag.ContactCustomer));
            list.add(new DetailMoreBean("取消委托单", DetailMoreBean.OperateTag.CancelOrder));
        }else if (status.equals("TRANSPORT")||status.equals("WAIT_GOODS_OWNER_CONFIRM")){
            list.add(new DetailMoreBean("再下一单", DetailMoreBean.OperateTag.OneMoreOrder));
            list.add(new DetailMoreBean("联系客服", DetailMoreBean.OperateTag.ContactCustomer));
        }
        // Appended for every status, so the action list is never empty.
        list.add(new DetailMoreBean("评价平台", DetailMoreBean.OperateTag.Evaluation));

        // Only the first call creates the adapter and attaches it to lv; later calls put the new
        // list into the same adapter.
        if (operateAdapter == null) {
            operateAdapter = new AbsBaseAdapter<DetailMoreBean>(getContext() , list) {
                @Override
                public AbsBaseHolder<DetailMoreBean>  getHolder() {
                    return new AbsBaseHolder<DetailMoreBean>() {
                        TextView itemTv;

                        @Override
                        public View initView() {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_layout_order_more , null);
                            itemTv = view.findViewById(R.id.id_tv_item);
                            return view;
                        }

                        @Override
                        public void refreshView(final DetailMoreBean bean) {
                            itemTv.setText(bean.getStatusStr());
                            itemTv.setOnClickListener(v -> {
                                switch (bean.getOperateTag()) {
                                    case Evaluation:
                                        // The dialog is built with the adapter's context on the
                                        // first rating click and shown again on later ones; the
                                        // popup closes right after showing it.
                                        if (mStarScoreDialog == null) {
                                            mStarScoreDialog = new StarScoreDialog(mContext);
                                        }
                                        mStarScoreDialog.show();
                                        dismiss();
                                        break;
                                    case OneMoreOrder:
                                        // With no listener set, reorder and cancel rows only
                                        // dismiss the popup.
                                        if (mICancelOrderInterfacle != null) {
                                            mICancelOrderInterfacle.oneMoreOrder(mRzAuthOrderDetailBeanObservable);
                                        }
                                        dismiss();
                                        break;
                                    case CancelOrder:
                                        if (mICancelOrderInterfacle != null) {
                                            mICancelOrderInterfacle.cancelOrder(mRzAuthOrderDetailBeanObservable);
                                        }
                                        dismiss();
                                        break;
                                    case ContactCustomer:
                                        // When not logged in, the login screen is started and the
                                        // return leaves the popup open; when logged in, this row
                                        // only dismisses the popup.
                                        if (!Utils.isLogin()){
                                            Intent in = new Intent(getContext() , RZLoginActivity.class);
                                            getContext().startActivity(in);
                                            return;
                                        }
                                        dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            });
                        }
                    };
                }
            };
            lv.setAdapter(operateAdapter);
        } else {
            operateAdapter.setData(list);
        }

    }

    /**
     * 初始化View
     * @param view
     */
    private void initView(View view) {
        lv = view.findViewById(R.id.id_lv_operate);
    }

    @Override
    public int getPopupGravity() {

        return Gravity.BOTTOM;
    }
}
