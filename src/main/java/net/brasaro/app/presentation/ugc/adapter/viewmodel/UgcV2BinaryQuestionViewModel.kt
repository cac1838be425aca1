/*
 * Immutable state of a two-answer question item and its question text.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

/**
 * selected is non-null, so one of the two answers is always set.
 */
@Keep
data class UgcV2BinaryQuestionViewModel(
    val id: String,
    val questionText: String,
    val selected: BinaryAnswer
) {
    enum class BinaryAnswer {
        POSITIVE, NEGATIVE
    }
}
