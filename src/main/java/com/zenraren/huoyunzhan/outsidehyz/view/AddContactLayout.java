/*
 * Compound view for one contact entry: init inflates the contact layout into this vertical
 * LinearLayout and keeps references to the name, phone, area and detail-address widgets. The area
 * is never typed in; the host sets a click listener on the area row, opens its own picker and
 * reports the choice back through setAddressText, which also records whether an area was chosen.
 * isAllHaveValue then checks all four parts before the host accepts the contact.
 */
package com.zenraren.huoyunzhan.outsidehyz.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;

/**
 * 客户的一个联系人: 姓名、电话、所在地区(点击选择)、详细地址; 删除按钮把本联系人隐藏
 */
public class AddContactLayout extends LinearLayout {
    private View mTopView;
    private TextView mDeleteTv;
    private EditText mNameEt;
    private EditText mPhoneEt;
    private View mAddressLay;
    private TextView mAddressTv;
    private EditText mDetailAddEt;
    /**
     * Read by isAllHaveValue instead of the label text, so only text passed through setAddressText
     * counts as a chosen area.
     */
    private boolean mAddressChosen;

    public AddContactLayout(Context context) {
        super(context);
        init(context);
    }

    public AddContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        View view = View.inflate(context, R.layout.out_add_contact_layout, null);
        mTopView = view.findViewById(R.id.contact_top);
        mDeleteTv = view.findViewById(R.id.delete_contact);
        mNameEt = view.findViewById(R.id.contact_name);
        mPhoneEt = view.findViewById(R.id.contact_phone);
        mAddressLay = view.findViewById(R.id.contact_address_lay);
        mAddressTv = view.findViewById(R.id.contact_address);
        mDetailAddEt = view.findViewById(R.id.contact_detail_address);
        // Delete only hides this view with GONE; it stays in its parent and keeps its typed
        // values, so a caller walking the parent's children still sees it unless it checks
        // visibility.
        mDeleteTv.setOnClickListener(v -> setVisibility(GONE));
        // The layout was inflated with a null parent, so match-parent width and wrap-content
        // height are supplied here.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTopViewGONE() {
        mTopView.setVisibility(GONE);
    }

    public void setDeleteContactGONE() {
        mDeleteTv.setVisibility(GONE);
    }

    public void setAddressLayOnClick(OnClickListener listener) {
        mAddressLay.setOnClickListener(listener);
    }

    public void setAddressText(String text) {
        mAddressTv.setText(text);
        // Null or empty text marks the area as not chosen; for example setAddressText("") clears
        // the chosen state.
        mAddressChosen = !TextUtils.isEmpty(text);
    }

    public void setAddressTextColor(int color) {
        mAddressTv.setTextColor(color);
    }

    /** 姓名、电话、地区、详细地址都已填写 */
    public boolean isAllHaveValue() {
        // Name, phone and detail address are trimmed by their getters, so input of only spaces
        // counts as empty.
        return !TextUtils.isEmpty(getName()) && !TextUtils.isEmpty(getPhone()) && mAddressChosen
                && !TextUtils.isEmpty(getDetailAdd());
    }

    public String getName() {
        return mNameEt.getText().toString().trim();
    }

    public String getPhone() {
        return mPhoneEt.getText().toString().trim();
    }

    public String getDetailAdd() {
        return mDetailAddEt.getText().toString().trim();
    }
}
