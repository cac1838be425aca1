/*
 * Hosts a hotel's detail screen: a collapsing toolbar showing the hotel name, five child fragments
 * (header, description, room options, location, facilities) placed in their containers, and
 * reviews and room-option overlays. An injected presenter is attached in onCreateView and detached
 * in onDestroyView. It pushes content through display and the other display methods, and it
 * receives user actions through PublishSubjects exposed as Observables, which the mediator and
 * fillContext callbacks feed. Back, up, dialog and time-out callbacks end either in the navigator
 * taken from the host in onAttach or in popping the child back stack.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.di.hotels.details.HotelsDetailsParentModule;
import net.brasaro.app.presentation.hotels.details.param.HotelsDetailsParams;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailsParentPresenter;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.details.di.HotelsAttachmentDetailsComponent;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsDescriptionFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsFacilitiesFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsHeaderFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.interfaces.HotelDetailsDataListener;
import net.brasaro.go.attachments.hotels.details.userinterface.listener.HotelDetailsMediator;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseTimeOutFragment;
import net.brasaro.shell.navigation.param.hotels.PriceType;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.TypeUpdaterBaseFragment;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;

import rx.Observable;
import rx.subjects.PublishSubject;

public class HotelsDetailsParentFragment extends TypeUpdaterBaseFragment implements HotelsDetailsParentView, HotelDetailsMediator, HotelsBaseTimeOutFragment.Listener, BackAndUpNavigator, ErrorDialogFragment.ErrorDialogCallback, QuestionDialog.QuestionDialogListener {
    /**
     * Host callback resolved in onAttach; every use null-checks it, so a missing navigator turns
     * those requests into no-ops.
     */
    BackAndUpNavigator backAndUpNavigator;

    private AppBarLayout appBarLayout;

    @Inject
    HotelsDetailsParentPresenter presenter;

    /**
     * Handler on the main looper, used to defer data delivery to the children to a later turn of
     * the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView toolbarTitle;

    public static HotelsDetailsParentFragment newInstance(HotelsDetailsParams params) {
        HotelsDetailsParentFragment hotelsDetailsInfoFragment = new HotelsDetailsParentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(HotelsDetailsParams.BUNDLE_KEY, params);
        hotelsDetailsInfoFragment.setArguments(bundle);

        return hotelsDetailsInfoFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is injected after super.onCreate and before onCreateView uses it.
        super.onCreate(savedInstanceState);
        ((HotelsDetailsParentFragmentComponent) getViewScopedComponent()).inject(this);
        reviewsTapSubject = PublishSubject.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hotels_details, container, false);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.appbarLayout);
        // When a fragment is already present under this tag, for example one restored after
        // recreation, the app bar starts collapsed, without animation.
        if (getChildFragmentManager().findFragmentByTag("HotelsDetailsRoomOptionsFragment") != null) {
            appBarLayout.setExpanded(false, false);
        }

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolBarTitle);
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backAndUpNavigator != null) {
                    backAndUpNavigator.onUpNavigation();
                }
            }
        });
        // Fresh subjects are made for each view before presenter.takeView, so any observable the
        // presenter requests is non-null; PublishSubject has no replay, so events emitted before a
        // subscriber exists are dropped.
        reviewsTapSubject = PublishSubject.create();
        roomOptionsTapSubject = PublishSubject.create();
        priceTypeChangeSubject = PublishSubject.create();
        analyticsContextSubject = PublishSubject.create();

        // Saved state is handed over before the view is attached, so the presenter sees it before
        // it gets the view.
        presenter.onLoadInstanceState(savedInstanceState);
        presenter.takeView(this);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with takeView in onCreateView, so the presenter drops the view each time the view
        // goes away.
        presenter.dropView(this);
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    protected int getNameId() {
        return R.string.analytics_name_hotels_details;
    }

    @Override
    public void fillContext(Map<String, Object> params) {
        super.fillContext(params);
        // Passes the same map that super.fillContext filled, so subscribers see those entries.
        analyticsContextSubject.onNext(params);
    }

    @Override
    public void display(String hotelName, double hotelRating, PricesConfig pricesConfig, PriceType priceType, final HotelDetailsViewModel hotelDetailsViewModel, final boolean isPollFinished) {
        toolbarTitle.setText(hotelName);
        // initFragments only adds children whose tags are absent, so display can be called again
        // without duplicating them.
        initFragments(pricesConfig, hotelName, hotelRating, priceType);
        if (hotelDetailsViewModel != null) {
            // Each delivery is posted instead of run at once, so it happens on the main thread
            // after the current work, including a just-committed transaction that executes
            // asynchronously; a null view model sends nothing.
            updateEachElementWithClass(new TypedFragmentUpdater<HotelDetailsDataListener>() {
                @Override
                public void update(final HotelDetailsDataListener fragment) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            fragment.onHotelDetailsData(hotelDetailsViewModel, isPollFinished);
                        }
                    });
                }
            }, HotelDetailsDataListener.class);
        }
    }

    @Override
    public void displayError(String title, String message, String btnAcknowledge, String btnRetry) {
        // Nothing is shown when a dialog under this tag already exists, so repeated errors do not
        // stack dialogs.
        if (getChildFragmentManager().findFragmentByTag("QuestionDialog") == null) {
            QuestionDialog dialog = QuestionDialog.newInstanceTitleDescriptionAndPositiveText(title, message, btnAcknowledge, btnRetry);
            dialog.show(getChildFragmentManager(), "QuestionDialog");
        }
    }

    @Override
    public void displayAllReviewsFragment(HotelDetailsViewModel hotelDetailsViewModel) {
        // Without a view model no overlay opens; a short toast shows the localized
        // label_details_noreview text instead.
        if (hotelDetailsViewModel != null) {
            HotelsReviewsPopUpFragment.animateInNewInstance(R.id.contentFrame, getChildFragmentManager(), hotelDetailsViewModel);
        } else {
            Toast.makeText(getContext(), localizationManager.getLocalizedString(R.string.label_details_noreview), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayAllRoomOptionsFragment(PricesConfig pricesConfig, PriceType priceType) {
        // A null config opens nothing; otherwise the overlay is added into contentFrame and the
        // app bar collapses at once, without animation.
        if (pricesConfig != null) {
            HotelsDetailsRoomOptionsFragment.animateInNewInstance(R.id.contentFrame, getChildFragmentManager(), pricesConfig, priceType, true);
            appBarLayout.setExpanded(false, false);
        }
    }

    /**
     * Emitted by onReviewsTapped and exposed as reviewsTapEvent; values are always null because
     * the type is Void.
     */
    PublishSubject<Void> reviewsTapSubject;

    @Override
    public Observable<Void> reviewsTapEvent() {
        return reviewsTapSubject;
    }

    /**
     * Emitted by onRoomOptionsDrawerToggle, also with null values.
     */
    PublishSubject<Void> roomOptionsTapSubject;

    @Override
    public Observable<Void> roomOptionsTapEvent() {
        return roomOptionsTapSubject;
    }

    /**
     * Emitted by fillContext with each analytics map.
     */
    PublishSubject<Map<String, Object>> analyticsContextSubject;

    @Override
    public Observable<Map<String, Object>> onFillAnalyticsContext() {
        return analyticsContextSubject;
    }

    /**
     * Emitted by onPriceTypeChanged with the newly chosen price type.
     */
    PublishSubject<PriceType> priceTypeChangeSubject;

    @Override
    public Observable<PriceType> onPriceTypeChange() {
        return priceTypeChangeSubject;
    }

    @Override
    public void onPriceTypeChanged(PriceType priceType) {
        priceTypeChangeSubject.onNext(priceType);

    }

    @Override
    public void onRoomOptionsDrawerToggle() {
        roomOptionsTapSubject.onNext(null);
    }

    @Override
    public void onReviewsTapped() {
        reviewsTapSubject.onNext(null);
    }

    @Override
    public void onTimeOutRestartSearchSelected() {

    }

    @Override
    public void onTimeOutNewSearchSelected() {
        if (backAndUpNavigator != null) {
            // Choosing a new search after a time-out leaves through back navigation.
            backAndUpNavigator.onBackNavigation();
        }
    }

    @Override
    public void onQuestionDialogPositiveClick(int requestCode) {
        // Positive click, dismissal and back press on the question dialog all navigate up,
        // whatever the request code; the negative click does nothing.
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        }
    }

    @Override
    public void onQuestionDialogNegativeClick(int requestCode) {

    }

    @Override
    public void onQuestionDialogDismissed(int requestCode) {
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        }
    }

    @Override
    public void onQuestionDialogBackPressed() {
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        }
    }

    @Override
    public void onErrorAcknowledge(String title) {
        // Acknowledging an ErrorDialogFragment goes back rather than up.
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onBackNavigation();
        }
    }

    @Override
    public void onErrorCancel(String title) {

    }

    @Override
    public boolean onBackNavigation() {
        // Back is consumed only when a child back-stack entry can be popped; false lets the host
        // handle it.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        // Up is never consumed here, so the host always handles it.
        return false;
    }

    private void initFragments(PricesConfig pricesConfig, String hotelName, double hotelRating, PriceType priceType) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looking children up by tag first reuses any restored after recreation instead of adding
        // copies.
        Fragment headerFragment = fragmentManager.findFragmentByTag("HotelHotelDetailsHeaderFragment");
        Fragment descriptionFragment = fragmentManager.findFragmentByTag("HotelHotelDetailsDescriptionFragment");
        Fragment roomOptionsListFragment = fragmentManager.findFragmentByTag("HotelsDetailsRoomOptionsFragment");
        Fragment locationFragment = fragmentManager.findFragmentByTag("HotelsDetailLocationFragment");
        Fragment facilitiesFragment = fragmentManager.findFragmentByTag("HotelHotelDetailsFacilitiesFragment");

        if (headerFragment == null || descriptionFragment == null || roomOptionsListFragment == null || facilitiesFragment == null) {
            // All missing children go into one transaction that commits once; the commit runs
            // asynchronously, so the children cannot be found by tag until it executes.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (headerFragment == null) {
                headerFragment = HotelHotelDetailsHeaderFragment.newInstance(hotelName, hotelRating);
                transaction.add(R.id.headerContainer, headerFragment, "HotelHotelDetailsHeaderFragment");
            }

            if (descriptionFragment == null) {
                descriptionFragment = new HotelHotelDetailsDescriptionFragment();
                transaction.add(R.id.descriptionContainer, descriptionFragment, "HotelHotelDetailsDescriptionFragment");
            }

            if (roomOptionsListFragment == null) {
                // The inline list is created with false as the last argument; the room-options
                // overlay uses true.
                roomOptionsListFragment = HotelsDetailsRoomOptionsFragment.newInstance(pricesConfig, priceType, false);
                transaction.add(R.id.roomOptionsContainer, roomOptionsListFragment, "HotelsDetailsRoomOptionsFragment");
            }

            if (locationFragment == null) {
                // The location fragment gets the same PricesConfig, which it passes to its own
                // module.
                locationFragment = HotelsDetailLocationFragment.newInstance(pricesConfig);
                transaction.add(R.id.hotelLocationContainer, locationFragment, "HotelsDetailLocationFragment");
            }

            if (facilitiesFragment == null) {
                facilitiesFragment = new HotelHotelDetailsFacilitiesFragment();
                transaction.add(R.id.facilitiesContainer, facilitiesFragment, "HotelHotelDetailsFacilitiesFragment");
            }

            transaction.commit();
        }
    }

    @Override
    protected HotelsDetailsParentFragmentComponent createViewScopedComponent(ShellAppComponent coreComponent, ActivityComponentBase activityComponentBase) {
        // Builds the component from the app component cast to HotelsAttachmentDetailsComponent and
        // the params stored by newInstance; any other way of creating the fragment leaves
        // getArguments null.
        return DaggerHotelsDetailsParentFragment_HotelsDetailsParentFragmentComponent
                .builder()
                .hotelsAttachmentDetailsComponent((HotelsAttachmentDetailsComponent) coreComponent)
                .hotelsDetailsParentModule(new HotelsDetailsParentModule((HotelsDetailsParams) this.getArguments().getParcelable(HotelsDetailsParams.BUNDLE_KEY)))
                .build();
    }

    public interface HotelsDetailsParentFragmentComponent extends FragmentComponent<HotelsDetailsParentFragment> {

    }
}
