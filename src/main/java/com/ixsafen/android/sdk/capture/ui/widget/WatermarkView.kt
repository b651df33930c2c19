/* Stand-in: the capture SDK's watermark view (outside code, not rebuilt); a plain empty view. */
package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WatermarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
