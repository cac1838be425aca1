/*
 * Shows a hotel's room offers, either as a compact inline list built in a LinearLayout or, when
 * showAll is set, as a full-screen RecyclerView under a toolbar with a close button. The mode is
 * fixed when the fragment is created, from saved state or arguments, and it decides which layout
 * createView inflates and which branch display takes. The room data arrives through display, the
 * HotelsDetailRoomOptionsView entry point, as a RoomOptionsFragmentViewModel. User actions go back
 * out through two PublishSubjects (price type changes and book taps) and through the
 * HotelDetailsMediator callback. A book tap also opens the offer's booking URL through a custom
 * tabs service that is bound between start and stop.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import android.os.Bundle;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import javax.inject.Inject;

import dagger.Component;

import net.brasaro.app.di.hotels.details.HotelsDetailRoomOptionsFragmentModule;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.common.analytics.AnalyticsEventWrapper;
import net.brasaro.app.presentation.hotels.common.fragment.HotelsDealInformationFragment;
import net.brasaro.app.presentation.hotels.details.listcell.RoomOptionsCell;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailRoomOptionsFragmentPresenter;
import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsCellViewModel;
import net.brasaro.app.presentation.hotels.details.viewmodel.RoomOptionsFragmentViewModel;
import net.brasaro.go.R;
import net.brasaro.go.attachment.userinterface.view.AttachmentViewFlipper;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.details.userinterface.adapter.PriceTypeListAdapter;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.RoomOfferPopupDialogFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.listener.HotelDetailsMediator;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.results.userinterface.SortInfoType;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.share.fragment.base.GoFragment;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.utilities.UiUtil;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class HotelsDetailsRoomOptionsFragment extends GoFragment<HotelsDetailRoomOptionsFragmentPresenter, HotelsDetailsRoomOptionsFragment.HotelsDetailsRoomOptionsFragmentComponent> implements HotelsDetailRoomOptionsView {
    /**
     * Set only in compact mode; in show-all mode it stays null and display checks for that.
     */
    private LinearLayout roomOptionsList;

    /**
     * Exists only in the compact layout, so every use of it is guarded by a null check.
     */
    private TextView showMoreButton;

    private GoTextView aboutOurPricingTextView;
    private TextView pricePolicyTextView;
    private Spinner priceTypeSpinner;

    private PriceTypeListAdapter priceTypeListAdapter;

    /**
     * Emits each PriceType the user picks in the spinner and is exposed as priceTypeChanged; it is
     * created in onCreate, so it is null before that.
     */
    PublishSubject<PriceType> priceTypeSubject;

    /**
     * Chooses between the full-screen list and the compact list for the fragment's whole lifetime;
     * it is saved in onSaveInstanceState so the mode survives recreation.
     */
    private boolean showAll;
    /**
     * The adapter pair is built only in show-all mode; the object adapter holds the cell view
     * models and the RecyclerViewAdapter renders them.
     */
    private GoArrayObjectAdapter roomOptionsObjectAdapter;
    private RecyclerViewAdapter roomOptionsListAdapter;
    private AttachmentViewFlipper contentFlipper;
    private TextView toolbarTitle;
    @Inject
    NavigationHelper navigationHelper;

    @Inject
    CustomTabsHandler customTabsHandler;

    public HotelsDetailsRoomOptionsFragment() {}
    /**
     * Emits the view model of each tapped book button; bookTapped wraps these emissions for
     * analytics.
     */
    PublishSubject<RoomOptionsCellViewModel> bookSubject;

    /**
     * The price type is stored as its ordinal and read back with PriceType.values(), so the enum
     * order must not change while saved arguments can still be restored. A null priceType fails at
     * ordinal().
     */
    public static HotelsDetailsRoomOptionsFragment newInstance(final PricesConfig pricesConfig, PriceType priceType, boolean showAll) {
        HotelsDetailsRoomOptionsFragment fragment = new HotelsDetailsRoomOptionsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(BUNDLES_KEY_SHOW_ALL, showAll);
        arguments.putParcelable(BUNDLES_KEY_PRICE_CONFIG, pricesConfig);
        arguments.putInt(BUNDLES_KEY_PRICE_TYPE, priceType.ordinal());
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Replaces the container's content with a new instance and pushes it on the back stack under
     * the fragment's tag, so popping it (back press or the toolbar close button) plays the
     * slide-out-down exit animation.
     */
    public static void animateInNewInstance(int containerId, FragmentManager fragmentManager, final PricesConfig pricesConfig, PriceType priceType, boolean showAll) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down)
                .replace(containerId, HotelsDetailsRoomOptionsFragment.newInstance(pricesConfig, priceType, showAll), BACK_STACK_KEY_DETAILS_ROOMS_OPTIONS)
                .addToBackStack(BACK_STACK_KEY_DETAILS_ROOMS_OPTIONS)
                .commit();
    }

    private static final String BUNDLES_KEY_PRICE_CONFIG = "priceConfigKey";
    private static final String BUNDLES_KEY_PRICE_TYPE = "priceTypeKey";
    private static final String BACK_STACK_KEY_DETAILS_ROOMS_OPTIONS = "HotelsDetailsRoomOptionsFragment";
    private static final String BUNDLES_KEY_SHOW_ALL = "show_all";

    @Override
    protected Class[] attachCallbacks() {
        // Declares the host callback this fragment needs; getCallback(HotelDetailsMediator.class)
        // is used for the show-more toggle and for price type changes.
        return new Class[]{HotelDetailsMediator.class};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments; with neither, showAll keeps its default
        // of false.
        if (null != savedInstanceState) {
            showAll = savedInstanceState.getBoolean(BUNDLES_KEY_SHOW_ALL);
        } else {
            final Bundle bundle = this.getArguments();
            if (null != bundle && bundle.containsKey(BUNDLES_KEY_SHOW_ALL)) {
                showAll = bundle.getBoolean(BUNDLES_KEY_SHOW_ALL);
            }
        }

        // showAll is resolved before super.onCreate runs, because createViewScopedComponent reads
        // it when building the module.
        super.onCreate(savedInstanceState);

        bookSubject = PublishSubject.create();
        priceTypeSubject = PublishSubject.create();

        // The spinner adapter is created once here and reattached each time createView runs.
        priceTypeListAdapter = new PriceTypeListAdapter(getActivity(), R.layout.cell_spinner_light, localizationManager);
        priceTypeListAdapter.setDropDownViewResource(R.layout.cell_spinner_dropdown_light);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        // Show-all mode uses a RecyclerView with nested scrolling off and a fixed size, fed by a
        // presenter selector that maps RoomOptionsCellViewModel to RoomOptionsCell.
        if (showAll) {
            rootView = inflater.inflate(R.layout.fragment_detail_room_options_show_all, container, false);
            final RecyclerView roomOptionsRecyclerView = (RecyclerView) rootView.findViewById(R.id.roomOptionsList);
            ViewCompat.setNestedScrollingEnabled(roomOptionsRecyclerView, false);
            roomOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            roomOptionsRecyclerView.setHasFixedSize(true);

            roomOptionsObjectAdapter = new GoArrayObjectAdapter();
            roomOptionsListAdapter = new RecyclerViewAdapter(roomOptionsObjectAdapter, getListPresenter());
            roomOptionsListAdapter.setOnCellChildClickListener(cellChildClickListener);
            roomOptionsRecyclerView.setAdapter(roomOptionsListAdapter);

            Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
            CoreUtil.setToolbarVectorNavigationIcon(toolbar, R.drawable.ic_close_white_24dp);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing pops this transaction, which was added to the back stack in
                    // animateInNewInstance.
                    getFragmentManager().popBackStack();
                }
            });
            toolbarTitle = (TextView) rootView.findViewById(R.id.toolBarTitle);

            // In full-bleed activities the toolbar is drawn under the status bar, so its top
            // padding and height both grow by the status bar size. For example, with a 24 px bar a
            // 56 px toolbar becomes 80 px, and its content keeps 56 px below the bar.
            if (((GoActivityBase) getActivity()).isFullBleed()) {
                int statusBarSize = UiUtil.getSystemBarSize(getContext());
                toolbar.setPaddingRelative(
                        toolbar.getPaddingStart(),
                        toolbar.getPaddingTop() + statusBarSize,
                        toolbar.getPaddingEnd(),
                        toolbar.getPaddingBottom());

                ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
                layoutParams.height += statusBarSize;
                toolbar.setLayoutParams(layoutParams);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_detail_room_options, container, false);
            roomOptionsList = (LinearLayout) rootView.findViewById(R.id.roomOptionsList);
            showMoreButton = (TextView) rootView.findViewById(R.id.showMoreButton);
        }

        // The views from here on exist in both layouts, so both layout files must define these
        // ids.
        aboutOurPricingTextView = (GoTextView) rootView.findViewById(R.id.aboutOurPricingTextView);
        aboutOurPricingTextView.setText(localizationManager.getLocalizedString(R.string.hdb_about_prices_title));
        aboutOurPricingTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigationHelper.navigateToSortingInfo(getContext(), SortInfoType.ABOUT_PARTNER_PRICES);
            }
        });
        priceTypeSpinner = (Spinner) rootView.findViewById(R.id.priceTypeSpinner);
        priceTypeSpinner.setAdapter(priceTypeListAdapter);

        pricePolicyTextView = (TextView) rootView.findViewById(R.id.pricePolicyTextView);
        contentFlipper = (AttachmentViewFlipper) rootView.findViewById(R.id.contentFlipper);

        return rootView;
    }

    /**
     * Used only by the RecyclerView path; the compact path builds RoomOptionsCell instances
     * directly in display.
     */
    private PresenterSelector getListPresenter() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(RoomOptionsCellViewModel.class, new RoomOptionsCell(localizationManager));

        return presenterSelector;
    }


    @Override
    protected void onViewInflated() {

        // The show-more button exists only in the compact layout; a tap asks the mediator to
        // toggle the room options drawer.
        if (null != showMoreButton) {
            this.showMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCallback(HotelDetailsMediator.class).onRoomOptionsDrawerToggle();
                }
            });
        }
    }

    @Override
    public void onStartVirtual() {
        super.onStartVirtual();

        // The custom tabs service is bound only while the fragment is started, the window in which
        // book taps can open a booking URL.
        customTabsHandler.bindCustomTabsService(getActivity());
    }

    @Override
    public void onStopVirtual() {
        super.onStopVirtual();

        customTabsHandler.unbindCustomTabsService(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BUNDLES_KEY_SHOW_ALL, showAll);
    }

    @Override
    public void display(RoomOptionsFragmentViewModel roomOptionsFragmentViewModel, boolean showNoBookingUrl) {
        // Both pricing texts start hidden on every call and are shown again only when a price
        // policy is present.
        pricePolicyTextView.setVisibility(View.GONE);
        aboutOurPricingTextView.setVisibility(View.GONE);

        // With no offers the spinner is hidden. Otherwise it is shown, either next to the policy
        // text or, when there is no policy, with its own margins of 8 dp and 16 dp converted to
        // pixels.
        if (roomOptionsFragmentViewModel.getCellViewModels().isEmpty()) {
            priceTypeSpinner.setVisibility(View.GONE);
        } else {
            if (roomOptionsFragmentViewModel.getPricePolicy() != null) {
                pricePolicyTextView.setText(roomOptionsFragmentViewModel.getPricePolicy());
                pricePolicyTextView.setVisibility(View.VISIBLE);
                aboutOurPricingTextView.setVisibility(View.VISIBLE);
            } else {
                int margineValue = UiUtil.dpToPx(16, getContext());
                int offset = UiUtil.dpToPx(8, getContext());

                LinearLayout.LayoutParams spinnerParams = (LinearLayout.LayoutParams) priceTypeSpinner.getLayoutParams();
                UiUtil.setMargin(spinnerParams, offset, margineValue, offset, margineValue);

                priceTypeSpinner.setLayoutParams(spinnerParams);
            }
            priceTypeSpinner.setVisibility(View.VISIBLE);
            priceTypeSpinner.setSelection(roomOptionsFragmentViewModel.getSelectedPriceTypeIdx());
            // A new listener replaces the old one on each display call. The list position maps
            // straight to PriceType.values(), so the adapter's items must follow the enum order.
            priceTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    PriceType priceType = PriceType.values()[position];
                    priceTypeSubject.onNext(priceType);
                    getCallback(HotelDetailsMediator.class).onPriceTypeChanged(priceType);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        // The show-more button changes only when the view model has text for it and the compact
        // layout is in use; otherwise its current state is left as it is.
        if (null != roomOptionsFragmentViewModel.getShowMoreText() && null != showMoreButton) {
            if (roomOptionsFragmentViewModel.isShowMoreVisible()) {
                showMoreButton.setVisibility(View.VISIBLE);
                showMoreButton.setText(roomOptionsFragmentViewModel.getShowMoreText());
            } else {
                showMoreButton.setVisibility(View.GONE);
            }
        }

        if (showAll) {
            if (null != roomOptionsObjectAdapter && null != roomOptionsListAdapter) {
                // Replaces the whole list and redraws everything; there is no per-item diffing.
                roomOptionsObjectAdapter.setData(roomOptionsFragmentViewModel.getCellViewModels());
                roomOptionsListAdapter.notifyDataSetChanged();
            }

            if (null != toolbarTitle) {
                toolbarTitle.setText(roomOptionsFragmentViewModel.getToolbarTitle());
            }
        } else {
            if (roomOptionsList != null) {
                // The compact list is rebuilt from scratch on each call: old views are removed,
                // then each cell view model gets a new RoomOptionsCell that inflates into the
                // LinearLayout and shares the fragment's click listener.
                roomOptionsList.removeAllViews();

                for (int j = 0; j < roomOptionsFragmentViewModel.getCellViewModels().size(); j++) {
                    RoomOptionsCell cell = new RoomOptionsCell(localizationManager);
                    cell.setOnCellChildClickListener(cellChildClickListener);
                    cell.inflateAndBindView((ViewGroup) roomOptionsList, roomOptionsFragmentViewModel.getCellViewModels().get(j));
                }
            }
        }

        // Empty offers together with showNoBookingUrl flip to child 2, and any offers flip to
        // child 1. Empty offers without the flag leave the flipper on its current child.
        if (roomOptionsFragmentViewModel.getCellViewModels().isEmpty() && showNoBookingUrl) {
            contentFlipper.flip(2);
        } else if (!roomOptionsFragmentViewModel.getCellViewModels().isEmpty()) {
            if (roomOptionsFragmentViewModel.getCellViewModels().size() > 0) {
                contentFlipper.flip(1);
            } else {
                contentFlipper.flip(2);
            }
        }
    }


    @Override
    public Observable<PriceType> priceTypeChanged() {
        return priceTypeSubject;
    }

    @Override
    public Observable<AnalyticsEventWrapper<RoomOptionsCellViewModel>> bookTapped() {
        // Each book tap is wrapped with getSelfParentPicker() for analytics. Because a
        // PublishSubject does not replay, subscribers only see taps made after they subscribe.
        return bookSubject.map(new Func1<RoomOptionsCellViewModel, AnalyticsEventWrapper<RoomOptionsCellViewModel>>() {
            @Override
            public AnalyticsEventWrapper<RoomOptionsCellViewModel> call(RoomOptionsCellViewModel viewModel) {
                return new AnalyticsEventWrapper<>(getSelfParentPicker(), viewModel);
            }
        });
    }

    /**
     * Shared by both list modes. The cast assumes every bound item is a RoomOptionsCellViewModel,
     * which holds because that is the only type either path binds.
     */
    ChildClickPresenter.OnCellChildClickListener cellChildClickListener = new ChildClickPresenter.OnCellChildClickListener() {

        @Override
        public void onViewClicked(View view, Object viewModel) {
            int viewId = view.getId();
            RoomOptionsCellViewModel roomOptionsCellViewModel = (RoomOptionsCellViewModel) viewModel;
            switch (viewId) {
                // The info icon opens a popup dialog that shows the offer's cancellation
                // description under the "content" argument key.
                case R.id.infoImage:
                    RoomOfferPopupDialogFragment popupDialogFragment = new RoomOfferPopupDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("content", roomOptionsCellViewModel.getCancellationDescription());
                    popupDialogFragment.setArguments(arguments);
                    popupDialogFragment.show(getChildFragmentManager(), "RoomOfferPopupDialogFragment");

                    break;
                case R.id.deal:
                    HotelsDealInformationFragment hotelsDealInformationFragment = HotelsDealInformationFragment
                            .newInstance(roomOptionsCellViewModel.getDealSegmentId());
                    hotelsDealInformationFragment.show(getChildFragmentManager(), "HotelsDealInformationFragment");
                    break;
                case R.id.book:
                    // The tap is emitted before the browser starts, so subscribers get the event
                    // even though the activity is about to lose focus.
                    bookSubject.onNext(roomOptionsCellViewModel);
                    customTabsHandler.startBrowser(getActivity(), roomOptionsCellViewModel.getBookingUrl());

                    break;
            }
        }
    };

    @Override
    protected HotelsDetailsRoomOptionsFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        return DaggerHotelsDetailsRoomOptionsFragment_HotelsDetailsRoomOptionsFragmentComponent
                .builder()
                .hotelsAttachmentDetailsComponent((HotelsAttachmentDetailsComponent) coreComponent)
                .hotelsDetailRoomOptionsFragmentModule(
                        new HotelsDetailRoomOptionsFragmentModule((PricesConfig) getArguments().getParcelable(BUNDLES_KEY_PRICE_CONFIG),
                                PriceType.values()[getArguments().getInt(BUNDLES_KEY_PRICE_TYPE)],
                                showAll)
                )
                .build();
    }

    /**
     * The Dagger component for this fragment; it depends on the hotels attachment details
     * component and adds the room options module, which carries the per-instance config.
     */
    @Component(dependencies = {
            HotelsAttachmentDetailsComponent.class,
    }, modules = {
            HotelsDetailRoomOptionsFragmentModule.class,
    })
    public interface HotelsDetailsRoomOptionsFragmentComponent extends FragmentComponent<HotelsDetailsRoomOptionsFragment> {
    }
}
