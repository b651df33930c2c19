/*
 * Gson TypeToken subclass that fixes Provider as its type argument, so getType returns it at
 * runtime.
 */
package com.garvanix.android.ui_v2.one_time_pin.transactional.pay_bills

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Provider

class `DrataRoDialogFragmentV2$proceedToValidateBiller$$inlined$toBean$1` : TypeToken<Provider>()
