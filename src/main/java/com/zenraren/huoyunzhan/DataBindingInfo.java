/*
 * Declares an empty class with no fields or methods.
 */
package com.zenraren.huoyunzhan;

public class DataBindingInfo {
}
