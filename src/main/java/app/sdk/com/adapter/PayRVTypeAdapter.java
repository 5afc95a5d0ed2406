/*
 * Binds one payment method per row: a checkbox image for the select flag, an unavailable label, a
 * logo chosen by type and a description line. Whether the row and its divider are visible also
 * comes from flags on the model.
 */
package app.sdk.com.adapter;

import app.sdk.com.R;
import app.sdk.com.model.SdkRechargeModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayRVTypeAdapter extends BaseQuickAdapter<SdkRechargeModel, BaseViewHolder> {
    public PayRVTypeAdapter(List<SdkRechargeModel> data) {
        super(data);
        // The data-only super constructor takes no layout, so the row layout is assigned here,
        // before any row can be built.
        mLayoutResId = R.layout.sdk_recharge_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, SdkRechargeModel item) {
        if (item.isSelect()) {
            helper.setImageResource(R.id.select_image, R.drawable.sdk_checkbox_pressed);
        } else {
            helper.setImageResource(R.id.select_image, R.drawable.sdk_checkbox_normal);
        }

        // An unavailable method shows the unavailable text and hides the checkbox, so it does not
        // look selectable.
        if (!item.isAvailable()) {
            helper.setGone(R.id.un_available_text, true);
            helper.setGone(R.id.select_image, false);
        } else {
            helper.setGone(R.id.un_available_text, false);
            helper.setGone(R.id.select_image, true);
        }
        //每个item容器
        helper.setGone(R.id.rl_container, item.isShow());
        //支付方式名称
        String descTxt = item.getDesc();
        //支付方式logo
        int logo = 0;
        // A type with no case, such as 5, keeps logo at 0, and passing 0 to setImageResource
        // leaves the image empty.
        switch (item.getType()) {
            case 1: //1 余额支付
                logo = R.drawable.sdk_balance;
                // Only balance rows append the amount: desc "Balance", amount 20 and money text
                // "yuan" give "Balance    20yuan".
                descTxt = item.getDesc() + "    " + item.getAmount() + item.getMoneyTxt();
                break;
            case 2: //2 银联支付
                logo = R.drawable.sdk_unionpay;
                break;
            case 3: //3 支付宝
                logo = R.drawable.sdk_alipay;
                break;
            case 4: //4 微信
                logo = R.drawable.sdk_wechat;
                break;
            case 6: //6 农行支付
                logo = R.drawable.sdk_abc_icon;
                break;
            case 99: //99 线下支付
                logo = R.drawable.sdk_off_line;
                break;
            default:
                break;
        }
        helper.setImageResource(R.id.payType_iamge, logo);
        helper.setText(R.id.desc, descTxt);
        helper.setGone(R.id.view_line, item.isShowLine());
    }
}
