package flights.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Position 0 is always the header and the last position is always the footer, so the item count
 * passed in includes both.
 */
internal abstract class HeaderFooterAdapter<T : RecyclerView.ViewHolder> {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_FOOTER = 2
    }

    /**
     * A null id means there is no header layout; inflateHeader then throws on the non-null
     * assertion, so call it only when this is non-null.
     */
    abstract fun getHeaderLayoutId(): Int?

    abstract fun getFooterLayoutId(): Int?

    /**
     * Creates a ViewHolder for a specified item within a `RecyclerView`.
     *
     * @param [parent] The `ViewGroup` (typically the `RecyclerView` itself) in
     * which the `ViewHolder` created by this method will be added (by the
     * `RecyclerView`'s `Adapter`).
     * @param [viewType] The `int` value representing the type of the
     * `ViewHolder` to create, as returned by [getItemViewType].
     * @param [itemCount] The number of items in the dataset.
     * @return A new `ViewHolder`.
     */
    abstract fun createViewHolder(parent: ViewGroup, viewType: Int, itemCount: Int): T

    /**
     * Uses a given [layoutInflater] and a [parent] `ViewGroup` to inflate a
     * `View` out of the header layout with `attachToRoot = false`.
     *
     * @param [layoutInflater] The [LayoutInflater] to use for the inflation.
     * @param [parent] The `ViewGroup` (typically the `RecyclerView` itself) in
     * which the inflated `View` is to be added.
     * @return The inflated header `View`.
     */
    protected fun inflateHeader(layoutInflater: LayoutInflater, parent: ViewGroup): View =
        layoutInflater.inflate(getHeaderLayoutId()!!, parent, false)

    /**
     * Uses a given [layoutInflater] and a [parent] `ViewGroup` to inflate a
     * `View` out of the footer layout with `attachToRoot = false`.
     *
     * @param [layoutInflater] The [LayoutInflater] to use for the inflation.
     * @param [parent] The `ViewGroup` (typically the `RecyclerView` itself) in
     * which the inflated `View` is to be added.
     * @return The inflated footer `View`.
     */
    protected fun inflateFooter(layoutInflater: LayoutInflater, parent: ViewGroup): View =
        layoutInflater.inflate(getFooterLayoutId()!!, parent, false)

    /**
     * Returns a `ViewHolder`'s view type by [position].
     *
     * @param [position] The view `position`.
     * @param [itemCount] The [HeaderFooterAdapter]'s total item count.
     * @return The view type depending on its [position].
     */
    fun getItemViewType(position: Int, itemCount: Int) = when (position) {
        // Example: itemCount 5 gives header 0, items 1..3, footer 4; any other position throws.
        0 -> VIEW_TYPE_HEADER
        in (1..itemCount - 2) -> VIEW_TYPE_ITEM
        // With itemCount 1, position 0 matches the header branch first, so no footer is reported.
        itemCount - 1 -> VIEW_TYPE_FOOTER
        else -> throw IndexOutOfBoundsException()
    }

    /**
     * Width in pixels from the current display metrics, so it changes with orientation.
     */
    protected fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels
}
