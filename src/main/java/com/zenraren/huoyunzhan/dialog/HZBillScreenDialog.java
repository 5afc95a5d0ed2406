/*
 * Presents a list picker for choosing whose freight a bill should cover, with two fixed entries
 * built in the constructor. Tapping an entry hands its id and name to the OnItemClick given at
 * construction and then dismisses; the cancel button and outside taps only dismiss.
 */
package com.zenraren.huoyunzhan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZBillScreenDialogAdapter;
import com.zenraren.huoyunzhan.model.HZBillDetailsModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 货运账单选择费用归属方弹窗
 */
public class HZBillScreenDialog extends Dialog {

    private Context mContext;

    private HZBillScreenDialogAdapter mAdapter;
    private List<HZBillDetailsModel.HyzModel> mList;
    private ListView mListView;
    private Button mCancelBtn;
    private OnItemClick onItemClick;

    public HZBillScreenDialog(Context context, OnItemClick onItemClick) {
        super(context , R.style.data_filling_dialog);
        mContext = context;
        // The first entry carries an empty id, and the second carries the current user's id from
        // Utils.getUserId, so a listener can tell the two apart by id.
        mList=new ArrayList<>();
        mList.add(new HZBillDetailsModel.HyzModel("全部运费","")  );
        mList.add(new HZBillDetailsModel.HyzModel("我的运费",Utils.getUserId(context))  );
        this.onItemClick=onItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_dialog_bill_screen);
        initView();
    }

    private void initView() {
        mListView=(ListView) findViewById(R.id.list_view);
        mCancelBtn=(Button) findViewById(R.id.cancel_btn);
        mAdapter = new  HZBillScreenDialogAdapter(mContext,mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mList directly, which holds because the adapter was built on
                // the same list. onItemClick is called without a null check, so the constructor
                // must receive a listener.
                onItemClick.onItemClick(HZBillScreenDialog.this,mList.get(i).getId(),mList.get(i).getName());
                dismiss();
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);

    }

    public interface OnItemClick {

         void onItemClick(Dialog dialog, String userId,String userName);
    }

}
