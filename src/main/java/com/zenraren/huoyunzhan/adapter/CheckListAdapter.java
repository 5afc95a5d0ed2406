/*
 * Binds one row per bidder in a bid list: name, certification icons, deposit, bid amount, truck
 * count, auction type and price. Two static maps keyed by list position hold per-row state:
 * whether the checkbox is ticked and whether the bidder is already a common truck owner. getView
 * reads both maps on every bind, and the click handlers write them and then call
 * notifyDataSetChanged. Ticking or unticking a row sends its bid amount and bid item id to the
 * TruckIdCallBack, so the caller keeps running totals and an id set. The follow icon asks for
 * confirmation, posts the bidder id, and marks the row on a success reply.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.TruckerMessageActivity;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.TruckIdCallBack;
import com.zenraren.huoyunzhan.model.ItemList;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.HashMap;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 车主列表，车辆列表的Adapter
 */
public class CheckListAdapter extends BaseAdapter {
    //选择列表下的状态（选中或者未选中）
    private static HashMap<Integer, Boolean> isSelected;
    //是否是常用车主状态（是或者否）
    private static HashMap<Integer,Boolean> isTruckSelected;

    boolean isSelect;
    boolean isNoneSelect;
    /**
     * Both state maps are filled only in the constructor, one entry per index of this list, so
     * they match the list as it was at construction.
     */
    private List<ItemList> mTruckList;
    private Context mContext;
    /**
     * Receives the amount and id changes each time a row's checkbox is toggled.
     */
    private TruckIdCallBack mTruckIdCallBack;
    //添加常用车主的接口
    private final String add_truck_url= GloableParams.HOST+"/freightstation/app/owner/commonTruckWrite/addTurck.do";

    /**
     * 初始化
     * @param context
     * @param list 车主列表集合
     * @param truckIdCallBack 接口
     */
    public CheckListAdapter(Context context, List<ItemList> list,TruckIdCallBack truckIdCallBack) {
        this.mTruckList = list;
        this.mContext = context;
        this.mTruckIdCallBack=truckIdCallBack;
        // The maps are static, so building another adapter replaces them for every instance.
        isSelected = new HashMap<Integer, Boolean>();
        isTruckSelected = new HashMap<Integer, Boolean>();
        //初始化数据
        for (int i = 0; i < list.size(); i++) {
            //遍历列表，设置列表项为未选中状态
            isSelected.put(i, false);
            //遍历列表，获取列表项的是否是常用车主状态，保存至集合
            //如果是常用车主，值为true
            isTruckSelected.put(i, list.get(i).getUserAuthenticationTag().get("COMMON_TRUCK"));
        }
    }

    //设置选中状态
    public void setSelect() {
        // Marks every current row as ticked in the map only. No callback fires, so the caller's
        // totals and ids are not changed here, and the list redraws only when notifyDataSetChanged
        // is called.
        for (int i = 0; i < mTruckList.size(); i++){
            isSelected.put(i, true);
        }
    }

    //设置未选中状态
    public void setNoneSelect() {
        // Same as setSelect but with false; callback totals are likewise left untouched.
        for (int i = 0; i < mTruckList.size(); i++){
            isSelected.put(i, false);
        }
    }


    @Override
    public int getCount() {
        // Row count comes from the list, while row state comes from the maps built at
        // construction.
        return mTruckList.size();
    }

