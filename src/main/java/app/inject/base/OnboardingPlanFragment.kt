/*
 * Inflates the plan layout, checks seven required children by id in order, and throws a
 * NullPointerException naming the first one missing, keeping four of them in the binding.
 * onViewCreated wires the submit button to SecurityClickListener, which opens GreetingFragment or
 * starts SecurityActivity depending on a stored flag. It wires the header text to
 * ValidationClickListener, which finishes the hosting activity, and the close button to
 * ParentClickListener.
 */
package app.inject.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ToolbarBinding2
import views.ViewFinder
import com.google.android.material.card.MaterialCardView

class OnboardingPlanFragment : InjectableSecondFragment() {

 lateinit var binding: ToolbarBinding2

 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
  val view = inflater.inflate(2131624300, container, false)
  // Id of the first required view that is missing, reported in the exception below
  var missingId = 2131427574
  // As in the intro fragment, missingId tracks the id being looked up, so a wrong-typed child
  // throws ClassCastException while an absent one ends this block with its id named.
  run {
   val closeButton = ViewFinder.findChildView(2131427574, view) as AppCompatImageButton? ?: return@run
   missingId = 2131427622
   val submitButton = ViewFinder.findChildView(2131427622, view) as AppCompatButton? ?: return@run
   missingId = 2131428015
   ViewFinder.findChildView(2131428015, view) as MaterialCardView? ?: return@run
   missingId = 2131428603
   val headerText = ViewFinder.findChildView(2131428603, view) as AppCompatTextView? ?: return@run
   missingId = 2131428722
   ViewFinder.findChildView(2131428722, view) as AppCompatTextView? ?: return@run
   missingId = 2131428846
   ViewFinder.findChildView(2131428846, view) as AppCompatTextView? ?: return@run
   missingId = 2131428853
   ViewFinder.findChildView(2131428853, view) as AppCompatTextView? ?: return@run
   // The root must be a ConstraintLayout; it is both the binding root and the returned view.
   val layout = view as ConstraintLayout
   this.binding = ToolbarBinding2(layout,
                                  closeButton,
                                  submitButton,
                                  headerText
   )
   return layout
  }
  val resourceName = view.resources.getResourceName(missingId)
  throw NullPointerException(hhk.g_2.a(30724) + resourceName)
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  // With tag 0, SecurityClickListener casts its target to OnboardingPlanFragment, so this fragment
  // must be the one passed.
  binding.submitButton.setOnClickListener(
   SecurityClickListener(
    _target = this@OnboardingPlanFragment,
    _tag = 0
   ),
  )
  binding.headerText.setOnClickListener(
   ValidationClickListener(
    _target = this@OnboardingPlanFragment,
    _tag = 0
   ),
  )
  binding.closeButton.setOnClickListener(
   ParentClickListener(
    this@OnboardingPlanFragment
   ),
  )
 }
}
