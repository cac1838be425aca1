/*
 * Horizontal hotel cross-sell card that acts as a passive view for an injected presenter.
 * Construction inflates the layout, injects dependencies through a component found from this view,
 * and sets up the item list and adapter. Last, it attaches itself to the presenter. Adapter
 * callbacks and loading events from the host are sent on to the presenter. The presenter calls
 * back through the view contract to show items, loading state or animations. The "sorted" button
 * starts a dismiss animation that reports back to the presenter when it finishes.
 */
package net.brasaro.app.presentation.mytravel.view.crosssell.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import javax.inject.Inject
import net.brasaro.app.di.mytravel.DaggerCrossSellViewComponent
import net.brasaro.app.di.mytravel.MyTravelComponent
import net.brasaro.app.presentation.mytravel.adapter.CrossSellAdapter
import net.brasaro.app.presentation.mytravel.adapter.CrossSellAdapterListener
import net.brasaro.app.presentation.mytravel.presenter.crosssell.v2.contract.CrossSellListener
import net.brasaro.app.presentation.mytravel.presenter.crosssell.v2.contract.CrossSellPresenter
import net.brasaro.app.presentation.mytravel.presenter.crosssell.v2.contract.CrossSellView
import net.brasaro.app.presentation.mytravel.util.fadeIn
import net.brasaro.app.presentation.mytravel.util.fadeOut
import net.brasaro.app.presentation.mytravel.viewmodel.cross.sell.v2.CrossSellItemDecoration
import net.brasaro.app.presentation.mytravel.viewmodel.cross.sell.v2.card.HotelCrossSellV2CardViewModel
import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.shell.di.ViewComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkButton
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoConstraintLayout
import net.brasaro.shell.ui.view.GoFrameLayout
import net.brasaro.trips.R
import org.threeten.bp.LocalDate

class HotelCrossSellV2View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : GoFrameLayout(context, attrs, defStyleAttr),
        CrossSellAdapterListener,
        CrossSellView {

    var adapter: CrossSellAdapter

    @Inject
    lateinit var presenter: CrossSellPresenter

    @Inject
    lateinit var localizationManager: LocalizationManager

    var crossSellV2Listener: CrossSellListener? = null

    private val crossSellItemList: ShimmerRecyclerView
    private val displayedContent: GoConstraintLayout
    private val dismissedContent: LinearLayout
    private val loadingText: GoBpkTextView
    private val loadingIndicator: BpkSpinner
    /**
     * Looked up in the hierarchy on every access, not cached.
     */
    val confirmationMessage: GoBpkTextView
        get() = findViewById<GoBpkTextView>(R.id.confirmation_message)

    /**
     * Injection must happen before the adapter is built, because the adapter needs
     * `localizationManager`. It must also happen before `attachView`, which uses `presenter`.
     * Attaching comes last so the presenter only sees a fully wired view.
     */
    init {
        addView(inflate(context, R.layout.mytravel_hotel_xsell_v2_card, null))
        DaggerCrossSellViewComponent.builder()
                .myTravelComponent(ViewComponentLocator.from(this).get(MyTravelComponent::class.java))
                .build()
                .inject(this)

        crossSellItemList = findViewById(R.id.crossSellItem_list)
        displayedContent = findViewById(R.id.displayed_content)
        dismissedContent = findViewById(R.id.dismissed_content)
        loadingText = findViewById(R.id.loading_text)
        loadingIndicator = findViewById(R.id.loading_indicator)

        // Two spacing sizes go to the item decoration, one base-sized and one medium-sized.
        val smallMarginSpace = crossSellItemList.context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
        val largeMarginSpace = crossSellItemList.context.resources.getDimensionPixelSize(R.dimen.bpkSpacingMd)
        crossSellItemList.addItemDecoration(CrossSellItemDecoration(smallMarginSpace, largeMarginSpace))
        adapter = CrossSellAdapter(localizationManager)
        adapter.setListener(this)
        crossSellItemList.layoutManager = LinearLayoutManager(crossSellItemList.context, LinearLayoutManager.HORIZONTAL, false)
        crossSellItemList.adapter = adapter

        findViewById<GoBpkButton>(R.id.sorted_button).setOnClickListener {
            dismissContent()
        }

        presenter.attachView(this)
    }

    /**
     * The listener is read from `crossSellV2Listener` at the time of this call, so the host should
     * set that property first.
     */
    fun showCrossSell(widgetId: String,
                      elementId: String,
                      checkinDate: LocalDate,
                      checkoutDate: LocalDate,
                      allRoomsDeeplink: String) {
        presenter.loadCrossSell(widgetId, elementId, checkinDate, checkoutDate, allRoomsDeeplink)
        presenter.setListener(crossSellV2Listener)
    }

    fun onLoadingStarted() {
        presenter.onLoadingStarted()
    }

    fun onLoadingStopped() {
        presenter.onLoadingStopped()
    }

    override fun showCrossSellItems(crossSellItems: List<HotelCrossSellV2CardViewModel>) {
        adapter.setItems(crossSellItems)
    }

    override fun hideShimmer() {
        crossSellItemList.a()
    }

    /**
     * Fades the list out, calls `b()` on it, and then fades it back in.
     */
    override fun hideCrossSellCards() {
        fadeOut(crossSellItemList) {
            crossSellItemList.b()
            fadeIn(crossSellItemList)
        }
    }

    /**
     * Sets both to full opacity at once, with no animation.
     */
    override fun showLoadingIndicator() {
        loadingIndicator.alpha = 1f
        loadingText.alpha = 1f
    }

    override fun hideLoading() {
        fadeOut(loadingText)
        fadeOut(loadingIndicator)
    }
    /**
     * Each adapter callback below is forwarded unchanged to the presenter.
     */
    override fun onRefresh() {
        presenter.onRefresh()
    }

    override fun onDismiss() {
        presenter.onDismiss()
    }

    override fun openLink(link: String) {
        presenter.openLink(link)
    }

    override fun onHotelOfferClicked(viewModel: HotelCrossSellV2CardViewModel.HotelCrossSellV2HotelOfferCardViewModel, position: Int) {
        presenter.onHotelOfferClicked(viewModel, position)
    }

    /**
     * Does not change any views here. It only tells the presenter.
     */
    override fun showEmptyState() {
        presenter.onEmptyStateShown()
    }

    /**
     * The presenter is told first. Then the visible content fades out, is set to GONE with alpha
     * 0, and the dismissed content is made visible and faded in. That content is then faded out
     * again, with an extra third argument of 300. `onDismissAnimationEnded` is called only after
     * the whole chain has finished.
     */
    private fun dismissContent() {
        presenter.onSortedClicked()

        fadeOut(displayedContent, 300) {
            displayedContent.visibility = View.GONE
            displayedContent.alpha = 0f

            dismissedContent.visibility = View.VISIBLE
            fadeIn(dismissedContent, 300) {
                fadeOut(dismissedContent, 300, 300) {
                    presenter.onDismissAnimationEnded()
                }
            }
        }
    }
}
