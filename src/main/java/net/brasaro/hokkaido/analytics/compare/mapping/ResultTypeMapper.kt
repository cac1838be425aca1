/*
 * Maps the metadata kind, flight or message, to the analytics result type of the same name.
 */
package net.brasaro.hokkaido.analytics.compare.mapping

import net.brasaro.hokkaido.analytics.core.state.ResultMetadata
import net.brasaro.schemas.SandboxWasabi

class ResultTypeMapper : Function1<ResultMetadata.MetadataKind, SandboxWasabi.CompareCommon.ResultType> {

    /**
     * Exhaustive over MetadataKind without an else, so a new kind fails compilation until it is
     * mapped here.
     */
    override fun invoke(from: ResultMetadata.MetadataKind): SandboxWasabi.CompareCommon.ResultType = when (from) {
        ResultMetadata.MetadataKind.FLIGHT -> SandboxWasabi.CompareCommon.ResultType.FLIGHT
        ResultMetadata.MetadataKind.MESSAGE -> SandboxWasabi.CompareCommon.ResultType.MESSAGE
    }

}
