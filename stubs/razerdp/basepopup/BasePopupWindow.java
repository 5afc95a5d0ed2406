// Stand-in for BasePopup 2.x, razerdp.basepopup.BasePopupWindow (the served 3.1.8 has no onCreateContentView()).
// A PopupWindow whose content the subclass makes in onCreateContentView(), called from the constructor as in 2.x.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

public abstract class BasePopupWindow {

    /** told when the popup has closed */
    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final View mContentView;
    private int mOffsetX;
    private int mOffsetY;
    private int mPopupGravity = Gravity.NO_GRAVITY;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        mPopupWindow = new PopupWindow(width, height);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8f000000")));
        mContentView = onCreateContentView();
        mPopupWindow.setContentView(mContentView);
    }

    public abstract View onCreateContentView();

    public Context getContext() {
        return mContext;
    }

    public View createPopupById(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public View getContentView() {
        return mContentView;
    }

    /** the popup's background: a drawable id, 0 for none */
    public BasePopupWindow setBackground(int drawableId) {
        Drawable background = drawableId == 0 ? new ColorDrawable(Color.TRANSPARENT)
                : ContextCompat.getDrawable(mContext, drawableId);
        mPopupWindow.setBackgroundDrawable(background);
        return this;
    }

    public BasePopupWindow setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    public int getPopupGravity() {
        return mPopupGravity;
    }

    public BasePopupWindow setWidth(int width) {
        mPopupWindow.setWidth(width);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mPopupWindow.setOnDismissListener(onDismissListener);
        return this;
    }

    /** shows the popup by the anchor, placed by getPopupGravity() */
    public void showPopupWindow(View anchorView) {
        if (anchorView == null) {
            return;
        }
        mPopupWindow.showAsDropDown(anchorView, mOffsetX, mOffsetY, getPopupGravity());
    }

    /** shows the popup at a point of the screen */
    public void showPopupWindow(int x, int y) {
        View decor = mContentView != null && mContext instanceof android.app.Activity
                ? ((android.app.Activity) mContext).getWindow().getDecorView() : null;
        if (decor == null) {
            return;
        }
        mPopupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, x + mOffsetX, y + mOffsetY);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
