/*
 * Shows a bottom sheet that asks the user to confirm deleting a saved favorite, payee or biller,
 * fills in its title and logo, and sends the matching delete request through the PaymentViewModel
 * shared with the activity. Its data comes from newInstance, which sets up to three nullable
 * sources. onCreateView resolves the title from them, and onViewCreated loads the logo and
 * attaches the observers. deleteFavorite records a reference in the view model, sets the busy flag
 * and launches a request. The view model's events then drive the sheet: reload events and matching
 * success events report the reference to listener and dismiss, while failures reset the buttons
 * and show an error.
 */
package app.banking.sheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.auth.ErrorDialogManager.showErrorDialog
import app.auth.SharedConfig
import app.codec4.loadBase64OrUrl
import app.codec4.loadResource
import app.codec4.loadResourceId
import app.databinding.TitledItemBinding
import app.security.decrypt
import app.transfer.viewmodel2.PaymentViewModel
import app.ui.agreements.CallbackLambda
import app.transfer.viewmodel2.TransferRequestLambda
import app.transfer.viewmodel2.fetchData
import app.transfer.viewmodel2.fetchDetails
import app.util.dpToPx
import app.util.hideKeyboard
import app.util.toJsonString
import com.google.gson.reflect.TypeToken
import com.garvanix.android.models.Biller
import com.garvanix.android.models.EventObserver
import com.garvanix.android.models.FavoriteData
import com.garvanix.android.models.FavoriteType
import com.garvanix.android.models.PayeeData
import kotlinx.coroutines.launch

/**
 * Dialog fragment for confirming favorite deletion.
 *
 * Shows the name and logo of the favorite, payee or biller and deletes it through the view model.
 */
class DeleteFavoriteDialog : BottomSheetDialogFragment() {
    //  region Member Constants
    private lateinit var binding: TitledItemBinding
    /**
     * Receives the view model's reference when a reload event or a matching success event arrives,
     * just before the sheet dismisses itself.
     */
    var listener: OnDeleteListener? = null
    /**
     * Copied into binding.enabled in onCreateView, and stays false unless newInstance is given
     * true.
     */
    private var isDeletable: Boolean = false
    /**
     * favorite, payee and biller are each optional and are handled independently of one another.
     * For the title and the logo, a payee or biller given directly is applied after favorite, so
     * it wins.
     */
    private var favorite: FavoriteData? = null
    private var payee: PayeeData? = null
    private var biller: Biller? = null

    /**
     * Scoped to the activity, so the reference, the busy flag and the events are shared with the
     * host screen and outlive this sheet.
     */
    private val viewModel: PaymentViewModel by activityViewModels()

