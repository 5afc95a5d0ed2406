/*
 * A row with an icon and a non-editable TextView, configured from the EditChooseView styleable
 * attributes: a drawable, a hint and initial text. init applies whatever those attributes set. The
 * static getTitleName, setTitleName and setChangeListener take the view as their first argument,
 * the shape two-way data binding adapters use: the getter reads the text, the setter writes it
 * only when it differs, and the listener is called on each text change.
 */
package com.zenraren.huoyunzhan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenraren.huoyunzhan.R;

public class TextViewChooseItemView extends LinearLayout {
    private ImageView mImagIv;
    /**
     * Starts as "" but becomes null when the titlename attribute is absent, because
     * TypedArray.getString returns null then; init checks it with TextUtils.isEmpty.
     */
    public String titleName = "" ;
    private TextView mEt;
    protected Context mContext;
    /**
     * 0 means no drawable attribute was given, and the layout's own icon is kept.
     */
    private int drawableId;
    /**
     * Like titleName, null when the attribute is absent, which init checks before setting the
     * hint.
     */
    private String titleNameHint = "" ;

    /**
     * With no attributes, the fields keep their defaults: no icon change, an empty hint and no
     * text.
     */
    public TextViewChooseItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TextViewChooseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Attributes are read before init(), which applies them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditChooseView);
        drawableId = typedArray.getResourceId(R.styleable.EditChooseView_drwableId, 0);
        titleNameHint = typedArray.getString(R.styleable.EditChooseView_titleNameHint) ;
        titleName = typedArray.getString(R.styleable.EditChooseView_titlename);
        typedArray.recycle();
        init();
    }
    private void init() {
        View view = View.inflate(mContext, R.layout.layout_tv_choose_view, null);
        mImagIv = view.findViewById(R.id.id_iv);
        if(drawableId!=0){
            mImagIv.setImageResource(drawableId);
        }
        mEt = view.findViewById(R.id.id_tv);
        if(titleNameHint!=null){
            mEt.setHint(titleNameHint);
        }
        if(!TextUtils.isEmpty(titleName)){
            mEt.setText(titleName);
        }
        // The inflated root is added with full width and wrapped height, because inflating with a
        // null root leaves it without layout params.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        addView(view);
    }

    public void setEditText(String str) {
        // A null value, or the text already shown, leaves the current text unchanged.
        if(str != null && !str.equals(getEtStr())) {
            mEt.setText(str);
        }
    }

    /**
     * Returns "" instead of throwing when mEt has not been set.
     */
    public String getEtStr() {
        if(mEt != null) {
            return mEt.getText().toString() ;
        } else {
            return "";
        }
    }

    public TextView getmEt() {
        return mEt;
    }

    /**
     * The binding-side getter: returns the current text of the given view.
     */
    public static String getTitleName(TextViewChooseItemView tvTvChoosenEt) {
        return tvTvChoosenEt.getEtStr() ;
    }

    public static void setTitleName(TextViewChooseItemView tvTvChoosenEt, String etString) {
        tvTvChoosenEt.setEditText(etString);
    }

    /**
     * Passing null for the before, on and after callbacks leaves only the inverse listener, so the
     * binding reads the text back through getTitleName after each change.
     */
    public static void setChangeListener(TextViewChooseItemView tvTvChoosenEt, final InverseBindingListener inverseListenerEditText) {
        // The binding library's own text watcher calls the listener on every text change.
        TextViewBindingAdapter.setTextWatcher(tvTvChoosenEt.getmEt(), null, null, null, inverseListenerEditText);
    }

    private interface InverseListenerTitleName extends InverseBindingListener {

    }

}
