/*
 * A home-screen card that shows or hides itself and switches between a flights variant and a
 * hotels variant, driven by a ViewModel holding one Mode. The init block inflates the layout,
 * injects dependencies through a Dagger home component built on the app component, and starts in
 * HIDDEN. getSubscription runs the config flag, booking state and stored dismiss flag through
 * HomeViewBinder into setViewModel. It also binds the dismiss, CTA and subtitle clicks. navigator
 * must be assigned before getSubscription or any click that ends in close(). The caller owns the
 * returned subscription.
 */
package net.brasaro.app.presentation.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import net.brasaro.app.di.home.DaggerHomeComponent
import net.brasaro.app.domain.booking.UserBookedRepository
import net.brasaro.app.presentation.home.binder.HomeViewBinder
import net.brasaro.backpack.text.BpkStyleSpan
import net.brasaro.go.R
import net.brasaro.go.di.AppComponent
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.shell.ui.view.GoFrameLayout
import net.brasaro.shell.ui.view.GoImageView
import net.brasaro.shell.ui.view.text.LocalisationAttributor
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import java.util.Locale
import javax.inject.Inject

/**
 * A drop-in view that controls its visibility based on whether the current user
 * is eligible to see whichever variation of the [FlyStaySaveView] is configured to
 * show.
 */
class FlyStaySaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GoFrameLayout(context, attrs, defStyle) {

    @Inject
    internal lateinit var userBookedRepository: UserBookedRepository

    @Inject
    internal lateinit var schedulers: SchedulerProvider

    @Inject
    internal lateinit var localizationManager: LocalizationManager

    /**
     * A single stored flag shared by the view-model binding and the dismiss binding, so both read
     * and write the same dismissed state.
     */
    @Inject
    internal lateinit var userDismissRepository: Storage<Boolean>

    @Inject
    internal lateinit var acgConfigurationRepository: ACGConfigurationRepository

    @Inject
    internal lateinit var analyticsDispatcher: AnalyticsDispatcher

    /**
     * Read later by the analytics context provider and by the CTA click mapping, so it is set in
     * init before either can run.
     */
    private lateinit var viewModel: ViewModel

