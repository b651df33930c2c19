package com.garvanix.android.ui.uitf.direct_investment.agreements

import app.ui.agreements.UiActionLambda

/** The statement screen's step after its fetch (ftOtpEvent). */
object ATMDashboard {
    /** Shows the fetched statement's HTML, the event's content, in the screen's web view. */
    fun transactAuthenticate(context: SpecificRiskDisclosureStatementActivity) {
        context.viewModel.ftOtpEvent.value?.peekContent()?.let { UiActionLambda(context, 0)(it) }
    }
}
