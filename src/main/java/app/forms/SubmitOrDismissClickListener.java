/*
 * Click listener serving two fragments, chosen by kind. Kind 0 opens the first overseas step from
 * a BoaReviewFragment; any other kind closes a LocationDialogFragment.
 */
package app.forms;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.location.dialog.LocationDialogFragment;

import com.garvanix.android.models.BOABranchesData;
import com.garvanix.android.models.ListIDData;
import com.garvanix.android.models.ListOfValidationData;
import com.garvanix.android.models.MAFBOAEditResponse;
import com.garvanix.android.models.OverseasBranchesData;

import java.util.List;

public final class SubmitOrDismissClickListener implements View.OnClickListener {
   public final int kind;
    public final Fragment fragment;

    public SubmitOrDismissClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A fragment whose class does not match its kind makes the cast throw ClassCastException.
        switch (kind) {
            case 0:
                BoaReviewFragment branchForm = (BoaReviewFragment) this.fragment;
                MAFBOAEditResponse editResponse = branchForm.getEditResponse();
                ListOfValidationData validationData = branchForm.getValidationData();
                List<BOABranchesData> branchesData = branchForm.getBranchesData();
                List<OverseasBranchesData> overseasBranchesData = branchForm.getOverseasBranchesData();
                List<ListIDData> idListData = branchForm.getIdListData();
                // Passes the review fragment's edit response, validation data, branch lists and ID
                // list on as they are, together with a fixed string from StringLookup. The new
                // OverseasStep1Fragment is then pushed with addFragment.
                branchForm.addFragment(OverseasStep1Fragment.Factory.INSTANCE.create(editResponse, validationData, StringLookup.StringTable.get(16240), branchesData, overseasBranchesData, idListData));
                return;
            default:
                LocationDialogFragment dialog = (LocationDialogFragment) this.fragment;
                // The dismiss callback runs before dismiss(), so it executes while the dialog is
                // still showing.
                dialog.getOnDismiss().invoke();
                dialog.dismiss();
        }
    }
}
