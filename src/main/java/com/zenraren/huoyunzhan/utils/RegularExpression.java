/*
 * Validates and strips user-typed text with regular expressions. Each method recompiles its
 * pattern into the two shared static fields. changeUnNumber and changeUnDouble then read the
 * matcher that their isUnNumber or isPoint call left there, so those calls must keep their order.
 */
package com.zenraren.huoyunzhan.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularExpression {
    private static Pattern pattern;
    private static Matcher matcher;

    //汉字
    private static final String  UNCHINESE=".*[\\u4e00-\\u9fa5]+";

    //非字母数字@点
    private static final String  RULEPASS="[^A-Za-z0-9@\\.]+";

    //非0-9
    private static final String  UNNUMBER="\\D";

    //结尾的点
    private static final String  POINT="\\.$";

    public static Boolean isAccount(String str){
        pattern=Pattern.compile(".*[^A-Z\\a-z0-9@\\.]+");
        matcher=pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Deletes every run of characters other than letters, digits, @ and dot, so "a b#1@x" becomes
     * "ab1@x".
     */
    public static String changeAccount(String str){
        pattern=Pattern.compile(RULEPASS);
        matcher=pattern.matcher(str);
        return matcher.replaceAll("");
    }

    public static Boolean isPassword(String str){
        pattern=Pattern.compile(UNCHINESE);
        matcher=pattern.matcher(str);
        return matcher.matches();
    }
    public static String changePassword(String str){
        // substring(2) drops the leading ".*" and leaves only the ideograph range, so every run of
        // Chinese characters is removed wherever it sits.
        pattern=Pattern.compile(UNCHINESE.substring(2,UNCHINESE.length()));
        matcher=pattern.matcher(str);
        return matcher.replaceAll("");
    }

    public static Boolean isUnNumber(String str){
        pattern=Pattern.compile(UNNUMBER);
        matcher=pattern.matcher(str);
        return matcher.matches();
    }
    public static String changeUnNumber(String str){
        // matches() is true only for a single non-digit character. find() on the reset matcher
        // catches a non-digit anywhere, so "12a3" gives "123".
        if (isUnNumber(str) || matcher.reset().find()){
            return matcher.replaceAll("");
        }else {
            return str;
        }

    }

    public static Boolean isPoint(String str){
        pattern=Pattern.compile(POINT);
        matcher=pattern.matcher(str);
        return matcher.matches();
    }
    public static String changeUnDouble(String str){
            if (isUnNumber(str) || matcher.reset().find()){
                // isPoint swaps the shared matcher to the end-dot pattern, so find() here means
                // the text ends in a dot and only that dot is removed: "12." becomes "12".
                if (isPoint(str) || matcher.reset().find()){
                    pattern=Pattern.compile(POINT);
                    matcher=pattern.matcher(str);
                    return matcher.replaceAll("");
                }else {
                    // Spares the point, so a decimal such as 12.5 keeps it.
                    pattern=Pattern.compile("[^0-9\\.]");
                    matcher=pattern.matcher(str);
                    return matcher.replaceAll("");
                }

            }else {
                return str;
            }

    }

}
