package com.zenraren.huoyunzhan.impl;

/**
 * 常用对话框回调
 */
public interface ChooseDialogCallBack {
    //填充当前点击的对话框
    void chooseData(String title, String text);
}
