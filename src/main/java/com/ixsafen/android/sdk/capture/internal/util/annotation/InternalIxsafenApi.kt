package com.ixsafen.android.sdk.capture.internal.util.annotation

/**
 * Marks SDK declarations that are public for the SDK's own modules only and are not part of the
 * supported integration surface.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR)
annotation class InternalIxsafenApi
