/*
 * Maps each result tab (best, cheapest, fastest) to the analytics tab type of the same name.
 */
package net.brasaro.hokkaido.analytics.compare.mapping

import net.brasaro.hokkaido.analytics.core.state.ResultTab
import net.brasaro.schemas.SandboxWasabi

class ResultTabTypeMapper : Function1<ResultTab, SandboxWasabi.CompareCommon.ResultTabType> {

    /**
     * Exhaustive over ResultTab with no fallback, so any new tab must get an analytics counterpart
     * here before the code compiles.
     */
    override fun invoke(from: ResultTab): SandboxWasabi.CompareCommon.ResultTabType = when (from) {
        ResultTab.BEST -> SandboxWasabi.CompareCommon.ResultTabType.BEST
        ResultTab.CHEAPEST -> SandboxWasabi.CompareCommon.ResultTabType.CHEAPEST
        ResultTab.FASTEST -> SandboxWasabi.CompareCommon.ResultTabType.FASTEST
    }

}
