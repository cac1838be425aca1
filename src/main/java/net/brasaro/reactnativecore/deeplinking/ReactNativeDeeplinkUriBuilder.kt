/*
 * Builds the deeplink URI for one React Native page: the page name given at construction becomes
 * the generator name, and each entry of the navigation parameter's initial Bundle becomes a query
 * parameter.
 */
package net.brasaro.reactnativecore.deeplinking

import android.net.Uri
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.AbstractDeeplinkGenerator
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam

class ReactNativeDeeplinkUriBuilder(
    private val pageName: String
) : AbstractDeeplinkGenerator<ReactNativeNavigationParam>() {
    override fun getName(): String = pageName

    override fun addParameters(builder: Uri.Builder, param: ReactNativeNavigationParam) {
        val initialParams = param.initialParams
        // Values are written through toString, so non-string Bundle entries appear in string form,
        // and a null value is passed on as null.
        initialParams.keySet().forEach {
            builder.appendQueryParameter(it, initialParams.get(it)?.toString())
        }
    }
}
