/*
 * Refreshes one home-screen widget's data as a background job and pushes the result to the widget.
 * startJob cancels any pending request with the same per-widget tag, then schedules an immediate
 * run that carries the widget id in its extras. onRunJob injects its managers, loads the widget's
 * config and subscribes to the widget data stream. It then blocks on a latch until the stream
 * completes or fails, for up to 60 seconds. Each callback stores a WidgetDataModel with a state
 * through widgetDataManager and then calls updateWidgetUi.
 */
package net.brasaro.android.widget

import android.appwidget.AppWidgetManager

import com.evernote.android.job.Job
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.brasaro.app.di.widget.WidgetComponent
import net.brasaro.go.R
import net.brasaro.go.core.dagger.DaggerService
import net.brasaro.go.core.util.CoreUtil
import net.brasaro.go.dagger.AppComponent
import net.brasaro.go.sdk.common.error.SkyErrorType
import net.brasaro.go.sdk.common.error.SkyException
import net.brasaro.go.widget.WidgetDataManager
import net.brasaro.go.widget.viewmodel.WidgetDataLocalization
import net.brasaro.go.widget.viewmodel.WidgetDataModel
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.utilities.SLOG

import rx.android.schedulers.AndroidSchedulers

class WidgetUpdaterJob : Job() {

    companion object {

        /**
         * Java callers can invoke WidgetUpdaterJob.startJob(id) directly. Calling it again for the
         * same widget replaces the earlier pending request instead of adding a second one.
         */
        @JvmStatic
        fun startJob(widgetId: Int) {
            WidgetUpdaterJob.createJob(widgetId).startNow().build().schedule()
        }

        private fun createJob(widgetId: Int): JobRequest.Builder {
            // Widget 42 gets the tag WidgetUpdaterService42, which WidgetJobCreator matches by its
            // prefix.
            val tag = "WidgetUpdaterService" + widgetId
            // Cancelling first keeps at most one request per widget tag pending.
            if (JobManager.instance().getAllJobRequestsForTag(tag).isNotEmpty()) {
                JobManager.instance().cancelAllForTag(tag)
            }

            val bundle = PersistableBundleCompat()
            bundle.putInt("WidgetId", widgetId)
            return JobRequest.Builder(tag).setExtras(bundle)
        }
    }

    @Inject lateinit var widgetDataManager: WidgetDataManager
    @Inject lateinit var appWidgetManager: AppWidgetManager
    @Inject lateinit var localizationManager: LocalizationManager

    override fun onRunJob(params: Job.Params): Job.Result {

        // Injection must happen before any lateinit field below is read, or reading it throws.
        val widgetComponent = CoreUtil.getDaggerComponent(context.applicationContext, "WidgetComponent") as WidgetComponent
        widgetComponent.inject(this)

        DaggerService.getDaggerComponent<AppComponent>(context.applicationContext)

        val widgetId = params.extras.get("WidgetId")
        // A stored id of 0 ends the run as FAILURE before the config lookup.
        if (widgetId == 0) {
            return Job.Result.FAILURE
        }

        // If the widget has no stored config, the run also ends as FAILURE.
        val widgetConfig = widgetDataManager.getConfig(widgetId as Int) ?: return Job.Result.FAILURE

        // Only the error and completion callbacks count this down, so the job waits through every
        // onNext emission until the stream ends.
        val latch = CountDownLatch(1)
        // The subscription is made on the Android main thread, while this thread blocks on the
        // latch below.
        val subscription = widgetComponent.getWidgetDataHandler().getWidgetData(widgetConfig)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe (
                        { widgetDatas ->
                            SLOG.d("WidgetUpdaterService", "On next: " + widgetDatas + " Thread: " + Thread.currentThread().toString())
                            val widgetDataModel = WidgetDataModel(widgetDatas, System.currentTimeMillis(),
                                    WidgetDataLocalization(localizationManager.skyscannerLocale, localizationManager.selectedMarket.code, localizationManager.selectedCurrency.code))

                            // An empty result list is stored as NO_RESULT rather than DONE.
                            if (widgetDatas.isEmpty()) {
                                widgetDataModel.widgetDataState = WidgetDataModel.WidgetDataState.NO_RESULT
                            } else {
                                widgetDataModel.widgetDataState = WidgetDataModel.WidgetDataState.DONE
                            }

                            widgetDataManager.putData(widgetId, widgetDataModel)

                            updateWidgetUi(widgetId)
                        },
                        { throwable ->
                            SLOG.e("WidgetUpdaterService", "Error during widget update, Thread: " + Thread.currentThread().toString(), throwable)

                            // An error stores a model with no data; only a SkyException of type
                            // NETWORK maps to ERROR_CONNECTION.
                            val widgetDataModel = WidgetDataModel(null, System.currentTimeMillis(),
                                    WidgetDataLocalization(localizationManager.skyscannerLocale, localizationManager.selectedMarket.code, localizationManager.selectedCurrency.code))

                            if (throwable is SkyException && throwable.errorType === SkyErrorType.NETWORK) {
                                widgetDataModel.widgetDataState = WidgetDataModel.WidgetDataState.ERROR_CONNECTION
                            } else {
                                widgetDataModel.widgetDataState = WidgetDataModel.WidgetDataState.NO_RESULT
                            }

                            widgetDataManager.putData(widgetId, widgetDataModel)
                            latch.countDown()
                            updateWidgetUi(widgetId)
                        }
                ) {
                    SLOG.d("WidgetUpdaterService", "Completed! Thread: " + Thread.currentThread().toString())
                    latch.countDown()
                    updateWidgetUi(widgetId)
                }

        try {
            // On timeout, unsubscribing stops late callbacks from writing data or refreshing the
            // widget after FAILURE is returned.
            if (!latch.await(60, TimeUnit.SECONDS)) {
                subscription.unsubscribe()
                return Job.Result.FAILURE
            }
        } catch (e: InterruptedException) {
            SLOG.e("WidgetUpdaterService", "Widget update timed out!", e)
            return Job.Result.FAILURE
        }

        SLOG.d("WidgetUpdaterService", "ENDING WIDGET UPDATE FOR: " + widgetId)

        // This is reached after completion and also after the error callback, so a failed fetch
        // still ends as SUCCESS with its error state stored.
        return Job.Result.SUCCESS
    }

    /**
     * First marks the widget_list data as changed so the collection view reloads, then broadcasts
     * the provider's update intent for this widget id.
     */
    fun updateWidgetUi(widgetId: Int) {
        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list)
        context.applicationContext.sendBroadcast(SkyscannerAppWidgetProvider.createWidgetUpdateBroadcastIntent(context.applicationContext, widgetId))
    }
}
