/*
 * Acts as a one-argument callback whose body is chosen by the constructor integer, with the input
 * cast differently per case. Case 0, given an IDInfoResponse, opens an IdCaptureFragment carrying
 * the IdDetailsFragment's validation data, id types and overseas branches when the origin matches
 * one of two values, then prints the id types. Case 1 adds a 15f CornerRadiusEffect for every card
 * icon of each ThreeCardLayout to the builder's children. Other values mark the MoreFragment's
 * view model as loading and start the transfer content fetch.
 */
package app.forms

import androidx.lifecycle.viewModelScope
import app.account2.FetchTransferContentJob
import app.account2.MoreFragment
import app.animation.DrawableGroup
import app.databinding.ThreeCardLayout
import app.mapping.CornerRadiusEffect
import com.garvanix.android.models.IDInfoResponse
import kotlinx.coroutines.launch

// `output` selects which callback body runs for the given input
class ValidationCallback(private val `input`: Any, private val `output`: Int) : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    when(`output`) {
      0 -> {
        val it = `input` as IdDetailsFragment
        var it1 = p1 as IDInfoResponse
        // Origins matching neither value open nothing, but the println below still runs.
        when(it.origin) {
          hhk.g_2.a(37185) -> {
            // validationData must be set here, or the !! throws.
            val data = it.validationData!!
            val ids = it.idTypes
            val branches = it.overseasBranches
            val fragment = IdCaptureFragment().apply {
              validationData = data
              // sourceScreen repeats the matched origin, so the capture screen gets the value this
              // branch was chosen by.
              sourceScreen = hhk.g_2.a(37185)
              listIds = ids
              overseasBranches = branches
            }
            it.addFragment(fragment)
          }
          hhk.g_2.a(37186) -> {
            val data = it.validationData!!
            val ids = it.idTypes
            val branches = it.overseasBranches
            val fragment = IdCaptureFragment().apply {
              validationData = data
              sourceScreen = hhk.g_2.a(37186)
              listIds = ids
              overseasBranches = branches
            }
            it.addFragment(fragment)
          }
        }
        println(StringBuilder().append(hhk.g_2.a(37187)).append(it.idTypes).toString())
      }
      1 -> {
        val it = `input` as java.util.ArrayList<ThreeCardLayout>
        var it1 = p1 as DrawableGroup.Builder
        for(binding in it) {
          val images = listOf(
            binding.firstCard,
            binding.secondCard,
            binding.thirdCard
          )
          for (image in images) {
            // Each layout adds three effects in first, second, third order, so two layouts add
            // six.
            it1.children.add(CornerRadiusEffect(image.icon, 15f))
          }
        }
      }
      else -> {
        val it = `input` as MoreFragment
        var it1 = p1 as Unit
        val viewModel = it.viewModel
        viewModel.lastAction = hhk.g_2.a(37182)
        // lastAction and loading are set before launch, so they are already in place when the
        // fetch starts.
        viewModel.loading.setValue(true)
        // The device-transfer content fetch (FetchTransferContentJob) runs later in viewModelScope
        // and is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch { FetchTransferContentJob(viewModel).execute() }
      }
    }
    return Unit
  }
}
