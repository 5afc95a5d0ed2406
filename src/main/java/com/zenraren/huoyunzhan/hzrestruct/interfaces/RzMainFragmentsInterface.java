/*
 * Empty interface that declares no methods.
 */
package com.zenraren.huoyunzhan.hzrestruct.interfaces;

public interface RzMainFragmentsInterface {
}
