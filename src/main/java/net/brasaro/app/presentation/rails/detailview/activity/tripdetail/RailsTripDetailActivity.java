/*
 * Shows the summary of one rail trip and passes the user's taps to an injected presenter, which
 * answers through the RailsTripDetailActivityView methods below. onCreate injects the dependencies
 * and hands the presenter either the launch extras or the saved state. Only then does it inflate
 * the layout and look up the views, so the presenter's state is loaded before any view exists. The
 * presenter is attached only between onResume and onPause. Clicks are exposed as Rx observables,
 * and pricePocketEvent is shared between the itinerary card and the book-button stream. Error
 * dialogs report back through the ErrorDialogCallback methods, which pick an action by the
 * dialog's tag.
 */
package net.brasaro.app.presentation.rails.detailview.activity.tripdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.common.RailsWithSearchResultsLoadedActivity;
import net.brasaro.app.presentation.rails.detailview.activity.continuebooking.RailsContinueBookingActivity;
import net.brasaro.app.presentation.rails.detailview.activity.segments.RailsTripSegmentsFragment;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsDetailViewActivityPresenter;
import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil;
import net.brasaro.app.presentation.rails.detailview.view.RailsDetailViewItineraryView;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripSummaryViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.platform.view.TypefaceSpan;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.SLOG;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

public class RailsTripDetailActivity extends RailsWithSearchResultsLoadedActivity implements RailsTripDetailActivityView, ErrorDialogFragment.ErrorDialogCallback {

    /**
     * Serves both as the fragment tag and as the callback tag of the segment-load dialog, which is
     * how onErrorAcknowledge recognises that dialog.
     */
    private final String LOAD_SEGMENT_ERROR_TAG = "showLoadSegmentErrorDlg";
    /**
     * These view fields are set in initSummaryViews and initBottomBar after setContentView, so
     * they are null until onCreate has finished.
     */
    private RailsDetailViewItineraryView railsDetailViewItineraryView;
    private GoTextView bookInfoText;
    private GoTextView bookInfoSubtitleText;
    private GoTextView bookInfoTitleText;
    private GoTextView bookPriceText;
    /**
     * The book button's own clicks feed onPriceBarBtnClicked, and the surrounding holder forwards
     * its taps here through performClick, so both reach the same stream.
     */
    private GoTextView bookBtn;

    @Inject
    LocalisationAttributorFactory localisationAttributorFactory;

    @Inject
    NavigationRouter navigationHelper;

    @Inject
    CommaProvider commaProvider;

    @Inject
    RailsDetailViewActivityPresenter presenter;

    /**
     * Created with the activity, before injection or display. display hands it to the itinerary
     * card and onPriceBarBtnClicked merges it with the book button's clicks, so an emission from
     * the card counts as a book tap.
     */
    PublishSubject<Void> pricePocketEvent = PublishSubject.create();

    @Inject
    AppsFlyerHelper appsFlyerHelper;

    @Inject
    ACGConfigurationManager acgConfigurationRepository;

