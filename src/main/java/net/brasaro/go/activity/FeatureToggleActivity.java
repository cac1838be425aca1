/*
 * Hosts a searchable list of tweak cells whose contents and actions are driven by an injected
 * FeatureTogglePresenter. Dependency injection sets the presenter, and onCreate reads it straight
 * away. If the presenter reports its settings are not ready, onCreate finishes the activity before
 * building any views. Otherwise onCreate wires the toolbar menu, back navigation and search to
 * presenter calls, then registers the activity with takeView; onDestroy always unregisters it with
 * dropView. The public methods fill the list and open dialogs, and every dialog passes the user's
 * answer back to the presenter.
 */
package net.brasaro.go.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import net.brasaro.go.featuretoggle.FeatureTogglePresenter;
import net.brasaro.go.tweaks.cells.SelectorTweakItem;
import net.brasaro.go.tweaks.cells.StringTweakItem;
import net.brasaro.go.tweaks.cells.TweakAdapter;
import net.brasaro.go.tweaks.cells.TweakCell;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.util.ui.DrawableUtils;
import net.brasaro.tweaks.R;
import net.brasaro.tweaks.injection.FeatureToggleActivityInjector;

public class FeatureToggleActivity extends GoActivityBase {


    /**
     * The view fields below are found in onCreate and stay null if onCreate finishes early because
     * the settings are not ready.
     */
    RecyclerView recyclerView;

    Toolbar toolbar;

    TextView titleView;

    /**
     * Created once, by the first initAdapter call made while the RecyclerView has no adapter.
     */
    TweakAdapter adapter;

    /**
     * Package-private so FeatureToggleMembersInjector, in the same package, can assign it
     * directly.
     */
    FeatureTogglePresenter presenter;

    MenuItem searchMenuItem;

    SearchView searchView;

    @NonNull
    @Override
    protected String getNavigationName() {
        return "";
    }

    /**
     * The value returned here is discarded by createDaggerComponent, so an override can only work
     * through side effects on the component it receives.
     */
    protected AppComponent configureComponent(AppComponent appComponent) {
        return appComponent;
    }

    @Override
    protected Object createDaggerComponent(AppComponent appComponent) {
        configureComponent(appComponent);
        return appComponent;
    }

    @Override
    protected void initialize() {
        // The component must implement FeatureToggleActivityInjector, or the cast throws
        // ClassCastException; onCreate uses presenter right after super.onCreate, so this
        // injection must already have run.
        FeatureToggleActivityInjector injector = (FeatureToggleActivityInjector) ComponentAccessorKt.from(this).getComponent();
        injector.inject(this);
    }

    public void initAdapter(List<TweakCell<? extends RecyclerView.ViewHolder>> items, Function3<TweakCell<?>, View, Integer, Unit> listener) {
        // Runs only once: later calls, while an adapter is already attached, ignore both items and
        // listener, so use submitAdapterItems to refresh the list.
        if (recyclerView.getAdapter() == null) {
            adapter = new TweakAdapter(listener);
            recyclerView.setAdapter(adapter);
            // Copying into a new ArrayList widens the element type to TweakCell<?> and keeps later
            // changes to the caller's list out of the submitted one.
            adapter.submitList(new ArrayList<TweakCell<?>>(items));
        }
    }

    public void submitAdapterItems(List<TweakCell<? extends RecyclerView.ViewHolder>> items) {
        // Throws NullPointerException if initAdapter has not yet created the adapter.
        adapter.submitList(new ArrayList<TweakCell<?>>(items));
    }

    public void showChoiceDialog(final SelectorTweakItem item, String title, int initialIndex, List<String> choices) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(title)
                .items(choices)
                .itemsCallbackSingleChoice(initialIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The chosen label is sent to setTextValue; returning true lets the dialog
                        // accept the selection.
                        presenter.setTextValue(item, (String) text);
                        return true;
                    }
                });

        builder.show();
    }

    public void showChoiceDialogWithSelection(final StringTweakItem model, String title, String initialValue, List<String> choices) {
        // Gives -1 when initialValue is not in choices, so no row is preselected; for example,
        // choices ["a","b"] with initialValue "b" preselect index 1.
        int initialIndex = choices.indexOf(initialValue);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(title)
                .items(choices)
                .itemsCallbackSingleChoice(initialIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // String tweaks report a list pick through onListValueChanged, whereas
                        // selector items use setTextValue.
                        presenter.onListValueChanged(model, (String) text);
                        return true;
                    }
                });
        builder.show();
    }

    public void showTextInputDialog(final SelectorTweakItem item, String title, String initialValue) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(title)
                .input("10.208.X.X", initialValue, true, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence text) {
                        presenter.setTextValue(item, text.toString());
                    }
                });
        builder.show();
    }

    public void showTweakInputDialog(final StringTweakItem item, String title, String initialValue) {
        MaterialDialog.Builder builder =
                new MaterialDialog.Builder(this)
                        .title(title)
                        .input("Tweaked config item value", initialValue, true, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence text) {
                                // Typed text goes to onStringValueChanged, which is separate from
                                // the onListValueChanged path used by the list dialog.
                                presenter.onStringValueChanged(item, text.toString());
                            }
                        });
        builder.show();
    }

    public void showDoneToast(String item) {
        Toast.makeText(this, "Done: " + item, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // While the presenter reports a section, the back press is swallowed here and nothing else
        // happens; the toolbar back arrow routes through this same check.
        if (!presenter.hasNoSection()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing before setContentView leaves every view field null and skips takeView
        // entirely.
        if (!presenter.isSettingsReady()) {
            this.finish();
            return;
        }

        setContentView(R.layout.activity_feature_toggle);
        recyclerView = (RecyclerView) findViewById(R.id.feature_recycler_view);
        toolbar = (Toolbar) findViewById(R.id.tweak_toolbar);
        titleView = (TextView) findViewById(R.id.tweak_title);
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);
        toolbar.inflateMenu(R.menu.menu_tweak);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the reset item triggers saveChanges; returning false reports the click as
                // not consumed.
                if (item.getItemId() == R.id.menu_reset) {
                    presenter.saveChanges();
                }
                return false;
            }
        });

        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending the arrow through onBackPressed makes it obey the same section check as
                // the hardware back button.
                onBackPressed();
            }
        });

        searchMenuItem = toolbar.getMenu().findItem(R.id.action_search);
        searchMenuItem.setIcon(DrawableUtils.INSTANCE.getTintedDrawable(this, R.drawable.bpk_search, R.color.bpkWhite));

        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change to the query text re-runs applySearch; submitting returns false and
                // adds nothing beyond that.
                presenter.applySearch(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Clearing the query without submitting can itself fire onQueryTextChange with an
                // empty string before resetSections runs; returning true lets the search view
                // collapse.
                searchView.setQuery("", false);
                presenter.resetSections();
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        });

        // Called last, after all views and listeners exist.
        presenter.takeView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs even when onCreate finished early and takeView was never called.
        presenter.dropView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // fragmentFactory comes from the base class and may be null, in which case the bundle size
        // is not logged.
        if (fragmentFactory != null) fragmentFactory.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Shows the title in the layout's own TextView; this throws if onCreate finished before
        // finding the views.
        titleView.setText(title);
    }
}
