/*
 * Shows a dialog with two grids of tap-to-toggle buttons, one for truck models and one for truck
 * lengths, and reports the chosen entries through TruckModelCallBack. The constructor loads the
 * layout and reads button sizes from dimension resources. It then builds both grids with initModel
 * and initLength, which place buttons four to a row. Each click handler switches a button's look
 * and its tag between the selected marker "77" and the unselected marker "66", and adds or removes
 * a TruckMode holding that button in mTruckModelListAdd or mTruckLengthListAdd. The confirm button
 * passes both selection lists to the callback, and it closes the dialog only when each list has at
 * least one entry.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.TruckModelCallBack;
import com.zenraren.huoyunzhan.model.TruckMode;
import com.zenraren.huoyunzhan.view.BottomView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 车辆类型
 */

public class TruckModelDialog extends Dialog {
    private Context mContext;
    /**
     * Starting sizes in pixels. The constructor replaces all three with dimension resources before
     * either grid is built.
     */
    private int btn_width = 100;
    private int btn_height = 100;
    private int btn_space = 20;
    private TruckModelCallBack mTruckModelCallBack;
    /**
     * Current selections, with one TruckMode per selected button. These lists go to the callback
     * on confirm. They keep the button views so that earlier choices can be reset later.
     */
    private List<TruckMode> mTruckModelListAdd = new ArrayList<>();
    private List<TruckMode> mTruckLengthListAdd = new ArrayList<>();
    /**
     * Source entries shown as buttons. The constructor replaces these empty lists with the
     * caller's lists.
     */
    private List<TruckMode> mTruckModelList = new ArrayList<>();
    private List<TruckMode> mTruckLengthList = new ArrayList<>();
    private BottomView mSure;
    private int truckModelIdPos;//车类别索引号
    private int truckLengthIdPos;
    int tag;

