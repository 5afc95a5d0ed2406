/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;

public class VersionUpdateViewModel extends BaseViewModel {
}
