/*
 * Shows the fare choices for a rail trip so the user can continue a booking, and reports what the
 * user does to a presenter. onCreate injects the dependencies, reads the trip and search data from
 * saved state or from the intent extras, colours the status bar and finds the views. The presenter
 * is attached in onResume and released in onDestroy. It pushes data in through display and
 * updateList, and it subscribes to the four PublishSubject streams that the list row presenters
 * feed with clicks and cabin choices. Scroll callbacks move a shadow view so that it follows the
 * header's trip-tips block while it is on screen.
 */
package net.brasaro.app.presentation.rails.detailview.activity.continuebooking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import net.brasaro.app.presentation.rails.detailview.view.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import java.util.ArrayList;
import java.util.Map;

import net.brasaro.app.data.rails.dayview.list.service.RailsListServiceParameter;
import net.brasaro.app.di.rails.RailsTripDetailActivityModule;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.app.entity.home.HomeNavigationParam;
import net.brasaro.app.entity.rails.detailview.RailsDetailViewEntity;
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsWaitingActivity;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsContinueBookingActivityPresenter;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingFareItemViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingHeaderViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingViewModel;
import net.brasaro.app.presentation.rails.wap.activity.RailsTicketRestrictionsActivity;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.core.view.GoView;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.subjects.PublishSubject;

/**
 * Activity for continuing a rails booking.
 *
 */
public class RailsContinueBookingActivity extends GoActivityBase implements RailsContinueBookingActivityView, ErrorDialogFragment.ErrorDialogCallback {

    /**
     * Keys shared by newInstance, onCreate and onSaveInstanceState, so the same bundle layout
     * works for intent extras and for saved state.
     */
    private static final String BUNDLE_KEY_ENTITY = "bundle_key_entity";
    private static final String BUNDLE_KEY_SEARCH_PARAM = "bundle_key_search_param";
    private static final String BUNDLE_KEY_HAS_BRANDING = "bundle_key_has_branding";
    private static final String BUNDLE_KEY_BRANDING_BG_COLOR = "bundle_key_branding_bg_color";

    /**
     * The timeout error key is added to this base tag, so at most one timeout dialog can be found
     * or shown under a given tag.
     */
    private static final String TAG_ERROR_DIALOG = "ErrorDialogFragment";

    /**
     * Filled by the members injector during inject(); onCreate calls inject() before anything else
     * so these fields are set before the presenter is used.
     */
    RailsContinueBookingActivityPresenter presenter;
    LocalizationManager localizationManager;
    LocalisationAttributorFactory localisationAttributorFactory;
    NavigationRouter navigationHelper;
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;
    AppsFlyerHelper appsFlyerHelper;

    private RecyclerViewAdapter listAdapter;
    private ObservableRecyclerView fareList;
    private Toolbar toolbar;
    private GoRelativeLayout brandingContainer;
    private GoImageView brandingLogo;
    private GoView shadow;
    private GoTextView title;

    private RailsListServiceParameter dayviewSearchParam;

    /**
     * Each subject is handed to a row presenter, which pushes events into it, and is returned as
     * an Observable to the presenter. A PublishSubject only delivers to current subscribers, so
     * events sent before the presenter subscribes are dropped.
     */
    private PublishSubject<RailsContinueBookingFareItemViewModel> continueBtnClicked = PublishSubject.create();
    private PublishSubject<String> fareDetailInfoClicked = PublishSubject.create();
    private PublishSubject<Void> aboutTripIconClicked = PublishSubject.create();
    private PublishSubject<String> cabinTypeChanged = PublishSubject.create();

    /**
     * Read from the bundle in onCreate and used only for the status bar colour. statusBgColor
     * becomes 0 when the key is missing.
     */
    private boolean hasBranding = false;
    private int statusBgColor;

