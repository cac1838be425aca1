/*
 * Builds an app link from the page host alone, ignoring the incoming URL.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class CarHireHomeFormatter(private val page: AppLinkPage) : ApplinkFormatter {

    override fun format(applinkUrl: URL): String {
       return "skyscanner://" + page.host
    }
}
