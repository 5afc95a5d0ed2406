/*
 * Lists the current session's bank cards from a cashier endpoint and returns the tapped card to
 * the caller. onCreate inflates the layout and calls init. init wires the title bar's add button
 * to BindBankCardActivity, sets the item click handler, registers a receiver for
 * "action.bind_new_bankcard", shows a progress dialog and makes the first getData request. getData
 * posts the session id, parses the JSON array into the shared list and sets a new adapter over it.
 * The receiver calls getData again, so a newly bound card shows up without reopening the screen.
 */
package app.sdk.com.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.sdk.com.R;
import app.sdk.com.adapter.MyBankcardListAdapter;
import app.sdk.com.cashier.Cashier;
import app.sdk.com.model.BankCardModel;
import app.sdk.com.utils.OkhttpRequest;
import com.zenraren.huoyunzhan.utils.PromptManager;
import app.sdk.com.view.SdkTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择银行卡
 */
public class SdkBankcardsActivity extends Activity {
    private SdkTitleView title;
    private ListView bankcardListView;
    /**
     * Read by the item click handler and written by getData; every adapter wraps this same
     * instance, so list positions match what is shown.
     */
    private List<BankCardModel> list = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_my_bankcards_activity);
        init();
    }

    private void init() {
        title = findViewById(R.id.sdk_my_bank_card_title);
        bankcardListView = findViewById(R.id.sdk_bankcard_listview);
        title.setBack(this);
        title.setTitle("选择银行卡");
        title.setAddImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SdkBankcardsActivity.this, BindBankCardActivity.class);
                // Sends the same static Cashier.sessionId that getData posts, so both screens'
                // requests carry one session id.
                intent.putExtra("sessionId", Cashier.sessionId);
                startActivity(intent);
            }
        });

        bankcardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list is replaced after each successfully parsed response, so this skips taps
                // while no cards are loaded.
                if (list.size() > 0) {
                    BankCardModel model = list.get(position);
                    // Only cards with abcKsignStatus 1 can be picked. Any other value shows the
                    // toast and keeps the screen open, including 0, which optInt returns when the
                    // field is missing.
                    if (model.getAbcKsignStatus() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("id", model.getId());
                        intent.putExtra("bankNumber", model.getBankNumber());
                        intent.putExtra("cellphone", model.getCellphone());

                        // The caller receives the id, bankNumber and cellphone extras with
                        // RESULT_OK. Leaving by the back button sends none of them.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(SdkBankcardsActivity.this, "该卡未签约", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("action.bind_new_bankcard");
        // Registered once per onCreate and unregistered in onDestroy, which keeps the register and
        // unregister calls paired.
        registerReceiver(mRefreshBroadcastReceiver, filter);

        // Both the success and onError callbacks close this dialog. Reloads started by the
        // broadcast do not reopen it.
        PromptManager.showProgressDialog1(this, "加载中");

        getData();
    }


    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so the check mainly guards against other intents
            // reaching the receiver.
            if ("action.bind_new_bankcard".equals(intent.getAction())) {
                getData();
            }

        }
    };

    private final String cards_url = "https://cashier.example/cashier/app/bankCard/queryBankCardByType.do";

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", Cashier.sessionId);
        map.put("type", "5");

        OkhttpRequest.postString(this, cards_url, map, new RequestCallback() {
            @Override
            public void success(String result) {
                super.success(result);
                PromptManager.closeProgressDialog();

                // Cards are parsed into a separate list first, so the shown list only changes on a
                // complete parse; a reload then replaces the cards rather than appending to them.
                List<BankCardModel> parsed = new ArrayList<>();
                try {
                    // A body that is not a JSON array makes this constructor or getJSONObject
                    // throw. Control then jumps to the catch, the earlier cards stay listed, and a
                    // load-failure toast appears. Missing fields become "" through optString or 0
                    // through optInt.
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        BankCardModel model = new BankCardModel();
                        model.setId(jsonObject.optString("id"));
                        model.setBankName(jsonObject.optString("bankName"));
                        model.setBankNumber(jsonObject.optString("bankNumber"));
                        model.setUserId(jsonObject.optString("userId"));
                        model.setBankType(jsonObject.optInt("bankType"));
                        model.setBankTypeText(jsonObject.optString("bankTypeText"));
                        model.setBankCardType(jsonObject.optInt("bankCardType"));
                        model.setBankCardTypeText(jsonObject.optString("bankCardTypeText"));
                        model.setAbcKsignStatus(jsonObject.optInt("abcKsignStatus"));
                        model.setAbcKsignStatusText(jsonObject.optString("abcKsignStatusText"));
                        model.setCellphone(jsonObject.optString("cellphone"));
                        model.setIdentityCode(jsonObject.optString("identityCode"));
                        model.setCardName(jsonObject.optString("cardName"));
                        parsed.add(model);
                    }
                    list.clear();
                    list.addAll(parsed);

                    // A fresh adapter is set on each load rather than notifying the old one.
                    // Because it wraps the same list, the ListView rebuilds all rows.
                    MyBankcardListAdapter adapter = new MyBankcardListAdapter(SdkBankcardsActivity.this, list);
                    bankcardListView.setAdapter(adapter);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SdkBankcardsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // This override only closes the dialog. The list keeps its previous contents.
                PromptManager.closeProgressDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init. Without it the receiver would stay registered after
        // the activity is destroyed.
        unregisterReceiver(mRefreshBroadcastReceiver);
    }
}
