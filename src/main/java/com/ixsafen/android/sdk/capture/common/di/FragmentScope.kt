package com.ixsafen.android.sdk.capture.common.di

import javax.inject.Scope

/**
 * One instance per fragment: bindings in this scope live as long as the fragment's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
