// Stand-in for the com.hs.getpicture module (served by no registry): impl.OnCompressListener, Luban's callback.
package com.hs.getpicture.impl;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
