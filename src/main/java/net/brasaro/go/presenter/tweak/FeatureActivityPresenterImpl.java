/*
 * Drives a tweak settings screen through one adapter whose rows are swapped as the user moves
 * around. The top list holds one row per section name plus action rows. Clicking a section
 * replaces the rows with that section's tweaks, grouped under category headers. The field section
 * is null on the top list and otherwise names the open section, and every list builder and reset
 * reads it. Clicks on toggles and ACG booleans store the new value and refresh one row. List and
 * string values come back through the selection-changed callbacks, which update the stored value
 * and redraw the matching row.
 */
package net.brasaro.go.presenter.tweak;

import android.content.Context;
import android.os.Bundle;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.PresenterSelector;
import android.text.TextUtils;
import android.view.View;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimaps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import net.brasaro.go.R;
import net.brasaro.go.activity.FeatureToggleActivity;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.mortar.ActivityPresenter;
import net.brasaro.go.core.tweak.TweakActionSelector;
import net.brasaro.go.core.tweak.TweakCategory;
import net.brasaro.go.core.tweak.TweakFeature;
import net.brasaro.go.core.tweak.TweakHandler;
import net.brasaro.go.core.tweak.TweakListSelector;
import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.go.core.tweak.TweakSection;
import net.brasaro.go.core.tweak.TweakToggle;
import net.brasaro.go.listcell.tweak.ACGBooleanTweakCell;
import net.brasaro.go.listcell.tweak.ACGStringTweakCell;
import net.brasaro.go.listcell.tweak.TweakActionCell;
import net.brasaro.go.listcell.tweak.TweakCategoryCell;
import net.brasaro.go.listcell.tweak.TweakCheckboxCell;
import net.brasaro.go.listcell.tweak.TweakSectionCell;
import net.brasaro.go.listcell.tweak.TweakSelectorCell;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.shell.acg.tweak.ACGTweakDescriptor;
import net.brasaro.shell.acg.tweak.ACGTweakManager;
import net.brasaro.shell.acg.tweak.model.ACGBooleanTweak;
import net.brasaro.shell.acg.tweak.model.ACGListTweak;
import net.brasaro.shell.acg.tweak.model.ACGStringTweak;
import net.brasaro.shell.acg.tweak.model.ACGTweak;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FeatureActivityPresenterImpl extends ActivityPresenter<FeatureToggleActivity>
        implements FeatureActivityPresenter {
    /**
     * A null marker, so a check of section == MAIN_SECTION is a null check and TextUtils.equals
     * handles it without failing.
     */
    private static final String MAIN_SECTION = null;

    /**
     * Features changed through this presenter; rows built later are marked baked-in when their
     * feature is in this set. Entries are added on change and looked up, never removed here.
     */
    private Set<TweakFeature> hadClick = new HashSet<>();
    private String section = MAIN_SECTION;
    private TweakManager tweakManager;
    private ACGTweakManager acgTweakManager;
    private List<TweakHandler> tweakHandlers;
    /**
     * Section names from R.array.tweak_sections, replaced by the saved array when state is
     * restored.
     */
    private String[] sections;
    private GoArrayObjectAdapter objectAdapter;

    /**
     * Dispatches a click by the row's runtime type; the first matching instanceof branch wins, so
     * branch order decides which handling a row gets.
     */
    private RecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new RecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, Object object, int position) {
            if (object instanceof TweakListSelector) {
                TweakListSelector tweakListSelector = (TweakListSelector) object;
                TweakHandler tweakHandler = getHandler(tweakListSelector.getFeatureId());

                if (getView() != null && tweakHandler != null) {

                    // A handler may supply a value list, a string value, or both; with both, two
                    // selectors are opened. indexOf gives -1 when the current value is not in the
                    // list.
                    List<String> selectorList = tweakHandler.getTweakSelectorList(tweakListSelector.getFeatureId());
                    if (selectorList != null) {
                        int selectedIdx = selectorList.indexOf(tweakListSelector.getFeatureValue());
                        getView().openListSelector(tweakListSelector, tweakListSelector.getFeatureName(), selectedIdx, selectorList);
                    }

                    String stringValue = tweakHandler.getTweakSelectorValue(tweakListSelector.getFeatureId());

                    if (stringValue != null) {
                        getView().openStringSelector(tweakListSelector, tweakListSelector.getFeatureName(), stringValue);
                    }
                }
            } else if (object instanceof TweakSection) {
                TweakSection tweakSection = (TweakSection) object;

                // Entering a section updates the field before rebuilding, because the list
                // builders filter on the field rather than on a parameter.
                section = tweakSection.getName();
                if (getView() != null) {
                    getView().setTitle(section);
                }
                objectAdapter.setData(getTweaksForSection(section));

            } else if (object instanceof TweakActionSelector) {
                TweakFeature tweakFeature = (TweakFeature) object;
                TweakHandler tweakHandler = getHandler(tweakFeature.getFeatureId());
                if (tweakHandler != null) {
                    tweakHandler.onTweakActionClicked(tweakFeature.getFeatureId(), view.getContext());
                }
            } else if (object instanceof TweakToggle) {
                TweakToggle tweakToggle = (TweakToggle) object;
                // The next value is stored on the row object itself, then persisted, so the
                // redrawn row shows it without rebuilding the list.
                tweakToggle.setFeatureValue(tweakToggle.getNextValue());
                tweakManager.setTweakToggleValue(tweakToggle, tweakToggle.getFeatureValue());

                if (!hadClick.contains(tweakToggle)) {
                    hadClick.add(tweakToggle);
                }
                // The feature was just added to hadClick, so this always sets baked-in to true.
                tweakToggle.setBakedIn(hadClick.contains(tweakToggle));
                objectAdapter.notifyDataChanged(position);
            } else if (object instanceof ACGBooleanTweak) {
                // togglevalue returns the tweak object to keep; it is stored and put at the
                // clicked position in place of the old row.
                ACGBooleanTweak result = ((ACGBooleanTweak) object).togglevalue();
                acgTweakManager.updateTweak(result);
                objectAdapter.replace(position, result);
            } else if (object instanceof ACGStringTweak) {
                ACGStringTweak tweak = (ACGStringTweak) object;
                getView().openStringSelectorForACGTweak(tweak, tweak.getFeatureName(), tweak.getFeatureValue());
            } else if (object instanceof ACGListTweak) {
                ACGListTweak tweak = (ACGListTweak) object;
                getView().openListSelectorForACGTweak(tweak,
                        tweak.getFeatureName(),
                        tweak.getFeatureValue(),
                        tweak.getDescriptor().getSelectableValues());
            }
        }
    };

    public FeatureActivityPresenterImpl(
            Context context,
            TweakManager tweakManager,
            ACGTweakManager acgTweakManager,
            TweakHandlerProvider tweakHandlerProvider) {
        this.tweakManager = tweakManager;
        this.acgTweakManager = acgTweakManager;
        // The adapter is given a class-to-cell mapping up front, so every row type added later has
        // a cell to draw it.
        objectAdapter = new GoArrayObjectAdapter(getPresenter());
        // Handler order matters: getHandler returns the first handler that accepts an id.
        tweakHandlers = Lists.newArrayList(tweakHandlerProvider.getTweakHandlers());
        sections = context.getResources().getStringArray(R.array.tweak_sections);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // Restoring before the build below lets a recreated screen reopen the section it was
        // showing.
        if (savedInstanceState != null) {
            section = savedInstanceState.getString("key_section");
            sections = savedInstanceState.getStringArray("key_sections");
        }

        if (getView() != null) {
            getView().initView(objectAdapter, onItemClickedListener);
        }

        // Builds the shown list only when nothing is shown yet. A presenter that kept its adapter
        // keeps its rows, and a restored subsection gets its rows rebuilt.
        if (TextUtils.equals(section, MAIN_SECTION) && objectAdapter.size() == 0) {
            loadSections();
        } else if (objectAdapter.size() == 0 && getView() != null) {
            getView().setTitle(section);
            objectAdapter.setData(getTweaksForSection(section));
        }
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        // These keys must match the ones read in onLoad.
        outState.putString("key_section", section);
        outState.putStringArray("key_sections", sections);
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
    }

    @Override
    public boolean isCanNavigateBack() {
        // Inside a section this returns false and rebuilds the top list, so back first leaves the
        // section; only on the top list does it return true.
        boolean canNavigateBack = section == MAIN_SECTION;
        if (!canNavigateBack) {
            loadSections();
        }
        return canNavigateBack;
    }

    @Override
    public void onFeatureSelectionChanged(TweakListSelector tweakListSelector, String value) {
        // The position is taken before the update; it is -1 when the selector is not among the
        // shown rows.
        int position = objectAdapter.indexOf(tweakListSelector);
        tweakManager.setTweakListSelectorValue(tweakListSelector, value);
        if (!hadClick.contains(tweakListSelector)) {
            hadClick.add(tweakListSelector);
        }
        tweakListSelector.setBakedIn(hadClick.contains(tweakListSelector));
        objectAdapter.notifyDataChanged(position);
    }

    @Override
    public void onStringACGTweakSelectionChanged(ACGStringTweak tweak, String value) {
        int position = objectAdapter.indexOf(tweak);
        // changeValue returns the tweak to keep; it goes in at the old tweak's position, which is
        // why indexOf runs first.
        ACGStringTweak result = tweak.changeValue(value);
        acgTweakManager.updateTweak(result);
        objectAdapter.replace(position, result);
    }

    @Override
    public void onListACGTweakSelectionChanged(ACGListTweak tweak, String value) {
        int position = objectAdapter.indexOf(tweak);
        ACGListTweak result = tweak.changeValue(value);
        acgTweakManager.updateTweak(result);
        objectAdapter.replace(position, result);
    }

    @Override
    public void onResetClicked() {
        // On the top list (null section) every plain and ACG value is cleared; the shown rows are
        // section and action rows, so nothing is rebuilt.
        if (section != null) {
            if (isACGSection(section)) {
                // Clears all ACG tweaks, not only those in this section, then rebuilds this
                // section's rows.
                acgTweakManager.clearAllTweaks();
                objectAdapter.setData(getACGTweaksForSection(section));
            } else {
                // Observable.from with no scheduler emits at subscribe time, so the section's
                // features are collected into one list, cleared, and the list rebuilt before this
                // method returns.
                Observable.from(tweakManager.getAllTweakFeatures())
                        .filter(new Func1<TweakFeature, Boolean>() {
                            @Override
                            public Boolean call(TweakFeature feature) {
                                return feature.getSectionName().equals(section);
                            }
                        })
                        .toList()
                        .subscribe(new Action1<List<TweakFeature>>() {
                            @Override
                            public void call(List<TweakFeature> filteredFeatures) {
                                tweakManager.clearFeatureTweakValues(filteredFeatures);
                                objectAdapter.setData(getTweaksForSection(section));
                            }
                        });

            }
        } else {
            tweakManager.clearFeatureTweakValues();
            acgTweakManager.clearAllTweaks();
        }
    }

    @Override
    public boolean isInitialized() {
        return tweakManager.isInitialized();
    }

    /**
     * ClassPresenterSelector looks up the row's class and then its superclasses, so a subtype
     * without its own entry uses its nearest registered ancestor's cell. List tweaks reuse the
     * string tweak cell.
     */
    private PresenterSelector getPresenter() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(TweakFeature.class, new TweakCheckboxCell());
        presenterSelector.addClassPresenter(ACGBooleanTweak.class, new ACGBooleanTweakCell());
        presenterSelector.addClassPresenter(ACGStringTweak.class, new ACGStringTweakCell());
        presenterSelector.addClassPresenter(ACGListTweak.class, new ACGStringTweakCell());
        presenterSelector.addClassPresenter(TweakSection.class, new TweakSectionCell());
        presenterSelector.addClassPresenter(TweakCategory.class, new TweakCategoryCell());
        presenterSelector.addClassPresenter(TweakListSelector.class, new TweakSelectorCell());
        presenterSelector.addClassPresenter(TweakActionSelector.class, new TweakActionCell());
        return presenterSelector;
    }

    /**
     * Returns null when no handler accepts the id; callers skip the click in that case.
     */
    private TweakHandler getHandler(int featureId) {
        for (TweakHandler tweakHandler : tweakHandlers) {
            if (tweakHandler.isCanHandleTweak(featureId)) {
                return tweakHandler;
            }
        }
        return null;
    }

    /**
     * Switching to the main section first makes onLoad and isCanNavigateBack see the top list.
     * Action rows and the title need the view for text, so without a view only the section rows
     * are added.
     */
    private void loadSections() {
        section = MAIN_SECTION;
        objectAdapter.clear();
        for (String sectionsName : sections) {
            objectAdapter.add(new TweakSection(sectionsName));
        }
        if (getView() != null) {
            // Each action row uses the same string resource both as its feature id and as its
            // label, so handlers recognise an action by that resource id.
            objectAdapter.add(new TweakActionSelector(R.string.reset_onboarding, getView().getString(R.string.reset_onboarding), "", ""));
            objectAdapter.add(new TweakActionSelector(R.string.configure_deferred_deeplink, getView().getString(R.string.configure_deferred_deeplink), "", ""));
            objectAdapter.add(new TweakActionSelector(R.string.copy_tid, getView().getString(R.string.copy_tid), "", ""));
            objectAdapter.add(new TweakActionSelector(R.string.debug_proxy, getView().getString(R.string.debug_proxy), "", ""));
            objectAdapter.add(new TweakActionSelector(R.string.nid_invalidate_access_token, getView().getString(R.string.nid_invalidate_access_token), "", ""));
            objectAdapter.add(new TweakActionSelector(R.string.nid_invalidate_refresh_token, getView().getString(R.string.nid_invalidate_refresh_token), "", ""));
            objectAdapter.add(new TweakActionSelector(R.string.mytravel_reset_first_time_user, getView().getString(R.string.mytravel_reset_first_time_user), "", ""));
            objectAdapter.add(new TweakActionSelector(R.string.flights_dbook_warp_zone, getView().getString(R.string.flights_dbook_warp_zone), "", ""));
            getView().setTitle("Tweaks");
        }
    }

    /**
     * Reads the field section, not an argument. Features are grouped by category name, the
     * categories are sorted by TreeSet in natural string order, and each group is sorted by
     * TweakFeature's natural order. For categories "B", "" and "A" the rows come out as the ""
     * group with no header, then header "A" with its features, then header "B" with its features.
     */
    private List<Object> getTweaks() {
        ImmutableListMultimap<String, TweakFeature> index = Multimaps.index(
                Iterables.filter(tweakManager.getAllTweakFeatures(), new Predicate<TweakFeature>() {
                    @Override
                    public boolean apply(TweakFeature tweakFeature) {
                        return tweakFeature.getSectionName().equals(section);
                    }
                }),

                new Function<TweakFeature, String>() {

                    @Override
                    public String apply(TweakFeature feature) {
                        return feature.getCategoryName();
                    }
                });

        SortedSet<String> sortedCategories = new TreeSet<>(index.keySet());
        List<Object> results = new ArrayList<>();

        for (String category : sortedCategories) {

            if (!category.isEmpty()) {
                results.add(new TweakCategory(category));
            }

            List<TweakFeature> features = Lists.newArrayList(index.get(category));
            Collections.sort(features);

            for (TweakFeature feature : features) {
                // Baked-in is recomputed on every build from hadClick, so a rebuilt list keeps
                // marks on features changed earlier.
                feature.setBakedIn(hadClick.contains(feature));
                results.add(feature);
            }
        }

        return results;
    }

    /**
     * Sections whose names start with the ACG prefix list ACG tweaks; every caller in this class
     * passes the field section, which getTweaks reads directly.
     */
    private List<Object> getTweaksForSection(String section) {
        if (isACGSection(section)) {
            return getACGTweaksForSection(section);
        } else {
            return getTweaks();
        }
    }

    /**
     * Groups the tweaks by category resource id, so headers are ordered by numeric id rather than
     * by name. A tweak without a descriptor passes the section filter, so it appears in every ACG
     * section under the no-category header. The view turns the resource ids into text.
     */
    private List<Object> getACGTweaksForSection(String section) {
        ImmutableListMultimap<Integer, ACGTweak<?>> index = Multimaps.index(
                Iterables.filter(acgTweakManager.getAllTweaks(), new Predicate<ACGTweak<?>>() {
                    @Override
                    public boolean apply(ACGTweak<?> tweak) {
                        ACGTweakDescriptor descriptor = tweak.getDescriptor();
                        return descriptor == null || getView().getString(descriptor.getSectionId())
                                .equals(FeatureActivityPresenterImpl.this.section);
                    }
                }),

                new Function<ACGTweak<?>, Integer>() {

                    @Override
                    public Integer apply(ACGTweak<?> tweak) {
                        ACGTweakDescriptor descriptor = tweak.getDescriptor();
                        if (descriptor == null) {
                            return R.string.tweak_category_no_category;
                        }

                        return descriptor.getCategoryId();
                    }
                });

        SortedSet<Integer> sortedCategories = new TreeSet<>(index.keySet());
        List<Object> results = new ArrayList<>();

        for (Integer category : sortedCategories) {
            // The Integer key is unboxed and compared by value with the invisible marker id, and
            // the whole category is dropped.
            if (category == R.integer.tweak_invisible) {
                // Hide invisible tweaks
                continue;
            }
            String categoryName = getView().getString(category);
            // A category whose resource text is empty gets no header, but its tweaks are still
            // listed.
            if (!categoryName.isEmpty()) {
                results.add(new TweakCategory(categoryName));
            }

            List<ACGTweak<?>> tweaks = Lists.newArrayList(index.get(category));
            // Tweaks within a category are ordered by feature name ignoring case, so "alpha" comes
            // before "Beta".
            Collections.sort(tweaks, new Comparator<ACGTweak>() {
                @Override
                public int compare(ACGTweak tweak1, ACGTweak tweak2) {
                    return tweak1.getFeatureName().compareToIgnoreCase(tweak2.getFeatureName());
                }
            });

            for (ACGTweak tweak : tweaks) {
                results.add(tweak);
            }
        }

        return results;
    }

    /**
     * Needs a non-null section and an attached view, since the prefix comes from a string
     * resource.
     */
    private Boolean isACGSection(String section) {
        return section.startsWith(getView().getString(R.string.tweak_section_prefix_acg));
    }
}
