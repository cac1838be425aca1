/*
 * Runs an accommodations search as a polling loop and reports each partial result through a
 * SimplePendingPollResult. getAccommodations checks the limit and the input, then starts a
 * Fibonacci poll timer. The timer's start and poll callbacks each submit one service request to
 * the executor. Each response is converted and posted to the caller through a TaskRunner, and then
 * the timer is stopped when the status reads COMPLETE or advanced otherwise. A
 * HotelsGeneralSession created per search carries the last-update value from one response into the
 * next request. Cancelling the pending result stops the timer, and errors and timeouts reach the
 * caller as SkyException.
 */
package net.brasaro.go.sdk.hotelssdk.internal.clients;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.sdk.common.clients.base.ClientImplBase;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.factory.PollTimerFactory;
import net.brasaro.go.network.async.CancelListener;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResultImpl;
import net.brasaro.go.sdk.common.task.TaskRunner;
import net.brasaro.go.sdk.common.task.TaskRunnerFactory;
import net.brasaro.go.sdk.common.util.PollTimer;
import net.brasaro.go.sdk.common.util.PollTimerListener;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClient;
import net.brasaro.go.sdk.hotelssdk.config.AccommodationConfig;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsModelConverterFactory;
import net.brasaro.go.sdk.hotelssdk.internal.services.accomodations.HotelsAccommodationsService;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.AccommodationsDto;
import net.brasaro.go.sdk.hotelssdk.internal.session.HotelsGeneralSession;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.AccommodationsResult;

public class HotelsAccommodationsClientImpl extends ClientImplBase<HotelsModelConverterFactory, HotelsServiceConfig> implements HotelsAccommodationsClient {
    /**
     * Log tag for the debug and error messages written by this client.
     */
    private static final String TAG = "HotelsAccommodationsCli";
    private HotelsAccommodationsService accommodationsService;
    private SimpleDateFormat dateFormat;
    private PollTimerFactory pollTimerFactory;

    public HotelsAccommodationsClientImpl(HotelsAccommodationsService accommodationsService, ExecutorService executor, CultureSettings cultureSettings, HotelsServiceConfig config, HotelsModelConverterFactory converterFactory, boolean useHandler, PollTimerFactory pollTimerFactory) {
        super(executor, cultureSettings, config, converterFactory, useHandler);
        this.accommodationsService = accommodationsService;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Strict parsing makes an input such as a month of 13 fail instead of rolling over into
        // the next year.
        dateFormat.setLenient(false);
        this.pollTimerFactory = pollTimerFactory;
    }

