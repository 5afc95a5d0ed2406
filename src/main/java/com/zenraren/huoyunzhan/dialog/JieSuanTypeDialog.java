/*
 * Shows a selectable list of settlement types as a full-width sheet. It marks the currently chosen
 * type and passes the picked item's name and id back through ChooseDialogCallBack. The list is
 * held by reference, so the models passed in are the ones marked and shown by the adapter.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.JieSuanTypeAdapter;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.model.JieSuanTypeModel;

import java.util.List;

/**
 * 结算方式
 */
public class JieSuanTypeDialog extends Dialog {
  private Context mContext;
  private ImageView closeImage;
  private ListView jieSuanTypeListView;
  private String jieSuanType;
  private List<JieSuanTypeModel> jieSuanTypeModelList;
  private ChooseDialogCallBack mChooseDialogCallBack;

  public JieSuanTypeDialog(Context context, String jieSuanType,List<JieSuanTypeModel> jieSuanTypeModels,
      ChooseDialogCallBack mChooseDialogCallBack) {

    super(context);
    this.mContext = context;
    this.jieSuanType = jieSuanType;
    this.jieSuanTypeModelList = jieSuanTypeModels;
    this.mChooseDialogCallBack = mChooseDialogCallBack;
  }



  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // The window is set up inside onCreate, after the content view, because it needs the dialog's
    // window.
    this.setContentView(R.layout.dialog_choose);

    Window window = getWindow();
    window.setWindowAnimations(R.style.AnimBottom);
    window.setBackgroundDrawableResource(R.color.vifrification);
    WindowManager.LayoutParams params = window.getAttributes();
    // Full width plus a very large y offset pushes the window toward the bottom of the screen,
    // matching the bottom animation style.
    params.width = WindowManager.LayoutParams.FILL_PARENT;
    params.x = 0;
    params.y = 4000;
    window.setAttributes(params);

    closeImage = (ImageView) findViewById(R.id.close_image);
    closeImage.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        cancel();
      }
    });

    jieSuanTypeListView = (ListView) findViewById(R.id.choose_list_view);
    jieSuanTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The position indexes the same list handed to the adapter, so row and model line up. The
        // callback runs before cancel(), so it receives the choice even though the dialog then
        // closes.
        JieSuanTypeModel jieSuanTypeModel = jieSuanTypeModelList.get(position);
        mChooseDialogCallBack.chooseData(jieSuanTypeModel.getName(),jieSuanTypeModel.getId());
        cancel();
      }
    });

    // Only the first model whose id equals jieSuanType is marked, and the loop stops there. Flags
    // already set on other models are not cleared. A null jieSuanType matches nothing, so nothing
    // is marked.
    for (int i = 0; i < jieSuanTypeModelList.size(); i++){
      JieSuanTypeModel jieSuanTypeModel = jieSuanTypeModelList.get(i);
      if (jieSuanTypeModel.getId().equals(jieSuanType)){
        jieSuanTypeModel.setIsChoose(true);
        break;
      }
    }

    // The adapter is built after the marking loop so the selected flag is in place when rows are
    // drawn.
    JieSuanTypeAdapter unloadingWayAdapter = new JieSuanTypeAdapter(mContext, jieSuanTypeModelList);

    jieSuanTypeListView.setAdapter(unloadingWayAdapter);
  }
}
