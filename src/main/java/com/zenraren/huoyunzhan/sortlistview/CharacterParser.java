/*
 * A single shared instance turns Chinese text into lowercase Latin letters with all spaces
 * removed, using ICU Transliterator.
 */
package com.zenraren.huoyunzhan.sortlistview;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音(小写、无空格), 用于按首字母排序; 非汉字原样保留(转为小写 ASCII)
 */
public class CharacterParser {
    private static CharacterParser characterParser = new CharacterParser();
    private Transliterator transliterator;

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * 得到一句汉字的拼音, 如 "北京" 得到 "beijing"
     */
    public String getSelling(String chs) {
        // Null input gives an empty string instead of throwing.
        if (chs == null) {
            return "";
        }
        // The transliterator is built on the first call and reused after that.
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
