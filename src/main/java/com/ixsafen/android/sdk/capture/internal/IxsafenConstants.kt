/*
 * Groups internal constants: a zero error result code and seven string keys, covering session,
 * exception, config, remote config, upload result, bridge URL and exit code. The string keys are
 * declared null and get their values only when the object's initializer runs.
 */
package com.ixsafen.android.sdk.capture.internal

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

import hhk.g_2

internal object IxsafenConstants {
    /**
     * As a compile-time const, this value is inlined into callers, so reading it does not depend
     * on the string table.
     */
    @InternalIxsafenApi
    const val RESULT_ERROR = 0

    @InternalIxsafenApi
    @JvmField
    val IXSAFEN_SESSION_ID: String? = null

    @InternalIxsafenApi
    @JvmField
    val IXSAFEN_EXCEPTION_RESULT: String? = null

    @InternalIxsafenApi
    @JvmField
    val IXSAFEN_CONFIG: String? = null

    @InternalIxsafenApi
    @JvmField
    val IXSAFEN_REMOTE_CONFIG: String? = null

    @InternalIxsafenApi
    @JvmField
    val IXSAFEN_UPLOAD_RESULT: String? = null

    @InternalIxsafenApi
    @JvmField
    val IXSAFEN_BRIDGE_URL: String? = null

    @InternalIxsafenApi
    @JvmField
    val IXSAFEN_EXIT_CODE: String? = null

    // The string values are assigned to the fields above by the string table at class initialisation
    init {
        g_2.a(IxsafenConstants::class.java, 337)
    }
}
