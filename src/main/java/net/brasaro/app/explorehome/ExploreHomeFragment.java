/*
 * Shows the explore home screen as a vertical RecyclerView of cards and sends every user action
 * and lifecycle event to an injected ExploreHomePresenter. onCreate injects the presenter and
 * attaches this fragment to it. onViewCreated applies status-bar padding and asks the presenter to
 * load, and onDestroy detaches it again. refreshContent builds the adapter that updateItems later
 * appends to, so it must run first. Back and up navigation go to a FeatureFlags host looked up
 * from the activity, with DisabledFlags as the fallback.
 */
package net.brasaro.app.explorehome;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brasaro.app.explore.inspiration.ExploreShortCut;
import net.brasaro.app.explore.inspiration.ExploreSingleton;
import net.brasaro.app.explorehome.presenter.ExploreHomePresenter;
import net.brasaro.backpack.navbar.BpkNavBar;
import net.brasaro.explorelegacy.R;
import net.brasaro.explorelegacy.di.ExploreLegacyDependencies;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.go.autosuggest.PlaceSelection2;
import net.brasaro.go.flags.DisabledFlags;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.platform.flights.parameter.AutoSuggestParams;
import net.brasaro.go.platform.flights.presenter.search.result.AutoSuggestFragmentResult;
import net.brasaro.go.model.placeholder.NearbyItem;
import net.brasaro.go.model.placeholder.RecentItem;
import net.brasaro.go.passengerdialog.callbacks.PassengerDialogListener;
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.callbacks.Listener;
import net.brasaro.shell.callbacks.Marker;
import net.brasaro.shell.di.flags.FeatureFlags;
import net.brasaro.shell.navigation.di.NavigationTarget;
import net.brasaro.shell.navigation.globalnav.activity.FragmentTargetHelper;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.dialog.MessageDialogFragment;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.analytics.fragment.GoActivityBase;

/**
 * The overridden callbacks for cancel, back, up and search-parameter changes only forward to the
 * presenter or to getNavigator().
 */
public class ExploreHomeFragment extends BaseFragment implements PassengerDialogListener, FeatureFlags, NavigationTarget {

    /**
     * onCreate casts getComponent() to this type and calls accept(this) before touching presenter,
     * which only injection assigns.
     */
    public interface ExploreHomeFragmentComponent extends Listener<ExploreHomeFragment> {
    }

    /**
     * Handles taps on whole rows. An ExploreSingleton opens autosuggest, a RecentItem or
     * NearbyItem goes to its own presenter method, and a PlaceSelection2 is unwrapped to its
     * place. Any other type is ignored without logging.
     */
    private final ResultsAdapter.ItemClickListener itemClickListener = new ResultsAdapter.ItemClickListener() {
        @Override
        public void onItemClicked(View view, Object itemData, int cardPosition) {
            if (itemData instanceof ExploreSingleton) {
                presenter.openAutoSuggest();
            } else if (itemData instanceof RecentItem) {
                presenter.onSearchPlaceSelected((RecentItem) itemData);
            } else if (itemData instanceof PlaceSelection2) {
                presenter.onPlaceSelected(((PlaceSelection2) itemData).getPlace());
            } else if (itemData instanceof NearbyItem) {
                NearbyItem asNearbyItem = (NearbyItem) itemData;
                presenter.onNearbyPlaceSelected(asNearbyItem.getNearbyPlace());
            }
        }
    };

