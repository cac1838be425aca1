/*
 * A home-screen frame layout that offers a price-prediction button and hides itself entirely when
 * the view model says that button should not show. Construction injects collaborators through a
 * component built from the app component, inflates the layout and feeds button clicks into a
 * publish subject. Reading disposableSubscriptions connects a view model stream, configured by a
 * remote flag, to setViewModel, and connects the click stream to the navigator. navigator must be
 * assigned before that read, and the caller is responsible for disposing what it returns.
 */
package net.brasaro.app.presentation.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import net.brasaro.app.di.home.Consent
import net.brasaro.app.di.home.DaggerConsent
import net.brasaro.app.domain.home.tripplanning.bindTripPlanningNavigation
import net.brasaro.app.domain.home.tripplanning.bindTripPlanningViewModel
import net.brasaro.go.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.di.AppComponent
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.ui.view.GoFrameLayout
import javax.inject.Inject

class TripPlanningEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    GoFrameLayout(context, attrs, defStyle) {
    @Inject internal lateinit var localizationManager: LocalizationManager
    @Inject internal lateinit var acgConfigurationRepository: ACGConfigurationRepository
    @Inject internal lateinit var analyticsDispatcher: AnalyticsDispatcher
    @Inject internal lateinit var rtlManager: RtlManager
    @Inject internal lateinit var errorLogger: ErrorLogger
    @Inject internal lateinit var miniEventsLogger: MiniEventsLogger

    /**
     * Set by the host; reading disposableSubscriptions before this is assigned throws because the
     * property is lateinit.
     */
    lateinit var navigator: Navigator
    private lateinit var pricePredictionButton: View

    /**
     * Property initializers run before the init block below, so the component exists when inject
     * is called there.
     */
    private val component: Consent = DaggerConsent.builder()
        .appComponent(ComponentLocator.locate(context.applicationContext) as AppComponent)
        .build()
    private val clickSubject: Subject<Unit> = PublishSubject.create()

    /**
     * Each read builds a new CompositeDisposable with fresh bindings, so reading it twice
     * subscribes twice.
     */
    val disposableSubscriptions: Disposable
        get() {
            // The config key is a disable switch, so it is negated: a stored true gives false
            // here.
            val pricePredictedEnabled = !acgConfigurationRepository.getBoolean(R.string.config_home_get_price_predictions_cta_disabled)

            return CompositeDisposable().apply {
                addAll(
                    bindTripPlanningViewModel(pricePredictedEnabled, errorLogger) { setViewModel(it) },
                    bindTripPlanningNavigation(clickSubject, navigator, errorLogger, miniEventsLogger)
                )
            }
        }

    /**
     * Looked up on every access and null if the inflated layout has no such id.
     */
    private val title: TextView?
        get() = findViewById(R.id.title)

    data class Mode(val pricePredictionButtonIsVisible: Boolean)

    data class ViewModel(val mode: Mode)

    interface ErrorLogger {
        fun logError(throwable: Throwable)
    }

    interface Navigator {
        fun navigate()
    }

    init {
        setAnalyticsName(context.getString(R.string.analytics_trip_planning_widget))
        component.inject(this)

        // Passing this as root attaches the inflated layout to this view and returns this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_trip_planning_entry, this)
        bindViews(view)
    }

    private fun updateTitle() {
        title?.setText(localizationManager.localizeKey(R.string.key_label_home_priceprediction_sectiontitle))
    }

    private fun setViewModel(viewModel: ViewModel) {
        // The whole widget and the button share one visibility, so hiding the button also
        // collapses the section.
        visibility = if (viewModel.mode.pricePredictionButtonIsVisible) View.VISIBLE else View.GONE
        pricePredictionButton.visibility = if (viewModel.mode.pricePredictionButtonIsVisible) View.VISIBLE else View.GONE
        updateTitle()
    }

    private fun bindViews(view: View) = with(view) {
        pricePredictionButton = findViewById(R.id.pricePredictionButton)
        // The subject is a PublishSubject, so clicks made before the navigation binding subscribes
        // are dropped.
        pricePredictionButton.setOnClickListener { clickSubject.onNext(Unit) }
    }
}
