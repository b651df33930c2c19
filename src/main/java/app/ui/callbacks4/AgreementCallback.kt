/*
 * Routes a one-argument callback by kind: kind 0 passes a String error to an OtpDialogFragment,
 * and any other kind puts a UitfFragment with dashboard navigation on a UITFAgreement3Activity's
 * back stack and shows a toast.
 */
package app.ui.callbacks4

import androidx.fragment.app.commit
import app.strings.StringTable
import app.ui.callbacks5.UitfFragment
import app.ui4.ToastFactory
import com.garvanix.android.R
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity

class AgreementCallback(
    @JvmField val `target`: Any,
    @JvmField val `kind`: Int
) : Function1<Any?, Unit> {
  public override fun invoke(p1: Any?) {
    when(kind){
      // Both branches cast target and p1 without checks, so a kind paired with the wrong target
      // throws ClassCastException.
      0->{
        val errorMessage=p1 as String
        (`target` as OtpDialogFragment).handleError(errorMessage)
      }
      else-> {
        p1 as Unit
        val fragment=UitfFragment().apply { hasDashboardNav=true }
        with(`target` as UITFAgreement3Activity) {
          supportFragmentManager.commit {
            add(R.id.fcv, fragment)
            addToBackStack(null)
          }
          ToastFactory.makeToast(this, StringTable.decode(19413)).show()
        }
      }
    }
  }
}
