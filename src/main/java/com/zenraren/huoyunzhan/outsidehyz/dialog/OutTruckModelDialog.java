/*
 * Lets the user pick truck types, carriage kinds and truck lengths from three grids filled by a
 * server request, and returns the picks to the caller through a callback. onCreate wires up the
 * views and then starts the request. The response handler builds the option lists and a parallel
 * Boolean flag list for each grid, pre-marking options whose label matches an entry in the
 * caller's previous selection. On confirm, the flagged options are copied into the caller's lists,
 * which are replaced in place, and passed to the callback, but only when every category has at
 * least one pick.
 */
package com.zenraren.huoyunzhan.outsidehyz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutTruckGridAdapter;
import com.zenraren.huoyunzhan.outsidehyz.impl.OutTruckModelCallBack;
import com.zenraren.huoyunzhan.outsidehyz.model.OutEnumModel;
import com.zenraren.huoyunzhan.outsidehyz.model.OutTruckGridModel;
import com.zenraren.huoyunzhan.view.BottomView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/*车型dialog*/
public class OutTruckModelDialog extends Dialog implements AdapterView.OnItemClickListener {
    private Context mContext;
    private OutTruckModelCallBack callBack;

    private ImageView closeImage;
    private GridView truckModelGrid;
    private GridView truckBoxGrid;
    private GridView truckLengthGrid;
    private OutTruckGridAdapter modelAdapter;
    private OutTruckGridAdapter carriageAdapter;
    private OutTruckGridAdapter lengthAdapter;
    private BottomView mSure;

    /**
     * Per-option selection flags, parallel by index to the three option lists below; they stay
     * null until a server response has been parsed, and the confirm handler relies on that.
     */
    private List<Boolean> truckGridModelClicked;
    private List<Boolean> truckGridCarriageClicked;
    private List<Boolean> truckGridLengthClicked;

    /**
     * Options shown in the grids, appended while parsing the response; each entry sets only the id
     * and label of its own category.
     */
    private List<OutTruckGridModel> truckGridModelList = new ArrayList<>();
    private List<OutTruckGridModel> truckGridCarriageList = new ArrayList<>();
    private List<OutTruckGridModel> truckGridLengthList = new ArrayList<>();
    /**
     * Replaced by the caller's previous selection in the constructor; used to pre-mark matching
     * options, then cleared and refilled in place on confirm, so the caller's own list objects end
     * up holding the new choice.
     */
    private List<OutTruckGridModel> truckGridModelList1 = new ArrayList<>();
    private List<OutTruckGridModel> truckGridCarriageList1 = new ArrayList<>();
    private List<OutTruckGridModel> truckGridLengthList1 = new ArrayList<>();



    public OutTruckModelDialog(Context context, int theme, OutTruckModelCallBack callBack, List<OutTruckGridModel> truckGridModelList1,
                               List<OutTruckGridModel> truckGridCarriageList1, List<OutTruckGridModel> truckGridLengthList1) {
        super(context, theme);
        this.mContext = context;
        this.callBack = callBack;
        this.truckGridModelList1 = truckGridModelList1;
        this.truckGridCarriageList1 = truckGridCarriageList1;
        this.truckGridLengthList1 = truckGridLengthList1;
    }