    /**
     * Each of favorite, payee and biller that is non-null starts its own request. The reference is
     * set before the launch, so the event observers compare against the value for this request.
     */
    fun deleteFavorite() {
        favorite?.let {
            val model = viewModel
            val id = it.id
            model.reference = hhk.g_2.a(34433)
            model.isBusy.value = true
            model.viewModelScope.launch { TransferRequestLambda(model, id)() }
        }

        payee?.let {
            val model = viewModel
            val id = it.id.toInt()
            model.reference = hhk.g_2.a(34434)
            model.isBusy.value = true
            model.viewModelScope.launch { model.fetchData(id) }
        }

        biller?.let {
            val model = viewModel
            // A biller without an id is sent as 0.
            val id = it.id?.toInt() ?: 0
            model.reference = hhk.g_2.a(34435)
            model.isBusy.value = true
            model.viewModelScope.launch { model.fetchDetails(id) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the sheet, so it closes through the dismiss()
        // calls in the event observers.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }
    // endregion

    // region Life Cycle Events
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.titled_item, container, false)
        val root = binding.root
        // binding.item is the view model itself, so the layout reads its state directly.
        // lifecycleOwner lets the bound LiveData update while this fragment is alive.
        binding.lifecycleOwner = this
        binding.item = viewModel

        // Stays empty if no source gives a name, for example a favorite of another type with no
        // payee or biller.
        var title = ""
        // Resolve the display name
        when (favorite?.favoriteType) {
            FavoriteType.PAYEE -> {
                // Turns favoritable into a PayeeData by writing it out as JSON and parsing that
                // JSON again.
                val item = favorite?.favoritable?.toJsonString()?.let {
                    SharedConfig.config.fromJson<PayeeData>(
                        it,
                        object : TypeToken<PayeeData>() {}.type
                    )
                }
                item?.let {
                    // Uses the decrypted alias when it is non-empty and the decrypted name
                    // otherwise; for example, an alias of "" falls back to the name.
                    title = if (it.toDecrypt().alias.isNullOrEmpty()) {
                        it.toDecrypt().name
                    } else {
                        it.toDecrypt().alias ?: "--"
                    }
                }
            }

            FavoriteType.BILLER -> {
                val item = favorite?.favoritable?.toJsonString()?.let {
                    SharedConfig.config.fromJson<Biller>(
                        it,
                        object : TypeToken<Biller>() {}.type
                    )
                }
                item?.let {
                    title = if (it.toDecrypt().alias.isNullOrEmpty()) {
                        it.toDecrypt().name ?: "--"
                    } else {
                        it.toDecrypt().alias ?: "--"
                    }
                }
            }

            // Unlike the BILLER branch, this one decrypts the fields one by one rather than
            // through toDecrypt(). Any non-null alias is used, even an empty one.
            FavoriteType.BILLER_V2 -> {
                val item = favorite?.favoritable?.toJsonString()?.let {
                    SharedConfig.config.fromJson<Biller>(
                        it,
                        object : TypeToken<Biller>() {}.type
                    )
                }
                item?.let {
                    val alias = it.alias
                    title = if (alias != null) {
                        alias.decrypt()
                    } else {
                        it.name?.decrypt() ?: "--"
                    }
                }
            }

            else -> {}
        }
        // A payee's alias and name are used here as given, without decryption.
        payee?.let {
            title = it.alias ?: it.name
        }

        biller?.let {
            // Falls back to the name, then to "--" when both the alias and the name are null.
            title = biller?.alias ?: biller?.name ?: "--"
        }

        binding.title = title
        binding.enabled = isDeletable
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(ExpandSheetShowListener())
        hideKeyboard()
        when (favorite?.favoriteType) {
            FavoriteType.PAYEE -> {
                val item = favorite?.favoritable?.toJsonString()?.let {
                    SharedConfig.config.fromJson<PayeeData>(
                        it,
                        object : TypeToken<PayeeData>() {}.type
                    )
                }
                item?.let {
                    if (it.logoUrl.isNullOrEmpty()) {
                        // toString() on a null value gives "null", so a payee without a bank falls
                        // through to the generic icon.
                        val code = it.bank?.shortName.toString()
                        binding.imgLogo.loadResource(
                            when (code) {
                                "PNB" -> R.drawable.pnb_icon

                                "PNBSB" -> R.drawable.pnb_sb_icon

                                else -> R.drawable.atm_transparent_48dp
                            },
                        )
                    } else {
                        binding.imgLogo.loadBase64OrUrl(it.toDecrypt().logoUrl, true)
                    }
                    // Applies a 1 dp inset on every side, converted to pixels for the current
                    // resources.
                    val pad = 1f.dpToPx(resources)
                    binding.imgLogo.setPadding(pad, pad, pad, pad)
                }
            }

            FavoriteType.BILLER -> {
                val item = favorite?.favoritable?.toJsonString()?.let {
                    SharedConfig.config.fromJson<Biller>(
                        it,
                        object : TypeToken<Biller>() {}.type
                    )
                }
                item?.let {
                    val pad = 1f.dpToPx(resources)
                    binding.imgLogo.setPadding(pad, pad, pad, pad)
                    if (it.logoUrl.isNullOrEmpty()) {
                        binding.imgLogo.loadResourceId(R.drawable.building_48dp)
                    } else {
                        binding.imgLogo.loadBase64OrUrl(
                            it.logoUrl,
                            false,
                        )
                    }
                }
            }

            FavoriteType.BILLER_V2 -> {
                val item = favorite?.favoritable?.toJsonString()?.let {
                    SharedConfig.config.fromJson<Biller>(
                        it,
                        object : TypeToken<Biller>() {}.type
                    )
                }
                item?.let {
                    val pad = 1f.dpToPx(resources)
                    binding.imgLogo.setPadding(pad, pad, pad, pad)
                    val logoUrl = it.logoUrl
                    // Only null falls back to the building icon here. An empty string is still
                    // decrypted and passed to loadBase64OrUrl, unlike the isNullOrEmpty check in
                    // the BILLER branch.
                    if (logoUrl == null) {
                        binding.imgLogo.loadResourceId(R.drawable.building_48dp)
                    } else {
                        val image = logoUrl.decrypt()
                        binding.imgLogo.loadBase64OrUrl(
                            image,
                            false,
                        )
                    }
                }
            }

            else -> {}
        }

        // Runs after the favorite branch, so a payee or biller given directly replaces any logo
        // set above.
        payee?.let {
            if (it.logoUrl.isNullOrEmpty()) {
                val code = it.bank?.shortName.toString()
                binding.imgLogo.loadResource(
                    when (code) {
                        "PNB" -> R.drawable.pnb_icon

                        "PNBSB" -> R.drawable.pnb_sb_icon

                        else -> R.drawable.atm_transparent_48dp
                    },
                )
            } else {
                binding.imgLogo.loadBase64OrUrl(it.logoUrl, true)
            }
            val pad = 1f.dpToPx(resources)
            binding.imgLogo.setPadding(pad, pad, pad, pad)
        }
        biller?.let {
            val pad = 1f.dpToPx(resources)
            binding.imgLogo.setPadding(pad, pad, pad, pad)
            if (it.logoUrl.isNullOrEmpty()) {
                binding.imgLogo.loadResourceId(R.drawable.building_48dp)
            } else {
                binding.imgLogo.loadBase64OrUrl(
                    it.logoUrl,
                    false,
                )
            }
        }

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed.
        // The binding's delete button posts refreshEvent; CallbackLambda's last kind runs the delete.
        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver(CallbackLambda(this, 3)))

        // Every reload event reports the current reference and closes the sheet, whatever that
        // reference is.
        viewModel.reloadEvent.observe(viewLifecycleOwner, EventObserver {
            listener?.onResult(viewModel.reference)
            dismiss()
        })

        // A success event closes the sheet only when the reference matches one of these two
        // values; any other reference leaves it open.
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver {
            if (viewModel.reference == hhk.g_2.a(34523) ||
                viewModel.reference == hhk.g_2.a(34524)
            ) {
                listener?.onResult(viewModel.reference)
                dismiss()
            }
        })

