/*
 * Handles the profilehome deeplink, the name its generator uses. It hands its non-null
 * collaborators to the shared page use case, reordered to match that constructor. loadParameter
 * returns a Single of Unit at once because the link takes no parameters. navigateTo opens the
 * explore screen through the navigation router.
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

class ProfileHomeDeeplinkHandler(
    deeplinkParameterValidator: ParameterResolver,
    deeplinkMacroGenerator: MacroResolver,
    deeplinkParameterGlobalValidator: GlobalValidator,
    navigationScheduler: Scheduler,
    deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger,
    private val shellNavigationHelper: NavigationRouter
) : AbstractDeeplinkPageUseCase<Unit>(deeplinkParameterValidator, deeplinkMacroGenerator, deeplinkParameterGlobalValidator, navigationScheduler, deeplinkAnalyticsLogger) {
    /**
     * The analytics context may be null here. It is passed to navigateToExplore as is, together
     * with true as the third argument.
     */
    override fun navigateTo(context: Context, navigationParam: Unit, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        shellNavigationHelper.navigateToExplore(context, deeplinkAnalyticsContext, true)
    }

    override fun loadParameter(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<Unit> {
        return Single.just(Unit)
    }

    override fun getName(): String {
        return "profilehome"
    }
}
