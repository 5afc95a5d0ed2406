/*
 * Edits a shipment's cargo amounts, picks which amount sets the dispatch unit, then hands
 * everything back to the caller. init() prefills weight, piece count, volume, truck count and the
 * mTruckMax field from the launching intent's extras, and maps a stored unit code to its label.
 * Tapping the mSendUnit row offers only the units whose fields hold a positive number. Tapping
 * confirm validates, turns the chosen label into text such as "12.5 吨" plus a code, and returns
 * everything with result code 100. mSendUnit's displayed text is itself the selection state, so
 * its labels must match exactly across init, both click branches and the dialog list.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.UnitDialog;
import com.zenraren.huoyunzhan.impl.UnitCallBack;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;
import com.zenraren.huoyunzhan.utils.Utils;
import com.zenraren.huoyunzhan.view.BottomView;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoActivity extends BaseActivity implements View.OnClickListener{

    private BottomView mSure;
    private TitleView mTitle;
    private ItemView mGoodsWeight;
    private ItemView mGoodsNumber;
    private EditText mGoodsVolume;
    private EditText mGoodsTruck;
    private EditText mTruckMax;
    private ItemView mSendUnit;

    /**
     * Options handed to UnitDialog; rebuilt from the current field values on every tap of the unit
     * row, so a field cleared since the last tap no longer appears.
     */
    private List<JieSuanTypeModel> mArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        init();
    }
    /**
     * 初始化
     */
    private void init() {



        Intent intent = getIntent();


        mGoodsWeight = (ItemView) findViewById(R.id.goods_weight);//货物重量
        mGoodsNumber = (ItemView) findViewById(R.id.goods_number);//货物件数
        mGoodsVolume = (EditText) findViewById(R.id.goods_volume_edit);//货物体积
        mGoodsTruck = (EditText) findViewById(R.id.goods_truck);//货物车量
        mTruckMax = (EditText) findViewById(R.id.truck_max);
        mSendUnit = (ItemView) findViewById(R.id.send_unit);//派车单位
        mSure = (BottomView) findViewById(R.id.sure);
        mTitle = (TitleView) findViewById(R.id.goods_info_title);
        mTitle.setTitle("货物信息");
        mTitle.setBack(this);
        mSure.setText("确定");
        mGoodsWeight.setName("重量(吨)");
        mGoodsWeight.setContentEditHint("请输入数值");
        mGoodsWeight.hideArrows();
        // Weight and volume accept decimals; piece and truck counts accept digits only, and every
        // field is capped at 10 characters.
        mGoodsWeight.getmContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsWeight.getmContentEdit());
        String goods_weight = intent.getStringExtra("goods_weight");
        if (goods_weight != null && !goods_weight.equals("") && goods_weight.length() > 0) {
            mGoodsWeight.setContentEdit("" + goods_weight);
            // Places the cursor after the prefilled text, so typing appends to it.
            mGoodsWeight.getmContentEdit().setSelection(goods_weight.length());
        }
        mGoodsWeight.getmContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                10)});//EditText输入最大长度
        mGoodsNumber.setName("数量(件)");
        mGoodsNumber.setContentEditHint("请输入数值");
        mGoodsNumber.hideArrows();
        mGoodsNumber.getmContentEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        mGoodsNumber.getmContentEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                10)});
        // getLongExtra defaults to 0, so an absent extra and a count of 0 both leave the field
        // empty with its hint showing.
        long goods_number = intent.getLongExtra("goods_number", 0);
        if (goods_number != 0) {
            mGoodsNumber.setContentEdit("" + goods_number);
            mGoodsNumber.getmContentEdit().setSelection(String.valueOf(goods_number).length());
        }
        // Volume is a bare EditText, so it is configured directly rather than through
        // getmContentEdit().
        mGoodsVolume.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mGoodsVolume.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        Utils.getDoubleInputLimitTextWatcher().setEditText(mGoodsVolume);
        String goods_volume = intent.getStringExtra("goods_volume");
        if (goods_volume != null && !goods_volume.equals("") && goods_volume.length() > 0) {
            mGoodsVolume.setText("" + goods_volume);
            mGoodsVolume.setSelection(goods_volume.length());
        }
        mGoodsTruck.setInputType(InputType.TYPE_CLASS_NUMBER);
        mGoodsTruck.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mTruckMax.setInputType(InputType.TYPE_CLASS_NUMBER);
        mTruckMax.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        long goods_truck = intent.getLongExtra("goods_trucks", 0);
        // Restored into mTruckMax, and read back from it under the same key on confirm.
        String transportTime=intent.getStringExtra("transportTime");
        if (goods_truck != 0) {
            mGoodsTruck.setText("" + goods_truck);
            mGoodsTruck.setSelection(String.valueOf(goods_truck).length());
        }
        if (transportTime != null && !transportTime.equals("") && transportTime.length() > 0) {
            mTruckMax.setText("" + transportTime);
            mTruckMax.setSelection(transportTime.length());
        }

        mSendUnit.setName("派车单位");
        // The placeholder doubles as the "nothing chosen" marker: onClick rejects confirm while
        // the row still shows exactly this text.
        mSendUnit.setContentText("请选择派车单位");
        String goods_unit = intent.getStringExtra("goods_unit");
        // Maps the stored code (T, PIECE, M3, TRUCK) back to the same label that confirm converts
        // from; an unknown non-null code keeps the placeholder but still turns the text black.
        if (goods_unit != null) {
            switch (goods_unit) {
                case "T":
                    mSendUnit.setContentText("重量(吨)");
                    break;
                case "PIECE":
                    mSendUnit.setContentText("数量(件)");
                    break;
                case "M3":
                    mSendUnit.setContentText("体积(m³)");
                    break;
                case "TRUCK":
                    mSendUnit.setContentText("车量(车)");
                    break;
                default:
                    break;
            }
            mSendUnit.setContentTextColor(getResources().getColor(R.color.black));
        }

        mSure.setOnClickListener(this);
        mSendUnit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                String goods_weight = null;
                String goods_number = null;
                String goods_volume = null;
                String goods_truck = null;
                String goods_unit = "";
                // All five values are collected as text and returned as string extras below.
                String transportTime=mTruckMax.getText().toString();
                String goods_send_str = mSendUnit.getContentStr();
                goods_weight = mGoodsWeight.getEditText();
                goods_number = mGoodsNumber.getEditText();
                goods_volume = mGoodsVolume.getText().toString();
                goods_truck = mGoodsTruck.getText().toString();
                // Checks run in order and stop at the first failure: the chosen unit's own field
                // must be non-empty and nonzero, then at least one field must be filled, then a
                // unit must be chosen. For example, with weight "5" and no unit chosen, the first
                // five checks pass and the toast asks the user to choose a unit.
                if (mSendUnit.getContentStr().equals("数量(件)") && (mGoodsNumber.getEditText().equals("") || Long.valueOf(mGoodsNumber.getEditText()) == 0)) {
                    Toast.makeText(GoodsInfoActivity.this, "请输入货物数量", Toast.LENGTH_SHORT).show();
                    return;
                } else if (mSendUnit.getContentStr().equals("重量(吨)") && (mGoodsWeight.getEditText().equals("") || Double.valueOf(mGoodsWeight.getEditText()) == 0)) {
                    Toast.makeText(GoodsInfoActivity.this, "请输入货物重量", Toast.LENGTH_SHORT).show();
                    return;
                } else if (mSendUnit.getContentStr().equals("体积(m³)") && (mGoodsVolume.getText().toString().equals("") || Double.valueOf(mGoodsVolume.getText().toString()) == 0)) {
                    Toast.makeText(GoodsInfoActivity.this, "请输入货物体积", Toast.LENGTH_SHORT).show();
                    return;
                } else if (mSendUnit.getContentStr().equals("车量(车)") && (mGoodsTruck.getText().toString().equals("") || Long.valueOf(mGoodsTruck.getText().toString()) == 0)) {
                    Toast.makeText(GoodsInfoActivity.this, "请输入货物车量", Toast.LENGTH_SHORT).show();
                    return;
                }else if ((goods_weight.equals("")) && (goods_number.equals("")) &&
                        (goods_volume.equals("")) && (goods_truck.equals(""))) {
                    Toast.makeText(GoodsInfoActivity.this, "请输入数值", Toast.LENGTH_SHORT).show();
                    return;
                } else if (goods_send_str.equals("请选择派车单位")) {
                    Toast.makeText(GoodsInfoActivity.this, "请选择派车单位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (goods_send_str.equals("请选择派车单位")) {
                    goods_send_str = "";
                }
                // The label is rewritten into amount plus symbol, and a code is set; each later
                // check sees the rewritten text. For example, label "体积(m³)" with volume "3.2"
                // gives "3.2 m³" and M3, and the 车 check then finds no 车 in "3.2 m³" and leaves it
                // alone.
                if (goods_send_str.contains("吨")) {
                    goods_send_str = goods_weight + " 吨";
                    goods_unit = "T";
                }
                if (goods_send_str.contains("件")) {
                    goods_send_str = goods_number + " 件";
                    goods_unit = "PIECE";
                }
                if (goods_send_str.contains("m³")) {
                    goods_send_str = goods_volume + " m³";
                    goods_unit = "M3";
                }
                if (goods_send_str.contains("车")) {
                    goods_send_str = goods_truck + " 车";
                    goods_unit = "TRUCK";
                }
                // Every field is returned whether or not it was chosen, along with the display
                // text in goods_info; the caller reads them under result code 100.
                Intent intent = new Intent();
                intent.putExtra("goods_info", goods_send_str);
                intent.putExtra("goods_weight", goods_weight);
                intent.putExtra("goods_number", goods_number);
                intent.putExtra("goods_volume", goods_volume);
                intent.putExtra("goods_trucks", goods_truck);
                intent.putExtra("goods_unit", goods_unit);
                intent.putExtra("transportTime",transportTime);
                setResult(100, intent);
                finish();
                break;
            case R.id.send_unit:
                mArrayList.clear();
                // A field that fails to parse ends the scan: the catch swallows the error, units
                // already added stay, and later fields are skipped. For example, if the volume
                // text cannot be parsed, weight and count may be listed but trucks never are.
                try{
                    if (!mGoodsWeight.getEditText().equals("") && Double.valueOf(mGoodsWeight.getEditText())
                            > 0) {
                        mArrayList.add(new JieSuanTypeModel("重量(吨)"));
                    }
                    if (!mGoodsNumber.getEditText().equals("") && Long.valueOf(mGoodsNumber.getEditText()) >
                            0) {

                        mArrayList.add(new JieSuanTypeModel("数量(件)"));

                    }
                    if (!mGoodsVolume.getText().toString().equals("") && Double.valueOf(mGoodsVolume
                            .getText().toString()) > 0) {

                        mArrayList.add(new JieSuanTypeModel("体积(m³)"));

                    }
                    if (!mGoodsTruck.getText().toString().equals("") && Long.valueOf(mGoodsTruck
                            .getText().toString()) > 0) {

                        mArrayList.add(new JieSuanTypeModel("车量(车)"));

                    }
                }catch (Exception e){

                }


                // With no positive field there is nothing to choose, so a toast replaces the
                // dialog.
                if (mArrayList.isEmpty()) {
                    Toast.makeText(GoodsInfoActivity.this, "请输入数值", Toast.LENGTH_SHORT).show();
                } else {
                    // The callback writes the picked label back into mSendUnit and turns it black;
                    // the current label is passed as the last argument.
                    UnitDialog dialog = new UnitDialog(this, R.style
                            .data_filling_dialog, new UnitCallBack() {
                        @Override
                        public void unit(String unit) {
                            mSendUnit.setContentText(unit);                   mSendUnit.setContentTextColor(getResources().getColor(R.color.black));
                        }
                    }, mArrayList, mSendUnit.getContentStr());
                    dialog.setTitle("选择派车单位");
                    dialog.show();
                }
                break;




        }
    }
}
