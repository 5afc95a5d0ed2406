/*
 * Binds each shipment record in a caller-supplied list to a recycled row showing route, goods,
 * prices, assigned trucks and an action bar picked by the record's button type. Row buttons start
 * follow-up flows: cancel and refuse go through Utils, pay opens a payment dialog, arrival opens a
 * sign-off dialog. Agree runs a chain of posts: it first fetches the account balance, pays through
 * the cashier only if the balance covers the total fee, and after cashier success reports the
 * payment and broadcasts a refresh action.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.GoodsArriveDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutHyzTransitTrucksActivity;
import com.zenraren.huoyunzhan.outsidehyz.dialog.OutHyzPayDialog;
import com.zenraren.huoyunzhan.outsidehyz.model.OutHistotyModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;

import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发货记录列表的适配器
 */
public class OutSendGoodsAdapter extends BaseAdapter{
    /**
     * Hosting activity; besides inflating rows it starts activities and dialogs, and the network
     * callbacks use it for toasts and broadcasts.
     */
    private Activity mContext;
    /**
     * Held by reference, not copied, so a caller that changes this list must call
     * notifyDataSetChanged for rows to follow.
     */
    private List<OutHistotyModel.OutHistoryBodyModel> mList;
    /**
     * One image loader per adapter, used to load avatar URLs into row images.
     */
    private FinalBitmap bitmap;

