/*
 * Builds the deeplink named pricealert with a Unit parameter and adds nothing to the URI builder.
 */
package net.brasaro.profile.deeplink

import android.net.Uri
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator

class PriceAlertDeeplink : AbstractDeeplinkGenerator<Unit>() {

    override fun getName(): String {
        return "pricealert"
    }

    override fun addParameters(builder: Uri.Builder, param: Unit) {
        // This deeplink carries no parameters
    }
}
