/*
 * Shows a full-screen search box over a list of place suggestions and hands the tapped place to
 * the host before popping itself off the back stack. The factory methods pack the type, prefilled
 * query, hint, icon, name and slide flag into the arguments, which onCreateView and
 * afterTextChanged read back. Each text change cancels the open request and, for non-blank text,
 * asks the injected client for places of the Vertical named like the AutoSuggestType. The answers
 * replace, in place, the list the adapter draws.
 */
package net.brasaro.go.attachments.autosuggest.userinterface.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.go.R;
import net.brasaro.go.attachments.autosuggest.core.AutoSuggestType;
import net.brasaro.go.attachments.autosuggest.core.analytics.AutosuggestErrorEvent;
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestComponent;
import net.brasaro.go.attachments.autosuggest.di.CommonAttachmentAutoSuggestComponentProvider;
import net.brasaro.go.attachments.autosuggest.userinterface.adapter.AutoSuggestListAdapter;
import net.brasaro.go.attachments.autosuggest.userinterface.cell.AutoSuggestCell;
import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;
import net.brasaro.go.autosuggestsdk.common.PendingResult;
import net.brasaro.go.autosuggestsdk.common.ResultCallback;
import net.brasaro.go.autosuggestsdk.error.SkyException;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestResult;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.shell.ui.base.GoFragmentBase;

/**
 * The attachments' place search (hotels or car hire): a search box over the places the injected
 * client suggests for the typed text. The picked place goes to the host's Callback; opening and
 * closing are told to Callback and LifeCycleCallback (the target fragment first, then the parent).
 * Written from its callers: no file defined it.
 */
public class AutoSuggestFragment extends GoFragmentBase implements AutoSuggestCell.Callback, TextWatcher {

    /**
     * Implemented by the host that wants the picked place; its create and destroy methods bracket
     * the fragment from onCreate to onDestroy.
     */
    public interface Callback {
        void onSpecificAutoSuggestSelected(AutoSuggestItem autoSuggestItem);

        void onCreateAutoSuggestDialog();

        void onDestroyAutosuggestFragment();
    }

    /**
     * Lifecycle notices only. A host that implements both interfaces hears
     * onCreateAutoSuggestDialog twice.
     */
    public interface LifeCycleCallback {
        void onCreateAutoSuggestDialog();

        void onDestroyAutoSuggestDialog();
    }

    /**
     * Argument keys. create writes them and later code reads them through requireArguments, so the
     * settings come back when Android recreates the fragment.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_QUERY = "query";
    private static final String KEY_HINT = "hint";
    private static final String KEY_ICON = "icon";
    private static final String KEY_NAME = "name";
    private static final String KEY_SECOND_LINE = "secondLine";

    // Set directly by AutoSuggestFragment_MembersInjector, so not private.
    GeneralAutosuggestClient generalAutosuggestClient;

    /**
     * The adapter gets this same list, which is cleared and refilled in place and never replaced.
     */
    private final List<AutoSuggestItem> items = new ArrayList<>();
    private AutoSuggestListAdapter adapter;
    /**
     * The one request still open, or null. cancelSearch clears it before each new query and in
     * onDestroy, so at most one request is kept.
     */
    private PendingResult<AutoSuggestResult, SkyException> pendingResult;
    private Callback callback;
    private LifeCycleCallback lifeCycleCallback;

    /**
     * Empty query and no slide animation.
     */
    public static AutoSuggestFragment newInstance(AutoSuggestType type, String hint, int iconRes, String name) {
        return create(type, "", hint, iconRes, name, false);
    }

    /** The search box starts one form line (48dp) lower and slides up, as for a second form field. */
    public static AutoSuggestFragment newInstanceSecondLine(AutoSuggestType type, String hint, int iconRes, String name) {
        return create(type, "", hint, iconRes, name, true);
    }

    /**
     * Prefills the box with query, so its suggestions load as soon as the view is built.
     */
    public static AutoSuggestFragment newInstanceWithInitialisation(AutoSuggestType type, String query, String hint, int iconRes, String name) {
        return create(type, query, hint, iconRes, name, false);
    }

    public static AutoSuggestFragment newInstanceWithInitialisationSecondLine(AutoSuggestType type, String query, String hint, int iconRes, String name) {
        return create(type, query, hint, iconRes, name, true);
    }

    /**
     * A null query is stored as an empty string, so setText and afterTextChanged never get null.
     * The type goes in as a Serializable and is read back with a cast.
     */
    private static AutoSuggestFragment create(AutoSuggestType type, String query, String hint, int iconRes, String name, boolean secondLine) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        args.putString(KEY_QUERY, query == null ? "" : query);
        args.putString(KEY_HINT, hint);
        args.putInt(KEY_ICON, iconRes);
        args.putString(KEY_NAME, name);
        args.putBoolean(KEY_SECOND_LINE, secondLine);
        AutoSuggestFragment fragment = new AutoSuggestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        // requireArguments throws IllegalStateException if the fragment was built without a
        // factory method and so has no arguments.
        return requireArguments().getString(KEY_NAME);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected <C, CApp extends ShellAppComponent, CActivity extends ActivityComponentBase> C createViewScopedComponent(CApp applicationComponent, CActivity activityComponent) {
        // Returns the auto-suggest component from its provider and ignores the app and activity
        // components passed in. The unchecked cast relies on the caller expecting that component
        // type.
        return (C) CommonAttachmentAutoSuggestComponentProvider.getCommonAttachmentAutoSuggestComponent();
    }

