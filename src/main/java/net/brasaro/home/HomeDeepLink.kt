/*
 * Names the home route for deep link generation and adds nothing to the builder from
 * HomeNavigationParam.
 */
package net.brasaro.home

import android.net.Uri
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.app.entity.home.HomeNavigationParam

class HomeDeepLink : AbstractDeeplinkGenerator<HomeNavigationParam>() {

    override fun getName(): String = ROUTE

    override fun addParameters(builder: Uri.Builder, param: HomeNavigationParam) {
        // No parameters to add
    }

    companion object {
        private const val ROUTE = "home"
    }

}
