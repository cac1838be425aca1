/*
 * Shows a searchable list for picking a market, language or currency; the GenericNavigationParam
 * stored under "selector_type" in the intent or saved state selects which. Items come from the
 * localization manager's sets, are combined with the search bar's text, filtered by an accent- and
 * case-insensitive substring match, sorted for the current locale and shown with the selected
 * entry scrolled into view. Tapping an item logs an analytics selection event with the old and new
 * values, applies the choice through localeManager and closes the screen. The search and close
 * icons swap the title for the search bar with an animated transition.
 */
package net.brasaro.app.presentation.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import net.brasaro.app.presentation.settings.cell.SelectorCell;
import net.brasaro.app.presentation.settings.cells.SelectorCellModel;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.common.util.comparator.LocaleComparator;
import net.brasaro.go.platform.analytics.helper.LocalizationAnalyticsHelper;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.settings.R;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Currency;
import net.brasaro.shell.localization.manager.model.Language;
import net.brasaro.shell.localization.manager.model.Market;
import net.brasaro.shell.navigation.param.generic.GenericNavigationParam;
import net.brasaro.shell.threading.rx.NextObserver;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.ui.base.BaseActivity;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.ui.view.GoEditText;
import net.brasaro.shell.ui.view.GoImageView;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func2;

public class SelectorActivity extends BaseActivity {

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    LocalizationManager localeManager;

    /**
     * Every switch in this class reads it; it is set at the start of onCreate and saved in
     * onSaveInstanceState, and a null value makes those switches throw NullPointerException.
     */
    private GenericNavigationParam selectorType;

    @Override
    protected Object createViewScopedComponent(ShellAppComponent rootComponent) {
        return createActivityComponent(rootComponent);
    }

    /**
     * The key "selector_type" must match the one onCreate and onSaveInstanceState use; the param
     * is read back with getSerializableExtra, so it travels as a Serializable.
     */
    public static Intent createIntent(Context context, GenericNavigationParam selectorType) {
        Intent intent = new Intent(context, SelectorActivity.class);
        intent.putExtra("selector_type", selectorType);
        return intent;
    }