    /**
     * Puts the trip entity and the search parameters into the extras under fixed keys. On a fresh
     * start, onCreate passes these extras unchanged to the presenter.
     */
    public static Intent newInstance(Context context,
                                     RailsDetailViewEntity railsDetailViewEntity,
                                     RailsListServiceParameter searchParams) {
        Intent intent = new Intent(context, RailsTripDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("railsdetailviewactivity_bundle_view_model_key", railsDetailViewEntity);
        bundle.putParcelable("railsdetailviewactivity_bundle_search_params_key", searchParams);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The anonymous class reads appsFlyerHelper only when call runs, so it works even though this
     * field is initialised before inject fills that helper.
     */
    private Action0 logLoadedAction = new Action0() {
        @Override
        public void call() {
            // Sends the event with an empty attribute map.
            appsFlyerHelper.sendEvent("Trainsbookingpage", new HashMap<>());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any presenter call, because presenter stays null until injection.
        inject();

        // A null bundle means a fresh launch, so state comes from the intent extras; otherwise the
        // presenter restores what it wrote in onSaveInstanceState.
        if (savedInstanceState == null) {
            presenter.onLoadInstanceState(getIntent().getExtras());
        } else {
            presenter.onLoadInstanceState(savedInstanceState);
        }
        // The init methods below use findViewById, so they only work after the layout is set.
        setContentView(R.layout.activity_rails_detail_view);

        initToolbar();
        initBottomBar();

        initSummaryViews();
    }

    @Override
    public void onErrorAcknowledge(String tag) {
        if ("error_timeout".equals(tag)) {
            backToHome();
        } else if (LOAD_SEGMENT_ERROR_TAG.equals(tag)) {
            finish();
        }
    }

    @Override
    public void onErrorCancel(String tag) {
        // Cancelling only the timeout dialog closes the screen; cancelling the segment dialog
        // leaves the user here.
        if ("error_timeout".equals(tag)) {
            finish();
        }
    }

    @Override
    protected Action0 getLoadedAction() {
        return logLoadedAction;
    }

    private void backToHome() {
        navigationHelper.navigateToHome(this, new HomeNavigationParam(), null, false);
    }

    private void initSummaryViews() {
        railsDetailViewItineraryView = (RailsDetailViewItineraryView) findViewById(R.id.summary_summary_card);
        bookInfoTitleText = (GoTextView) findViewById(R.id.bookInfoTitleText);
        bookInfoSubtitleText = (GoTextView) findViewById(R.id.bookInfoSubtitleText);
        bookInfoText = (GoTextView) findViewById(R.id.bookInfo);

        // The whole holder is clickable. It forwards to bookBtn so the click observable fires once
        // per tap, then logs a tapped event with the continue-booking name.
        findViewById(R.id.bookButtonHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookBtn.performClick();
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED,
                        getSelfParentPicker(),
                        getString(R.string.rail_analytics_name_continue_booking_button));
            }
        });
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        // Logs the back event first, then goes through onBackPressed, so toolbar back behaves like
        // system back, including popping an open segments fragment off the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getString(R.string.analytics_name_back_button));
                onBackPressed();
            }
        });
    }

    private void initBottomBar() {
        bookPriceText = (GoTextView) findViewById(R.id.bookPriceText);
        bookBtn = (GoTextView) findViewById(R.id.book_button);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching here and dropping in onPause keeps the presenter bound to the view only while
        // the screen is in the foreground.
        presenter.takeView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.dropView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its own state into outState; onCreate hands the same bundle back
        // through onLoadInstanceState after recreation.
        presenter.onSaveInstanceState(outState);
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    protected void inject() {
        // Builds the component on the root component, which must be a FlightsPlatformComponent or
        // the cast throws, then fills this activity's injected fields.
        RailsTripDetailActivityComponent component = DaggerRailsTripDetailActivity_RailsTripDetailActivityComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) getRootComponent())
                .railsTripDetailActivityModule(new RailsTripDetailActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_detail_view);
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        // The base entries go in first, so the presenter's entries overwrite any key both set.
        super.fillContext(context);
        presenter.fillContext(context);
    }

    @Override
    public void display(RailsTripSummaryViewModel railsDetailViewModel) {
        // Binds the card and gives it the shared price pocket subject, then refreshes the price
        // text and the ticket-option block from the same model.
        railsDetailViewItineraryView.bindData(railsDetailViewModel, commaProvider, pricePocketEvent);
        setBookButtonPriceText(bookPriceText, railsDetailViewModel.getFareCount(), railsDetailViewModel.getPrice());

        setupTicketOptions(railsDetailViewModel.getOptionsShortDesc(), railsDetailViewModel.getOptionsDesc());
    }

    /**
     * The title argument is shown as literal text, while the description argument is looked up
     * through localizationManager. If either is empty all three views are hidden, for example an
     * empty description with a non-empty title.
     */
    private void setupTicketOptions(String titleStringResName, String descStringResName) {
        if (StringUtil.isEmpty(titleStringResName) || StringUtil.isEmpty(descStringResName)) {
            bookInfoTitleText.setVisibility(View.GONE);
            bookInfoSubtitleText.setVisibility(View.GONE);
            bookInfoText.setVisibility(View.GONE);
        } else {
            bookInfoTitleText.setVisibility(View.VISIBLE);
            bookInfoSubtitleText.setVisibility(View.VISIBLE);
            bookInfoText.setVisibility(View.VISIBLE);

            bookInfoSubtitleText.setText(titleStringResName);

            // The localised description is turned into a spannable with the "style0" attributor
            // set to red.
            String text = localizationManager.getLocalizedString(descStringResName);
            bookInfoText.setText(
                    localisationAttributorFactory.create(text)
                            .applyStyle(localisationAttributorFactory.attributor("style0")
                                    .setColor(Color.RED))
                            .getSpannable());
        }
    }

    /**
     * A null text view skips everything. The formatted price is set on its own line and then
     * styled by createExtraPriceButtonSpannable.
     */
    protected void setBookButtonPriceText(TextView priceTextView, int fareCount, double price) {
        if (priceTextView == null) {
            return;
        }

        String priceFormatted = localizationManager.getLocalizedCurrency(price, true, 2, 2);
        String textAllPrice = RailsPluralUtil.getNumFaresFromText(
                localizationManager,
                fareCount,
                priceFormatted);
        // Every occurrence of the price gets a line break before it; for example "2 fares £45.50"
        // becomes "2 fares \n£45.50". If the sentence lacks the price nothing changes.
        textAllPrice = textAllPrice.replace(priceFormatted, "\n" + priceFormatted);
        CharSequence finalSpan = createExtraPriceButtonSpannable(textAllPrice, priceFormatted);
        priceTextView.setText(finalSpan);
    }

    /**
     * An empty price gives an unstyled copy. Otherwise only the first occurrence of price is
     * styled, and only if found.
     */
    private CharSequence createExtraPriceButtonSpannable(String fullSentence, String price) {
        if (TextUtils.isEmpty(price)) {
            return new SpannableString(fullSentence);
        }
        SpannableString spannableString = new SpannableString(fullSentence);
        // For "2 fares\n£45.50" the price starts at 8 and ends at 14, so all three spans cover
        // characters 8 to 13.
        int priceStartPosition = fullSentence.indexOf(price);
        if (priceStartPosition >= 0) {
            int priceEndPosition = priceStartPosition + price.length();
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.WHITE),
                    priceStartPosition,
                    priceEndPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new RelativeSizeSpan(1.3f),
                    priceStartPosition,
                    priceEndPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new TypefaceSpan(this, R.font.roboto_medium),
                    priceStartPosition,
                    priceEndPosition,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public Observable<Void> onOutboundItineraryViewClicked() {
        return railsDetailViewItineraryView.getItineraryClickedObservable();
    }

    @Override
    public Observable<Void> onPriceBarBtnClicked() {
        // RxView.clicks takes over bookBtn's click listener while subscribed, and the merge adds
        // taps coming from the itinerary card's price pocket.
        return Observable.merge(RxView.clicks(bookBtn), pricePocketEvent);
    }

    @Override
    public Observable<Void> onReturnItineraryViewClicked() {
        return railsDetailViewItineraryView.getReturnItineraryClickedObservable();
    }

    @Override
    public void fillItineraryLegAnalyticsContext() {
        // Logs a tapped event with the itinerary-leg name and an extension provider that adds no
        // entries.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.TAPPED,
                getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_continue_itinerary_leg),
                new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> context) {

                    }
                });
    }

    @Override
    public void navToContinueBooking(RailsDetailViewEntity railsDetailViewEntity, RailsListServiceParameter searchParams, boolean isReturnJourney, int transportationIdentifierSelected) {
        // overridePendingTransition must follow startActivity straight away to replace the default
        // animation with slide-in from the bottom.
        startActivity(RailsContinueBookingActivity.newInstance(this, railsDetailViewEntity, searchParams, isReturnJourney, transportationIdentifierSelected));
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.fade_out);
    }

    @Override
    public void navToSegments(ArrayList<RailsItinerayInfosViewModel> segments, boolean isReturnJourney) {
        // When this configuration flag is true the segments view is never shown.
        if(acgConfigurationRepository.getBoolean(R.string.rail_android_hide_rail_stops))
        {
            return;
        }
        // Looking up the tag first stops repeated taps from stacking duplicate fragments.
        // addToBackStack lets back remove the fragment, and commitAllowingStateLoss avoids an
        // exception after the state is saved, though such a commit may then be lost.
        Fragment segmentsFragment = getSupportFragmentManager().findFragmentByTag("RailsTripSegmentsFragment");
        if (segmentsFragment == null) {
            segmentsFragment = RailsTripSegmentsFragment.newInstance(segments, isReturnJourney);

            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(R.id.fragmentContent, segmentsFragment, "RailsTripSegmentsFragment")
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void updateSegmentFragment(ArrayList<RailsItinerayInfosViewModel> segments) {
        // Refreshes segments in an already shown fragment; if none is shown the new list is
        // dropped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("RailsTripSegmentsFragment");
        if (fragment != null && fragment instanceof RailsTripSegmentsFragment) {
            ((RailsTripSegmentsFragment) fragment).setSegments(segments);
        }
    }

    @Override
    public void showLoadSegmentErrorDlg(String errorMessage) {
        // Any throwable while building or showing the dialog is logged and the screen is closed
        // instead.
        try {
            String errorString;
            // A null or empty message falls back to the common localised rail error text.
            if (StringUtil.isEmpty(errorMessage)) {
                errorString = localizationManager.getLocalizedString(R.string.msg_rails_common_errorpoptip);
            } else {
                errorString = errorMessage;
            }
            ErrorDialogFragment errorDialog = ErrorDialogFragment.newInstance(
                    null,
                    errorString,
                    localizationManager.getLocalizedString(R.string.common_okcaps),
                    null,
                    LOAD_SEGMENT_ERROR_TAG, null, true);
            errorDialog.show(getSupportFragmentManager(), LOAD_SEGMENT_ERROR_TAG);

        } catch (Throwable e) {
            SLOG.e(RailsTripDetailActivity.class.getSimpleName(), "showLoadSegmentErrorDlg error", e);
            finish();
        }
    }

    @Override
    public void showTimeOutError() {
        // The fragment tag differs from the "error_timeout" callback tag; checking it prevents a
        // second timeout dialog while one is shown.
        Fragment existingDialog = getSupportFragmentManager().findFragmentByTag("ErrorDialogFragmenterror_timeout");
        if (existingDialog == null) {
            ErrorDialogFragment errorDialog = ErrorDialogFragment.newInstance(
                    localizationManager,
                    R.string.common_error_timeoutdialogtitle,
                    R.string.rail_error_timeoutdialogmessage,
                    R.string.common_error_dialognewsearchcaps,
                    R.string.common_error_dialogrefreshcaps,
                    "error_timeout", R.string.analytics_name_error_timeout, true);
            errorDialog.show(getSupportFragmentManager(), "ErrorDialogFragmenterror_timeout");
        }
    }

    @Override
    protected RailsTripDetailActivityComponent createViewScopedComponent(CoreComponent coreComponent) {
        return DaggerRailsTripDetailActivity_RailsTripDetailActivityComponent.builder()
                .railsTripDetailActivityModule(new RailsTripDetailActivityModule())
                .flightsPlatformComponent((FlightsPlatformComponent)coreComponent)
                .build();
    }

    /**
     * Declares the activity's component: it depends on FlightsPlatformComponent, uses
     * RailsTripDetailActivityModule, and gets its inject method from ActivityComponent.
     */
    @dagger.Component(dependencies = FlightsPlatformComponent.class, modules = {RailsTripDetailActivityModule.class})
    interface RailsTripDetailActivityComponent extends ActivityComponent<RailsTripDetailActivity> {
    }
}
