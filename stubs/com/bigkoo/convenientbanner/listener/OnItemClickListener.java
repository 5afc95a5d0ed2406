// Stand-in for com.bigkoo:convenientbanner 2.0.5, listener.OnItemClickListener (served by no registry).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
