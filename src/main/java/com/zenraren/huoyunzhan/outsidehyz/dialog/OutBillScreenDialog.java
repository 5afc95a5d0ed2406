/*
 * Shows a filter panel for outside-station bills with two tag groups, transport companies and
 * shipper companies, each drawn in a TagFlowLayout from a fixed list of labels. onCreate sets the
 * layout and then builds both groups. Tapping a tag shows its label in a short toast, reset clears
 * the selections in both groups, and close or finish dismiss the dialog. The dialog keeps no
 * selection state of its own beyond what the two tag adapters hold.
 */
package com.zenraren.huoyunzhan.outsidehyz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 外部货运站账单筛选dialog
 */

public class OutBillScreenDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView mCloseImg;
    private TextView mResetTV;
    private TextView mFinishTV;
    private TagFlowLayout mCompanyFlow;
    private TagAdapter mCompanyAdapter;
    private List<String> mCompanyList;
    private TagFlowLayout mHZFlow;
    private TagAdapter mHZAdapter;
    private List<String> mHZList;

    /**
     * The theme resource decides how the dialog window looks. The context is kept for inflating
     * tags and showing toasts.
     */
    public OutBillScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_dialog_bill_screen);
        // A tap outside the panel closes it, the same as the close image.
        setCanceledOnTouchOutside(true);
        initView();
    }

    /**
     * This must run after setContentView, since every findViewById here searches that layout.
     */
    private void initView() {
        mCloseImg = (ImageView) findViewById(R.id.close_image);
        mResetTV = (TextView) findViewById(R.id.reset);
        mFinishTV = (TextView) findViewById(R.id.finish);
        mCompanyFlow = (TagFlowLayout) findViewById(R.id.company_flow);
        mHZFlow = (TagFlowLayout) findViewById(R.id.hz_flow);
        mCompanyList = new ArrayList<>();
        mCompanyList.add("全部运输公司");
        mCompanyList.add("运输公司");
        mCompanyList.add("运输公司啊");
        mCompanyList.add("全部运输啊啊");
        mCompanyList.add("全部运输啊啊啊");
        mCompanyList.add("全部运输啊啊啊啊");
        mCompanyList.add("全部运输啊啊啊啊啊");
        mCompanyList.add("全部运输啊啊啊啊啊");
        mCompanyList.add("全部运输啊啊啊啊啊");

        // Each tag is inflated with the flow layout as parent but not attached. The item's layout
        // parameters are resolved against that parent, while TagFlowLayout itself adds the
        // returned view.
        mCompanyAdapter = new TagAdapter<String>(mCompanyList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.out_item_bill_screen,mCompanyFlow,false);
                tv.setText(o);
                return tv;
            }
        };

        mCompanyFlow.setAdapter(mCompanyAdapter);
        mCompanyFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes the same list the adapter was built from, so the toast
                // shows the tapped tag's label.
                Toast.makeText(mContext, mCompanyList.get(position), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        mHZList = new ArrayList<>();
        mHZList.add("全部货主公司");
        mHZList.add("货主公司");
        mHZList.add("货主公司啊");
        mHZList.add("全部货主啊啊");
        mHZList.add("全部货主啊啊啊");
        mHZList.add("全部货主啊啊啊啊");
        mHZList.add("全部货主啊啊啊啊啊");
        mHZList.add("全部货主啊啊啊啊啊");
        mHZList.add("全部货主啊啊啊啊啊");

        // This is the same binding as the company group, built against the shipper list and its
        // own flow layout.
        mHZAdapter = new TagAdapter<String>(mHZList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.out_item_bill_screen,mHZFlow,false);
                tv.setText(o);
                return tv;
            }
        };

        mHZFlow.setAdapter(mHZAdapter);
        mHZFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Toast.makeText(mContext, mHZList.get(position), Toast.LENGTH_SHORT).show();
                return true;
            }
        });

        // All three controls share this dialog's onClick, which tells them apart by view id.
        mCloseImg.setOnClickListener(this);
        mResetTV.setOnClickListener(this);
        mFinishTV.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                // Close and finish both only dismiss the dialog.
                dismiss();
                break;
            case R.id.reset:
                // Calling setSelectedList with no positions leaves no tag selected, so reset
                // clears both groups while the dialog stays open.
                mCompanyAdapter.setSelectedList();
                mHZAdapter.setSelectedList();
                break;
            case R.id.finish:
                dismiss();
                break;
        }
    }

}
