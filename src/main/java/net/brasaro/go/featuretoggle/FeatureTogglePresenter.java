/*
 * Drives a debug screen listing two kinds of adjustable settings: step tweaks from a TweakManager,
 * grouped by description, and ACG tweaks from an ACGTweakManager, grouped by category resource.
 * The presenter keeps one mutable row list, listItems, which navigation, search, edits and saves
 * either rebuild or patch by position before pushing a fresh copy to the view through refreshView.
 * Row clicks reach one listener that dispatches on the cell's runtime type, and dialog results
 * return through setTextValue, onStringValueChanged and onListValueChanged. currentSection holds
 * the open section, with null meaning the top-level list, and it is written to the saved bundle so
 * it survives recreation.
 */
package net.brasaro.go.featuretoggle;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import mortar.Presenter;
import mortar.bundler.BundleService;

import net.brasaro.go.activity.FeatureToggleActivity;
import net.brasaro.go.featuretoggle2.ProviderSet;
import net.brasaro.go.tweaks.cells.ActionTweakItem;
import net.brasaro.go.tweaks.cells.BooleanTweakItem;
import net.brasaro.go.tweaks.cells.CategoryItem;
import net.brasaro.go.tweaks.cells.CheckboxTweakItem;
import net.brasaro.go.tweaks.cells.SectionItem;
import net.brasaro.go.tweaks.cells.SelectorTweakItem;
import net.brasaro.go.tweaks.cells.StringTweakItem;
import net.brasaro.go.tweaks.cells.TweakCell;
import net.brasaro.shell.config.acg.tweak.ACGTweakDescriptor;
import net.brasaro.shell.config.acg.tweak.ACGTweakManager;
import net.brasaro.shell.config.acg.tweak.model.ACGBooleanTweak;
import net.brasaro.shell.config.acg.tweak.model.ACGListTweak;
import net.brasaro.shell.config.acg.tweak.model.ACGStringTweak;
import net.brasaro.shell.config.acg.tweak.model.ACGTweak;
import net.brasaro.shell.crashes.CrashTester;
import net.brasaro.shell.config.step.BasicTweak;
import net.brasaro.shell.config.step.BooleanTweak;
import net.brasaro.shell.config.step.ConfigStep;
import net.brasaro.shell.config.step.StringHolder;
import net.brasaro.shell.config.step.TextHolder;
import net.brasaro.shell.config.step.Tweak;
import net.brasaro.shell.config.step.TweakManager;
import net.brasaro.shell.config.step.TweakResolver;
import net.brasaro.tweaks.R;

/**
 * Presenter for feature toggles
 */
public class FeatureTogglePresenter extends Presenter<FeatureToggleActivity> {
    /**
     * Null marks the top-level section list; onLoad compares it with TextUtils.equals, while other
     * methods test currentSection against null directly.
     */
    private static final String NO_SECTION = null;
    // toggle store & manager
    private TweakManager settingsStore;
    /**
     * Source of the ACG tweaks; searches and section lists call getAllTweaks again on each rebuild
     * rather than caching the result.
     */
    private ACGTweakManager tweakManager;
    private CrashTester appRestarter;

    // sections & handlers
    private Set<ConfigStep> sections;
    /**
     * Labels from a string array resource, shown as the first rows of the top-level list and
     * restored from the saved bundle.
     */
    private String[] sectionNames;
    /**
     * Checked in provider order; the first resolver whose resolveFlag accepts a code handles it.
     */
    private List<TweakResolver> toggleHandlers;
    private String currentSection = NO_SECTION;

