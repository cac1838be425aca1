/*
 * Decides whether the installation is usable and, when it is not, shows the invalid-installation
 * dialog, whose button navigates to the app's store page. Only builds for the "base" market that
 * were not installed by the Play Store package are checked. The check loads a bundle test
 * drawable, and a missing drawable marks the install invalid.
 */
package net.brasaro.shell.install

import android.content.Context
import android.content.res.Resources
import net.brasaro.shell.R
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.system.navigation.store.StoreNavigator

internal class PlayStoreInstallationChecker(
    private val appBuildInfo: AppBuildInfo,
    private val context: Context,
    private val installerPackageName: String,
    private val invalidInstallationDialogNavigator: InvalidInstallationDialog,
    private val googlePlayStoreNavigator: StoreNavigator
) : InstallationChecker {

    override fun isValid(dialogHost: Any): Boolean {
        if (hasBundleResources()) {
            return true
        } else {
            showInvalidInstallationDialog(dialogHost)
            return false
        }
    }

    private fun hasBundleResources(): Boolean {
        // Any other market, or an install from the Play Store, skips the drawable check and counts
        // as valid.
        if (isBaseModule() && !isInstalledFromPlayStore()) {
            try {
                context.resources.getDrawable(R.drawable.app_bundle_test, context.theme)
            } catch (exception: Resources.NotFoundException) {
                return false
            }
        }
        return true
    }

    private fun isInstalledFromPlayStore(): Boolean {
        return installerPackageName == "com.android.vending"
    }

    private fun isBaseModule(): Boolean {
        return appBuildInfo.market == "base"
    }

    private fun showInvalidInstallationDialog(dialogHost: Any) {
        invalidInstallationDialogNavigator.show(dialogHost) {
            googlePlayStoreNavigator.navigateToApp(dialogHost)
        }
    }
}
