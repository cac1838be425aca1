/*
 * Handles trip deeplinks that carry a trip UUID in the id query parameter, the same key
 * TripDeeplink writes. loadParameter turns the id into a TripsNavigationParam. navigateTo opens
 * trips when config_trips is on and home otherwise; it checks no second flag and logs no mini
 * event.
 */
package net.brasaro.trips.deeplink2

import android.content.Context
import io.reactivex.Scheduler
import io.reactivex.Single
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.AbstractDeeplinkPageUseCase
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.trips.R
import java.util.UUID

class TripIdDeeplink(
    deeplinkParameterValidator: ParameterResolver,
    deeplinkParameterGlobalValidator: GlobalValidator,
    deeplinkMacroGenerator: MacroResolver,
    navigationScheduler: Scheduler,
    deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    private val shellNavigationHelper: NavigationRouter,
    private val acgConfigurationRepository: ACGConfigurationRepository,
) : AbstractDeeplinkPageUseCase<TripsNavigationParam>(
    deeplinkParameterValidator,
    deeplinkMacroGenerator,
    deeplinkParameterGlobalValidator,
    navigationScheduler,
    deeplinkAnalyticsLogger,
) {
    override fun getName(): String {
        return "trip"
    }

    override fun navigateTo(
        context: Context,
        navigationParam: TripsNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
    ) {
        if (acgConfigurationRepository.getBoolean(R.string.config_trips)) {
            shellNavigationHelper.navigateToTrips(context, navigationParam, deeplinkAnalyticsContext, true)
        } else {
            // A fresh HomeNavigationParam is built for each fallback.
            shellNavigationHelper.navigateToHome(context, HomeNavigationParam(), deeplinkAnalyticsContext, true)
        }
    }

    override fun loadParameter(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<TripsNavigationParam> {
        // Missing query params throw at call time, while a missing id is reported through the
        // returned Single.
        val queryParams = deeplinkAnalyticsContext.queryParams
            ?: throw IllegalStateException("Query params should not be null at this point")

        val id: String? = queryParams.get("id")
        return if (id != null) {
            // fromCallable defers parsing, so a malformed id such as abc makes UUID.fromString
            // throw IllegalArgumentException, which reaches subscribers as an error instead of
            // escaping this method.
            Single.fromCallable {
                // Sets the trip UUID with no booking param and the flag true, the reverse of what
                // BaseTripsDeeplink builds.
                TripsNavigationParam(UUID.fromString(id), null, true)
            }
        } else {
            Single.error(RuntimeException("Empty trip id"))
        }
    }
}
