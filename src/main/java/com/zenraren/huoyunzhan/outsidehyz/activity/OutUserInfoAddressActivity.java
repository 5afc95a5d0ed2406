/*
 * Lets the user set the company address in two parts: a region chosen on NewAddressActivity and a
 * detail line typed into the second ItemView. Picking a region starts that screen with request
 * code TO_ADDRESS, and onActivityResult stores the returned text and id in address and addressId.
 * The confirm button in the title bar checks both parts and posts regionId and the detail line to
 * url under a progress dialog. On success it returns the unmodified region string and the detail
 * line to the caller and finishes.
 */
package com.zenraren.huoyunzhan.outsidehyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.activity.BaseActivity;
import com.zenraren.huoyunzhan.activity.NewAddressActivity;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.ItemView;
import com.zenraren.huoyunzhan.view.TitleView;

import net.tsz.afinal.http.AjaxParams;

public class OutUserInfoAddressActivity extends BaseActivity {

    private TitleView mTitle;
    private ItemView mCompanyAddress, mCompanyAddress1;
    /**
     * Request code shared by startActivityForResult and the check in onActivityResult, so only
     * replies from the region picker are read there.
     */
    public final int TO_ADDRESS = 200;
    /**
     * Both are set only in onActivityResult and stay null until a region has been picked.
     */
    private String address, addressId;
    private String url= OutHyzCommon.HOST+"/freightstation/app/outer/userSetting/updateCorporationAddr.do";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_user_info_address_activity);
        mTitle = (TitleView) findViewById(R.id.company_address_title);
        mTitle.setTitle("公司地址");
        mTitle.setBack(this);
        TextView rightTextView = mTitle.getRightTextView();
        rightTextView.setText("确定");
        mCompanyAddress = (ItemView) findViewById(R.id.company_address);
        mCompanyAddress1 = (ItemView) findViewById(R.id.company_address1);
        mCompanyAddress.setName("所在地区");
        // This placeholder also marks "nothing picked yet", because the confirm handler compares
        // the row's text against this exact string.
        mCompanyAddress.setContentText("选择所在地区");
        mCompanyAddress1.setContentEditHint("填写详细地址");
        mCompanyAddress1.hideArrows();
        mCompanyAddress1.setName("");
        mCompanyAddress1.showLongLine();
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult overwrites the placeholder with the picked region, so matching
                // text here means no region was chosen and no request is sent.
                if (mCompanyAddress.getContentStr().equals("选择所在地区")){
                    Toast.makeText(OutUserInfoAddressActivity.this, "请选择所在地区", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(mCompanyAddress1.getEditText())){
                    Toast.makeText(OutUserInfoAddressActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both callbacks close this dialog, so it does not stay open after either reply.
                PromptManager.showProgressDialog1(OutUserInfoAddressActivity.this, "请稍等");

                AjaxParams params =new AjaxParams();
                params.put("regionId", addressId);
                params.put("corporationDetailAddr", mCompanyAddress1.getContentEdit());

                HuoyunzhanApp.getHttpManager().sessionPost(
                        OutUserInfoAddressActivity.this, url, params, new ChildAfinalHttpCallBack() {
                            @Override
                            public void data(String t) {
                                PromptManager.closeProgressDialog();

                                // The caller receives address as the picker returned it, dashes
                                // included, while the row shows the stripped form: "A-B-C" is
                                // displayed as "ABC" but passed back as "A-B-C".
                                Intent intent =new Intent();
                                intent.putExtra("address", address);
                                intent.putExtra("corporationDetailAddr", mCompanyAddress1.getContentEdit());
                                setResult(RESULT_OK, intent);
                                finish();
                            }

                            @Override
                            public void onFailure() {
                                // On failure no result is set and the screen stays open, so the
                                // user can confirm again.
                                PromptManager.closeProgressDialog();
                            }
                        });
            }
        });
        mCompanyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OutUserInfoAddressActivity.this, NewAddressActivity.class);
                startActivityForResult(intent, TO_ADDRESS);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored, which keeps any earlier selection
        // and its id.
        if (requestCode == TO_ADDRESS && resultCode == RESULT_OK) {
            address = data.getStringExtra("address");
            addressId = data.getStringExtra("id");
            // Dashes are removed only for display; the stored address keeps them.
            mCompanyAddress.setContentText(address.replace("-",""));
            // Switching to black sets the picked region apart from the placeholder styling.
            mCompanyAddress.setContentTextColor(getResources().getColor(R.color.black));

        }
    }
}
