/*
 * Shows a titled list of transport companies and reports the one the user taps through a callback.
 * Before the adapter is built, the entry whose id equals the current company id is marked as
 * chosen. A tap passes that entry's name and id to the callback and closes the dialog; the close
 * icon just cancels.
 */
package com.zenraren.huoyunzhan.outsidehyz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.impl.ChooseDialogCallBack;
import com.zenraren.huoyunzhan.outsidehyz.adapter.TransCompanyAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.TransCompanyModel;

import java.util.List;

/*运输公司选择*/
public class TransCompanyDialog extends Dialog {

    private Context mContext;
    private ListView mListView;

    private ImageView closeImage;

    private TextView mTitle;

    /**
     * The caller's list; its model objects are marked in place before display, so the change is
     * visible to the caller too.
     */
    private List<TransCompanyModel> mList;

    /**
     * Id of the current choice, used only to pre-mark the matching entry.
     */
    private String companyId;

    private ChooseDialogCallBack mChooseDialogCallBack;

    private String title;


    public TransCompanyDialog(Context context, int theme,String companyId, String title, List<TransCompanyModel> mList
    ,ChooseDialogCallBack chooseDialogCallBack) {
        super(context, theme);
        this.mContext = context;
        this.companyId = companyId;
        this.title = title;
        this.mList = mList;
        this.mChooseDialogCallBack = chooseDialogCallBack;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);

        closeImage = (ImageView) findViewById(R.id.close_image);
        mTitle = (TextView) findViewById(R.id.choose_title);
        mTitle.setText(title);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        mListView = (ListView) findViewById(R.id.choose_list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mList directly because the adapter is built over this same
                // list.
                TransCompanyModel model = mList.get(position);
                mChooseDialogCallBack.chooseData(model.getTransCompanyName(),model.getId());
                cancel();
            }
        });
        // Marks only the first entry whose id equals companyId, then stops. If none matches, for
        // example when companyId is null, nothing is pre-marked. This runs before the adapter is
        // created so the first render already shows the mark.
        for (int i = 0; i < mList.size(); i++) {
            TransCompanyModel model = mList.get(i);
            if (model.getId().equals(companyId)) {
                mList.get(i).setChoose(true);
                break;
            }
        }
        TransCompanyAdapter adapter = new TransCompanyAdapter(mContext,mList);
        mListView.setAdapter(adapter);
    }
}
