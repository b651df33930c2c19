/* Stand-in: the capture SDK's bundle of one capture step's data (outside code, not rebuilt). */
package com.ixsafen.android.sdk.capture.flow

/** The data a capture step hands on once its permissions are granted. */
class CaptureStepDataBundle
