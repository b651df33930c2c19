/*
 * Returns whatever the fragment's scoped environment provides, cast unchecked to the requested
 * view model type.
 */
package app.biometric

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val fragment: LoadingFragment) :
    ViewModelProvider.Factory {
  override fun <T : ViewModel> create(clazz: Class<T>): T {
    return fragment.viewModelFactory.get() as T
  }
}
