/*
 * Shows the explore home screen, a search bar above a vertical list whose cells are rendered by
 * the presenter's list presenter, and turns user input into presenter calls. In onCreate,
 * injection fills the presenter and shieldsUp fields before takeView binds this fragment, and
 * onDestroy undoes that with dropView. initLayout builds the list adapter, after which
 * visualizeData appends items to it. Clicks on rows and on views inside cells are routed to
 * presenter methods by model type. Back and up navigation goes to the host activity's
 * BackAndUpNavigator, and autosuggest results return through the AutoSuggestFragmentListener
 * callbacks.
 */
package net.brasaro.app.presentation.explorehome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.brasaro.app.domain.explorehome.model.ExploreHomeWidgetBasicItemModel;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen;
import net.brasaro.app.entity.explore.ExploreShortCut;
import net.brasaro.app.presentation.android.dialog.alert.AlertDialogFragment;
import net.brasaro.app.presentation.explorehome.presenter.ExploreHomePresenter;
import net.brasaro.shell.navigation.globalnav.activity.FragmentTargetHelper;
import net.brasaro.go.R;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator;
import net.brasaro.go.core.fragment.callback.EmptyBackAndUpNavigator;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.ui.view.GoEditText;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.fragment.callback.AutoSuggestFragmentListener;
import net.brasaro.go.platform.flights.fragment.search.AutoSuggestFragment;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestNearbyModel;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestRecentsModel;
import net.brasaro.go.platform.flights.listcell.model.AutoSuggestResultModel;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.presenter.search.model.AutoSuggestFragmentResult;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.util.DrawableUtil;
import net.brasaro.utilities.UiUtil;

public class ExploreHomeFragment extends GoFragmentBase implements ShieldsUpScreen, BackAndUpNavigator, AutoSuggestFragmentListener {

    /**
     * Package-private so the members injector in this package can assign it; null until onCreate
     * runs injection.
     */
    ExploreHomePresenter presenter;

    /**
     * Injected with the presenter; on each resume it gets this screen and its context.
     */
    ShieldsUp shieldsUp;

    /**
     * Backing list for the RecyclerView, created in initListOfItems; null until initLayout runs
     * with a view present.
     */
    private GoArrayObjectAdapter adapterItems;

