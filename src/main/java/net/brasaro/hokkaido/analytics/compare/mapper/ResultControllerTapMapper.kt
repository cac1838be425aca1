/*
 * Declares the mapper from a ResultControllerTapEvent to the ResultControllerTap analytics
 * message, usable as a plain function value.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.core.state.ResultControllerTapEvent
import net.brasaro.schemas.SandboxWasabi.CompareAction.ResultControllerTap

class ResultControllerTapMapper :
    (ResultControllerTapEvent) -> ResultControllerTap {

    override fun invoke(from: ResultControllerTapEvent): ResultControllerTap =
        TODO("Not yet implemented")

}
