/*
 * Shows one onboarding page whose title, two check-marked descriptions and button label come from
 * string resource ids passed to newInstance. onAttach finds a Listener on the host activity, and
 * onCreate injects through the Dagger component. onCreateView fills in the texts, sets the logo's
 * visibility and wires the button, which logs an analytics event and then notifies the listener.
 * The logo starts INVISIBLE and becomes VISIBLE once the fragment is recreated from saved state,
 * because onSaveInstanceState always stores VISIBLE.
 */
package net.brasaro.go.fragment.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.dagger.AppComponent
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher

class RailOnboardingFragment : GoFragmentBase() {

    companion object {
        private val BUNDLE_KEY_TITLE = "Title"
        private val BUNDLE_KEY_FIRST_DESC = "FirstDesc"
        private val BUNDLE_KEY_SECOND_DESC = "SecondDesc"
        private val BUNDLE_KEY_BUTTON = "ButtonDesc"

        /**
         * The four ids are stored under the bundle keys. onCreateView resolves them through
         * localizationManager rather than getString.
         */
        fun newInstance(titleRes: Int, firstDescRes: Int, secondDescRes: Int, buttonRes: Int): RailOnboardingFragment {
            val fragment = RailOnboardingFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_TITLE, titleRes)
            bundle.putInt(BUNDLE_KEY_FIRST_DESC, firstDescRes)
            bundle.putInt(BUNDLE_KEY_SECOND_DESC, secondDescRes)
            bundle.putInt(BUNDLE_KEY_BUTTON, buttonRes)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up on the activity, not on the context parameter.
        listener = getFragmentListener(activity, Listener::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentComponent = getViewScopedComponent<RailOnboardingFragmentComponent>()
        fragmentComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate((R.layout.fragment_onboarding_rail), container, false)
        // With no arguments, the views keep the text from the layout. A missing key reads as 0,
        // because that is Bundle.getInt's default.
        if (arguments != null) {
            val title = root.findViewById<GoTextView>(R.id.title)!!
            title.text = localizationManager.getLocalizedString(arguments!!.getInt(BUNDLE_KEY_TITLE))

            // Each description is prefixed with a check mark (U+2713) and a space.
            val firstDesc = "\u2713 " + localizationManager.getLocalizedString(arguments!!.getInt(BUNDLE_KEY_FIRST_DESC))
            (root.findViewById<View>(R.id.fees) as GoTextView).text = firstDesc

            val secondDesc = "\u2713 " + localizationManager.getLocalizedString(arguments!!.getInt(BUNDLE_KEY_SECOND_DESC))
            (root.findViewById<View>(R.id.costumer_service) as GoTextView).text = secondDesc

            val button = root.findViewById<GoButton>(R.id.onboarding_rail_cta)!!
            button.text = localizationManager.getLocalizedString(arguments!!.getInt(BUNDLE_KEY_BUTTON))
        }

        // On first creation savedInstanceState is null, so showLogo stays INVISIBLE. After
        // recreation, the stored VISIBLE is read instead.
        if (savedInstanceState != null) {
            showLogo = savedInstanceState.getInt(LOGO_VISIBILITY, View.INVISIBLE)
        }
        root.findViewById<ImageView>(R.id.skyscannerLogo)!!.visibility = showLogo

        root.findViewById<GoButton>(R.id.onboarding_rail_cta)!!.setOnClickListener {
            // The dismissal is logged first, and then this fragment is passed to the listener.
            // With no listener, only the log happens.
            logCustomOnboardingDismissed()
            listener?.onCallToActionClicked(this@RailOnboardingFragment)
        }

        return root
    }

    private fun logCustomOnboardingDismissed() {
        AnalyticsDispatcher.instance.logSpecial(CoreAnalyticsEvent.EVENT, context!!.getString(R.string.analytics_name_custom_onboarding_dismissed))
    }

    override fun onResumeVirtual() {
        super.onResumeVirtual()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // VISIBLE is written whatever showLogo currently holds.
        outState.putInt(LOGO_VISIBILITY, View.VISIBLE)
    }

    /**
     * activityComponent is ignored, and the cast requires coreComponent to be an AppComponent.
     */
    override fun <C : Any?, CApp : CoreComponent?, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity?): C {
        return DaggerRailOnboardingFragment_RailOnboardingFragmentComponent.builder().appComponent(coreComponent as AppComponent).build() as C
    }

    override fun getName(): String? {
        return "RailOnboarding"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface RailOnboardingFragmentComponent : FragmentComponent<RailOnboardingFragment?>

    /**
     * Changed only from saved state in onCreateView and applied there to the logo.
     */
    private var showLogo: Int = View.INVISIBLE

    /**
     * The key used both to save and to read the logo visibility.
     */
    private val LOGO_VISIBILITY = "LogoVisibility"

    /**
     * The host activity implements this so it can react to the call-to-action button.
     */
    interface Listener {
        fun onCallToActionClicked(fragment: RailOnboardingFragment?)
    }
}
