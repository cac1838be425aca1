/*
 * Resolves a deeplink for one React Native page into navigation parameters and opens that page.
 * The base page use case receives the resolvers, validators, scheduler and logger, and this class
 * supplies the page name, the parameter loading and the navigation call. loadParameter looks the
 * page up in ReactNativePageRegistry and turns the analytics context's query parameters into the
 * initial Bundle. navigateTo hands that parameter and the analytics context to the navigation
 * router.
 */
package net.brasaro.reactnativecore.deeplinking

import android.content.Context
import androidx.core.os.bundleOf
import io.reactivex.Scheduler
import io.reactivex.Single
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.AbstractDeeplinkPageUseCase
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam

class ReactNativeDeeplinkUseCase(
    deepLinkParameterValidator: ParameterResolver,
    private val shellNavigationHelper: NavigationRouter,
    private val deeplinkMacroGenerator: MacroResolver,
    private val deeplinkParameterGlobalValidator: GlobalValidator,
    navigationScheduler: Scheduler,
    private val deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    private val reactNativeDeeplinkConfiguratorImpl: ReactNativePageRegistry,
    private val pageName: String
) : AbstractDeeplinkPageUseCase<ReactNativeNavigationParam>(
    deepLinkParameterValidator,
    deeplinkMacroGenerator,
    deeplinkParameterGlobalValidator,
    navigationScheduler,
    deeplinkAnalyticsLogger
) {
    override fun getName(): String = pageName

    override fun navigateTo(
        context: Context,
        navigationParam: ReactNativeNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?
    ) {
        shellNavigationHelper.navigateToReactNativeWithAnalytics(context, navigationParam, deeplinkAnalyticsContext)
    }

    /**
     * Example: for pageName "pricealert" and query parameters {a=1}, the registry returns
     * component "TravelInsights" and the Bundle becomes {host=pricealert, a=1}. bundleOf puts the
     * pairs in order, so a query parameter named host replaces the page name.
     */
    override fun loadParameter(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<ReactNativeNavigationParam> {
        val pageInfo = reactNativeDeeplinkConfiguratorImpl.getPageInfo(pageName)

        return if (pageInfo != null) {
            val params = reactNativeDeeplinkConfiguratorImpl
                .buildQueryParams(pageName, deeplinkAnalyticsContext.queryParams)
                .toTypedArray()
            Single.just(ReactNativeNavigationParam(pageInfo.componentName, bundleOf(*params)))
        } else {
            // A page name with no registered entry yields an error Single instead of a parameter.
            Single.error(Exception("Couldn't find desired React Native component"))
        }
    }
}
