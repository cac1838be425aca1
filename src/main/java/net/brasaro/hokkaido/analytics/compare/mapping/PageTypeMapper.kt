/*
 * Translates the app's page type enum into the analytics schema's page type, one case per value.
 */
package net.brasaro.hokkaido.analytics.compare.mapping

import net.brasaro.hokkaido.analytics.core.state.PageType
import net.brasaro.schemas.SandboxWasabi

class PageTypeMapper : Function1<PageType, SandboxWasabi.PageType> {

    /**
     * The when has no else branch, so a new PageType value stops this from compiling until a case
     * is added here.
     */
    override fun invoke(from: PageType): SandboxWasabi.PageType = when (from) {
        PageType.COMPARE_SCREEN -> SandboxWasabi.PageType.COMPARE_SCREEN
        PageType.SHARE_SCREEN -> SandboxWasabi.PageType.SHARE_SCREEN
    }

}
