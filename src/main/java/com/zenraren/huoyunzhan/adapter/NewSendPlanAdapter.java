/*
 * Binds each shipment-plan row to a card showing a progress ring, bidder details, badge icons, a
 * call button and an editable allocation field. Typing into the field writes the value back into
 * the shared list entry for that row. It then adds up every row's amount and passes the total,
 * with this row's bid item id, to the callback. Units 件 and 车 are whole numbers, summed as int;
 * any other unit allows decimals, summed as a double. Each holder keeps its own watcher so a
 * rebind can detach the old one first.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.NewPlanCallBack;
import com.zenraren.huoyunzhan.model.TransitPlanModel.TransitPlanConsignShipmentVOList;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.RoundProgressBar;

import java.text.NumberFormat;
import java.util.List;

/**
 * 发货计划
 * 
 */
public class NewSendPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<TransitPlanConsignShipmentVOList> mList;
	private String unit;
	private NewPlanCallBack mNewPlanCallBack;
	String bidItemId;

	/**
	 * The list is stored as given, not copied, so the amounts typed here land in the caller's own
	 * objects.
	 */
	public NewSendPlanAdapter(Context context,List<TransitPlanConsignShipmentVOList> list,
							  NewPlanCallBack mNewPlanCallBack) {
		this.mList = list;
		this.mContext = context;
		this.mNewPlanCallBack=mNewPlanCallBack;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.new_send_plan_item, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final MyViewHolder viewHolder= (MyViewHolder) holder;
		TransitPlanConsignShipmentVOList c = mList.get(position);
		String finalAmount=c.getFinalAmount();
		String bidPlanAmount=c.getBidPlanAmount();
		String waitTransitAmount=c.getWaitTransitAmount();
		final String phone_number=c.getBidderPhone();
		// Parsed with Float.valueOf, so a null or non-numeric amount throws here.
		float ff=Float.valueOf(waitTransitAmount);
		// These fields are overwritten on every bind; the watcher reads this row's own copies.
		bidItemId=c.getBidItemId();
		unit=c.getAssignUnitTxt();
		final String rowUnit=unit;
		final String rowBidItemId=bidItemId;
		// The ring shows the planned amount against the final amount, e.g. max 100 and progress 40
		// draw 40 of 100.
		viewHolder.mRoundProgressBar.setMax(Float.valueOf(finalAmount));
		viewHolder.mRoundProgressBar.setProgress(Float.valueOf(bidPlanAmount));
		viewHolder.mName.setText( c.getBidderIdText() );
		viewHolder.mTruckNumbers.setText( c.getTruckCount()+"辆" );
		// Only a positive remaining amount enables the field; "0" or a negative value disables it
		// and swaps the hint.
		if (ff>0){
			viewHolder.mResidueEdit.setHint("最多可分配运量"+waitTransitAmount+unit);
			viewHolder.mResidueEdit.setEnabled(true);
		}else{
			//没有可分配运量时不允许编辑
			viewHolder.mResidueEdit.setEnabled(false);
			viewHolder.mResidueEdit.setHint("没有可分配运量");
		}
		// Whole-number units get a digits-only keyboard, which the int sum in the watcher depends
		// on.
		if(unit.equals("件")||unit.equals("车")){
			viewHolder.mResidueEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
		}else {
			viewHolder.mResidueEdit.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
		}
		// This replaces any filters from the layout and caps input at 8 characters, e.g.
		// "12345678".
		viewHolder.mResidueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
		// Detaching the previous row's watcher first stops the setText below from firing it and
		// writing into the list.
		if (viewHolder.mWatcher != null) {
			viewHolder.mResidueEdit.removeTextChangedListener(viewHolder.mWatcher);
		}
		// The model's untouched amount is "0"; that row shows the empty field with its hint.
		viewHolder.mResidueEdit.setText("0".equals(c.getBidAmount())?"":c.getBidAmount());
		// Attached only after the text is set, so binding itself never calls back; only user edits
		// do.
		viewHolder.mResidueEdit.addTextChangedListener(viewHolder.mWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				String ff="";
				if(rowUnit.equals("件")||rowUnit.equals("车")){
					ff=s.toString();
				}else{
					ff=Utils.inputToDoubleStr(s.toString());
				}
				// The layout position at the moment of the edit picks the list entry, not the
				// position captured at bind time.
				int ii=viewHolder.getLayoutPosition();
				mList.get(ii).setBidAmount(ff);
				if(!rowUnit.equals("件")&&!rowUnit.equals("车")) {
					double hj = 0;
					for (int i=0;i<mList.size();i++){
						// Blank entries are skipped, so rows "2.5", "" and "1" give 3.5.
						if(!mList.get(i).getBidAmount().equals("")){
							hj=hj+Double.valueOf(mList.get(i).getBidAmount());
						}
					}
					// Uses the default-locale format with grouping off, so 12345.5 prints as
					// "12345.5" and not "12,345.5". It also rounds to at most three fraction
					// digits.
					NumberFormat nf = NumberFormat.getNumberInstance();
					nf.setGroupingUsed(false);//设置成false就不会以逗号作为分割了
					mNewPlanCallBack.amount(String.valueOf(nf.format(hj)),rowBidItemId);
				}else{
					// Whole-number branch: rows "3", "" and "4" report "7".
					int hj = 0;
					for (int i=0;i<mList.size();i++){
						if(!mList.get(i).getBidAmount().equals("")){
							hj=hj+Integer.valueOf(mList.get(i).getBidAmount());
						}
					}
					mNewPlanCallBack.amount(String.valueOf(hj),rowBidItemId);
				}

			}
		});
		viewHolder.mAuctionAmount.setText( finalAmount+unit);
		// Each badge is shown only when its flag in the authentication map is true; otherwise it
		// is removed from layout.
		if (c.getUserAuthenticationTag().get( "IDENTITY_AUTH" ))//是否认证
			viewHolder.mIdentityImage.setVisibility( View.VISIBLE );
		else
			viewHolder.mIdentityImage.setVisibility( View.GONE );
		if (c.getUserAuthenticationTag().get( "ENTERPRISE_FLAG" ))//是否企业认证
			viewHolder.mCompanyImage.setVisibility( View.VISIBLE );
		else
			viewHolder.mCompanyImage.setVisibility( View.GONE );
		if (c.getUserAuthenticationTag().get( "BAIL_AMOUNT_FLAG" ))//是否缴纳保证金
			viewHolder.mMarginImage.setVisibility( View.VISIBLE );
		else
			viewHolder.mMarginImage.setVisibility( View.GONE );
		// The listener is replaced on each bind and dials the phone number captured for this row.
		viewHolder.mCallImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					Utils.call(mContext, phone_number);
			}
		});

	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

    /**
     * mWatcher is kept so the next bind can remove the listener the last bind added.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
		RoundProgressBar mRoundProgressBar;
		ImageView mCallImage;
		TextView mName;
		TextView mAuctionAmount;
		TextView mTruckNumbers;
		ImageView mIdentityImage;
		ImageView mCompanyImage;
		ImageView mMarginImage;
		EditText mResidueEdit;
		TextWatcher mWatcher;

		public MyViewHolder(View itemView) {
            super(itemView);
			mRoundProgressBar = (RoundProgressBar) itemView.findViewById(R.id.roundProgressBar);
			mName=(TextView)itemView.findViewById(R.id.name);
			mAuctionAmount=(TextView)itemView.findViewById(R.id.auction_amount);
			mTruckNumbers=(TextView)itemView.findViewById(R.id.truck_numbers);
			mIdentityImage=(ImageView)itemView.findViewById(R.id.identity_image);
			mCompanyImage=(ImageView)itemView.findViewById(R.id.company_image);
			mMarginImage=(ImageView)itemView.findViewById(R.id.margin_image);
			mCallImage=(ImageView)itemView.findViewById(R.id.call_image);
			mResidueEdit=(EditText)itemView.findViewById(R.id.residue_edit);
        }
    }
}