    /**
     * Order matters here. The content view must be set before any findViewById call. The
     * dimensions must be read before initModel and initLength use them for button sizes and
     * margins.
     */
    public TruckModelDialog(Context context, int theme, List<TruckMode> mTruckLengthList, List<TruckMode> mTruckModelList, TruckModelCallBack mTruckModelCallBack) {
        super(context, theme);
        this.mContext = context;
        this.mTruckModelCallBack = mTruckModelCallBack;
        this.mTruckModelList = mTruckModelList;
        this.mTruckLengthList = mTruckLengthList;
        setContentView(R.layout.truck_model_dialog);
        btn_width = mContext.getResources().getDimensionPixelSize(R.dimen.width_67);
        btn_height = mContext.getResources().getDimensionPixelSize(R.dimen.height_23);
        btn_space = mContext.getResources().getDimensionPixelSize(R.dimen.width_9);
        mSure = (BottomView) this.findViewById(R.id.bottom_btn);
        mSure.setText("确定");
        mSure.setTextColor(mContext.getResources().getColor(R.color.white));
        initModel();
        initLength();
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model list is checked first, so when both lists are empty the toast asks for
                // a model. The dialog stays open until both lists have entries.
                if (mTruckModelListAdd.size() != 0) {
                    if (mTruckLengthListAdd.size() != 0) {
                        // Passes the dialog's own selection lists, not copies of them.
                        mTruckModelCallBack.truckModel(mTruckModelListAdd, mTruckLengthListAdd);
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "请选择车长", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "请选择车型", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Tapping outside closes the dialog without calling the callback, since the callback is
        // only reached through the confirm button.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * The row being filled. Both grid builders share it, and each replaces it at its start and
     * after closing every row.
     */
    LinearLayout hor_layout;

    /**
     * 初始化车型列表
     */
    private void initModel() {

        // The grid goes into model_layout inside truck_model_dialog, so this can only run after
        // setContentView.
        LinearLayout layout = (LinearLayout) findViewById(R.id.model_layout);
        // 创建一个垂直LinearLayout对象
        LinearLayout vertical_layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams vertical_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vertical_params.setMargins(btn_space, btn_space, 0, 0);
        vertical_layout.setOrientation(LinearLayout.VERTICAL);
        // One params object is reused for every model button. Its size and left margin are set
        // again before each addView.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = btn_width;
        params.height = btn_height;
        // 水平布局对象的宽为包裹内容，高为填充屏幕剩余空间
        hor_layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll_params.setMargins(btn_space, btn_space, 0, 0);
        hor_layout.setOrientation(LinearLayout.HORIZONTAL);

        // 用for循环将按钮动态添加至hor_layout布局中
        for (int i = 1; i <= mTruckModelList.size(); i++) {
            final TextView btn = new TextView(mContext);
            // t_tag is never added to any layout. It only carries the model id text, which the
            // click handler copies into the new TruckMode.
            final TextView t_tag = new TextView(mContext);
            t_tag.setVisibility(View.GONE);
            btn.setBackgroundColor(mContext.getResources().getColor(R.color.truck_none_color));
            btn.setGravity(Gravity.CENTER);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.width_12));
            t_tag.setText(mTruckModelList.get(i - 1).getTruckModelId());
            // The first tag is the Integer position. It never equals the String "77", so the first
            // tap on any button takes the select branch.
            btn.setTag(i);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView btn = (TextView) v;
                    // The name is read from the button text at click time. That text is set below
                    // to the entry's name.
                    final String name = btn.getText().toString();

                    if (!v.getTag().equals("77")) {
                        v.setBackgroundColor(mContext.getResources().getColor(R.color.menu_color));
                        btn.setTextColor(mContext.getResources().getColor(R.color.white));
                        TruckMode mTruckMode = new TruckMode();
                        mTruckMode.setName(name);
                        mTruckMode.setTruckModelId(t_tag.getText().toString());
                        mTruckMode.setButton(btn);
                        // Selecting "不限" resets every earlier choice to the unselected look and
                        // tag "66", then empties the list, so "不限" ends up as the only entry.
                        if (name.equals("不限")) {
                            for (int j = 0; j < mTruckModelListAdd.size(); j++) {
                                mTruckModelListAdd.get(j).getButton().setBackgroundColor(mContext.getResources().getColor(R.color.truck_none_color));
                                mTruckModelListAdd.get(j).getButton().setTextColor(mContext.getResources().getColor(R.color.black));
                                mTruckModelListAdd.get(j).getButton().setTag("66");
                            }
                            mTruckModelListAdd.clear();
                        }else {
                            // "不限" is always added to an empty list, so it can only sit at index 0
                            // of a one-entry list. Choosing another model removes it first.
                            if (mTruckModelListAdd.size()>0)
                               if (mTruckModelListAdd.get(0).getName().equals("不限")){
                                   mTruckModelListAdd.get(0).getButton().setBackgroundColor(mContext.getResources().getColor(R.color.truck_none_color));
                                   mTruckModelListAdd.get(0).getButton().setTextColor(mContext.getResources().getColor(R.color.black));
                                   mTruckModelListAdd.get(0).getButton().setTag("66");
                                   mTruckModelListAdd.clear();
                               }
                        }
                        // Example: selecting A, then B, then "不限" leaves a list holding only "不限".
                        // Selecting C after that leaves only C.
                        mTruckModelListAdd.add(mTruckMode);
                        v.setTag("77");
                    } else {
                        // Deselecting restores the unselected look and tag "66", then removes the
                        // entries whose name matches the tapped button's text.
                        v.setBackgroundColor(mContext.getResources().getColor(R.color.truck_none_color));
                        v.setTag("66");
                        btn.setTextColor(mContext.getResources().getColor(R.color.black));
                        for (int j = 0; j < mTruckModelListAdd.size(); j++) {
                            if (name.equals(mTruckModelListAdd.get(j).getName())) {
                                Log.i("devtag", "删除的数据==" + mTruckModelListAdd.get(j).getName());
                                mTruckModelListAdd.remove(j);
                            }
                        }
                    }
                }
            });
            // Appending "" turns the value into a String, so a null name shows as the text "null".
            btn.setText(mTruckModelList.get(i - 1).getName() + "");
            params.width = btn_width;
            params.height = btn_height;
            // Sets only a left gap between buttons. The space between rows comes from the top
            // margin in ll_params.
            params.setMargins(btn_space, 0, 0, 0);
            hor_layout.addView(btn, params);// 水平布局添加按钮对象
            // 当i能被4整除时，将hor_layout添加到vertical_layout中，并重新实例化hor_layout
            if (i % 4 == 0) {

                // A row closes after every fourth button. With 6 models, buttons 1 to 4 fill the
                // first row here, and buttons 5 and 6 fill the second row in the check below.
                vertical_layout.addView(hor_layout, ll_params);
                hor_layout = new LinearLayout(mContext);
                hor_layout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // 最后一行不足4个按钮时，将其添加到vertical_layout中
            if (i == mTruckModelList.size() && i % 4 != 0) {

                // Closes a last row that has fewer than four buttons. When the count is a multiple
                // of four, the block above has already closed it. An empty list adds no rows at
                // all.
                vertical_layout.addView(hor_layout, ll_params);
                hor_layout = new LinearLayout(mContext);
                hor_layout.setOrientation(LinearLayout.HORIZONTAL);
            }
        }
        // Added once, after all rows are built. With an empty model list this adds an empty
        // vertical layout.
        layout.addView(vertical_layout);
    }

    /**
     * 初始化车辆长度列表
     */
    private void initLength() {
        // Builds the length grid the same way as initModel, with its own selection list. The one
        // difference is that the last button is wider.
        LinearLayout layout = (LinearLayout) findViewById(R.id.length_layout);
        // 创建一个垂直LinearLayout对象
        LinearLayout vertical_layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams vertical_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vertical_params.setMargins(btn_space, btn_space, 0, 0);
        vertical_layout.setOrientation(LinearLayout.VERTICAL);

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = btn_width;
        params.height = btn_height;
        params.setMargins(btn_space, btn_space, 0, 0);
        // 水平布局对象的宽为包裹内容，高为填充屏幕剩余空间
        hor_layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll_params.setMargins(btn_space, btn_space, 0, 0);
        hor_layout.setOrientation(LinearLayout.HORIZONTAL);

        // 用for循环将按钮动态添加至hor_layout布局中
        for (int i = 1; i <= mTruckLengthList.size(); i++) {
            final TextView btn = new TextView(mContext);
            // Holds the length id for the click handler. It is never added to a layout.
            final TextView t_tag = new TextView(mContext);

            btn.setBackgroundColor(mContext.getResources().getColor(R.color.truck_none_color));
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(mContext.getResources().getColor(R.color.black));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.width_12));
            t_tag.setText(mTruckLengthList.get(i - 1).getTruckLengthId());
            btn.setTag(i);// 按钮标签为其序号
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView btn = (TextView) v;
                    final String name = btn.getText().toString();
                    // Follows the same toggle rules as the model grid, but matches on the length
                    // text instead of the name. "不限" clears the other lengths, and any other
                    // length removes a selected "不限".
                    if (!v.getTag().equals("77")) {
                        v.setBackgroundColor(mContext.getResources().getColor(R.color.menu_color));
                        btn.setTextColor(mContext.getResources().getColor(R.color.white));
                        TruckMode mTruckMode = new TruckMode();
                        mTruckMode.setLength(name);
                        mTruckMode.setTruckLengthId(t_tag.getText().toString());
                        mTruckMode.setButton(btn);
                        if (name.equals("不限")){
                            for (int j = 0; j < mTruckLengthListAdd.size(); j++) {
                                mTruckLengthListAdd.get(j).getButton().setBackgroundColor(mContext.getResources().getColor(R.color.truck_none_color));
                                mTruckLengthListAdd.get(j).getButton().setTextColor(mContext.getResources().getColor(R.color.black));
                                mTruckLengthListAdd.get(j).getButton().setTag("66");
                            }
                            mTruckLengthListAdd.clear();
                        }else {
                            // "不限" only ever sits alone at index 0, so checking the first entry is
                            // enough to find it.
                            if (mTruckLengthListAdd.size()>0)
                                if (mTruckLengthListAdd.get(0).getLength().equals("不限")){
                                    mTruckLengthListAdd.get(0).getButton().setBackgroundColor(mContext.getResources().getColor(R.color.truck_none_color));
                                    mTruckLengthListAdd.get(0).getButton().setTextColor(mContext.getResources().getColor(R.color.black));
                                    mTruckLengthListAdd.get(0).getButton().setTag("66");
                                    mTruckLengthListAdd.clear();
                                }
                        }
                        // The tag becomes "77" only after the entry is stored, so the next tap on
                        // this button takes the deselect branch.
                        mTruckLengthListAdd.add(mTruckMode);
                        Log.i("devtag", "mTruckLengthListAdd==" + mTruckLengthListAdd.size());
                        v.setTag("77");
                    } else {
                        v.setBackgroundColor(mContext.getResources().getColor(R.color.truck_none_color));
                        btn.setTextColor(mContext.getResources().getColor(R.color.black));
                        v.setTag("66");
                        // Removes every stored entry whose length equals the tapped button's text.
                        for (int j = 0; j < mTruckLengthListAdd.size(); j++) {
                            if (name.equals(mTruckLengthListAdd.get(j).getLength())) {
                                Log.i("devtag", "删除的数据==" + mTruckLengthListAdd.get(j).getLength());
                                mTruckLengthListAdd.remove(j);
                            }
                        }
                    }
                }
            });

            btn.setText(mTruckLengthList.get(i - 1).getLength() + "");
            // The last length button gets its own params, spanning two button widths plus the gap
            // between them. With 100 px buttons and 20 px gaps, it is 220 px wide.
            if (i == mTruckLengthList.size()) {
                LinearLayout.LayoutParams paramNo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramNo.setMargins(btn_space,0,0,0);
                paramNo.width = btn_width * 2 + btn_space;
                paramNo.height = btn_height;
                hor_layout.addView(btn, paramNo);// 水平布局添加按钮对象
            } else {
                // The shared params hold a top margin from above. setMargins replaces it with a
                // left-only gap before each add.
                params.width = btn_width;
                params.height = btn_height;
                params.setMargins(btn_space, 0, 0, 0);
                hor_layout.addView(btn, params);// 水平布局添加按钮对象
            }

            // 当i能被4整除时，将hor_layout添加到vertical_layout中，并重新实例化hor_layout
            if (i % 4 == 0) {
                // The wide last button still counts as one position. With 8 lengths, the second
                // row holds three normal buttons plus the wide one.
                vertical_layout.addView(hor_layout, ll_params);
                hor_layout = new LinearLayout(mContext);
                hor_layout.setOrientation(LinearLayout.HORIZONTAL);
            }

            // 最后一行不足4个按钮时，将其添加到vertical_layout中
            if (i == mTruckLengthList.size() && i % 4 != 0) {
                // Closes a short last row. With 5 lengths, the second row holds only the wide
                // button.
                vertical_layout.addView(hor_layout, ll_params);
                hor_layout = new LinearLayout(mContext);
                hor_layout.setOrientation(LinearLayout.HORIZONTAL);
            }

        }
        // Adds the finished length grid to length_layout. This runs after initModel, so the model
        // grid is already in place.
        layout.addView(vertical_layout);
    }
}
