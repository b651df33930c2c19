/*
 * Starts in Loading, launches a fetch on viewModelScope for each received URL, and publishes the
 * outcome through a read-only StateFlow.
 */
package com.ixsafen.hosted.web.module.externallink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class HostedWebModuleExternalLinkViewModel(
    private val repository: HostedWebModuleExternalLinkRepository,
) : ViewModel() {

    private val _result = MutableStateFlow<HostedWebModuleExternalLinkResult>(Loading)
    internal val result: StateFlow<HostedWebModuleExternalLinkResult> = _result.asStateFlow()

    fun onExternalLinkReceived(url: URL) {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed Result into an exception, so the catch maps it to
                // Failed, the same as any other thrown Exception.
                _result.value = repository.fetchExternalLink(url).getOrThrow()
            } catch (e: Exception) {
                _result.value = Failed
            }
        }
    }
}
