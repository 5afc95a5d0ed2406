/*
 * Builds the list rows for shipping orders held as HZSendGoodsProperty items: getView fills the
 * order text, then picks, by numeric status, which truck list, hint and bottom buttons a row
 * shows. Rows are recycled through a ViewHolder kept in the view tag, so a recycled row keeps
 * whatever the previous item set unless the current branch sets it again. The pay button goes
 * through pay() to HzPayDialog, and the cancel button goes to Utils.hzCancelSend. The
 * confirm-arrival button opens GoodsArriveDialog, whose success callback sends the
 * "action.refresh.send.succeed" broadcast. Truck rows are rebuilt on every bind from the item's
 * bidder list, with names masked by showName.
 */
package com.zenraren.huoyunzhan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.GoodsArriveDialog;
import com.zenraren.huoyunzhan.dialog.HzPayDialog;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerSendGoodsModel;
import com.zenraren.huoyunzhan.model.HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

/**
 * 发货管理adapter
 */
public class HZSendGoodsManagerAdapter extends BaseAdapter {

    private final String           TAG = "HZSendGoodsManagerAdapter";
    /**
     * Holds the caller's list itself, not a copy, so addGoodsList appends into the same list
     * object the caller passed to the constructor.
     */
    private List<HZSendGoodsProperty> mList;
    /**
     * An Activity is kept because it is used to inflate rows, read resources, send the refresh
     * broadcast and host both dialogs.
     */
    private Activity    mContext;

