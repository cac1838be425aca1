/*
 * Formats any URL as an app link naming only the page host.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class PageOnlyLinkBuilder(private val page: AppLinkPage) : ApplinkFormatter {
    override fun format(applinkUrl: URL): String = "skyscanner://${page.host}"
}
