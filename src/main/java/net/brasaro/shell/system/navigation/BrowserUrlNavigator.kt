/*
 * Opens a URL in an external browser app and logs every attempt that reaches the package manager
 * as an info event. The first app matching defaultIntentForQuery supplies a launch intent, which
 * is turned into a VIEW intent for the URL, edited by the caller and started; the result is then
 * reported through errorLogger, with URL details only when privacy settings allow.
 */
package net.brasaro.shell.system.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity

/**
 * The Navigation service in charge of actually firing browseable navigation intents on the user device.
 */
class BrowserUrlNavigator(
    private val defaultIntentForQuery: Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://www.example.com")
    ),
    private val packageNameExtractor: (ResolveInfo) -> String = { res -> res.activityInfo.packageName },
    private val uriConverter: (String) -> Uri = { url -> Uri.parse(url) },
    private val errorLogger: (ErrorEvent) -> Unit = ErrorEventLogger2,
    private val privacyRepository: PrivacyRepository
) : BrowserNavigator {

    override fun startExternalBrowser(
        context: Context?,
        url: String,
        modifyIntentBeforeLaunching: (intent: Intent) -> Unit
    ): Boolean {
        var couldNavigateToUrl = false
        var launchIntent: Intent? = null

        // With a null context or a null package manager nothing is started or reported, and the
        // call returns false.
        context?.run {
            packageManager?.run {
                launchIntent = createLaunchIntent(this, url)
                launchIntent?.let {
                    modifyIntentBeforeLaunching(it)
                    startActivity(it)
                    couldNavigateToUrl = true
                }
                // Runs whether or not an intent was found, so failed lookups are logged too, with
                // couldNavigateToUrl set to false.
                reportNavigationResult(launchIntent, url, couldNavigateToUrl)
            }
        }

        return couldNavigateToUrl
    }

    // Returns null when no activity matches the query intent or the first match's package has no
    // launch intent; otherwise that launch intent gets the URL as data and ACTION_VIEW as action.
    private fun createLaunchIntent(packageManager: PackageManager, urlString: String): Intent? =
        packageManager.queryIntentActivities(
            defaultIntentForQuery,
            PackageManager.MATCH_DEFAULT_ONLY
        )
            .firstOrNull()
            ?.let { res ->
                packageManager.getLaunchIntentForPackage(packageNameExtractor(res))
                    ?.apply { data = uriConverter(urlString) }
                    ?.apply { action = Intent.ACTION_VIEW }
            }

    private fun reportNavigationResult(intent: Intent?, url: String, couldNavigateToUrl: Boolean) {
        ErrorEvent
            .create(
                BrowserFallbackRequiredException,
                CoreErrorType.GeneralError,
                "BrowserUrlNavigatorImpl"
            )
            .withSeverity(ErrorSeverity.Info)
            .withExtensionDataProvider(object : ExtensionDataProvider {
                override fun fillContext(analyticsContext: MutableMap<String, Any?>) {
                    analyticsContext["couldNavigateToUrl"] = couldNavigateToUrl
                    // Privacy settings are read when the context is filled, not when the event is
                    // created; the URL and resolved package are added only if optimization is
                    // enabled.
                    val isReportingAllowed = privacyRepository.getSettings().isOptimizationEnabled
                    if (isReportingAllowed) {
                        analyticsContext["url"] = url
                        intent?.let {
                            analyticsContext["resolvedPackageName"] = it.`package`
                        }
                    }
                }
            })
            .also(errorLogger)
    }

    companion object
}
