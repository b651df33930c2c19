/*
 * Gives Gson the UserInactivitySession type at runtime, through this subclass's generic
 * superclass.
 */
package com.garvanix.android.ui.user_inactivity

import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.UserInactivitySession

class UserInactivitySessionTypeToken : TypeToken<UserInactivitySession>()
