package net.brasaro.profile.thirdparty

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.brasaro.profile.logging.ProfileEventLogger
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.base.ViewStateModel

class ThirdPartyLicenseViewModel(
    private val licenseProvider: ThirdPartyLicenseLoader,
    private val dispatcherProvider: DispatcherProvider,
    private val profileLogger: ProfileEventLogger
) :
    ViewStateModel<ThirdPartyLicenseState>(ThirdPartyLicenseState.Loading) {

    /**
     * Each call reads and parses both raw files again.
     */
    fun loadLicenses() {
        // The files are read and parsed on the IO dispatcher, and the state is then set on the
        // main dispatcher.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val licenses = licenseProvider.loadLicenses()
            withContext(dispatcherProvider.mainDispatcher) {
                viewState = (ThirdPartyLicenseState.Loaded(licenses))
            }
        }
    }

    fun logError(message: String) = profileLogger.logMessage(message)
}
