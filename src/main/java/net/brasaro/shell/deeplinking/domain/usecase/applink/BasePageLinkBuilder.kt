/*
 * Returns an app link of just the page host, ignoring the URL.
 */
package net.brasaro.shell.deeplinking.domain.usecase.applink

import java.net.URL

class BasePageLinkBuilder(private val page: AppLinkPage) : ApplinkFormatter {
    override fun format(applinkUrl: URL): String = "skyscanner://${page.host}"
}