    @Override
    protected void inject() {
        ((CommonAttachmentAutoSuggestComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Looked up again on each attach. Every use below checks for null, so a host may implement
        // neither interface.
        callback = getFragmentListener(context, Callback.class);
        lifeCycleCallback = getFragmentListener(context, LifeCycleCallback.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which follows onAttach, so the listeners are already set.
        if (callback != null) {
            callback.onCreateAutoSuggestDialog();
        }
        if (lifeCycleCallback != null) {
            lifeCycleCallback.onCreateAutoSuggestDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        View view = inflater.inflate(R.layout.carhire_fragment_auto_suggest, container, false);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        // Closing from the toolbar pops the fragment without a selection, so Callback hears only
        // the destroy notice.
        toolbar.setNavigationOnClickListener(v -> close());
        ((ImageView) view.findViewById(R.id.destinationImage)).setImageResource(args.getInt(KEY_ICON));

        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new AutoSuggestListAdapter(getContext(), items, this);
        list.setAdapter(adapter);

        EditText searchBox = view.findViewById(R.id.searchBoxEditText);
        searchBox.setHint(args.getString(KEY_HINT));
        // Added before the initial text is set, so a prefilled query searches at once.
        searchBox.addTextChangedListener(this);
        searchBox.setText(args.getString(KEY_QUERY));
        // Puts the caret at the end, so typing continues the prefilled text.
        searchBox.setSelection(searchBox.length());
        // Clearing fires afterTextChanged with empty text, which cancels any open request and
        // empties the list.
        view.findViewById(R.id.searchBoxClear).setOnClickListener(v -> searchBox.setText(""));

        if (args.getBoolean(KEY_SECOND_LINE)) {
            // Converts 48dp to pixels. At density 3.0 the header starts 144px lower and slides to
            // 0 over 300 ms.
            float line = 48 * getResources().getDisplayMetrics().density;
            TranslateAnimation slideUp = new TranslateAnimation(0, 0, line, 0);
            slideUp.setDuration(300);
            view.findViewById(R.id.header).startAnimation(slideUp);
        }
        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Cancels on every change, including a change to blank text, so only the newest query
        // keeps an open request.
        cancelSearch();
        // Trimmed, so text of only spaces counts as empty and sends no request.
        String query = text.toString().trim();
        if (query.isEmpty()) {
            items.clear();
            // The adapter is created in onCreateView before the watcher is added, so it is set by
            // the time this method runs.
            adapter.updateItems();
            return;
        }
        AutoSuggestType type = (AutoSuggestType) requireArguments().getSerializable(KEY_TYPE);
        // Enum valueOf throws IllegalArgumentException if Vertical has no constant with the
        // AutoSuggestType's name.
        pendingResult = generalAutosuggestClient.getDelegate().retrieveSuggestion(query, Vertical.valueOf(type.name()));
        pendingResult.setCallback(new ResultCallback<AutoSuggestResult, SkyException>() {
            @Override
            public void onSuccess(AutoSuggestResult result) {
                // Replaces the list rather than appending, so it shows only this answer's places.
                items.clear();
                items.addAll(result.getPlaces());
                adapter.updateItems();
            }

            @Override
            public void onError(SkyException error) {
                // Errors are only logged, and the list keeps its previous suggestions.
                AutosuggestErrorEvent.create(error, CoreErrorType.GeneralError, "AutoSuggestFragment").log();
            }
        });
    }

    @Override
    public void onSpecificAutoSuggestSelected(AutoSuggestItem autoSuggestItem) {
        if (callback != null) {
            callback.onSpecificAutoSuggestSelected(autoSuggestItem);
        }
        // Closes after a pick even when no Callback is attached.
        close();
    }

    private void close() {
        // After detach there is no parent manager to pop from, so a late call does nothing.
        if (isAdded()) {
            // Pops the top entry of the parent manager's back stack; it does not look up this
            // fragment by name.
            getParentFragmentManager().popBackStack();
        }
    }

    private void cancelSearch() {
        if (pendingResult != null) {
            pendingResult.cancel();
            pendingResult = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the open request before the hosts are told.
        cancelSearch();
        if (callback != null) {
            callback.onDestroyAutosuggestFragment();
        }
        if (lifeCycleCallback != null) {
            lifeCycleCallback.onDestroyAutoSuggestDialog();
        }
        super.onDestroy();
    }
}