    /**
     * The rows on screen; click positions and indexOf lookups index into this list, so its order
     * must match what the adapter last received.
     */
    private List<TweakCell<?>> listItems;
    /**
     * Tweaks changed while this presenter lives; each rebuild reads it to set the persistent flag
     * on rows.
     */
    private Set<Tweak> checkedItems = new HashSet<>();
    /**
     * Branches are tested in order, so a cell that passes several instanceof tests takes the first
     * matching branch.
     */
    private Function3<TweakCell<?>, View, Integer, Unit> itemClickListener = new Function3<TweakCell<?>, View, Integer, Unit>() {
        @Override
        public Unit invoke(TweakCell<?> viewModel, View view, Integer position) {
            if (viewModel instanceof SelectorTweakItem) {
                // obtain tweak data
                SelectorTweakItem selectorItem = (SelectorTweakItem) viewModel;
                Tweak tweak = selectorItem.getSelector();

                // obtain resolver
                TweakResolver toggleHandler = findToggleHandler(tweak.getCode());

                // can we do something?
                if (getView() != null && toggleHandler != null) {
                    // A resolver may offer a value list, a text input, or both; when both are
                    // non-null, both dialogs open. The preselected index is -1 when the default
                    // value is not in the list.
                    List<String> resolve = toggleHandler.resolveList(tweak.getCode());
                    if (resolve != null) {
                        getView().showChoiceDialog(selectorItem, tweak.getName(), resolve.indexOf(tweak.getDefaultValue()), resolve);
                    }
                    String resolveInput = toggleHandler.resolveText(tweak.getCode());
                    if (resolveInput != null) {
                        getView().showTextInputDialog(selectorItem, tweak.getName(), resolveInput);
                    }
                }
            } else if (viewModel instanceof SectionItem) {
                // Opening a section sets the title and rebuilds the rows for it; the label decides
                // whether ACG or step tweaks are shown.
                currentSection = ((SectionItem) viewModel).getSection().getValue();
                if (getView() != null) {
                    getView().setTitle(currentSection);
                }
                listItems = (List<TweakCell<?>>) (List<?>) itemsForSection(currentSection);
                refreshView();
            } else if (viewModel instanceof ActionTweakItem) {
                ActionTweakItem actionTweakItem = (ActionTweakItem) viewModel;

                Tweak item = actionTweakItem.getItem();
                TweakResolver toggleHandler = findToggleHandler(item.getCode());
                // The toast only appears when the resolver reports the code applicable for this
                // context.
                if (toggleHandler != null && toggleHandler.isApplicable(item.getCode(), view.getContext())) {
                    getView().showDoneToast(item.getName());
                }
                // The crash entry closes the screen first and throws the test crash 1000 ms later
                // through a Handler bound to the current thread's looper.
                if (item.getCode() == R.string.crash_the_app) {
                    getView().onBackPressed();
                    new Handler().postDelayed(() -> triggerCrash(), 1000);
                }
            } else if (viewModel instanceof BooleanTweak || viewModel instanceof CheckboxTweakItem) {
                // The BooleanTweak is either the clicked cell itself or the one wrapped by a
                // checkbox row.
                BooleanTweak cell = viewModel instanceof BooleanTweak ? (BooleanTweak) viewModel : ((CheckboxTweakItem) viewModel).getItem();

                // The value returned by toggle is stored back as the default before being written
                // to the settings store.
                cell.setDefaultValue(cell.toggle());

                // store
                settingsStore.updateBoolean(cell, cell.getDefaultValue());

                if (!checkedItems.contains(cell)) {
                    checkedItems.add(cell);
                }

                // update UI
                cell.setPersistent(checkedItems.contains(cell));
                refreshView();
            } else if (viewModel instanceof BooleanTweakItem) {
                BooleanTweakItem booleanTweakItem = (BooleanTweakItem) viewModel;
                // The tweak returned by togglevalue is the one stored, and a new row is built
                // around it at the clicked position, so position must index listItems.
                ACGBooleanTweak togglevalue = booleanTweakItem.getTweak().togglevalue();
                tweakManager.updateTweak(togglevalue);

                // update UI
                listItems.set(position, new BooleanTweakItem(togglevalue));
                refreshView();
            } else if (viewModel instanceof StringTweakItem && ((StringTweakItem) viewModel).getTweak() instanceof ACGStringTweak) {
                StringTweakItem stringTweakItem = (StringTweakItem) viewModel;
                ACGStringTweak tweak = (ACGStringTweak) stringTweakItem.getTweak();
                getView().showTweakInputDialog(stringTweakItem, tweak.getFeatureName(), tweak.getFeatureValue());
            } else if (viewModel instanceof StringTweakItem && ((StringTweakItem) viewModel).getTweak() instanceof ACGListTweak) {
                StringTweakItem stringTweakItem = (StringTweakItem) viewModel;
                ACGListTweak tweak = (ACGListTweak) stringTweakItem.getTweak();
                getView().showChoiceDialogWithSelection(stringTweakItem, tweak.getFeatureName(), tweak.getFeatureValue(), tweak.getDescriptor().getSelectableValues());
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * Only stores collaborators and reads section labels; no rows exist until onLoad or a
     * navigation call fills listItems.
     */
    public FeatureTogglePresenter(Context context,
                                  TweakManager settingsStore,
                                  ACGTweakManager tweakManager,
                                  ProviderSet providerSet,
                                  Set<ConfigStep> configSteps,
                                  CrashTester appRestarter) {
        super();
        this.settingsStore = settingsStore;
        this.tweakManager = tweakManager;
        this.sections = configSteps;
        this.appRestarter = appRestarter;

        listItems = new ArrayList<>();

        toggleHandlers = Arrays.asList(providerSet.getProviders());

        sectionNames = context.getResources().getStringArray(R.array.tweak_sections);
    }

    private boolean isInCurrentSection(Tweak tweak) {
        return tweak.getCategory().equals(currentSection);
    }

    /**
     * The top-level list shows resource section labels first, then one action row per ConfigStep,
     * sorted by its localized label. The ConfigStep rows and the title are only added while a view
     * is attached, because the labels come from getView().getString.
     */
    private void showSections() {
        currentSection = NO_SECTION;
        listItems.clear();

        for (String sectionName : sectionNames) {
            listItems.add(new SectionItem(new TextHolder(sectionName)));
        }

        if (getView() != null) {
            for (ConfigStep section : CollectionsKt.sortedWith(sections,
                    ComparisonsKt.<ConfigStep>compareBy(step -> sectionSortKey(step)))) {
                addSection(section);
            }
            getView().setTitle("Tweaks");
        }

        refreshView();
    }

    /**
     * Hands the adapter a copy, so later in-place edits to listItems do not change the list it
     * already holds; a view must be attached.
     */
    private void refreshView() {
        getView().submitAdapterItems(new ArrayList<>(listItems));
    }

    /**
     * Case-insensitive substring match, lower-cased with the English locale, on feature name,
     * feature id label and category label. For example, the filter "Map" becomes "map" and matches
     * a feature named "MapStyle"; matches are grouped by category.
     */
    private List<TweakCell<? extends RecyclerView.ViewHolder>> searchAcgTweaks(String filter) {
        String lFilter = filter.toLowerCase(Locale.ENGLISH);
        return groupTweaksByCategory(CollectionsKt.filter(tweakManager.getAllTweaks(), new Function1<ACGTweak<?>, Boolean>() {
            @Override
            public Boolean invoke(ACGTweak<?> tweak) {
                return tweak != null && (tweak.getFeatureName().toLowerCase(Locale.ENGLISH).contains(lFilter)
                        || getView().getString(tweak.getFeatureId()).toLowerCase(Locale.ENGLISH).contains(lFilter)
                        || getView().getString(tweak.getDescriptor().getCategoryId()).toLowerCase(Locale.ENGLISH).contains(lFilter));
            }
        }));
    }

    /**
     * Same matching for step tweaks, checked against name, the label of the code and the
     * description.
     */
    private List<TweakCell<? extends RecyclerView.ViewHolder>> searchToggles(String filter) {
        String lFilter = filter.toLowerCase(Locale.ENGLISH);
        return groupBySection(CollectionsKt.filter(settingsStore.getTweaks(), new Function1<Tweak, Boolean>() {
            @Override
            public Boolean invoke(Tweak t) {
                return t != null && (t.getName().toLowerCase(Locale.ENGLISH).contains(lFilter)
                        || getView().getString(t.getCode()).toLowerCase(Locale.ENGLISH).contains(lFilter)
                        || t.getDescription().toLowerCase(Locale.ENGLISH).contains(lFilter));
            }
        }));
    }

    /**
     * Groups step tweaks by description, ordering the groups by natural String order and each
     * group by Tweak's own ordering. An empty description gets no header row. Every tweak passed
     * in must be a BooleanTweak, or the cast when building its checkbox row throws.
     */
    private List<TweakCell<? extends RecyclerView.ViewHolder>> groupBySection(Iterable<Tweak> tweaks) {
        Map<String, Set<Tweak>> map = new HashMap<String, Set<Tweak>>();

        for (Tweak tweak : tweaks) {
            // LinkedHashSet keeps first-seen order and drops duplicate tweaks before sorting.
            Set<Tweak> set = map.get(tweak.getDescription());
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(tweak.getDescription(), set);
            }
            set.add(tweak);
        }

        SortedSet<String> sortedKeys = new TreeSet<String>(map.keySet());

        List<TweakCell<? extends RecyclerView.ViewHolder>> result = new ArrayList<>();
        for (String key : sortedKeys) {
            String description = key;
            if (!description.isEmpty()) {
                result.add(new CategoryItem(new StringHolder(description)));
            }

            Set<Tweak> set1 = map.get(key);
            List<Tweak> sorted = set1 == null ? null : new ArrayList<Tweak>(set1);
            Collections.sort(sorted);

            if (sorted != null) {
                for (Tweak tweak : sorted) {
                    // The persistent flag is recomputed from checkedItems on every rebuild.
                    tweak.setPersistent(checkedItems.contains(tweak));
                    result.add(new CheckboxTweakItem((BooleanTweak) tweak));
                }
            }
        }
        return result;
    }

    /**
     * Groups ACG tweaks by category resource id, putting any without a descriptor under the
     * no-category id. Groups are ordered by numeric id rather than label text, and tweaks within a
     * group by case-insensitive feature name, so "beta" sorts before "Gamma".
     */
    private List<TweakCell<? extends RecyclerView.ViewHolder>> groupTweaksByCategory(Iterable<ACGTweak<?>> allTweaks) {
        Map<Integer, Set<ACGTweak<?>>> map = new HashMap<Integer, Set<ACGTweak<?>>>();

        for (ACGTweak<?> tweak : allTweaks) {
            ACGTweakDescriptor descriptor = tweak.getDescriptor();
            Integer categoryId = descriptor == null ? R.string.tweak_category_no_category : descriptor.getCategoryId();
            Set<ACGTweak<?>> set = map.get(categoryId);
            if (set == null) {
                set = new LinkedHashSet<>();
                map.put(categoryId, set);
            }
            set.add(tweak);
        }

        SortedSet<Integer> sortedKeys = new TreeSet<Integer>(map.keySet());

        List<TweakCell<? extends RecyclerView.ViewHolder>> result = new ArrayList<>();
        for (Integer key : sortedKeys) {
            // The group whose key equals tweak_invisible is skipped along with all of its tweaks.
            if (key == R.integer.tweak_invisible) continue;

            String category = getView().getString(key);
            if (!category.isEmpty()) {
                result.add(new CategoryItem(new StringHolder(category)));
            }

            Set<ACGTweak<?>> set1 = map.get(key);
            List<ACGTweak<?>> sorted = set1 == null ? null : new ArrayList<>(set1);
            Collections.sort(sorted, new Comparator<ACGTweak>() {
                @Override
                public int compare(ACGTweak o1, ACGTweak o2) {
                    return o1.getFeatureName().compareToIgnoreCase(o2.getFeatureName());
                }
            });

            if (sorted != null) {
                for (ACGTweak<?> tweak : sorted) {
                    // Boolean tweaks become toggle rows; every other type becomes a
                    // StringTweakItem, which the click handler routes by its string or list tweak
                    // type.
                    if (tweak instanceof ACGBooleanTweak) {
                        result.add(new BooleanTweakItem((ACGBooleanTweak) tweak));
                    } else {
                        result.add(new StringTweakItem(tweak));
                    }
                }
            }
        }

        return result;
    }

    /**
     * Keeps ACG tweaks whose descriptor section label equals currentSection; the comparison reads
     * the field.
     */
    private List<TweakCell<? extends RecyclerView.ViewHolder>> tweaksForSection(String section) {
        return groupTweaksByCategory(CollectionsKt.filter(tweakManager.getAllTweaks(), new Function1<ACGTweak<?>, Boolean>() {
            @Override
            public Boolean invoke(ACGTweak<?> tweak) {
                String descriptorSection = getView().getString(tweak.getDescriptor().getSectionId());
                return descriptorSection.equals(currentSection);
            }
        }));
    }

    /**
     * Returns null when no provider accepts the code.
     */
    private TweakResolver findToggleHandler(int code) {
        for (TweakResolver handler : toggleHandlers) {
            if (handler.resolveFlag(code)) {
                return handler;
            }
        }
        return null;
    }

    private List<TweakCell<? extends RecyclerView.ViewHolder>> itemsForCurrentSection() {
        return groupBySection(CollectionsKt.filter(settingsStore.getTweaks(), new Function1<Tweak, Boolean>() {
            @Override
            public Boolean invoke(Tweak tweak) {
                return tweak != null && tweak.getCategory().equals(currentSection);
            }
        }));
    }

    /**
     * ACG sections are recognized by a label that starts with the prefix string resource; any
     * other label is treated as a step section.
     */
    private Boolean isTweakSection(String section) {
        return section.startsWith(getView().getString(R.string.tweak_section_prefix_acg));
    }

    private List<TweakCell<? extends RecyclerView.ViewHolder>> itemsForSection(String section) {
        return isTweakSection(section) ? tweaksForSection(section) : itemsForCurrentSection();
    }

    private Comparable sectionSortKey(ConfigStep s) {
        return getView().getString(s.getId());
    }

    /**
     * Each ConfigStep becomes an action row around a BasicTweak whose code is the step id and
     * whose name is its label, so clicking it resolves a handler by that id.
     */
    private Unit addSection(ConfigStep o) {
        // add to section list
        listItems.add(new ActionTweakItem(new BasicTweak(o.getId(), getView().getString(o.getId()), "", "")));
        return Unit.INSTANCE;
    }

    /**
     * The same selector object is updated in place rather than replaced, so only its flag and
     * stored string change before the refresh.
     */
    public void setTextValue(SelectorTweakItem tweak, String text) {
        settingsStore.updateString(tweak.getSelector(), text);

        if (!checkedItems.contains(tweak.getSelector())) {
            checkedItems.add(tweak.getSelector());
        }

        // update UI
        tweak.getSelector().setPersistent(checkedItems.contains(tweak.getSelector()));
        refreshView();
    }

    /**
     * The clicked cell must still be in listItems; indexOf finds its slot, which is then replaced
     * by a new row around the changed tweak.
     */
    public void onListValueChanged(StringTweakItem tweak, String newValue) {
        int index = listItems.indexOf(tweak);
        ACGListTweak gTweak = (ACGListTweak) tweak.getTweak();
        ACGListTweak newTweak = gTweak.changeValue(newValue);
        tweakManager.updateTweak(newTweak);
        listItems.set(index, new StringTweakItem(newTweak));
        refreshView();
    }

    /**
     * Save behaviour depends on the screen. An ACG section clears all ACG tweaks and rebuilds its
     * rows; a step section applies that category's tweaks and then rebuilds; the top level
     * refreshes the store and clears ACG tweaks. Without a scheduler, the Rx chain runs
     * synchronously on the calling thread.
     */
    public void saveChanges() {
        if (currentSection != null) {
            if (isTweakSection(currentSection)) {
                tweakManager.clearAllTweaks();
                listItems = (List<TweakCell<?>>) (List<?>) tweaksForSection(currentSection);
                refreshView();
            } else {
                // save
                Observable
                        .fromIterable(settingsStore.getTweaks())
                        .filter(tweak -> isInCurrentSection(tweak))
                        .toList()
                        .subscribe(new Consumer<List<Tweak>>() {
                            @Override
                            public void accept(List<Tweak> tweaks) {
                                settingsStore.applyAll(tweaks);
                                listItems = (List<TweakCell<?>>) (List<?>) itemsForSection(currentSection);
                                refreshView();
                            }
                        });
            }
        } else {
            settingsStore.refresh();
            tweakManager.clearAllTweaks();
        }
    }

    public void resetSections() {
        showSections();
    }

    /**
     * ACG matches come first, followed by step matches; currentSection is left as it was.
     */
    public void applySearch(String filter) {
        List<TweakCell<? extends RecyclerView.ViewHolder>> filtered = searchAcgTweaks(filter);
        filtered.addAll(searchToggles(filter));
        listItems = (List<TweakCell<?>>) (List<?>) filtered;
        refreshView();
    }

    public void onStringValueChanged(StringTweakItem tweak, String newValue) {
        int index = listItems.indexOf(tweak);
        ACGStringTweak newTweak = ((ACGStringTweak) tweak.getTweak()).changeValue(newValue);

        StringTweakItem item = new StringTweakItem(newTweak);
        tweakManager.updateTweak(newTweak);

        listItems.set(index, item);
        refreshView();
    }

    // Lifecycle

    @Override
    protected BundleService extractBundleService(FeatureToggleActivity view) {
        return BundleService.getBundleService(view);
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Only the section name and labels come from the bundle; the rows are whatever this
        // presenter already holds.
        if (savedInstanceState != null) {
            currentSection = savedInstanceState.getString("key_section");
            sectionNames = savedInstanceState.getStringArray("key_sections");
        }

        if (getView() != null) {
            // The adapter receives listItems itself together with the shared click listener.
            getView().initAdapter((List<TweakCell<? extends RecyclerView.ViewHolder>>) (List<?>) listItems, itemClickListener);
        }

        // The top-level list is built only when no section is open and no rows exist, so a reload
        // keeps the rows already present.
        if (TextUtils.equals(currentSection, NO_SECTION) && listItems.size() == 0) {
            showSections();
        }
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        outState.putString("key_section", currentSection);
        outState.putStringArray("key_sections", sectionNames);
    }

    /**
     * Returns true at the top level; otherwise it shows the top-level list as a side effect and
     * returns false.
     */
    public boolean hasNoSection() {
        boolean result = currentSection == null;
        if (!result) {
            showSections();
        }
        return result;
    }

    public boolean isSettingsReady() {
        return settingsStore.isInitialized();
    }

    private void triggerCrash() {
        appRestarter.throwTestCrash();
    }
}
