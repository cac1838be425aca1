/*
 * Renders an ExploreWideSection as one rounded image tile with a title. It inflates the wide
 * layout, binds the title, and loads the image through Glide. The image comes from the remote URL
 * or else the bundled resource. Clicks and analytics context are attached to the root view on each
 * bind.
 */
package net.brasaro.app.presentation.explorehome.widgets.everywhere

import androidx.leanback.widget.Presenter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import net.brasaro.app.entity.explore.ExploreShortCut
import net.brasaro.app.entity.explore.ExploreWideSection
import net.brasaro.app.presentation.explorehome.widgets.everywhere.analytics.fillContext
import net.brasaro.go.R
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter
import net.brasaro.go.core.view.GoFrameLayout
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.glide.ImageLoadTarget
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class ExploreWideSectionLeanbackPresenter(private val cornerRadiusRes : Int) : ChildClickPresenter() {
    override fun onCreateViewHolder(parent: ViewGroup?): ExploreWideSectionItemViewHolder {
        // Passing attachToRoot false lets Leanback attach the inflated view itself.
        val layout = LayoutInflater.from(parent?.context).inflate(R.layout.explore_home_widget_wide_v2, parent, false)
        return ExploreWideSectionItemViewHolder(layout)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        // The casts assume the selector routes only ExploreWideSection items to this presenter.
        // Any other holder or item type throws ClassCastException.
        val myViewHolder = viewHolder as ExploreWideSectionItemViewHolder
        val shortCut = (item as ExploreWideSection).item
        myViewHolder.wideItemTitle.text = shortCut.title

        // The radius is resolved to pixels on every bind, so it follows the current resources'
        // density. The bitmap is delivered to ImageLoadTarget instead of being set on the view
        // directly.
        Glide.with(myViewHolder.wideItemButton.context).asBitmap()
                .loadCorrectResource(shortCut)
                .apply(addRoundedCorners(RequestOptions(), myViewHolder))
                .into(ImageLoadTarget(myViewHolder.wideItemButton))

        // Listeners are reassigned on every bind, so a recycled view never keeps the previous
        // shortcut. The shortcut itself is passed to the click callback, not the wrapping section.
        myViewHolder.root.setOnClickListener { v -> onCellChildClickListener?.onViewClicked(v, shortCut) }
        myViewHolder.root.setAnalyticsContextProvider(ExtensionDataProvider { context ->
            shortCut.fillContext(context)
            // A wide section wraps one shortcut, so both its one-based index and the section total
            // are 1.
            context["ShortCutIndex"] = 1
            context["TotalNoOfShortCutsInSection"] = 1
        })
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) = Unit

    /**
     * The `!!` calls make inflation fail fast if the layout lacks any of these ids. `view` is the
     * same view passed in as item.
     */
    class ExploreWideSectionItemViewHolder(item: View) : Presenter.ViewHolder(item) {
        val wideItemTitle: TextView = item.findViewById(R.id.explore_home_widget_basic_wide_text)!!
        val wideItemButton: GoImageView = item.findViewById(R.id.explore_home_widget_basic_wide_button)!!
        val root: GoFrameLayout = view.findViewById(R.id.explore_home_widget_basic_wide_button_root)!!
    }

    // Prefers the remote image and falls back to the bundled one.
    private fun <T> RequestBuilder<T>.loadCorrectResource(item: ExploreShortCut): RequestBuilder<T> {
        return if (item.primaryImageUrl != null) {
            load(item.primaryImageUrl)
        } else {
            load(item.secondaryImageId)
        }
    }

    /**
     * transform adds the rounding to the given options, and that same instance is returned for
     * chaining.
     */
    private fun addRoundedCorners(options: RequestOptions, holder: ExploreWideSectionItemViewHolder): RequestOptions {
        options.transform(RoundedCorners(holder.wideItemButton.resources
                .getDimensionPixelSize(cornerRadiusRes)))
        return options
    }
}
