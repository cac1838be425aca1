/*
 * Shows the header cell of a hotel results list, which describes the active sort column and price
 * type and adds an "about our results" block in the FR market. newInstance inflates the layout and
 * sets up the tap target. setModel stores a SearchConfig, and render then reads it to build
 * localized text, partly formatted as HTML. The market check decides both which view can be tapped
 * and which text is tinted.
 */
package net.brasaro.go.attachments.hotels.results.userinterface.view.cell

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import net.brasaro.go.R
import net.brasaro.go.attachment.userinterface.view.base.BaseContentCell
import net.brasaro.go.attachments.hotels.platform.UI.listeners.ResultCellInteractionListener
import net.brasaro.shell.navigation.param.hotels.PriceType
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig
import net.brasaro.shell.ui.view.GoTextView

class SearchConfigCell : BaseContentCell<SearchConfig> {

    /**
     * Null until setModel runs; the text helpers and tap handlers force-unwrap it, so setModel
     * must come before render or any tap.
     */
    private var model: SearchConfig? = null
    /**
     * Looked up and force-unwrapped on every access, so these getters throw unless the layout is
     * already inflated.
     */
    private val aboutOurResultsView get() = findViewById<GoTextView>(R.id.aboutOurResultsView)!!
    private val sortInfoGoTextView get() = findViewById<GoTextView>(R.id.sortInfoGoTextView)!!
    private val taxesInfoGoTextView get() = findViewById<GoTextView>(R.id.taxesInfoGoTextView)!!

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only this constructor inflates the layout into the cell, so the public constructors give a
     * cell with no child views.
     */
    private constructor(context: Context, listener: ResultCellInteractionListener?) : this(context) {
        val view = LayoutInflater.from(this.context).inflate(R.layout.cell_hotels_dayview_search_config_info, this)
        // In the French market the "about our results" text is the tappable element instead of the sort info
        if (isFrenchMarket()) {
            // The sort column is read when the tap happens, so it reflects the latest model; with
            // a null listener the argument is never evaluated.
            view.findViewById<GoTextView>(R.id.aboutOurResultsView)!!.setOnClickListener { listener?.onSortInfoTapped(model?.sorting!!) }
        } else {
            view.findViewById<GoTextView>(R.id.sortInfoGoTextView)!!.setOnClickListener { listener?.onSortInfoTapped(model?.sorting!!) }
        }
    }

    override fun setModel(model: SearchConfig) {
        this.model = model
    }

    override fun render() {
        if (isFrenchMarket()) {
            aboutOurResultsView.visibility = View.VISIBLE
            setHtmlText(aboutOurResultsView, getAboutOurResultsText())
        } else {
            aboutOurResultsView.visibility = View.GONE
        }

        // The placeholder takes two arguments: first the sort text, which may carry a font tag,
        // then the price type text.
        setHtmlText(
            sortInfoGoTextView,
            localizationManager.getLocalizedString(
                R.string.key_hotels_label_dayview_results_placeholder,
                getSortingCriteriaText(),
                getPriceTypeText()
            )
        )
        // Assigned as plain text, so any markup in this string would show literally.
        taxesInfoGoTextView.text = localizationManager.getLocalizedString(R.string.key_hotels_price_policy_city_tax_not_included)
    }

    private fun getPriceTypeText(): String {
        // A when expression must cover every PriceType, so adding a new value breaks compilation
        // here.
        return when (model?.priceType!!) {
            PriceType.TotalPrice -> localizationManager.getLocalizedString(R.string.key_label_details_roomoptions_totalpricesfor_updated)
            PriceType.PricePerRoomPerNight -> localizationManager.getLocalizedString(R.string.key_label_details_roomoptions_priceperroom_updated)
        }
    }

    private fun getSortingCriteriaText(): String {
        // Columns not listed fall back to the same label as RELEVANCE.
        val text = when (model?.sorting!!) {
            SortConfig.Column.RELEVANCE -> localizationManager.getLocalizedString(R.string.key_label_results_filters_best)
            SortConfig.Column.RATING -> localizationManager.getLocalizedString(R.string.key_label_results_filters_reviews)
            SortConfig.Column.DISTANCE -> localizationManager.getLocalizedString(R.string.key_label_results_filters_distance)
            SortConfig.Column.PRICE -> localizationManager.getLocalizedString(R.string.key_label_results_filters_price)
            else -> localizationManager.getLocalizedString(R.string.key_label_results_filters_best)
        }

        // Outside FR the sort text is tinted because it is the tap target. For example, RATING
        // gives the reviews label wrapped in a font tag. In FR it stays plain.
        return if (isFrenchMarket()) text else tintString(text)
    }

    private fun getAboutOurResultsText(): String {
        // The result is a bold heading, the plain description and a tinted learn-more label,
        // joined by single spaces for setHtmlText.
        val aboutResult = "<strong>${localizationManager.getLocalizedString(R.string.key_hotels_label_dayview_about_results)}</strong>"
        val resultsInfoDescription = localizationManager.getLocalizedString(R.string.key_hotels_label_dayview_ranking_description)
        val learnMore = tintString(localizationManager.getLocalizedString(R.string.key_hotels_label_dayview_learn_more))
        return "$aboutResult $resultsInfoDescription $learnMore"
    }

    private fun setHtmlText(view: GoTextView, text: String) {
        // From API 24 the two-argument overload with legacy mode is used; older versions only
        // offer the one-argument form.
        view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }

    /**
     * The colour only takes effect after the string passes through Html.fromHtml.
     */
    private fun tintString(text: String) = "<font color=#00B2D6>$text</font>"

    private fun isFrenchMarket(): Boolean = localizationManager.market.code == "FR"

    /**
     * The layout comes from the private constructor's inflate instead.
     */
    override fun initView(inflater: LayoutInflater): View? = null

    companion object {
        fun newInstance(context: Context, listener: ResultCellInteractionListener): SearchConfigCell {
            return SearchConfigCell(context, listener)
        }
    }
}
