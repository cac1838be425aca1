/*
 * Runs a place search screen where the user types a query and picks an origin or destination from
 * a results list. Typed text goes through a text watcher to AutoSuggestPresenter.onQueryChanged.
 * The presenter, attached in onCreateView, drives the screen back through public methods such as
 * setResults, showProgress, setSearchText and applySelection. A chosen result is logged to
 * analytics and then handed to whichever host callback was found in onAttach. The call order
 * matters: onAttach injects the presenter and loggers, onCreate resolves the type, onCreateView
 * binds the views, and setup must run after that, since it reads the bound views and registers the
 * text watcher.
 */
package net.brasaro.go.feature.flights.search.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import net.brasaro.autosuggestcontract.AutoSuggestCallback;
import net.brasaro.autosuggestcontract.AutoSuggestType;
import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.R;
import net.brasaro.go.autosuggest.PlaceSelection2;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.feature.flights.component.DayViewDependencies;
import net.brasaro.go.flights.autosuggest.enummap.AutoSuggestMapper;
import net.brasaro.go.model.placeholder.NearbyItem;
import net.brasaro.go.model.placeholder.Placeholder;
import net.brasaro.go.model.placeholder.RecentItem;
import net.brasaro.go.passengerdialog.callbacks.PassengerDialogListener;
import net.brasaro.go.formatting.ServiceLocator;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestPresenter;
import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.localization.presenter.PresentationChange;
import net.brasaro.shell.location.LocationEnabledChecker;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.ui.view.GoSnackbar;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.shell.util.ui.DrawableUtils;

/**
 * Serves as the presenter's view: attachView receives this fragment, and the presenter calls its
 * public methods. It also answers location permission checks through isEnabled, and reacts to
 * touches on its list, toolbar and root view.
 */
public class AutoSuggestFragment extends BaseFragment implements FeatureFlags, View.OnTouchListener, LocationEnabledChecker {
    /**
     * Argument key: newInstance writes the params under it, and both the component factory and
     * onCreate read them back.
     */
    private static final String BUNDLE_KEY_AUTO_SUGGEST_PARAMS = "bundle_key_AutoSuggestParams";
    /**
     * Saved-state key for the type's ordinal. onSaveInstanceState writes it and onCreate reads it
     * before calling super.
     */
    private static final String BUNDLE_KEY_AS_TYPE = "as_type";
    /**
     * Duration in milliseconds of both slide animations in animateListsIn.
     */
    private static final long AUTOSUGGEST_ANIMATION_DURATION = 400L;
    private static final String TAG_AUTOSUGGEST_CANNOT_ACCESS_LOCATION_ERROR_DIALOG = "autosuggest_cannot_access_location_error_dialog_tag";
    private static final String TAG_NO_NETWORK_DIALOG = "no_network_dialog";
    /**
     * Passed by requestLocationPermission and matched in onRequestPermissionsResult. Results that
     * carry any other code are ignored.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 42;

    /**
     * These four package-private fields have no initializer; they are filled by the component's
     * inject call in onAttach, so they are null before onAttach runs.
     */
    FacebookAnalyticsHelper analyticsHelper;
    AutoSuggestPresenter presenter;
    ByteSizeLogger byteSizeLogger;
    /**
     * Converts an AutoSuggestFragmentResult into the value that AutoSuggestCallback.onItemSelected
     * receives in applySelection.
     */
    AutoSuggestMapper helper;

