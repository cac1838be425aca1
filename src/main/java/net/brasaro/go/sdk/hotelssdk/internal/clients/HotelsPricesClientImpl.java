/*
 * Starts a hotel price search that polls the prices service until the server reports completion,
 * the caller cancels, or the poll timer times out. getPrices validates the config, creates a
 * per-search session and a Fibonacci poll timer, and wires the timer's start and poll callbacks to
 * run poll on the executor. Each poll picks a full or price-only request from the session, and
 * convertAndSignalResult merges the response into the session's result. handlePricesServiceResult
 * then stops or advances the timer. Results and errors reach the pending result only through
 * mainHandler.post, so the caller sees them through the TaskRunner built from useHandler.
 */
package net.brasaro.go.sdk.hotelssdk.internal.clients;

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
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClient;
import net.brasaro.go.sdk.hotelssdk.config.PricesConfig;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsModelConverterFactory;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.prices.PricesDto;
import net.brasaro.go.sdk.hotelssdk.internal.services.prices.HotelsPricesService;
import net.brasaro.go.sdk.hotelssdk.internal.session.HotelsPricesSession;
import net.brasaro.go.sdk.hotelssdk.internal.util.modelconverter.prices.PricesConverter;
import net.brasaro.go.sdk.hotelssdk.model.prices.PricesResult;

public class HotelsPricesClientImpl extends ClientImplBase<HotelsModelConverterFactory, HotelsServiceConfig> implements HotelsPricesClient {

    private static final String TAG = "HotelsPricesClientImpl";
    private HotelsPricesService hotelsPricesService;
    private SimpleDateFormat dateFormat;
    /**
     * Replaced on every getPrices call with a converter built from the current service config;
     * poll reads it on executor threads later.
     */
    private PricesConverter pricesConverter;
    private PollTimerFactory pollTimerFactory;

    public HotelsPricesClientImpl(HotelsPricesService hotelsPricesService, ExecutorService executor, CultureSettings cultureSettings, HotelsServiceConfig config, HotelsModelConverterFactory converterFactory, boolean useHandler, PollTimerFactory pollTimerFactory) {
        super(executor, cultureSettings, config, converterFactory, useHandler);

        this.hotelsPricesService = hotelsPricesService;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        dateFormat.setLenient(false);
        this.pollTimerFactory = pollTimerFactory;
    }

