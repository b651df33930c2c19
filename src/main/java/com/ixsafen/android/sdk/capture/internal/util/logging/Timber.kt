package com.ixsafen.android.sdk.capture.internal.util.logging

/**
 * The SDK logs through Timber (com.jakewharton.timber), which it ships under this package.
 */
typealias Timber = timber.log.Timber
