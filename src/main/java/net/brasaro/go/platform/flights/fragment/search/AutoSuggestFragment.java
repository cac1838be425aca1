/*
 * A place-search screen for picking a flight origin or destination, driven by an injected
 * AutoSuggestScreenPresenter. Typed text goes to presenter.onTextChanged, list taps are routed to
 * the presenter by model class, and the presenter calls back through the public methods
 * (initLayout, visualizeData, setQuery, showError, keyboard and progress methods). A chosen search
 * reaches the host through onNewSearchConfiguration after analytics are logged. The chooser type
 * is resolved in onCreate before injection; the view, adapter and ready subject are built in
 * onCreateView before presenter.takeView. Location permission goes through this fragment as the
 * presenter's delegate, using request code 42.
 */
package net.brasaro.go.platform.flights.fragment.search;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragment;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.localization.presenter.PresentationChangeTrigger;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.dialog.QuestionDialog;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.fragment.callback.AutoSuggestFragmentListener;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestCurrentLocationModel;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestNearbyModel;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestRecentsModel;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestResultModel;
import net.brasaro.go.platform.flights.module.search.AutoSuggestModule;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.presenter.search.AutoSuggestScreenPresenter;
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.platform.location.LocationPermissionDelegate;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.sdk.flightssdk.model.enums.PlaceType;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * Acts as the touch listener for both the list and the toolbar, and as a
 * LocationPermissionDelegate that is registered on the presenter from onCreate until onDestroy.
 */
