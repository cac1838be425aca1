/*
 * Polls the car hire quotes service for a search on a background executor. Each converted answer
 * goes to a pending poll result, which the caller gets back at once. The constructor builds the
 * service, converter and executor from the factory and config. Culture settings may be swapped at
 * any time, but each search reads the market once, when it starts. A poll loop ends when no
 * provider is in progress, on time-out, on cancellation or interruption, or on an error, which is
 * passed to the pending result.
 */
package net.brasaro.go.sdk.carhiresdk;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.go.sdk.carhiresdk.clients.CarHireQueryResultClient;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.sdk.carhiresdk.internal.factory.CarHireFactory;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.CarHireQueryResultDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.model.quotes.ProviderDto;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireQueryResultService;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireQueryResultServiceImpl;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireServiceUrlProvider;
import net.brasaro.go.sdk.carhiresdk.internal.util.modelconverter.CarHireQuotesClientModelConverter;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.common.error.SkyErrorType;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResult;
import net.brasaro.go.sdk.common.polling.SimplePendingPollResultImpl;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The car hire SDK client, written from its callers (CarHirePlatformModule and
 * CarHirePollingDataHandlerImpl): it keeps the culture settings and polls the quotes service
 * (CarHireQueryResultServiceImpl) for a search until no provider is still in progress or the
 * config's poll time-out passes, handing each converted answer to the pending result.
 */
public class CarHireClient {

    /**
     * Date and time go to the service as separate strings; a pick-up at 9:05 sends the time 09:05
     * beside its yyyy-MM-dd date.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * Volatile so a change from updateCultureSettings on one thread is seen by a later listQuotes
     * on another.
     */
    private volatile CultureSettings cultureSettings;
    private final CarHireServiceConfig config;
    private final CarHireQueryResultService service;
    private final CarHireQuotesClientModelConverter converter;
    private final ExecutorService executor;

    public CarHireClient(CultureSettings cultureSettings, CarHireServiceConfig config, CarHireFactory factory,
                         HttpClientBuilderFactory httpClientBuilderFactory, CarHireServiceUrlProvider urlProvider) {
        this.cultureSettings = cultureSettings;
        this.config = config;
        this.service = new CarHireQueryResultServiceImpl(config.getBaseUrl(), factory.getJsonParser(),
                factory.getHttpAdapter(config, httpClientBuilderFactory), urlProvider);
        this.converter = factory.getModelConverterFactory().createCarHireQuotesClientModelConverter(config);
        this.executor = factory.getExecutor();
    }

    public CultureSettings getCultureSettings() {
        return cultureSettings;
    }

    public void updateCultureSettings(CultureSettings cultureSettings) {
        this.cultureSettings = cultureSettings;
    }

    /**
     * Each call returns a new lambda bound to this instance's listQuotes; all of them share one
     * service, converter and executor.
     */
    public CarHireQueryResultClient getCarHireQueryResultClient() {
        return this::listQuotes;
    }

    private SimplePendingPollResult<CarHireQueryResult, SkyException> listQuotes(final CarHireSearchConfig search) {
        final SimplePendingPollResultImpl<CarHireQueryResult, SkyException> pending = new SimplePendingPollResultImpl<>();
        // Read on the caller's thread before submitting, so a culture change during polling does
        // not alter a search already running.
        final String market = cultureSettings.getMarket();
        executor.submit(() -> {
            // Set once per search, when the task starts on the executor, not when listQuotes is
            // called. With a 60000 ms time-out, an incomplete answer arriving 61 s after start
            // ends the loop with POLL_TIMEOUT.
            long deadline = System.currentTimeMillis() + config.getPollTimerTimeoutMs();
            try {
                while (true) {
                    CarHireQueryResultDto dto = service.pollQuotes(market, search.getPickUpPlaceId(), search.getDropOffPlaceId(),
                            search.getPickUpDate().format(DATE), search.getDropOffDate().format(DATE),
                            search.getPickUpDate().format(TIME), search.getDropOffDate().format(TIME),
                            String.valueOf(search.getDriverAge()), config.getAppName(), pending);
                    boolean complete = isComplete(dto);
                    // Every answer, partial or not, is converted and passed on with its complete
                    // flag, so the caller sees quotes as providers report them.
                    pending.setResult(converter.convertToCarHireQueryResultModel(dto), complete);
                    if (complete) return;
                    // Checked only after an incomplete answer has been handed on, so that partial
                    // result is set before the time-out error is.
                    if (System.currentTimeMillis() > deadline) throw new SkyException(SkyErrorType.POLL_TIMEOUT);
                    // The wait comes first and the cancellation check second, so cancellation is
                    // looked at after each pause and before the next request.
                    Thread.sleep(config.getPollTimerPollIntervalMs());
                    pending.throwIfCancelled();
                }
            } catch (CancellationException | InterruptedException e) {
                // cancelled: nothing more to tell
            } catch (SkyException e) {
                // Service errors and POLL_TIMEOUT reach the caller unchanged.
                pending.setError(e);
            } catch (Exception e) {
                // Any other failure, such as a date formatting or conversion error, is wrapped as
                // UNKNOWN_ERROR with the cause kept.
                pending.setError(new SkyException(SkyErrorType.UNKNOWN_ERROR, e));
            }
        });
        return pending;
    }

    /** Complete once no provider of the answer is still in progress. */
    private static boolean isComplete(CarHireQueryResultDto dto) {
        // With no providers block nothing is pending, so the answer counts as complete.
        if (dto.getProviders() == null) return true;
        for (ProviderDto provider : dto.getProviders().getRoot().values()) {
            // Only an explicit true keeps polling. With providers A=false and B=null the answer is
            // complete; a single true means poll again.
            if (Boolean.TRUE.equals(provider.isInProgress())) return false;
        }
        return true;
    }
}
