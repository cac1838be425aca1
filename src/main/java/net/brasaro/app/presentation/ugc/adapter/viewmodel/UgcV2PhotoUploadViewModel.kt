/*
 * Holds a photo entry's photos, each tagged with an upload state, along with an editing flag, a
 * selection limit and a call-to-action model.
 */
package net.brasaro.app.presentation.ugc.adapter.viewmodel

import androidx.annotation.Keep

@Keep
data class UgcV2PhotoUploadViewModel(
    val id: String,
    val maxSelectableItems: Int = 5,
    val isEditing: Boolean,
    val photos: List<Photo>,
    val ctaViewModel: UgcV2CtaViewModel
) {
    @Keep
    data class Photo(val id: String, val url: String, val mimeType: String? = null, val state: PhotoState)

    @Keep
    enum class PhotoState {
        LOCAL,
        UPLOAD_PENDING,
        UPLOADED,
        FAILED
    }
}
