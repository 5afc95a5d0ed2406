// Stand-in for the com.hs.getpicture module (served by no registry): impl.IGetPictureCallBack, told the local
// path of the picture that the camera took or the album gave.
package com.hs.getpicture.impl;

public interface IGetPictureCallBack {

    void displayImage(String path);
}
