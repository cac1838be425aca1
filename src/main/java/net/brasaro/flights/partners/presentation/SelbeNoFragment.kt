/*
 * Shows a bottom sheet that lists partner pricing options for one itinerary and passes the user's
 * choice on to checkout. The navigation parameters travel in the fragment arguments that
 * newInstance sets. In onAttach, the fragment binds itself to a navigation component built from
 * the parent fragment's shared config ViewModel. Once the view exists, the fragment renders the
 * header, footer and partner list from the view model's state and reacts to its one-shot events: a
 * checkout event becomes navigation arguments, and an idle event dismisses the sheet. The view
 * model starts its work only after both observers are registered.
 */
package net.brasaro.flights.partners.presentation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.valteVel.ConfigNavigationListener
import partners.navigation.SelbeNoNavigation
import selbeno.model.PartnerContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.ConfigProvidersBinding
import net.brasaro.flights.config.fragment.FlightsConfigComponent
import net.brasaro.flights.partners.navigation.SelbeNoNavigationParams
import net.brasaro.flights.partners.presentation.adapter.PartnersAdapter
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.decoration.DividerDecoration

class SelbeNoFragment : BottomSheetDialogFragment() {

    /**
     * Both fields are lateinit and must be assigned before they are read; the factory is read when
     * the view model is first accessed.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var checkoutNavigator: ConfigNavigationListener

    /**
     * Created on first access in onAttach and kept in this fragment's ViewModelStore. Its factory
     * reads the parent fragment's FlightsConfigComponent, so this sheet needs a parent fragment,
     * and the argument key must match the one newInstance writes.
     */
    private val navigationComponent by viewModels<SelbeNoNavigation> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val vm = ViewModelProvider(requireParentFragment())
                    .get(FlightsConfigComponent::class.java)
                    .getSelbeNoNavigationBuilder()
                vm.setParams(
                    requireArguments().getParcelable<SelbeNoNavigationParams>(
                        "key_config_partner_selection_navigation_param_key"
                    )!!
                )
                return vm.build() as T
            }
        }
    }

    private val viewModel by viewModels<SelbeNoViewModel> { viewModelFactory }
    /**
     * Lazy, so the view model is not touched until the list is set up; the adapter reports the
     * tapped row's position.
     */
    private val adapter by lazy { PartnersAdapter(viewModel::onCheckoutButtonPressed) }
    private var binding: ConfigProvidersBinding? = null

    companion object {
        fun newInstance(params: SelbeNoNavigationParams) =
            SelbeNoFragment().apply {
                arguments = bundleOf("key_config_partner_selection_navigation_param_key" to params)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationComponent.bindFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ConfigProvidersBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the view is not held after destruction; the binding?. calls then do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupRecyclerView()
        viewModel.events.observe(viewLifecycleOwner, ::dispatchEvent)

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            Log.d("PartnerSelectFragment", "Received new state: $state")

            binding?.header?.setHeaderState(state.header)
            binding?.footer?.setFooterState(state.footer)

            state.content.also {
                when (it) {
                    PartnerContent.PlaceholderContent -> Log.d(
                        "PartnerSelectFragment",
                        "Initial content received."
                    )
                    is PartnerContent.PartnerListContent -> adapter.submitList(it.partners)
                }
            }
        }
        // Started only after both observers are attached, so events posted while starting reach
        // this view.
        viewModel.start()
    }

    private fun setupRecyclerView() {
        binding?.configProvidersContentList?.apply {
            this.adapter = this@SelbeNoFragment.adapter
            addItemDecoration(
                DividerDecoration(
                    dimen = R.dimen.bpkSpacingBase,
                    context = context,
                    drawableResId = R.drawable.divider
                )
            )
        }
    }

    private fun setupToolbar() = binding?.configProvidersToolbar?.setNavigationOnClickListener { dismiss() }

    private fun navigateToCheckout(event: SelbeNoState.NavigateToCheckout) =
        checkoutNavigator.onConfigNavigation(event.params.build(this))

    private fun dispatchEvent(event: SelbeNoState) = when (event) {
        is SelbeNoState.NavigateToCheckout -> navigateToCheckout(event)
        // The view model posts Idle whenever it force-closes, so here it dismisses the sheet.
        SelbeNoState.Idle -> dismiss()
    }
}
