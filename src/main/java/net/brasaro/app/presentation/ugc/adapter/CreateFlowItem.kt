/*
 * Wraps each kind of question view model in one sealed type, so a single list can hold mixed
 * items, each keyed by an id read from its view model.
 */
package net.brasaro.app.presentation.ugc.adapter

import androidx.annotation.Keep
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2BinaryQuestionViewModel
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2MultiSelectionViewModel
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2PhotoUploadViewModel
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2StarRatingViewModel
import net.brasaro.app.presentation.ugc.adapter.viewmodel.UgcV2TextInputViewModel

@Keep
sealed class CreateFlowItem(val id: String) {
    @Keep
    data class TextInput(val viewModel: UgcV2TextInputViewModel) : CreateFlowItem(viewModel.id)

    @Keep
    data class MultiSelection(val viewModel: UgcV2MultiSelectionViewModel) : CreateFlowItem(viewModel.id)

    @Keep
    data class BinaryQuestion(val viewModel: UgcV2BinaryQuestionViewModel) : CreateFlowItem(viewModel.id)

    @Keep
    data class PhotoUpload(val viewModel: UgcV2PhotoUploadViewModel) : CreateFlowItem(viewModel.id)

    @Keep
    data class StarRating(val viewModel: UgcV2StarRatingViewModel) : CreateFlowItem(viewModel.id)

    @Keep
    object InvisibleItem : CreateFlowItem("invisible")
}