    private EditText searchBox;
    private RecyclerView resultsList;
    private BpkSpinner progressBar;
    private Toolbar toolbar;
    private View parentView;
    private RelativeLayout header;
    private ImageView clearButton;
    private GoArrayObjectAdapter adapter;
    /**
     * Created in onCreateView, so getVisibleObservable returns null before that. A BehaviorSubject
     * replays its latest value, so a subscriber that arrives after emitVisible still receives
     * true.
     */
    private BehaviorSubject<Boolean> visibleSubject;
    /**
     * Set in onCreate, and null when there are no arguments and no saved ordinal. getName and
     * logSelection treat any value other than DESTINATION, null included, as the origin case.
     */
    private AutoSuggestType type;
    /**
     * Host callbacks found in onAttach, each of which may be null. The method decides which one is
     * told: onNavigateUp tries listener, then flightsListener, then contractListener, while
     * applySelection only considers the last two.
     */
    private PassengerDialogListener flightsListener;
    private AutoSuggestCallback contractListener;
    private FeatureFlags listener;
    private ImageView leftIcon;
    /**
     * Comes from the params in onCreate and picks the modal header backgrounds in
     * updateHeaderBackground.
     */
    private boolean inline;
    /**
     * Passed to every PlaceNameCallbacks that setup creates for localizing a place name.
     */
    private final List<PlaceNameManager.PlaceNameCallbacks> pendingPlaceNames = new ArrayList<>();
    /**
     * Status bar colour read just before the latest setStatusBarColor call. onDestroyView restores
     * it when it differs from the current one; null means the colour was never changed here.
     */
    private Integer savedStatusBarColor;
    /**
     * Kept so onDestroyView can unregister the one-shot layout listener if the first layout pass
     * never happened.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Permission name used by isEnabled, requestLocationPermission and the rationale check in
     * isPermissionPermanentlyDenied.
     */
    String permission;
    /**
     * Set when a touch on the list begins over a row; onTouch checks it on ACTION_UP.
     */
    private boolean itemTouched = false;
    private AutoSuggestLifecycleListener lifecycleListener;

    /**
     * Notifies the hosting app when the AutoSuggestFragment is created and destroyed.
     */
    @Deprecated
    public interface AutoSuggestLifecycleListener {
        /**
         * Called inside the AutoSuggestFragment's onCreate() method
         */
        @Deprecated
        void onFragmentCreate();

        /**
         * Called inside the AutoSuggestFragment's onDestroy() method
         */
        @Deprecated
        void onFragmentDestroy();
    }

