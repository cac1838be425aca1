/*
 * Renders a wide explore section as one rounded image button with a title. Binding takes the
 * section's single shortcut, sets its title, and loads its image through Glide as a bitmap. The
 * image is center-cropped, its corners are rounded, and it is drawn as the button's background.
 * Clicks on the root frame go to the presenter's click listener along with the shortcut. The root
 * also gets an analytics provider that describes the shortcut as the only one in its section.
 */
package net.brasaro.app.explore.home.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.leanback.widget.Presenter
import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import net.brasaro.app.explore.inspiration.ExploreShortCut
import net.brasaro.app.explore.inspiration.ExploreWideSection
import net.brasaro.app.explore.home.widgets.analytics.populateContext
import net.brasaro.explorelegacy.R
import net.brasaro.go.feed.cell.ImageUrls
import net.brasaro.go.glide.GlideRequestManagers
import net.brasaro.go.glide.ViewBackgroundTarget
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.ui.view.GoFrameLayout
import net.brasaro.shell.ui.view.GoImageView

class ExploreWideSectionPresenter(@param:DimenRes private val cornerRadiusRes: Int) : ClickablePresenter() {

    /**
     * Crops the bitmap to fill the view first and rounds its corners second. The radius is read in
     * pixels from the button's resources, so it follows screen density.
     */
    private fun applyCornerRadius(requestOptions: RequestOptions, viewHolder: WideSectionViewHolder): RequestOptions {
        requestOptions
                .transform(MultiTransformation<Bitmap>(CenterCrop(),
                        RoundedCorners(viewHolder.wideItemButton.resources.getDimensionPixelSize(cornerRadiusRes))))
        return requestOptions
    }

    /**
     * Uses the primary image URL when there is one, appending the resize query that ImageUrls
     * builds for this button. When that URL is null, it falls back to the secondary image id.
     */
    private fun <T> loadImage(requestBuilder: RequestBuilder<T>, item: ExploreShortCut, button: GoImageView): RequestBuilder<T> {
        return if (item.primaryImageUrl != null) {
            requestBuilder.load(item.primaryImageUrl +
                    ImageUrls.getResizeQuery(button))
        } else {
            requestBuilder.load(item.secondaryImageId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): WideSectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent?.context)
        val view = layoutInflater.inflate(R.layout.explore_home_widget_wide_v2, parent, false)
        return WideSectionViewHolder(view)
    }

    /**
     * Expects the holder made by onCreateViewHolder and an ExploreWideSection item; any other type
     * fails the casts.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val shorCutViewHolder = viewHolder as WideSectionViewHolder
        var uncastedItem = item as ExploreWideSection
        val shortCutItem = uncastedItem.item
        shorCutViewHolder.titleText.text = shortCutItem.title
        val glide = GlideRequestManagers.with(shorCutViewHolder.wideItemButton.context)
        var loadImageRequestBuilder = loadImage(glide.asBitmap(), shortCutItem, shorCutViewHolder.wideItemButton)

        val requestOptions = RequestOptions()
        applyCornerRadius(requestOptions, shorCutViewHolder)

        loadImageRequestBuilder.apply(requestOptions).into(ViewBackgroundTarget(shorCutViewHolder.wideItemButton))
        // The listener is read at click time, so a null listener makes the click do nothing.
        shorCutViewHolder.wideItemButtonRoot.setOnClickListener({ v -> if (clickListener != null) clickListener!!.onItemClick(v, shortCutItem) })
        shorCutViewHolder.wideItemButtonRoot.setAnalyticsContextProvider(WideSectionAnalyticsProvider(shortCutItem))
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {}

    /**
     * Looks up the three views once per inflated layout. The non-null assertions make a layout
     * that lacks one of these ids fail when the holder is created.
     */
    class WideSectionViewHolder(item: View) : Presenter.ViewHolder(item) {
        val titleText: TextView = item.findViewById(R.id.explore_home_widget_basic_wide_text)!!
        val wideItemButton: GoImageView = item.findViewById(R.id.explore_home_widget_basic_wide_button)!!
        val wideItemButtonRoot: GoFrameLayout = view.findViewById(R.id.explore_home_widget_basic_wide_button_root)!!
    }

    /**
     * A wide section holds one shortcut, so this provider reports it as index 1 of 1.
     */
    private class WideSectionAnalyticsProvider(private val shortCut: ExploreShortCut) : ExtensionDataProvider {
        override fun fillContext(dataContext: MutableMap<String, Any>) {
            shortCut.populateContext(dataContext)
            val shortCutIndexInScreen = 1
            dataContext.put("ShortCutIndex", shortCutIndexInScreen)
            dataContext.put("TotalNoOfShortCutsInSection", 1)
        }
    }
}
