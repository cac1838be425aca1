/*
 * Shows a share screen: a grid of share targets in a RecyclerView, a loading view, and a toolbar
 * whose close icon acts as back. The activity is a passive view. onCreate builds the views and
 * then hands itself to the injected presenter through takeView, and the public showLoading,
 * showResults and hideLoading methods let that presenter update the screen. onDestroy drops the
 * view and releases the adapter. Dependencies come from a Dagger subcomponent built from the
 * ShareParams in the launching intent. The activity also answers a button dialog: apply finishes
 * the screen, and cancel asks the presenter to refresh.
 */
package net.brasaro.go.platform.flights.share.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ObjectAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.brasaro.go.R;
import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.share.activity.ShareActivityPresenter;
import net.brasaro.go.share.di.SharePresenterFactory;
import net.brasaro.go.share.di.ShareView;
import net.brasaro.go.share.di2.ShareSubcomponent;
import net.brasaro.go.platform.view.GridAutofitLayoutManager;
import net.brasaro.shell.dialog.ButtonDialogFragment;
import net.brasaro.shell.analytics.fragment.GoActivityBase;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.navigation.param.sharing.ShareParams;
import net.brasaro.shell.util.ui.DrawableUtils;

public class ShareActivity extends GoActivityBase implements ButtonDialogFragment.ButtonDialogCallback {

    /**
     * Set by ShareActivityMembersInjector, so it must be non-null before onCreate reaches
     * takeView, and before the span lookup below runs.
     */
    ShareActivityPresenter presenter;

    Toolbar toolbar;
    View loadingView;
    CoordinatorLayout coordinatorLayout;
    RecyclerView shareList;
    TextView toolbarTitle;
    ResultsAdapter adapter;
    GridAutofitLayoutManager layoutManager;

    /**
     * The extra key must match the one read in createDaggerComponent.
     */
    public static Intent newIntent(Context context, ShareParams shareParams) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("ScreenShareParamsKey", shareParams);
        return intent;
    }

    @Override
    public void onApplyClicked(String tag) {
        finish();
    }

    @Override
    public void onCancelClicked(String tag) {
        // Cancel keeps the screen open and has the presenter reload the share targets instead.
        // Neither dialog callback looks at the tag.
        presenter.refreshShareApps();
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    protected void initialize() {
        ((ShareView) getComponent()).setActivity(this);
    }

    @Override
    protected ShareView createDaggerComponent(AppComponent appComponent) {
        ShareSubcomponent viewComponent = (ShareSubcomponent) appComponent;
        // Requires the intent built by newIntent; without extras, getExtras() returns null and
        // this line throws.
        return viewComponent.createShareView(new SharePresenterFactory((ShareParams) getIntent().getExtras().getParcelable("ScreenShareParamsKey")));
    }

    public void showResults(
            ResultsAdapter.ItemClickListener rowItemClickListener,
            ObjectAdapter rowPresenter,
            ClickablePresenter.OnItemClickListener privateClickListener,
            String shareList) {

        // The adapter is created only on the first call, when the list has none. Later calls keep
        // the existing adapter and ignore their rowPresenter argument; only the two click
        // listeners are replaced each time.
        if (this.shareList.getAdapter() == null) {
            adapter = new ResultsAdapter(rowPresenter, null);
            this.shareList.setAdapter(adapter);
        }
        adapter.setItemClickListener(rowItemClickListener);
        adapter.setPresenterClickListener(privateClickListener);
    }

    /**
     * When fromCancel is true, hiding the loader also closes the screen.
     */
    public void hideLoading(boolean fromCancel) {
        loadingView.setVisibility(View.GONE);
        if (fromCancel) {
            finish();
        }
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Also serves as the navigation name through getNavigationName.
     */
    @Override
    public String getName() {
        return getString(R.string.analytics_name_screen_share);
    }

    @Override
    public View getRootView() {
        return coordinatorLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.screenshare_statusbar_color));
        setContentView(R.layout.activity_screen_share);

        coordinatorLayout = findViewById(R.id.screen_share_root);
        toolbar = (Toolbar) findViewById(R.id.share_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.share_toolbar_title);
        toolbarTitle.setText("");
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbarLayout);
        toolbar.setNavigationIcon(DrawableUtils.getTintedDrawable(this,
                R.drawable.ic_close_black_24dp, R.color.bpkTextSecondary));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed, so closing from the toolbar behaves like the
                // system back key.
                onBackPressed();
            }
        });

        loadingView = findViewById(R.id.loading);
        shareList = findViewById(R.id.share_list);

        // getDimension returns pixels as a float, and the value is truncated to int before being
        // passed in.
        layoutManager = new GridAutofitLayoutManager(this, (int) getResources().getDimension(R.dimen.share_grid_item_width));
        // Positions flagged by the presenter take up the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // For example, with a span count of 4, a flagged position returns 4 and any other
                // position returns 1, so four of those share a row.
                return presenter.isSelectablePosition(i) ? layoutManager.getSpanCount() : 1;
            }
        });
        shareList.setLayoutManager(layoutManager);

        // Registered only after every view field is assigned, because the view methods above
        // dereference those fields.
        presenter.takeView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the presenter is detached, clearing the adapter's items and unsetting it from the
        // list drops the references they hold.
        presenter.dropView(this);
        if (adapter != null) {
            adapter.setItems(null);
            adapter = null;
        }

        if (shareList != null) {
            shareList.setAdapter(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // fragmentFactory is inherited; it records the size of the saved state under this class's
        // simple name.
        fragmentFactory.logBundleSize(getClass().getSimpleName(), savedInstanceState);
    }
}