    @Override
    public SimplePendingPollResult<PricesResult, SkyException> getPrices(final PricesConfig config) {
        // One pending result and one session per call: the session carries the price-only flag,
        // the accumulated result and the last-update stamp between successive polls of this
        // search.
        final SimplePendingPollResult<PricesResult, SkyException> pendingResult = new SimplePendingPollResultImpl<>();
        final HotelsPricesSession session = new HotelsPricesSession();

        // Validation failures are set synchronously and returned before any timer or converter is
        // created, so no request is ever sent for them.
        SkyException validationException = validateInput(config);
        if (validationException != null) {
            pendingResult.setError(validationException);
            return pendingResult;
        }

        final TaskRunner mainHandler = TaskRunnerFactory.newInstance(useHandler);
        // The timeout comes from the service config; when it elapses, onTimeout below reports
        // POLL_TIMEOUT.
        final PollTimer pollTimer = pollTimerFactory.createFibonacciPollTimer(this.config
                .getPollTimerTimeoutMs(), useHandler);
        pricesConverter = getConverterFactory().createPricesConverter(getConfig());

        // Cancelling stops the timer so no further onPoll fires. A poll already running on the
        // executor is handled by the cancellation checks inside poll.
        pendingResult.addCancelListener(new CancelListener() {
            @Override
            public void onCancel() {
                pollTimer.stop();
            }
        });

        // onStart and onPoll both hand the network call to the executor, so the timer callback
        // never blocks on the request.
        pollTimer.setListener(new PollTimerListener() {
            @Override
            public void onStart() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        poll(config, pendingResult, mainHandler, pollTimer, session);
                    }
                });
            }

            @Override
            public void onPoll() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        poll(config, pendingResult, mainHandler, pollTimer, session);
                    }
                });
            }

            @Override
            public void onTimeout() {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // The timeout error is posted through mainHandler like every other
                        // outcome, so listeners see it on the same TaskRunner as results.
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

        // Started only after the listener is attached, so the first onStart already has a poll to
        // run.
        pollTimer.start();

        return pendingResult;

    }

    /**
     * Poll for the prices from the server
     */
    private void poll(final PricesConfig config, final SimplePendingPollResult<PricesResult, SkyException> pendingResult,
                      final TaskRunner mainHandler, final PollTimer pollTimer, final HotelsPricesSession pricesSession) {


        try {
            PricesDto dto;

            // The first poll has isPriceOnly false and fetches full prices. Once
            // convertAndSignalResult has flipped the flag, later polls ask only for prices changed
            // since the stored last-update value.
            dto = pricesSession.isPriceOnly() ? hotelsPricesService.getPricesPriceOnly(config, cultureSettings, pendingResult, pricesSession.getLastUpdated()) :
                    hotelsPricesService.getPrices(config, cultureSettings, pendingResult);
            this.handlePricesServiceResult(dto, mainHandler, pendingResult, pollTimer, pricesSession);

            // Checked after the result has been handled, so a search cancelled during the request
            // ends here silently. This only works if a partial result was not already posted.
            pendingResult.throwIfCancelled();
        } catch (final CancellationException e) {
            Log.e(TAG, e.toString(), e);
            // Throw away
        } catch (final SkyException e) {
            Log.e(TAG, e.toString(), e);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pendingResult.setError(e);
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
     * Handles the result from the prices service and stops or advances the poll timer.
     */
    private void handlePricesServiceResult(final PricesDto dto, final TaskRunner mainHandler,
                                           final SimplePendingPollResult<PricesResult, SkyException>
                                                   pendingResult, final PollTimer pollTimer, final HotelsPricesSession pricesSession) {

        // The timer owns the pacing. Stop ends polling after a COMPLETE response, while advance
        // schedules the next onPoll at the next Fibonacci interval.
        if (convertAndSignalResult(dto, mainHandler, pendingResult, pricesSession)) {
            // If the search is finished we can stop the timer and set the result to the pending result
            Log.d(TAG, "accommodations call completed -> poll timer stop");
            pollTimer.stop();
        } else {
            Log.d(TAG, "accommodations call pending -> poll timer advance");
            // If the search is not finished yet we advance the timer
            pollTimer.advance();
        }
    }

    /**
     * Converts the DTO object into the API Model and returns whether the service call is
     * completed or not
     *
     */
    private boolean convertAndSignalResult(final PricesDto dto, final TaskRunner mainHandler, final SimplePendingPollResult<PricesResult, SkyException> pendingResult, HotelsPricesSession pricesSession) {
        try {
            final PricesResult sessionResult;
            // Later polls merge the new room offers into the result kept from earlier polls
            // instead of replacing it.
            if (pricesSession.isPriceOnly()) {
                sessionResult = pricesConverter.updatePricesResultWithRoomOffers(pricesSession.getResult(), dto);
            } else {
                // The flag is set before conversion, so every later poll of this session takes the
                // price-only branch even if the first conversion throws.
                pricesSession.setPriceOnly(true);
                sessionResult = pricesConverter.convertToPricesResult(dto);
            }
            // Kept on the session, so concurrent searches never merge into each other's result.
            pricesSession.setResult(sessionResult);

            // Any status other than exactly "COMPLETE" keeps polling. A missing result or status
            // raises a NullPointerException here, which the catch below turns into
            // INVALID_RESPONSE.
            final boolean isCompleted = dto.getResult().getPriceExecutionStatus().equals("COMPLETE");

            // Stored for the next price-only request's last-update parameter.
            pricesSession.setLastUpdated(dto.getResult().getLastUpdate());

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Partial results are delivered on every poll, with isCompleted telling the
                    // caller whether more will follow.
                    pendingResult.setResult(sessionResult, isCompleted);
                }
            });

            return isCompleted;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            throw new SkyException(SkyErrorType.INVALID_RESPONSE, e);
        }
    }

    /**
     * Returns the first failing check, or null when all pass. For example, guests 0 or 11 fails,
     * and rooms 10 fails while rooms 9 passes. The dates are only checked for null.
     */
    private SkyException validateInput(PricesConfig pricesConfig) {
        if (pricesConfig.getCheckIn() == null) {
            return new SkyException(SkyErrorType.INVALID_ARGUMENT, "The checkInDate parameter cannot be null or empty.");
        }

        if (pricesConfig.getCheckOut() == null) {
            return new SkyException(SkyErrorType.INVALID_ARGUMENT, "The checkOutDate parameter cannot be null or empty.");
        }

        if (pricesConfig.getGuestsNumber() < 1 || pricesConfig.getGuestsNumber() > 10) {
            return new SkyException(SkyErrorType.INVALID_ARGUMENT, "The guestsNum parameter must be between 1-10.");
        }

        if (pricesConfig.getRoomsNumber() < 1 || pricesConfig.getRoomsNumber() > 9) {
            return new SkyException(SkyErrorType.INVALID_ARGUMENT, "The roomsNum parameter must be between 1-9.");
        }

        return null;
    }

}