    /**
     * Posted with empty parameters; the body of its response holds the type, carriage and length
     * option arrays parsed in sendHttpRequest.
     */
    private String url = OutHyzCommon.HOST + "/freightstation/app/owner/enumDefineQuery/queryTurckMes.do";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_truck_model);

        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);//弹出和退出的动画
        window.setBackgroundDrawableResource(R.color.vifrification);//半透明背景色
        // Full-width layout so the sheet spans the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        lp.y = 4000;
        window.setAttributes(lp);
        truckModelGrid = (GridView) findViewById(R.id.truck_model_grid_view);
        truckBoxGrid = (GridView) findViewById(R.id.truck_box_grid_view);
        truckLengthGrid = (GridView) findViewById(R.id.truck_length_grid_view);
        truckModelGrid.setOnItemClickListener(this);
        truckBoxGrid.setOnItemClickListener(this);
        truckLengthGrid.setOnItemClickListener(this);

        closeImage = (ImageView) findViewById(R.id.close_image);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        mSure = (BottomView) findViewById(R.id.bottom_btn);
        mSure.setText("确定");
        mSure.setTextColor(mContext.getResources().getColor(R.color.white));
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags are null before a response arrives and after a failed request, so a tap
                // then does nothing.
                if (truckGridModelClicked == null || truckGridCarriageClicked == null || truckGridLengthClicked == null) {
                    return;
                }
                List<OutTruckGridModel> selectedModels = new ArrayList<>();
                List<OutTruckGridModel> selectedCarriages = new ArrayList<>();
                List<OutTruckGridModel> selectedLengths = new ArrayList<>();

                // Index j of a flag list lines up with index j of its option list because each
                // option and its flag are appended together while parsing.
                for (int j = 0; j < truckGridModelClicked.size(); j++) {
                    if (truckGridModelClicked.get(j)) {
                        selectedModels.add(truckGridModelList.get(j));
                    }
                }
                for (int k = 0; k < truckGridCarriageClicked.size(); k++) {
                    if (truckGridCarriageClicked.get(k)) {
                        selectedCarriages.add(truckGridCarriageList.get(k));
                    }
                }
                for (int l = 0; l < truckGridLengthClicked.size(); l++) {
                    if (truckGridLengthClicked.get(l)) {
                        selectedLengths.add(truckGridLengthList.get(l));
                    }
                }
                // Checked in the order type, carriage, length, so only the first empty category
                // gets a toast and the dialog stays open.
                if (selectedModels.isEmpty()) {
                    Toast.makeText(mContext, "请选择车型", Toast.LENGTH_SHORT).show();
                } else if (selectedCarriages.isEmpty()) {
                    Toast.makeText(mContext, "请选择车厢", Toast.LENGTH_SHORT).show();
                } else if (selectedLengths.isEmpty()) {
                    Toast.makeText(mContext, "请选择车长", Toast.LENGTH_SHORT).show();
                } else {
                    //清空list
                    truckGridModelList1.clear();
                    // Mutating rather than reassigning keeps the caller's references valid, since
                    // these are the same list objects handed to the constructor.
                    truckGridCarriageList1.clear();
                    truckGridLengthList1.clear();
                    truckGridModelList1.addAll(selectedModels);
                    truckGridCarriageList1.addAll(selectedCarriages);
                    truckGridLengthList1.addAll(selectedLengths);
                    // The callback receives those same caller-owned lists, now holding only the
                    // confirmed picks.
                    callBack.truckModel(truckGridModelList1, truckGridCarriageList1, truckGridLengthList1);
                    cancel();
                }
            }
        });
        // Started last because the response handler sets adapters on grids that must already be
        // looked up.
        sendHttpRequest();

    }

    private void sendHttpRequest() {
        AjaxParams params = new AjaxParams();
        Log.e("TruckModelDialog", url);
        // Only data does any work: onFailure is empty, which leaves the flags null and the grids
        // without adapters.
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                Log.e("TruckModelDialog", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The body field is a JSON string that fastjson maps onto OutTruckGridModel,
                    // whose TRUCK_TYPE, TRUCK_CARRIAGE and TRUCK_LENGTH arrays hold key/value
                    // options.
                    String body = jsonObject.getString("body");
                    OutTruckGridModel model = JSON.parseObject(body, OutTruckGridModel.class);
                    // Fresh flag lists per response; they are assigned before the loops run, so
                    // from here on the confirm handler no longer returns early.
                    truckGridModelClicked = new ArrayList<>();
                    truckGridCarriageClicked = new ArrayList<>();
                    truckGridLengthClicked = new ArrayList<>();
                    // Each option becomes a grid entry with its key as id and its value as label,
                    // and it is pre-marked when an entry of the previous selection has the same
                    // label. Matching is by label, not key. For example, if the caller passed one
                    // entry whose label equals the server's second type, the flags read false,
                    // true, false, and so on.
                    for (OutEnumModel model1 : model.getTRUCK_TYPE()) {
                        OutTruckGridModel model2 = new OutTruckGridModel();
                        model2.setTruckModelId(model1.getKey());
                        model2.setTruckModel(model1.getValue());
                        truckGridModelList.add(model2);
                        Boolean isClicked = false;
                        for (int k = 0; k < truckGridModelList1.size(); k++) {
                            if (truckGridModelList1.get(k).getTruckModel().equals(model1.getValue())) {
                                truckGridModelClicked.add(true);
                                isClicked = true;
                            }
                        }
                        if (!isClicked) {
                            truckGridModelClicked.add(false);
                        }

                    }
                    // Same mapping for carriage options, compared with the previous carriage
                    // labels.
                    for (OutEnumModel model1 : model.getTRUCK_CARRIAGE()) {
                        OutTruckGridModel model2 = new OutTruckGridModel();
                        model2.setTruckCarriageId(model1.getKey());
                        model2.setTruckCarriage(model1.getValue());
                        truckGridCarriageList.add(model2);
                        Boolean isClicked = false;
                        for (int k = 0; k < truckGridCarriageList1.size(); k++) {
                            if (truckGridCarriageList1.get(k).getTruckCarriage().equals(model1.getValue())) {
                                truckGridCarriageClicked.add(true);
                                isClicked = true;
                            }
                        }
                        if (!isClicked) {
                            truckGridCarriageClicked.add(false);
                        }
                    }
                    // Same mapping for length options, compared with the previous length labels.
                    for (OutEnumModel model1 : model.getTRUCK_LENGTH()) {
                        OutTruckGridModel model2 = new OutTruckGridModel();
                        model2.setTruckLengthId(model1.getKey());
                        model2.setTruckLength(model1.getValue());
                        truckGridLengthList.add(model2);
                        Boolean isClicked = false;
                        for (int k = 0; k < truckGridLengthList1.size(); k++) {
                            if (truckGridLengthList1.get(k).getTruckLength().equals(model1.getValue())) {
                                truckGridLengthClicked.add(true);
                                isClicked = true;
                            }
                        }
                        if (!isClicked) {
                            truckGridLengthClicked.add(false);
                        }
                    }
                    // Each adapter is constructed over its grid's option list and the very flag
                    // list that the confirm handler later reads.
                    modelAdapter = new OutTruckGridAdapter(mContext, truckGridModelList, 1, truckGridModelClicked);
                    carriageAdapter = new OutTruckGridAdapter(mContext, truckGridCarriageList, 2, truckGridCarriageClicked);
                    lengthAdapter = new OutTruckGridAdapter(mContext, truckGridLengthList, 3, truckGridLengthClicked);
                    truckModelGrid.setAdapter(modelAdapter);
                    truckBoxGrid.setAdapter(carriageAdapter);
                    truckLengthGrid.setAdapter(lengthAdapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }


    /**
     * All three grids share this listener, registered in onCreate; the grid's view id picks which
     * adapter receives the tapped position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.truck_model_grid_view:
                modelAdapter.setClicked(position);
                break;
            case R.id.truck_box_grid_view:
                carriageAdapter.setClicked(position);
                break;
            case R.id.truck_length_grid_view:
                lengthAdapter.setClicked(position);
                break;
            default:
                break;
        }
    }


}