    /**
     * Must be assigned before getSubscription is called, because bindNavigation receives it there
     * and close() dereferences it; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fly_stay_save, this)

        setAnalyticsName(context.getString(R.string.analytics_fly_stay_save))
        setAnalyticsContextProvider(object : ExtensionDataProvider {
            override fun fillContext(map: MutableMap<String, Any>) {
                // Evaluated each time analytics context is filled, so it reports the mode current
                // at that moment; for example, SEARCH_FLIGHTS becomes "search_flights" with
                // English case rules whatever the device locale.
                map["FlyStaySaveMode"] = viewModel.mode.toString().toLowerCase(Locale.ENGLISH)
            }
        })

        // Injection has to finish before the setViewModel call below, which uses
        // localizationManager and analyticsDispatcher; the cast throws if the located component is
        // not an AppComponent.
        val acgComponent = ComponentLocator.locate(context.applicationContext) as AppComponent
        DaggerHomeComponent
            .builder()
            .appComponent(acgComponent)
            .build()
            .inject(this)

        // Need to set an initial view model in case we can't/don't query anything
        setViewModel(ViewModel(Mode.HIDDEN))
    }

    private fun setViewModel(newViewModel: ViewModel) {
        viewModel = newViewModel

        // GONE also removes the card from layout, so a hidden card takes up no space.
        visibility = if (newViewModel.mode == Mode.HIDDEN) View.GONE else View.VISIBLE

        // Subtitle
        val subtitleCopy = localizationManager.getLocalizedString(if (newViewModel.mode == Mode.SEARCH_FLIGHTS)
            R.string.key_label_flystaysave_flights_description else R.string.key_label_flystaysave_hotels_description)
        // Only SEARCH_FLIGHTS selects the flights description, so HIDDEN and SEARCH_HOTELS both
        // get the hotels copy; the part of the copy marked as group "style0" gets BpkStyleSpan.
        findViewById<GoBpkTextView>(R.id.subtitle).text = LocalisationAttributor.create(subtitleCopy)
            .attribute(LocalisationAttributor.Group.named("style0").withSpan(BpkStyleSpan.create(context)))
            .build()

        // CTA Button, sorry for the duplication :(
        when (newViewModel.mode) {
            Mode.SEARCH_FLIGHTS -> {
                findViewById<GoBpkTextView>(R.id.ctaButton).text = localizationManager.getLocalizedString(R.string.key_label_flystaysave_flights_cta)
                findViewById<GoBpkTextView>(R.id.ctaButton).setAnalyticsName(context.getString(R.string.analytics_fly_stay_save_flights_cta))
                // Logged on every call with this mode, including repeated calls with the same
                // mode, because nothing compares it with the previous view model.
                analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "Home_FlyStaySave_Shown_Flights")
            }
            Mode.SEARCH_HOTELS -> {
                findViewById<GoBpkTextView>(R.id.ctaButton).text = localizationManager.getLocalizedString(R.string.key_label_flystaysave_hotels_cta)
                findViewById<GoBpkTextView>(R.id.ctaButton).setAnalyticsName(context.getString(R.string.analytics_fly_stay_save_hotels_cta))
                analyticsDispatcher.logSpecial(CoreAnalyticsEvent.EVENT, "Home_FlyStaySave_Shown_Hotels")
            }
            else -> {
                // Nothing to set up while hidden
            }
        }
    }

    /**
     * Bundles four bindings so one unsubscribe releases them all. The view-model and dismiss
     * bindings both push through setViewModel. The CTA click maps to viewModel.mode as read at
     * click time, not at subscribe time.
     */
    fun getSubscription(): Subscription {
        return CompositeSubscription().apply {
            // Dismiss and CTA clicks cast the found views; the cast fails if the layout uses other
            // view types for those ids.
            addAll(
                HomeViewBinder.bindViewModel(
                    acgConfigurationRepository.getBoolean(R.string.home_fly_stay_save),
                    schedulers,
                    userBookedRepository,
                    userDismissRepository
                ) { setViewModel(it) },
                // Dismiss clicks are bound together with userDismissRepository and update the view model

                HomeViewBinder.bindDismiss(
                    RxView
                        .clicks(findViewById<View>(R.id.dismissButton) as GoImageView)
                        .map { Unit },
                    userDismissRepository) { setViewModel(it) },
                // CTA clicks hand the current mode to the navigator:
                HomeViewBinder
                    .bindNavigation(RxView
                        .clicks(findViewById<View>(R.id.ctaButton) as GoBpkTextView)
                        .map { viewModel.mode },
                        navigator),
                // When we click the subtitle, call navigator.close()
                HomeViewBinder.bindClicks(RxView.clicks(findViewById<GoBpkTextView>(R.id.subtitle)).map { Unit }) { close() }
            )
        }
    }

    /**
     * The subtitle click binding ends here, so it needs navigator to be set.
     */
    private fun close() {
        navigator.close()
    }

    /**
     * Equality and hashCode depend only on mode, so two instances with the same mode are
     * interchangeable.
     */
    class ViewModel(
        val mode: Mode
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewModel) return false

            return mode == other.mode
        }

        override fun toString(): String {
            return "ViewModel(mode=$mode)"
        }

        override fun hashCode(): Int {
            return mode.hashCode()
        }
    }

    /**
     * Mirrors the current supported variations.
     */
    enum class Mode {
        SEARCH_HOTELS,
        SEARCH_FLIGHTS,
        /**
         * HIDDEN skips the CTA branch in setViewModel, so the hidden button keeps whatever text it
         * was last given.
         */
        HIDDEN
    }

    /**
     * Within this view only close() is called directly; the navigator itself is passed to
     * HomeViewBinder.bindNavigation along with the CTA's mode stream.
     */
    interface Navigator {
        fun openSearch()
        fun setDismissed(dismissed: Boolean)
        fun close()
    }
}
