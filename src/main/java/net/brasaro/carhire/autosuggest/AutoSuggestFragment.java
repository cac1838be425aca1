/*
 * Lets the user type a car hire location and shows matching suggestions as they type. Each
 * keystroke cancels a pending Timer and schedules a search after 250 ms. The search runs on the UI
 * thread, cancels any request still in flight, and has the results delivered back to this
 * fragment. Matching results are copied into the same items list that the adapter holds, and then
 * the adapter is refreshed. Host callbacks are found in onAttach, the client is injected in
 * onCreate, and items must exist before onCreateView builds the adapter. onDestroy detaches the
 * request callback and stops the timer. Tapping a suggestion reports it to the host and closes the
 * fragment, and touches outside the list dismiss it.
 */
package net.brasaro.carhire.autosuggest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import net.brasaro.autosuggestcontract.callback.AsyncRequest;
import net.brasaro.autosuggestcontract.callback.ResultCallback;
import net.brasaro.autosuggestcontract.search.AutoSuggestClient2;
import net.brasaro.autosuggestcontract.autosuggestsdk.error.ErrorCode;
import net.brasaro.autosuggestcontract.autosuggestsdk.error.SkyException;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestResults;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.backpack.text.BpkText;
import net.brasaro.carhire.R;
import net.brasaro.carhire.common.TextSanitizer;
import net.brasaro.carhire.errors.SkyErrorEvent;
import net.brasaro.carhire.di.CarHireComponent;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment2;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.appbar.LayoutUtils;

/**
 * A fragment showing the results from {@link net.brasaro.autosuggestcontract.search.AutoSuggestClient2}
 * Should be hosted in an activity or fragment that implements {@link SelectionCallbacks}
 */
