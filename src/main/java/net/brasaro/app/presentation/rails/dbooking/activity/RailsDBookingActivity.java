/*
 * Runs a three-step rail booking checkout inside a pager whose pages come from
 * RailsStepsPageAdapter, and acts as the view that the injected presenter drives. Step results
 * arrive through onNext and are pushed into BehaviorSubjects that the presenter reads through
 * onStep1Next, onStep2Next and onStep3Book. Because BehaviorSubjects replay their latest value, a
 * subscriber attached later, such as after takeView in onResume, still sees the last step result.
 * curStep tracks progress and gates back navigation, and it survives recreation through the saved
 * state. Error dialogs report back through onErrorAcknowledge, which either retries the booking,
 * returns to GlobalNavActivity or finishes.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity;
import net.brasaro.app.presentation.rails.common.RailsWithSearchResultsLoadedActivity;
import net.brasaro.app.presentation.rails.dbooking.braintree.NativeJavaBraintreeHelper;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingActivityPresenter;
import net.brasaro.app.presentation.rails.dbooking.view.RailsViewPagerScroller;
import net.brasaro.app.presentation.rails.dbooking.view.ScrollControllableViewPager;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingNonceViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingResultFragmentViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep1InputInfo;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingStep2Info;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.util.RailDBookingAnalyticsDataProvider;
import net.brasaro.app.presentation.rails.util.RailsDBookingAnalyticsManager;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParamsHelper;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.utilities.SLOG;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class RailsDBookingActivity extends RailsWithSearchResultsLoadedActivity implements RailsDBookingActivityView,
        RailsDBookingStepsNavigation, RailDBookingAnalyticsDataProvider, ErrorDialogFragment.ErrorDialogCallback {

    /**
     * Log tag passed to SLOG when showing a dialog fails.
     */
    public String TAG = "RailsDBookingActivity";

    @Inject
    RailsDBookingActivityPresenter presenter;

    @Inject
    NativeJavaBraintreeHelper braintreeHelper;

    @Inject
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;

    @Inject
    RailsDBookingAnalyticsManager railsDBookingAnalyticsManager;

    /**
     * Tag for the create-order failure dialog. onErrorAcknowledge matches it to send the user back
     * to the day view.
     */
    private final String CREATE_ORDER_ERROR_TAG = "create_order_error_tag";
    /**
     * Each subject keeps only its latest value and hands it to every new subscriber. That lets the
     * presenter subscribe after a step has already been submitted and still receive it.
     */
    private BehaviorSubject<RailsDBookingStep1InputInfo> step1Subject = BehaviorSubject.create();
    private BehaviorSubject<RailsDBookingStep2Info> step2Subject = BehaviorSubject.create();
    /**
     * step3Subject carries no data, since the value 0 only signals that booking should start.
     * d3secureSubject carries return URIs from onNewIntent.
     */
    private BehaviorSubject<Integer> step3Subject = BehaviorSubject.create();
    private BehaviorSubject<Uri> d3secureSubject = BehaviorSubject.create();

    private ScrollControllableViewPager viewPager;

    /**
     * Index of the current step: 0 to 2 while the pager is in use, 3 once booking has been
     * triggered. Back presses are ignored above 2.
     */
    private int curStep = 0;

    /**
     * The view model goes under "bundle_key_view_model", the same key onCreate looks for. The
     * presenter then reads it from these extras through onLoadInstanceState.
     */
    public static Intent newIntent(Context context, RailsDBookingViewModel viewModel) {
        Intent intent = new Intent(context, RailsDBookingActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("bundle_key_view_model", viewModel);
        intent.putExtras(extras);

        return intent;
    }

    @Override
    protected void inject() {
        createViewScopedComponent(getRootComponent())
                .inject(this);
    }

    /**
     * The root component must be a FlightsPlatformComponent, or the cast throws ClassCastException
     * when the activity injects itself.
     */
    @Override
    protected RailsDBookingActivityComponent createViewScopedComponent(CoreComponent parentComponent) {
        return DaggerRailsDBookingActivity_RailsDBookingActivityComponent
                .builder()
                .flightsPlatformComponent((FlightsPlatformComponent) parentComponent)
                .railsDBookingModule(new RailsDBookingModule())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The analytics manager is initialised before the presenter restores state. On a first
        // launch it reads the intent extras, and after recreation it reads the saved bundle.
        railsDBookingAnalyticsManager.init(this);

        railsDBookingAnalyticsManager.onCreate(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);

        // Saved state is used only if it still holds the view model. Otherwise the presenter falls
        // back to the launch intent's extras, and curStep stays 0.
        if (null != savedInstanceState && savedInstanceState.containsKey("bundle_key_view_model")) {

            presenter.onLoadInstanceState(savedInstanceState);

            if (savedInstanceState.containsKey("key_cur_step")) {
                curStep = savedInstanceState.getInt("key_cur_step");
            }
        } else {
            presenter.onLoadInstanceState(getIntent().getExtras());
        }

        setContentView(R.layout.activity_rails_dbooking_view);
        // initView needs the inflated layout, so it must run after setContentView.
        initView();
    }

    private void initView() {
        viewPager = (ScrollControllableViewPager) findViewById(R.id.viewPage);
        viewPager.setNoScroll(true);

        // Pages change only through setCurrentItem calls in the step methods and onBackPressed.
        // The custom scroller is attached to control those animated transitions.
        RailsViewPagerScroller viewPagerScroller = new RailsViewPagerScroller(this);
        viewPagerScroller.setUpViewPager(viewPager);

        // Step 1 is logged 300 ms after layout rather than at once. The null check guards the
        // field if the runnable fires late.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (railsDBookingAnalyticsManager != null) {
                    railsDBookingAnalyticsManager.logStep1();
                }
            }
        }, 300);
    }

    @Override
    public ParentPicker getAnalyticsSelfParentPicker() {
        return getSelfParentPicker();
    }

    @Override
    public String getAnalyticsString(int resourceId) {
        return getString(resourceId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // Only URIs with host "railsticketissuingview" (any case) are forwarded to
        // d3secureSubject. Other URIs and intents without data are ignored.
        dispatchUri(intent.getData());
    }

    private void dispatchUri(Uri uri) {
        if (uri == null) {
            return;
        }
        if ("railsticketissuingview".equalsIgnoreCase(uri.getHost())) {
            d3secureSubject.onNext(uri);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter attaches on every resume and detaches in onDestroy.
        presenter.takeView(this);
    }

    public BehaviorSubject<Uri> on3dsNavBack() {
        return d3secureSubject;
    }

    ///////////////////////////////////////////////
    // Step navigation
    ///////////////////////////////////////////////
    @Override
    public void onNext(int step, Object result) {
        switch (step) {
            case 0:
                if (result instanceof RailsDBookingStep1InputInfo
                        && !StringUtil.isEmpty(((RailsDBookingStep1InputInfo) result).getEmail())) {
                    processStep1Next((RailsDBookingStep1InputInfo) result);
                    curStep = step + 1;
                    railsDBookingAnalyticsManager.logStep2();
                }
                break;
            case 1:
                processStep2Next((RailsDBookingStep2Info) result);
                curStep = step + 1;
                railsDBookingAnalyticsManager.logStep3();

                break;
            case 2:
                processStep3Book();
                curStep = step + 1;
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (presenter.isCreatingOrder()) {
            // if creating order, user cannot navigating back
            return;
        } else if (curStep > 2) {
            return;
        }

        if (curStep == 1 || curStep == 2) {
            viewPager.setCurrentItem(curStep - 1, true);
            railsDBookingAnalyticsManager.logNavigationBack(curStep);
        } else {
            super.onBackPressed();
        }
        curStep--;
    }

    @Override
    public void navBack() {
        onBackPressed();
    }

    @Override
    public RailsDbookingSharedDataProvider getSharedDataProvider() {
        return presenter;
    }

    @Override
    public void onErrorAcknowledge(String tag) {
        if ("key_error_timeout".equals(tag) || CREATE_ORDER_ERROR_TAG.equals(tag)) {
            backToDayView();
        } else if ("key_error_price_changed".equals(tag)) {
            // try to book again
            processStep3Book();

        } else {
            finish();
        }
    }

    private void backToDayView() {
        Intent i = new Intent(this, GlobalNavActivity.class);
        // CLEAR_TOP with SINGLE_TOP clears the activities above an existing GlobalNavActivity and
        // reuses that instance instead of creating a new one.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void onErrorCancel(String tag) {
        boolean priceChanged = "key_error_price_changed".equals(tag);
    }

    @Override
    public void navToWaitingFragment(RailsDBookingResultFragmentViewModel bookingResultFragmentViewModel,
                                     RailsOrderEntity railsOrderEntity) {
        // The waiting screen is added on top of the pager in fragmentContent and put on the back
        // stack. commitAllowingStateLoss lets this run after state has been saved, though such a
        // transaction is not restored if the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContent,
                        RailsDBookingResultWaitingFragment.newInstant(bookingResultFragmentViewModel, railsOrderEntity),
                        "AnalyticsDataProvider"
                )
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private void processStep3Book() {
        step3Subject.onNext(0);
    }

    ///////////////////////////////////////////////
    // Step navigation impl
    ///////////////////////////////////////////////
    private void processStep2Next(RailsDBookingStep2Info step2Info) {
        if (step2Info == null) {
            return;
        }
        step2Subject.onNext(step2Info);

        // move to last step
        viewPager.setCurrentItem(2, true);
    }

    /**
     * The same null and empty-email rule as onNext applies, so this call also guards callers that
     * skip onNext's check.
     */
    private void processStep1Next(RailsDBookingStep1InputInfo step1Info) {
        if (step1Info == null || StringUtil.isEmpty(step1Info.getEmail())) {
            return;
        }
        step1Subject.onNext(step1Info);

        viewPager.setCurrentItem(1, true);
    }

    @Override
    public void onGetBtApiToken(RailsDBookingStep2Info step2Info, String btApiToken, BehaviorSubject<RailsDBookingNonceViewModel> nonceSubject) {
        // Card fields and the Braintree API token are handed to the helper, which reports the
        // tokenized result through nonceSubject for the presenter.
        braintreeHelper.tokenizeCard(this,
                step2Info.getCardNum(),
                step2Info.getCardHolder(),
                step2Info.getExpiryDate(),
                step2Info.getCvv(),
                btApiToken,
                nonceSubject
        );
    }

    @Override
    public void onGetBtApiTokenFailed(String errMsg) {
        onCreateOrderFailed(errMsg);
    }

    @Override
    public void showTimeOutError() {

        // Show TimeOutError Dialog
        if (getSupportFragmentManager().findFragmentByTag("ErrorDialogFragmentkey_error_timeout") != null) {
        } else {
            ErrorDialogFragment.newInstance(localizationManager,
                    R.string.common_error_timeoutdialogtitle,
                    R.string.rail_error_timeoutdialogmessage,
                    R.string.common_error_dialognewsearchcaps,
                    R.string.common_error_dialogrefreshcaps,
                    "key_error_timeout",
                    R.string.analytics_name_error_timeout,
                    true
            ).show(getSupportFragmentManager(), "ErrorDialogFragmentkey_error_timeout");
        }

    }

    @Override
    public boolean canShowTimeOutError() {
        return false;
    }

    @Override
    public void onPriceChanged(double oldPrice, double newPrice) {

        // Both prices are formatted as localized currency and inserted into the localized alert
        // text. Continue maps to the retry branch in onErrorAcknowledge.
        String msg = localizationManager.getComplexString(
                localizationManager.getLocalizedString(R.string.label_rails_booking_pricechanged_alert),
                new String[]{localizationManager.getLocalizedCurrency(oldPrice, true, 2, 2),
                        localizationManager.getLocalizedCurrency(newPrice, true, 2, 2)});

        // show dialog to let use the new price
        try {
            // The dialog is added with commitAllowingStateLoss so it can be added after the
            // activity state has been saved. Other failures are only logged here.
            ErrorDialogFragment errorDialogFragment = ErrorDialogFragment.newInstance(null,
                    msg,
                    localizationManager.getLocalizedString(R.string.whatsnew_continuebtncaps),
                    localizationManager.getLocalizedString(R.string.common_cancelcaps),
                    "key_error_price_changed",
                    null,
                    false);

            getSupportFragmentManager().beginTransaction()
                    .add(errorDialogFragment, "key_error_price_changed")
                    .commitAllowingStateLoss();
        } catch (Throwable e) {
            SLOG.e(TAG, "price changed confirm", e);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // curStep is written before the presenter saves, so onCreate can restore both the step and
        // the view model from the same bundle.
        outState.putInt("key_cur_step", curStep);

        railsDBookingAnalyticsManager.onSaveInstanceState(outState);

        presenter.onSaveInstanceState(outState);
        bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    public void onDestroy() {
        // The Braintree helper is released and the presenter detached before the activity itself
        // is torn down.
        braintreeHelper.disposeBraintreeFragment();

        presenter.onDropView();
        super.onDestroy();
    }

    @Override
    public void display(RailsDBookingViewModel viewModel) {
        RailsStepsPageAdapter pageAdapter = new RailsStepsPageAdapter(
                getSupportFragmentManager(), viewModel);
        // An offscreen limit of 3 keeps all step pages alive, so earlier input survives moving
        // between steps.
        viewPager.setAdapter(pageAdapter);
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public Observable<RailsDBookingStep1InputInfo> onStep1Next() {
        return step1Subject;
    }

    @Override
    public Observable<RailsDBookingStep2Info> onStep2Next() {
        return step2Subject;
    }

    /**
     * Unlike the other step streams, this one is exposed as a subject, so the caller can also emit
     * into it.
     */
    @Override
    public BehaviorSubject<Integer> onStep3Book() {
        return step3Subject;
    }

    @Override
    public void onCreateOrderFailed(String msg) {
        // An empty msg falls back to the generic localized error. If showing the dialog throws,
        // such as after state has been saved, the user is sent straight to the day view instead of
        // seeing it.
        try {
            ErrorDialogFragment errorDialogFragment = ErrorDialogFragment.newInstance(null,
                    StringUtil.isEmpty(msg) ? localizationManager.getLocalizedString(R.string.msg_rails_common_errorpoptip) : msg,
                    localizationManager.getLocalizedString(R.string.common_okcaps),
                    null,
                    CREATE_ORDER_ERROR_TAG,
                    null,
                    true);

            errorDialogFragment.show(getSupportFragmentManager(), CREATE_ORDER_ERROR_TAG);
        } catch (Throwable e) {
            backToDayView();
            SLOG.e(TAG, "showCreateOrderErrorDlg error", e);
        }
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_booking_page_steps);
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        presenter.getBookingContext(context);
    }

    ///////////////////////////////////////////////
    // Analytics
    ///////////////////////////////////////////////
    @Override
    public Map<String, Object> fillBookingContext(RailsDBookingViewModel viewModel) {
        // Returns null when there is no view model. Otherwise it returns the analytics params
        // built from the booking model.
        if (viewModel != null) {
            return railsPlatformAnalyticsHelper.processRailSearchConfig(
                    RailsPlatformParamsHelper.getBookingModelParamsEntity(viewModel));
        }
        return null;
    }

    @Override
    public void setRailsOrderRequestAnalytics(final RailsOrderEntity railsOrder) {

        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(), getResources()
                .getString(R.string.analytics_name_request_api_event), new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> contextData) {
                contextData.putAll(railsPlatformAnalyticsHelper.processOrderRequestResultConfig(railsOrder));
            }
        });
    }

    /**
     * Dagger component for this activity. createViewScopedComponent builds it on top of the
     * flights platform component.
     */
    interface RailsDBookingActivityComponent extends ActivityComponent<RailsDBookingActivity> {
    }

    @Override
    public void addStepFlag(int step) {

        this.curStep += step;
    }
}
