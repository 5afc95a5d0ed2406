/*
 * Turns BaseActivity into a data-binding activity. onCreate inflates the subclass layout into
 * binding, paints the status bar, then calls init, so subclasses can already use binding inside
 * init. It also switches isDarkTextColor to true, which the parent's onCreate reads before the
 * layout is set. A launcher wraps any extras under the "params" key.
 */
package app.sdk.com.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaeger.library.StatusBarUtil;

public abstract class BaseDBActivity<DB extends ViewDataBinding> extends BaseActivity {

    /**
     * This stays null when inflateContentView returns 0, because no layout is bound then.
     */
    public DB binding;

    /**
     * 返回布局id
     *
     * @return id
     */
    protected abstract int inflateContentView();

    /**
     * 業务处理
     */
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resId = inflateContentView();
        if (resId != 0) {
            binding = DataBindingUtil.setContentView(this, resId);
        }
        // A non-zero colour is applied with an alpha of 0. Zero, which getStatusColor returns by
        // default, makes the status bar translucent instead.
        if (getStatusColor() != 0) {
            StatusBarUtil.setColor(this, getStatusColor(), 0);
        } else {
            StatusBarUtil.setTranslucent(this);
        }
        init();
    }


    private void setStatusBar() {
        if (getStatusColor() != 0) {
            StatusBarUtil.setColor(this, getStatusColor());
        } else {
            StatusBarUtil.setTranslucent(this);
        }
    }

    public void setStatusBar(int resId) {
        if (resId != 0) {
            StatusBarUtil.setColor(this, resId);
        }
    }

    /**
     * 设置狀態欄顔色
     *
     * @return colorId
     */
    public int getStatusColor() {
        return 0;
    }


    /**
     * 启动另外一个activity
     *
     * @param targetActivity 目标activity
     * @param data           需要传递过去的数据 （第一个参数为键：必须是String 第二个参数为值：两个对象 必须是基本数据类型） 过去后使用getIntent().getBundleExtra("params").getString("key");或者getInt("key")方式取得
     */
    public void startAnotherActivity(Class targetActivity, Bundle data) {
        // A null Bundle starts the target with no extras. Otherwise the receiver must read the
        // bundle with getBundleExtra("params").
        if (data == null) {
            this.startActivity(new Intent(this, targetActivity));
        } else {
            this.startActivity(new Intent(this, targetActivity).putExtra("params", data));
        }
    }

    /**
     * 获取dataBinding中的context
     * @return 当前activity
     */
    public BaseDBActivity getContext(){
        return this;
    }

    /**
     * 设置当前页面状态栏文字样式是否为深色
     *
     */
    @Override
    protected boolean isDarkTextColor() {
        return true;
    }


}
