/*
 * Routes one callback value to one of three fragment actions, picked by `kind`. For kind 0 it
 * refills the QrScanFragment's bank list and then takes one of two routes. With a scanned Uri, it
 * decodes the image with ZXing, parses the text through EmvQrParser and EmvQrValidator, and builds
 * a TransactionDetail from their field maps. Without one, it reuses the fragment's stored
 * transactionDetail. Both routes apply the same validity checks before navigating to the dashboard
 * or showing an error dialog. Those field maps are read from the two objects after parse, so they
 * hold state between calls, and kind 1 and the other kinds each make one call on their fragment.
 */
package app.qrscan

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import app.application.ObveTraOtpFragment
import app.auth.EmvQrParser
import app.auth.EmvQrValidator
import app.auth.ErrorDialogManager
import app.redemption.ui.RedemptionFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.RGBLuminanceSource as LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.MultiFormatReader as Reader
import com.garvanix.android.R
import com.garvanix.android.models.Event
import com.garvanix.android.models.TransactionDetail
import com.garvanix.android.models.TransactionDetailData
import com.afollestad.materialdialogs.MaterialDialog as BottomSheetDialog2
import com.google.zxing.common.GlobalHistogramBinarizer as Binarizer
import strings.StringTable

/**
 * Callback shared by three screens. `kind` picks what `param` and `target` must be: 0 takes a List
 * for a QrScanFragment, 1 takes an Event for a RedemptionFragment, and any other value takes a
 * BottomSheetDialog2 for a ObveTraOtpFragment. A mismatch fails at the cast.
 */
