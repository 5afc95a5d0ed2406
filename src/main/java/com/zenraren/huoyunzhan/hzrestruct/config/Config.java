/*
 * Holds fixed string values for user role, platform, login entrance and organization type as
 * public constants.
 */
package com.zenraren.huoyunzhan.hzrestruct.config;

public class Config {
    //用户角色类型，GOODS_OWNER是货主
    public static final String USER_ROLE_TYPE = "GOODS_OWNER";
    //平台类型，固定为HSWL
    public static final String PLATFORM_TYPE = "HSWL";
    //登录入口，固定为HZ_APP
    public static final String LOGIN_ENTRANCE = "HZ_APP";
    //货主的组织类型
    public static final String ORGANIZATION_TYPE = "ZJHS";
}
