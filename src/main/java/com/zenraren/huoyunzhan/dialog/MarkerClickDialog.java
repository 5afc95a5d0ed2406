/*
 * Pops up details for a carrier marker. It shows either a person's panel (name, truck count,
 * transport count) or an enterprise panel (station name, phone), chosen by the model's type. Views
 * are looked up and filled inside the constructors through init(), not in onCreate, so the content
 * is ready once the dialog is constructed.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.CarrierMarkerModel;
import com.zenraren.huoyunzhan.hzrestruct.view.CircleImageView;

import net.tsz.afinal.FinalBitmap;

/**
 * 自定义dialog
 */

public class MarkerClickDialog extends Dialog implements View.OnClickListener{
    private RelativeLayout individualLayout;
    private RelativeLayout enterpriseLayout;
    private RelativeLayout closeImageLayout;
    private CircleImageView headView;
    private TextView nameText;
    private TextView truckNumText;
    private TextView transNumText;
    private TextView phoneText;
    private Context context;
    /**
     * May be null. In that case fillIn leaves the layout as inflated.
     */
    private CarrierMarkerModel data;

    public MarkerClickDialog(Context context, int themeResId, CarrierMarkerModel data) {
        super(context, themeResId);
        this.context = context;
        this.data = data;
        // Both constructors end here, so each instance inflates its layout and binds data exactly
        // once.
        init();
    }

    public MarkerClickDialog(Context context, CarrierMarkerModel data) {
        super(context);
        this.context = context;
        this.data = data;
        init();
    }

    private void init(){
        setContentView(R.layout.marker_click_dialog);
        individualLayout = (RelativeLayout)findViewById(R.id.individual_message_layout);
        enterpriseLayout = (RelativeLayout)findViewById(R.id.enterprise_message_layout);
        closeImageLayout = (RelativeLayout)findViewById(R.id.close_image_layout);
        // This layout is the only view registered with this class as its click listener.
        closeImageLayout.setOnClickListener(this);

        headView = (CircleImageView)findViewById(R.id.carrier_head);//司机头像

        nameText = (TextView)findViewById(R.id.carrier_name_text);//司机姓名
        truckNumText = (TextView)findViewById(R.id.truck_num_text);//车次
        transNumText = (TextView)findViewById(R.id.trans_num_text);//运次
        phoneText = (TextView)findViewById(R.id.enterprise_phone_text);//企业电话
        fillIn();
    }

    private void fillIn(){
        if(data == null){
            return;
        }
        // Logs the avatar address before loading it, even when that address is null.
        Log.i("MarkerClickDialog","data.getUserface()=="+data.getUserface());

        FinalBitmap finalBitmap = FinalBitmap.create(context);
        // The avatar is loaded through FinalBitmap only when an address is present. Otherwise the
        // head view keeps its layout default.
        if(data.getUserface() != null) {
            finalBitmap.display(headView,data.getUserface());
        }

        // Type 1 shows the individual panel and type 2 the enterprise panel. For any other type,
        // neither visibility is changed and no texts are set.
        if(data.getType() == 1){
            individualLayout.setVisibility(View.VISIBLE);
            enterpriseLayout.setVisibility(View.GONE);

            // nameText is shared by both branches, so it holds the person's name for type 1 and
            // the station name for type 2.
            nameText.setText(data.getName());
            truckNumText.setText(String.valueOf(data.getTruckCount()));
            transNumText.setText(String.valueOf(data.getTransportCount()));

        }else if(data.getType() == 2){
            individualLayout.setVisibility(View.GONE);
            enterpriseLayout.setVisibility(View.VISIBLE);

            nameText.setText(data.getFreightStationName());
            phoneText.setText(data.getCellphone());

        }

    }

    @Override
    public void onClick(View view) {
        // Only the close layout calls this, so the default branch is never reached by the views
        // wired here.
        switch (view.getId()){
            case R.id.close_image_layout:
                dismiss();
                break;
            default:
                break;
        }
    }
}