    @Override
    public SimplePendingPollResult<AccommodationsResult, SkyException> getAccommodations(final AccommodationConfig searchConfig) {

        // The limit is checked first and thrown as an exception rather than set on the pending
        // result; a limit of 30 passes and 31 throws.
        if (searchConfig.getLimit() > 30) {
            throw new IllegalArgumentException("limit can not be bigger than 30");
        }

        final SimplePendingPollResult<AccommodationsResult, SkyException> pendingResult = new SimplePendingPollResultImpl<>();

        // A new session for each search, so the first-poll flag and the last-update value are
        // never shared between searches.
        final HotelsGeneralSession session = new HotelsGeneralSession();

        // On invalid input the returned result already holds the error, and no timer is started,
        // so no request is sent.
        SkyException error = validateInput(searchConfig);
        if (error != null) {
            pendingResult.setError(error);
            return pendingResult;
        }

        // Every setResult and setError call for this search goes through this runner rather than
        // running on the executor thread.
        final TaskRunner mainHandler = TaskRunnerFactory.newInstance(useHandler);
        //We need a poll timer to perform the polling mechanism
        final PollTimer pollTimer = pollTimerFactory.createFibonacciPollTimer(config.getPollTimerTimeoutMs(), useHandler);
        // Registered before the timer starts, so cancelling at any point stops further polls.
        pendingResult.addCancelListener(new CancelListener() {
            @Override
            public void onCancel() {
                pollTimer.stop();
            }
        });

        // Start and each later poll do the same work: one service request submitted to the
        // executor, so the network call never runs on the timer's own callback.
        pollTimer.setListener(new PollTimerListener() {
            @Override
            public void onStart() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // Offset and limit come from the search config on every poll, so each
                        // request asks for the same page.
                        pollAccommodationsResult(searchConfig, pendingResult, mainHandler, pollTimer, searchConfig.getOffset(), searchConfig.getLimit(), session);
                    }
                });
            }

            @Override
            public void onPoll() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        pollAccommodationsResult(searchConfig, pendingResult, mainHandler, pollTimer, searchConfig.getOffset(), searchConfig.getLimit(), session);
                    }
                });
            }

            @Override
            public void onTimeout() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // The timeout becomes a POLL_TIMEOUT error on the pending result,
                        // delivered through the runner like other errors.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingResult.setError(new SkyException(SkyErrorType.POLL_TIMEOUT));
                            }
                        });
                    }
                });
            }
        });
        // The cancel listener and the timer listener are both in place before the timer starts.
        pollTimer.start();

        // Returned right away; results and errors are set on it later, from the timer and executor
        // callbacks.
        return pendingResult;
    }

    /**
     * One polling round runs on an executor thread: it calls the service, hands the response on
     * for conversion, then checks for cancellation, and it turns failures into errors on the
     * pending result.
     */
    private void pollAccommodationsResult(final AccommodationConfig config, final SimplePendingPollResult<AccommodationsResult, SkyException> pendingResult, final TaskRunner mainHandler, final PollTimer pollTimer, int offset, int limit, final HotelsGeneralSession hotelsGeneralSession) {
        try {
            AccommodationsDto dto;

            // The first poll has no last-update value yet; later polls pass the value stored by
            // convertAndSignalResult from the previous response.
            dto = hotelsGeneralSession.isFirstPoll() ?
                    accommodationsService.getAccommodations(config, cultureSettings, pendingResult, offset, limit) :
                    accommodationsService.getAccommodations(config, cultureSettings, pendingResult, hotelsGeneralSession.getLastUpdated(), offset, limit);

            handleAccommodationsServiceResult(dto, mainHandler, pendingResult, pollTimer, hotelsGeneralSession);
            // If the caller cancelled during this round, this throws CancellationException, which
            // the first catch below only logs.
            pendingResult.throwIfCancelled();
        } catch (CancellationException e) {
            // Cancellation is only logged; stopping the timer is left to the cancel listener.
            Log.e(TAG, e.toString(), e);
        } catch (final SkyException se) {
            Log.e(TAG, se.toString(), se);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingResult.setError(se);
                }
            });
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingResult.setError(new SkyException(SkyErrorType.UNKNOWN_ERROR, e));
                }
            });
        }
    }

    /**
     * Runs the checks in order and returns only the first that fails, or null when all pass. For
     * example, an empty queryId together with zero guests reports only the queryId error.
     */
    private SkyException validateInput(AccommodationConfig searchConfig) {
        SkyException error = null;
        if (TextUtils.isEmpty(searchConfig.getQueryId())) {
            error = new SkyException(SkyErrorType.INVALID_ARGUMENT, "The placeId parameter cannot be null or empty.");
        } else if (!TextUtils.isDigitsOnly(searchConfig.getQueryId())) {
            error = new SkyException(SkyErrorType.INVALID_ARGUMENT, "The placeId parameter contains invalid characters.");
        } else if (searchConfig.getCheckIn() == null) {
            error = new SkyException(SkyErrorType.INVALID_ARGUMENT, "The checkInDate parameter cannot be null or empty.");
        } else if (searchConfig.getCheckOut() == null) {
            error = new SkyException(SkyErrorType.INVALID_ARGUMENT, "The checkOutDate parameter cannot be null or empty.");
        } else if (!(searchConfig.getGuestsNumber() >= 1 && searchConfig.getGuestsNumber() <= 10)) {
            error = new SkyException(SkyErrorType.INVALID_ARGUMENT, "The guestsNum parameter must be between 1-10.");
        } else if (!(searchConfig.getRoomsNumber() >= 1 && searchConfig.getRoomsNumber() <= 9)) {
            error = new SkyException(SkyErrorType.INVALID_ARGUMENT, "The roomsNum parameter must be between 1-9.");
        }
        return error;
    }

    private void handleAccommodationsServiceResult(AccommodationsDto accommodationsDto, TaskRunner mainHandler, SimplePendingPollResult<AccommodationsResult, SkyException> pendingResult, PollTimer pollTimer, HotelsGeneralSession hotelsGeneralSession) throws SkyException {
        // When the converted response is final, polling ends; otherwise the timer is advanced
        // rather than stopped, so polling continues.
        if (convertAndSignalResult(accommodationsDto, mainHandler, pendingResult, hotelsGeneralSession)) {
            Log.d(TAG, "accommodations call completed -> poll timer stop");
            pollTimer.stop();
        } else {
            Log.d(TAG, "accommodations call pending -> poll timer advance");
            pollTimer.advance();
        }
    }

    /**
     * Take the dto and convert it to the actual model entity. Returns true if it's the final result, so that polling can stop.
     *
     * @param accommodationsDto
     * @param mainHandler
     * @param pendingResult
     * @throws SkyException
     */
    private boolean convertAndSignalResult(AccommodationsDto accommodationsDto, TaskRunner mainHandler, final SimplePendingPollResult<AccommodationsResult, SkyException> pendingResult, HotelsGeneralSession hotelsGeneralSession) {

        // Conversion happens before the status check, so a response that cannot be converted fails
        // before any result is posted.
        try {
            final AccommodationsResult accommodationsResult =
                    getConverterFactory().createAccommodationsConverter().convertToAccommodationsResult(accommodationsDto);

            // Only the exact status "COMPLETE" ends polling; any other value keeps it going. A
            // missing status throws here and becomes INVALID_RESPONSE.
            final boolean isFinal = accommodationsDto.getResult().getPriceUpdateExecutionStatus().equals("COMPLETE");
            // Stored before the result is posted, so the next poll's request can pass this
            // response's last-update value.
            hotelsGeneralSession.setLastUpdated(accommodationsDto.getResult().getLast_update());

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The final flag goes with each result, so the caller can tell partial results
                    // from the last one.
                    pendingResult.setResult(accommodationsResult, isFinal);
                }
            });

            return isFinal;

        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure, such as a response with no result section, is reported as
            // INVALID_RESPONSE with the original exception as its cause.
            throw new SkyException(SkyErrorType.INVALID_RESPONSE, e);
        }
    }
}