    public HZSendGoodsManagerAdapter(Activity context, List<HZSendGoodsProperty> list) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Appends but does not call notifyDataSetChanged, so the caller must notify the adapter
     * afterwards for new rows to appear; passing null makes addAll throw a NullPointerException.
     */
    public void addGoodsList(List<HZSendGoodsProperty> list) {

        mList.addAll(list);

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HZSendGoodsProperty getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView( int i, View view, ViewGroup viewGroup ) {

        ViewHolder viewHolder;
        // Views are looked up only once per inflated row; on reuse they come back from the tag,
        // which is why every later step overwrites state instead of assuming defaults.
        if (view == null) {
            view = View.inflate(mContext, R.layout.hz_item_send_goods_manager, null);
            viewHolder = new ViewHolder();
            viewHolder.orderId = (TextView) view.findViewById(R.id.order_id);
            viewHolder.orderState = (TextView) view.findViewById(R.id.order_state);
            viewHolder.startCity = (TextView) view.findViewById(R.id.start_city);
            viewHolder.endCity = (TextView) view.findViewById(R.id.end_city);
            viewHolder.goodsName = (TextView) view.findViewById(R.id.goods_name);
            viewHolder.goodsNumber = (TextView) view.findViewById(R.id.goods_number);
            viewHolder.chengyunqi = (TextView) view.findViewById(R.id.chengyunqi);
            viewHolder.trucksLay = (LinearLayout) view.findViewById(R.id.trucks_layout);
            viewHolder.truckListLay = (LinearLayout) view.findViewById(R.id.truck_list_layout);
            viewHolder.bottomLay = (RelativeLayout) view.findViewById(R.id.bottom_layout);
            viewHolder.waitingLockHint = (TextView) view.findViewById(R.id.waiting_lock_hint);
            viewHolder.cancelBtn = (ImageView) view.findViewById(R.id.cancel_btn);
            viewHolder.payBtn = (ImageView) view.findViewById(R.id.pay_btn);
            viewHolder.bottomLine = view.findViewById(R.id.bottom_line);
            viewHolder.confirmationBtn = (ImageView) view.findViewById(R.id.confirmation_btn);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Declared final so the click listeners created below capture this row's item rather than
        // a later one.
        final HZSendGoodsManagerSendGoodsModel.HZSendGoodsProperty goodsmodel = mList.get(i);

        //界面显示
        viewHolder.orderId.setText(goodsmodel.getTransOrderId());
        viewHolder.startCity.setText(goodsmodel.getSenderCityText());
        viewHolder.endCity.setText(goodsmodel.getRecipientCityText());
        viewHolder.goodsName.setText(goodsmodel.getGoodsName());
        // Amount and unit text are concatenated with no space, e.g. amount "20" and unit text "吨"
        // give "20吨".
        viewHolder.goodsNumber.setText(goodsmodel.getGoodsAmount() + goodsmodel.getGoodsUnitText());
        viewHolder.chengyunqi.setText(Utils.getFormateDateTimeS(goodsmodel.getGmtCreate()));

        viewHolder.orderState.setText(goodsmodel.getStatusText());

        int state = goodsmodel.getStatus();

        // Right margin reserved for the pay button: in status 2 the cancel button is shifted left
        // by this amount so both fit, and statuses 1, 3, 9, 10 and 11 reset it to 0 on the shared
        // layout params of a recycled row.
        int payMagin = (int) mContext.getResources().getDimension(R.dimen.width_75);
        RelativeLayout.LayoutParams cancelLayoutParams = (RelativeLayout.LayoutParams) viewHolder.cancelBtn.getLayoutParams();

        // For statuses 1, 2, 3, 9 and 10, comeFrom "5" or "6" hides the whole bottom bar (cancel
        // and pay), so those orders get no actions from this row; any other comeFrom shows it.
        if (state == 1) {
            viewHolder.trucksLay.setVisibility(View.GONE);
            
            if ("5".equals(goodsmodel.getComeFrom()) || "6".equals(goodsmodel.getComeFrom())) {
                viewHolder.bottomLine.setVisibility(View.GONE);
                viewHolder.bottomLay.setVisibility(View.GONE);
            } else {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
            }
            
            viewHolder.waitingLockHint.setVisibility(View.GONE);
            viewHolder.payBtn.setVisibility(View.GONE);
            cancelLayoutParams.setMargins(0, 0, 0, 0);

        } else if (state == 2) {
            viewHolder.trucksLay.setVisibility(View.GONE);
            if ("5".equals(goodsmodel.getComeFrom()) || "6".equals(goodsmodel.getComeFrom())) {
                viewHolder.bottomLine.setVisibility(View.GONE);
                viewHolder.bottomLay.setVisibility(View.GONE);
            } else {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
            }
            viewHolder.waitingLockHint.setVisibility(View.GONE);

            // Status 2 is the only status that shows the pay button.
            viewHolder.payBtn.setVisibility(View.VISIBLE);

            cancelLayoutParams.setMargins(0, 0, payMagin, 0);

            // The listener is set again on every bind so a recycled pay button opens payment for
            // the current order, not the previous one.
            viewHolder.payBtn.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    pay(goodsmodel.getTransOrderId(), goodsmodel);
                }
            });

        } else if (state == 3) {
            viewHolder.trucksLay.setVisibility(View.GONE);
            if ("5".equals(goodsmodel.getComeFrom()) || "6".equals(goodsmodel.getComeFrom())) {
                viewHolder.bottomLine.setVisibility(View.GONE);
                viewHolder.bottomLay.setVisibility(View.GONE);
            } else {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
            }
            viewHolder.waitingLockHint.setVisibility(View.VISIBLE);

            // The hint shows the total shipping price after the fixed label, e.g. a total of
            // "1500" reads "垫资运费  ¥1500".
            viewHolder.waitingLockHint.setText("垫资运费  ¥"+goodsmodel.getTotalShipPrice());

            viewHolder.payBtn.setVisibility(View.GONE);

            cancelLayoutParams.setMargins(0, 0, 0, 0);

        } else if (state == 4) {
            // Statuses 4, 5 and 6 hide both the truck list and the bottom bar, so the row offers
            // no actions.
            viewHolder.trucksLay.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.GONE);
            viewHolder.bottomLay.setVisibility(View.GONE);
        } else if (state == 5) {
            viewHolder.trucksLay.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.GONE);
            viewHolder.bottomLay.setVisibility(View.GONE);
        } else if (state == 6) {
            viewHolder.trucksLay.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.GONE);
            viewHolder.bottomLay.setVisibility(View.GONE);
        } else if (state == 7 || state == 8) {
            // Statuses 7 and 8 show the truck list; the confirm-arrival button is shown only for
            // status 7 with comeFrom other than "5" or "6", e.g. status 7 with comeFrom "1" shows
            // it, while status 8 never does.
            viewHolder.trucksLay.setVisibility(View.VISIBLE);
            
            if (state == 8||"5".equals(goodsmodel.getComeFrom()) || "6".equals(goodsmodel.getComeFrom())) {
                viewHolder.confirmationBtn.setVisibility(View.GONE);
            } else {
                viewHolder.confirmationBtn.setVisibility(View.VISIBLE);
            }

            viewHolder.bottomLine.setVisibility(View.GONE);
            viewHolder.bottomLay.setVisibility(View.GONE);

        } else if (state == 9) {
            viewHolder.trucksLay.setVisibility(View.GONE);
            
            if ("5".equals(goodsmodel.getComeFrom()) || "6".equals(goodsmodel.getComeFrom())) {
                viewHolder.bottomLine.setVisibility(View.GONE);
                viewHolder.bottomLay.setVisibility(View.GONE);
            } else {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
            }

            viewHolder.waitingLockHint.setVisibility(View.VISIBLE);
            viewHolder.waitingLockHint.setText("客服人员正在为你找车...");
            viewHolder.payBtn.setVisibility(View.GONE);
            cancelLayoutParams.setMargins(0, 0, 0, 0);
        } else if (state == 10) {
            viewHolder.trucksLay.setVisibility(View.GONE);
            if ("5".equals(goodsmodel.getComeFrom()) || "6".equals(goodsmodel.getComeFrom())) {
                viewHolder.bottomLine.setVisibility(View.GONE);
                viewHolder.bottomLay.setVisibility(View.GONE);
            } else {
                viewHolder.bottomLine.setVisibility(View.VISIBLE);
                viewHolder.bottomLay.setVisibility(View.VISIBLE);
            }
            viewHolder.waitingLockHint.setVisibility(View.VISIBLE);
            viewHolder.waitingLockHint.setText("客服人员正在为你锁车...");
            viewHolder.payBtn.setVisibility(View.GONE);
            cancelLayoutParams.setMargins(0, 0, 0, 0);
        } else if (state == 11) {
            // Status 11 shows the truck list like status 7, with the confirm button again hidden
            // for comeFrom "5" or "6".
            viewHolder.trucksLay.setVisibility(View.VISIBLE);
            viewHolder.bottomLine.setVisibility(View.GONE);
            viewHolder.bottomLay.setVisibility(View.GONE);
            viewHolder.waitingLockHint.setVisibility(View.GONE);
            viewHolder.payBtn.setVisibility(View.GONE);
            cancelLayoutParams.setMargins(0, 0, 0, 0);
            if ("5".equals(goodsmodel.getComeFrom()) || "6".equals(goodsmodel.getComeFrom())) {
                viewHolder.confirmationBtn.setVisibility(View.GONE);
            } else {
                viewHolder.confirmationBtn.setVisibility(View.VISIBLE);
            }

        }


        // The bidder list supplies one truck row per entry; when it is null, the truck rows are
        // not rebuilt even if the list box is visible.
        List<HZSendGoodsProperty.Trucker> truckerList;
        truckerList = goodsmodel.getBidderList();
        //显示接单司机列表
        if (viewHolder.trucksLay.getVisibility() == View.VISIBLE && truckerList != null) {
            //清空
            viewHolder.truckListLay.removeAllViews();
            //创建
            for (int j = 0; j < goodsmodel.getBidderList().size(); j++) {
                //获取视图
                LinearLayout layout = (LinearLayout) View.inflate(mContext, R.layout.hz_item_trucks, null);
                // Old rows are removed before this loop so a recycled item does not keep another
                // order's trucks, and each truck row is freshly inflated on every bind.
                TextView truckNumberText = (TextView) layout.findViewById(R.id.truck_number_text);
                TextView driverNameText = (TextView) layout.findViewById(R.id.driver_name_text);
                truckNumberText.setText(truckerList.get(j).getTruckNumber());
                // The bidder name is masked before display; showName needs a non-empty, non-null
                // name.
                driverNameText.setText(showName(truckerList.get(j).getBidderName()));
                //隔行换颜色
                if (j % 2 == 0) {
                    // Rows alternate colours by index: 0, 2, 4 get the tinted background and 1, 3,
                    // 5 get white.
                    layout.setBackgroundColor(mContext.getResources().getColor(R.color.itemSendGoodsManage_background));
                } else {
                    layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
                //添加
                viewHolder.truckListLay.addView(layout);
            }
        }


        //取消货单
        viewHolder.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The cancel listener is bound in every status, but the button is reachable only
                // while the bottom bar is visible.
                String hint = "您确定要取消发货？";
                Utils.hzCancelSend(mContext, goodsmodel.getTransOrderId(), hint);

            }
        });
        //确认到货
        viewHolder.confirmationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {

                // The task id, amount and both the unit text and the unit code are passed to the
                // arrival dialog in this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("taskId",goodsmodel.getTransitTaskId());
                bundle.putString("amount",goodsmodel.getGoodsAmount());
                bundle.putString("unitText",goodsmodel.getGoodsUnitText());
                bundle.putString("unit",goodsmodel.getGoodsUnit());
                ICallBack callBack=new ICallBack() {
                    @Override
                    public void success(boolean flag) {
                        // The refresh broadcast is sent whenever success is called, whatever the
                        // flag value.
                        Intent intent = new Intent();
                        intent.setAction("action.refresh.send.succeed");
                        mContext.sendBroadcast(intent);
                    }
                };
                GoodsArriveDialog goodsArriveDialog = new GoodsArriveDialog(mContext, R.style.data_filling_dialog,bundle,callBack);
                // The dialog is passed to its own showDialog method.
                goodsArriveDialog.showDialog(goodsArriveDialog);
            }
        });

        return view;
    }

    /**
     * 支付
     */
    private void pay(String orderId,final HZSendGoodsProperty goodsmodel) {
        // The order id travels as its own argument, while the bundle carries the values shown in
        // the payment dialog; the money unit is always "元".
        Bundle bundle = new Bundle();
        bundle.putString("goodsName",goodsmodel.getGoodsName());
        bundle.putString("unit",goodsmodel.getGoodsUnitText());
        bundle.putString("moneyUnit", "元");
        bundle.putString("goodsAmount",goodsmodel.getGoodsAmount());
        bundle.putString("recipientDistrict",goodsmodel.getRecipientCityText());
        bundle.putString("senderDistrict",goodsmodel.getSenderCityText());
        bundle.putString("allPrice",goodsmodel.getTotalShipPrice());
        bundle.putString("price",goodsmodel.getUnitShipPrice());
        HzPayDialog dialog = new HzPayDialog(mContext,R.style.data_filling_dialog,orderId,bundle);
        Utils.setAnimation(dialog,0,true);
        dialog.show();

    }

    /**
     * Non-static inner class whose fields cache one row's child views, so they are found once and
     * reused across binds.
     */
    class ViewHolder {
        TextView orderId, //货单编号
                 orderState,//货单状态
                 startCity,//出发城市
                 endCity,//目标城市
                 goodsName,//货物名称
                 goodsNumber,//货物数量
                 chengyunqi,//承运期
                 waitingLockHint;//等待提示
        LinearLayout trucksLay;//车辆列表box
        LinearLayout truckListLay;//车辆列表
        RelativeLayout bottomLay;//底部按钮组
        ImageView cancelBtn,//取消发货按钮
        payBtn,//支付按钮
        confirmationBtn;//确认到货按钮
        /**
         * Separator toggled together with the bottom bar in each status branch.
         */
        View bottomLine;

    }

    /**
     * 格式化司机姓名
     * 例：李**
     */
    private String showName(String name) {
        // Keeps the first character and adds one "*" for every remaining character, e.g. "李小明"
        // gives "李**" and a one-character name comes back unchanged; an empty name makes charAt(0)
        // throw.
        String text = "";
        text += name.charAt(0);
        for (int j = 0; j < name.length() - 1; j++) {
            text += "*";
        }
        return text;
    }


}
