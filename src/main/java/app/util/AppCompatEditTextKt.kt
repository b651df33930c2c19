/*
 * Extension helpers for AppCompatEditText that read its text as a String to check emptiness and
 * length or to get a formatted copy, reset the text, and turn off its selection and paste menus.
 */
@file:JvmName("AppCompatEditTextKt")

package app.util

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.AppCompatEditText

import app.auth.FormatUtils

fun AppCompatEditText.hasText() = text.toString().isNotEmpty()

fun AppCompatEditText.isTextEmpty() = text.toString().isEmpty()

fun AppCompatEditText.textLength() = text.toString().length

/**
 * The result comes from FormatUtils.maskPercentage applied to the whole text; this function does
 * no trimming of its own.
 */
fun AppCompatEditText.trimmedText() = FormatUtils.maskPercentage(text.toString())

fun AppCompatEditText.clearText() = setText(hhk.g_2.a(38021))

/**
 * Selection is blocked in two ways: long press is turned off, and both action-mode callbacks
 * return false from onCreateActionMode, which cancels the menu before it is shown.
 */
fun AppCompatEditText.disableTextSelection() {
    this.setTextIsSelectable(false)
    this.isLongClickable = false
    this.customSelectionActionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem) = false

        override fun onDestroyActionMode(mode: ActionMode?) {}
    }

    this.customInsertionActionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}
