/*
 * Builds the screen where a widget's flight search is set up, showing a two-column list of config
 * rows, headers, recent searches, results, progress and error cells. A Dagger component built from
 * the widget id injects a presenter in onCreate. onCreateView wires the list, toolbar and
 * listeners, then hands the fragment to the presenter, which sends list content and the title back
 * through onUpdate and setTitle. Taps on cell children and rows go to presenter methods, and the
 * presenter asks this fragment to open autosuggest or calendar screens, whose results return
 * through the listener callbacks. Save is forwarded to the host's WidgetFragmentCallback.
 */
package net.brasaro.go.fragment.widget;

import android.content.Context;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.go.R;
import net.brasaro.go.activity.widget.WidgetConfiguratorActivity;
import net.brasaro.go.common.datepicker.SelectionMode;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.dagger.AppBaseComponent;
import net.brasaro.go.listcell.RecentSearchItemCell;
import net.brasaro.go.module.widget.WidgetConfiguratorFragmentModule;
import net.brasaro.go.platform.flights.enums.AutoSuggestType;
import net.brasaro.go.platform.flights.enums.DateSelectorType;
import net.brasaro.go.platform.flights.fragment.callback.AutoSuggestFragmentListener;
import net.brasaro.go.platform.flights.fragment.callback.CalendarPopper;
import net.brasaro.go.platform.flights.fragment.search.AutoSuggestFragment;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.parameter.CalendarOptions;
import net.brasaro.go.platform.flights.parameter.SearchConfig;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult;
import net.brasaro.go.platform.recentsearch.GoFlightSearch;
import net.brasaro.go.presenter.widget.WidgetConfiguratorPresenter;
import net.brasaro.go.widget.WidgetConfiguration;
import net.brasaro.go.widget.WidgetFragmentCallback;
import net.brasaro.go.widget.listcell.WidgetConfigCell;
import net.brasaro.go.widget.listcell.WidgetDividerCell;
import net.brasaro.go.widget.listcell.WidgetErrorCell;
import net.brasaro.go.widget.listcell.WidgetHeaderCell;
import net.brasaro.go.widget.listcell.WidgetItemCell;
import net.brasaro.go.widget.listcell.WidgetProgressCell;
import net.brasaro.go.widget.listcell.WidgetShowMoreCell;
import net.brasaro.go.widget.pojo.WidgetConfigModel;
import net.brasaro.go.widget.pojo.WidgetDividerModel;
import net.brasaro.go.widget.pojo.WidgetErrorModel;
import net.brasaro.go.widget.pojo.WidgetHeaderModel;
import net.brasaro.go.widget.pojo.WidgetProgressHolder;
import net.brasaro.go.widget.pojo.WidgetShowMoreHolder;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;
import net.brasaro.utilities.UiUtil;

/**
 * Serves as the view for WidgetConfiguratorPresenter and as the listener that autosuggest and
 * calendar screens report back to.
 */
public class WidgetConfiguratorFragment extends GoFragmentBase implements BackAndUpNavigator, AutoSuggestFragmentListener, CalendarPopper {

    /**
     * View references looked up in onCreateView; they only point at live views between
     * onCreateView and onDestroyView.
     */
    Toolbar toolbar;
    TextView title;
    RecyclerView recyclerView;
    CoordinatorLayout snackHolder;

    @Inject
    WidgetConfiguratorPresenter presenter;
    @Inject
    FragmentFactory fragmentFactory;

    /**
     * Backing list for the adapter; onUpdate replaces its content, and the span lookup reads it to
     * choose each row's width.
     */
    GoArrayObjectAdapter adapterItems;
    RecyclerViewAdapter adapter;
    /**
     * Host listener fetched in onAttach; it may be null, so onSavePressed checks it before use.
     */
    WidgetFragmentCallback widgetFragmentCallback;
    /**
     * The origin-error snackbar now on screen, or null; it also acts as the flag that keeps at
     * most one shown.
     */
    Snackbar snackBar;