        // Unlike failureEvent, this path shows the error without resetting the buttons.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            showErrorDialog(message = it)
        })

        viewModel.failureEvent.observe(viewLifecycleOwner, EventObserver {
            with(binding) {
                // Resets both buttons before the error dialog appears.
                deleteButton.finishAnimation()
                cancelButton.finishAnimation()
            }
            showErrorDialog(message = it)
        })
    }
    // endregion

    /**
     * The factory to create a new [DeleteFavoriteDialog].
     */
    companion object Factory {
        /**
         * Returns a new instance of [DeleteFavoriteDialog].
         */
        fun newInstance(
            favorite: FavoriteData? = null,
            payeeData: PayeeData? = null,
            billerData: Biller? = null,

            listener: OnDeleteListener,
            isDeletable: Boolean = false,
        ) = DeleteFavoriteDialog().apply {
            // The values are set directly on the new instance rather than passed through fragment
            // arguments.
            this.favorite = favorite
            this.payee = payeeData
            this.biller = billerData

            this.isDeletable = isDeletable
            this.listener = listener
        }
    }

    /**
     * The listener for the dialog result.
     */
    interface OnDeleteListener {
        /**
         * result is the view model's reference at the moment the sheet closes.
         */
        fun onResult(result: String)
    }
}

/** Stops any animation running on the button, so it shows as it is and takes taps again. */
private fun View.finishAnimation() = clearAnimation()
