// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (served by no registry).
// A screen implements it to tell the screen adapter which side and size in dp it is drawn for.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
