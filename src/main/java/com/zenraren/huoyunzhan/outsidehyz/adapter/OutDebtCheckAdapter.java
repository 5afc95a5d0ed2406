/*
 * Binds advance-payment ("垫资") order rows to a list and drives the actions each row offers.
 * getView fills a recycled row from an OutDebtCheckModel and picks the row's buttons from its
 * buttonType, and the click listeners branch on that same value. For type 3, agreeing runs a chain
 * of session posts: getHaveMoney checks the account balance, pay(double, String) submits the
 * payment to the cashier service, and paySuccess reports it back and broadcasts
 * "action.refresh.pay.succeed" so a listening screen can reload. For the other types, the row
 * opens OutHyzPayDialog to pay or hands cancellation to Utils helpers.
 */
package com.zenraren.huoyunzhan.outsidehyz.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.dialog.OutHyzPayDialog;
import com.zenraren.huoyunzhan.outsidehyz.model.OutDebtCheckModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutDebtCheckAdapter extends BaseAdapter{

    /**
     * Backing rows, held by reference; this adapter never edits the list, so whoever owns it must
     * call notifyDataSetChanged after changing it.
     */
    private List<OutDebtCheckModel> mList;
    private Context mContext;
    /**
     * Used by both the cancel-shipment path (Utils.hzCancelSend) and the refuse path
     * (Utils.refuse); the two calls differ in their prompt text and in the extra "1" that refuse
     * receives.
     */
    private final String CANCEL_URL = OutHyzCommon.HOST+"/freightstation/app/outer/owner/transOrderWrite/cancelTransReqOrder.do";
    /**
     * Returns account info whose body carries remainingSum, the balance that is checked before an
     * agree payment.
     */
    private final String HAVE_MONEY_URL = OutHyzCommon.HOST+"/freightstation/app/outer/userSetting/getAccInfo.do";
    /**
     * This endpoint is built on GloableParams.cashier rather than OutHyzCommon.HOST, so payments
     * go to the cashier host while the other calls go to the freight-station host.
     */
    private final String PAY_URL = GloableParams.cashier+"/cashier/app/trade/payment.do";
    /**
     * Called only after the cashier reply has "success" true, to tell the freight-station server
     * that the order is paid.
     */
    private final String PAY_SUCCESS_URL = OutHyzCommon.HOST+"/freightstation/app/outer/owner/transOrderWrite/TRQPaySuccess.do";

    public OutDebtCheckAdapter(Context context, List<OutDebtCheckModel> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public OutDebtCheckModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches a row only while the list order stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null view means there is no recycled row, so one is inflated and its child lookups are
        // cached in a ViewHolder tag; later reuse skips findViewById.
        if(view==null){
            view = View.inflate(mContext, R.layout.out_item_debt_check, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        // Final so that the click listeners below capture the model at this position, not whatever
        // row the recycled view showed before.
        final OutDebtCheckModel model = mList.get(position);
        // An empty or null image URL falls back to the default head drawable, which also replaces
        // any picture left on a recycled row.
        if(!TextUtils.isEmpty(model.getCustomerImg())){
            FinalBitmap.create(mContext).display(holder.headImg,model.getCustomerImg());
        }else{
            holder.headImg.setImageResource(R.drawable.head);
        }
        holder.nameTV.setText(model.getCustomerName());
        // gmtCreate is passed to new Date(long) and so is read as epoch milliseconds, then shown
        // as month-day and hour:minute with no year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        holder.stateTV.setText(model.getTransReqOrderStatus());
        holder.timeTV.setText(simpleDateFormat.format(new Date(model.getGmtCreate())));
        holder.startCityTV.setText(model.getSenderDistrict());
        holder.endCityTV.setText(model.getRecipientDistrict());
        holder.goodsNameTV.setText(model.getGoodsName());
        // Amount and unit are joined with no space, so an amount "20" with unit "吨" shows as
        // "20吨".
        holder.goodsNumberTV.setText(model.getGoodsAmount()+model.getGoodsUnit());
        holder.yunPriceTV.setText("运价  "+model.getUnitShipPrice()+"元/"+model.getGoodsUnit());
        holder.dianPriceTV.setText("垫资 "+model.getAmount());
        // buttonType picks the action bar: 0 hides it, 1 shows only the cancel image, 2 shows pay
        // and cancel, 3 shows agree and refuse. Each visible case sets both images explicitly,
        // because rows are recycled.
        if(model.getButtonType() == 0){
            holder.bottomLine.setVisibility(View.GONE);
            holder.bottomLay.setVisibility(View.GONE);
        } else if(model.getButtonType() == 1){
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.bottomLay.setVisibility(View.VISIBLE);
            holder.agreeBtn.setVisibility(View.GONE);
            holder.disagreeBtn.setImageResource(R.drawable.item_auction_manager_cancel_btn);
        } else if(model.getButtonType() == 2){
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.bottomLay.setVisibility(View.VISIBLE);
            holder.agreeBtn.setVisibility(View.VISIBLE);
            holder.agreeBtn.setImageResource(R.drawable.hz_item_auction_manager_pay_btn);
            holder.disagreeBtn.setImageResource(R.drawable.item_auction_manager_cancel_btn);
        } else if(model.getButtonType() == 3){
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.bottomLay.setVisibility(View.VISIBLE);
            holder.agreeBtn.setVisibility(View.VISIBLE);
            holder.agreeBtn.setImageResource(R.drawable.out_agree_btn);
            holder.disagreeBtn.setImageResource(R.drawable.out_refuse_btn);
        }
        // Listeners are replaced on every bind so a recycled row acts on its current model. The
        // buttonType test is repeated here: type 3 agrees, and any other type opens the pay
        // dialog.
        holder.agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model.getButtonType() == 3) {
                    agree(Utils.toDouble(model.getAmount()),model.getTransReqOrderId(),model.getPayType());
                } else {
                    pay(model);
                }
            }
        });
        // Type 3 refuses the advance; any other type asks to cancel the shipment. Both paths post
        // to CANCEL_URL.
        holder.disagreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model.getButtonType() == 3) {
                    disagree(model.getTransReqOrderId());
                } else {
                    Utils.hzCancelSend(mContext,model.getTransReqOrderId(),"您确定要取消发货？",CANCEL_URL);
                }
            }
        });

        return view;
    }

    /**
     * 同意
     */
    private void agree(double price,String orderId,String payType) {
        // Agreeing starts with a balance check; the payment itself only begins inside that check's
        // callback.
        getHaveMoney(price,orderId,payType);
    }

    /**
     * 不同意
     */
    private void disagree(String orderId) {
        // Utils.refuse shows this confirmation text and posts to CANCEL_URL, with "1" passed as
        // its fourth argument.
        Utils.refuse(mContext,orderId,"您确定要拒绝垫资吗？","1",CANCEL_URL);
    }

    /**
     * 去支付
     */
    private void pay(OutDebtCheckModel model) {
        // OutHyzPayDialog reads these bundle keys. Here payType is fixed at "4", while the balance
        // path posts "5" to the cashier; allPrice carries the row's advance amount and price
        // carries the unit freight price.
        Bundle b = new Bundle();
        b.putString("goodsName",model.getGoodsName());
        b.putString("unit",model.getGoodsUnit());
        b.putString("moneyUnit","元");
        b.putString("goodsAmount",model.getGoodsAmount());
        b.putString("recipientDistrict",model.getRecipientDistrict());
        b.putString("senderDistrict",model.getSenderDistrict());
        b.putString("allPrice",model.getAmount());
        b.putString("price",model.getUnitShipPrice());
        b.putString("payType","4");
        OutHyzPayDialog dialog = new OutHyzPayDialog(mContext,R.style.data_filling_dialog,model.getTransReqOrderId(),b);
        Utils.setAnimation(dialog, 0, true);
        dialog.show();
    }

    /**
     * Shows a progress dialog and posts an empty parameter set with the session. The "body" field
     * is read as a string and parsed again as its own JSON object. If remainingSum is present, the
     * >= test decides the outcome: 500.0 against an allPrice of 500.0 pays, and 499.99 shows the
     * low-balance toast.
     */
    private void getHaveMoney(double allPrice,String auctionId,String payType) {
        PromptManager.showProgressDialog1(mContext,"加载中");
        AjaxParams params = new AjaxParams();
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, HAVE_MONEY_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                // Closed before parsing, so the spinner goes away even if parsing throws.
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject jsonObject1 = new JSONObject(jsonObject.getString("body"));
                    if(jsonObject1.has("remainingSum")){
                        double haveMoney = jsonObject1.getDouble("remainingSum");
                        if(haveMoney>=allPrice){
                            pay(allPrice,auctionId);
                        } else {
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
     * Posts the payment to the cashier. The amount is the double turned into text, so 1500 is sent
     * as "1500.0"; outerId is the order id, payType is "5" and the currency code is CNY_YUAN. A
     * true "success" leads on to paySuccess with the same id, and false shows a failure toast.
     */
    private void pay(double price,String auctionId) {
        AjaxParams params = new AjaxParams();

        params.put("amount", price+"");
        params.put("outerId",auctionId);//托运单id
        params.put("payType", "5");
        params.put("moneyUnitCode", "CNY_YUAN");
        params.put("tradeName","货主转账给示例货运");
        params.put("desc","示例货运"+auctionId+"运费支付");

        HuoyunzhanApp.getHttpManager().sessionPost(mContext,PAY_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                try {
                    JSONObject returnObject = new JSONObject(data);
                    // getBoolean throws JSONException when "success" is absent; that lands in the
                    // catch below, which only prints.
                    if (returnObject.getBoolean("success")){
                        paySuccess(auctionId);
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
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
     * 支付成功
     */
    private void paySuccess(String transOrderId) {
        // Reports the paid order by transOrderId. On success it sends the
        // "action.refresh.pay.succeed" broadcast through the context so a registered receiver can
        // refresh; otherwise it shows a failure toast.
        AjaxParams params = new AjaxParams();
        params.put("transOrderId",transOrderId);
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, PAY_SUCCESS_URL, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String data) {
                // Closes the progress dialog whether or not the reply parses.
                PromptManager.closeProgressDialog();
                try {
                    JSONObject returnObject = new JSONObject(data);
                    if (returnObject.getBoolean("success")){
                        Intent intent = new Intent("action.refresh.pay.succeed");
                        mContext.sendBroadcast(intent);
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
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
     * Caches a row's child views; it is built once per inflated row and stored as that view's tag.
     */
    private class ViewHolder{
        CircleImageView headImg; // 货主头像
        TextView nameTV; // 货主名字
        TextView timeTV; // 发布时间
        TextView stateTV; // 订单状态
        TextView startCityTV; // 起始城市
        TextView endCityTV; // 目的城市
        TextView goodsNameTV; // 货物名字
        TextView goodsNumberTV; // 货物数量
        TextView yunPriceTV; // 运单价格
        TextView dianPriceTV; // 垫资价格
        ImageView agreeBtn; // 同意
        ImageView disagreeBtn; // 拒绝
        View bottomLine; // 底边线
        RelativeLayout bottomLay; // 按钮布局

        public ViewHolder(View v){
            headImg = (CircleImageView)v.findViewById(R.id.photo_image);
            nameTV = (TextView)v.findViewById(R.id.name_text);
            timeTV = (TextView)v.findViewById(R.id.time_text);
            stateTV = (TextView)v.findViewById(R.id.order_state);
            startCityTV = (TextView)v.findViewById(R.id.start_city);
            endCityTV = (TextView)v.findViewById(R.id.end_city);
            goodsNameTV = (TextView)v.findViewById(R.id.goods_name);
            goodsNumberTV = (TextView)v.findViewById(R.id.goods_number);
            yunPriceTV = (TextView)v.findViewById(R.id.yun_price);
            dianPriceTV = (TextView)v.findViewById(R.id.dian_price);
            agreeBtn = (ImageView) v.findViewById(R.id.agree_btn);
            disagreeBtn = (ImageView) v.findViewById(R.id.disagree_btn);
            bottomLine = v.findViewById(R.id.bottom_line);
            bottomLay = (RelativeLayout) v.findViewById(R.id.bottom_layout);
        }
    }
}
