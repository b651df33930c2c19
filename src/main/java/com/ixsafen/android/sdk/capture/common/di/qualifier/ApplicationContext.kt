package com.ixsafen.android.sdk.capture.common.di.qualifier

import javax.inject.Qualifier

/**
 * Marks an injected Context as the application's, not an Activity's.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