    /**
     * Passed to both the cancel and the refuse actions in getView.
     */
    private String cancle = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderWrite/cancelTransReqOrder.do";
    /**
     * Balance query; pay chain continues only if the response body holds remainingSum.
     */
    private final String HAVE_MONEY_URL = OutHyzCommon.HOST + "/freightstation/app/outer/userSetting/getAccInfo.do";
    /**
     * Built from the cashier base in GloableParams rather than OutHyzCommon.HOST, so it can point
     * at a different server.
     */
    private final String PAY_URL = GloableParams.cashier + "/cashier/app/trade/payment.do";
    /**
     * Posted only after the cashier call returns success true.
     */
    private final String PAY_SUCCESS_URL = OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderWrite/TRQPaySuccess.do";
    public OutSendGoodsAdapter(Activity context, List<OutHistotyModel.OutHistoryBodyModel> mList) {
        this.mContext=context;
        this.mList = mList;
        bitmap = FinalBitmap.create(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Holder pattern: views are looked up once per inflated row and reused when the list
        // recycles convertView.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.outhyz_item_sendgoods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the click listeners below capture this row's record; since listeners are set
        // again on every bind, a recycled row acts on the record it currently shows.
        final OutHistotyModel.OutHistoryBodyModel model = mList.get(position);
        holder.name_text.setText(model.getCustomerName());
        holder.time_text.setText(Utils.getFormateDateTimeM(model.getGmtCreatedDate()));
        holder.order_state.setText(model.getStatusTxt());
        holder.start_city.setText(model.getSenderDistrict());
        holder.end_city.setText(model.getRecipientDistrict());
        holder.goods_name.setText(model.getGoodsName());
        // Amount and unit are joined with no separator, e.g. amount "20" and unit "t" show as
        // "20t".
        holder.goods_number.setText(model.getGoodsAmount()+model.getGoodsUnit());
        holder.yun_price.setText("运价  "+model.getUnitShipPrice()+"元/"+model.getGoodsUnit());
        holder.dian_price.setText("垫资"+model.getDebtAmount());

        // The default drawable is set explicitly so a recycled row does not keep the previous
        // record's avatar.
        if(!TextUtils.isEmpty(model.getUserFace())){
            bitmap.display(holder.headImage, model.getUserFace());
        }else{
            holder.headImage.setImageResource(R.drawable.head);

        }
        // The price line shows the unit price but is gated on the total fee: "" or "0" hides it,
        // "150.5" shows it.
        if(!model.getTotalShipFee().equals("")&&Double.valueOf(model.getTotalShipFee())>0){
            holder.yun_price.setVisibility(View.VISIBLE);
        }else{
            holder.yun_price.setVisibility(View.GONE);
        }
        // Same rule for the advance amount: shown only when it parses to a value above zero.
        if(!model.getDebtAmount().equals("")&&Double.valueOf(model.getDebtAmount())>0){
            holder.dian_price.setVisibility(View.VISIBLE);
        }else{
            holder.dian_price.setVisibility(View.GONE);
        }

        // Truck area has four cases: no truck with a process note shows the note in gray; no truck
        // without a note hides the area; one truck shows its plate and badges inline; several
        // trucks turn the hint into a link.
        if(!model.getProcessInfoTxt().equals("")&&model.getTruckCount()==0){
            holder.waiting_lock_hint.setText(model.getProcessInfoTxt());
            holder.waiting_lock_hint.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.waiting_lock_hint.setVisibility(View.VISIBLE);
            holder.truck_layout.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
        }else if(model.getTruckCount()==0){
            holder.layout.setVisibility(View.GONE);
        }else if(model.getTruckCount()==1){
            holder.truck_layout.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.waiting_lock_hint.setVisibility(View.GONE);
            // Each badge below is set visible or gone in both branches so recycled rows carry no
            // stale badges.
            holder.truck_number.setText("运输车辆  "+model.getTruckNumber());
            if(model.getTruckOwnerBailAmountFlag()==1){
                holder.margin_image.setVisibility(View.VISIBLE);
            }else{
                holder.margin_image.setVisibility(View.GONE);
            }
            if(model.getTruckOwnerIdentityAuthFlag()==1){
                holder.identity_image.setVisibility(View.VISIBLE);
            }else{
                holder.identity_image.setVisibility(View.GONE);
            }
            if(model.getTruckOwnerEnterpriseAuthFlag()==1){
                holder.company_image.setVisibility(View.VISIBLE);
            }else{
                holder.company_image.setVisibility(View.GONE);
            }
        }else if(model.getTruckCount()>1){
            holder.layout.setVisibility(View.VISIBLE);
            holder.waiting_lock_hint.setText("查看运输车辆");
            holder.waiting_lock_hint.setVisibility(View.VISIBLE);
            holder.waiting_lock_hint.setTextColor(mContext.getResources().getColor(R.color.menu_color));
            holder.truck_layout.setVisibility(View.GONE);

            // Opens the truck list for this order, keyed by transReqOrderId.
            holder.waiting_lock_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OutHyzTransitTrucksActivity.class);
                    intent.putExtra("transReqOrderId",model.getTransReqOrderId());
                    mContext.startActivity(intent);
                }
            });
        }
        // Button type picks the action bar: 0 none, 1 pay bar without the pay button, 2 pay bar
        // with it, 3 the approve or refuse bar, 4 the arrival sign-off bar.
        if(model.getButtonType()==0){
            holder.refuse_or_agree_layout.setVisibility(View.GONE);
            holder.pay_layout.setVisibility(View.GONE);
            holder.goodsarrive_layout.setVisibility(View.GONE);
        }else if(model.getButtonType()==1){
            holder.pay_layout.setVisibility(View.VISIBLE);
            holder.pay_btn.setVisibility(View.GONE);
            holder.refuse_or_agree_layout.setVisibility(View.GONE);
            holder.goodsarrive_layout.setVisibility(View.GONE);
        }else if(model.getButtonType()==2){
            holder.pay_layout.setVisibility(View.VISIBLE);
            holder.pay_btn.setVisibility(View.VISIBLE);
            holder.refuse_or_agree_layout.setVisibility(View.GONE);
            holder.goodsarrive_layout.setVisibility(View.GONE);
        }else if(model.getButtonType()==3){
            holder.pay_layout.setVisibility(View.GONE);
            holder.refuse_or_agree_layout.setVisibility(View.VISIBLE);
            holder.goodsarrive_layout.setVisibility(View.GONE);
        }else if(model.getButtonType()==4){
            holder.pay_layout.setVisibility(View.GONE);
            holder.refuse_or_agree_layout.setVisibility(View.GONE);
            holder.goodsarrive_layout.setVisibility(View.VISIBLE);
        }

        holder.cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation text and the cancel URL are handed to Utils.hzCancelSend together
                // with the order id.
                Utils.hzCancelSend(mContext,model.getTransReqOrderId(),"您确定要取消发货？",cancle);
            }
        });
        holder.pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutSendGoodsAdapter.this.pay(model);
            }
        });
        holder.refuse_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuse takes the same cancel URL plus the extra argument "1".
                Utils.refuse(mContext,model.getTransReqOrderId(),"您确定要拒绝垫资吗？","1",cancle);
            }
        });
        // The whole arrival layout is the click target, not a single button.
        holder.goodsarrive_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods unit is passed twice, under "unitText" and "unit".
                Bundle bundle = new Bundle();
                bundle.putString("taskId", model.getTransitTaskId());
                bundle.putString("amount", model.getGoodsAmount());
                bundle.putString("unitText", model.getGoodsUnit());
                bundle.putString("unit", model.getGoodsUnit());
                // On success the dialog callback broadcasts action.refresh.send.succeed for any
                // receiver registered for it.
                GoodsArriveDialog orderFinishDialog = new GoodsArriveDialog(mContext, R.style.data_filling_dialog, bundle, new ICallBack() {
                    @Override
                    public void success(boolean ishavesucceed) {
                        Intent intent = new Intent();
                        intent.setAction("action.refresh.send.succeed");
                        mContext.sendBroadcast(intent);
                    }
                });
                // showDialog receives the dialog instance itself.
                orderFinishDialog.showDialog(orderFinishDialog);
            }
        });
        holder.agree_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty fee counts as 0, as the fee line above treats it.
                getHaveMoney(model.getTotalShipFee().equals("")?0:Double.parseDouble(model.getTotalShipFee()),model.getTransReqOrderId(),model.getPayType());
            }
        });
        return convertView;
    }
    /**
     * Opens the payment dialog for one record; unlike the agree path, no balance check happens
     * first.
     */
    private void pay(OutHistotyModel.OutHistoryBodyModel model){
        //弹出支付对话框
        Bundle bundle = new Bundle();
        bundle.putString("goodsName",model.getGoodsName());
        bundle.putString("unit",model.getGoodsUnit());
        bundle.putString("moneyUnit","元");
        bundle.putString("goodsAmount",model.getGoodsAmount());
        bundle.putString("recipientDistrict",model.getRecipientDistrict());
        bundle.putString("senderDistrict",model.getSenderDistrict());
        // Total fee and unit price go as the raw strings from the record, "" included.
        bundle.putString("allPrice",model.getTotalShipFee());
        bundle.putString("price",model.getUnitShipPrice());
        bundle.putString("payType",model.getPayType());

        OutHyzPayDialog payDialog =
                new OutHyzPayDialog(mContext, R.style.data_filling_dialog,
                        model.getTransReqOrderId(), bundle);
        // Animation is applied before show so the dialog appears with it.
        Utils.setAnimation(payDialog, 0, true);
        payDialog.show();
    }
    /**
     * 查询账户余额，余额足够时发起支付
     */
    private void getHaveMoney(final double mAllPrice, final String mAuctionId, final String payType) {
        // This progress dialog is closed in both callbacks of the balance request.
        PromptManager.showProgressDialog1(mContext, "加载中");
        // The balance query sends no parameters.
        AjaxParams ajaxParams = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, HAVE_MONEY_URL, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject object = new JSONObject(t);
                    // Body is read as a string and parsed again, which works whether the server
                    // sends it as a nested object or as JSON text.
                    JSONObject body = new JSONObject(object.getString("body"));
                    // Without remainingSum nothing further happens and no message is shown.
                    if (body.has("remainingSum")) {
                        double remainingSum = body.getDouble("remainingSum");
                        // Equal balance is enough: remainingSum 480 and fee 480 proceed to pay,
                        // 470 shows the low-balance toast.
                        if(remainingSum>=mAllPrice){
                            pay(mAllPrice,mAuctionId,payType);
                        }else{
                            Toast.makeText(mContext,"垫资费用余额不足，请充值",Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }
    /**
     * Posts a transfer to the cashier; on success the order is reported paid through paySuccess.
     */
    private void pay(double amount ,final String mAuctionId,String payType) {
        AjaxParams params = new AjaxParams();
        // Amount is sent as Double text, e.g. 480 becomes "480.0".
        params.put("amount", amount + "");
        params.put("outerId", mAuctionId);
        // Record pay type "3" is sent as "1"; every other value, "" included, is sent as "5".
        if(payType.equals("3")){
            params.put("payType", "1");
        }else{
            params.put("payType","5");
        }
        params.put("moneyUnitCode", "CNY_YUAN");
        params.put("tradeName","货主转账给蓝鲸运输");
        params.put("desc", "蓝鲸运输"+mAuctionId+"运费支付");
        HuoyunzhanApp.getHttpManager().sessionPost(mContext,PAY_URL, params,
                new ChildAfinalHttpCallBack() {

                    @Override
                    public void data(String t) {
                        try {
                            JSONObject obj = new JSONObject(t);
                            // A missing success key throws JSONException and is only logged.
                            if (obj.getBoolean("success")) {
                                //运单支付
                                paySuccess(mAuctionId);
                            } else {
                                Toast.makeText(mContext, "失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
    }
    /**
     * 支付完成
     */
    private void paySuccess(final String transOrderId) {
        AjaxParams params = new AjaxParams();
        params.put("transOrderId", transOrderId);

        // Reports the paid order; on success broadcasts action.refresh.pay.succeed so listeners
        // can reload, otherwise shows a failure toast.
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, PAY_SUCCESS_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject obj = new JSONObject(t);
                    if (obj.getBoolean("success")) {
                        Intent intent = new Intent();
                        intent.setAction("action.refresh.pay.succeed");
                        mContext.sendBroadcast(intent);
                    } else {
                        Toast.makeText(mContext, "失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }
    /**
     * Caches every row view lookup; built once per inflated row and stored in the view's tag.
     */
    private class ViewHolder {
        CircleImageView headImage;
        TextView name_text;
        TextView time_text;
        TextView order_state;
        TextView start_city;
        TextView end_city;
        TextView goods_name;
        TextView goods_number;
        TextView yun_price;
        TextView dian_price;
        ImageView arrive_btn;
        ImageView cancel_btn;
        TextView waiting_lock_hint;

        RelativeLayout layout;
        RelativeLayout yunjia_layout;//运价
        LinearLayout trucks_layout;
        LinearLayout truck_layout;
        TextView truck_number;
        ImageView identity_image,company_image,margin_image;
        //支付
        LinearLayout pay_layout;
        ImageView pay_btn;
        //垫资
        LinearLayout refuse_or_agree_layout;
        ImageView refuse_btn,agree_btn;

        //到货签收
        LinearLayout goodsarrive_layout;
        public ViewHolder(View view) {
            headImage = (CircleImageView)view.findViewById(R.id.photo_image);
            cancel_btn = (ImageView)view.findViewById(R.id.cancel_btn);
            name_text = (TextView) view.findViewById(R.id.name_text);
            time_text = (TextView) view.findViewById(R.id.time_text);
            order_state = (TextView) view.findViewById(R.id.order_state);
            start_city = (TextView) view.findViewById(R.id.start_city);
            end_city = (TextView) view.findViewById(R.id.end_city);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_number = (TextView) view.findViewById(R.id.goods_number);
            yun_price = (TextView) view.findViewById(R.id.yun_price);
            dian_price = (TextView) view.findViewById(R.id.dian_price);
            arrive_btn = (ImageView)view.findViewById(R.id.arrive_btn);
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            yunjia_layout = (RelativeLayout)view.findViewById(R.id.yunjia_layout);
            trucks_layout = (LinearLayout) view.findViewById(R.id.trucks_layout);
            waiting_lock_hint = (TextView) view.findViewById(R.id.waiting_lock_hint);
            // Field names differ from layout ids: truck_layout is truck_info_item and truck_number
            // is the view with id name.
            truck_layout = (LinearLayout) view.findViewById(R.id.truck_info_item);
            truck_number = (TextView) view.findViewById(R.id.name);
            identity_image = (ImageView) view.findViewById(R.id.identity_image);
            company_image = (ImageView) view.findViewById(R.id.company_image);
            margin_image = (ImageView) view.findViewById(R.id.margin_image);
            pay_layout = (LinearLayout)view.findViewById(R.id.pay_layout);
            pay_btn = (ImageView)view.findViewById(R.id.pay_btn);
            refuse_or_agree_layout = (LinearLayout)view.findViewById(R.id.refuse_or_agree_layout);
            refuse_btn = (ImageView)view.findViewById(R.id.refuse_btn);
            agree_btn = (ImageView)view.findViewById(R.id.agree_btn);
            goodsarrive_layout = (LinearLayout)view.findViewById(R.id.goodsarrive_layout);
        }
    }
}