class ReceiptActionHandler(
    val target: Fragment,
    val kind: Int
) : Function1<Any, Unit> {

    /**
     * The one unchecked cast is `res as Collection<Nothing>` below, which lets a List of unknown
     * element type be added to bankList; this annotation silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any) {
        // kind is a val set at construction, so a given instance takes the same branch on every
        // call, whatever param it receives.
        when (this.kind) {
            // Scanner callback: param is the fresh bank list, and target supplies the Uri, stored
            // detail, dialogs and navigation.
            0 -> {
                val res = param as List<*>
                val frag = target as QrScanFragment
                // Clearing before addAll replaces the list rather than appending to it. An empty
                // param leaves bankList empty, which later blocks every outcome of a successful
                // decode.
                frag.bankList.clear()
                frag.bankList.addAll(res as Collection<Nothing>)

                // A non-null Uri means an image was picked or captured and must be decoded here; a
                // null Uri falls through to the stored transactionDetail route further down.
                val uri = frag.scannedUri
                if (uri != null) {
                    // A missing stream, or one that does not decode to a bitmap, stops the
                    // scanner and shows the error dialog here.
                    val bmp = frag.requireContext().contentResolver.openInputStream(uri)?.use {
                        // decodeStream returns null for data it cannot turn into a bitmap, and
                        // `use` closes the stream whether decoding succeeds or throws.
                        BitmapFactory.decodeStream(it)
                    }
                    if (bmp == null) {
                        frag.stopScanner()
                        frag.showErrorDialog()
                        return
                    }
                    // Width and height size the pixel buffer. For a 640 by 480 image it holds
                    // 307200 ARGB ints.
                    val w = bmp.width
                    val h = bmp.height
                    val pixels = IntArray(w * h)
                    // Stride equals the width, so rows are written back to back, and row y starts
                    // at index y * w as RGBLuminanceSource expects.
                    bmp.getPixels(pixels, 0, w, 0, 0, w, h)
                    // RGBLuminanceSource turns each ARGB int into one luminance byte, giving a
                    // greyscale view of the bitmap.
                    val source = LuminanceSource(w, h, pixels)
                    // GlobalHistogramBinarizer picks one black/white threshold from a histogram of
                    // the whole image rather than per region.
                    val binaryBitmap = BinaryBitmap(Binarizer(source))
                    // A fresh MultiFormatReader is made per call, so no hints or state carry over
                    // between scans.
                    val reader = Reader()
                    val result = try {
                        // Passing null hints sets the reader to its default set of formats, so any
                        // supported barcode type can match, not only QR.
                        reader.setHints(null)
                        // decode throws one of the three exceptions caught below when no code is
                        // found or its contents do not check out.
                        reader.decode(binaryBitmap)
                    } catch (e: NotFoundException) {
                        // Each of the three ZXing failures yields a null result, which sends
                        // control to the stop-and-error branch further down.
                        e.message; null
                    } catch (e: ChecksumException) {
                        e.message; null
                    } catch (e: FormatException) {
                        e.message; null
                    }
                    if (result != null) {
                        val text = result.text
                        // Both objects parse the same text. The branches below read from
                        // EmvQrParser.parsedFields and EmvQrValidator.fields, so each must be
                        // parsed before its map is read.
                        EmvQrParser.parse(text)
                        EmvQrValidator.parse(text)
                        // data is a local alias for the parser's map, used throughout the first
                        // branch.
                        val data = EmvQrParser.parsedFields
                        // Positional nulls are the slots left to the constructor's defaults
                        val parsedDetail = if (data[StringTable.decode(6713)] == StringTable.decode(6710)) {
                            // Chosen when the parser's value under table entry 6713 equals entry
                            // 6710. Every slot but one comes from the parser's map, and the entry
                            // 6715 value is taken from EmvQrValidator instead. The 6713 value is
                            // passed at two positions.
                            TransactionDetail(
                                TransactionDetailData(
                                    data[StringTable.decode(6724)] as String?,
                                    data[StringTable.decode(6725)] as String?,
                                    data[StringTable.decode(6721)] as String?,
                                    data[StringTable.decode(6723)] as String?,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    data[StringTable.decode(6726)] as String?,
                                    data[StringTable.decode(6720)] as String?,
                                    data[StringTable.decode(6709)] as String?,
                                    data[StringTable.decode(6727)] as String?,
                                    null,
                                    null,
                                    null,
                                    null,
                                    data[StringTable.decode(6718)] as String?,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    data[StringTable.decode(6725)] as String?,
                                    data[StringTable.decode(6717)] as String?,
                                    data[StringTable.decode(6716)] as String?,
                                    null,
                                    data[StringTable.decode(6713)] as String?,
                                    null,
                                    data[StringTable.decode(6722)] as String?,
                                    null,
                                    null,
                                    data[StringTable.decode(6719)] as String?,
                                    null,
                                    null,
                                    null,
                                    EmvQrValidator.fields[StringTable.decode(6715)] as String?,
                                    data[StringTable.decode(6707)] as String?,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    data[StringTable.decode(6713)] as String?,
                                    null
                                )
                            )
                        } else if (data[StringTable.decode(6713)] == StringTable.decode(6728)) {
                            // Chosen when the parser's 6713 value equals entry 6728. Values come
                            // from EmvQrValidator.fields, and each null or absent one is replaced
                            // by entry 6744. The first slot prefers the 6724 value, then 6722,
                            // then the fallback. With 6724 absent and 6722 present, it gets the
                            // 6722 value.
                            val merchantName =
                                EmvQrValidator.fields.toList().firstOrNull { it.first == StringTable.decode(6724) }?.second as String?
                            val storeLabel =
                                EmvQrValidator.fields.toList().firstOrNull { it.first == StringTable.decode(6722) }?.second as String?
                            val fallback = StringTable.decode(6744)
                            // firstOrNull over a map's pairs finds at most one match per key, so
                            // the lookups above agree with the indexed lookups on this map.
                            val fields = EmvQrValidator.fields
                            // The `?: fallback` only covers null or absent values; a present value
                            // that is not a String still fails at its `as String?` cast.
                            TransactionDetail(
                                TransactionDetailData(
                                    merchantName ?: storeLabel ?: fallback,
                                    fields[StringTable.decode(6725)] as String? ?: fallback,
                                    fields[StringTable.decode(6721)] as String? ?: fallback,
                                    fields[StringTable.decode(6723)] as String? ?: fallback,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    fields[StringTable.decode(6720)] as String? ?: fallback,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    fields[StringTable.decode(6743)] as String? ?: fallback,
                                    fields[StringTable.decode(6742)] as String? ?: fallback,
                                    fields[StringTable.decode(6718)] as String? ?: fallback,
                                    fields[StringTable.decode(6741)] as String? ?: fallback,
                                    null,
                                    null,
                                    null,
                                    null,
                                    fields[StringTable.decode(6725)] as String? ?: fallback,
                                    fields[StringTable.decode(6717)] as String? ?: fallback,
                                    fields[StringTable.decode(6716)] as String? ?: fallback,
                                    fields[StringTable.decode(6740)] as String? ?: fallback,
                                    fields[StringTable.decode(6713)] as String? ?: fallback,
                                    fields[StringTable.decode(6723)] as String? ?: fallback,
                                    fields[StringTable.decode(6722)] as String? ?: fallback,
                                    fields[StringTable.decode(6724)] as String? ?: fallback,
                                    fields[StringTable.decode(6739)] as String? ?: fallback,
                                    fields[StringTable.decode(6719)] as String? ?: fallback,
                                    fields[StringTable.decode(6738)] as String? ?: fallback,
                                    fields[StringTable.decode(6737)] as String? ?: fallback,
                                    fields[StringTable.decode(6708)] as String? ?: fallback,
                                    fields[StringTable.decode(6715)] as String? ?: fallback,
                                    fields[StringTable.decode(6707)] as String? ?: fallback,
                                    fields[StringTable.decode(6736)] as String? ?: fallback,
                                    fields[StringTable.decode(6735)] as String? ?: fallback,
                                    fields[StringTable.decode(6734)] as String? ?: fallback,
                                    fields[StringTable.decode(6733)] as String? ?: fallback,
                                    fields[StringTable.decode(6732)] as String? ?: fallback,
                                    fields[StringTable.decode(6731)] as String? ?: fallback,
                                    fields[StringTable.decode(6730)] as String? ?: fallback,
                                    fields[StringTable.decode(6729)] as String? ?: fallback
                                )
                            )
                        } else {
                            // Every other parser type value lands here. It maps the same
                            // EmvQrValidator keys into the same slots as the branch above, but
                            // with no fallback, so absent values stay null.
                            val merchantName =
                                EmvQrValidator.fields.toList().firstOrNull { it.first == StringTable.decode(6724) }?.second as String?
                            val storeLabel =
                                EmvQrValidator.fields.toList().firstOrNull { it.first == StringTable.decode(6722) }?.second as String?
                            val fields = EmvQrValidator.fields
                            // The first slot is the 6724 value, or the 6722 value if 6724 is
                            // absent, or null if both are.
                            TransactionDetail(
                                TransactionDetailData(
                                    merchantName ?: storeLabel,
                                    fields[StringTable.decode(6725)] as String?,
                                    fields[StringTable.decode(6721)] as String?,
                                    fields[StringTable.decode(6723)] as String?,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    fields[StringTable.decode(6720)] as String?,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    fields[StringTable.decode(6743)] as String?,
                                    fields[StringTable.decode(6742)] as String?,
                                    fields[StringTable.decode(6718)] as String?,
                                    fields[StringTable.decode(6741)] as String?,
                                    null,
                                    null,
                                    null,
                                    null,
                                    fields[StringTable.decode(6725)] as String?,
                                    fields[StringTable.decode(6717)] as String?,
                                    fields[StringTable.decode(6716)] as String?,
                                    fields[StringTable.decode(6740)] as String?,
                                    fields[StringTable.decode(6713)] as String?,
                                    fields[StringTable.decode(6723)] as String?,
                                    fields[StringTable.decode(6722)] as String?,
                                    fields[StringTable.decode(6724)] as String?,
                                    fields[StringTable.decode(6739)] as String?,
                                    fields[StringTable.decode(6719)] as String?,
                                    fields[StringTable.decode(6738)] as String?,
                                    fields[StringTable.decode(6737)] as String?,
                                    fields[StringTable.decode(6708)] as String?,
                                    fields[StringTable.decode(6715)] as String?,
                                    fields[StringTable.decode(6707)] as String?,
                                    fields[StringTable.decode(6736)] as String?,
                                    fields[StringTable.decode(6735)] as String?,
                                    fields[StringTable.decode(6734)] as String?,
                                    fields[StringTable.decode(6733)] as String?,
                                    fields[StringTable.decode(6732)] as String?,
                                    fields[StringTable.decode(6731)] as String?,
                                    fields[StringTable.decode(6730)] as String?,
                                    fields[StringTable.decode(6729)] as String?
                                )
                            )
                        }

                        // With an empty bankList, a decoded code leads to nothing: no navigation,
                        // no dialog, and the scanner keeps running.
                        if (!frag.bankList.isEmpty()) {
                            // The error appears only when both checks fail; if either passes,
                            // control moves on to the field checks below.
                            if (!EmvQrParser.isValidPhilippinePayment() && !EmvQrValidator.isValid()) {
                                frag.stopScanner()
                                val sheet = ErrorDialogManager.currentSheet
                                // ActionInvoker(frag, 0) is passed as the dialog's callback, along
                                // with the invalid-QR message; the scanner is stopped first.
                                ErrorDialogManager.showErrorDialogWithDefaults(
                                    null,
                                    frag.getString(R.string.validation_error_valid_qr_code),
                                    ActionInvoker(frag, 0),
                                    null,
                                    9
                                )
                            } else {
                                // A null or zero-length value under entry 6708 counts as missing.
                                // It leads to an error only when the validator's 6713 value equals
                                // entry 6712.
                                val merchantName = EmvQrValidator.fields.get(StringTable.decode(6708)) as CharSequence?
                                if ((merchantName == null || merchantName.length == 0) && EmvQrValidator.fields.get(StringTable.decode(6713)) == StringTable.decode(6712)) {
                                    frag.showErrorDialog()
                                } else {
                                    // When the parser's 6713 value equals entry 6710, its 6709
                                    // value must equal entry 6706, or the scan is rejected.
                                    if (EmvQrParser.parsedFields.get(StringTable.decode(6713)) == StringTable.decode(6710) && EmvQrParser.parsedFields.get(StringTable.decode(6709)) != StringTable.decode(6706)) {
                                        frag.showErrorDialog()
                                    } else if (EmvQrValidator.fields.get(StringTable.decode(6713)) == StringTable.decode(6712)) {
                                        // When the validator's type equals entry 6712, a non-empty
                                        // value under entry 6707 is needed before navigating.
                                        val transactionRef = EmvQrValidator.fields.get(StringTable.decode(6707)) as CharSequence?
                                        if (transactionRef == null || transactionRef.length == 0) {
                                            frag.showErrorDialog()
                                        } else {
                                            // parsedDetail is whichever of the three
                                            // TransactionDetail builds ran above.
                                            frag.navigateToDashboard(parsedDetail)
                                        }
                                    } else {
                                        // Types other than 6712 that pass the checks above
                                        // navigate with no further field check.
                                        frag.navigateToDashboard(parsedDetail)
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when decode threw one of the caught exceptions. The scanner is
                        // stopped before the error dialog appears.
                        frag.stopScanner()
                        frag.showErrorDialog()
                    }
                } else {
                    // Without a Uri, the fragment's stored detail stands in for a freshly built
                    // one, and no parse call happens in this route.
                    val detail = frag.transactionDetail
                    if (detail != null) {
                        // Each line prints a table-entry prefix followed by one detail field to
                        // standard output. A null field is appended as the text "null".
                        System.out.println(StringBuilder(StringTable.decode(6745)).append(detail.data.merchantMobileNumber).toString())
                        System.out.println(StringBuilder(StringTable.decode(6746)).append(detail.data.contactDetails).toString())
                        System.out.println(StringBuilder(StringTable.decode(6747)).append(detail.data.loyaltyOrSubscriberNumber).toString())
                        System.out.println(StringBuilder(StringTable.decode(6748)).append(detail.data.loyaltyCardNumber).toString())
                        System.out.println(StringBuilder(StringTable.decode(6749)).append(detail.data.customerLabel).toString())
                        System.out.println(StringBuilder(StringTable.decode(6750)).append(detail.data.paymentSystemId).toString())
                        System.out.println(StringBuilder(StringTable.decode(6751)).append(detail.data.merchantCity).toString())
                        System.out.println(StringBuilder(StringTable.decode(6752)).append(detail.data.merchantCategoryCode).toString())
                        System.out.println(StringBuilder(StringTable.decode(6753)).append(detail.data.paymentType).toString())

                        // No parse runs in this route, so these checks see whatever state
                        // EmvQrParser and EmvQrValidator already hold. The branches are ordered
                        // the other way round from the scanned route, with success first.
                        if (EmvQrParser.isValidPhilippinePayment() || EmvQrValidator.isValid()) {
                            // The condition below parses as (name present) || (type differs from
                            // 6712). It is the opposite of the scanned route's error condition, so
                            // a type-6712 detail without a 6708 value goes to the error at the
                            // end.
                            val merchantName = EmvQrValidator.fields.get(StringTable.decode(6708)) as CharSequence?
                            if (merchantName != null && merchantName.length != 0 || EmvQrValidator.fields.get(StringTable.decode(6713)) != StringTable.decode(6712)) {
                                // Same parser-side rule as the scanned route: type 6710 needs its
                                // 6709 value to equal entry 6706.
                                if (EmvQrParser.parsedFields.get(StringTable.decode(6713)) == StringTable.decode(6710) && EmvQrParser.parsedFields.get(StringTable.decode(6709)) != StringTable.decode(6706)) {
                                    frag.showErrorDialog()
                                } else {
                                    // Type 6712 needs a non-empty value under entry 6707. Any
                                    // other type that got this far navigates directly.
                                    if (EmvQrValidator.fields.get(StringTable.decode(6713)) == StringTable.decode(6712)) {
                                        val transactionRef = EmvQrValidator.fields.get(StringTable.decode(6707)) as CharSequence?
                                        if (transactionRef == null || transactionRef.length == 0) {
                                            frag.showErrorDialog()
                                        } else {
                                            // Navigates with the stored detail unchanged. None of
                                            // the fields printed above feed any check.
                                            frag.navigateToDashboard(detail)
                                        }
                                    } else {
                                        // Reached for non-6712 types that passed the parser-side
                                        // rule.
                                        frag.navigateToDashboard(detail)
                                    }
                                }
                            } else {
                                // Reached when the 6708 value is missing and the type equals entry
                                // 6712. Unlike the dialogs below, this path does not stop the
                                // scanner.
                                frag.showErrorDialog()
                            }
                        } else {
                            // Both validators failed. The dialog here gets ActionInvoker as
                            // its callback, like the scanned path.
                            frag.stopScanner()
                            val sheet = ErrorDialogManager.currentSheet
                            ErrorDialogManager.showErrorDialogWithDefaults(
                                null,
                                frag.getString(R.string.validation_error_valid_qr_code),
                                ActionInvoker(frag, 0),
                                null,
                                9
                            )
                        }
                    } else {
                        // Neither an image nor a stored detail is available, so the error dialog
                        // is shown with ActionInvoker as its callback.
                        frag.stopScanner()
                        val sheet = ErrorDialogManager.currentSheet
                        ErrorDialogManager.showErrorDialogWithDefaults(
                            null,
                            frag.getString(R.string.validation_error_valid_qr_code),
                            ActionInvoker(frag, 0),
                            null,
                            9
                        )
                    }
                }
            }

            // Redemption callback: param must be an Event, and target a RedemptionFragment.
            1 -> {
                // Only the null-ness of contentIfNotHandled is used. Its value is not passed to
                // handleEvent.
                val ev = param as Event<*>
                if (ev.contentIfNotHandled != null) {
                    (target as RedemptionFragment).handleEvent()
                }
            }

            else -> {
                // Every kind other than 0 and 1 lands here, so 2 or -1 both expect param to be a
                // BottomSheetDialog2.
                val sheet = param as BottomSheetDialog2
                // The action string and the data Uri are both read from the string table at call
                // time.
                val intent = Intent(StringTable.decode(6703))
                intent.data = Uri.parse(StringTable.decode(6704))
                (target as ObveTraOtpFragment).startActivity(intent)
                // The dialog is dismissed only after startActivity returns. If startActivity
                // throws, this line is not reached and the dialog stays open.
                sheet.dismiss()
            }
        }
    }
}
