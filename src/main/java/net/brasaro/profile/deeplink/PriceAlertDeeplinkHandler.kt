/*
 * Handles the pricealert deeplink, the same name the generator uses. It passes its nullable
 * collaborators to the shared page use case, in a different order from its own parameters.
 * loadParameter returns a Single of Unit at once because the link takes no parameters. navigateTo
 * opens the travel insights screen through the navigation router.
 */
package net.brasaro.profile.deeplink

import android.content.Context
import io.reactivex.Scheduler
import io.reactivex.Single
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.AbstractDeeplinkPageUseCase
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter

class PriceAlertDeeplinkHandler(
    deeplinkParameterValidator: ParameterResolver?,
    private val shellNavigationHelper: NavigationRouter?,
    deeplinkParameterGlobalValidator: GlobalValidator?,
    deeplinkMacroGenerator: MacroResolver?,
    navigationScheduler: Scheduler?,
    deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger?
) : AbstractDeeplinkPageUseCase<Unit>(deeplinkParameterValidator, deeplinkMacroGenerator, deeplinkParameterGlobalValidator, navigationScheduler, deeplinkAnalyticsLogger) {
    /**
     * The router may be null. When it is, the safe call skips navigation, so the deeplink opens
     * nothing and raises no error.
     */
    override fun navigateTo(context: Context, navigationParam: Unit, deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        shellNavigationHelper?.navigateToTravelInsights(context, deeplinkAnalyticsContext)
    }

    override fun loadParameter(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<Unit> {
        return Single.just(Unit)
    }

    override fun getName(): String {
        return "pricealert"
    }
}
