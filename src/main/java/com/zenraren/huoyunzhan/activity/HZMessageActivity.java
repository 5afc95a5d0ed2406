/*
 * Shows a scrolling list of news messages with spacing between items. The list is filled in
 * initView with twenty locally built entries before getData is called.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.ItemDecoration.SpaceItemDecoration;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HZMessageAdapter;
import com.zenraren.huoyunzhan.model.HZMessageModel;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//资讯消息
public class HZMessageActivity extends BaseActivity {
    private final String TAG = HZMessageActivity.class.getSimpleName();
    private TitleView mTitle;
    private RecyclerView mRecyclerView;
    private List<HZMessageModel> mList = new ArrayList<>();
    private HZMessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hz_activity_message);
        initView();
        getData();
    }

    private void initView() {
        mTitle = (TitleView) findViewById(R.id.title_view);
        mRecyclerView = (RecyclerView) findViewById(R.id.list_view);

        mTitle.setBack(this);
        mTitle.setTitle("资讯消息");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.height_7)));

        // Builds twenty entries with the same text, a read count of 5003 and the current time.
        // Only even indices 0, 2, … 18 set a picture URL, so ten entries have one and ten do not.
        for (int i = 0; i < 20; i++) {
            HZMessageModel model = new HZMessageModel();
            model.setMessageName("资讯消息");
            model.setMessageContent("阿斯阿斯兰的会计法死哦大家发哦涉及到佛兰的会计法死哦大家发哦涉及到佛按实际爱丽丝看得见佛【爱神的箭阿斯兰的会计法死哦大家发哦涉及到佛佛奥时候【都放假爱神的箭开发商风景");
            model.setReadNumber(5003);
            model.setGmtBegin(new Date().getTime());
            if (i % 2 == 0) {
                model.setMessagePicUrL("1");
            }
            mList.add(model);
        }

        mAdapter = new HZMessageAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {

    }
}