    /**
     * Handles clicks raised by the card presenters: ExploreSingleton opens autosuggest and
     * ExploreShortCut starts the funnel navigation, while any other item is only logged as an
     * error.
     */
    private final ClickablePresenter.OnItemClickListener clickListener = new ClickablePresenter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, Object item) {
            if (item instanceof ExploreSingleton) {
                presenter.openAutoSuggest();
            } else if ((item instanceof ExploreShortCut)) {
                presenter.navigateToFunnelData((ExploreShortCut)item);
            } else {
                Log.e(getClass().getSimpleName(), "Click with unknown data of type " + item.getClass().getSimpleName() + ": " + item);
            }
        }
    };

    /**
     * Only setupRecyclerView assigns this, so it stays null until refreshContent has run with a
     * view present.
     */
    private GoArrayObjectAdapter adapter;
    /**
     * Never returns null: when there is no activity, or findHostOf finds no FeatureFlags host, a
     * new DisabledFlags takes the calls.
     */
    private FeatureFlags getNavigator() {
        FragmentActivity activity = getActivity();
        FeatureFlags container = activity == null ? null : findHostOf(activity, FeatureFlags.class);
        if (container == null) {
            container = new DisabledFlags();
        }
        return container;
    }
    /**
     * Package-private so the members injector can write it directly; null until onCreate's
     * injection runs.
     */
    ExploreHomePresenter presenter;

    private void setAccessibilityDescription(View view) {
        String text = getString(R.string.key_accessibility_autosuggest_select_destination);
        view.setContentDescription(text);
    }

    /**
     * Wraps a fresh adapter in a ResultsAdapter with the presenter's selector and both click
     * listeners, then shows it top to bottom. Calling this again replaces the adapter and drops
     * the items shown before.
     */
    private void setupRecyclerView(View v) {
        adapter = new GoArrayObjectAdapter();
        final ResultsAdapter resultsAdapter = new ResultsAdapter(adapter, presenter.createPresenterSelector());
        resultsAdapter.setPresenterClickListener(clickListener);
        resultsAdapter.setItemClickListener(itemClickListener);

        RecyclerView rv = (RecyclerView) v.findViewById(R.id.explore_home_content);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv.setAdapter(resultsAdapter);
    }

    private void setupNavBar(View view) {
        BpkNavBar navbar = ((BpkNavBar)view.findViewById(R.id.pageTitle));
        final String title = getString(R.string.key_bottombar_explore);
        navbar.setTitle(title);
    }

    public static ExploreHomeFragment newInstance() {
        return new ExploreHomeFragment();
    }

    /**
     * Only when the host reports system back as enabled does it set explore_home's top padding to
     * the status bar height, with start, end and bottom set to zero, replacing the layout's own
     * padding.
     */
    private void applyTopPadding(boolean isSystemBackEnabled, View layout) {
        if (isSystemBackEnabled) {
            int statusBarHeight = LayoutUtils.getStatusBarHeight(getContext());
            layout.findViewById(R.id.explore_home).setPaddingRelative(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void onCancelled() {
        presenter.onCancelled();
    }

    public void createDialogCallback() {
        getNavigator().onUpNavigation();
    }

    /**
     * Hands the presenter to consumeIntent only after the base class has resumed analytics.
     */
    @Override
    public void resumeAnalytics() {
        super.resumeAnalytics();

        consumeIntent(presenter);
    }

    @Override
    public String getName() {
        return getString(R.string.analytics_name_explore_home);
    }

    /**
     * True only while the fragment has a context and has not yet saved its state. After state is
     * saved, fragment transactions such as showing a dialog can throw, so this works as a guard
     * before such updates.
     */
    public boolean isSafeToUpdate() {
        Context context = getContext();
        return context != null && !isStateSaved();
    }

    /**
     * The app component must implement ExploreLegacyDependencies; any other component fails here
     * with ClassCastException.
     */
    @Override
    protected ExploreHomeFragmentComponent createComponent(AppComponent appComponent, Marker scope) {
        return ((ExploreLegacyDependencies) appComponent).getExploreHomeDependency();
    }

    /**
     * Does nothing once the view is gone. Otherwise it rebuilds the title, the list and the
     * accessibility text, which also empties the adapter that updateItems appends to.
     */
    public void refreshContent() {
        View view = getView();
        if(view != null) {
            setupNavBar(view);
            setupRecyclerView(view);
            setAccessibilityDescription(view);
        }
    }

    /**
     * Injection must come before attachView, because presenter is null until accept runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ExploreHomeFragmentComponent) getComponent()).accept(this);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explore_home_v2, container, false);
    }

    /**
     * The explore tab's id, which the main screen's navigator reads as the tab a link to this
     * screen selects (as the newer explore home's does).
     */
    @Override
    public int getLayoutResId() {
        return 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        presenter.onHiddenChanged(hidden);
    }

    /**
     * The activity is cast to GoActivityBase without a check, so any other host fails here. With
     * no activity the padding is skipped, but loading still starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FragmentActivity activity = getActivity();
        if (null != activity) {
            applyTopPadding( ((GoActivityBase)activity).isSystemBackEnabled(), view);
        }

        presenter.loadExploreHome();
    }

    /**
     * Adds AutoSuggestFragment through FragmentTargetHelper with this fragment as its target and
     * the fixed value 20.
     */
    public void openAutoSuggest(AutoSuggestParams params) {
        FragmentTargetHelper.attachTargetFragment(
                getActivity(),
                AutoSuggestFragment.newInstance(params),
                ExploreHomeFragment.this,
                20);
    }

    @Override
    public boolean onBackNavigation() {
        return getNavigator().onBackNavigation();
    }

    @Override
    public void onSearchParamsChanged(AutoSuggestFragmentResult autoSuggestFragmentResult) {
        presenter.onSearchParamsChanged(autoSuggestFragmentResult);
    }

    /**
     * Shows the dialog only for a SkyException whose category is NETWORK. Other throwables, other
     * categories and null are ignored.
     */
    public void showNetworkErrorDialog(Throwable throwable) {
        if (throwable instanceof SkyException) {
            SkyException skyException = (SkyException) throwable;
            if (skyException.getCategory() == SkyErrorKind.NETWORK) {
                // Sets the title, message, retry and cancel labels and the analytics name by
                // string key, then shows the dialog in this fragment under a fixed tag.
                MessageDialogFragment.create("explore_home_data_error_dialog_tag")
                        .getTitle()
                        .withKeyId(R.string.key_common_error_nonetworkdialogtitle)
                        .getMessage()
                        .withKeyId(R.string.key_common_error_nonetworkdialogmessage)
                        .getPositiveButton()
                        .withKeyId(R.string.key_common_error_dialogretrycaps)
                        .getNegativeButton()
                        .withKeyId(R.string.key_common_cancelcaps)
                        .getAnalytics()
                        .withKeyId(R.string.analytics_name_no_network_dialog).showInFragment(ExploreHomeFragment.this);
            }
        }
    }

    /**
     * Inserting at index adapter.size() appends. With 4 items shown and 3 passed, the new ones
     * take positions 4 to 6.
     */
    public void updateItems(List<?> items) {
        adapter.addAll(adapter.size(), items);
    }

    @Override
    public boolean onUpNavigation() {
        return getNavigator().onUpNavigation();
    }

    public int getTargetType() {
        return 1;
    }
}
