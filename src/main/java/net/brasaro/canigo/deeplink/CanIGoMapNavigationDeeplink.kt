/*
 * Plugs the map page into the shell's deeplink page flow. The constructor passes the parameter,
 * macro and global resolvers, the scheduler and the analytics logger up to
 * AbstractDeeplinkPageUseCase. This class supplies the page name, the way its parameter is built
 * and the navigation target. The parameter comes from Single.just, so it is emitted at once and
 * never errors. Navigation is handed to NavigationRouter along with any analytics context.
 */
package net.brasaro.canigo.deeplink

import android.content.Context
import io.reactivex.Scheduler
import io.reactivex.Single
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.AbstractDeeplinkPageUseCase
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.canigo.CanIGoMapNavigationParam

class CanIGoMapNavigationDeeplink(
        deeplinkParameterValidator: ParameterResolver,
        private val shellNavigationHelper: NavigationRouter,
        deeplinkParameterGlobalValidator: GlobalValidator,
        deeplinkMacroGenerator: MacroResolver,
        navigationScheduler: Scheduler,
        deeplinkAnalyticsLogger: DeeplinkAnalyticsLogger
) : AbstractDeeplinkPageUseCase<CanIGoMapNavigationParam>(deeplinkParameterValidator, deeplinkMacroGenerator, deeplinkParameterGlobalValidator, navigationScheduler, deeplinkAnalyticsLogger) {

    /**
     * This matches the name CanIGoMapDeeplinkGenerator uses, wheretogomap.
     */
    override fun getName(): String {
        return "wheretogomap"
    }

    /**
     * The analytics context may be null and is passed on unchanged.
     */
    override fun navigateTo(context: Context, navigationParam: CanIGoMapNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        shellNavigationHelper.navigateToCanIGoMap(context, navigationParam, deeplinkAnalyticsContext)
    }

    /**
     * The parameter is built with no arguments, so nothing is read from the analytics context.
     */
    override fun loadParameter(deeplinkAnalyticsContext: DeeplinkAnalyticsContext): Single<CanIGoMapNavigationParam> {
        return Single.just(CanIGoMapNavigationParam())
    }
}
