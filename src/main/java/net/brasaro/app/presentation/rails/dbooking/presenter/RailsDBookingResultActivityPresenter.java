/*
 * Presents the result of an order: an entity, either restored from saved state or pushed into the
 * entity subject, is converted off the main thread into a result view model together with any
 * payment error message. That model is then shown, reported to push-campaign analytics and
 * republished on the view-model subject. Screenshot saving reads the republished model for the
 * order id when it inserts an image into the media store, and it reports a numeric code back to
 * the view. onLoadInstanceState must run before onTakeView because it creates the subscription
 * container.
 */
package net.brasaro.app.presentation.rails.dbooking.presenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.Date;

import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.app.presentation.rails.dbooking.activity.RailsDBookingResultActivityView;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsOrderResultViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.mapper.RailsOrderResultViewModelMapper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParams;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformParamsHelper;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.core.presenter.base.AbstractPresenterBase;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class RailsDBookingResultActivityPresenter extends AbstractPresenterBase<RailsDBookingResultActivityView> {

    /**
     * These codes are passed to view.afterSaveBitmap: zero means success, and each negative value
     * marks one kind of failure.
     */
    private static final int FAIL_WRITE_EXTERNAL_PERMISSION = -6;
    private static final int FAIL_CAUSED_BY_FILE_IS_NULL = -1;
    private static final int RESULT_OK = 0;
    private static final int FAIL_CAUSED_BY_WRITING_PROBLEM = -2;
    private static final int FAIL_CAUSED_BY_INSERT_IMAGE = -3;

    private RailsOrderResultViewModelMapper railsOrderResultViewModelMapper;

    private Bitmap screenshotBitmap;
    private String paymentErrorMsg;

    private BehaviorSubject<RailsOrderEntity> entitySubject;
    private BehaviorSubject<RailsOrderResultViewModel> viewModelSubject;
    private CompositeSubscription subscriptions;
    private SchedulerProvider schedulerProvider;
    /**
     * Created here rather than injected and never cleared, so it keeps its last bitmap across view
     * changes and replays it to the next subscription, which saves it again.
     */
    private BehaviorSubject<Bitmap> bitmapSubject = BehaviorSubject.create();

    private RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler;
    /**
     * Restored from state or, failing that, taken from the helper in onLoadInstanceState; it is
     * sent with every purchase event.
     */
    private RailsPlatformParams railsPlatformParams;

    public RailsDBookingResultActivityPresenter(SchedulerProvider schedulerProvider,
                                                RailsOrderResultViewModelMapper railsOrderResultViewModelMapper,
                                                BehaviorSubject<RailsOrderEntity> entitySubject,
                                                BehaviorSubject<RailsOrderResultViewModel> viewModelSubject,
                                                RailsPushCampaignAnalyticsHandler railsPushCampaignAnalyticsHandler) {
        this.schedulerProvider = schedulerProvider;
        this.railsOrderResultViewModelMapper = railsOrderResultViewModelMapper;

        this.entitySubject = entitySubject;
        this.viewModelSubject = viewModelSubject;
        this.railsPushCampaignAnalyticsHandler = railsPushCampaignAnalyticsHandler;
    }

    @Override
    public void onLoadInstanceState(Bundle inState) {
        super.onLoadInstanceState(inState);

        if (inState != null) {
            // Restored here because the mapper in onTakeView reads this field when it converts the
            // entity.
            if (inState.containsKey("bundle_key_payment_error_msg")) {
                paymentErrorMsg = inState.getString("bundle_key_payment_error_msg");
            }

            if (inState.containsKey("bundle_key_entity")) {
                RailsOrderEntity entity = inState.getParcelable("bundle_key_entity");
                entitySubject.onNext(entity);
            }

            if (inState.containsKey("rails_platform_params_entity")) {
                railsPlatformParams = inState.getParcelable("rails_platform_params_entity");
            }
        }
        // Covers both a fresh start with no bundle and a bundle that lacks the params key.
        if (railsPlatformParams == null) {
            railsPlatformParams = RailsPlatformParamsHelper.getAnalyticsParams();
        }
        if (subscriptions != null) {
            subscriptions.clear();
        }
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The entity is saved only once one has arrived, but the error message is saved even when
        // null, so a restore can set it back to null.
        if (entitySubject.getValue() != null) {
            outState.putParcelable("bundle_key_entity", entitySubject.getValue());
        }

        if (railsPlatformParams != null) {
            outState.putParcelable("rails_platform_params_entity", railsPlatformParams);
        }
        outState.putString("bundle_key_payment_error_msg", paymentErrorMsg);
    }

    @Override
    public void onTakeView() {
        super.onTakeView();

        // set view model
        subscriptions.add(entitySubject.observeOn(Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect))
                .map(new Func1<RailsOrderEntity, RailsOrderResultViewModel>() {
                    // Runs on the computation scheduler and uses whatever paymentErrorMsg holds at
                    // that moment.
                    @Override
                    public RailsOrderResultViewModel call(RailsOrderEntity entity) {
                        return railsOrderResultViewModelMapper.convert(entity, paymentErrorMsg);
                    }
                })
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<RailsOrderResultViewModel>() {
                    @Override
                    public void call(RailsOrderResultViewModel viewModel) {
                        // Because entitySubject replays its latest entity, each onTakeView with an
                        // entity present displays it again and fires the purchase analytics again.
                        view.display(viewModel);
                        railsPushCampaignAnalyticsHandler.onRailsPurchased(railsPlatformParams, String.valueOf(entitySubject.getValue().getOrderStatus()));
                        // Publishing after display makes the model available to saveBitmap and
                        // getFileName, which need it for the order id.
                        viewModelSubject.onNext(viewModel);
                    }
                }));

        // screenshot
        subscriptions.add(view.screenshotBtnClicked()
                .map(new Func1<Void, Bitmap>() {
                    // The capture runs on the thread that delivered the click, before the hop to
                    // the io scheduler.
                    @Override
                    public Bitmap call(Void unused) {
                        return view.onScreenshot();
                    }
                })
                .observeOn(Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect))
                .map(new Func1<Bitmap, Integer>() {
                    @Override
                    public Integer call(Bitmap bitmap) {
                        // Each click yields the permission-failure code and the captured bitmap is
                        // not kept; a real save happens only through bitmapSubject once
                        // afterExternalRWPermissionGranted pushes a bitmap.
                        return FAIL_WRITE_EXTERNAL_PERMISSION;
                    }
                }).mergeWith(bitmapSubject.observeOn(Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect))
                        .map(new Func1<Bitmap, Integer>() {
                            @Override
                            public Integer call(Bitmap bitmap) {
                                // The save runs on the io scheduler; both branches are merged, so
                                // the view gets one code per click and one per granted save.
                                return saveBitmap(bitmap);
                            }
                        }))
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer saveBitmapErrorCode) {
                        view.afterSaveBitmap(saveBitmapErrorCode);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error, such as a missing view model, is reported as a writing
                        // problem; the error also ends the merged stream, so clicks go unanswered
                        // until the next onTakeView subscribes again.
                        view.afterSaveBitmap(FAIL_CAUSED_BY_WRITING_PROBLEM);
                    }
                }));
    }

    /**
     * Needs viewModelSubject to hold a model, which the display chain supplies; a null bitmap
     * returns -1 before any write, and insertImage returning null, meaning the media store did not
     * take the image, returns -3.
     */
    private int saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return FAIL_CAUSED_BY_FILE_IS_NULL;
        }

        RailsOrderResultViewModel currentViewModel = viewModelSubject.getValue();
        String result = MediaStore.Images.Media.insertImage(view.getCResolver(), bitmap, getFileName(), currentViewModel.getOrderId());
        if (result == null) {
            return FAIL_CAUSED_BY_INSERT_IMAGE;
        }
        return RESULT_OK;
    }

    public void afterExternalRWPermissionGranted() {
        // Called from outside once permission is granted; a fresh capture may be null, which
        // saveBitmap turns into FAIL_CAUSED_BY_FILE_IS_NULL.
        if (screenshotBitmap != null) {
            bitmapSubject.onNext(screenshotBitmap);
        } else {
            bitmapSubject.onNext(view.onScreenshot());
        }
    }

    private String getFileName() {
        // The title is the current date in yyyyMMdd form, a hyphen, the order id and .jpg, so
        // order A7 gives a name ending in -A7.jpg.
        return CoreUtil.createLocalDateFormatter("yyyyMMdd").format(new Date(System.currentTimeMillis())) + "-" + viewModelSubject.getValue().getOrderId() + ".jpg";
    }

    @Override
    public void onDropView() {
        // Cleared before the base drop runs; clear leaves the composite reusable for the next
        // onTakeView.
        subscriptions.clear();

        super.onDropView();
    }

}
