/*
 * Shows a bottom dialog with three grids of truck types, carriage types and truck lengths, loads
 * the options from the server and returns the user's picks through TruckModelCallBack1. The
 * constructor takes the caller's current selections, and onCreate binds the views and then starts
 * the request. The response handler builds each option list with a matching Boolean flag list,
 * pre-checking options whose label equals a caller selection, and hands both lists to a
 * TruckGridAdapter. Grid taps go to the matching adapter's setClicked. The Sure button gathers the
 * flagged options, requires at least one in each group, writes them back into the caller's lists
 * and calls the callback.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.TruckGridAdapter;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.TruckModelCallBack1;
import com.zenraren.huoyunzhan.model.EnumModel;
import com.zenraren.huoyunzhan.model.TruckGridModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class TruckModelDialog1 extends Dialog implements AdapterView.OnItemClickListener {

    private Context mContext;
    private GridView truckModelGrid;
    private GridView truckBoxGrid;
    private GridView truckLengthGrid;
    private ImageView closeImage;
    private BottomView mSure;

    private TruckModelCallBack1 callBack;
    /**
     * Default endpoint; sendHttpRequest replaces it with the alternate path under the same host
     * when Utils.isHyz returns false, before the request is sent.
     */
    private String url = GloableParams.HOST + "/freightstation/app/owner/enumDefineQuery/getAllEnumForAppMapList.do";

    /**
     * Options shown in the three grids. Only the response handler fills them, and each is indexed
     * in step with its flag list below.
     */
    private List<TruckGridModel> truckGridModelList = new ArrayList<TruckGridModel>();
    private List<TruckGridModel> truckGridCarriageList = new ArrayList<TruckGridModel>();
    private List<TruckGridModel> truckGridLengthList = new ArrayList<TruckGridModel>();

    private TruckGridAdapter modelAdapter;
    private TruckGridAdapter carriageAdapter;
    private TruckGridAdapter lengthAdapter;

    /**
     * Per-option checked flags, null until a response has been parsed. The same list objects are
     * passed to the adapters, so whatever the adapters change in them is what the Sure handler
     * reads.
     */
    private List<Boolean> truckGridModelClicked;
    private List<Boolean> truckGridCarriageClicked;
    private List<Boolean> truckGridLengthClicked;

    /**
     * The caller's lists, stored by reference. They seed the pre-checked flags, and on confirm
     * they are cleared and refilled with the new picks, so the caller's own lists change as well
     * as the callback arguments.
     */
    private List<TruckGridModel> truckGridModelList1 = new ArrayList<TruckGridModel>();
    private List<TruckGridModel> truckGridCarriageList1 = new ArrayList<TruckGridModel>();
    private List<TruckGridModel> truckGridLengthList1 = new ArrayList<TruckGridModel>();

    public TruckModelDialog1(Context context, int theme, TruckModelCallBack1 callBack, List<TruckGridModel> truckGridModelList1, List<TruckGridModel> truckGridCarriageList1, List<TruckGridModel> truckGridLengthList1) {
        super(context, theme);
        this.mContext = context;
        this.callBack = callBack;
        this.truckGridModelList1 = truckGridModelList1;
        this.truckGridCarriageList1 = truckGridCarriageList1;
        this.truckGridLengthList1 = truckGridLengthList1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_truck_model);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawableResource(R.color.vifrification);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.x = 0;
        layoutParams.y = 4000;
        window.setAttributes(layoutParams);

        truckModelGrid = (GridView) findViewById(R.id.truck_model_grid_view);
        truckBoxGrid = (GridView) findViewById(R.id.truck_box_grid_view);
        truckLengthGrid = (GridView) findViewById(R.id.truck_length_grid_view);
        truckModelGrid.setOnItemClickListener(this);
        truckBoxGrid.setOnItemClickListener(this);
        truckLengthGrid.setOnItemClickListener(this);
        closeImage = (ImageView) findViewById(R.id.close_image);
        // Closing cancels without calling the callback, so the caller's lists keep their earlier
        // contents.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TruckModelDialog1.this.cancel();
            }
        });

        mSure = (BottomView) findViewById(R.id.bottom_btn);
        mSure.setText("确定");
        mSure.setTextColor(mContext.getResources().getColor(R.color.white));
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lists only exist after the response handler has run.
                if (truckGridModelClicked == null || truckGridCarriageClicked == null || truckGridLengthClicked == null) {
                    return;
                }
                List<TruckGridModel> selectedModels = new ArrayList<TruckGridModel>();
                List<TruckGridModel> selectedCarriages = new ArrayList<TruckGridModel>();
                List<TruckGridModel> selectedLengths = new ArrayList<TruckGridModel>();
                // Flag index i belongs to option index i, because both lists are built together in
                // the response handler.
                for (int i = 0; i < truckGridModelClicked.size(); i++) {
                    if (truckGridModelClicked.get(i)) {
                        selectedModels.add(truckGridModelList.get(i));
                    }
                }
                for (int i = 0; i < truckGridCarriageClicked.size(); i++) {
                    if (truckGridCarriageClicked.get(i)) {
                        selectedCarriages.add(truckGridCarriageList.get(i));
                    }
                }
                for (int i = 0; i < truckGridLengthClicked.size(); i++) {
                    if (truckGridLengthClicked.get(i)) {
                        selectedLengths.add(truckGridLengthList.get(i));
                    }
                }
                // Only the first empty group is reported. For example, with models and carriages
                // picked but no length, only the length toast shows and the dialog stays open.
                if (selectedModels.isEmpty()) {
                    Toast.makeText(mContext, "请选择车型", Toast.LENGTH_SHORT).show();
                } else if (selectedCarriages.isEmpty()) {
                    Toast.makeText(mContext, "请选择车厢", Toast.LENGTH_SHORT).show();
                } else if (selectedLengths.isEmpty()) {
                    Toast.makeText(mContext, "请选择车长", Toast.LENGTH_SHORT).show();
                } else {
                    // The lists are refilled in place rather than replaced, because the callback
                    // and the caller both hold these same list objects.
                    truckGridModelList1.clear();
                    truckGridCarriageList1.clear();
                    truckGridLengthList1.clear();
                    truckGridModelList1.addAll(selectedModels);
                    truckGridCarriageList1.addAll(selectedCarriages);
                    truckGridLengthList1.addAll(selectedLengths);
                    callBack.truckModel(truckGridModelList1, truckGridCarriageList1, truckGridLengthList1);
                    TruckModelDialog1.this.cancel();
                }
            }
        });

        // The request starts only after every grid and listener is bound, because the response
        // handler sets adapters on these grids.
        sendHttpRequest();
    }

    private void sendHttpRequest() {
        AjaxParams params = new AjaxParams();
        if (!Utils.isHyz(mContext)) {
            url = GloableParams.HOST + "/app/enumDefineQuery/getAllEnumForAppMapList.do";
        }
        Log.e("TruckModelDialog", url);
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, url, params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String result) {
                Log.e("TruckModelDialog", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The body field holds a JSON string that parses into one TruckGridModel. Its
                    // TRUCK_TYPE, TRUCK_CARRIAGE and TRUCK_LENGTH lists hold key/value pairs, and
                    // each pair becomes one grid item with the key as id and the value as label.
                    String body = jsonObject.getString("body");
                    TruckGridModel model = JSON.parseObject(body, TruckGridModel.class);
                    truckGridModelClicked = new ArrayList<Boolean>();
                    truckGridCarriageClicked = new ArrayList<Boolean>();
                    truckGridLengthClicked = new ArrayList<Boolean>();
                    for (EnumModel enumModel : model.getTRUCK_TYPE()) {
                        TruckGridModel model1 = new TruckGridModel();
                        model1.setTruckModelId(enumModel.getKey());
                        model1.setTruckModel(enumModel.getValue());
                        truckGridModelList.add(model1);
                        // Pre-selection matches by label, not by id. For example, if the server
                        // returns types A, B and C and the caller's list holds B, the flags become
                        // [false, true, false].
                        boolean set = false;
                        for (int i = 0; i < truckGridModelList1.size(); i++) {
                            if (truckGridModelList1.get(i).getTruckModel().equals(enumModel.getValue())) {
                                truckGridModelClicked.add(true);
                                set = true;
                            }
                        }
                        if (!set) {
                            truckGridModelClicked.add(false);
                        }
                    }
                    for (EnumModel enumModel : model.getTRUCK_CARRIAGE()) {
                        TruckGridModel model1 = new TruckGridModel();
                        model1.setTruckCarriageId(enumModel.getKey());
                        model1.setTruckCarriage(enumModel.getValue());
                        truckGridCarriageList.add(model1);
                        boolean set = false;
                        for (int i = 0; i < truckGridCarriageList1.size(); i++) {
                            if (truckGridCarriageList1.get(i).getTruckCarriage().equals(enumModel.getValue())) {
                                truckGridCarriageClicked.add(true);
                                set = true;
                            }
                        }
                        if (!set) {
                            truckGridCarriageClicked.add(false);
                        }
                    }
                    for (EnumModel enumModel : model.getTRUCK_LENGTH()) {
                        TruckGridModel model1 = new TruckGridModel();
                        model1.setTruckLengthId(enumModel.getKey());
                        model1.setTruckLength(enumModel.getValue());
                        truckGridLengthList.add(model1);
                        boolean set = false;
                        for (int i = 0; i < truckGridLengthList1.size(); i++) {
                            if (truckGridLengthList1.get(i).getTruckLength().equals(enumModel.getValue())) {
                                truckGridLengthClicked.add(true);
                                set = true;
                            }
                        }
                        if (!set) {
                            truckGridLengthClicked.add(false);
                        }
                    }
                    // Adapters are created only here, so the grids show no items until a response
                    // has been parsed.
                    modelAdapter = new TruckGridAdapter(mContext, truckGridModelList, 1, truckGridModelClicked);
                    carriageAdapter = new TruckGridAdapter(mContext, truckGridCarriageList, 2, truckGridCarriageClicked);
                    lengthAdapter = new TruckGridAdapter(mContext, truckGridLengthList, 3, truckGridLengthClicked);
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the grid's view id. Item clicks can only arrive after the adapters exist,
        // because before that the grids contain no items.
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
        }
    }
}
