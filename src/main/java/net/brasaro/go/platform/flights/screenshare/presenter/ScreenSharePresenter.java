package net.brasaro.go.platform.flights.screenshare.presenter;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.leanback.widget.ClassPresenterSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.core.util.results.model.Results;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.screenshare.activity.ScreenShareActivity;
import net.brasaro.go.platform.flights.screenshare.cell.ScreenShotCell;
import net.brasaro.go.platform.flights.screenshare.model.BaseScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.ScreenshotItem;
import net.brasaro.go.platform.share.ShareHelper;
import net.brasaro.go.platform.share.cell.ShareDialogHeader;
import net.brasaro.go.platform.share.cell.ShareDialogHeaderCell;
import net.brasaro.go.platform.share.pojo.ShareAppCell;
import net.brasaro.go.platform.share.pojo.ShareAppItem;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.navigation.param.sharing.ScreenShareParams;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The screen share screen's presenter (after ScreenShareActivityPresenter): lists the screenshot
 * the params hold, a "share via" header and the share apps (preferred apps first); a tapped app
 * gets the screenshot and the screen closes.
 */
public class ScreenSharePresenter {

    // preferred share apps, earlier sorts first
    private static final List<String> TOP_SHARE_APPS = Arrays.asList("com.whatsapp", "com.kakao.talk",
            "com.facebook.orca", "p.naver.line.android", "com.google.android.gm", "com.viber.voip",
            "com.google.android.apps.messaging", "com.google.android.talk", "com.facebook.katana",
            "com.google.android.apps.inbox", "com.android.email");

    private final ShowTooltipStrategy showTooltipStrategy;
    private final File screenShotFile;
    private List<Object> rows = Collections.emptyList();
    private ScreenShareActivity view;
    private Subscription subscription;

    public ScreenSharePresenter(ScreenShareParams params, ShowTooltipStrategy showTooltipStrategy) {
        this.showTooltipStrategy = showTooltipStrategy;
        this.screenShotFile = new File(((BaseScreenShareParams) params).getScreenShotPath());
    }

    public void takeView(ScreenShareActivity view) {
        this.view = view;
        load();
    }

    public void dropView(ScreenShareActivity view) {
        if (this.view == view) {
            cancel();
            this.view = null;
        }
    }

    public boolean isFullSpanItem(int position) {
        // Only app cells share a row.
        return !(rows.get(position) instanceof ShareAppItem);
    }

    public void retry() {
        load();
    }

    private void load() {
        cancel();
        view.showLoading();
        subscription = ShareHelper.getShareApps(view)
                .map(apps -> {
                    Collections.sort(apps, Comparator.comparingInt(ScreenSharePresenter::weight));
                    return apps;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, throwable -> {
                    ErrorEvent.create(throwable, CoreErrorType.GeneralError, "ScreenSharePresenter")
                            .withSeverity(ErrorSeverity.Low)
                            .log();
                    if (view != null) {
                        view.hideLoading(false);
                    }
                });
    }

    private static int weight(ShareAppItem app) {
        int index = TOP_SHARE_APPS.indexOf(app.getPackageName());
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    private void show(List<ShareAppItem> apps) {
        List<Object> list = new ArrayList<>();
        DisplayMetrics metrics = new DisplayMetrics();
        view.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        list.add(new ScreenshotItem(metrics.heightPixels / 2, screenShotFile));
        list.add(new ShareDialogHeader(view.getString(R.string.collab_share_sharevia)));
        list.addAll(apps);
        rows = list;
        ClassPresenterSelector selector = new ClassPresenterSelector();
        selector.addClassPresenter(ShareAppItem.class, new ShareAppCell());
        selector.addClassPresenter(ShareDialogHeader.class, new ShareDialogHeaderCell());
        selector.addClassPresenter(ScreenshotItem.class, new ScreenShotCell(showTooltipStrategy, view.getName()));
        view.hideLoading(false);
        view.showResults(itemListener, selector, new Results.ResultItem(list), null);
    }

    private final ResultsAdapter.ItemListener itemListener = new ResultsAdapter.ItemListener() {
        @Override
        public void onItemClicked(View itemView, Object item, int position) {
            if (item instanceof ShareAppItem && view != null) {
                ShareAppItem shareApp = (ShareAppItem) item;
                Intent intent = shareApp.getShareIntent();
                intent.setComponent(new ComponentName(shareApp.getPackageName(), shareApp.getAppName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(screenShotFile));
                view.startActivity(intent);
                view.hideLoading(true);
            }
        }
    };

    private void cancel() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
