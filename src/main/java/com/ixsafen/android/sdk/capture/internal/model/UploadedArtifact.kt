/* Stand-in: the capture SDK's record of an uploaded capture (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.internal.model

/** A capture the SDK has uploaded. */
class UploadedArtifact
