/*
 * Shows one owner's profile as a two-type RecyclerView: position 0 is a header and every later
 * position is a collapsible truck card. The item count equals truckList's size, and card positions
 * read truckList at the same index, so the header stands in for entry 0. Each card's expanded
 * state lives in isVisibility, indexed by position, so a recycled holder can be restored. The
 * header's follow button asks for confirmation, posts the owner id with sessionPost and, on a
 * success reply, broadcasts a refresh, sets isTruck and disables the button.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.model.TruckMessageModel;
import com.zenraren.huoyunzhan.model.TruckerModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.TableView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 车主信息的适配器
 */

public class TruckerMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private TruckerModel truckerModel;
    private List<TruckMessageModel> truckList;
    /**
     * View type returned for position 0, which inflates the header layout.
     */
    private final int type_1 = 0;
    /**
     * View type for every other position, which inflates a truck card.
     */
    private final int type_2 = 1;
    /**
     * One collapsed flag per truckList entry; a card is expanded while its flag is true.
     */
    private List<Boolean> isVisibility;
    /**
     * Starts from the owner's common-truck flag and is set to true after a follow succeeds, so
     * later header binds show the disabled button.
     */
    private Boolean isTruck = false;

    //添加常用车主的url
    private final String add_truck_url = GloableParams.HOST + "/freightstation/app/owner/commonTruckWrite/addTurck.do";


    public TruckerMessageAdapter(Context mContext, TruckerModel truckerModel) {
        this.mContext = mContext;
        this.truckerModel = truckerModel;
        // The adapter keeps this list rather than a copy, so its size fixes the row count.
        truckList = truckerModel.getTruckMessageModels();
        isVisibility = new ArrayList<>();
        for (int i = 0; i < truckList.size(); i++) {
            isVisibility.add(false);
        }
        isTruck = truckerModel.getCommonTruckFlag();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == type_1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.trucker_message_head_item, parent, false);
            holder = new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.trucker_message_item, parent, false);
            holder = new TruckViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FinalBitmap bitmap = FinalBitmap.create(mContext);
        // Any position other than 0 is cast to TruckViewHolder, which matches the view type given
        // by getItemViewType.
        if (position != 0) {
            final TruckViewHolder truckViewHolder = (TruckViewHolder) holder;
            // The listener is set again on each bind, so it always targets the card currently
            // shown by this holder.
            truckViewHolder.truckNumberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the panel visibility and the arrow icon together, and records the new
                    // state so the next bind of this position shows the same state.
                    if (isVisibility.get(position)) {
                        truckViewHolder.truckMessageLayout.setVisibility(View.GONE);
                        truckViewHolder.jianTouImage.setImageResource(R.drawable.jian_tou_right);
                        isVisibility.set(holder.getLayoutPosition(), false);
                    } else {
                        truckViewHolder.truckMessageLayout.setVisibility(View.VISIBLE);
                        truckViewHolder.jianTouImage.setImageResource(R.drawable.jian_tou_bottom);
                        isVisibility.set(holder.getLayoutPosition(), true);
                    }
                }
            });
            // A recycled holder may still show another card's state, so visibility and arrow are
            // set from the stored flag.
            if (isVisibility.get(position)) {
                truckViewHolder.truckMessageLayout.setVisibility(View.VISIBLE);
                truckViewHolder.jianTouImage.setImageResource(R.drawable.jian_tou_bottom);
            } else {
                truckViewHolder.truckMessageLayout.setVisibility(View.GONE);
                truckViewHolder.jianTouImage.setImageResource(R.drawable.jian_tou_right);
            }
            TruckMessageModel messageModel = truckList.get(position);
            truckViewHolder.truckNumberTxt.setText(messageModel.getTruckNumber());
            truckViewHolder.truckModel.setTitle("车型");
            truckViewHolder.truckBox.setTitle("车厢");
            truckViewHolder.truckLength.setTitle("车长");
            truckViewHolder.truckTag.setTitle("自卸车");
            truckViewHolder.truckZaiZhong.setTitle("载重");
            truckViewHolder.truckKongJian.setTitle("载货空间");
            truckViewHolder.truckModel.setValue(messageModel.getTruckTypeIdText());
            // A null or empty carriage text shows "-".
            if (messageModel.getTruckCarriageText() != null && !messageModel.getTruckCarriageText().equals("")) {
                truckViewHolder.truckBox.setValue(messageModel.getTruckCarriageText());
            } else {
                truckViewHolder.truckBox.setValue("-");
            }
            // Only null falls back to "-" here; an empty length text is shown as it is.
            if (messageModel.getTruckLengthIdText() != null) {
                truckViewHolder.truckLength.setValue(messageModel.getTruckLengthIdText());
            } else {
                truckViewHolder.truckLength.setValue("-");
            }
            if (messageModel.isDumper()) {
                truckViewHolder.truckTag.setValue("是");
            } else {
                truckViewHolder.truckTag.setValue("否");
            }
            // The unit is appended to the value, so a capacity of 10 shows as "10吨".
            if (messageModel.getCarryCapacity() != null) {
                truckViewHolder.truckZaiZhong.setValue(messageModel.getCarryCapacity() + "吨");
            } else {
                truckViewHolder.truckZaiZhong.setValue("-");
            }
            // A volume of 30 shows as "30立方米", and a null or empty volume shows "-".
            if (messageModel.getCarryVolume() != null && !messageModel.getCarryVolume().equals("")) {
                truckViewHolder.truckKongJian.setValue(messageModel.getCarryVolume() + "立方米");
            } else {
                truckViewHolder.truckKongJian.setValue("-");
            }
            // A photo view is hidden when it has no URL, so a recycled card does not keep showing
            // an old image.
            if (messageModel.getFrontTruckPhoto() != null && !messageModel.getFrontTruckPhoto().equals("")) {
                truckViewHolder.truckImage1.setVisibility(View.VISIBLE);
                bitmap.display(truckViewHolder.truckImage1, messageModel.getFrontTruckPhoto());
            } else {
                truckViewHolder.truckImage1.setVisibility(View.GONE);
            }
            if (messageModel.getBackTruckPhoto() != null && !messageModel.getBackTruckPhoto().equals("")) {
                truckViewHolder.truckImage2.setVisibility(View.VISIBLE);
                bitmap.display(truckViewHolder.truckImage2, messageModel.getBackTruckPhoto());
            } else {
                truckViewHolder.truckImage2.setVisibility(View.GONE);
            }
        } else {
            final HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // Only the empty string skips loading; any other value is passed to FinalBitmap as the
            // image URL.
            if (!truckerModel.getUserFace().equals("")) {
                bitmap.display(headViewHolder.headImage, truckerModel.getUserFace());
            }
            headViewHolder.titleTxt.setText(truckerModel.getName());
            headViewHolder.telTxt.setText(truckerModel.getPhone());
            // Once the owner is a common truck owner, the button shows flow_none and is disabled,
            // so no listener is needed.
            if (isTruck) {
                headViewHolder.flowImage.setImageResource(R.drawable.flow_none);
                headViewHolder.flowImage.setEnabled(false);
            } else {
                headViewHolder.flowImage.setImageResource(R.drawable.flow);
                headViewHolder.flowImage.setEnabled(true);
                headViewHolder.flowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is sent only after the user confirms in the dialog.
                        final DeleteDialog deleteDialog = new DeleteDialog(mContext);
                        deleteDialog.show();
                        deleteDialog.setTitle("确定要添加为常用车主？");
                        deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                            @Override
                            public void onBtnClickListener() {
                                // Both data and onFailure close this progress dialog.
                                PromptManager.showProgressDialog1(mContext, "加载中");
                                AjaxParams ajaxParams = new AjaxParams();
                                ajaxParams.put("bidderId", truckerModel.getOwnerId());
                                Log.e("TruckerMessageAdapter", add_truck_url);
                                HuoyunzhanApp.getHttpManager().sessionPost(mContext, add_truck_url, ajaxParams, new ChildAfinalHttpCallBack() {
                                    @Override
                                    public void data(String data) {
                                        PromptManager.closeProgressDialog();
                                        Log.e("TruckerMessageAdapter", data);
                                        try {
                                            JSONObject jsonObject = new JSONObject(data);
                                            // Nothing changes on screen unless the reply's success
                                            // field is true; a parse error is printed and
                                            // otherwise ignored.
                                            if (jsonObject.getBoolean("success")) {
                                                Toast.makeText(mContext, "关注成功", Toast.LENGTH_SHORT).show();
                                                // Receivers registered for this action can reload
                                                // their common-truck lists.
                                                Intent intent = new Intent("action.refresh.common.truck");
                                                mContext.sendBroadcast(intent);
                                                isTruck = true;
                                                // The holder is updated at once, and the
                                                // notifyDataSetChanged that follows rebinds from
                                                // isTruck.
                                                headViewHolder.flowImage.setImageResource(R.drawable.flow_none);
                                                headViewHolder.flowImage.setEnabled(false);
                                                notifyDataSetChanged();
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
                        });
                    }
                });
            }
            // Each badge is shown or hidden on every bind, so no state carries over from a
            // recycled header.
            if (truckerModel.getIdentityFlag()) {
                headViewHolder.identityImage.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.identityImage.setVisibility(View.GONE);
            }
            if (truckerModel.getEnterpriseFlag()) {
                headViewHolder.companyImage.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.companyImage.setVisibility(View.GONE);
            }
            if (truckerModel.getBailAmountFlag()) {
                headViewHolder.marginImage.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.marginImage.setVisibility(View.GONE);
            }
            // The dial listener is attached only when a phone number exists.
            if (truckerModel.getPhone() != null) {
                headViewHolder.phoneImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.call(mContext, truckerModel.getPhone());
                    }
                });
            }
            // A null or empty company name shows "无", and the deposit field below uses the same
            // rule.
            if (truckerModel.getEnterpriseName() != null && !truckerModel.getEnterpriseName().equals("")) {
                headViewHolder.companyNameTxt.setText(truckerModel.getEnterpriseName());
            } else {
                headViewHolder.companyNameTxt.setText("无");
            }
            // When the truck count is null the text is left as it was.
            if (truckerModel.getCountTruck() != null) {
                headViewHolder.trucksTxt.setText(truckerModel.getCountTruck());
            }
            if (truckerModel.getBailAmount() != null && !truckerModel.getBailAmount().equals("")) {
                headViewHolder.marginTxt.setText(truckerModel.getBailAmount());
            } else {
                headViewHolder.marginTxt.setText("无");
            }
        }

    }

    @Override
    public int getItemCount() {
        return truckList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a truck card.
        if (position == 0) {
            return type_1;
        } else {
            return type_2;
        }
    }

    /**
     * Caches the header views once, when the header layout is inflated.
     */
    private class HeadViewHolder extends RecyclerView.ViewHolder {
        ImageView headImage, identityImage, companyImage, marginImage, phoneImage, flowImage;
        TextView titleTxt, telTxt, companyNameTxt, trucksTxt, marginTxt;

        public HeadViewHolder(View itemView) {
            super(itemView);
            headImage = (ImageView) itemView.findViewById(R.id.head);
            titleTxt = (TextView) itemView.findViewById(R.id.title);
            identityImage = (ImageView) itemView.findViewById(R.id.identity_image);
            companyImage = (ImageView) itemView.findViewById(R.id.company_image);
            marginImage = (ImageView) itemView.findViewById(R.id.margin_image);
            flowImage = (ImageView) itemView.findViewById(R.id.flow);
            phoneImage = (ImageView) itemView.findViewById(R.id.phone_image);
            telTxt = (TextView) itemView.findViewById(R.id.tel);
            companyNameTxt = (TextView) itemView.findViewById(R.id.company_name);
            trucksTxt = (TextView) itemView.findViewById(R.id.trucks);
            marginTxt = (TextView) itemView.findViewById(R.id.margin);
        }
    }

    /**
     * Caches a truck card's views once per inflation so that binds skip findViewById.
     */
    private class TruckViewHolder extends RecyclerView.ViewHolder {
        Boolean isVisibility = false;
        ImageView jianTouImage, truckImage1, truckImage2, truckImage3;
        LinearLayout truckMessageLayout;
        RelativeLayout truckNumberLayout;
        TextView truckNumberTxt;
        TableView truckModel, truckBox, truckLength, truckTag, truckZaiZhong, truckKongJian;

        public TruckViewHolder(View itemView) {
            super(itemView);
            truckNumberLayout = (RelativeLayout) itemView.findViewById(R.id.truck_number_layout);
            truckMessageLayout = (LinearLayout) itemView.findViewById(R.id.truck_message_layout);
            truckNumberTxt = (TextView) itemView.findViewById(R.id.truck_number);
            jianTouImage = (ImageView) itemView.findViewById(R.id.jian_tou_image);
            truckModel = (TableView) itemView.findViewById(R.id.truck_model);
            truckBox = (TableView) itemView.findViewById(R.id.truck_box);
            truckLength = (TableView) itemView.findViewById(R.id.truck_length);
            truckTag = (TableView) itemView.findViewById(R.id.truck_tag);
            truckZaiZhong = (TableView) itemView.findViewById(R.id.truck_zai_zhong);
            truckKongJian = (TableView) itemView.findViewById(R.id.truck_kong_jian);
            truckImage1 = (ImageView) itemView.findViewById(R.id.truck_image_1);
            truckImage2 = (ImageView) itemView.findViewById(R.id.truck_image_2);
            truckImage3 = (ImageView) itemView.findViewById(R.id.truck_image_3);
        }
    }
}
