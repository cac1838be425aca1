/*
 * Shows the widget and forwards its taps and lifecycle to CanIGoWidgetViewModel. onAttach injects
 * the factory and router through a component kept in the fragment's view model store, and the view
 * model is then built lazily from that factory. onViewCreated sends taps on three views to
 * onMapClicked and observes four events: two navigate through the router, one swaps the default
 * and map banners, and one loads the snapshot image with Glide.
 */
package net.brasaro.canigo.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import net.brasaro.backpack.text.BpkText
import net.brasaro.canigo.R
import net.brasaro.canigo.di.CanIGoFeatureProvider
import net.brasaro.canigo.fragments.DismissListener
import net.brasaro.canigo.text.DialogStyler
import net.brasaro.canigo.configuration.factory.CanIGoWidgetViewModel
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.viewmodel.ViewModelFactory

class CanIGoWidgetFragment : Fragment(), DismissListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationHelper: NavigationRouter

    /**
     * Lazy, so the first access must come after onAttach has set viewModelFactory; an earlier
     * access throws because the lateinit field is still unset.
     */
    private val viewModel: CanIGoWidgetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(CanIGoWidgetViewModel::class.java)
    }

    /**
     * Called through DismissListener; re-checks the configuration and may start a new map load.
     */
    override fun onDismiss() {
        viewModel.updateBannerState()
    }

    // The injector is held in the fragment's ViewModelStore and built from the app component
    private val component: CanIGoWidgetInjector by viewModels {
        // The unchecked cast holds because this factory is only asked for CanIGoWidgetInjector;
        // the app graph must implement CanIGoFeatureProvider or the cast throws
        // ClassCastException.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (ShellContract.fromFragment(this@CanIGoWidgetFragment).appGraph as CanIGoFeatureProvider)
                    .getCanIGoWidgetInjectorFactory()
                    .create() as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel, since the lazy view model needs the injected
        // factory.
        component.injectFragment(this)
    }

    companion object {
        fun newInstance() = CanIGoWidgetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_can_i_go_widget, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three views share one handler, so each opens the same destination chosen by the
        // configuration.
        view.findViewById<View>(R.id.canIGoDefaultBanner)!!.setOnClickListener { viewModel.onMapClicked() }
        view.findViewById<View>(R.id.mapImage)!!.setOnClickListener { viewModel.onMapClicked() }
        view.findViewById<View>(R.id.mapButton)!!.setOnClickListener { viewModel.onMapClicked() }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again for each new view.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            navigationHelper.navigateToCanIGoMap(requireContext(), it)
        }

        viewModel.redirectUrlEvent.observe(viewLifecycleOwner) {
            navigationHelper.navigateToUrl(requireContext(), it, true)
        }

        // Exactly one of the two banners is visible at a time, and the title text follows the same
        // choice.
        viewModel.defaultBannerState.observe(viewLifecycleOwner) { useDefaultBanner ->
            if (useDefaultBanner) {
                view.findViewById<BpkText>(R.id.widgetTitle)!!.text = context?.getString(R.string.key_label_appcovidmap_view_map)
                view.findViewById<View>(R.id.canIGoDefaultBanner)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.canIGoMapBanner)!!.visibility = View.GONE
            } else {
                view.findViewById<BpkText>(R.id.widgetTitle)!!.text = context?.getString(R.string.key_label_appcovidmap_home_banner_title)
                view.findViewById<View>(R.id.canIGoDefaultBanner)!!.visibility = View.GONE
                view.findViewById<View>(R.id.canIGoMapBanner)!!.visibility = View.VISIBLE
            }
        }


        viewModel.mapDataEvent.observe(viewLifecycleOwner) { mapSnapshot ->
            val isDarkTheme = DialogStyler.isDarkTheme(requireContext())
            // Picks the dark or light snapshot from the current theme; the local placeholder shows
            // until the image loads, with animation turned off.
            val mapImage = if (isDarkTheme) mapSnapshot.dark else mapSnapshot.light
            Glide.with(requireContext())
                .setDefaultRequestOptions(RequestOptions().dontAnimate())
                .load(mapImage)
                .placeholder(R.drawable.ic_europe_map)
                .into(view.findViewById<ImageView>(R.id.mapImage)!!)
        }
    }
}
