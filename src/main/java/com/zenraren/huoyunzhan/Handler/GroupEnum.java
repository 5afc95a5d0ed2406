/*
 * Lists the user groups, each carrying a numeric code from 1 to 10, a group key string and a
 * display description. Callers read these values through getters. The setters overwrite fields on
 * a shared enum constant, so any change is seen everywhere that constant is used for the rest of
 * the process.
 */
package com.zenraren.huoyunzhan.Handler;

public enum GroupEnum {

    CZ_SERVER(1, "CZ_SERVER","车主后台"),   //车主后台
    HZ(2, "HZ_SERVER","货主后台"),    //货主后台

    HYZ_W(3, "HYZ_SERVER_W","外部货运站后台"),    //外部货运站后台
    HYZ_N(4, "HYZ_SERVER_N","内部货运站后台"),    //内部货运站后台

    CRM(5, "CRM_SERVER","小二交平台"),    //小二交平台

    CZ_CLIENT(6, "CZ_CLIENT","车主用户"),      //车主用户
    HZ_CLIENT(7, "HZ_CLIENT","货主用户"),    //货主用户

    HYZ_CLIENT_N(8, "HYZ_CLIENT_N","内部货源站"),    //内部货源站
    HYZ_CLIENT_W(9, "HYZ_CLIENT_W","外部货源站"),    //外部货源站
    CRM_CLIENT(10, "CRM_CLIENT","交易员用户");         //交易员



    private int code;
    /**
     * Group key, which differs from the constant name for some entries; for example, HZ holds
     * HZ_SERVER.
     */
    private String group;
    private String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    GroupEnum(int code,String group,String description){
        this.code = code;
        this.group = group;
        this.description = description;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }




}
