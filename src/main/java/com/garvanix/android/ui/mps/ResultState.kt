package com.garvanix.android.ui.mps

import androidx.lifecycle.LiveData
import app.mps.actions.FlowActionHandler
import com.garvanix.android.models.Event
import com.garvanix.android.models.GenericUserData

/** A request's state as the confirm screen's observers read it: running, answered, or failed. */
sealed class ResultState {
    class Loading(val flag: Boolean) : ResultState()
    class Success(val data: GenericUserData) : ResultState()
    class Error(val message: String) : ResultState()
}

/** Shows [message] in the confirm screen's error dialog. */
fun LiveData<Event<String>>.handleErrorEvent(activity: MPSConfirmActivity, message: String) {
    FlowActionHandler(activity, 0).invoke(message)
}
