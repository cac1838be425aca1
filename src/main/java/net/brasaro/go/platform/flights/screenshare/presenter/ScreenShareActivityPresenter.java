/*
 * Drives a screen-share screen: it shows a captured screenshot above a sorted list of share apps,
 * uploads the screenshot in the background and, once the user picks an app, launches that app with
 * a generated deep link as the shared text. The upload starts from init; its result feeds
 * shortenUrl, which stores the link. finishShare launches the share only when both the picked
 * app's intent and the link exist, so either may arrive first. Editing the screenshot swaps in a
 * temporary file and restarts the upload. The result, link and intent survive recreation through
 * the saved-state bundle, and the temporary files are deleted when the scope exits.
 */
package net.brasaro.go.platform.flights.screenshare.presenter;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.leanback.widget.ClassPresenterSelector;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import com.google.common.collect.Ordering;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.domain.common.deeplink.usecase.generator.ScreenShareDeeplinkGenerator;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.mortar.ActivityPresenter;
import net.brasaro.go.core.presenter.base.ActivityPresenterBase;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.screenshare.activity.ScreenShareActivity;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.flights.screenshare.cell.AppsLoadingCell;
import net.brasaro.go.platform.flights.screenshare.cell.ScreenShotCell;
import net.brasaro.go.platform.flights.screenshare.model.BaseScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.ImageUploadResult;
import net.brasaro.go.platform.flights.screenshare.model.LoadingItem;
import net.brasaro.shell.navigation.param.sharing.ScreenShareParams;
import net.brasaro.go.platform.flights.screenshare.model.ScreenShareResult;
import net.brasaro.go.platform.flights.screenshare.model.ScreenshotItem;
import net.brasaro.go.platform.flights.screenshare.service.ScreenShareUploadService;
import net.brasaro.go.platform.share.ShareHelper;
import net.brasaro.go.platform.share.cell.ShareDialogHeader;
import net.brasaro.go.platform.share.cell.ShareDialogHeaderCell;
import net.brasaro.go.platform.share.pojo.ShareAppCell;
import net.brasaro.go.platform.share.pojo.ShareAppItem;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.localization.manager.LocalizationManager;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ScreenShareActivityPresenter extends ActivityPresenter<ScreenShareActivity> implements
        ActivityPresenterBase<ScreenShareActivity> {

    /**
     * Delay before the loading row appears; converting milliseconds to milliseconds keeps it at
     * 500 ms, so apps that load within half a second never show the loading row.
     */
    private static final long DEFAULT_RESTORE_DELAY = TimeUnit.MILLISECONDS.toMillis(500);

    /**
     * Rows of the list: index 0 is always the screenshot, index 1 may briefly hold the loading
     * row, and the header and share apps are appended after it once loaded.
     */
    private GoArrayObjectAdapter mSharesObjectAdapter;

    private ScreenShareParams shareParams;
    /**
     * Upload result holding the image id; null until an upload succeeds, and set back to null when
     * the upload or link step fails.
     */
    private ScreenShareResult screenShareResult;
    /**
     * Link sent as EXTRA_TEXT; null until shortenUrl delivers it, and cleared on re-upload so a
     * link for the previous image is never shared.
     */
    private String deeplink;
    /**
     * Share intent of the picked app; null until the user taps an app, which is how finishShare
     * tells whether a share is pending.
     */
    private Intent intent;
    // loading delay timer
    private Subscription timer;
    /**
     * Holds either the running upload or, after it, the deep-link request; while non-null,
     * uploadScreenshot does nothing, so at most one upload runs.
     */
    private Subscription uploadSubscription;
    /**
     * Original screenshot from the params; deleted in onExitScope.
     */
    private File screenShotFile;
    /**
     * Annotated copy written by onSnapshotEdited; null when no edit is in effect.
     */
    private File modifiedScreenShotFile;

    private ScreenShareUtil screenShareUtil;
    private ScreenShareUploadService uploadService;
    private ScreenShareDeeplinkGenerator screenShareDeeplinkGenerator;
    private LocalizationManager localizationManager;
    private AnnotationScoreHelper annotationScoreHelper;
    private ShowTooltipStrategy showTooltipStrategy;
    private AppsFlyerHelper appsFlyerHelper;

    public ScreenShareActivityPresenter(ScreenShareParams shareParams,
                                        ScreenShareUploadService uploadService,
                                        LocalizationManager localizationManager,
                                        ShowTooltipStrategy showTooltipStrategy,
                                        ScreenShareUtil screenShareUtil,
                                        AnnotationScoreHelper annotationScoreHelper,
                                        AppsFlyerHelper appsFlyerHelper,
                                        ScreenShareDeeplinkGenerator screenShareDeeplinkGenerator) {
        this.shareParams = shareParams;
        // The params are cast to BaseScreenShareParams, so params of any other implementation
        // throw ClassCastException here.
        this.screenShotFile = new File(((BaseScreenShareParams) shareParams).getScreenShotPath());
        this.uploadService = uploadService;
        this.localizationManager = localizationManager;
        this.showTooltipStrategy = showTooltipStrategy;
        this.screenShareUtil = screenShareUtil;
        this.annotationScoreHelper = annotationScoreHelper;
        // No view is attached yet, so the screenshot cell gets an empty view name; onLoad installs
        // a fresh selector once the view exists.
        mSharesObjectAdapter = new GoArrayObjectAdapter(getPresenter());
        this.appsFlyerHelper = appsFlyerHelper;
        this.screenShareDeeplinkGenerator = screenShareDeeplinkGenerator;
        // Fills the priority table before init sorts the app list with it.
        initTopShareApps();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // Restores the state written by onSave so a share in progress resumes: with both intent
        // and deeplink present, init launches the share straight away.
        if (savedInstanceState != null) {
            screenShareResult = savedInstanceState.getParcelable("key_ScreenShareResult");
            deeplink = savedInstanceState.getString("deeplink");
            intent = savedInstanceState.getParcelable("intent");
            if (mSharesObjectAdapter != null) {
                // Rebuilds the cells now that the view exists, giving the screenshot cell the
                // view's name instead of the empty one used at construction.
                mSharesObjectAdapter.setPresenterSelector(getPresenter());
            }
        }
        init();
    }

    @Override
    protected void onSave(Bundle outState) {
        super.onSave(outState);
        // Intent and deeplink are written only alongside a result, so a recreated screen with no
        // upload result starts with neither and uploads again.
        if (screenShareResult != null) {
            outState.putParcelable("key_ScreenShareResult", screenShareResult);
            outState.putParcelable("intent", intent);
            outState.putString("deeplink", deeplink);
        }
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        // delete temp file
        screenShotFile.delete();
        if (modifiedScreenShotFile != null) {
            modifiedScreenShotFile.delete();
        }
        // Cancels whichever of the upload or deep-link requests is held.
        cancelUpload();
        timer = null;
    }

    /**
     * Every row except a share app spans the full width: the screenshot, the loading row and the
     * header.
     */
    public boolean fullWidthItem(int position) {
        return !(mSharesObjectAdapter.get(position) instanceof ShareAppItem);
    }

    /**
     * Called with the annotated bitmap, or with reset true to go back to the original; either way
     * the row at index 0 shows the new file and the upload restarts so the link points at the
     * image now shown.
     */
    public void onSnapshotEdited(Bitmap bitmap, boolean reset) {
        if (!reset) {
            // delete the previous temp edited file
            if (modifiedScreenShotFile != null) {
                modifiedScreenShotFile.delete();
            }
            // The save result is delivered on the main thread, where the adapter row and the
            // fields are changed.
            screenShareUtil.saveBitmap(bitmap, 100, false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<File>() {
                        @Override
                        public void call(File file) {
                            modifiedScreenShotFile = file;
                            // update Screen Shot FIle
                            ((ScreenshotItem) mSharesObjectAdapter.get(0)).setScreenShot(modifiedScreenShotFile);
                            // Restarts the upload with the new file, discarding any link built for
                            // the previous image.
                            reUploadImage();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On a failed save no re-upload starts; the error is only logged.
                            ErrorEvent.create(throwable, CoreErrorType.GeneralError, "ScreenShareActivityPresenter")
                                    .withSeverity(ErrorSeverity.Low)
                                    .withDescription("saveBitmap failed for edited screenshot")
                                    .log();
                        }
                    });
        } else {
            // Deletes the edited copy and clears the field, so getScreenShotFile returns the
            // original again.
            if (modifiedScreenShotFile != null) {
                modifiedScreenShotFile.delete();
                modifiedScreenShotFile = null;
            }
            // update Screen Shot FIle
            ((ScreenshotItem) mSharesObjectAdapter.get(0)).setScreenShot(screenShotFile);
            reUploadImage();
        }
    }

    public void onErrorRetryPressed() {
        // The old subscription is cancelled first because uploadScreenshot skips while one is
        // held, and timer is nulled so init can show the loading row again if the apps are still
        // missing.
        cancelUpload();
        timer = null;
        init();
    }

    /**
     * Builds the list on first load, or refreshes it after recreation or editing, then starts the
     * upload at the end; with no view attached, only the upload runs.
     */
    private void init() {
        if (getView() != null) {
            // loading delay timer
            if (timer == null) {
                // After 500 ms the loading row is inserted, but only if the list holds just the
                // screenshot, meaning the apps have not arrived yet.
                timer = Observable.timer(DEFAULT_RESTORE_DELAY, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (mSharesObjectAdapter.size() == 1) {
                                    mSharesObjectAdapter.add(1, new LoadingItem());
                                }
                            }
                        });
            }
            // An empty list means first load: add the screenshot at half the real screen height,
            // e.g. 960 px on a 1920 px display, bind the view, then fetch the apps.
            if (mSharesObjectAdapter.size() == 0) {
                mSharesObjectAdapter.add(0, new ScreenshotItem(getHeight() / 2, getScreenShotFile()));
                getView().initShareApps(itemClickedListener, mSharesObjectAdapter, childClickListener, getScreenShotFile().getPath());
                // set Apps
                ShareHelper.getShareApps(getView())
                        .map(new Func1<List<ShareAppItem>, List<ShareAppItem>>() {
                            @Override
                            public List<ShareAppItem> call(List<ShareAppItem> shareAppItems) {
                                Collections.sort(shareAppItems, new Ordering<ShareAppItem>() {

                                    private int leftWeight;
                                    private int rightWeight;

                                    @Override
                                    public int compare(ShareAppItem left, ShareAppItem right) {
                                        // Weights are reset on each call; an app missing from
                                        // topShareApps keeps Integer.MAX_VALUE, so unlisted apps
                                        // compare equal, keep their relative order under the
                                        // stable Collections.sort, and follow the listed ones.
                                        leftWeight = Integer.MAX_VALUE;
                                        rightWeight = Integer.MAX_VALUE;
                                        // The loop stops at the first entry matching either app,
                                        // leaving the other at MAX_VALUE; e.g. if it meets
                                        // "com.whatsapp" (key 0) for right first, rightWeight
                                        // becomes 0 and right sorts ahead.
                                        for (Map.Entry<Integer, String> entry : topShareApps.entrySet()) {
                                            if (left.getPackageName().equals(entry.getValue())) {
                                                leftWeight = entry.getKey();
                                                break;
                                            } else if (right.getPackageName().equals(entry.getValue())) {
                                                rightWeight = entry.getKey();
                                                break;
                                            }
                                        }
                                        return Integer.compare(leftWeight, rightWeight);
                                    }
                                });
                                // The same list is returned, sorted in place; subscribeOn runs the
                                // app query and sort on the io scheduler, and observeOn delivers
                                // the list on the main thread.
                                return shareAppItems;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<List<ShareAppItem>>() {
                            @Override
                            public void call(List<ShareAppItem> shareAppItems) {
                                // Cancels the pending timer and removes any loading row before
                                // appending, so the rows end up as screenshot, header, apps.
                                hideAppLoading();
                                mSharesObjectAdapter.add(mSharesObjectAdapter.size(),
                                        new ShareDialogHeader(localizationManager.getLocalizedString(R.string.collab_share_sharevia)));
                                mSharesObjectAdapter.addAll(mSharesObjectAdapter.size(), shareAppItems);
                                if (getView() != null) {
                                    getView().onLoadingFinished(false);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure only a log entry is written; the list keeps the
                                // screenshot and any loading row.
                                ErrorEvent.create(throwable, CoreErrorType.GeneralError, "ScreenShareActivityPresenter")
                                        .withSeverity(ErrorSeverity.Low)
                                        .log();
                            }
                        });
            } else {
                ((ScreenshotItem) mSharesObjectAdapter.get(0)).setHeight(getHeight() / 2);
                // A non-empty list means the presenter kept its rows across recreation or a return
                // from editing, so only the height and the view binding are refreshed.
                getView().initShareApps(itemClickedListener, mSharesObjectAdapter, childClickListener, getScreenShotFile().getPath());
                // we returned editing
                if (intent == null) {
                    getView().onLoadingFinished(false);
                } else if (deeplink != null) {
                    finishShare();
                }
            }
        }
        // start uploading the screenshot ASAP
        uploadScreenshot();
    }

    // after edit screenshot
    private void reUploadImage() {
        // Cancelling first reopens the guard in uploadScreenshot; screenShareResult keeps its old
        // value until the new upload replaces it.
        cancelUpload();
        deeplink = null;
        uploadScreenshot();
    }

    //region Listeners
    private RecyclerViewAdapter.OnItemClickedListener itemClickedListener = new RecyclerViewAdapter.OnItemClickedListener() {

        @Override
        public void onItemClicked(View view, Object item, int position) {
            // Share-app taps log analytics and then start the share; screenshot taps open the
            // annotation editor.
            if (item instanceof ShareAppItem) {
                ShareAppItem shareApp = (ShareAppItem) item;
                // Context shared by the analytics event and the AppsFlyer "Share" event: the app
                // name and the current annotation score.
                final Map analyticsContext = new HashMap<>(2);
                analyticsContext.put(getView().getString(R.string.analytics_name_share_via_item), shareApp.getAppName());
                analyticsContext.put("ActionScore", annotationScoreHelper.getScore());
                AnalyticsDispatcher.getInstance().logSpecial(
                        CoreAnalyticsEvent.TAPPED,
                        getView().getParentPicker(),
                        getView().getString(R.string.analytics_name_share_via_item),
                        new ExtensionDataProvider() {
                            @Override
                            public void fillContext(Map<String, Object> map) {
                                map.putAll(analyticsContext);
                            }
                        });

                appsFlyerHelper.sendEvent("Share", analyticsContext);

                onShareAppClicked(shareApp);
            } else if (item instanceof ScreenshotItem) {
                // The cell's image view is passed to the annotation screen together with the
                // original file's path, not the edited copy's.
                ImageView imageView = (ImageView) view.findViewById(ScreenShotCell.getImageViewId());
                if (getView() != null) {

                    AnalyticsDispatcher.getInstance().logSpecial(
                            CoreAnalyticsEvent.TAPPED,
                            getView().getParentPicker(),
                            getView().getString(R.string.analytics_screenshare_screenshot_button),
                            null);

                    openAnnotation(imageView, screenShotFile.getPath());
                }
            }
        }
    };

    /**
     * Handles taps on a child view inside a cell; the clicked view is cast to ImageView and opens
     * the annotation editor.
     */
    private ChildClickPresenter.OnCellChildClickListener childClickListener = new ChildClickPresenter.OnCellChildClickListener() {
        @Override
        public void onViewClicked(View view, Object item) {
            openAnnotation((ImageView) view, screenShotFile.getPath());
        }
    };

    private void onShareAppClicked(ShareAppItem shareApp) {
        intent = shareApp.getShareIntent();
        // The component targets the chosen app, using its package name and the item's app name as
        // the class part.
        intent.setComponent(new ComponentName(shareApp.getPackageName(), shareApp.getAppName()));
        // setFlags replaces any flags the share intent already had with FLAG_ACTIVITY_NEW_TASK
        // alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Launches now if the link is ready; otherwise shows loading until shortenUrl calls
        // finishShare again.
        finishShare();
    }
    //endregion

    //region Share process (apps, image upload, short url)

    private void finishShare(Intent intent, String deeplink) {
        if (getView() != null) {
            getView().onLoadingFinished(true);
            // The parameters shadow the fields; the link becomes the shared text, and the app is
            // started with request code 1.
            intent.putExtra(Intent.EXTRA_TEXT, deeplink);
            getView().startActivityForResult(intent, 1);
        }
    }

    /**
     * Launches only when both intent and deeplink exist. With only an intent, loading is shown and
     * a new upload starts if there is no result; if a result exists, the link request is still
     * running and will call back here. With no intent, nothing happens and the link waits for a
     * tap.
     */
    private void finishShare() {
        if (deeplink != null && intent != null) {
            finishShare(intent, deeplink);
        } else if (intent != null) {
            // show loading state
            showLoading();
            // upload again if there is no result yet
            if (screenShareResult == null) {
                uploadScreenshot();
            }
        }
    }

    private void showLoading() {
        if (getView() != null) {
            getView().showLoading();
        }
    }

    private void uploadScreenshot() {
        // The field stays set after a successful upload because shortenUrl replaces it with the
        // link request; only cancelUpload clears it.
        if (uploadSubscription == null) {
            // Single.just reads the file when the chain is built; the map below calls
            // getScreenShotFile again on the io thread and sends that file, with no media type on
            // the body.
            uploadSubscription = Single.just(getScreenShotFile())
                    .map(new Func1<File, RequestBody>() {
                        @Override
                        public RequestBody call(File file) {
                            return RequestBody.create(null, getScreenShotFile());
                        }
                    })
                    .flatMap(new Func1<RequestBody, Single<ScreenShareResult>>() {
                        @Override
                        public Single<ScreenShareResult> call(final RequestBody body) {
                            // Two network steps: uploadImageToken returns a target URL and file
                            // id, uploadImage sends the body to that URL, and its Void result is
                            // mapped back to the token result so the file id carries on.
                            return uploadService.uploadImageToken().flatMap(new Func1<ImageUploadResult, Single<? extends ImageUploadResult>>() {
                                @Override
                                public Single<? extends ImageUploadResult> call(final ImageUploadResult screenShareResult) {
                                    return uploadService.uploadImage(screenShareResult.getUrl(), body)
                                            .map(new Func1<Void, ImageUploadResult>() {
                                                @Override
                                                public ImageUploadResult call(Void v) {
                                                    return screenShareResult;
                                                }
                                            });
                                }
                            }).map(new Func1<ImageUploadResult, ScreenShareResult>() {
                                @Override
                                public ScreenShareResult call(ImageUploadResult result) {
                                    return new ScreenShareResult(result.getFileId());
                                }
                            }).onErrorReturn(new Func1<Throwable, ScreenShareResult>() {
                                @Override
                                public ScreenShareResult call(Throwable throwable) {
                                    // A failure in either network step is logged at high severity
                                    // and turned into a null result, which the success callback
                                    // below handles instead of the error callback.
                                    AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, "ScreenshotUploadFailed");
                                    ErrorEvent.create(throwable, AppErrorType.NetworkError, "ScreenShareActivityPresenter")
                                            .withSeverity(ErrorSeverity.High)
                                            .withDescription("upload screenshot to server failed")
                                            .log();
                                    return null;
                                }
                            });
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action1<ScreenShareResult>() {
                        @Override
                        public void call(ScreenShareResult result) {
                            screenShareResult = result;
                            // A null result means the network steps failed; the error callback
                            // below only sees other failures, and shows the error dialog at once.
                            if (screenShareResult == null) {
                                onShareLinkFailed();
                            } else {
                                shortenUrl(screenShareResult);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ErrorEvent.create(throwable, AppErrorType.NetworkError, "ScreenShareActivityPresenter")
                                    .withSeverity(ErrorSeverity.Low)
                                    .withDescription("upload screenshot process failed")
                                    .log();
                            showErrorDialog();
                        }
                    });
        }
    }

    /**
     * Drops the result and the running subscription so a later share starts a new upload. A
     * pending share, one whose app is already picked, shows the error dialog instead of being
     * left hanging.
     */
    private void onShareLinkFailed() {
        screenShareResult = null;
        cancelUpload();
        if (intent != null) {
            showErrorDialog();
        }
    }

    private void showErrorDialog() {
        if (getView() != null) {
            getView().showError();
        }
    }

    private void shortenUrl(ScreenShareResult screenShareResult) {
        // Storing this in uploadSubscription lets cancelUpload stop the link request too, and
        // keeps uploadScreenshot from starting another upload while it runs.
        uploadSubscription = getDeeplink(screenShareResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String deeplinkUrl) {
                        // Stores the link; finishShare then launches the share if an app was
                        // already picked.
                        deeplink = deeplinkUrl;
                        finishShare();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ErrorEvent.create(throwable, CoreErrorType.GeneralError, "ScreenShareActivityPresenter")
                                .withDescription("deeplink url generation failed")
                                .withSeverity(ErrorSeverity.Low)
                                .log();
                        onShareLinkFailed();
                    }
                });
    }

    private Observable<String> getDeeplink(ScreenShareResult screenShareResult) {
        // Builds the link from the original share params and the uploaded image id.
        return screenShareDeeplinkGenerator.createDeepLink(shareParams, screenShareResult.getImageID());
    }
    //endregion

    //region adapters/helpers
    private ClassPresenterSelector getPresenter() {
        // Maps each row class to its cell: share apps, header, screenshot and loading row.
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
        classPresenterSelector.addClassPresenter(ShareAppItem.class, new ShareAppCell());
        classPresenterSelector.addClassPresenter(ShareDialogHeader.class, new ShareDialogHeaderCell());
        // Before a view is attached, the screenshot cell gets an empty view name.
        String viewName = getView() == null ? "" : getView().getName();
        classPresenterSelector.addClassPresenter(ScreenshotItem.class, new ScreenShotCell(showTooltipStrategy, viewName));
        classPresenterSelector.addClassPresenter(LoadingItem.class, new AppsLoadingCell());
        return classPresenterSelector;
    }

    // preferred share apps, lower key sorts first
    private Map<Integer, String> topShareApps;

    private void initTopShareApps() {
        // Keys 0 to 10 set the order used by the sort in init; packages not listed sort after
        // these.
        topShareApps = new ArrayMap<>();
        topShareApps.put(0, "com.whatsapp");
        topShareApps.put(1, "com.kakao.talk");
        topShareApps.put(2, "com.facebook.orca");
        topShareApps.put(3, "p.naver.line.android");
        topShareApps.put(4, "com.google.android.gm");
        topShareApps.put(5, "com.viber.voip");
        topShareApps.put(6, "com.google.android.apps.messaging");
        topShareApps.put(7, "com.google.android.talk");
        topShareApps.put(8, "com.facebook.katana");
        topShareApps.put(9, "com.google.android.apps.inbox");
        topShareApps.put(10, "com.android.email");
    }

    private int getHeight() {
        // getRealMetrics reports the full display height, including system bars; getView must be
        // non-null, which holds in the init branch that calls this.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = getView().getWindowManager().getDefaultDisplay();
        display.getRealMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private void hideAppLoading() {
        // Unsubscribing stops a timer that has not fired yet from adding the loading row after the
        // apps arrive.
        if (timer != null) {
            timer.unsubscribe();
        }
        // The loading row can only sit at index 1, where the timer adds it.
        if (mSharesObjectAdapter.size() > 1 && ((mSharesObjectAdapter.get(1)) instanceof LoadingItem)) {
            mSharesObjectAdapter.removeItems(1, 1);
        }
    }
    //endregion

    //region Exchange between original and edited
    private File getScreenShotFile() {
        // The edited copy is used only while it exists on disk, so a deleted or not-yet-saved edit
        // falls back to the original.
        return modifiedScreenShotFile != null && modifiedScreenShotFile.exists() ? modifiedScreenShotFile : screenShotFile;
    }
    //endregion

    //region Utils
    private void cancelUpload() {
        if (uploadSubscription != null) {
            // Nulling the field reopens the guard in uploadScreenshot so a new upload can start.
            uploadSubscription.unsubscribe();
            uploadSubscription = null;
        }
    }

    private void openAnnotation(ImageView imageView, String imagePath) {
        // The tooltip strategy is notified even when no view is attached and the editor does not
        // open.
        showTooltipStrategy.featureSelected();
        if (getView() != null) {
            getView().openScreenShotAnnotation(imageView, imagePath);
        }
    }

    //endregion
}
