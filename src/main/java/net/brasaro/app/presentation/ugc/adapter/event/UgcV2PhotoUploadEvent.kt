/*
 * Photo upload item events, where removal and retry target one photo by photoId, while adding an
 * image needs only the item id.
 */
package net.brasaro.app.presentation.ugc.adapter.event

import androidx.annotation.Keep

@Keep
sealed class UgcV2PhotoUploadEvent(id: String) : UgcV2Event(id) {
    @Keep
    class PhotoRemoved(id: String, val photoId: String) : UgcV2PhotoUploadEvent(id)

    @Keep
    class PhotoUploadRetry(id: String, val photoId: String) : UgcV2PhotoUploadEvent(id)

    @Keep
    class AddImageClicked(id: String) : UgcV2PhotoUploadEvent(id)
}
