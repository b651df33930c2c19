package com.garvanix.android.ui.statement_of_account

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import Ui.BundleHolder
import Ui.NullableBundleProperty
import app.databinding.PdfViewerBinding
import com.garvanix.android.R
import com.garvanix.android.models.StatementOfAccount
import statement.BaseInjectedActivity
import statement.DisableClickListener
import statement.EnableClickListener
import statement.SaveStatementAction
import statement.StatementErrorHandler
import statement.StatementErrorListener
import statement.StatementFailureHandler
import statement.StatementOnErrorListener
import java.io.File
import kotlin.reflect.KProperty

/**
 * Shows one card statement as a PDF, from the bytes or, for a large statement, the file that
 * StatementOfAccountFragment passes in the extras, and saves or shares it.
 */
class StatementOfAccountActivity : BaseInjectedActivity() {

    /** Intent extras, written by StatementOfAccountFragment through the companion's delegates. */
    object Extras : BundleHolder() {
        var account: StatementOfAccount? by NullableBundleProperty
        var content: ByteArray? by NullableBundleProperty
        var cardNumber: String? by NullableBundleProperty
        var file: File? by NullableBundleProperty
    }

    companion object {
        val bundleHolder: BundleHolder = Extras
        val accountProperty = NullableBundleProperty
        val contentProperty = NullableBundleProperty
        val cardNumberProperty = NullableBundleProperty
        val fileProperty = NullableBundleProperty

        /** The properties the four delegates store under, in the order above. */
        val properties: Array<KProperty<*>> =
            arrayOf(Extras::account, Extras::content, Extras::cardNumber, Extras::file)
    }

    lateinit var binding: PdfViewerBinding

    @JvmField
    var statement: StatementOfAccount? = null

    /** The whole PDF; read back from the file when the statement came as one. */
    @JvmField
    var statementBytes: ByteArray = ByteArray(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var file: File? = null
        try {
            Extras.currentBundle = intent.extras ?: Bundle()
            statement = Extras.account
            statementBytes = Extras.content ?: ByteArray(0)
            file = Extras.file
        } finally {
            Extras.currentBundle = null
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_statement_of_account)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        title = ""
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.titleText.text = statement?.statementDate

        val configurator = if (file != null) {
            statementBytes = file.readBytes()
            binding.pdfView.fromFile(file).onError(StatementOnErrorListener(this))
        } else {
            binding.pdfView.fromBytes(statementBytes).onError(StatementErrorListener(this))
        }
        configurator.load()

        // The image shares the statement, the button saves it to Downloads.
        binding.imageView.setOnClickListener(EnableClickListener(this))
        binding.button.setOnClickListener(DisableClickListener(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Saves the statement to Downloads; with share, an already saved one is shared instead. */
    fun saveStatement(share: Boolean) {
        try {
            SaveStatementAction(this, share).invoke()
        } catch (e: Exception) {
            if (share) StatementErrorHandler(this).onFailure(e) else StatementFailureHandler(this).onFailure(e)
        }
    }
}
