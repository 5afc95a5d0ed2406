/*
 * Checks with sample inputs the StringUtils rules for verify codes, passwords and address parts,
 * and how RegularExpression.changeUnDouble cleans amount text.
 */
package com.zenraren.huoyunzhan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules that the log-in and address screens rest on, and the amount cleaning in RegularExpression. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void verifyCodeAndPasswordRules() {
        assertTrue(StringUtils.isVerifyCode("0427"));
        // Three digits are refused where four pass, and null is refused without an exception.
        assertFalse(StringUtils.isVerifyCode("427"));
        assertFalse(StringUtils.isVerifyCode(null));
        assertTrue(StringUtils.isLoginPwd("abc123"));
        // Five characters are refused where six pass, and a space is refused even at seven
        // characters.
        assertFalse(StringUtils.isLoginPwd("abc12"));
        assertFalse(StringUtils.isLoginPwd("abc 123"));
    }

    @Test
    public void changeUnDoubleDropsTrailingPointAndLettersButKeepsADecimal() {
        assertEquals("12", RegularExpression.changeUnDouble("12."));
        // Trailing letters are dropped the same way as a trailing dot.
        assertEquals("12", RegularExpression.changeUnDouble("12a"));
        assertEquals("12.5", RegularExpression.changeUnDouble("12.5"));
    }

    @Test
    public void addressParts() {
        // A null first part is skipped, and the remaining two are joined by the separator.
        assertEquals("江苏省,南京市", StringUtils.appendAddress(null, "江苏省", "南京市", ","));
        // Parts are split on hyphens: subCityArea drops the first part, subArea keeps only the
        // last, and an input without a hyphen gives an empty string.
        assertEquals("南京市鼓楼区", StringUtils.subCityArea("江苏省-南京市-鼓楼区"));
        assertEquals("鼓楼区", StringUtils.subArea("江苏省-南京市-鼓楼区"));
        assertEquals("", StringUtils.subArea("南京市"));
    }
}
