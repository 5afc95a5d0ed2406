/*
 * Lists the user's bank cards from the viewmodel's observable list in a RecyclerView wrapped by an
 * EmptyWrapper, which shows an empty layout with its own add-card button when there are no cards.
 * The list is requested in onCreate, again after a RESULT_OK return for the viewmodel's add-bank
 * request code, and whenever the "action.bind_new_bankcard" broadcast arrives. A list callback
 * copies the viewmodel's data into the adapter: an insertion appends the whole list, and a removal
 * resets the adapter's data to the viewmodel list. Tapping a card opens BankcardDetailActivity
 * with that card. The receiver and the list callback are both released in onDestroy.
 */
package com.zenraren.huoyunzhan.hzrestruct.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import app.share.com.commonadapter.wrapper.EmptyWrapper;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.databinding.RzMyBankcardsActivityBinding;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseRecycleviewAdapter;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModelActivity;
import com.zenraren.huoyunzhan.hzrestruct.bean.BankcardModel;
import com.zenraren.huoyunzhan.hzrestruct.interfaces.OnItemChildClickListener;
import com.zenraren.huoyunzhan.hzrestruct.view.RecyclerViewSpacesItemDecoration;
import com.zenraren.huoyunzhan.hzrestruct.viewmodel.RzMyWalletViewModel;
import com.zenraren.huoyunzhan.outsidehyz.activity.BankcardDetailActivity;
import com.zenraren.huoyunzhan.outsidehyz.adapter.RzBankcardAdapter;
import com.zenraren.huoyunzhan.utils.UiUtils;
import com.zenraren.huoyunzhan.view.TitleView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RzMyBankcardsActivity extends BaseViewModelActivity<RzMyBankcardsActivityBinding,RzMyWalletViewModel> implements View.OnClickListener {
    /**
     * The RecyclerView's actual adapter; data-change notifications go through it so the empty view
     * can switch on and off.
     */
    protected EmptyWrapper<BankcardModel> bankcardModelEmptyWrapper;
    private TitleView title;
    private RzBankcardAdapter adapter;

    private List<BankcardModel> list = new ArrayList<>();
    /**
     * Held so onDestroy can remove this exact callback from the viewmodel's list.
     */
    private ObservableList.OnListChangedCallback<ObservableList<BankcardModel>> bankcardListCallback;

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Reloads the cards after a card is bound elsewhere and announced by this broadcast.
            if (action.equals("action.bind_new_bankcard")) {
                viewmodel.getBankList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first: the list callback and the broadcast both use the adapter and
        // wrapper created there.
        initData();
        binData();
        viewmodel.getBankList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return carrying the viewmodel's add-bank request code triggers a
        // reload.
        if (requestCode == viewmodel.addBankRequestCode.get() && resultCode == Activity.RESULT_OK) {
            viewmodel.getBankList();
        }
    }

    @Override
    public int getStatusColor() {
        return UiUtils.getResColor(R.color.white);
    }

    @Override
    protected boolean isDarkTextColor() {
        return true;
    }

    private void binData() {
        binding.idIncludeTitle.idIvBack.setOnClickListener(view -> finish());
        viewmodel.bankcardModelObservableArrayList.addOnListChangedCallback(bankcardListCallback = new ObservableList.OnListChangedCallback<ObservableList<BankcardModel>>() {
            @Override
            public void onChanged(ObservableList<BankcardModel> transportOrderModels) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<BankcardModel> transportOrderModels, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<BankcardModel> transportOrderModels, int positionStart, int itemCount) {
                // The whole list is passed, not only the inserted range, and updateBankAdpater
                // appends all of it; with two cards already in the list, an insertion appends both
                // to the adapter's data.
                updateBankAdpater(transportOrderModels.subList(0, transportOrderModels.size()));
            }

            @Override
            public void onItemRangeMoved(ObservableList<BankcardModel> transportOrderModels, int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<BankcardModel> transportOrderModels, int positionStart, int itemCount) {
                // On removal the adapter's data is reset to the viewmodel list; exceptions are
                // logged, not rethrown.
                if (adapter != null) {
                    try {
                        adapter.setDataList(viewmodel.bankcardModelObservableArrayList);
                        bankcardModelEmptyWrapper.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("error", "" + e.getMessage());
                    }
                }
            }
        });
    }

    private void updateBankAdpater(List<BankcardModel> data) {
        // A null list leaves the adapter unchanged.
        if (data == null) {
            return;
        }
        if (adapter != null) {
            adapter.getDataList().addAll(data);
            bankcardModelEmptyWrapper.notifyDataSetChanged();
        }
        // The bottom add-card button is shown once the adapter holds items; nothing in this class
        // hides it again.
        if (binding.idLayAddBank.getVisibility() != View.VISIBLE) {
            if (adapter.getItemCount() > 0) {
                binding.idLayAddBank.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initData() {
        binding.idIncludeTitle.idTvTitle.setText("银行卡");

        // Adds 10dp of space above each card.
        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration.Builder()
                .setTopDecoration(DensityUtil.dp2px(10))
                .build();
        binding.idRvBank.addItemDecoration(itemDecoration);

        // The adapter starts empty and is filled only by the list callback.
        adapter = new RzBankcardAdapter(this, new ArrayList<>());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseRecycleviewAdapter aadapter, View view, int position) {
                int id = view.getId();
                // Only clicks on an item's root view open the detail screen, with the card passed
                // under "bankcardModel".
                if (id == R.id.id_lay_rootView) {
                    BankcardModel model = (BankcardModel) aadapter.getItem(position);
                    Intent intent = new Intent(RzMyBankcardsActivity.this, BankcardDetailActivity.class);
                    intent.putExtra("bankcardModel", model);
                    startActivity(intent);
                }
            }
        });
        bankcardModelEmptyWrapper = new EmptyWrapper<>(adapter);
        // The empty layout fills the list area and carries its own add-card button.
        View emptyView = View.inflate(this, R.layout.rz_layout_empty_bank, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout idLayAddbank = (LinearLayout) emptyView.findViewById(R.id.id_lay_addBank);
        bankcardModelEmptyWrapper.setEmptyView(emptyView);
        binding.idRvBank.setAdapter(bankcardModelEmptyWrapper);

        // Both add buttons, in the empty view and at the bottom, go through viewmodel.addBank().
        idLayAddbank.setOnClickListener(vi -> viewmodel.addBank());
        binding.idLayAddBank.setOnClickListener(vi -> viewmodel.addBank());
        // Registered here and unregistered in onDestroy.
        registerReceiver(mRefreshBroadcastReceiver, new IntentFilter("action.bind_new_bankcard"));
    }

    @Override
    protected RzMyWalletViewModel getViewModel() {
        return ViewModelProviders.of(this).get(RzMyWalletViewModel.class);
    }


    @Override
    protected int inflateContentView() {
        return R.layout.rz_my_bankcards_activity;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
        // The viewmodel can outlive this activity, so the callback is removed to stop its list
        // from holding this activity.
        viewmodel.bankcardModelObservableArrayList.removeOnListChangedCallback(bankcardListCallback);
    }

}
