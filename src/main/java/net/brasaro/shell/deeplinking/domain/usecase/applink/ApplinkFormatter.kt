/*
 * Contract for turning a universal-link URL into an app link string.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

interface ApplinkFormatter {

    fun format(applinkUrl: URL): String

}