    /**
     * The widget id goes into the arguments because createViewScopedComponent reads it from there;
     * a fragment created without these arguments fails when its component is built.
     */
    public static WidgetConfiguratorFragment newInstance(int widgetId) {
        WidgetConfiguratorFragment fragment = new WidgetConfiguratorFragment();
        Bundle args = new Bundle();
        args.putInt("bundle_key_widget_id", widgetId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection happens here, before onCreateView, so presenter and fragmentFactory are set by the
     * time the view is wired up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WidgetConfiguratorFragmentComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        widgetFragmentCallback = getFragmentListener(context, WidgetFragmentCallback.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_widget_configurator, container, false);

        toolbar = (Toolbar) view.findViewById(com.kahuna.sdk.R.id.toolbar);
        title = (TextView) view.findViewById(com.tianxun.android.zh.R.id.toolbar_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        snackHolder = (CoordinatorLayout) view.findViewById(R.id.snack_holder);
        // Adapter and data list are rebuilt on each view creation; the presenter refills them
        // through onUpdate after takeView.
        adapterItems = new GoArrayObjectAdapter();
        adapter = new RecyclerViewAdapter(adapterItems, getPresenter());
        adapter.setOnCellChildClickListener(onCellChildClickListener);
        adapter.setOnItemClickedListener(onItemClickedListener);
        // Two columns: the lookup below puts recent searches side by side in pairs, while other
        // rows take the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        // Recent searches take one column each; every other row spans the full width
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the end of the data fall back to full width instead of reading
                // past the list. With items [header, search, search, divider], positions 1 and 2
                // get span 1 and share a row, while 0 and 3 get span 2.
                if (position < adapterItems.size()) {
                    if (adapterItems.get(position) instanceof GoFlightSearch) {
                        return 1;
                    }
                    return 2;
                }
                return 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The save item's title is replaced with a localized string; the null check covers a menu
        // without menu_save.
        toolbar.inflateMenu(R.menu.menu_widget);
        MenuItem saveButton = toolbar.getMenu().findItem(R.id.menu_save);
        if(saveButton != null) {
            saveButton.setTitle(localizationManager.getLocalizedString(R.string.widget_savebuttoncaps));
        }
        // The clicked item is not inspected, so any menu item triggers save.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                presenter.onSaveWidget();
                return true;
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_close_light);
        // Registered last, after views, adapter and listeners exist, since the presenter may call
        // onUpdate or setTitle right away.
        presenter.takeView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with takeView so the presenter stops calling into a fragment whose views are
        // gone.
        presenter.dropView(this);
    }

    /**
     * Screen name for analytics, read from a string resource; this needs an attached context.
     */
    @Override
    public String getName() {
        return getContext().getString(R.string.analytics_name_screen_widget_configurator);
    }

    /**
     * Base entries are added first, then the presenter adds its own to the same map.
     */
    @Override
    public void fillContext(Map<String, Object> context) {
        super.fillContext(context);
        presenter.fillContext(context);
    }

    /**
     * Builds the component from the app and activity components plus a module holding the widget
     * id from the arguments; onCreate casts the result back to WidgetConfiguratorFragmentComponent
     * to inject.
     */
    @Override
    protected WidgetConfiguratorFragmentComponent createViewScopedComponent(CoreComponent parentComponent, ActivityComponentBase activityComponent) {
        return DaggerWidgetConfiguratorFragment_WidgetConfiguratorFragmentComponent.builder()
                .appBaseComponent((AppBaseComponent) parentComponent)
                .widgetConfiguratorActivityComponent((WidgetConfiguratorActivity.WidgetConfiguratorActivityComponent) activityComponent)
                .widgetConfiguratorFragmentModule(new WidgetConfiguratorFragmentModule(getArguments().getInt("bundle_key_widget_id")))
                .build();
    }

    /**
     * Hands back handling to the activity and returns false; up navigation takes the same path.
     */
    @Override
    public boolean onBackNavigation() {
        getActivity().onBackPressed();
        return false;
    }

    @Override
    public boolean onUpNavigation() {
        return onBackNavigation();
    }

    @Override
    public void onCalendarSearchConfigChanged(SearchConfig newConfig, boolean showResultForType) {
        presenter.onSearchConfigUpdated(newConfig, showResultForType);
    }

    @Override
    public void onCalendarCancelled() {
        presenter.onCalendarCancelled();
    }

    @Override
    public void onAutosuggestSelected(AutoSuggestFragmentResult autoSuggestFragmentResult) {
        // Goes back first through the activity, then passes the chosen config on, reusing the
        // presenter's current direct-only flag as the second argument.
        onUpNavigation();
        presenter.onSearchConfigUpdated(autoSuggestFragmentResult.getConfig(), presenter.isDirect());
    }

    @Override
    public void onAutosuggestUpNavigationPressed() {
        onUpNavigation();
    }

    /**
     * Replaces the whole list; when animated is true, it also jumps to the top so the new content
     * is seen from its start.
     */
    public void onUpdate(ArrayList<Object> pList, boolean animated) {
        adapterItems.setData(pList);
        if (animated) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void onOpenOriginPlaceAutosuggest(SearchConfig config) {
        Fragment autosuggestFragment = createAutosuggestFragment(config, AutoSuggestType.ORIGIN_CHOOSER);
        openFragment(autosuggestFragment, "AutoSuggestFragment");
    }

    public void onOpenDestinationPlaceAutosuggest(SearchConfig config) {
        Fragment autosuggestFragment = createAutosuggestFragment(config, AutoSuggestType.DESTINATION_CHOOSER);
        openFragment(autosuggestFragment, "AutoSuggestFragment");
    }

    public void onOpenDepartureDateCalendar(SearchConfig config, Date initDate, boolean justDirect) {
        Fragment calendarFragment = createCalendarFragment(config, initDate, DateSelectorType.OUTBOUND, justDirect);
        openFragment(calendarFragment, "CalendarFragment");
    }

    public void onOpenReturnDateCalendar(SearchConfig config, Date initDate, boolean justDirect) {
        Fragment calendarFragment = createCalendarFragment(config, initDate, DateSelectorType.INBOUND, justDirect);
        openFragment(calendarFragment, "CalendarFragment");
    }

    public void onSavePressed(WidgetConfiguration widgetConfiguration) {
        if (widgetFragmentCallback != null) {
            widgetFragmentCallback.onSavePressed(widgetConfiguration);
        }
    }

    public void showOriginError() {
        // Does nothing while a snackbar is already shown, so repeated calls don't stack messages;
        // being indefinite, it stays until dismissed.
        if (snackBar == null) {
            snackBar = Snackbar.make(snackHolder, localizationManager.getLocalizedString(R.string.widget_error_invalidorigin), Snackbar.LENGTH_INDEFINITE);
            snackBar.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Clearing the field on detach, whether hideOriginError or something else
                    // dismissed it, lets the next showOriginError create a fresh one.
                    snackBar = null;
                }
            });
            snackBar.show();
        }
    }

    /**
     * Has no effect when no snackbar is shown; the field itself is cleared later by the detach
     * listener, not here.
     */
    public void hideOriginError() {
        if (snackBar != null) {
            snackBar.dismiss();
        }
    }

    /**
     * On tablets the calendar fragment must be a DialogFragment for the cast to hold; it is shown
     * through the child fragment manager, and no target fragment is set in that branch.
     */
    private void openFragment(Fragment fragment, String tag) {
        // On tablets the calendar is shown as a dialog instead of a full-screen fragment
        if (tag.equals("CalendarFragment") && UiUtil.isTabletLayout(getActivity())) {
            ((DialogFragment) fragment).show(getChildFragmentManager(), tag);
        } else {
            // The target fragment lets the opened screen reach this fragment as its listener.
            fragment.setTargetFragment(this, 0);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Added over the secondaryContent container rather than replacing it, and put on the
            // back stack so back navigation pops it and returns here.
            ft.add(R.id.secondaryContent, fragment, tag);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Maps each model class to the cell that renders it; the selector picks a cell by the item's
     * class, so a new row type needs an entry here.
     */
    private ClassPresenterSelector getPresenter() {
        final ClassPresenterSelector selector = new ClassPresenterSelector();
        selector.addClassPresenter(WidgetConfigModel.class, new WidgetConfigCell());
        selector.addClassPresenter(WidgetHeaderModel.class, new WidgetHeaderCell());
        selector.addClassPresenter(GoFlightSearch.class, new RecentSearchItemCell());
        selector.addClassPresenter(WidgetShowMoreHolder.class, new WidgetShowMoreCell());
        selector.addClassPresenter(WidgetViewModel.class, new WidgetItemCell());
        selector.addClassPresenter(WidgetDividerModel.class, new WidgetDividerCell());
        selector.addClassPresenter(WidgetProgressHolder.class, new WidgetProgressCell());
        selector.addClassPresenter(WidgetErrorModel.class, new WidgetErrorCell());
        return selector;
    }

    /**
     * Converts the config to its contract form and builds calendar options for the given leg,
     * OUTBOUND or INBOUND, with any date selectable and the direct-only flag passed through.
     */
    private Fragment createCalendarFragment(SearchConfig config, Date initDate, DateSelectorType dateSelectorType, boolean justDirect) {
        return fragmentFactory.createFlightsCalendar(CalendarOptions.createBuilder(SearchConfigContractConverter.INSTANCE.toContract(config))
                .setDatePosition(dateSelectorType)
                .setIsDirectOnly(justDirect)
                .setInitDate(initDate)
                .setSelectionMode(SelectionMode.ANY_DATE)
                .build());
    }

    private Fragment createAutosuggestFragment(SearchConfig config, AutoSuggestType type) {
        // The local AutoSuggestType is mapped to the contract enum by ordinal, so both enums must
        // declare their constants in the same order; the params are set to one-shot.
        return AutoSuggestFragment.newInstance(new AutoSuggestParams.Builder(SearchConfigContractConverter.INSTANCE.toContract(config), net.brasaro.autosuggestcontract.AutoSuggestType.values()[type.ordinal()])
                .setIsOneShot(true)
                .build());
    }

    /**
     * Dispatches on the clicked child view's id. The data type depends on the cell: Boolean for
     * the return, direct and show-more toggles, and WidgetViewModel for the remove button. Ids not
     * listed are ignored.
     */
    ChildClickPresenter.OnCellChildClickListener onCellChildClickListener = new ChildClickPresenter.OnCellChildClickListener() {
        @Override
        public void onViewClicked(View view, Object data) {
            if (view.getId() == R.id.returnSwitch) {
                presenter.onRetourChanged((Boolean) data);
            } else if (view.getId() == R.id.direct_switch) {
                presenter.onDirectChanged((Boolean) data);
            } else if (view.getId() == com.tianxun.android.zh.R.id.fromText) {
                presenter.onOriginPlaceClicked();
            } else if (view.getId() == com.tianxun.android.zh.R.id.toText) {
                presenter.onDestinationPlaceClicked();
            } else if (view.getId() == R.id.departureText) {
                presenter.onDepartureDateClicked();
            } else if (view.getId() == R.id.returnText) {
                presenter.onReturnDateClicked();
            } else if (view.getId() == R.id.widget_show_more) {
                presenter.onShowMoreClick((Boolean) data);
            } else if (view.getId() == R.id.widget_reset) {
                presenter.onResetClick();
            } else if (view.getId() == R.id.widget_remove_button) {
                // Passes only the result's id so the presenter can filter that result out.
                presenter.onResultFilteredOut(((WidgetViewModel) data).getId());
            } else if (view.getId() == R.id.widget_error_button) {
                presenter.onRetryClicked();
            }
        }
    };

    /**
     * Only recent-search rows respond to a whole-row tap; clicks on other item types do nothing.
     */
    RecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new RecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, Object item, int position) {
            if (item instanceof GoFlightSearch) {
                presenter.onRecentSearchSelected((GoFlightSearch) item);
            }
        }
    };

    /**
     * Dagger component for this fragment; the cast in onCreate relies on createViewScopedComponent
     * returning this type.
     */
    interface WidgetConfiguratorFragmentComponent extends FragmentComponent<WidgetConfiguratorFragment> {
    }
}
