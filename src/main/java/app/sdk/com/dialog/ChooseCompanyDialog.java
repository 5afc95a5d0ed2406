/*
 * Shows settlement entries in an undimmed popup anchored to the top-right, with its card pushed
 * below a given view. The constructor inflates the layout, builds the list and styles the window.
 * show(View) waits for the anchor to be laid out, sets the card's top margin from its height, then
 * shows. A tap makes that entry the only selected one, reports it to the listener and dismisses.
 */
package app.sdk.com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.sdk.com.R;
import app.sdk.com.adapter.MChooseCompanyAdapter;
import app.sdk.com.model.WalletInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ChooseCompanyDialog extends Dialog {

    private CardView cardView;
    private RecyclerView recyclerView;
    private List<WalletInfoBean.SettlementUidBean> data;
    private MChooseCompanyAdapter mChooseCompanyAdapter;

    /**
     * Optional: when it is null, a tap still updates the selection and dismisses the dialog.
     */
    private ChooseCompanyDialog.OnClickListener onClickListener;
    private Context mContext;


    public interface OnClickListener {
        void onClick(WalletInfoBean.SettlementUidBean bean);
    }

    public ChooseCompanyDialog(Context context, List<WalletInfoBean.SettlementUidBean> list) {
        super(context);

        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.dialog_choose_company);
        mContext = context;
        data = list;

        recyclerView = findViewById(R.id.recyclerView);
        cardView = findViewById(R.id.cardView);

        // Runs after recyclerView is found, because it sets the layout manager and adapter on that
        // view.
        initRecyclerView(list);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_tranlate);//去掉背景
            window.setWindowAnimations(R.style.FadeDialog);
            window.setDimAmount(0f);//去除dialog背景蒙层
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.END | Gravity.TOP;//顶部居右不可设置居左
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            // On API 21 and up the status bar is made transparent and the decor view is laid out
            // fullscreen behind it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//改变状态栏颜色
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    private void initRecyclerView(List<WalletInfoBean.SettlementUidBean> list) {

        mChooseCompanyAdapter = new MChooseCompanyAdapter(R.layout.item_choose_company, list);
        mChooseCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem returns null for a position outside the data, and this check skips that
                // case.
                WalletInfoBean.SettlementUidBean uidBean = mChooseCompanyAdapter.getItem(position);
                if (uidBean != null) {
                    // Clearing every flag first keeps at most one entry selected, and the adapter
                    // shows that entry in red.
                    for (int i = 0; i < mChooseCompanyAdapter.getData().size(); i++) {
                        mChooseCompanyAdapter.getData().get(i).setSelect(false);
                    }

                    uidBean.setSelect(true);
                    // Rebinds all rows so that both the previously selected entry and the newly
                    // selected one repaint.
                    mChooseCompanyAdapter.notifyItemRangeChanged(0, mChooseCompanyAdapter.getData().size());

                    if (onClickListener != null) {
                        onClickListener.onClick(uidBean);
                    }
                    dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mChooseCompanyAdapter);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Call this instead of show() so the card is placed below the anchor view.
     */
    public void show(final View view) {
        // Posting defers the work until the anchor has been laid out, so getHeight is not 0 on a
        // freshly inflated view.
        view.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cardView.getLayoutParams(); //取控件当前的布局参数
                // For an anchor 120 px high, the card starts 130 px down. The cast assumes the
                // card's parent is a LinearLayout.
                linearParams.topMargin = view.getHeight() + 10;
                cardView.setLayoutParams(linearParams); //使设置好的布局参数应用到cardView上
                show();
            }
        });
    }

}
