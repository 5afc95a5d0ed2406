/*
 * Shows a dialog pinned to the top of the screen with two three-column grids. The month grid holds
 * an all-months entry, seven recent months and a trailing more-months entry. The company grid
 * holds an all-companies entry followed by the caller's list. Each grid keeps a single selection
 * by clearing the previously selected PriceModel and storing the new index in selectMonthPosition
 * or selectCompanyPosition. selectItems restores an earlier choice, reset puts both grids back on
 * their first entry, and commit hands the chosen models and indices to OnConfirmListener. Picking
 * more-months opens RzSearchMoreMonthFragment, whose non-empty answer is reported at once with
 * month index -1.
 */
package com.zenraren.huoyunzhan.hzrestruct.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.TextView;

import app.sdk.com.adapter.MGridViewAdapter;
import app.sdk.com.model.PriceModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.base.RzBaseActivity;
import com.zenraren.huoyunzhan.hzrestruct.fragment.dialogfragment.RzSearchMoreMonthFragment;
import com.zenraren.huoyunzhan.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RzChooseWalletMonthAndCompanyDialog extends Dialog {
    private Context mContext;
    protected RecyclerView monthRecyclerView;
    protected RecyclerView companyRecyclerView;
    private MGridViewAdapter mMonthGridViewAdapter;
    private MGridViewAdapter mCompanyGridViewAdapter;
    private List<PriceModel> companyPriceModelList;
    private OnConfirmListener onConfirmListener;
    /**
     * Count of recent months built by initData; set to 7 there, so the month grid has 1 + 7 + 1 =
     * 9 entries.
     */
    protected int searchMonthNum;
    /**
     * Month chosen by a click or built from the more-months picker; when null, commit falls back
     * to the grid item at selectMonthPosition.
     */
    private PriceModel monthPriceModel;
    private PriceModel companyPriceModel;
    /**
     * Indices into the adapters' data; a month index of -1 marks a month that is not a grid entry.
     */
    private int selectCompanyPosition = 0;
    private int selectMonthPosition = 0;

    /**
     * Order matters: the layout must be set before findView can find views, and initData must run
     * after findView because it attaches adapters to the recycler views found there.
     * companyPriceModels must not be null, since initData calls addAll on it.
     */
    public RzChooseWalletMonthAndCompanyDialog(Context context, List<PriceModel> companyPriceModels) {
        super(context);
        setContentView(R.layout.rz_pop_choosewalletmonth_and_company);
        mContext = context;
        companyPriceModelList = companyPriceModels;
        findView();
        initData();
        // Full width, content height and top gravity, with the TopDialog animation.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_rectangle_ffffff);
            window.setWindowAnimations(R.style.TopDialog);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0 全透明实现
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    public interface OnConfirmListener {
        /**
         * monthPosition is -1 when the month came from the more-months picker rather than from the
         * grid.
         */
        void onConfirm(PriceModel monthPriceModel, PriceModel companyPriceModel, int monthPosition, int companyPosition);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Must be called after construction, because it edits the adapters' lists in place and then
     * notifies the adapters. The company grid is selected by index alone.
     */
    public void selectItems(PriceModel monthPriceModel, PriceModel companyPriceModel, int selectMonthPosition, int selectCompanyPosition) {
        this.monthPriceModel = monthPriceModel;
        this.companyPriceModel = companyPriceModel;
        this.selectMonthPosition = selectMonthPosition;
        this.selectCompanyPosition = selectCompanyPosition;
        for (int i = 0; i < mCompanyGridViewAdapter.getData().size(); i++) {
            mCompanyGridViewAdapter.getData().get(i).setSelect(i == selectCompanyPosition);
        }
        mCompanyGridViewAdapter.notifyItemRangeChanged(0, mCompanyGridViewAdapter.getData().size());
        // A month index of -1 means match by title, so monthPriceModel must not be null here.
        // Every entry is rewritten, and the last title match becomes selectMonthPosition.
        if (selectMonthPosition == -1) {
            for (int i = 0; i < mMonthGridViewAdapter.getData().size(); i++) {
                if (TextUtils.equals(monthPriceModel.getTitle(), mMonthGridViewAdapter.getData().get(i).getTitle())) {
                    this.selectMonthPosition = i;
                    mMonthGridViewAdapter.getData().get(i).setSelect(true);
                } else {
                    mMonthGridViewAdapter.getData().get(i).setSelect(false);
                }
            }
        } else {
            for (int i = 0; i < mMonthGridViewAdapter.getData().size(); i++) {
                mMonthGridViewAdapter.getData().get(i).setSelect(i == selectMonthPosition);
            }
        }
        // No title matched, for example a month picked earlier through more-months. With 9 entries
        // this selects index 8, the more-months entry, while monthPriceModel keeps the picked
        // title for commit.
        if (this.selectMonthPosition == -1) {
            this.selectMonthPosition = mMonthGridViewAdapter.getData().size() - 1;
            mMonthGridViewAdapter.getData().get(this.selectMonthPosition).setSelect(true);
        }
        mMonthGridViewAdapter.notifyItemRangeChanged(0, mMonthGridViewAdapter.getData().size());
    }

    private void findView() {
        monthRecyclerView = findViewById(R.id.recyclerView_month);
        companyRecyclerView = findViewById(R.id.recyclerView_company);
        TextView tvReset = findViewById(R.id.tv_reset);
        TextView tvCommit = findViewById(R.id.tv_commit);
        // Clears the current highlights first, because the selected flags live on the models and
        // would otherwise stay set. It then selects index 0 in both grids. Nulling monthPriceModel
        // makes commit read the month from the grid again.
        tvReset.setOnClickListener((v) -> {
            PriceModel oldCompanyPriceModel = mCompanyGridViewAdapter.getItem(selectCompanyPosition);
            if (oldCompanyPriceModel != null) {
                oldCompanyPriceModel.setSelect(false);
            }
            PriceModel oldMonthPriceModel = mMonthGridViewAdapter.getItem(selectMonthPosition);
            if (oldMonthPriceModel != null) {
                oldMonthPriceModel.setSelect(false);
            }
            mCompanyGridViewAdapter.notifyItemChanged(selectCompanyPosition);
            mMonthGridViewAdapter.notifyItemChanged(selectMonthPosition);
            selectCompanyPosition = 0;
            selectMonthPosition = 0;
            monthPriceModel = null;
            mCompanyGridViewAdapter.getItem(selectCompanyPosition).setSelect(true);
            mMonthGridViewAdapter.getItem(selectMonthPosition).setSelect(true);
            mCompanyGridViewAdapter.notifyItemChanged(selectMonthPosition);
            mMonthGridViewAdapter.notifyItemChanged(selectMonthPosition);
        });
        // Prefers monthPriceModel so that a month set through selectItems is kept. The company is
        // always read from the grid at selectCompanyPosition, and the dialog closes whether or not
        // a listener is set.
        tvCommit.setOnClickListener((v) -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(monthPriceModel != null ? monthPriceModel : mMonthGridViewAdapter.getItem(selectMonthPosition), mCompanyGridViewAdapter.getItem(selectCompanyPosition), selectMonthPosition, selectCompanyPosition);
            }
            dismiss();
        });
    }


    private void initData() {
        // The month grid is built in three parts: the all-months entry at index 0 starts selected,
        // then the recent months, then more-months last. The click handler relies on more-months
        // being last.
        searchMonthNum = 7;
        List<PriceModel> dateList = new ArrayList<>();
        PriceModel priceModel0 = new PriceModel();
        priceModel0.setSelect(true);
        priceModel0.setTitle("所有月份");
        dateList.add(priceModel0);
        for (int i = 0; i < searchMonthNum; i++) {
            PriceModel priceModel = new PriceModel();
            priceModel.setSelect(false);
            // Titles come from DateUtils.getLast_n_Month for i from 0 to 6.
            priceModel.setTitle(DateUtils.getLast_n_Month(i));
            dateList.add(priceModel);
        }
        PriceModel priceModel = new PriceModel();
        priceModel.setSelect(false);
        priceModel.setTitle("更多月份");
        dateList.add(priceModel);
        initMonthRecyclerView(dateList);

        List<PriceModel> companyList = new ArrayList<>();
        PriceModel priceModel1 = new PriceModel();
        priceModel1.setSelect(true);
        priceModel1.setTitle("全部公司");
        companyList.add(priceModel1);
        // The all-companies entry takes index 0, which is where reset and the default
        // selectCompanyPosition point. The caller's models follow it in their given order and are
        // shared with the caller, not copied.
        companyList.addAll(companyPriceModelList);
        initCompanyRecyclerView(companyList);
    }

    private void initMonthRecyclerView(List<PriceModel> priceModels) {
        mMonthGridViewAdapter = new MGridViewAdapter(R.layout.item_price_grid, priceModels);
        mMonthGridViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The last entry opens the picker instead of being selected, so the grid's
                // selection state stays as it was.
                if (position == mMonthGridViewAdapter.getData().size() - 1) {
                    RzSearchMoreMonthFragment searchMoreMonthFragment = new RzSearchMoreMonthFragment();
                    // An empty answer is ignored and this dialog stays open. Any other answer
                    // becomes monthPriceModel and is reported with index -1, skipping the commit
                    // button.
                    searchMoreMonthFragment.setmIChooseMonthInterface((yearStr) -> {
                        if (!TextUtils.isEmpty(yearStr)) {
                            PriceModel priceModel = new PriceModel();
                            priceModel.setTitle(yearStr);
                            priceModel.setSelect(false);
                            monthPriceModel = priceModel;
                            if (onConfirmListener != null) {
                                onConfirmListener.onConfirm(priceModel, mCompanyGridViewAdapter.getItem(selectCompanyPosition), -1, selectCompanyPosition);
                            }
                            dismiss();
                        }
                    });
                    // 这里的getSupportFragmentManager是Activity里的哦，一定要注意了,用要显示的view的Context
                    searchMoreMonthFragment.show(((RzBaseActivity) mContext).getSupportFragmentManager(), "morMonth");
                } else {
                    PriceModel priceModel = mMonthGridViewAdapter.getItem(position);
                    if (priceModel != null) {
                        // Clicking the entry that is already selected changes nothing except a
                        // redraw.
                        if (!priceModel.isSelect()) {
                            // The -1 guard skips the lookup when the tracked month is not a grid
                            // entry.
                            if (selectMonthPosition != -1) {
                                PriceModel oldPriceModel = mMonthGridViewAdapter.getItem(selectMonthPosition);
                                if (oldPriceModel != null) {
                                    oldPriceModel.setSelect(false);
                                    mMonthGridViewAdapter.notifyItemChanged(selectMonthPosition);
                                }
                            }
                            priceModel.setSelect(true);
                            selectMonthPosition = position;
                            monthPriceModel = priceModel;

                        }
                        // Redraws the newly selected entry. The old one was redrawn above when it
                        // was cleared.
                        mMonthGridViewAdapter.notifyItemChanged(selectMonthPosition);
                    }
                }
            }
        });
        // Three columns scrolling vertically, the same as the company grid.
        monthRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayout.VERTICAL, false));
        monthRecyclerView.setAdapter(mMonthGridViewAdapter);
    }

    private void initCompanyRecyclerView(List<PriceModel> priceModels) {
        mCompanyGridViewAdapter = new MGridViewAdapter(R.layout.item_price_grid, priceModels);
        mCompanyGridViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection works as in the month grid: the old entry is cleared and
                // redrawn, then the new index is stored. Company clicks never open a picker and
                // never touch companyPriceModel.
                PriceModel priceModel = mCompanyGridViewAdapter.getItem(position);
                if (priceModel != null) {
                    if (!priceModel.isSelect()) {
                        if (selectCompanyPosition != -1) {
                            PriceModel oldPriceModel = mCompanyGridViewAdapter.getItem(selectCompanyPosition);
                            if (oldPriceModel != null) {
                                oldPriceModel.setSelect(false);
                                mCompanyGridViewAdapter.notifyItemChanged(selectCompanyPosition);
                            }
                        }
                        priceModel.setSelect(true);
                        selectCompanyPosition = position;

                    }
                    mCompanyGridViewAdapter.notifyItemChanged(selectCompanyPosition);
                }
            }
        });
        companyRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayout.VERTICAL, false));
        companyRecyclerView.setAdapter(mCompanyGridViewAdapter);
    }
}
