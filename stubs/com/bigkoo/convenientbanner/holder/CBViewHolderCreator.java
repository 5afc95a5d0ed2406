// Stand-in for com.bigkoo:convenientbanner 2.0.5, holder.CBViewHolderCreator (served by no registry).
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