    /**
     * Row clicks go to the presenter by model type: a recent row passes the model itself, an
     * autosuggest result passes its place, a nearby row passes its nearby place; any other type is
     * ignored without logging.
     */
    private final RecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new RecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(View view, Object object, int position) {
            if (object instanceof AutoSuggestRecentsModel) {
                presenter.onRecentPlaceSelected(((AutoSuggestRecentsModel) object));
            } else if (object instanceof AutoSuggestResultModel) {
                AutoSuggestResultModel autoSuggestResultModel = (AutoSuggestResultModel) object;
                presenter.onAutoSuggestPlaceSelected(autoSuggestResultModel.getPlace());
            } else if (object instanceof AutoSuggestNearbyModel) {
                AutoSuggestNearbyModel autoSuggestNearbyModel = (AutoSuggestNearbyModel) object;
                presenter.onNearbyPlaceSelected(autoSuggestNearbyModel.getNearbyPlace());
            }
        }
    };

    /**
     * Clicks on a view inside a cell: date presets and shortcut items go to the presenter, and
     * anything else is only logged as an error.
     */
    private final ChildClickPresenter.OnCellChildClickListener childClickListener = new ChildClickPresenter.OnCellChildClickListener() {
        @Override
        public void onViewClicked(View view, Object object) {
            if (object instanceof ExploreHomeWidgetBasicItemModel) {
                presenter.onDatePresetSelected(((ExploreHomeWidgetBasicItemModel) object));
            } else if (object instanceof ExploreShortCut) {
                presenter.onDynamicGroupItemClicked((ExploreShortCut) object);
            } else {
                Log.e(getClass().getSimpleName(), "Click with unknown data of type " + object.getClass().getSimpleName() + ": " + object);
            }
        }

    };

    public static ExploreHomeFragment newInstance() {

        return new ExploreHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ExploreHomeFragmentComponent) getViewScopedComponent()).inject(this);
        // The injection on the line above fills presenter, so it must come first; the binding
        // lasts across view recreation until dropView in onDestroy.
        presenter.takeView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_explore_home_v2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        // The host must be a GoActivityBase for the cast below; with no activity, neither padding
        // nor icon is set, but the presenter is still told the view exists.
        if (activity != null) {
            setFullBleedPadding(((GoActivityBase)activity).isFullBleed(), view);
            addSearchBarIcon(activity.getApplicationContext(), view);
        }
        presenter.onViewCreated();
    }

    /**
     * Only the top edge is padded, by the system bar size, e.g. a bar size of 24 gives relative
     * padding (0, 24, 0, 0); otherwise padding stays as inflated.
     */
    private void setFullBleedPadding(boolean fullBleed, View view) {
        if (fullBleed) {
            view.findViewById(R.id.explore_home).setPaddingRelative(0, UiUtil.getSystemBarSize(getContext()), 0, 0);
        }
    }

    /**
     * Puts the search vector icon at the start of the search bar using the toolbar_content_start
     * dimension; skipped when there is no context.
     */
    private void addSearchBarIcon(Context context, View view) {
        if (context != null) {
            DrawableUtil.setVectorDrawableStart(context, (GoEditText)view.findViewById(R.id.explore_home_search_bar), R.drawable.ic_autosuggest_search_24dp, R.dimen.toolbar_content_start);
        }
    }

    /**
     * On each resume, reports a deeplink checkpoint for the presenter, then hands this screen to
     * shieldsUp.
     */
    @Override
    public void onResumeVirtual() {
        super.onResumeVirtual();
        sendDeeplinkCheckPoint(presenter);
        shieldsUp.showShieldsUp(this, getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView(this);
    }

    /**
     * Taps on the bar go to the presenter; no text listener is set, so typing here is not
     * observed.
     */
    private void initSearchBar(View view) {
        GoEditText searchBar = (GoEditText) view.findViewById(R.id.explore_home_search_bar);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSearchBarClicked();
            }
        });
    }

    /**
     * Builds a fresh adapter and backing list on each call, so calling initLayout again leaves the
     * list empty until visualizeData runs.
     */
    private void initListOfItems(View view) {
        adapterItems = new GoArrayObjectAdapter();
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(adapterItems, presenter.getListPresenter());
        recyclerViewAdapter.setOnCellChildClickListener(childClickListener);
        recyclerViewAdapter.setOnItemClickedListener(onItemClickedListener);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.explore_home_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    public String getName() {
        return getString(R.string.analytics_name_explore_home);
    }

    /**
     * Does nothing before onCreateView or after the view is destroyed, since getView() is then
     * null.
     */
    public void initLayout() {
        View rootView = getView();
        if (rootView != null) {
            initSearchBar(rootView);
            initListOfItems(rootView);
            initAccessibilityDescription(rootView);
        }
    }

    /**
     * Only a SkyException of type NETWORK shows the retry/cancel dialog; any other error shows
     * nothing.
     */
    public void showError(Throwable error) {
        if (error instanceof SkyException && ((SkyException) error).getErrorType() == SkyErrorType.NETWORK) {
            AlertDialogFragment
                    .Companion
                    .newInstance("explore_home_data_error_dialog_tag")
                    .title().keyId(R.string.common_error_nonetworkdialogtitle)
                    .message().keyId(R.string.common_error_nonetworkdialogmessage)
                    .positiveButton().keyId(R.string.common_error_dialogretrycaps)
                    .negativeButton().keyId(R.string.common_cancelcaps)
                    .analyticsEvent().id(R.string.analytics_name_no_network_dialog)
                    .show(getChildFragmentManager());
        }
    }

    /**
     * Appends after the last item, so each call adds to what is shown; e.g. with 4 items present,
     * a list of 3 lands at positions 4 to 6. initLayout must have created the adapter first.
     */
    public void visualizeData(List<?> items) {
        adapterItems.addAll(adapterItems.size(), items);
    }

    private void initAccessibilityDescription(View rootView) {
        rootView.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_autosuggest_select_destination));
    }

    /**
     * The core component must also be a FlightsPlatformComponent or the cast fails; onCreate
     * injects from the component built here.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected ExploreHomeFragmentComponent createViewScopedComponent(CoreComponent coreComponent,
            ActivityComponentBase activityComponent) {
        return DaggerExploreHomeFragment_ExploreHomeFragmentComponent
                .builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .build();
    }

    /**
     * Both autosuggest callbacks are forwarded unchanged to the presenter.
     */
    @Override
    public void onAutosuggestSelected(AutoSuggestFragmentResult result) {
        presenter.onAutosuggestSelected(result);
    }

    @Override
    public void onAutosuggestUpNavigationPressed() {
        presenter.onAutosuggestUpNavigationPressed();
    }

    /**
     * Opens the autosuggest screen, passing this fragment, which implements
     * AutoSuggestFragmentListener, as its target.
     */
    public void launchAutoSuggest(AutoSuggestParams params) {
        FragmentTargetHelper.attachTargetFragment(getActivity(), AutoSuggestFragment.newInstance(params), this, 20);
    }

    /**
     * The boolean the navigator returns is dropped here.
     */
    @Override
    public void navigateUp() {
        getBackAndUpNavigator().onUpNavigation();
    }

    @Override
    public boolean onBackNavigation() {
        return getBackAndUpNavigator().onBackNavigation();
    }

    @Override
    public boolean onUpNavigation() {
        return getBackAndUpNavigator().onUpNavigation();
    }

    /**
     * True only while attached and before state is saved; committing fragment changes after state
     * is saved throws IllegalStateException, which this check lets callers avoid.
     */
    public boolean canAddOrDismissViews() {
        return getContext() != null && !isStateSaved();
    }

    /**
     * With no activity or no listener found, it returns a new EmptyBackAndUpNavigator, so the
     * three navigation methods never get null.
     */
    private BackAndUpNavigator getBackAndUpNavigator() {
        BackAndUpNavigator backAndUpNavigator;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            backAndUpNavigator = null;
        } else {
            backAndUpNavigator = getFragmentListener(activity, BackAndUpNavigator.class);
        }
        return backAndUpNavigator != null ? backAndUpNavigator : new EmptyBackAndUpNavigator();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        presenter.onHiddenChanged(hidden);
    }

    @Override
    public int getDefaultTabId() {
        return 1;
    }

    /**
     * Fixed id that identifies this screen to shieldsUp.
     */
    @Override
    public String getShieldsUpId() {
        return "Explore:Apps:Home";
    }

    /**
     * Component type for this fragment; createViewScopedComponent builds it, and onCreate casts
     * getViewScopedComponent() back to it to inject.
     */
    interface ExploreHomeFragmentComponent extends FragmentComponent<ExploreHomeFragment> {
    }

}
