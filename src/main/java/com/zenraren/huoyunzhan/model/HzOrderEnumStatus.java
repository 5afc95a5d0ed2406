/*
 * Declares no fields or methods of its own, so it behaves exactly as BaseOption.
 */
package com.zenraren.huoyunzhan.model;

import com.zenraren.huoyunzhan.outsidehyz.model.BaseOption;

public class HzOrderEnumStatus extends BaseOption {
}
