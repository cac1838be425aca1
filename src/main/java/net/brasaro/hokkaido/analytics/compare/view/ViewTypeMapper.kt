/*
 * ViewTypeMapper converts the domain ViewEvent.ViewType into the schema CompareView.ViewType,
 * matching each constant to the one of the same name. ViewMapper uses it to fill the viewType
 * field.
 */
package net.brasaro.hokkaido.analytics.compare.view

import net.brasaro.hokkaido.analytics.core.state.ViewEvent
import net.brasaro.schemas.SandboxWasabi

/**
 *  Mapper from [ViewEvent.ViewType] to [net.brasaro.schemas.SandboxWasabi.CompareView.ViewType].
 *  Used by [ViewMapper].
 */
class ViewTypeMapper : (ViewEvent.ViewType) -> SandboxWasabi.CompareView.ViewType {
    /**
     * The when is an expression with no else branch, so it must cover every ViewType constant.
     * Adding a constant to the domain type stops this from compiling until a mapping is added.
     */
    override fun invoke(from: ViewEvent.ViewType): SandboxWasabi.CompareView.ViewType = when (from) {
        ViewEvent.ViewType.COMPARE_SCREEN -> SandboxWasabi.CompareView.ViewType.COMPARE_SCREEN
        ViewEvent.ViewType.NO_RESULT -> SandboxWasabi.CompareView.ViewType.NO_RESULT
        ViewEvent.ViewType.FIRST_RESULT_LOADED -> SandboxWasabi.CompareView.ViewType.FIRST_RESULT_LOADED
        ViewEvent.ViewType.RESULTS_LOADED -> SandboxWasabi.CompareView.ViewType.RESULTS_LOADED
        ViewEvent.ViewType.ERROR_SCREEN -> SandboxWasabi.CompareView.ViewType.ERROR_SCREEN
        ViewEvent.ViewType.SHARE_SCREEN -> SandboxWasabi.CompareView.ViewType.SHARE_SCREEN
    }
}