    /**
     * The component here is the one createViewScopedComponent built through
     * createActivityComponent, so it implements SelectorActivityInjectorFactory.
     */
    @Override
    protected void inject() {
        ((SelectorActivityInjectorFactory) getViewScopedComponent()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fresh launch reads the type from the intent; a recreated activity reads the copy
        // written by onSaveInstanceState.
        if (savedInstanceState == null) {
            selectorType = (GenericNavigationParam) getIntent().getSerializableExtra("selector_type");
        } else {
            selectorType = (GenericNavigationParam) savedInstanceState.getSerializable("selector_type");
        }

        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(LayoutUtils.getThemeColor(this, R.attr.colorPrimaryDark));

        setContentView(R.layout.activity_selector);

        Toolbar toolbar = (Toolbar) findViewById(R.id.activityToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is left empty because the toolbarTitle view shows the title text set at
            // the end of onCreate.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);

            Drawable upArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_navigation_back_light_24dp);

            actionBar.setHomeAsUpIndicator(upArrow);
        }

        final GoBpkTextView titleView = (GoBpkTextView) findViewById(R.id.toolbarTitle);

        final ViewGroup transitionRoot = (ViewGroup) findViewById(R.id.transition_root);
        final GoEditText searchBar = (GoEditText) findViewById(R.id.toolbarSearchBar);
        final GoImageView searchIcon = (GoImageView) findViewById(R.id.toolbarSearchIcon);
        final GoImageView closeIcon = (GoImageView) findViewById(R.id.toolbarCloseIcon);

        final RecyclerView contentRecyclerView = (RecyclerView) findViewById(R.id.contentRecyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        contentRecyclerView.setLayoutManager(layoutManager);

        // rootAdapter holds the list the RecyclerView shows; submitItems replaces its contents
        // whenever the filtered list changes, and ResultsAdapter draws each item with the
        // SelectorCell presenter.
        final GoArrayObjectAdapter rootAdapter = new GoArrayObjectAdapter();
        ResultsAdapter adapter = new ResultsAdapter(rootAdapter, createPresenterSelector());

        adapter.setOnItemClickListener(new ResultsAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(View view, Object model, int position) {
                // Every item comes from buildItems, so the model is a SelectorCellModel whose
                // getModel() is a Market, Language or Currency matching selectorType.
                SelectorCellModel<Object> selectorItem = (SelectorCellModel<Object>) model;

                // In each case the current value is read for the log before the select call
                // changes it, and onBackPressed then closes the screen.
                switch (selectorType) {
                    case MARKET:
                        logSelection("BillingCountry",
                                LocalizationAnalyticsHelper.toAnalyticsValue(localeManager.getMarket()),
                                LocalizationAnalyticsHelper.toAnalyticsValue((Market) selectorItem.getModel()),
                                null);
                        localeManager.selectMarket((Market) selectorItem.getModel());
                        onBackPressed();
                        break;
                    case LANGUAGE:
                        Language language = (Language) selectorItem.getModel();
                        Map<String, Object> extraContext = new HashMap<>();
                        // Compares the language part of the selected market's default locale with
                        // the chosen language: "pt_BR" becomes "pt-BR" and splits to "pt", so
                        // choosing language code "pt" logs false and "en" logs true.
                        extraContext.put("IsDifferentFromDefault", !localizationManager.getSelectedMarket().getDefaultLocaleCode().replace('_', '-').split("-")[0].equals(language.getLanguageCode()));

                        logSelection("Language",
                                localeManager.getLanguage().getLanguageCode(),
                                ((Language) selectorItem.getModel()).getLanguageCode(),
                                extraContext);
                        localeManager.selectLanguage(language);
                        onBackPressed();
                        break;
                    case CURRENCY:
                        logSelection("Currency",
                                LocalizationAnalyticsHelper.toAnalyticsValue(localeManager.getCurrency()),
                                LocalizationAnalyticsHelper.toAnalyticsValue((Currency) selectorItem.getModel()),
                                null);
                        localeManager.selectCurrency((Currency) selectorItem.getModel());
                        onBackPressed();
                        break;
                }
            }
        });

        contentRecyclerView.setAdapter(adapter);

        // combineLatest emits a new filtered list whenever either source emits: loadItems emits
        // one list and the text source emits on every edit. startWith(null) supplies a first query
        // so the full list shows before anything is typed. Text changes are subscribed on the main
        // scheduler, where the view lives, and handed to the computation scheduler.
        Observable.combineLatest(
                loadItems(),
                com.jakewharton.rxbinding.widget.RxTextView.textChanges(searchBar)
                        .subscribeOn(rx.schedulers.Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                        .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                        .startWith((String) null), new Func2<List<SelectorCellModel<Object>>, CharSequence, List<SelectorCellModel<Object>>>() {
                    @Override
                    public List<SelectorCellModel<Object>> call(List<SelectorCellModel<Object>> items, final CharSequence nameQuery) {
                        List<SelectorCellModel<Object>> filteredItems = CollectionsKt.filter(items, new kotlin.jvm.functions.Function1<SelectorCellModel<Object>, Boolean>() {
                            @Override
                            public Boolean invoke(SelectorCellModel<Object> item) {
                                // A null or empty query keeps every item; otherwise the item's
                                // text and the query both lose their accents and are matched
                                // case-insensitively, so "espan" matches "España".
                                return TextUtils.isEmpty(nameQuery) ||
                                        (item != null && containsIgnoreCase(stripAccents(item.getModel().toString()), stripAccents(nameQuery.toString())));
                            }
                        });
                        // CollectionsKt.filter returns a new list, so this in-place sort never
                        // reorders the list loadItems emitted, which combineLatest reuses for
                        // every later query. Items are ordered by display text with a
                        // LocaleComparator for the current locale.
                        Collections.sort(filteredItems, new LocaleComparator<>(new LocaleComparator.KeyExtractor<SelectorCellModel<Object>>() {
                            @Override
                            public Comparable extractKey(SelectorCellModel<Object> item) {
                                return item.getModel().toString();
                            }
                        }, localizationManager.getLocale()));

                        return filteredItems;
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .observeOn(rx.schedulers.Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new NextObserver<List<SelectorCellModel<Object>>>() {
                    // Filtering and sorting run on the computation scheduler and this callback
                    // runs on the main scheduler, where the adapter and layout manager are
                    // changed.
                    @Override
                    public void onNext(List<SelectorCellModel<Object>> selectorItems) {
                        submitItems(selectorItems);
                    }

                    private void submitItems(List<SelectorCellModel<Object>> newItems) {
                        // Finds the entry marked selected in the new list; indexOfFirst gives -1
                        // when there is none, for example when the search hides it.
                        final int position = CollectionsKt.indexOfFirst(newItems, new kotlin.jvm.functions.Function1<SelectorCellModel<Object>, Boolean>() {
                            @Override
                            public Boolean invoke(SelectorCellModel<Object> selectorItem) {
                                return (selectorItem != null && selectorItem.isSelected());
                            }
                        });
                        // Items are set before scrollToPosition(position) so the position refers to the new list.
                        rootAdapter.setItems(newItems);
                        layoutManager.scrollToPosition(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error the stream ends, so the list stops following the search
                        // text until the activity is created again.
                        ErrorEvent.create(e, CoreErrorType.GeneralError, "SelectorActivity").log();
                    }
                });

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the title and search icon, shows the search bar and close icon, then
                // focuses the bar and asks for the soft keyboard.
                toggleSearchBar(transitionRoot, searchIcon, closeIcon, searchBar, titleView, View.GONE, View.VISIBLE, null);
                searchBar.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchBar, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is cleared only once the transition ends; the empty text then makes the
                // filter return the whole list again.
                toggleSearchBar(transitionRoot, searchIcon, closeIcon, searchBar, titleView, View.VISIBLE, View.GONE, new Action0() {
                    @Override
                    public void call() {
                        searchBar.setText(null);
                    }
                });

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
                titleView.requestFocus();
            }
        });

        // Title and search hint are set from localization keys per type; any other type leaves
        // both as laid out.
        switch (selectorType) {
            case MARKET:
                titleView.setTextKey(getString(R.string.key_label_settings_countryregion));
                titleView.refreshText();
                searchBar.setHintKey(getString(R.string.key_label_settings_countryregion));
                searchBar.refreshText();
                break;
            case LANGUAGE:
                titleView.setTextKey(getString(R.string.key_settings_language));
                titleView.refreshText();
                searchBar.setHintKey(getString(R.string.key_settings_languagesearch));
                searchBar.refreshText();
                break;
            case CURRENCY:
                titleView.setTextKey(getString(R.string.key_settings_currency));
                titleView.refreshText();
                searchBar.setHintKey(getString(R.string.key_settings_currencysearch));
                searchBar.refreshText();
                break;
            default:
                break;
        }
    }

    private PresenterSelector createPresenterSelector() {
        androidx.leanback.widget.ClassPresenterSelector presenterSelector = new androidx.leanback.widget.ClassPresenterSelector();
        presenterSelector.addClassPresenter(SelectorCellModel.class, new SelectorCell());
        return presenterSelector;
    }

    /**
     * Case-insensitive substring test. It tries each start index from the last one that fits,
     * m.length() - n, down to 0, and calls regionMatches only where the character equals the first
     * search character in lower or upper case. An empty s returns true; an m shorter than s
     * returns false without looping. Example: m "France", s "an": i goes 4 ('c'), 3 ('n'), then 2
     * ('a' matches), and regionMatches confirms "an".
     */
    public static boolean containsIgnoreCase(String m, String s) {
        int n = s.length();

        if (n == 0)
            return true;

        char u = Character.toLowerCase(s.charAt(0));
        char l = Character.toUpperCase(s.charAt(0));

        for (int i = m.length() - n; i >= 0; i--) {
            char ch = m.charAt(i);
            if ((ch == u || ch == l) && m.regionMatches(true, i, s, 0, n))
                return true;
        }
        return false;
    }

    /**
     * Emits the whole list once for the current type; for any other type the empty Observable
     * makes the combined stream end without a list, so the screen stays empty.
     */
    private Observable<List<SelectorCellModel<Object>>> loadItems() {
        switch (selectorType) {
            case MARKET:
                return Observable.just(buildItems(localizationManager.getMarkets(), new kotlin.jvm.functions.Function1<Object, Boolean>() {
                    @Override
                    public Boolean invoke(Object model) {
                        // An item is marked selected when it equals the currently selected market;
                        // languages and currencies below use the same equality test.
                        return ((Market) model).equals(localizationManager.getSelectedMarket());
                    }
                }));
            case LANGUAGE:
                return Observable.just(buildItems(localizationManager.getLanguages(), new kotlin.jvm.functions.Function1<Object, Boolean>() {
                    @Override
                    public Boolean invoke(Object model) {
                        return ((Language) model).equals(localizationManager.getSelectedLanguage());
                    }
                }));
            case CURRENCY:
                return Observable.just(buildItems(localizationManager.getCurrencies(), new kotlin.jvm.functions.Function1<Object, Boolean>() {
                    @Override
                    public Boolean invoke(Object model) {
                        return ((Currency) model).equals(localizationManager.getSelectedCurrency());
                    }
                }));
            default:
                return Observable.empty();
        }
    }

    /**
     * Each value's toString fills both text fields of its cell model, and checkSelected sets its
     * selected flag. The list is presized to the set's size and follows the set's iteration order,
     * which the filter step replaces with a locale sort.
     */
    private List<SelectorCellModel<Object>> buildItems(Set valueArray, kotlin.jvm.functions.Function1<Object, Boolean> checkSelected) {
        List<SelectorCellModel<Object>> selectorItems = new ArrayList<>(valueArray.size());
        for (Object value : valueArray) {
            selectorItems.add(new SelectorCellModel<Object>(value, value.toString(), value.toString(), checkSelected.invoke(value).booleanValue()));
        }
        return selectorItems;
    }

    private void toggleSearchBar(ViewGroup sceneRoot,
                                 GoImageView searchIcon,
                                 GoImageView closeIcon,
                                 GoEditText searchBar,
                                 GoBpkTextView titleView,
                                 int titleAndIconVisibility,
                                 final int searchVisibility,
                                 @Nullable final Action0 onFinished) {

        // TransitionManager.go runs before the visibilities change, so the AutoTransition animates
        // the views from their old state to the new one.
        androidx.transition.AutoTransition set = new androidx.transition.AutoTransition();
        set.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                // onFinished runs only when the transition ends; a cancelled transition does not
                // call it.
                if (onFinished != null) {
                    onFinished.call();
                }
            }

            @Override
            public void onTransitionStart(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {

            }
        });

        TransitionManager.go(new Scene(sceneRoot), set);

        searchIcon.setVisibility(titleAndIconVisibility);
        closeIcon.setVisibility(searchVisibility);
        searchBar.setVisibility(searchVisibility);
        titleView.setVisibility(titleAndIconVisibility);
    }

