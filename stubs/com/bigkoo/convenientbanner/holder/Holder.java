// Stand-in for com.bigkoo:convenientbanner 2.0.5, holder.Holder (served by no registry).
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
