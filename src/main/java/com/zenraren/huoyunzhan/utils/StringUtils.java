/*
 * Validates codes and passwords, cuts and joins hyphen-separated address text, compares addresses
 * and detects emoji. Every method is static and stateless, and all but hasEmoji deal with null or
 * empty text through TextUtils.isEmpty before anything else.
 */
package com.zenraren.huoyunzhan.utils;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isVerifyCode(String code){
        if(TextUtils.isEmpty(code)){
            return false;
        }
        // Requires exactly four ASCII digits: "0123" passes, while "123" or "12345" fails.
        if(!code.matches("^[0-9]{4}$")){
            return false;
        }
        return true;
    }

    public static boolean isLoginPwd(String pwd){
        if(TextUtils.isEmpty(pwd)){
            return false;
        }
        // Allows six to eleven letters or digits only, so "abc12" (five characters) fails, and so
        // does any symbol.
        if(!pwd.matches("^[0-9a-zA-Z]{6,11}$")){
            return false;
        }
        return true;
    }

    /*
    * 获取到某市
     */
    public static String subCityArea(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String[] addr;
        String result = "";
        if (address.contains("-")) {
            // Three or more parts keep the second and third, so "A-B-C" gives "BC". Two parts keep
            // both, so "A-B" gives "AB". Text without a hyphen gives "".
            addr = address.split("-");
            if (addr.length > 2) {
                result += addr[1];
                result += addr[2];
            } else if (addr.length > 1) {
                result += addr[0];
                result += addr[1];
            }
        }
        return result;
    }

    /*
    * 获取到区县
     */
    public static String subArea(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        String[] addr;
        String result = "";
        if (address.contains("-")) {
            // split drops trailing empty parts, so "A-B-" yields "B", the last non-empty segment.
            addr = address.split("-");
            result = addr[addr.length - 1];
        }
        return result;
    }

    /**
     * 拼接地址
     */
    public static String appendAddress(String detailAdd,String cityAdd,String areaAdd,String joinStr) {
        StringBuffer allAddress = new StringBuffer("");
        if (!TextUtils.isEmpty(detailAdd)) {
            allAddress.append(detailAdd);
        }
        if (!TextUtils.isEmpty(cityAdd)) {
            // The separator goes only between non-empty parts: (null, "C", "D", "/") gives "C/D".
            if (!TextUtils.isEmpty(allAddress.toString())) {
                allAddress.append(joinStr);
                allAddress.append(cityAdd);
            } else {
                allAddress.append(cityAdd);
            }
        }
        if (!TextUtils.isEmpty(areaAdd)) {
            if (!TextUtils.isEmpty(allAddress.toString())) {
                allAddress.append(joinStr);
                allAddress.append(areaAdd);
            } else {
                allAddress.append(areaAdd);
            }
        }

        return allAddress.toString();
    }

    public static boolean compareTwoStr(String address1,String address2){
        if (TextUtils.isEmpty(address1) || TextUtils.isEmpty(address2)) {
            // Concatenation turns null into "null", so null equals null and "" equals "", but null
            // does not equal "".
            return ("" + address1).equals("" + address2);
        }else {
            if (TextUtils.isEmpty(address1) || TextUtils.isEmpty(address2)) {
                return true;
            }else {
                return address1.equals(address2);
            }
        }
    }

    public static boolean hasEmoji(String content) {
        // The two surrogate ranges cover code points U+1F000 to U+1F7FF and the third covers
        // U+2600 to U+27FF. One hit anywhere returns true.
        if (java.util.regex.Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]").matcher(content).find()) {
            return true;
        }
        return false;
    }
}