public class AutoSuggestFragment extends GoFragmentBase implements View.OnTouchListener, BackAndUpNavigator,
        LocationPermissionDelegate {

    /**
     * The injected fields are null until the view-scoped component injects them in onCreate.
     */
    @Inject
    AutoSuggestScreenPresenter presenter;

    @Inject
    FacebookAnalyticsHelper facebookAnalytics;

    @Inject
    NavigationHelper navigationHelper;

    /**
     * View references are assigned in onCreateView, so the public methods the presenter calls
     * assume that a view exists.
     */
    private RecyclerView recyclerView;
    private View parent;
    private EditText searchEditText;
    private Toolbar toolbar;
    private RelativeLayout header;
    private ImageView clear;
    private ImageView icon;
    private ProgressBar progressBar;
    private BackAndUpNavigator backAndUpNavigator;
    private RecyclerViewAdapter adapter;
    private GoArrayObjectAdapter adapterItems;
    /**
     * The window's status bar color saved by setStatusBarColor before it is overridden, so that
     * onDestroyView can restore it; null means it was never overridden.
     */
    private Integer statusBarColor;
    /**
     * Set on ACTION_DOWN over a list cell; in onTouch it makes ACTION_UP break rather than fall
     * through to default.
     */
    private boolean startGestureOnCellElement = false;
    /**
     * Passed to every PlaceNameManager.PlaceChangeHandler created in initLayout.
     */
    private final List<PlaceNameManager.PlaceChangeHandler> placeChangeHandlers = new ArrayList<>();
    /**
     * Recreated in every onCreateView. Being a BehaviorSubject, it also hands the last value sent
     * by enableUI to subscribers that arrive later.
     */
    private BehaviorSubject<Boolean> uiReadyBehaviorSubject;
    /**
     * Selects the hint, the content description, the analytics screen name and the analytics
     * branch. It is restored from saved state by ordinal, or otherwise read from the params.
     */
    private AutoSuggestType type;
    /**
     * Optional host callback; both call sites check it for null.
     */
    private AutoSuggestFragmentLifecycleListener autoSuggestFragmentLifecycleListener;

    /**
     * Fragment lifecycle listener
     */
    @Deprecated public interface AutoSuggestFragmentLifecycleListener {

      /**
       * Called when the autosuggest is created
       */
      @Deprecated
        void onCreateAutosuggest();

      /**
       * Called when the autosuggest is destroyed
       */
      @Deprecated
        void onDestroyAutosuggest();
    }

    /**
     * Host callback that receives the selected result, and up navigation when no
     * BackAndUpNavigator is present.
     */
    private AutoSuggestFragmentListener listener;

    /**
     * The params are stored under the key that both onCreate and createViewScopedComponent read
     * back.
     */
    public static AutoSuggestFragment newInstance(AutoSuggestParams params) {
        AutoSuggestFragment fragment = new AutoSuggestFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_key_AutoSuggestParams", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each callback is looked up from the host context. For the toolbar's up button,
        // backAndUpNavigator takes precedence over listener.
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator.class);
        listener = getFragmentListener(context, AutoSuggestFragmentListener.class);
        autoSuggestFragmentLifecycleListener = getFragmentListener(context, AutoSuggestFragmentLifecycleListener.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A saved ordinal takes priority over the arguments, so a recreated fragment keeps its
        // type. Because the value is stored by ordinal, reordering the AutoSuggestType constants
        // would change what gets restored.
        if (savedInstanceState != null && savedInstanceState.containsKey("as_type")) {
            type = AutoSuggestType.values()[savedInstanceState.getInt("as_type")];
        } else {
            AutoSuggestParams params = getArguments().getParcelable("bundle_key_AutoSuggestParams");
            if (params != null) {
                // If the params are null, type stays null.
                type = AutoSuggestType.fromContract(params.getAutoSuggestType());
            }
        }
        super.onCreate(savedInstanceState);

        ((AutoSuggestFragmentComponent) getViewScopedComponent()).inject(this);
        // Lets the presenter check for and request location permission through this fragment; it
        // is cleared again in onDestroy.
        presenter.setLocationPermissionDelegate(this);

        if (autoSuggestFragmentLifecycleListener != null) {
            autoSuggestFragmentLifecycleListener.onCreateAutosuggest();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter chooses the layout. The full-bleed block below compares it with
        // flights_fragment_auto_suggest to decide which view receives the status bar padding.
        int layoutResId = presenter.getLayoutResId();
        View view = inflater.inflate(layoutResId, container, false);
        parent = view.findViewById(R.id.autosuggestParent);
        toolbar = view.findViewById(R.id.activityToolbar);
        recyclerView = view.findViewById(R.id.list);
        // The list and the toolbar share onTouch, which tells them apart by their view class.
        recyclerView.setOnTouchListener(this);
        toolbar.setOnTouchListener(this);
        searchEditText = view.findViewById(R.id.searchBoxEditText);
        clear = view.findViewById(R.id.searchBoxClear);
        header = view.findViewById(R.id.header);
        progressBar = view.findViewById(R.id.auto_suggest_progress_bar);

        // Up navigation prefers the navigator and falls back to the listener; if neither exists,
        // nothing happens.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backAndUpNavigator != null) {
                    backAndUpNavigator.onUpNavigation();
                } else if (listener != null) {
                    listener.onAutosuggestUpNavigationPressed();
                }
            }
        });

        toolbar.setNavigationContentDescription(localizationManager.getLocalizedString(R.string.accessibility_navigateup));
        clear.setContentDescription(localizationManager.getLocalizedString(R.string.autosuggest_clear));
        // The box is not emptied here; clearing is left entirely to presenter.onTextCleared.
        clear.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onSearchBoxClear();
            }
        });

        // adapterItems is the data set that visualizeData replaces, and the presenter's list
        // presenter binds the cells.
        adapterItems = new GoArrayObjectAdapter();
        adapter = new RecyclerViewAdapter(adapterItems, presenter.getListPresenter());
        adapter.setOnItemClickedListener(onItemClickedListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Any scroll state other than idle, whether a drag or a fling, hides the keyboard and
        // drops focus from the search box.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (getActivity() != null && searchEditText != null) {
                        hideKeyboard(searchEditText);
                        searchEditText.clearFocus();
                    }
                }
            }
        });

        icon = view.findViewById(R.id.icon);

        // The cast assumes the host is a GoActivityBase. In full-bleed mode content draws under
        // the status bar, so it is pushed down by the bar's height: the default layout pads only
        // the toolbar, while other layouts pad the whole parent.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int statusBarHeight = UiUtil.getSystemBarSize(getContext());
            if (layoutResId == R.layout.flights_fragment_auto_suggest) {
                toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
            } else {
                parent.setPaddingRelative(0, statusBarHeight, 0, 0);
            }
        }

        // Only the IME Done action is consumed; any other action returns false so the default
        // handling runs.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onKeyboardDoneClicked();
                    return true;
                }

                return false;
            }
        });

        // A fresh subject per view means each new view starts out not ready until enableUI emits.
        uiReadyBehaviorSubject = BehaviorSubject.create();

        // takeView comes last, so every view, the adapter and the subject are in place before the
        // presenter uses the fragment.
        presenter.takeView(AutoSuggestFragment.this);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The type is saved only when it is known; onCreate reads it back with values()[ordinal].
        super.onSaveInstanceState(outState);
        if (type != null) {
            outState.putInt("as_type", type.ordinal());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before the presenter releases the view.
        hideKeyboard(searchEditText);
        presenter.dropView(AutoSuggestFragment.this);
        // The status bar color API needs Lollipop. The saved color is put back only if
        // setStatusBarColor stored one and the window's current color now differs from it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            Window window = getActivity().getWindow();
            if (statusBarColor != null && window.getStatusBarColor() != statusBarColor) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusBarColor);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment as the presenter's permission delegate.
        presenter.setLocationPermissionDelegate(null);
        if (autoSuggestFragmentLifecycleListener != null) {
            autoSuggestFragmentLifecycleListener.onDestroyAutosuggest();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 42 matches the code used in askForLocationPermission. An empty results array counts as a
        // denial.
        if (requestCode == 42) {
            presenter.onLocationPermissionGranted(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    protected void onPresentationChanged(PresentationChangeTrigger trigger) {
        super.onPresentationChanged(trigger);
        // Dropping and then re-taking the view lets the presenter bind it again after a
        // presentation change.
        presenter.dropView(AutoSuggestFragment.this);
        presenter.takeView(AutoSuggestFragment.this);
    }

    @Override
    public String getName() {
        // Reads type directly, so it needs a non-null type. Destination choosers report the "to"
        // screen name and every other type reports "from".
        return getContext().getString(type.isDestinationChooser() ? R.string.analytics_name_screen_autosuggest_to : R.string.analytics_name_screen_autosuggest_from);
    }

    private void onSearchBoxClear() {
        presenter.onTextCleared();
    }

    /**
     * Runs on every text change, including text set by setQuery once the watcher is attached.
     */
    private void onSearchBoxTextChanged(CharSequence s) {
        String text = s.toString();

        // The clear button shows only when there is text; its visibility is set to VISIBLE only
        // when it is not already visible.
        if (s.length() == 0) {
            clear.setVisibility(View.GONE);
        } else if (clear.getVisibility() != View.VISIBLE) {
            clear.setVisibility(View.VISIBLE);
        }

        presenter.onTextChanged(text);
    }

    /**
     * Sets the initial text before attaching the watcher, so text from setQuery here is not
     * reported to the presenter. For a localized place name, whether it is reported depends on
     * when PlaceNameManager calls back. With hasCloseIcon the screen uses a close icon, card-like
     * margins, an optional slide-in and the given header icon; otherwise it shows only a back
     * arrow.
     */
    public void initLayout(AutoSuggestType type, String text, final Place place, @DrawableRes int icon, boolean hasCloseIcon, boolean animateTransition, final int yIntersection) {
        if (!TextUtils.isEmpty(text)) {
            setQuery(text);
        } else {
            if (place != null) {
                PlaceNameManager placeNameManager = SystemServiceUtil.getPlaceNameManager(getContext());
                // The first action uses the Place passed to it, which shadows the outer one; the
                // second uses the original place. Either way, its name fills the box.
                placeNameManager.forceLocalizedPlace(place, new PlaceNameManager.PlaceChangeHandler(null, null,
                        new Action1<Place>() {
                            @Override
                            public void call(Place place) {
                                setQuery(place.getName());
                            }
                        },
                        new Action0() {
                            @Override
                            public void call() {
                                setQuery(place.getName());
                            }
                        },
                        placeChangeHandlers));
            }
        }

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                onSearchBoxTextChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The hint and the content description both depend on type.
        setHintBasedOnType(searchEditText, type, place);
        setParentContentDescription(parent, type);
        if (hasCloseIcon) {
            toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
            emulateCardViewTransformsAndStartAnimations(header, recyclerView, animateTransition, yIntersection);
            this.icon.setImageResource(icon);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_navigation_back_black_24dp);
        }
    }

    /**
     * Returns the subject itself. Subscribers receive true once enableUI has run, or at once if it
     * already has.
     */
    public Observable<Boolean> readyToShowData() {
        return uiReadyBehaviorSubject;
    }

    public void showError(Throwable error) {
        // Only SkyExceptions of type NETWORK produce a dialog; all other errors are ignored here.
        if (error instanceof SkyException && ((SkyException) error).getErrorType() == SkyErrorType.NETWORK) {
            QuestionDialog dialogFragment = QuestionDialog.newInstance(
                    localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogtitle),
                    localizationManager.getLocalizedString(R.string.common_error_nonetworkdialogmessage),
                    localizationManager.getLocalizedString(R.string.common_error_dialogretrycaps),
                    localizationManager.getLocalizedString(R.string.common_cancelcaps),
                    getContext().getString(R.string.analytics_name_no_network_dialog));

            // The dialog is built in any case but shown only when isCanShowDialog allows it.
            if (isCanShowDialog()) {
                dialogFragment.show(getChildFragmentManager(), "QuestionDialog");
            }
        }
    }

    public void visualizeData(List<Object> items) {
        adapterItems.setData(items);
        // The header background follows the list: fully rounded when the list is empty, and the
        // half variant when results sit below it.
        setupRoundedCorner(items.isEmpty());
    }

    /**
     * Does nothing before the view exists. selectAll means the next keystroke replaces the whole
     * query.
     */
    public void setQuery(String query) {
        if (searchEditText == null) {
            return;
        }
        searchEditText.setText(query);
        searchEditText.selectAll();
        clear.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
    }

    /**
     * Logs the selection to analytics first and then forwards it to the host, if there is one.
     */
    public void onNewSearchConfiguration(AutoSuggestFragmentResult result) {
        logFbAnalytics(result.getConfig(), type);
        if (listener != null) {
            listener.onAutosuggestSelected(result);
        }
    }

    private void setHintBasedOnType(EditText searchEditText, AutoSuggestType type, Place place) {
        // An unlisted type falls back to the destination hint.
        switch (type) {
            case DESTINATION_CHOOSER: {
                searchEditText.setHint(localizationManager.getLocalizedString(R.string.home_flyingto));
                break;
            }
            case ORIGIN_CHOOSER: {
                searchEditText.setHint(localizationManager.getLocalizedString(R.string.home_departingfrom));
                break;
            }
            case ORIGIN_CHOOSER_ONBOARDING: {
                searchEditText.setHint(localizationManager.getLocalizedString(R.string.autosuggest_sethome));
                break;
            }
            default:
                searchEditText.setHint(localizationManager.getLocalizedString(R.string.home_flyingto));
                break;
        }

        // Given a place, this sends a window-state-changed accessibility event so that screen
        // readers announce the screen again.
        if (place != null) {
            View view = getActivity().getWindow().getDecorView();
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        }
    }

    /**
     * color is a color resource id, resolved through ContextCompat. The window's current color is
     * saved before it is replaced so that onDestroyView can restore it.
     */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            statusBarColor = window.getStatusBarColor();
            window.setStatusBarColor(ContextCompat.getColor(getContext(), color));
        }
    }

    private void setupRoundedCorner(boolean isEmpty) {
        if (isEmpty) {
            header.setBackgroundResource(R.drawable.autosuggest_header_bg_full);
        } else {
            header.setBackgroundResource(R.drawable.autosuggest_header_bg_half_full);
        }
    }

    /**
     * Hides the keyboard, then dispatches to a presenter method by model class; items of any other
     * class are ignored.
     */
    private final RecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new RecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View cell, Object item, int position) {
            hideKeyboard(searchEditText);
            searchEditText.clearFocus();

            if (item instanceof AutoSuggestRecentsModel) {
                presenter.onRecentPlaceSelected(((AutoSuggestRecentsModel) item));
            } else if (item instanceof AutoSuggestResultModel) {
                presenter.onAutoSuggestPlaceSelected(((AutoSuggestResultModel) item).getPlace());
            } else if (item instanceof AutoSuggestNearbyModel) {
                AutoSuggestNearbyModel model = (AutoSuggestNearbyModel) item;
                presenter.onNearbyPlaceSelected(model.getNearbyPlace());
            } else if (item instanceof AutoSuggestCurrentLocationModel) {
                presenter.onCurrentLocationSelected();
            }
        }
    };

    private void emulateCardViewTransformsAndStartAnimations(final RelativeLayout header, final RecyclerView list,
                                                             boolean animateTransition, final int yIntersection) {
        // The side margins of both header and list grow by additionalPaddingOnTheSide, but only
        // when the header has RelativeLayout params; the list's params are cast on the assumption
        // that they match.
        if (header.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
            UiUtil.setMargin(layoutParams, layoutParams.getMarginStart() + additionalPaddingOnTheSide(), 0, layoutParams.getMarginEnd() + additionalPaddingOnTheSide(), 0);
            header.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams listLayoutParams = (RelativeLayout.LayoutParams) list.getLayoutParams();
            UiUtil.setMargin(listLayoutParams, listLayoutParams.getMarginStart() + additionalPaddingOnTheSide(), 0, listLayoutParams.getMarginEnd() + additionalPaddingOnTheSide(), 0);
            list.setLayoutParams(listLayoutParams);
        }

        if (animateTransition) {
            // Waits for the first layout to learn where the header sits on screen. The listener
            // removes itself, so this runs once.
            header.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            Rect rect = new Rect();
                            header.getGlobalVisibleRect(rect);
                            // Signed distance from the header's laid-out top to yIntersection, so
                            // the views start above or below their place as needed. For example,
                            // yIntersection 620 and rect.top 180 give 440, and 180 and 620 give
                            // -440.
                            final int adjust = yIntersection - rect.top;
                            // Zero-duration moves jump both views to the offset, and animateHeader
                            // then slides them back to their laid-out place.
                            header.animate().translationY(adjust).setDuration(0).start();
                            list.animate().translationY(adjust).setDuration(0).start();

                            animateHeader();
                        }
                    });
        }
    }

    /**
     * Both views slide to zero translation over 400 ms, but only the header's end tells the
     * presenter that the entry animation is done.
     */
    private void animateHeader() {
        header.animate().translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        header.clearAnimation();
                        presenter.onInAnimationFinished();
                    }
                })
                .start();

        recyclerView.animate().translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        recyclerView.clearAnimation();
                    }
                })
                .start();
    }

    @Override
    protected void onResumeVirtual() {
        super.onResumeVirtual();
        presenter.onAutosuggestResumed();
    }

    /**
     * Adds the card elevation and the corner inset (1 − cos 45°) × radius, about 0.293 × radius.
     * For example, an elevation of 4 px and a radius of 8 px give 4 + 2.34 = 6.34, which the cast
     * truncates to 6.
     */
    private int additionalPaddingOnTheSide() {
        return (int) (getResources().getDimension(R.dimen.card_elevation) +
                (1 - Math.cos(Math.toRadians(45))) * getResources().getDimension(R.dimen.card_corner_radius));
    }

    private void setParentContentDescription(View parent, AutoSuggestType type) {
        switch (type) {
            case DESTINATION_CHOOSER: {
                parent.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_autosuggest_select_destination));
                break;
            }
            case ORIGIN_CHOOSER: {
                parent.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_autosuggest_select_origin));
                break;
            }
            case ORIGIN_CHOOSER_ONBOARDING: {
                parent.setContentDescription(localizationManager.getLocalizedString(R.string.autosuggest_sethome));
                break;
            }
            default: {
                parent.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_autosuggest_select_destination));
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v instanceof RecyclerView) {
            final View cell = recyclerView.findChildViewUnder(event.getX(), event.getY());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (cell != null) {
                        startGestureOnCellElement = true;
                    } else {
                        hideKeyboard(searchEditText);
                        if (backAndUpNavigator != null) {
                            backAndUpNavigator.onUpNavigation();
                        }
                    }
                    break;
                // Breaks out only when the gesture began on a cell; otherwise it falls through to
                // default, and both paths return false.
                case MotionEvent.ACTION_UP:
                    if (startGestureOnCellElement) {
                        break;
                    }
                default:
                    return false;
            }
        } else if (v instanceof Toolbar) {
            presenter.onUnknownToolbarTouchEvent();
        } else {
            presenter.onUnknownTouchEvent();
        }
        return false;
    }

    public void hideSearchKeyboard() {
        hideKeyboard(searchEditText);
        searchEditText.clearFocus();
    }

    /**
     * Does nothing unless the fragment is resumed. If the first showKeyboard call fails, one retry
     * is posted after 100 ms and runs only while the fragment is still resumed and the box still
     * has focus.
     */
    public void showSearchKeyboard() {
        if (!isResumed()) {
            return;
        }
        searchEditText.requestFocus();
        if (!showKeyboard(searchEditText)) {
            showKeyboardWithDelay();
        }
    }

    private void showKeyboardWithDelay() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isResumed() && searchEditText.isFocused()) {
                    showKeyboard(searchEditText);
                }
            }
        }, 100);
    }

    public void notifyAboutUpNavigationIfPossible() {
        if (backAndUpNavigator != null) {
            backAndUpNavigator.onUpNavigation();
        }
    }

    /**
     * Needs onCreateView to have created the subject; it emits true to readyToShowData
     * subscribers.
     */
    public void enableUI() {
        uiReadyBehaviorSubject.onNext(true);
    }

    @Override
    protected AutoSuggestFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponent) {
        // The core component is cast to FlightsPlatformComponent, and the module is built from the
        // same params that onCreate reads.
        return DaggerAutoSuggestFragment_AutoSuggestFragmentComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .autoSuggestModule(new AutoSuggestModule((AutoSuggestParams) getArguments().getParcelable("bundle_key_AutoSuggestParams")))
                .build();
    }

    @Override
    public boolean onBackNavigation() {
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        return false;
    }

    interface AutoSuggestFragmentComponent extends FragmentComponent<AutoSuggestFragment> {
    }

    public boolean isSearchFocused() {
        return searchEditText.isFocused();
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public boolean isProgressBarVisible() {
        return progressBar.getVisibility() == View.VISIBLE;
    }

    /**
     * For destination choosers with no destination, nothing is logged; ANYWHERE logs the
     * everywhere event and any other place logs a destination event. Every other type goes to the
     * origin branch and logs only when an origin exists.
     */
    private void logFbAnalytics(SearchConfig searchConfig, AutoSuggestType type) {
        if (type == AutoSuggestType.DESTINATION_CHOOSER) {
            if (searchConfig.getDestinationPlace() == null) {
                return;
            }
            if (searchConfig.getDestinationPlace().getType() == PlaceType.ANYWHERE) {
                logFbEverywhereSelected();
            } else {
                logFbDestinationPlaceSelected(searchConfig.getDestinationPlace());
            }
        } else {
            if (searchConfig.getOriginPlace() == null) {
                return;
            }
            logFbOriginPlaceSelected(searchConfig.getOriginPlace());
        }
    }

    private void logFbEverywhereSelected() {
        facebookAnalytics.logEvent(getString(R.string.facebook_analytics_name_everywhere_view_used));
    }

    private void logFbDestinationPlaceSelected(Place place) {
        // Repeats the ANYWHERE check, so a direct call never logs ANYWHERE as a destination.
        if (place.getType() == PlaceType.ANYWHERE) {
            return;
        }

        Bundle parameters = new Bundle();
        // Each event carries three properties: the place id, its name and its city name from
        // PlaceUtil.
        parameters.putString(getString(R.string.facebook_analytics_property_destination_iata), place.getId());
        parameters.putString(getString(R.string.facebook_analytics_property_destination_name), place.getName());
        parameters.putString(getString(R.string.facebook_analytics_property_destination_city_name), PlaceUtil.getCityName(place));

        facebookAnalytics.logEvent(getString(R.string.facebook_analytics_name_destination_selected), parameters);
    }

    private void logFbOriginPlaceSelected(Place place) {
        Bundle parameters = new Bundle();
        parameters.putString(getString(R.string.facebook_analytics_property_origin_iata), place.getId());
        parameters.putString(getString(R.string.facebook_analytics_property_origin_name), place.getName());
        parameters.putString(getString(R.string.facebook_analytics_property_origin_city_name), PlaceUtil.getCityName(place));

        facebookAnalytics.logEvent(getString(R.string.facebook_analytics_name_origin_selected), parameters);
    }

    @Override
    public boolean isLocationPermissionGranted() {
        // Checks coarse location only, and returns false when the fragment is detached.
        return getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void askForLocationPermission() {
        // The request code 42 must match the one checked in onRequestPermissionsResult.
        requestPermissions(new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 42);
    }

    public void showCannotAccessLocationErrorDialog() {
        // The title and message are given as string key ids and the button as android's OK; the
        // dialog is shown from this fragment on its fragment manager.
        AlertDialogFragment.Companion.newInstance("autosuggest_cannot_access_location_error_dialog_tag")
                .title()
                .keyId(R.string.error_location_currentlocationunabletitle)
                .message()
                .keyId(R.string.error_location_currentlocationunablemessage)
                .positiveButton()
                .id(android.R.string.ok)
                .show(this, getFragmentManager());
    }
}
