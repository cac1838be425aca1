/*
 * Gives the inherited generator the name wheretogomap for the map page, the same name
 * CanIGoMapNavigationDeeplink returns, and adds nothing to the URI builder.
 */
package net.brasaro.canigo.deeplink

import android.net.Uri
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.shell.navigation.param.canigo.CanIGoMapNavigationParam

class CanIGoMapDeeplinkGenerator : AbstractDeeplinkGenerator<CanIGoMapNavigationParam>() {

    override fun getName(): String {
        return "wheretogomap"
    }

    // The map page takes no query parameters.
    override fun addParameters(builder: Uri.Builder, param: CanIGoMapNavigationParam) {}
}