    /**
     * Forwards each edit to onSearchTextChanged. setup registers it and onDestroyView removes it,
     * so programmatic setText calls also reach the presenter while it is registered.
     */
    private final TextWatcher searchTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onSearchTextChanged(s);
        }
    };

    /**
     * Builds the component on the first getValue, which happens in onAttach. The module gets the
     * same params that onCreate reads, or null when the fragment has no arguments.
     */
    Lazy<ScopedViewModel> componentLazy = ScopedComponentsKt.javaScopedComponents(this, () -> {
        AutoSuggestComponentImpl.AutoSuggestComponentBuilder builder = AutoSuggestComponentImpl.builder();
        DayViewDependencies appComponent = (DayViewDependencies) ComponentAccessorKt.fromFragment(this).getComponent();
        builder.appComponent(appComponent);
        final AutoSuggestParams params;
        if (getArguments() == null) {
            params = null;
        } else {
            params = getArguments().getParcelable(BUNDLE_KEY_AUTO_SUGGEST_PARAMS);
        }
        builder.autoSuggestModule(new AutoSuggestModule(params));

        return builder.build();
    });
    /**
     * Success callback for PlaceNameManager: it shows the resolved place's name. Through
     * setSearchText it does nothing once the view has been destroyed.
     */
    private void onPlaceResolved(Place place) throws Exception {
        setSearchText(place.getName());
    }

    /**
     * Failure callback: setup binds it to the place it was given, so the search box falls back to
     * that place's own name.
     */
    private void onPlaceFailed(Place place) throws Exception{
        setSearchText(place.getName());
    }


    /**
     * onAttach casts the built component to this type; its inject call fills the package-private
     * fields above.
     */
    abstract static class AutoSuggestComponent extends ScopedViewModel {
        abstract void inject(AutoSuggestFragment autoSuggestFragment);

    }

    /**
     * Only the first non-null host is notified. For example, a host that implements both
     * PassengerDialogListener and AutoSuggestCallback, but not FeatureFlags, gets onCancelled
     * only.
     */
    private void onNavigateUp(View v) {
        if (listener != null) {
            listener.onUpNavigation();
        } else if (flightsListener != null) {
            flightsListener.onCancelled();
        } else if (contractListener != null) {
            contractListener.onCancel();
        }
    }

    /**
     * Consumes only the Done action by hiding the keyboard through the presenter; any other action
     * returns false so the default editor handling runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.hideKeyboard();
            return true;
        }
        return false;
    }

    /**
     * The keyboard is hidden and focus cleared before dispatch. The instanceof checks run in this
     * order and the first match wins; an item that matches none of them is ignored, and a
     * Placeholder starts the location button flow.
     */
    private final ResultsAdapter.ItemClickListener itemClickListener = new ResultsAdapter.ItemClickListener() {

        @Override
        public void onItemClicked(View view, Object item, int position) {

            hideKeyboard(searchBox);
            searchBox.clearFocus();

            if (item instanceof RecentItem) {
                presenter.onRecentSelected((RecentItem) item);
            } else if (item instanceof PlaceSelection2) {
                presenter.onPlaceSelected(((PlaceSelection2) item).getPlace());
            } else if (item instanceof NearbyItem) {
                NearbyItem placeholder = (NearbyItem) item;
                presenter.onNearbyPlaceSelected(placeholder.getNearbyPlace());
            } else if (item instanceof Placeholder) {
                presenter.onLocationButtonClicked();
            }
        }
    };

    /**
     * The clicked view is ignored; the action just opens this app's settings page.
     */
    private void onRationaleActionClicked(Application application, View v) {
        openAppSettings(application);
    }

    /**
     * Runs from the delayed post in postFocusRequest. It shows the keyboard only if the fragment
     * is still resumed and the box still has focus, so a late retry after a pause or a focus
     * change does nothing.
     */
    private void requestSearchFocus() {
        if (isResumed() && searchBox.isFocused()) {
            showKeyboard(searchBox);
        }
    }

    /**
     * Targets this app's details page through a package-scheme URI built from the package name.
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an Application
     * context rather than from an Activity.
     */
    private void openAppSettings(Application context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * DESTINATION with an ANYWHERE place logs the everywhere event, and any other destination
     * place logs a destination event. Every other type logs the origin. A null place on the chosen
     * side logs nothing.
     */
    private void logSelection(SearchConfig config, AutoSuggestType type) {
        if (type == AutoSuggestType.DESTINATION) {
            if (config.getDestinationPlace() == null) {
                return;
            }
            if (config.getDestinationPlace().getType() == PlaceType.ANYWHERE) {
                logEverywhereViewUsed();

            } else {
                logDestinationSelected(config.getDestinationPlace());
            }
        } else {
            if (config.getOriginPlace() == null) {
                return;
            }
            logOriginSelected(config.getOriginPlace());
        }
    }

    /**
     * Returns early for ANYWHERE, so even a direct call never logs that place as a destination.
     * The property keys are string resources, filled with the place id, name and city-or-place
     * name.
     */
    private void logDestinationSelected(Place destination) {
        if (destination.getType() == PlaceType.ANYWHERE) {
            return;
        }

        Bundle eventProperties = new Bundle();
        eventProperties.putString(getString(R.string.facebook_analytics_property_destination_iata), destination.getId());
        eventProperties.putString(getString(R.string.facebook_analytics_property_destination_name), destination.getName());
        String cityName = PlaceUtil.getCityOrPlaceName(destination);
        eventProperties.putString(getString(R.string.facebook_analytics_property_destination_city_name), cityName);

        analyticsHelper.logEvent(getString(R.string.facebook_analytics_name_destination_selected), eventProperties);
    }

    private void logEverywhereViewUsed() {
        analyticsHelper.logEvent(getString(R.string.facebook_analytics_name_everywhere_view_used));
    }

    /**
     * Same property set as the destination event, but with no ANYWHERE check.
     */
    private void logOriginSelected(Place origin) {
        Bundle eventProperties = new Bundle();
        eventProperties.putString(getString(R.string.facebook_analytics_property_origin_iata), origin.getId());
        eventProperties.putString(getString(R.string.facebook_analytics_property_origin_name), origin.getName());
        String cityName = PlaceUtil.getCityOrPlaceName(origin);
        eventProperties.putString(getString(R.string.facebook_analytics_property_origin_city_name), cityName);

        analyticsHelper.logEvent(getString(R.string.facebook_analytics_name_origin_selected), eventProperties);
    }

    /**
     * The params travel in the arguments bundle, so they are still there when the system recreates
     * the fragment; both componentLazy and onCreate read them under the same key.
     */
    public static AutoSuggestFragment newInstance(AutoSuggestParams params) {
        AutoSuggestFragment fragment = new AutoSuggestFragment();

        Bundle extras = new Bundle();
        extras.putParcelable(BUNDLE_KEY_AUTO_SUGGEST_PARAMS, params);
        fragment.setArguments(extras);

        return fragment;
    }

    private void clearSearch() {
        presenter.clearSearch();
    }

    /**
     * Hides the clear button for empty text and shows it otherwise; the visibility check skips
     * redundant updates. Every change is forwarded, including an empty one.
     */
    private void onSearchTextChanged(CharSequence s) {
        String query = s.toString();
        if (s.length() == 0) {
            clearButton.setVisibility(View.GONE);
        } else {
            if (clearButton.getVisibility() != View.VISIBLE) {
                clearButton.setVisibility(View.VISIBLE);
            }
        }

        presenter.onQueryChanged(query);
    }

    /**
     * The default label sits above DESTINATION, so any other enum value gets the destination hint.
     * type must be non-null, because a switch on a null enum throws NullPointerException. When an
     * origin place is given, the window-state event makes accessibility services read the screen
     * again.
     */
    private void applyHint(EditText searchBox, AutoSuggestType type, Place originPlace) {
        switch (type) {
            case ORIGIN:
                searchBox.setHint(getString(R.string.key_home_departingfrom));
                break;
            case ORIGIN_ONBOARDING:
                searchBox.setHint(getString(R.string.key_autosuggest_sethome));
                break;
            default:
            case DESTINATION:
                searchBox.setHint(getString(R.string.key_home_flyingto));
                break;
        }

        if (originPlace != null) {
            if (getActivity() != null) {
                getActivity().getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            }
        }
    }

    /**
     * Uses the same mapping as applyHint: ORIGIN_ONBOARDING reuses the set-home string, and
     * unknown values fall through to the destination description.
     */
    private void applyContentDescription(View autoSuggestParent, AutoSuggestType type) {
        switch (type) {
            case ORIGIN:
                autoSuggestParent.setContentDescription(getString(R.string.key_accessibility_autosuggest_select_origin));
                break;
            case ORIGIN_ONBOARDING:
                autoSuggestParent.setContentDescription(getString(R.string.key_autosuggest_sethome));
                break;
            default:
            case DESTINATION:
                autoSuggestParent.setContentDescription(getString(R.string.key_accessibility_autosuggest_select_destination));
                break;
        }

    }

    /**
     * Chooses one of four drawables: inline selects the modal variants, and true selects the full
     * variant. setResults passes true when the list is empty.
     */
    private void updateHeaderBackground(boolean showWhiteBackground) {
        if (inline) {
            if (showWhiteBackground) {
                header.setBackgroundResource(R.drawable.autosuggest_header_bg_full_modal);
            } else {
                header.setBackgroundResource(R.drawable.autosuggest_header_bg_half_full_modal);
            }
        } else {
            if (showWhiteBackground) {
                header.setBackgroundResource(R.drawable.autosuggest_header_bg_full);
            } else {
                header.setBackgroundResource(R.drawable.autosuggest_header_bg_half_full);
            }
        }
    }

    /**
     * The Application is captured once so the snackbar action can open settings later without
     * touching the fragment.
     */
    private void showLocationPermissionRationale() {
        GoSnackbar snackbar = GoSnackbar.create(requireView(), R.string.key_autosuggest_locationpermissionrationale, 0);
        final Application application = (Application) ComponentAccessorKt.fromFragment(this);
        snackbar.setAction(R.string.key_autosuggest_locationpermissionrationaleaction, view -> onRationaleActionClicked(application, view));
        snackbar.show();
    }

    /**
     * Retries showing the keyboard 100 ms later on the main thread, for cases where focusSearchBox
     * could not show it right away.
     */
    private void postFocusRequest() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> requestSearchFocus(), 100);
    }

    // Extra horizontal inset so the inline lists line up with the card's elevation and rounded corners.
    private int getCardInset() {
        // Worked example: an elevation of 4 and a corner radius of 8 give 4 + (1 - 0.7071) × 8 ≈
        // 6.34, which truncates to 6.
        return (int) (getResources().getDimension(R.dimen.card_elevation) +
                (1 - Math.cos(Math.toRadians(45))) *
                        getResources().getDimension(R.dimen.card_corner_radius));
    }

    /**
     * Both views animate translationY back to 0 with the same duration and interpolator, but only
     * the header's end callback calls presenter.resetView. The null checks cover views that
     * onDestroyView cleared while an animation was still running.
     */
    private void animateListsIn() {
        if (header != null && resultsList != null) {
            header.animate()
                    .translationY(0)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(AUTOSUGGEST_ANIMATION_DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (header != null) {
                                header.clearAnimation();
                            }

                            presenter.resetView();
                        }
                    })
                    .start();

            resultsList.animate().translationY(0)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(AUTOSUGGEST_ANIMATION_DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (resultsList != null) {
                                resultsList.clearAnimation();
                            }
                        }
                    })
                    .start();
        }
    }

    /**
     * Reads a false rationale flag as permanent denial. It is only consulted after a result that
     * was not granted.
     */
    private boolean isPermissionPermanentlyDenied() {
        return !shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Margins are changed only when the header uses RelativeLayout params, and the list's params
     * are then cast the same way. Each call adds the inset to the current start and end margins
     * and sets top and bottom to 0; for example, a start margin of 16 with an inset of 6 becomes
     * 22.
     */
    private void setupInlineLayout(final RelativeLayout header, final RecyclerView resultsList, boolean animateListsIn, final int originalTop) {
        if (header.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            final RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
            LayoutUtils.applyMargins(headerLayoutParams,
                    headerLayoutParams.getMarginStart() + getCardInset(),
                    0,
                    headerLayoutParams.getMarginEnd() + getCardInset(),
                    0);
            header.setLayoutParams(headerLayoutParams);

            final RelativeLayout.LayoutParams resultsListParams = (RelativeLayout.LayoutParams) resultsList.getLayoutParams();
            LayoutUtils.applyMargins(resultsListParams,
                    resultsListParams.getMarginStart() + getCardInset(),
                    0,
                    resultsListParams.getMarginEnd() + getCardInset(),
                    0);
            resultsList.setLayoutParams(resultsListParams);
        }

        if (animateListsIn) {
            // Runs once: it unregisters itself on the first layout pass. It shifts both views
            // by the distance with zero duration, then animateListsIn slides them back to 0. The
            // views thus appear to travel from the original top to their new place.
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Rect rect = new Rect();
                    header.getGlobalVisibleRect(rect);

                    // Worked example: an originalTop of 300 and a laid-out rect.top of 120 give a
                    // distance of 180. The result is signed, so the views start above their place
                    // when originalTop lies above it.
                    int distance = originalTop - rect.top;

                    header.animate().translationY(distance).setDuration(0).start();
                    resultsList.animate().translationY(distance).setDuration(0).start();

                    animateListsIn();
                }
            };
            // Registered on the header's observer and kept in a field so onDestroyView can remove
            // it.
            header.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public boolean isProgressVisible() {
        return progressBar.getVisibility() == View.VISIBLE;
    }

    public boolean hasSearchFocus() {
        return searchBox.isFocused();
    }

    @Override
    public boolean onUpNavigation() {
        return false;
    }

    @Override
    public boolean onBackNavigation() {
        return false;
    }

    /**
     * Returns false when the fragment is detached from an activity or the permission is not
     * granted. The presenter receives this object as its location checker through
     * onLocationUpdated.
     */
    @Override
    public boolean isEnabled() {
        return (getActivity() != null) && (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Attaches the presenter and passes the location checker again after a presentation change,
     * repeating the calls made at the end of onCreateView.
     */
    @Override
    protected void applyPresentationState(PresentationChange change) {
        super.applyPresentationState(change);
        presenter.attachView(this);
        presenter.onLocationUpdated(this);
    }

    /**
     * Only the FeatureFlags host is notified; the other host callbacks are not used here.
     */
    public void navigateBack() {
        if (listener != null) {
            listener.onUpNavigation();
        }
    }

    /**
     * Asks the presenter to refresh its state each time analytics resume.
     */
    @Override
    protected void resumeAnalytics() {
        super.resumeAnalytics();
        presenter.refreshState();
    }

    /**
     * Logs before forwarding. flightsListener receives the raw result, while contractListener
     * receives the value mapped by helper, and only one of them is called. With neither host
     * present, the selection is logged only.
     */
    public void applySelection(AutoSuggestFragmentResult e) {
        logSelection(e.getConfig(), type);

        if (flightsListener != null) {
            flightsListener.onSearchParamsChanged(e);
        } else if (contractListener != null) {
            contractListener.onItemSelected(helper.invoke(e));
        }
    }

    public Observable<Boolean> getVisibleObservable() {
        return visibleSubject;
    }

    /**
     * Does nothing after onDestroyView. selectAll lets the next keystroke replace the whole name.
     * TextUtils.isEmpty treats null as empty, so a null name hides the clear button.
     */
    public void setSearchText(String place) {
        if (searchBox == null) {
            return;
        }
        searchBox.setText(place);
        searchBox.selectAll();
        clearButton.setVisibility(TextUtils.isEmpty(place) ? View.GONE : View.VISIBLE);
    }

    /**
     * The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag is needed for setStatusBarColor to take effect.
     * The old colour is saved before it is replaced, so onDestroyView can restore it.
     */
    public void setStatusBarColor(int colorRes) {
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            savedStatusBarColor = window.getStatusBarColor();
            if (getContext() != null) {
                window.setStatusBarColor(ContextCompat.getColor(getContext(), colorRes));
            }
        }
    }

    /**
     * Returns an empty name while detached. DESTINATION maps to the "to" screen name, and every
     * other type, null included, maps to "from".
     */
    @Override
    public String getName() {
        if (getContext() == null) {
            return "";
        }

        return getContext().getString(type == AutoSuggestType.DESTINATION ?
                R.string.analytics_name_screen_autosuggest_to : R.string.analytics_name_screen_autosuggest_from);
    }

    /**
     * A single-button dialog, shown under its tag so that it can be found by that tag.
     */
    public void showLocationError() {
        MessageDialogFragment.create(TAG_AUTOSUGGEST_CANNOT_ACCESS_LOCATION_ERROR_DIALOG).getTitle()
                .withKeyId(R.string.key_error_location_currentlocationunabletitle).getMessage()
                .withKeyId(R.string.key_error_location_currentlocationunablemessage).getPositiveButton()
                .withKeyId(android.R.string.ok).showInFragment(this);
    }

    /**
     * Only a SkyException in the NETWORK category, raised while the fragment is ready, shows the
     * retry/cancel dialog; every other throwable is ignored here.
     */
    public void showNetworkError(Throwable t) {
        if (t instanceof SkyException && ((SkyException) t).getCategory() == SkyErrorKind.NETWORK && isFragmentReady()) {
            MessageDialogFragment.create(TAG_NO_NETWORK_DIALOG).getTitle().withKeyId(R.string.key_common_error_nonetworkdialogtitle).getMessage()
                    .withKeyId(R.string.key_common_error_nonetworkdialogmessage).getPositiveButton()
                    .withKeyId(R.string.key_common_error_dialogretrycaps).getNegativeButton()
                    .withKeyId(R.string.key_common_cancelcaps).getAnalytics()
                    .withKeyId(R.string.analytics_name_no_network_dialog).showInFragment(this);
        }
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless the fragment is resumed. When showKeyboard reports failure, a single
     * retry is scheduled 100 ms later.
     */
    public void focusSearchBox() {
        if (!isResumed()) {
            return;
        }
        searchBox.requestFocus();
        if (!showKeyboard(searchBox)) {
            postFocusRequest();
        }
    }

    /**
     * Replaces all rows, then switches the header to its full background when the new list is
     * empty.
     */
    public void setResults(List<Object> items) {
        adapter.setItems(items);
        updateHeaderBackground(items.isEmpty());
    }

    /**
     * Injection has to happen here, before onCreate, which uses byteSizeLogger, and before
     * onCreateView, which uses presenter. Each host is looked up by interface and may be null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((AutoSuggestComponent) componentLazy.getValue()).inject(this);
        listener = findHostOf(context, FeatureFlags.class);
        flightsListener = findHostOf(context, PassengerDialogListener.class);
        contractListener = findHostOf(context, AutoSuggestCallback.class);
        lifecycleListener = findHostOf(context, AutoSuggestLifecycleListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Type is resolved before super.onCreate. Type and inline come from the arguments and stay
        // unset if there are none. On recreation the saved ordinal then wins over the arguments'
        // type.
        AutoSuggestParams params;
        if (getArguments() == null) {
            params = null;
        } else {
            params = getArguments().getParcelable(BUNDLE_KEY_AUTO_SUGGEST_PARAMS);
        }
        if (params != null) {
            type = params.getAutoSuggestType();
            inline = params.isInlineAutoSuggest();
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_KEY_AS_TYPE)) {
            type = AutoSuggestType.values()[savedInstanceState.getInt(BUNDLE_KEY_AS_TYPE)];
        }

        // Called only after type and inline are set, so code that runs inside super.onCreate sees
        // them.
        super.onCreate(savedInstanceState);

        if (lifecycleListener != null) {
            lifecycleListener.onFragmentCreate();
        }

        // The argument size is logged only on first creation, not when the fragment is restored.
        Bundle bundle = getArguments();
        if (bundle != null && savedInstanceState == null) {
            byteSizeLogger.logScreenNavigationBundleSize(bundle);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter chooses the layout, and the status bar padding below depends on which
        // layout it chose.
        int layoutResource = presenter.getLayoutResId();
        View v = inflater.inflate(layoutResource, container, false);

        parentView = v.findViewById(R.id.autosuggestParent);
        toolbar = (Toolbar) v.findViewById(R.id.activityToolbar);
        resultsList = (RecyclerView) v.findViewById(R.id.list);
        // All three views share onTouch, which branches on the type of view touched.
        resultsList.setOnTouchListener(this);
        toolbar.setOnTouchListener(this);
        parentView.setOnTouchListener(this);
        searchBox = (EditText) v.findViewById(R.id.searchBoxEditText);
        clearButton = (ImageView) v.findViewById(R.id.searchBoxClear);
        header = (RelativeLayout) v.findViewById(R.id.header);
        progressBar = v.findViewById(R.id.auto_suggest_progress_bar);

        toolbar.setNavigationOnClickListener(this::onNavigateUp);
        toolbar.setNavigationContentDescription(getString(R.string.key_accessibility_navigateup));

        clearButton.setContentDescription(getString(R.string.key_autosuggest_clear));
        // The debounced listener guards against quick repeated taps on the clear button.
        clearButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                clearSearch();
            }
        });

        adapter = new GoArrayObjectAdapter();
        ResultsAdapter resultsAdapter = new ResultsAdapter(adapter, presenter.createPresenterSelector());
        resultsAdapter.setItemClickListener(itemClickListener);

        resultsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        resultsList.setAdapter(resultsAdapter);
        // Any scroll state other than idle, whether a drag or a fling, hides the keyboard and
        // clears focus. The null checks cover callbacks that arrive after the view is torn down.
        resultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState != RecyclerView.SCROLL_STATE_IDLE &&
                        getActivity() != null &&
                        searchBox != null) {
                    hideKeyboard(searchBox);
                    searchBox.clearFocus();
                }
            }
        });

        leftIcon = (ImageView) v.findViewById(R.id.autoSuggestLeftIcon);

        GoActivityBase activityBase = ((GoActivityBase) getActivity());
        // The padding goes on the toolbar for the flights_fragment_auto_suggest layout and on the
        // root view for any other layout.
        if (activityBase != null && activityBase.isSystemBackEnabled()) {
            int statusBar = LayoutUtils.getStatusBarHeight(getContext());
            if (layoutResource == R.layout.flights_fragment_auto_suggest) {
                toolbar.setPaddingRelative(0, statusBar, 0, 0);
            } else {
                parentView.setPaddingRelative(0, statusBar, 0, 0);
            }
        }

        searchBox.setOnEditorActionListener((v1, actionId, event) -> onEditorAction(v1, actionId, event));
        searchBox.setTypeface(BpkText.getFont(searchBox.getContext(), 2, BpkText.Weight.NORMAL).getTypeface());

        visibleSubject = BehaviorSubject.create();
        // Attached once the views and the visibility subject exist: the presenter's load sets them up.
        presenter.attachView(this);

        // Gives the presenter this fragment as its location checker; see isEnabled.
        presenter.onLocationUpdated(this);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached here as well as in onDestroyView.
        presenter.detachView(this);
        if (lifecycleListener != null) {
            lifecycleListener.onFragmentDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the one-shot listener in case the first layout pass never ran, and does so
        // before header is cleared below.
        header.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        searchBox.removeTextChangedListener(searchTextWatcher);
        hideKeyboard(searchBox);
        // View fields are cleared so that later callbacks, such as animation ends, scroll events
        // or setSearchText, find null and skip their work.
        searchBox = null;
        resultsList = null;
        progressBar = null;
        toolbar = null;
        parentView = null;
        header = null;
        clearButton = null;
        leftIcon = null;

        super.onDestroyView();
        presenter.detachView(this);

        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            // The saved colour is restored only when it differs from the current one.
            if (savedStatusBarColor != null) {
                if (window.getStatusBarColor() != savedStatusBarColor) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(savedStatusBarColor);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant triggers the presenter's current-location request. A denial with no rationale to
        // show brings up the settings snackbar, and a denial where a rationale can still be shown
        // does nothing.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onCurrentLocationRequested();
            } else if (isPermissionPermanentlyDenied()) {
                showLocationPermissionRationale();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (type != null) {
            // The ordinal depends on the enum's declaration order; onCreate maps it back with
            // values()[ordinal].
            outState.putInt(BUNDLE_KEY_AS_TYPE, type.ordinal());
        }

        byteSizeLogger.logSaveInstanceStateBundleSize(outState);
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every path returns false, so no touch is consumed. Any touch that skips the list branch,
        // including a list touch while the fragment is not resumed, goes below: the toolbar hides
        // the results and any other view closes through the presenter.
        if (isResumed() && resultsList != null && view instanceof RecyclerView) {
            View v = resultsList.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            switch (motionEvent.getAction()) {
                // A press over a row is recorded and left to the adapter's click handling.
                case MotionEvent.ACTION_DOWN:
                    if (v != null) {
                        itemTouched = true;
                        return false;
                    }

                    // A touch on the empty area of the list dismisses the keyboard and notifies the host.
                    hideKeyboard(searchBox);

                    if (listener != null) {
                        listener.onUpNavigation();
                    }

                    return false;
                case MotionEvent.ACTION_UP:
                    if (itemTouched) {
                        return false;
                    }
            }
            return false;
        }
        if (view instanceof Toolbar) {
            presenter.hideResults();
        } else {
            presenter.onClose();
        }
        return false;
    }

    public void requestLocationPermission() {
        // The outcome arrives in onRequestPermissionsResult under
        // REQUEST_CODE_LOCATION_PERMISSION.
        requestPermissions(new String[]{permission}, REQUEST_CODE_LOCATION_PERMISSION);
    }

    public void emitVisible() {
        // The subject is created in onCreateView, so this must not run before that.
        visibleSubject.onNext(true);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void dismissKeyboard() {
        hideKeyboard(searchBox);
        searchBox.clearFocus();
    }

    /**
     * Needs the views bound in onCreateView. A non-empty searchString wins over place, and
     * otherwise the place name is localized through callbacks. The watcher is added after the
     * initial setSearchText, so that text never reaches onQueryChanged; a name that localize
     * delivers after this method returns does reach it.
     */
    public void setup(AutoSuggestType type, String searchString, Place place, int leftIcon,
                      boolean inlineAutoSuggest, boolean animateAutoSuggestResults,
                      int originalMarginTop) {

        if (!TextUtils.isEmpty(searchString)) {
            setSearchText(searchString);
        } else if (place != null && getContext() != null) {
            PlaceNameManager nameManager = ServiceLocator.getPlaceNameManager(getContext());
            PlaceNameManager.PlaceNameCallbacks callbacks = new PlaceNameManager.PlaceNameCallbacks(null, null, this::onPlaceResolved, () -> onPlaceFailed(place), pendingPlaceNames);

            nameManager.localize(place, callbacks);
        }

        searchBox.addTextChangedListener(searchTextWatcher);
        applyHint(searchBox, type, place);
        applyContentDescription(parentView, type);

        // Inline mode uses a white close icon, the inset and slide-in layout, and a visible left
        // icon set from the resource id; otherwise a primary-coloured back icon is used and the
        // left icon is hidden.
        if (inlineAutoSuggest) {
            toolbar.setNavigationIcon(DrawableUtils.getTintedDrawable(requireContext(), R.drawable.bpk_native_ios_close,
                    R.color.bpkWhite));
            setupInlineLayout(header, resultsList, animateAutoSuggestResults, originalMarginTop);
            this.leftIcon.setImageResource(leftIcon);
            this.leftIcon.setVisibility(View.VISIBLE);
        } else {
            toolbar.setNavigationIcon(DrawableUtils.getTintedDrawable(requireContext(), R.drawable.bpk_native_android__back,
                    R.color.bpkTextPrimary));
            this.leftIcon.setVisibility(View.GONE);
        }
    }

}
