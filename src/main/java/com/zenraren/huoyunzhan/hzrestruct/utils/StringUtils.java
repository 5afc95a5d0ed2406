/*
 * Static string helpers for the signed request string, digit checks, list joining, clipboard
 * copying, zero padding, empty checks and exact decimal arithmetic on numeric strings. The methods
 * are independent; the only shared state is the SecureRandom that supplies the random part of the
 * request id.
 */
package com.zenraren.huoyunzhan.hzrestruct.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.utils.MD5Util;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.List;

public class StringUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * @Description:
     *      构建网络请求必须的签名认证串
     *
     * @param uid
     * @param tid
     * @return String
     */
    public static String getAuthorizationStr(String uid, String tid) {
        StringBuffer stringBuffer = new StringBuffer("");
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        if (TextUtils.isEmpty(tid)) {
            return "";
        }
        // The same millisecond value fills ts and starts rid, which then gets the random double's
        // decimal text appended. The hash is the MD5 of the uid, tid, rid and ts text built so far
        // and is appended last, so the field order here defines what is signed.
        String ts = String.valueOf(System.currentTimeMillis());
        String rid = ts + RANDOM.nextDouble();

        stringBuffer.append("uid=" + uid);
        stringBuffer.append("&tid=" + tid);
        stringBuffer.append("&rid=" + rid);
        stringBuffer.append("&ts=" + ts);
        stringBuffer.append("&hash=" + MD5Util.getMD5String(stringBuffer.toString()));
        return stringBuffer.toString();
    }


    public static boolean isNumber(String s){
        if (TextUtils.isEmpty(s)){
            return false;
        }
        // Empty input was rejected above, so only strings made entirely of ASCII digits pass;
        // signs, spaces and decimal points fail.
        return s.matches("[0-9]*");
    }

    public static String listToStringBySeparator(List list, char binding){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(binding);
        }
        // Each item is followed by the separator and the last character is cut off: [a, b] with
        // ',' builds "a,b," and returns "a,b".
        return list.isEmpty() ? "" : sb.toString().substring(0, sb.toString().length() - 1);
    }

    public static boolean copyStr(String pics){
        if (TextUtils.isEmpty(pics)){
            return false;
        }

        try {
            ClipData mClipData = ClipData.newPlainText("picOrder", pics);
            ClipboardManager cm = (ClipboardManager) HuoyunzhanApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            Log.e("error:", e.getMessage());
            return false;
        }
    }

    /**
     * @param originStr
     * @param lenth
     * @return java.lang.String
     * @Description: 位数不够在前面补0
     * <p/>
     */
    public static String frontCompWithZore(int originStr, int lenth) {
        // Pads with leading zeros but never truncates: (7, 3) gives "007", while (1234, 2) stays
        // "1234".
        return String.format("%0" + lenth + "d", originStr);
    }

    /**
     * @param str
     * @return boolean
     * @Description: 判断字符为是否一 null 或 空""
     * <p/>
     */
    public static boolean isEmpty(String str) {
        if (str == null) {
            return true;
        } else {
            // Whitespace-only strings and the literal text "null" also count as empty.
            return TextUtils.isEmpty(str.trim()) || str.equals("null");
        }
    }

    public static String multiplay(String first, String second) {
        // BigDecimal keeps exact digits, and the product's scale is the sum of the inputs' scales,
        // so "1.5" times "2.0" gives "3.00". Non-numeric text throws NumberFormatException.
        return new BigDecimal(first).multiply(new BigDecimal(second)).toString();
    }

    public static String add(String first, String second) {
        return new BigDecimal(first).add(new BigDecimal(second)).toString();
    }

    /**
     * 数值类型字符串格式化成位数不足用0补齐
     * @param str
     * @param count
     * @return
     */
    public static String formatTwoNumStr(String str, int count){
        // Only whole numbers parse: "5" with count 2 gives "05", while "5.0" throws
        // NumberFormatException.
        return String.format("%0" + count + "d", Integer.parseInt(str));
    }
}
