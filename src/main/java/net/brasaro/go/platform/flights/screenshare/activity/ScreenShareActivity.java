/*
 * Hosts the screen-sharing screen, while a ScreenShareActivityPresenter decides what is shown. The
 * screen holds a grid of share targets or results, a loading indicator, an error dialog and an
 * annotation panel for drawing on a screenshot. Launch goes through createIntent; buildComponent
 * reads the parcelled ScreenShareParams back to build the view-scoped component that injects the
 * presenter and helpers. onCreate binds views and then attaches to the presenter, which calls back
 * into the show, hide, init and open methods. onDestroy detaches it and releases the adapter,
 * while dialog and back-press events go to the presenter or end the activity.
 */
package net.brasaro.go.platform.flights.screenshare.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.core.fragment.dialog.ErrorDialogFragment;
import net.brasaro.go.core.fragment.dialog.error.ScreenShareView;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.core.util.results.model.Results.ResultItem;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.annotation.AnnotationPanel;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.flights.screenshare.di.ScreenShareParamsModule;
import net.brasaro.go.platform.flights.screenshare.presenter.ScreenShareActivityPresenter;
import net.brasaro.go.platform.view.GridAutofitLayoutManager;
import net.brasaro.go.util.IconUtils;
import net.brasaro.shell.di.ShellAppComponent;
import net.brasaro.shell.di.dagger.ViewScopedComponent;
import net.brasaro.shell.navigation.param.sharing.ScreenShareParams;
import net.brasaro.shell.ui.base.BaseActivity;

public class ScreenShareActivity extends BaseActivity implements ScreenShareView {

    @Override
    protected Object createViewScopedComponent(ShellAppComponent appScopedComponent) {
        return buildComponent(appScopedComponent);
    }

    /**
     * Stores the params under ScreenShareParamsKey, the same key buildComponent reads, so an
     * Intent built another way leaves buildComponent without params.
     */
    public static Intent createIntent(final Context context, final ScreenShareParams params) {
        final Intent intent = new Intent(context, ScreenShareActivity.class);
        intent.putExtra("ScreenShareParamsKey", params);
        return intent;
    }

    /**
     * Type that inject casts to; its inject(ScreenShareActivity) method comes from
     * ViewScopedComponent, since it declares none of its own.
     */
    interface ScreenShareComponent extends ViewScopedComponent<ScreenShareActivity> {

    }

    public interface ScreenShareActivityComponent extends ScreenShareComponent {
    }

    /**
     * The cast requires the app-level component to be a FlightsPlatformComponent, and
     * getIntent().getExtras() returns null for an Intent with no extras.
     */
    protected ScreenShareComponent buildComponent(ShellAppComponent appScopedComponent) {
        return DaggerScreenShareComponent
                .builder()
                .flightsComponent((FlightsPlatformComponent) appScopedComponent)
                .screenShareParamsModule(new ScreenShareParamsModule((ScreenShareParams) getIntent().getExtras().getParcelable("ScreenShareParamsKey")))
                .build();
    }

    /**
     * Filled by inject through the component built above; the presenter is used from onCreate
     * onward, including inside the span lookup.
     */
    @Inject
    ScreenShareActivityPresenter presenter;
    @Inject
    ScreenShareUtil screenShareUtil;
    @Inject
    AnnotationScoreHelper annotationScoreHelper;

    Toolbar toolbar;
    CoordinatorLayout rootLayout;
    RecyclerView recyclerView;
    GridAutofitLayoutManager layoutManager;
    View loadingView;
    TextView titleView;
    AppBarLayout appBarLayout;
    AnnotationPanel annotationPanel;

    ResultsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window.setStatusBarColor exists only from Lollipop (API 21), so older devices keep the
        // theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.screenshare_statusbar_color));
        }

        setContentView(R.layout.activity_screen_share);

        rootLayout = (CoordinatorLayout) findViewById(R.id.screen_share_root);
        toolbar = (Toolbar) findViewById(R.id.share_toolbar);
        titleView = (TextView) findViewById(R.id.share_toolbar_title);
        titleView.setText("");

        appBarLayout = (AppBarLayout) findViewById(R.id.appbarLayout);

        toolbar.setNavigationIcon(IconUtils.getTintedDrawable(this, R.drawable.ic_close_black_24dp, R.color.gray_secondary));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        loadingView = findViewById(R.id.loading);
        recyclerView = (RecyclerView) findViewById(R.id.share_list);
        // Column count follows from the screen width and the share_grid_item_width dimension,
        // which getDimension returns in pixels as a float, truncated here.
        layoutManager =
                new GridAutofitLayoutManager(this, (int) getResources().getDimension(R.dimen.share_grid_item_width));
        // Queried per position during layout, so the presenter must answer for any position in the
        // adapter; e.g. with a span count of 3, a flagged position gets 3 and the rest get 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items flagged by the presenter take the whole row
                return presenter.fullWidthItem(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        annotationPanel = (AnnotationPanel) findViewById(R.id.annotation_panel);

        // Called last, so every view field is assigned before the presenter can call back into
        // showResults, initShareApps or the loading methods.
        presenter.takeView(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bundleSizeLogger.logBundleSize(getClass().getSimpleName(), outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches first so the presenter stops calling into views being torn down, then releases
        // the selector and has the RecyclerView drop its adapter.
        presenter.dropView(this);
        if (adapter != null) {
            adapter.setPresenterSelector((PresenterSelector) null);
            adapter = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
    }

    @Override
    protected void inject() {
        ((ScreenShareComponent) getViewScopedComponent()).inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public String getName() {
        return getString(R.string.analytics_name_screen_screenshare);
    }

    @Override
    public View getRootView() {
        return rootLayout;
    }

    /**
     * Builds the ResultsAdapter only when the list has none; later calls only swap listener and
     * data, so presenterSelector takes effect on the first call alone.
     */
    public void showResults(ResultsAdapter.ItemListener itemListener, PresenterSelector presenterSelector, ResultItem data, String currencyCode) {
        if (recyclerView.getAdapter() == null) {
            adapter = new ResultsAdapter(presenterSelector, null);
            recyclerView.setAdapter(adapter);
        }

        adapter.setItemListener(itemListener);

        adapter.setData(data);
    }

    /**
     * Success closes the screen; on failure only the loading view is hidden and the user stays
     * here.
     */
    public void hideLoading(boolean success) {
        loadingView.setVisibility(View.GONE);
        if (success) {
            finish();
        }
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the list's current adapter and replaces its items, or creates one; listeners are
     * reset on every call, and the screenshot is preloaded into the annotation panel.
     */
    public void initShareApps(RecyclerViewAdapter.OnItemClickedListener itemClickedListener, GoArrayObjectAdapter items,
                              ChildClickPresenter.OnCellChildClickListener childClickListener, String screenShotPath) {
        RecyclerViewAdapter shareAdapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        if (shareAdapter == null) {
            shareAdapter = new RecyclerViewAdapter(items, null);
            recyclerView.setAdapter(shareAdapter);
        } else {
            shareAdapter.setItems(items);
        }
        shareAdapter.setOnItemClickedListener(itemClickedListener);
        shareAdapter.setOnCellChildClickListener(childClickListener);
        annotationPanel.preLoadImage(screenShotPath);
    }

    public void onLoadingFinished(boolean success) {
        hideLoading(success);
    }

    /**
     * Shows the no-network dialog tagged ScreenShareError; its retry and cancel buttons come back
     * through onErrorAcknowledge and onErrorCancel.
     */
    public void showError() {
        ErrorDialogFragment.newInstance(localizationManager, R.string.common_error_nonetworkdialogtitle,
                R.string.common_error_nonetworkdialogmessage, R.string.common_error_dialogretrycaps, R.string.common_cancelcaps,
                "ScreenShareError", R.string.analytics_name_screen_screenshare, false)
                .show(getSupportFragmentManager(), "ScreenShareError");
    }

    public void openScreenShotAnnotation(ImageView imageView, String screenShotPath) {
        annotationPanel.setScreenShot(imageView, screenShotPath, screenShareUtil, annotationScoreHelper);
        // The listener is set before zoomInImage so a finished drawing, with the flag saying
        // whether it was cleared, reaches the presenter's onSnapshotEdited.
        annotationPanel.setAnnotationPanelListener(new AnnotationPanel.AnnotationPanelListener() {
            @Override
            public void onDrawingFinished(Bitmap drawingBitmap, boolean isClear) {
                presenter.onSnapshotEdited(drawingBitmap, isClear);
            }
        });
        annotationPanel.zoomInImage();
    }

    @Override
    public void onBackPressed() {
        // An open annotation panel takes the press first (leaves text editing, then zooms out).
        if (!annotationPanel.onBackPressed()) {
            // Runs only when the panel did not consume the press; the default behaviour then
            // finishes the activity.
            super.onBackPressed();
        }
    }

    @Override
    public void onErrorAcknowledge(String errorTag) {
        presenter.onErrorRetryPressed();
    }

    @Override
    public void onErrorCancel(String errorTag) {
        finish();
    }
}
