/*
 * Builds the PIN keypad screen: it inflates a layout, looks up each required child view by id,
 * wraps the found views in a PinBinding and shows its root. If any lookup returns null, the code
 * skips the rest of setup and throws a NullPointerException whose message ends with that view's
 * resource name. Once binding succeeds, the back image, the delete row and each digit row get a
 * click listener built around this activity. appendPin grows the PinView text and depends on
 * binding, which only a successful onCreate assigns.
 */
package com.garvanix.android.ui.pin

import android.view.View
import androidx.viewbinding.ViewBindings
import app.databinding.PinBinding
import app.injection.pin.PinBackOrBoaSubmitListener as BackClickListener
import app.injection.pin.PinDeleteOrCaptureClickListener as DeleteClickListener
import app.injection.pin.ToggleClickListener as EightClickListener
import app.injection.pin.PINActivityAltClickListener as FiveClickListener
import app.injection.pin.CaptureIdClickListener as FourClickListener
import app.injection.pin.PinOrBoaClickListener as NineClickListener
import app.injection.pin.PINOrFinishClickListener as OneClickListener
import app.injection.pin.PINActivityBase
import app.injection.pin.MultiActionClickListener as SevenClickListener
import app.injection.pin.PINActivityClickListener as SixClickListener
import app.injection.pin.PINOrQRScanClickListener as ThreeClickListener
import app.injection.pin.PINOrFinishAltClickListener as TwoClickListener
import app.injection.pin.PinOrBoaValidateClickListener as ZeroClickListener
import app.strings.StringDecoder
import app.util.trimmedText
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import carbon.widget.FrameLayout
import com.chaos.view.PinView

class PINActivity : PINActivityBase() {

    /**
     * Assigned only after every lookup has succeeded, so reading it before onCreate finishes
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view is inflated with no parent and attachToRoot false, so it is attached only by
        // the later setContentView call.
        val view = layoutInflater.inflate(2131624054, null, false)
        // Id of the view being looked up; reported if that view is missing from the layout
        var missingId = 2131427574
        // A failed lookup leaves the block through return@bind and reaches the throw below, and
        // missingId then holds that lookup's id, because each id is stored just before its lookup.
        // A run that gets all the way through returns from onCreate instead.
        run bind@{
            val ivBack = ViewBindings.findChildViewById<View>(view, 2131427574) as AppCompatImageView? ?: return@bind
            missingId = 2131427584
            val llDelete = ViewBindings.findChildViewById<View>(view, 2131427584) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427610
            val llEight = ViewBindings.findChildViewById<View>(view, 2131427610) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427616
            val llFive = ViewBindings.findChildViewById<View>(view, 2131427616) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427617
            val llFour = ViewBindings.findChildViewById<View>(view, 2131427617) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427634
            val llNine = ViewBindings.findChildViewById<View>(view, 2131427634) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427640
            val llOne = ViewBindings.findChildViewById<View>(view, 2131427640) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427675
            val llSeven = ViewBindings.findChildViewById<View>(view, 2131427675) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427678
            val llSix = ViewBindings.findChildViewById<View>(view, 2131427678) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427683
            val llThree = ViewBindings.findChildViewById<View>(view, 2131427683) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427685
            val llTwo = ViewBindings.findChildViewById<View>(view, 2131427685) as LinearLayoutCompat? ?: return@bind
            missingId = 2131427701
            val llZero = ViewBindings.findChildViewById<View>(view, 2131427701) as LinearLayoutCompat? ?: return@bind
            missingId = 2131428077
            // This lookup only requires the view to exist; the result is not kept and is not
            // passed to PinBinding.
            ViewBindings.findChildViewById<View>(view, 2131428077) as FrameLayout? ?: return@bind
            missingId = 2131428412
            // Like the previous lookup, this one is a presence check only.
            ViewBindings.findChildViewById<View>(view, 2131428412) as AppCompatImageView? ?: return@bind
            missingId = 2131430409
            val pinView = ViewBindings.findChildViewById<View>(view, 2131430409) as PinView? ?: return@bind

            // The root is cast to LinearLayoutCompat, so a root of another type throws
            // ClassCastException here. The argument order must match PinBinding's constructor,
            // because most of these parameters share one type and a swap would still compile.
            binding = PinBinding(
                view as LinearLayoutCompat,
                ivBack, llDelete, llEight, llFive, llFour, llNine,
                llOne, llSeven, llSix, llThree, llTwo, llZero, pinView
            )
            setContentView(binding.root)

            binding.ivBack.setOnClickListener(BackClickListener(this, 0))
            binding.llDelete.setOnClickListener(DeleteClickListener(this, 0))
            binding.llOne.setOnClickListener(OneClickListener(this, 0))
            binding.llTwo.setOnClickListener(TwoClickListener(this, 0))
            binding.llThree.setOnClickListener(ThreeClickListener(this, 0))
            binding.llFour.setOnClickListener(FourClickListener(this, 0))
            // The Five and Six listeners take only the activity, while the others also take 0.
            binding.llFive.setOnClickListener(FiveClickListener(this))
            binding.llSix.setOnClickListener(SixClickListener(this))
            binding.llSeven.setOnClickListener(SevenClickListener(this, 0))
            binding.llEight.setOnClickListener(EightClickListener(this, 0))
            binding.llNine.setOnClickListener(NineClickListener(this, 0))
            binding.llZero.setOnClickListener(ZeroClickListener(this, 0))
            // Without this return, a successful setup would run on into the throw below.
            return
        }
        // getResourceName returns a "package:type/entry" string, or throws
        // Resources.NotFoundException if the id is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(26959) + resourceName)
    }

    /**
     * If trimmedText() is non-empty, the text becomes that trimmed value followed by nuBa;
     * otherwise nuBa replaces it. For example, "12" plus "3" gives "123", and empty text plus "7"
     * gives "7". No length or digit check is made here.
     */
    fun appendPin(nuBa: String) {
        if (binding.pinView.trimmedText().isNotEmpty()) {
            binding.pinView.setText(
                "${binding.pinView.trimmedText()}${nuBa}")
        } else {
            binding.pinView.setText(nuBa)
        }
    }

    companion object {
        @JvmField
        val defaultValue: Int = 0
    }
}
