/*
 * Lists the owner's auctions (goods sources) and lets the owner cancel them or end them early.
 * getView recycles rows through a ViewHolder, fills text from the entry at its position, picks a
 * type image and decides which bottom button, if any, to show. That button opens a DeleteDialog,
 * and confirming it calls cancelAuction or finishAuction with the row position; each looks up the
 * auction ID and posts it through the app's session HTTP manager. On success both send the same
 * broadcast action, and neither changes the list, so any refresh depends on receivers of that
 * broadcast.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.GoodsDetailsActivity;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.SendGoodsManagerAuctionModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.LogUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Desc: 货源管理adapter
 */
public class AuctionManagerAdapter extends BaseAdapter {

    /**
     * Tag for the log lines that record each request URL and response.
     */
    private final String TAG = "AuctionManagerAdapter";

    private List<SendGoodsManagerAuctionModel.AuctionProperty> mList;

    private Context mContext;

    /**
     * Fixed for the adapter's life; it hides the new marker on every row and is passed on to the
     * details screen.
     */
    private Boolean isXiaQu;

    public AuctionManagerAdapter(Context context, List<SendGoodsManagerAuctionModel.AuctionProperty> list, Boolean isXiaQu) {
        mList = list;
        mContext = context;
        this.isXiaQu = isXiaQu;
    }

