/* Stand-in: the identity-capture SDK's workflow host screen (the SDK and its camera flow aren't
   rebuilt). A plain fragment, so that the launch path can make one. */
package com.ixsafen.workflow.internal.ui

import androidx.fragment.app.Fragment

class WorkflowFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): WorkflowFragment = WorkflowFragment()
    }
}