    private void logSelection(
            final String elementName,
            final String originalValue,
            final String newValue,
            final Map<String, Object> additionalContext) {

        // Logs a SELECTED event for the element name; only non-null values go into the context,
        // and additionalContext is added last, so a matching key there replaces OriginalValue or
        // NewValue.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.SELECTED, getParentPicker(), elementName, new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> context) {
                if (originalValue != null) {
                    context.put("OriginalValue", originalValue);
                }
                if (newValue != null) {
                    context.put("NewValue", newValue);
                }
                if (additionalContext != null) {
                    context.putAll(additionalContext);
                }
            }
        });
    }

    @Override
    protected String getNavigationName() {
        return getAnalyticsScreenName();
    }

    /**
     * Gives the analytics screen name for the selector type, or null for any other type.
     */
    private String getAnalyticsScreenName() {
        switch (selectorType) {
            case MARKET:
                return getString(R.string.analytics_settings_screen_change_billing_country);
            case LANGUAGE:
                return getString(R.string.analytics_settings_screen_change_language);
            case CURRENCY:
                return getString(R.string.analytics_settings_screen_change_currency);
            default:
                return null;
        }
    }

    private String stripAccents(String input) {
        // NFD splits each accented letter into its base letter plus combining marks, and the regex
        // drops everything outside ASCII: "Español" becomes "Espanol". Letters with no ASCII base
        // vanish entirely, so a query made only of them becomes empty and matches every item.
        return Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate can restore the selector type when the activity is recreated.
        outState.putSerializable("selector_type", selectorType);
        bundleSizeLogger.logBundleSize(this.getClass().getSimpleName(), outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without applying any selection.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public View getRootView() {
        return getWindow().getDecorView();
    }

    /**
     * Dagger component contract for injecting this activity; createActivityComponent builds it
     * from the root component.
     */
    interface SelectorActivityInjectorFactory extends ViewScopedComponent<SelectorActivity> {
    }

    /**
     * rootComponent must be a FlightsPlatformComponent, or the cast throws ClassCastException.
     */
    protected SelectorActivityInjectorFactory createActivityComponent(ShellAppComponent rootComponent) {
        return DaggerSelectorActivity_SelectorActivityComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) rootComponent)
                .build();
    }
}