    @Override
    public ItemList getItem(int position) {
        return mTruckList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the listeners of its previous item, so every listener below is set
        // again on each bind to capture this position and its item.
        ViewHolder holder;
        //获取具体列表项的标签，或者使用findViewById覆盖Viewholder
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.auction_check_item, null);
            holder = new ViewHolder();
            //列表整个的布局
            holder.clickLayout = (LinearLayout) convertView.findViewById(R.id.click_layout);
            //列表选择车辆的checkbox
            holder.choose_truck_checkbox = (CheckBox) convertView.findViewById(R.id.choose_truck_checkbox);
            //车主名字
            holder.name = (TextView) convertView.findViewById(R.id.name);
            //实名认证的图标
            holder.identityImage = (ImageView) convertView.findViewById(R.id.identity_image);
            //企业认证的图标
            holder.companyImage = (ImageView) convertView.findViewById(R.id.company_image);
            //保证金的图标
            holder.marginImage = (ImageView) convertView.findViewById(R.id.margin_image);
            //保证金的文本内容
            holder.marginText = (TextView) convertView.findViewById(R.id.margin_text);
            //添加常用车主的图标
            holder.mFlow = (ImageView) convertView.findViewById(R.id.flow);
            //拨号的图标
            holder.phoneImage = (ImageView) convertView.findViewById(R.id.phone_image);
            //竞拍金额
            holder.bidAmount = (TextView) convertView.findViewById(R.id.bid_amount);
            //报价车辆数目
            holder.countTruck = (TextView) convertView.findViewById(R.id.count_truck);
            //竞拍类型
            holder.auctionType = (TextView) convertView.findViewById(R.id.auction_type);
            //竞拍价格
            holder.bidPrice = (TextView) convertView.findViewById(R.id.bid_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //某列表项的具体信息
        final ItemList mTruckMode = mTruckList.get(position);

        //跳转到车主的详情信息
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the bidder's detail screen with this row's bid item id and bidder id.
                Intent intent = new Intent(mContext, TruckerMessageActivity.class);
                intent.putExtra("bidItemId", mTruckMode.getBidItemId());//标的物id
                intent.putExtra("bidderId", mTruckMode.getBidderId());//货主id
                mContext.startActivity(intent);
            }
        });

        //根据集合的值设置列表项的选中状态
        holder.choose_truck_checkbox
                .setChecked(isSelected.get(position));
        //车主名字
        holder.name.setText(mTruckMode.getBidderName());

        //如果这个车主实名认证过，显示图标，否则隐藏
        if (mTruckMode.getUserAuthenticationTag().get("IDENTITY_AUTH")) {
            holder.identityImage.setVisibility(View.VISIBLE);
        } else {
            holder.identityImage.setVisibility(View.GONE);
        }

        //如果这个车主企业认证过，显示图标，否则隐藏
        if (mTruckMode.getUserAuthenticationTag().get("ENTERPRISE_FLAG")) {
            holder.companyImage.setVisibility(View.VISIBLE);
        } else {
            holder.companyImage.setVisibility(View.GONE);
        }

        //如果这个车主已交保证金，显示图标，否则隐藏
        if (mTruckMode.isIfLiability()) {
            holder.marginImage.setVisibility(View.VISIBLE);
        } else {
            holder.marginImage.setVisibility(View.GONE);
        }

        //如果这个车主保证金值不为0或空，显示文本指，否则隐藏
        if (!mTruckMode.getLiabilityMoney().equals("0")&&!mTruckMode.getLiabilityMoney().equals("")) {
            // The amount is prefixed with a yen sign and a space, e.g. 500 shows as ￥ 500.
            holder.marginText.setText("￥ " + mTruckMode.getLiabilityMoney());
            holder.marginText.setVisibility(View.VISIBLE);
        } else {
            holder.marginText.setVisibility(View.GONE);
        }

        //根据集合的条件判断是否显示标识，标识是否可以点击
        if (isTruckSelected.get(position)){
            // The owner is already a common owner, so the grey icon is shown and any listener
            // left from an earlier bind of this row is cleared.
            holder.mFlow.setImageResource(R.drawable.flow_none);
            holder.mFlow.setOnClickListener(null);
        }else {
            //将布局的点击设置为可用状态
            holder.mFlow.setImageResource(R.drawable.flow);
            // Re-enabled because a successful add disables the icon, and this view may be reused
            // for a row that is not yet followed.
            holder.mFlow.setEnabled(true);
            //给布局添加点击事件，弹框提示是否确定添加常用车主
            holder.mFlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //咨询是否添加常用车主的弹框类
                    DeleteDialog dialog=new DeleteDialog(mContext);
                    // The dialog only calls back on the confirm button; cancelling sends nothing
                    // and leaves the row unchanged.
                    dialog.show();
                    dialog.setTitle("确定要添加为常用车主？");
                    //如果结果为确定
                    dialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                        @Override
                        public void onBtnClickListener() {
                            //显示正在加载的弹框提示
                            PromptManager.showProgressDialog1(mContext,"加载中");
                            //请求添加常用车主接口
                            //所需要的参数有：货主id
                            AjaxParams mParams=new AjaxParams();
                            // The add request carries only the bidder's id.
                            mParams.put("bidderId",mTruckMode.getBidderId());
                            Log.e("CheckListAdapter",add_truck_url );
                            // The progress dialog opened above is closed in both the data and
                            // failure callbacks.
                            HuoyunzhanApp.getHttpManager().sessionPost(mContext, add_truck_url,mParams, new ChildAfinalHttpCallBack() {
                                @Override
                                public void data(String t) {
                                    //关闭等待添加的弹框
                                    PromptManager.closeProgressDialog();
                                    Log.e("CheckListAdapter",t );
                                    // A reply that is not JSON or has no success field throws
                                    // inside this try, so the row is left unchanged; a false
                                    // success also changes nothing and shows no message.
                                    try {
                                        //将json的字符串生成json对象
                                        JSONObject jsonObject=new JSONObject(t);
                                        //获取json的具体数据
                                        boolean success=jsonObject.getBoolean("success");
                                        //如果添加成功，弹出提示信息，将当前列表项的状态设置为是常用车主状态（将添加常用车主的标识设置不可用）
                                        if (success){
                                            Toast.makeText(mContext,"关注成功",Toast.LENGTH_SHORT).show();
                                            // Updating both the position map and the item's tag
                                            // map keeps the followed state for later binds and for
                                            // any new adapter built from the same items.
                                            isTruckSelected.put(position, true);
                                            //重新设置所获取的车主详情的TAG字段，以对应修改这个车主是常用车主的字段
                                            mTruckMode.getUserAuthenticationTag().remove("COMMON_TRUCK");
                                            mTruckMode.getUserAuthenticationTag().put("COMMON_TRUCK", true);
                                            holder.mFlow.setImageResource(R.drawable.flow_none);
                                            holder.mFlow.setEnabled(false);
                                            // The refresh redraws the visible rows from
                                            // isTruckSelected, so this row shows the grey icon
                                            // with its listener cleared.
                                            CheckListAdapter.this.notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // On failure only the progress dialog closes; no state changes and
                                // no message is shown.
                                @Override
                                public void onFailure() {
                                    //关闭等待添加的弹框
                                    PromptManager.closeProgressDialog();
                                }
                            });
                        }
                    });
                }
            });
        }

        //给拨号的图标添加点击事件，直接拨打车主的电话号码
        holder.phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the phone number of the bidder bound to this row.
                Utils.call(mContext, mTruckMode.getPhone());
            }
        });

        //设置竞拍金额
        holder.bidAmount.setText(mTruckMode.getBidAmount() + mTruckMode.getAssignUnit());
        //设置报价车次数
        holder.countTruck.setText(mTruckMode.getCountTrunk() + "辆车");
        //设置竞拍类型
        holder.auctionType.setText(mTruckMode.getAuctionType());
        //竞拍价格拼接字符串，设置为货源的结算单位“元/吨”等
        holder.bidPrice.setText(mTruckMode.getBidPrice() + mTruckMode.getMoneyUnit() + "/" + mTruckMode.getSettleUnit());


        //列表项的checkbox的点击事件
        holder.choose_truck_checkbox.setOnClickListener(new View.OnClickListener() {

            // Flips this row's ticked state, then adds or subtracts its bid amount and adds or
            // removes its bid item id through the callback. Ticking and then unticking a row
            // therefore leaves the caller's totals as they were. The refresh redraws the checkbox
            // from the map.
            @Override
            public void onClick(View v) {
                //如果值为false，将其设置为true
                if (!isSelected.get(position)) {
                    isSelected.put(position, true);
                    //并且触发接口，在页面处理增加金额和车次的值
                    mTruckIdCallBack.addBidAmount(mTruckMode.getBidAmount());
                    //将当前列表项的id保存到id的集合中，便于确认时的id遍历提交
                    mTruckIdCallBack.addId(mTruckMode.getBidItemId());
                } else {
                    //如果选中的状态就将其变成未选中状态，将集合里的值设为false
                    isSelected.put(position, false);
                    //并且触发接口，在页面处理减少去当前的金额和车次的值
                    mTruckIdCallBack.removeBidAmount(mTruckMode.getBidAmount());
                    //将取消选中的列表项id从id集合移除
                    mTruckIdCallBack.minusId(mTruckMode.getBidItemId());
                }
                //刷新列表
                CheckListAdapter.this.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * 列表项具体布局内容的实体类
     */
    class ViewHolder {
        //列表项的点击布局
        LinearLayout clickLayout;
        //列表项的checkbox
        CheckBox choose_truck_checkbox;
        //车主名字
        TextView name;
        //车主已进行过实名认证的图标
        ImageView identityImage;
        //车主进行过企业认证的图标
        ImageView companyImage;
        //车主已交保证金的图标
        ImageView marginImage;
        //车主保证金的文本内容
        TextView marginText;
        //添加常用车主的图标
        ImageView mFlow;
        //车主拨号的图标
        ImageView phoneImage;
        //竞拍金额
        TextView bidAmount;
        //报价车次数
        TextView countTruck;
        //竞拍类型
        TextView auctionType;
        //竞拍价格
        TextView bidPrice;

    }
}