@Deprecated
public class AutoSuggestFragment
        extends BaseAnalyticsFragment2
        implements ResultCallback<AutoSuggestResults, SkyException>, TextWatcher, AutoSuggestCellView.AutoSuggestClickListener, View.OnTouchListener {

    /**
     * The host gets onOpen from onCreate, onDismissed from onDestroy, and onSuggestionSelected
     * when a row is clicked.
     */
    public interface SelectionCallbacks {
        void onSuggestionSelected(@Nullable AutoSuggestItem selectedSuggestion);

        void onOpen();

        void onDismissed();
    }

    /**
     * prepare is called in onCreate and release in onDestroy. Both calls happen only when the host
     * implements this interface.
     */
    public interface LifecycleCallbacks {
        void prepare();

        void release();
    }

    // Constants
    private static final String DESTINATION_NAME = "destination";
    private static final String ICON_RES = "iconres";
    private static final String NAV = "nav";
    /**
     * QUERY is used both as an argument key and as a saved-state key. Saved state takes precedence
     * in onCreate.
     */
    private static final String QUERY = "query";
    /**
     * Saved-state key for the current results list, so the suggestions survive recreation.
     */
    private static final String RESULT_SET = "resultSet";
    private static final String SECOND_LINE = "isSecondLine";
    private static final String NON_NETWORK_DIALOG_TAG = "error_network";

    /**
     * Debounce delay in milliseconds between the last keystroke and the search request.
     */
    private static final int REFRESH_TIMEOUT = 250;

    /**
     * The cosine of 45 degrees, about 0.707. The elevation offset uses 1 minus it, about 0.293.
     */
    private static final double MAX_DPP_PADDING = Math.cos(Math.toRadians(45));
    /**
     * Static, so every instance shares it. layoutHeaderAndList sets it to the header's default top
     * margin, and applyHeaderMargin applies it once the slide-out animation ends.
     */
    private static int headerTopMargin;

    // Dependencies
    @Inject
    AutoSuggestClient2 suggestClient;

    // Internals
    private String currentText = "";
    /**
     * Text of the most recently scheduled search. The same text is not searched twice in a row.
     */
    private String lastSearchText = "";
    /**
     * Initial search box text, taken from saved state or the arguments and sanitized in onCreate.
     */
    private String query = "";
    private String destinationName;
    private int iconRes;
    private Timer searchTimer;
    private AutoSuggestAdapter adapter;
    private AsyncRequest<AutoSuggestResults, SkyException> suggestCall;
    /**
     * The same list object is handed to the adapter, so showResults and clearResults edit it in
     * place and never replace it.
     */
    private ArrayList<AutoSuggestItem> items;
    /**
     * Set when a press lands on a list row. After that, ACTION_UP events on the list fall through
     * without dismissing.
     */
    private boolean itemTouched = false;
    private String navName;
    private boolean secondLine = false;
    private SelectionCallbacks callbacks;
    private LifecycleCallbacks attachListener;
    /**
     * Host found in onAttach. When present, dismissOnTouch calls its onUpNavigation instead of
     * closing the fragment.
     */
    private FeatureFlags backNavigator;
    /**
     * Built at field initialization and used only to choose a severity when a failure is logged.
     */
    private final Map<ErrorCode, ErrorSeverity> errorSeverities = buildErrorSeverityMap();

    private static Bundle buildArguments(String destinationName,
                                         int destinationImageRes,
                                         String nav) {

        Bundle bundle = new Bundle();
        bundle.putString(DESTINATION_NAME, destinationName);
        bundle.putInt(ICON_RES, destinationImageRes);
        bundle.putString(NAV, nav);

        return bundle;
    }

    private static Bundle putQuery(Bundle bundle, String query) {

        bundle.putString(QUERY, query);
        return bundle;
    }

    private static Bundle markSecondLine(Bundle bundle) {

        bundle.putBoolean(SECOND_LINE, true);
        return bundle;
    }

    public static AutoSuggestFragment newInstance(String destinationName,
                                                  int destinationImageRes,
                                                  String nav) {

        AutoSuggestFragment fragment = new AutoSuggestFragment();
        fragment.setArguments(buildArguments(destinationName, destinationImageRes, nav));
        return fragment;
    }

    public static AutoSuggestFragment newInstanceSecondLine(String destinationName,
                                                            int destinationImageRes,
                                                            String nav) {

        AutoSuggestFragment fragment = new AutoSuggestFragment();
        Bundle args = markSecondLine(buildArguments(destinationName, destinationImageRes, nav));
        fragment.setArguments(args);

        return fragment;
    }

    public static AutoSuggestFragment newInstanceWithQuery(String query,
                                                           String destinationName,
                                                           int destinationImageRes,
                                                           String nav) {

        // newInstance always sets arguments, so this check passes. putQuery writes into that same
        // bundle before it is set again.
        AutoSuggestFragment fragment = newInstance(destinationName, destinationImageRes, nav);
        if (fragment.getArguments() != null) {
            Bundle args = putQuery(fragment.getArguments(), query);
            fragment.setArguments(args);
        }
        return fragment;
    }

    public static AutoSuggestFragment newInstanceSecondLineWithQuery(
            String query,
            String destinationName,
            int destinationImageRes,
            String nav) {

        // Same as newInstanceWithQuery, but starts from a bundle that already has the second-line
        // flag.
        AutoSuggestFragment fragment = newInstanceSecondLine(destinationName, destinationImageRes, nav);
        if (fragment.getArguments() != null) {
            Bundle args = putQuery(fragment.getArguments(), query);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected boolean isDialogAllowed() {

        return false;
    }

    @Nullable
    @Override
    protected MaterialDialog.ButtonCallback createDialogCallback() {

        return null;
    }

    @Override
    protected void configureDialog(MaterialDialog.Builder builder) {

    }

    @SuppressLint("InflateParams")
    @Override
    protected View createContentView() {

        // Inflated with no parent view, which the InflateParams suppression covers.
        return LayoutInflater.from(getContext()).inflate(R.layout.carhire_fragment_auto_suggest, null);
    }

    @Override
    public void onFailure(SkyException ex) {

        // A failure of any kind cancels the current request and shows the no-network dialog. The
        // error is logged after that.
        showNoNetworkDialog();
        SkyErrorEvent.create(ex, CoreErrorType.GeneralError, "AutoSuggestFragment")
                .withSeverity(errorSeverities.get(ex.getCode()))
                .withSubCategory(ex.getCode().toString())
                .log();
    }

    @Override
    public void onSuccess(@NonNull AutoSuggestResults results) {

        // If the box was emptied while the request was in flight, the results are discarded and
        // the list is cleared.
        if (!currentText.isEmpty()) {
            List<AutoSuggestItem> carhireResults = CollectionsKt.filter(results.getItems(), item-> {
                // Keeps only items that have an entity and a non-empty id.
                return item.getEntity() != null && !TextUtils.isEmpty(item.getId());
            });
            showResults(carhireResults);
        } else {
            clearResults();
        }
    }

    @Override
    public void configureView(View view) {

        RelativeLayout header = view.findViewById(R.id.header);
        setHeaderBackground(items.isEmpty());

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_light);

        ImageView destImage = view.findViewById(R.id.destinationImage);
        destImage.setImageResource(iconRes);

        toolbar.setNavigationOnClickListener(AutoSuggestFragment.this::onNavigateUp);

        RecyclerView listView = view.findViewById(R.id.list);
        // The list, the toolbar and the root view all send touches to onTouch. Touches on the
        // toolbar or the root dismiss the screen.
        listView.setOnTouchListener(AutoSuggestFragment.this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setHasFixedSize(true);

        // Needs items to be non-null, so onCreate must have run first.
        adapter = new AutoSuggestAdapter(getActivity(), items, AutoSuggestFragment.this);
        listView.setAdapter(adapter);

        toolbar.setOnTouchListener(this);
        view.setOnTouchListener(this);

        final EditText searchBox = view.findViewById(R.id.searchBoxEditText);
        // The watcher is added before setText, so a non-empty restored query starts a search right
        // away through onTextChanged.
        searchBox.addTextChangedListener(this);

        searchBox.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchBox.setHint(destinationName);
        searchBox.setText(query);
        // Puts the cursor at the end of the restored query.
        searchBox.setSelection(query.length());
        if (getContext() != null) {
            searchBox.setTypeface(BpkText.getFont(getContext(), 2, BpkText.Weight.NORMAL).getTypeface());
        }

        // Posted so that focus and the keyboard request run after the view is attached to a
        // window.
        searchBox.post(() -> focusSearchField(searchBox));

        layoutHeaderAndList(header, listView);

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle (0) means a drag or a settle, and the keyboard is
                // hidden then.
                if (newState != 0) {
                    if (getActivity() != null && searchBox != null) {
                        hideKeyboard();
                    }
                }
            }
        });

        ImageButton searchClear = view.findViewById(R.id.searchBoxClear);
        searchClear.setOnClickListener(v -> onClearClick(searchBox, v));

        // In second-line mode the header starts lower by 48 dp. It slides up by that amount, and
        // the animation's end handler then makes the margin permanent.
        if (secondLine) {
            TranslateAnimation animate = createSlideOutAnimation();
            header.startAnimation(animate);
        }

        if (getActivity() instanceof GoActivityBase && ((GoActivityBase) getActivity()).isSystemBackEnabled()) {
            // The status bar height becomes the toolbar's top margin, so the toolbar sits below
            // the status bar when the host handles system back.
            final int statusBarColor = LayoutUtils.getStatusBarHeight(getContext());
            LayoutUtils.applyMargins(
                    (LinearLayout.LayoutParams) toolbar.getLayoutParams(),
                    0, statusBarColor,
                    0, 0
            );
        }
    }

    @Override
    public String getName() {

        return navName;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Each host lookup may return null, and every use checks for null first.
        callbacks = findHostOf(context, SelectionCallbacks.class);
        attachListener = findHostOf(context, LifecycleCallbacks.class);
        backNavigator = findHostOf(context, FeatureFlags.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ((CarHireComponent) ComponentAccessorKt.fromFragment(this).getComponent()).injectAutoSuggest(this);

        if (hasListener()) {
            callbacks.onOpen();
        }

        if (attachListener != null) {
            attachListener.prepare();
        }

        Bundle args = getArguments();
        // After recreation, the query and the items come from saved state. The arguments are only
        // read for the display fields below.
        if (savedInstanceState != null) {
            query = savedInstanceState.getString(QUERY, query);

            //noinspection unchecked
            items = savedInstanceState.getParcelableArrayList(RESULT_SET);
        } else {
            if (args != null && args.containsKey(QUERY)) {
                query = args.getString(QUERY);
            } else {
                query = "";
            }

            // Read only on a fresh start. On recreation the flag keeps its default of false.
            secondLine = args != null && args.getBoolean(SECOND_LINE, false);
            items = new ArrayList<>();
        }

        if (args != null && !args.isEmpty()) {
            destinationName = args.getString(DESTINATION_NAME);
            iconRes = args.getInt(ICON_RES);
            navName = args.getString(NAV);
        }

        // Sanitized only when non-empty, so the sanitizer never sees null or "".
        if (query != null && !query.isEmpty()) {
            query = TextSanitizer.sanitize(query);
        }

        // Cleared here, and then set again by onTextChanged when configureView fills in the query.
        currentText = "";
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = createContentView();
        configureView(v);
        return v;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Removes the callback so that a response arriving late does not reach a destroyed
        // fragment.
        if (suggestCall != null) {
            suggestCall.setCallback(null);
        }

        if (hasListener()) {
            callbacks.onDismissed();
        }

        if (attachListener != null) {
            attachListener.release();
        }

        // Cancels any pending debounce task and purges it from the queue. The field is set to null
        // so onTextChanged will not cancel it again.
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer.purge();
            searchTimer = null;
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // The live box text is saved, not the query field, so edits made after creation are kept.
        final EditText searchBox = findChildView(R.id.searchBoxEditText);
        if (searchBox != null) {
            outState.putString(QUERY, searchBox.getText().toString());
        }
        outState.putParcelableArrayList(RESULT_SET, items);
    }

    // region TextWatcher
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // n/a
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        final String text = charSequence.toString();

        // Input above 200 characters is ignored.
        if (text.length() > 200) {
            return;
        }

        // Debounce step. If "Par" and then "Pari" are typed within 250 ms, the first task is
        // cancelled and only "Pari" is searched.
        if (searchTimer != null) {
            searchTimer.cancel();
        }

        currentText = text;
        // Clearing the box after a search clears the results and sets lastSearchText to "".
        if (!lastSearchText.isEmpty() && currentText.isEmpty()) {
            resetSearch();
        }

        // A new search is scheduled only for non-empty text that differs from the last scheduled
        // search.
        if (!text.isEmpty() && !lastSearchText.equals(text)) {
            searchTimer = new Timer();
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // TimerTask runs on a background thread. getActivity is null once the fragment
                    // is detached, and then the search is skipped.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> runSearch(text));
                    }
                }

                private void runSearch(String text1) {

                    // Cancels the request still in flight, so results for older text do not
                    // overwrite newer ones.
                    if (suggestCall != null) {
                        suggestCall.cancel();
                    }

                    suggestCall = suggestClient.getService().search(text1, Vertical.CARHIRE);
                    suggestCall.setCallback(AutoSuggestFragment.this);
                }
            }, REFRESH_TIMEOUT);

            // Recorded when the search is scheduled, not when the result arrives.
            lastSearchText = text;
        }

        // The clear button is hidden for empty text and shown otherwise. It is null before the
        // view exists.
        final ImageButton clearButton = findChildView(R.id.searchBoxClear);
        if (clearButton != null) {
            if (charSequence.length() == 0) {
                clearButton.setVisibility(View.INVISIBLE);
            } else if (clearButton.getVisibility() != View.VISIBLE) {
                clearButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // n/a
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Always returns false, so touches still reach normal scrolling and row clicks. A press on
        // the list's empty area dismisses the screen.
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            View view = rv.findChildViewUnder(event.getX(), event.getY());
            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (view != null) {
                        itemTouched = true;
                    } else {
                        dismissOnTouch();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (itemTouched) {
                        return false;
                    }
                    break;
            }
        } else {
            dismissOnTouch();
        }

        return false;
    }

    @Override
    public void onItemClicked(AutoSuggestItem item) {

        // The host is told about the selection before the keyboard is hidden and the fragment is
        // closed.
        if (callbacks != null) {
            callbacks.onSuggestionSelected(item);
        }

        hideKeyboard();
        closeFragment();
    }

    /**
     * In dialog mode it dismisses. Otherwise it calls popBackStack on the parent fragment's child manager,
     * or on the activity's manager when there is no parent fragment.
     */
    private void closeFragment() {

        if (getShowsDialog()) {
            dismiss();
        } else if (getParentFragment() != null) {
            getParentFragment().getChildFragmentManager().popBackStack();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.getSupportFragmentManager().popBackStack();
            }
        }
    }
    // endregion

    // region Results

    private void showResults(List<AutoSuggestItem> results) {

        // Edited in place because the adapter holds this same list. refresh then redraws it and
        // moves the fade index back if the list shrank.
        items.clear();
        items.addAll(results);
        adapter.refresh();

        RecyclerView list = findChildView(R.id.list);
        // Scrolls to the top only when there are rows and the view still exists.
        if (!results.isEmpty() && list != null) {
            list.scrollToPosition(0);
        }

        // An empty result gets the full-modal header background, and a non-empty one the half
        // background.
        setHeaderBackground(results.isEmpty());
    }

    private void clearResults() {

        items.clear();
        adapter.refresh();

        // Makes lastSearchText equal to currentText. When the box is empty it becomes "", so
        // typing the same text again will search again.
        lastSearchText = currentText.isEmpty() ? "" : currentText;
        setHeaderBackground(true);
    }

    private void resetSearch() {

        clearResults();
    }
    // endregion

    // region UI Utilities

    private void applyHeaderMargin(View v) {

        // Uses the static headerTopMargin. It runs after the slide-out ends, because a
        // TranslateAnimation only moves the drawing and not the layout position.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.topMargin = headerTopMargin;
        v.requestLayout();
    }

    private void setHeaderBackground(boolean fullLength) {

        RelativeLayout header = findChildView(R.id.header);

        if (header == null) {
            return;
        }

        // fullLength is true when there are no results to show below the header.
        if (fullLength) {
            header.setBackgroundResource(R.drawable.autosuggest_header_bg_full_modal);
        } else {
            header.setBackgroundResource(R.drawable.autosuggest_header_bg_half_full_modal);
        }
    }

    private void showKeyboard(@Nullable View windowToken) {

        Activity activity = getActivity();

        if (windowToken == null || activity == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as a result of focus, not as an explicit user
        // request.
        inputMethodManager.showSoftInput(windowToken, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {

        FragmentActivity activity = getActivity();
        RecyclerView listView = findChildView(R.id.list);

        // Needs both the activity and the list view, because the list's window token is used to
        // hide the keyboard.
        if (activity != null && listView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) listView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(listView.getWindowToken(), 0);

            final EditText searchBox = findChildView(R.id.searchBoxEditText);
            if (searchBox != null) {
                // Clearing focus stops the field from bringing the keyboard back.
                searchBox.clearFocus();
            }
        }
    }

    @Nullable
    private <T extends View> T findChildView(int id) {

        // Returns null before the view is created and after it is destroyed, so each caller checks
        // for null.
        if (getView() != null) {
            return getView().findViewById(id);
        }
        return null;
    }

    private boolean hasListener() {

        return callbacks != null;
    }
    // endregion

    private void onNavigateUp(View view) {

        closeFragment();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the Done action is consumed. Other actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    private void focusSearchField(EditText searchBox) {

        if (searchBox != null) {
            // Clearing focus before requesting it makes the focus change again even if the field
            // already had focus.
            searchBox.clearFocus();
            searchBox.requestFocus();
            showKeyboard(searchBox);
        }
    }

    private void onClearClick(EditText searchBox, View v) {

        // setText("") fires onTextChanged, which hides the clear button. clearResults then clears
        // the list and resets lastSearchText.
        searchBox.setText("");
        clearResults();
    }

    private TranslateAnimation createSlideOutAnimation() {
        // 48 dp, the same amount that layoutHeaderAndList adds to the second-line margin, or 0
        // without a context.
        final int statusBarHeight = getContext() == null ? 0 : LayoutUtils.dpToPx(48, getContext());
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                -statusBarHeight
        );
        // view is not hidden after animation
        animate.setDuration(400);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The example: top margin 10 px, offset 6 px and 48 dp = 144 px. The header is
                // laid out at 160 and drawn 144 px higher, at 16. It is then laid out at 16 with
                // the animation cleared, so it does not jump.
                RelativeLayout header = findChildView(R.id.header);
                if (header != null) {
                    header.clearAnimation();
                    applyHeaderMargin(header);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        return animate;
    }

    /**
     * Card elevation plus about 0.293 × the corner radius. For elevation 4 px and radius 8 px: 4 +
     * 2.34 = 6.34, truncated to 6.
     */
    private int getElevationOffset() {

        return (int) (getResources().getDimension(R.dimen.card_elevation) +
                ((1 - MAX_DPP_PADDING) * getResources().getDimension(R.dimen.card_corner_radius)));
    }

    private int getElevationOffsetPx() {

        // Same formula as getElevationOffset. It is used for the top margins, while
        // getElevationOffset is used for the side margins.
        return (int) (getResources().getDimension(R.dimen.card_elevation) +
                ((1 - MAX_DPP_PADDING) * getResources().getDimension(R.dimen.card_corner_radius)));
    }

    private Map<ErrorCode, ErrorSeverity> buildErrorSeverityMap() {

        //@formatter:off

        final Map<ErrorCode, ErrorSeverity> severities = new HashMap<>();
        severities.put(ErrorCode.INVALIDARGUMENT,           ErrorSeverity.Critical);
        severities.put(ErrorCode.JSONDESERIALIZATION,       ErrorSeverity.Critical);
        severities.put(ErrorCode.NETWORK,                   ErrorSeverity.High);
        severities.put(ErrorCode.POLLTIMEOUT,               ErrorSeverity.High);
        severities.put(ErrorCode.RESULTSNOTMODIFIED,        ErrorSeverity.Critical);
        severities.put(ErrorCode.SERVICE,                   ErrorSeverity.Critical);
        severities.put(ErrorCode.SESSIONSTILLBEINGCREATED,  ErrorSeverity.Critical);
        severities.put(ErrorCode.TIMEOUT,                   ErrorSeverity.High);
        severities.put(ErrorCode.UNKNOWN,                   ErrorSeverity.Critical);
        // Unmodifiable. A code that is not listed gives null from get.
        return Collections.unmodifiableMap(severities);

        //@formatter:on
    }

    private void layoutHeaderAndList(RelativeLayout header, RecyclerView listView) {

        LinearLayout.LayoutParams headerLayout = (LinearLayout.LayoutParams) header.getLayoutParams();
        // header layout with default margins
        headerTopMargin = headerLayout.topMargin + getElevationOffsetPx();

        // header layout with shifted top margins in order to go full screen with header and suggestions
        int mLockedTopMargin = headerLayout.topMargin + getElevationOffsetPx() + (getContext() == null ? 0 : LayoutUtils.dpToPx(48, getContext()));
        // Second-line mode starts 48 dp lower than the default, so the slide-out animation can
        // move the header up into place.
        int applyTopMargin = !secondLine ? headerTopMargin : mLockedTopMargin;
        LayoutUtils.applyMargins(
                headerLayout,
                headerLayout.getMarginStart() + getElevationOffset(),
                applyTopMargin,
                headerLayout.getMarginEnd() + getElevationOffset(),
                0
        );
        header.setLayoutParams(headerLayout);

        LinearLayout.LayoutParams listLayout = (LinearLayout.LayoutParams) listView.getLayoutParams();
        // The list gets the same side insets as the header so the two line up.
        LayoutUtils.applyMargins(
                listLayout,
                listLayout.getMarginStart() + getElevationOffset(),
                0,
                listLayout.getMarginEnd() + getElevationOffset(),
                0
        );
        listView.setLayoutParams(listLayout);
    }

    private void showNoNetworkDialog() {

        if (suggestCall != null) {
            suggestCall.cancel();
        }

        // The tag identifies this dialog. It is shown within this fragment.
        MessageDialogFragment.create(NON_NETWORK_DIALOG_TAG)
                .getTitle()
                .withKeyId(R.string.key_common_error_nonetworkdialogtitle)
                .getMessage()
                .withKeyId(R.string.key_common_error_nonetworkdialogmessage)
                .getPositiveButton()
                .withKeyId(R.string.key_common_okcaps)
                .showInFragment(this);
    }

    private void dismissOnTouch() {

        // Hides the keyboard first. Then the host's up navigation is used when one is present, and
        // otherwise the fragment is closed.
        hideKeyboard();

        if (backNavigator != null) {
            backNavigator.onUpNavigation();
        } else {
            closeFragment();
        }
    }
}