    private GoArrayObjectAdapter listAdapterItems;
    /**
     * Built on the first call to showAboutTripDialog and reused after that.
     */
    private AlertDialog aboutTripDlg;
    /**
     * Window Y position and height of the header's trip-tips block. A height of 0 means the block
     * has not been measured yet, and initAboutTripHeight tries again on the next scroll.
     */
    private float aboutTripLocationY = 0f;
    private int aboutTripHeight = 0;


    /**
     * Builds the launch intent; onCreate reads the same four keys back. For example, hasBranding
     * true with statusBgColor 0xFF123456 makes the status bar that colour on API 21 and later.
     */
    public static Intent newInstance(Context context,
                                     RailsDetailViewEntity detailViewEntity,
                                     RailsListServiceParameter dayviewSearchParam,
                                     boolean hasBranding,
                                     int statusBgColor) {
        Intent intent = new Intent(context, RailsContinueBookingActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_ENTITY, detailViewEntity);
        bundle.putParcelable(BUNDLE_KEY_SEARCH_PARAM, dayviewSearchParam);
        bundle.putBoolean(BUNDLE_KEY_HAS_BRANDING, hasBranding);
        bundle.putInt(BUNDLE_KEY_BRANDING_BG_COLOR, statusBgColor);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        // Saved state comes first because it holds the latest values after the activity is
        // recreated. The intent extras are used only on first launch.
        if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_KEY_ENTITY)) {
            presenter.onLoadInstanceState(savedInstanceState);
            hasBranding = savedInstanceState.getBoolean(BUNDLE_KEY_HAS_BRANDING);
            statusBgColor = savedInstanceState.getInt(BUNDLE_KEY_BRANDING_BG_COLOR, 0);
            dayviewSearchParam = savedInstanceState.getParcelable(BUNDLE_KEY_SEARCH_PARAM);
        } else {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey(BUNDLE_KEY_ENTITY)) {
                presenter.onLoadInstanceState(bundle);
                hasBranding = bundle.getBoolean(BUNDLE_KEY_HAS_BRANDING);
                statusBgColor = bundle.getInt(BUNDLE_KEY_BRANDING_BG_COLOR, 0);
                dayviewSearchParam = bundle.getParcelable(BUNDLE_KEY_SEARCH_PARAM);
            } else {
                // Neither source holds the entity, so the screen closes, and the overridden
                // finish() plays the exit animation.
                this.finish();
            }
        }
        // Runs after hasBranding and statusBgColor are set, because the status bar colour is
        // chosen from them.
        setUpStatusBarColor();
        setContentView(R.layout.activity_rails_continue_booking_view);
        initViews();
    }

    @Override
    public void onErrorAcknowledge(String errorKey) {
        // Acknowledging the timeout dialog goes to the home screen through the navigation router.
        // Any other error key is ignored here.
        if ("key_error_timeout".equals(errorKey)) {
            backToHome();
        }
    }

    private void backToDayView() {
        // CLEAR_TOP with SINGLE_TOP brings back an existing GlobalNavActivity in the task and
        // removes the activities above it, instead of stacking a new copy.
        final Intent intent = new Intent(this, GlobalNavActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void backToHome() {
        navigationHelper.navigateToHome(this, new HomeNavigationParam(), null, false);
    }

    @Override
    public void onErrorCancel(String errorKey) {
        // Cancelling the timeout dialog goes back to the global navigation screen instead of home.
        if ("key_error_timeout".equals(errorKey)) {
            backToDayView();
        }
    }

    private void setUpStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the content is laid out under the status bar and the window
            // paints the bar itself. The bar gets the branding colour when branding is on and
            // blue_700 when it is off. Older versions keep the default bar.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(hasBranding ? statusBgColor : ContextCompat.getColor(this, R.color.blue_700));
        }
    }

    private void initRecyclerViewAdapter(boolean hasBranding, int otherBgColor, int otherContentColor) {
        // The items and the adapter are created together; display checks that both exist before it
        // reuses them.
        listAdapterItems = new GoArrayObjectAdapter();
        listAdapter = new RecyclerViewAdapter(listAdapterItems, getListPresenter(hasBranding, otherBgColor, otherContentColor));
    }

    private ClassPresenterSelector getListPresenter(boolean hasBranding, int otherBgColor, int otherContentColor) {
        // Picks the row presenter by the class of each item: header view models get the header
        // presenter and fare item view models get the fare cell presenter. Both presenters receive
        // the subjects that carry their clicks back to this activity.
        ClassPresenterSelector presenter = new ClassPresenterSelector();

        presenter.addClassPresenter(RailsContinueBookingHeaderViewModel.class, new RailsContinueBookingListHeaderPresenter(localizationManager, localisationAttributorFactory, aboutTripIconClicked, cabinTypeChanged));
        RailsContinueBookingFareCellPresenter fareCellPresenter = new RailsContinueBookingFareCellPresenter(continueBtnClicked, fareDetailInfoClicked, localizationManager, hasBranding, otherBgColor, otherContentColor, this, appsFlyerHelper);
        presenter.addClassPresenter(RailsContinueBookingFareItemViewModel.class, fareCellPresenter);

        return presenter;
    }

    @Override
    public void fillContext(Map<String, Object> contextData) {
        super.fillContext(contextData);
        // Search attributes are added to the analytics context only when a search parameter was
        // restored, so a missing parameter only leaves them out.
        if (dayviewSearchParam != null) {
            contextData.putAll(railsPlatformAnalyticsHelper.processRailSearchConfig(dayviewSearchParam, null, null));
        }
    }

    @Override
    public void display(RailsContinueBookingViewModel viewModel, ArrayList<Object> items, String cabinType) {
        // Branding counts as present only when the view model has a non-empty logo URL. This flag
        // is separate from the hasBranding field that came in through the bundle.
        boolean hasBrandingLogo = !StringUtil.isEmpty(viewModel.getBrandingLogoUrl());
        // The adapter is made on the first display call and reused afterwards. The colours passed
        // to the fare cell presenter therefore come from the first view model, and later calls
        // change only the toolbar, the branding block and the list data.
        if (listAdapter == null || listAdapterItems == null) {
            initRecyclerViewAdapter(hasBrandingLogo, viewModel.getOtherBGColor(), viewModel.getOtherContentColor());
            fareList.setAdapter(listAdapter);
        }

        setUpBranding(hasBrandingLogo, viewModel.getBrandingBGColor(), viewModel.getBrandingContentColor());
        listAdapterItems.setData(items);
        // Starts an image load of the logo, with the branding background colour as the
        // placeholder. Any exception from Glide is printed and the rest of the screen stays as it
        // is.
        try {
            RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(viewModel.getBrandingBGColor()));
            Glide.with(this).setDefaultRequestOptions(options)
                .load(viewModel.getBrandingLogoUrl()).into(brandingLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpBranding(boolean hasBranding, int brandingBgColor, int brandingContentColor) {
        // With branding, the toolbar and the branding block take the brand background colour and
        // the title takes the brand content colour. Without branding, only the block is hidden, so
        // the toolbar keeps its layout colours.
        if (hasBranding) {
            toolbar.setBackgroundColor(brandingBgColor);
            brandingContainer.setVisibility(View.VISIBLE);
            brandingContainer.setBackgroundColor(brandingBgColor);
            title.setTextColor(brandingContentColor);
        } else {
            brandingContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public Observable<Void> onAboutTripClicked() {
        return aboutTripIconClicked;
    }

    @Override
    public void navToAboutTrip() {
        showAboutTripDialog();
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
    }

    private void showAboutTripDialog() {
        // The dialog view is inflated and styled only once; later calls just show the cached
        // dialog again.
        if (aboutTripDlg == null) {
            aboutTripDlg = new AlertDialog.Builder(this).create();
            View layout = View.inflate(this, R.layout.rails_about_trip_dlg_layout, null);
            aboutTripDlg.setView(layout);

            // bg for title
            View title = layout.findViewById(R.id.titleContainer);
            GradientDrawable v = new GradientDrawable();
            v.setColor(getResources().getColor(R.color.rails_detailview_ctrip_tip_bg_color));
            int cornerRadius = UiUtil.dpToPx(2, this);
            // GradientDrawable takes an x and y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left. Here the two top corners get the 2dp radius
            // and the bottom ones stay square.
            v.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0});
            title.setBackground(v);

            GoTextView aboutTrip1 = (GoTextView) layout.findViewById(R.id.aboutTrip1);
            aboutTrip1.setText(localisationAttributorFactory.create(localizationManager.getLocalizedString(R.string.label_rails_abouttrip1))
                .applyStyle(localisationAttributorFactory.attributor("style0").setFont(this, R.font.roboto_bold)).getSpannable());

            // A debounced listener stops repeated taps from firing more than once. Any error from
            // dismiss is swallowed so that a tap cannot crash the screen.
            layout.findViewById(R.id.gotIt).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    try {
                        aboutTripDlg.dismiss();
                    } catch (Throwable ignore) {

                    }
                }
            });
        }

        // Any Throwable from show() is swallowed, so a failed show simply leaves the dialog
        // closed.
        try {
            aboutTripDlg.show();
        } catch (Throwable ignore) {

        }

    }

    @Override
    public Observable<String> onSelectedFareCabinType() {
        return cabinTypeChanged;
    }

    @Override
    public void updateList(ArrayList<Object> items, String cabinType) {
        // Replaces the list rows while keeping the adapter, so the presenters and branding colours
        // made in display stay as they were.
        listAdapterItems.setData(items);
    }

    @Override
    public Observable<RailsContinueBookingFareItemViewModel> continueBtnClicked() {
        return continueBtnClicked;
    }

    @Override
    public void navToDBooking(RailsDetailViewEntity detailViewEntity, RailsListServiceParameter dayviewSearchParam, String cabinType) {
        // Opens the waiting screen with the trip, the search and the chosen cabin type, and keeps
        // this screen on the back stack.
        startActivity(RailsWaitingActivity.newIntent(this, detailViewEntity, dayviewSearchParam, cabinType));
    }

    @Override
    public Observable<String> fareDetailInfoClicked() {
        return fareDetailInfoClicked;
    }

    @Override
    public void navToFareDetailInfoActivity(String cabinType) {
        startActivity(RailsTicketRestrictionsActivity.newIntent(this, cabinType));
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
    }

    @Override
    public void showTimeOutError() {
        // The fragment manager is checked first so that repeated timeouts while a dialog is open
        // do not stack more dialogs.
        if (getSupportFragmentManager().findFragmentByTag(TAG_ERROR_DIALOG + "key_error_timeout") == null) {
            ErrorDialogFragment fragment = ErrorDialogFragment.newInstance(
                    localizationManager,
                    R.string.common_error_timeoutdialogtitle,
                    R.string.rail_error_timeoutdialogmessage,
                    R.string.common_error_dialognewsearchcaps,
                    R.string.common_error_dialogrefreshcaps,
                    "key_error_timeout",
                    R.string.analytics_name_error_timeout,
                    true);

            // Shown under the same combined tag that the check above looks for. The
            // onErrorAcknowledge and onErrorCancel callbacks then act on the "key_error_timeout"
            // key.
            fragment.show(getSupportFragmentManager(), TAG_ERROR_DIALOG + "key_error_timeout");
        }
    }

    private void initViews() {
        fareList = (ObservableRecyclerView) findViewById(R.id.fareList);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        fareList.setLayoutManager(layoutManager);

        toolbar = (Toolbar) findViewById(com.kahuna.sdk.R.id.toolbar);
        title = (GoTextView) findViewById(com.tianxun.android.zh.R.id.toolbarTitle);

        // mutate() gives this icon its own drawable state, so tinting it white does not change
        // other users of the same resource.
        Drawable d = AppCompatResources.getDrawable(this, R.drawable.ic_clear_24dp).mutate();
        DrawableCompat.setTint(d, Color.WHITE);
        toolbar.setNavigationIcon(d);
        // The close button logs an analytics event and then finishes, and the overridden finish()
        // plays the slide-down exit.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT,
                        getSelfParentPicker(),
                        getString(R.string.analytics_name_close_button));
                finish();
            }
        });

        brandingContainer = (GoRelativeLayout) findViewById(R.id.brandingContainer);
        brandingLogo = (GoImageView) findViewById(R.id.brandingLogo);
        shadow = (GoView) findViewById(R.id.shadow);

        // Only the scroll position is used; every scroll change moves the shadow.
        fareList.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {

            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                updateShadow(scrollY);
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
    }

    /**
     * Example: with the block at Y 200 and 120 high, a scroll of 50 puts the shadow at 200 + 120 -
     * 50 = 270. Once the scroll reaches 120 or more, the shadow stays at 200.
     */
    private void updateShadow(float scrollY) {
        initAboutTripHeight();
        if (scrollY < aboutTripHeight) {
            shadow.setY(aboutTripLocationY + aboutTripHeight - scrollY);
        } else {
            shadow.setY(aboutTripLocationY);
        }
    }

    private void initAboutTripHeight() {
        // Once a height has been measured, it is kept for the rest of the activity's life.
        if (aboutTripHeight != 0) {
            return;
        }
        // With no rows, or no trip-tips block in the first visible row, the height stays 0 so that
        // the next scroll tries again.
        if (fareList.getChildCount() == 0) {
            aboutTripHeight = 0;
            return;
        }

        // The first visible child is taken as the header row. It is a header only while the list
        // is near the top.
        View headerItem = fareList.getChildAt(0);
        final GoLinearLayout tripHolder = (GoLinearLayout) headerItem.findViewById(R.id.tripTipsHolder);
        if (tripHolder == null) {
            aboutTripHeight = 0;
            return;
        }
        // The condition returns true only while the height is unset. Once the action records the
        // position and height and calls updateShadow(0), the shadow moves to its starting place.
        UiUtil.conditionalGlobalLayoutListener(tripHolder, new Func0<Boolean>() {
            @Override
            public Boolean call() {
                return aboutTripHeight == 0;
            }
        }, new Action0() {
            @Override
            public void call() {
                int[] location = new int[2];
                tripHolder.getLocationInWindow(location);
                aboutTripLocationY = location[1];
                aboutTripHeight = tripHolder.getHeight();
                updateShadow(0);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached again on every resume, while it is released only in onDestroy. The
        // presenter must therefore accept repeated takeView calls.
        presenter.takeView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        // The presenter writes its own state, including the entity key that onCreate looks for.
        // The branding values are added alongside it.
        presenter.onSaveInstanceState(b);
        b.putBoolean(BUNDLE_KEY_HAS_BRANDING, hasBranding);
        b.putInt(BUNDLE_KEY_BRANDING_BG_COLOR, statusBgColor);
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), b);
    }

    @Override
    public void onDestroy() {
        // The view is released before the base class tears down the activity.
        presenter.onDropView();
        super.onDestroy();
    }

    @Override
    protected void inject() {
        // Builds this screen's component from the root component and lets it fill the injected
        // fields.
        createViewScopedComponent(getRootComponent()).inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getString(R.string.screen_name_rails_continue_booking);
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_continue_booking);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the early finish in onCreate, so all exits play the
        // slide-down animation.
        overridePendingTransition(0, R.anim.exit_to_bottom);
    }

    @Override
    protected RailsContinueBookingActivityComponent createViewScopedComponent(CoreComponent coreComponent) {
        // The core component is cast to FlightsPlatformComponent, so a root component of another
        // type fails here with a ClassCastException.
        return DaggerRailsContinueBookingActivity_RailsContinueBookingActivityComponent.builder()
                .railsTripDetailActivityModule(new RailsTripDetailActivityModule())
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .build();
    }

    interface RailsContinueBookingActivityComponent extends ActivityComponent<RailsContinueBookingActivity> {
    }
}
