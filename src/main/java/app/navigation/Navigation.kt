package app.navigation

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator

/** Leaves the screen on top and goes back to the one before it. */
fun Navigator.navigateBack() = exitCurrentScreen()
