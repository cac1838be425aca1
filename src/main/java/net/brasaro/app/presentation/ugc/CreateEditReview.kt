/*
 * Declares the contract for a screen that creates or edits a review of a place. Immutable data
 * classes and enums describe its state, View2 renders that state and shows dialogs, View2.Events
 * exposes user input as RxJava Observables, and Presenter links them. The presenter gets a view
 * and its event source together in bindView and releases the view in detachView. Dialog methods
 * take callbacks, so the presenter learns the user's choice without polling the view.
 */
package net.brasaro.app.presentation.ugc

import androidx.annotation.Keep
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkCheckPointHandler
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler
import rx.Observable

interface CreateEditReview {
    /**
     * The whole screen state passed to View2.render. The page defaults to REVIEW, and the nullable
     * source and name fields may be absent.
     */
    @Keep
    data class ViewModel(
        val placeId: String,
        val placeIdSchema: String,
        val placeName: String,
        val placeType: String,
        val viewState: ViewState,
        val page: Pages = Pages.REVIEW,
        val syncState: SyncState,
        val source: String?,
        val displayName: String?,
        val proposedDisplayName: String?
    )

    @Keep
    data class ViewState(
        val ratingValue: Int? = null,
        val reviewText: String? = null,
        val tribes: List<Tribe> = emptyList(),
        val images: List<GalleryItem> = ArrayList()
    )

    @Keep
    data class Tribe(
        val id: String,
        val name: String,
        val isSelected: Boolean
    )

    /**
     * An image attached to the review. A new item defaults to the LOCAL state with no known MIME
     * type.
     */
    @Keep
    data class GalleryItem(
        val id: String,
        val url: String,
        val state: GalleryItemState = GalleryItemState.LOCAL,
        val mimeType: String? = null
    )

    @Keep
    enum class GalleryItemState {
        LOCAL,
        UPLOAD_PENDING,
        UPLOADED
    }

    @Keep
    enum class SyncState {
        INITIAL,
        LOADED_EXISTING,
        MODIFIED_EXISTING,
        LOADED,
        MODIFIED
    }

    @Keep
    enum class Pages {
        REVIEW,
        DISPLAY_NAME,
        SUCCESS_CELEBRATION,
        LOADING
    }

    @Keep
    enum class LoginState {
        LOGGED_IN,
        NOT_LOGGED_IN
    }

    interface View2 {
        fun hideKeyboard()
        fun showSignInPrompt(onSignIn: () -> Unit, onCancel: () -> Unit)
        /**
         * Dialog methods report the outcome only through the given callbacks. In
         * showDiscardConfirmation, the cancel and dismiss callbacks default to no-ops.
         */
        fun showSaveConfirmation(onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit)
        fun render(viewModel: ViewModel)
        fun setImages(vararg images: GalleryItem)
        fun setFocusOnReview()
        fun showDiscardConfirmation(onConfirm: () -> Unit, onCancel: () -> Unit = {}, onDismiss: () -> Unit = {})
        fun setFocusOnDisplayName()
        fun showNetworkError(onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit)
        fun showSuccessCelebration()
        fun close()

        /**
         * Each method returns an Observable stream of one kind of user input or state change, for
         * the presenter to subscribe to after bindView.
         */
        interface Events {

            fun saveClicks(): Observable<Unit>
            fun cancelClicks(): Observable<Unit>
            fun ratingUpdates(): Observable<Int>
            fun tribeUpdates(): Observable<Tribe>
            fun reviewTextUpdates(): Observable<String>
            fun displayNameEditorUpdates(): Observable<String>
            fun loginStateUpdates(): Observable<LoginState>
            fun addImageClicks(): Observable<Unit>
            fun removeImageClicks(): Observable<GalleryItem>
            fun imageSelections(): Observable<String>
            fun displayNameEditorSelectClicks(): Observable<Unit>
            fun displayNameEditorFocuses(): Observable<Boolean>
        }
    }

    interface Presenter : DeeplinkCheckPointHandler, DeeplinkHandler {
        fun getAnalyticsData(): MutableMap<String, Any>
        fun detachView(view: View2)
        fun bindView(view: View2, viewInput: View2.Events)
    }

    companion object
}