    /**
     * 追加货源
     *
     * @param list
     */
    public void addGoodsList(List<SendGoodsManagerAuctionModel.AuctionProperty> list) {
        // Appends into the constructor's list; the rows update only after notifyDataSetChanged.
        mList.addAll(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public SendGoodsManagerAuctionModel.AuctionProperty getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.auction_manager_item, null);

            viewHolder = new ViewHolder();

            // 竞拍编号
            viewHolder.mAuctionId = (TextView) convertView.findViewById(R.id.auction_id);

            // 装城市
            viewHolder.mStartCity = (TextView) convertView.findViewById(R.id.start_city);

            // 卸城市
            viewHolder.mEndCity = (TextView) convertView.findViewById(R.id.end_city);

            // 货品名称
            viewHolder.mGoodsName = (TextView) convertView.findViewById(R.id.goods_name);

            // 货品吨位
            viewHolder.mGoodsNumber = (TextView) convertView.findViewById(R.id.goods_number);

            // 结束时间
            viewHolder.mEndTime = (TextView) convertView.findViewById(R.id.end_time);

            // 参与竞拍
            viewHolder.mAuctionNumber = (TextView) convertView.findViewById(R.id.auction_number);

            // new标志
            viewHolder.ifNewImage = (ImageView) convertView.findViewById(R.id.ifNewImage);

            // 竞拍布局
            viewHolder.mAuctionLayout = (RelativeLayout) convertView.findViewById(R.id.auction_layout);

            // 竞拍创建时间
            viewHolder.mCreateTime = (TextView) convertView.findViewById(R.id.time);

            // 取消或结束按钮
            viewHolder.cancelBtn = (ImageView) convertView.findViewById(R.id.cancel_btn);

            // 竞拍类型 标志
            viewHolder.auctionTypeImg = (ImageView) convertView.findViewById(R.id.auction_type_img);

            // 底部背景
            viewHolder.mBottomLay = (RelativeLayout) convertView.findViewById(R.id.bottom_layout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Captured as final so the listeners below read this row's entry.
        final SendGoodsManagerAuctionModel.AuctionProperty model = mList.get(position);

        // 竞拍编号
        viewHolder.mAuctionId.setText(model.getAuctionId());

        // 装城市
        viewHolder.mStartCity.setText(model.getSenderCity());

        // 卸城市
        viewHolder.mEndCity.setText(model.getRecipientCity());

        // 货品名称
        viewHolder.mGoodsName.setText(model.getGoodsName());

        // 参与竞拍
        viewHolder.mAuctionNumber.setText(String.valueOf(model.getCountBidder()));

        // 结束时间
        if (model.getDiffTime() == 0) {
            // A remaining time of exactly 0 is shown as ended; any other value is formatted by
            // Utils.millisecondToDays after a fixed prefix.
            viewHolder.mEndTime.setText("已结束");
        } else {
            viewHolder.mEndTime.setText("距结束  " + Utils.millisecondToDays(model.getDiffTime()));
        }

        // 货品吨位
        viewHolder.mGoodsNumber.setText(model.getGoodsValue() + model.getAssignUnit());

        final String auctionId = model.getAuctionId();

        // 竞拍创建时间
        viewHolder.mCreateTime.setText(model.getCreateTime());

        // When isXiaQu is false the marker's visibility is not touched, so it stays as the layout
        // defines it.
        if (isXiaQu)
            viewHolder.ifNewImage.setVisibility(View.GONE);

        // The tap target opens the details screen with the auction ID and the isXiaQu flag.
        viewHolder.mAuctionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("auctionId", auctionId);
                intent.putExtra("isXiaQu", isXiaQu);
                mContext.startActivity(intent);
            }
        });

        // 设置竞拍类型
        if (model.getAuctionType() == 1) {
            // Types 1, 2 and 3 each get their own badge drawable; any other value leaves the
            // background as it was.
            viewHolder.auctionTypeImg.setBackgroundResource(R.drawable.item_offer);
        } else if (model.getAuctionType() == 2) {
            viewHolder.auctionTypeImg.setBackgroundResource(R.drawable.item_price);
        } else if (model.getAuctionType() == 3) {
            viewHolder.auctionTypeImg.setBackgroundResource(R.drawable.item_shipping);
        }

        // Bottom bar rules: with no bidders it shows the cancel button. With bidders it shows the
        // finish button only for type 3 when the entry allows an early end, and is hidden
        // otherwise. For example, 0 bidders of type 1 gives cancel, 2 bidders of type 3 with the
        // flag give finish, and 2 bidders of type 1 give no bar.
        if (model.getCountBidder() != 0) {

            if (model.getAuctionType() == 3 && model.isIfShowBeforeEndButton()) {
                viewHolder.mBottomLay.setVisibility(View.VISIBLE);
                viewHolder.cancelBtn.setBackgroundResource(R.drawable.item_auction_manager_finish_btn);
                viewHolder.cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Nothing is sent until the dialog's confirm button is pressed; the
                        // listener then ends the auction at this row's position.
                        DeleteDialog dialog = new DeleteDialog(mContext);
                        dialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                            @Override
                            public void onBtnClickListener() {
                                finishAuction(position);
                            }
                        });
                        dialog.show();
                        dialog.setTitle("您确定要结束该货源信息的发布？");
                    }
                });
            } else {
                viewHolder.mBottomLay.setVisibility(View.GONE);
            }
        } else {
            // Without bidders the auction can only be cancelled; confirming the dialog calls
            // cancelAuction for this position.
            viewHolder.mBottomLay.setVisibility(View.VISIBLE);
            viewHolder.cancelBtn.setBackgroundResource(R.drawable.item_auction_manager_cancel_btn);
            viewHolder.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeleteDialog dialog = new DeleteDialog(mContext);
                    dialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                        @Override
                        public void onBtnClickListener() {
                            cancelAuction(position);
                        }
                    });
                    dialog.show();
                    dialog.setTitle("确定取消并流拍报价单吗？");
                }
            });
        }

        return convertView;
    }

    /**
     * 取消竞拍
     */
    private void cancelAuction(int position) {
        // Posts the auction ID of the row at position to the cancel endpoint using the session,
        // with a progress dialog covering the request.
        final String url = GloableParams.HOST + "/freightstation/app/owner/auctionWrite/cancelAuctionApp.do";
        PromptManager.showProgressDialog1(mContext, "加载中");
        LogUtil.e(TAG, url);
        AjaxParams params = new AjaxParams();
        // The ID is read from the list when the request is made, using the position captured at
        // bind time.
        params.put("auctionId", getItem(position).getAuctionId());
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                // The progress dialog is closed before parsing, so it also closes when the
                // response is not valid JSON; that parse error is caught and printed with no
                // toast.
                PromptManager.closeProgressDialog();
                LogUtil.e(TAG, json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Success is read from the boolean "success" field, and a missing field counts
                    // as failure through optBoolean.
                    if (jsonObject.optBoolean("success")) {
                        Toast.makeText(mContext, "取消成功", Toast.LENGTH_SHORT).show();
                        // This action tells listeners to reload; the adapter's own list is left
                        // unchanged.
                        mContext.sendBroadcast(new Intent("action.refresh.cancel.auction.succeed"));
                    } else {
                        Toast.makeText(mContext, "取消失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // On a transport failure only the progress dialog closes and no message is shown.
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * 提前结束货源
     */
    private void finishAuction(int position) {
        // Same flow as cancelAuction but against the early-finish endpoint, with its own toasts
        // and the same refresh broadcast.
        final String url = GloableParams.HOST + "/freightstation/app/owner/auctionWrite/beforeFinishAuctionByAuctionIdAPP.do";
        PromptManager.showProgressDialog1(mContext, "加载中");
        LogUtil.e(TAG, url);
        AjaxParams params = new AjaxParams();
        params.put("auctionId", getItem(position).getAuctionId());
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String json) {
                PromptManager.closeProgressDialog();
                LogUtil.e(TAG, json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.optBoolean("success")) {
                        Toast.makeText(mContext, "结束成功", Toast.LENGTH_SHORT).show();
                        mContext.sendBroadcast(new Intent("action.refresh.cancel.auction.succeed"));
                    } else {
                        Toast.makeText(mContext, "结束失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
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
     * Caches a row's child views so recycled rows skip findViewById.
     */
    class ViewHolder {

        // 竞拍编号
        TextView mAuctionId;

        // 出发城市
        TextView mStartCity;

        // 到达城市
        TextView mEndCity;

        // 货品名称
        TextView mGoodsName;

        // 货品吨位
        TextView mGoodsNumber;

        // 结束时间
        TextView mEndTime;

        // 竞拍数量
        TextView mAuctionNumber;

        // 是否为new
        ImageView ifNewImage;

        // 竞拍布局
        RelativeLayout mAuctionLayout;

        // 竞拍创建时间
        TextView mCreateTime;

        // 取消报价单或结束竞拍按钮
        ImageView cancelBtn;

        // 竞拍类型 标志
        ImageView auctionTypeImg;

        // 底部布局
        RelativeLayout mBottomLay;

    }
}
