package com.garvanix.android.ui.uitf_enrollment.view_forms

/**
 * The agreement list behind an SRDS selection sheet (AgreementSelectionFragment's host): the form
 * picked in the sheet is opened from this fragment's activity.
 */
class AgreementFormsController(val fragment: AgreementFormsFragment)
