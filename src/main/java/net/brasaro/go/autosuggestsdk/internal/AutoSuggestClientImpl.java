/*
 * Runs an autosuggest location query on a background executor and reports the outcome through a
 * pending result that the caller gets back at once. retrieveSuggestion checks the query and
 * submits a task. That task calls the search service with the current market and locale, maps the
 * returned DTO array into the public result model, and posts success or an error through a task
 * runner made for that call. The task checks for cancellation before posting a result, and a
 * cancelled request is only logged. convertToAutoSuggestResultModel is the pure mapping step that
 * task uses.
 */
package net.brasaro.go.autosuggestsdk.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.go.autosuggestsdk.Config;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.autosuggestsdk.clients.AutoSuggestClient;
import net.brasaro.go.autosuggestsdk.common.PendingResult;
import net.brasaro.go.autosuggestsdk.error.SkyErrorType;
import net.brasaro.go.autosuggestsdk.error.SkyException;
import net.brasaro.go.autosuggestsdk.internal.base.ClientImplBase;
import net.brasaro.go.autosuggestsdk.internal.common.PendingResultImpl;
import net.brasaro.go.autosuggestsdk.internal.services.autosuggest.AutoSuggestService;
import net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto;
import net.brasaro.go.sdk.common.task.TaskRunner;
import net.brasaro.go.autosuggestsdk.internal.services.util.TaskRunnerFactory;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.go.autosuggestsdk.model.AutoSuggestResult;
import net.brasaro.go.autosuggestsdk.model.SuggestDetailItem;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;

public class AutoSuggestClientImpl extends ClientImplBase implements AutoSuggestClient {

    /**
     * Performs the actual search; set once by the constructor and used only from executor tasks.
     */
    private AutoSuggestService autoSuggestService;

    public AutoSuggestClientImpl(AutoSuggestService autoSuggestService, ExecutorService executor, CultureSettings cultureSettings, Config config, boolean useHandler) {
        // The base class keeps the executor, culture settings and handler flag that
        // retrieveSuggestion reads later.
        super(executor, cultureSettings, config, useHandler);

        this.autoSuggestService = autoSuggestService;
    }

    @Override
    public PendingResult<AutoSuggestResult, SkyException> retrieveSuggestion(String query, Vertical vertical) {
        // A null query fails synchronously in the caller's thread, while an empty query is
        // reported through the returned pending result instead.
        if (query == null) {
            throw new IllegalArgumentException("The query parameter cannot be null.");
        }

        final String finalQuery = query;
        final Vertical finalVertical = vertical;
        final PendingResultImpl<AutoSuggestResult, SkyException> pendingResult = new PendingResultImpl<>();

        // No task is submitted for an empty query; the error is stored now, and setCallback
        // replays it to a callback attached afterwards.
        if (finalQuery.length() == 0) {
            pendingResult.setError(new SkyException(SkyErrorType.INVALIDARGUMENT));
            return pendingResult;
        }

        // Every completion of this request is posted through this runner rather than set directly
        // from the worker thread; useHandler picks which runner the factory builds.
        final TaskRunner mainHandler = TaskRunnerFactory.newInstance(useHandler);

        executor.submit(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Reading the volatile field once makes market and locale come from
                            // the same settings object, even if updateCultureSettings swaps it
                            // while the request runs.
                            final CultureSettings settings = cultureSettings;
                            AutoSuggestItemDto[] autoSuggestItemsDto = autoSuggestService.searchLocation(
                                    settings.getMarket(),
                                    settings.getLocale(),
                                    finalVertical,
                                    finalQuery,
                                    pendingResult);
                            // This inner try treats any failure after the service returned as a
                            // bad response. A null DTO array fails in the mapping loop, and the
                            // SkyException thrown just below is caught here too, so both end up as
                            // INVALIDRESPONSE wrapping the cause.
                            try {
                                final AutoSuggestResult result = convertToAutoSuggestResultModel(autoSuggestItemsDto);
                                if (result == null || result.getPlaces() == null) {
                                    throw new SkyException(SkyErrorType.INVALIDRESPONSE);
                                } else {
                                    // Cancellation is checked after the slow search and mapping,
                                    // so a request cancelled meanwhile never has its result
                                    // posted; the CancellationException goes to the catch below.
                                    pendingResult.throwIfCancelled();
                                    mainHandler.post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    pendingResult.setResult(result);
                                                }
                                            });
                                }
                            } catch (CancellationException cancell) {
                                // Cancellation is not treated as an error: it is logged and no
                                // callback is posted.
                                Log.d("AutoSuggestClientImpl", cancell.toString());
                            } catch (final Exception e) {
                                Log.d("AutoSuggestClientImpl", e.toString());
                                mainHandler.post(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                pendingResult.setError(new SkyException(SkyErrorType.INVALIDRESPONSE, e));
                                            }
                                        });
                            }
                        } catch (CancellationException cancell) {
                            Log.d("AutoSuggestClientImpl", cancell.toString());
                        } catch (final SkyException skyScannerException) {
                            Log.d("AutoSuggestClientImpl", skyScannerException.toString());
                            mainHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            pendingResult.setError(skyScannerException);
                                        }
                                    });
                        } catch (final Exception e) {
                            // Any other failure from the service becomes UNKNOWN with the original
                            // exception as its cause; unlike the other branches, it is not logged.
                            mainHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            pendingResult.setError(new SkyException(SkyErrorType.UNKNOWN, e));
                                        }
                                    });
                        }
                    }
                });

        // Returned before the task has run; the outcome arrives later through the callback set on
        // it.
        return pendingResult;
    }

    /**
     * Maps each DTO, in order, to one AutoSuggestItem. Each of nation, entity, city, adm1 and adm2
     * gets a detail item only when the DTO has that part, and highlighting is copied only when it
     * is non-null and non-empty. For example, a DTO with only city and nation yields a place with
     * those two set and the other three left unset. A null array or a null getResult() throws, and
     * the caller turns that into INVALIDRESPONSE.
     */
    private AutoSuggestResult convertToAutoSuggestResultModel(AutoSuggestItemDto[] dtos) {
        AutoSuggestResult result = new AutoSuggestResult();
        ArrayList<AutoSuggestItem> places = new ArrayList<>();

        for (AutoSuggestItemDto item : dtos) {
            AutoSuggestItem place = new AutoSuggestItem();
            place.setId(item.getIndividual());
            place.setResultingPhrase(item.getResultingPhrase());

            if (item.getResult().getNation() != null) {
                SuggestDetailItem nation = new SuggestDetailItem();
                nation.setValue(item.getResult().getNation().getValue());
                if (item.getResult().getNation().getHighlighting() != null && !item.getResult().getNation().getHighlighting().isEmpty()) {
                    nation.setHighlighting(item.getResult().getNation().getHighlighting());
                }

                place.setNation(nation);
            }

            if (item.getResult().getEntity() != null) {
                SuggestDetailItem airport = new SuggestDetailItem();
                airport.setValue(item.getResult().getEntity().getValue());
                if (item.getResult().getEntity().getHighlighting() != null && !item.getResult().getEntity().getHighlighting().isEmpty()) {
                    airport.setHighlighting(item.getResult().getEntity().getHighlighting());
                }

                place.setEntity(airport);
            }

            if (item.getResult().getCity() != null) {
                SuggestDetailItem city = new SuggestDetailItem();
                city.setValue(item.getResult().getCity().getValue());
                if (item.getResult().getCity().getHighlighting() != null && !item.getResult().getCity().getHighlighting().isEmpty()) {
                    city.setHighlighting(item.getResult().getCity().getHighlighting());
                }

                place.setCity(city);
            }

            if (item.getResult().getAdm1() != null) {
                SuggestDetailItem adm1 = new SuggestDetailItem();
                adm1.setValue(item.getResult().getAdm1().getValue());
                if (item.getResult().getAdm1().getHighlighting() != null && !item.getResult().getAdm1().getHighlighting().isEmpty()) {
                    adm1.setHighlighting(item.getResult().getAdm1().getHighlighting());
                }

                place.setAdm1(adm1);
            }

            if (item.getResult().getAdm2() != null) {
                SuggestDetailItem adm2 = new SuggestDetailItem();
                adm2.setValue(item.getResult().getAdm2().getValue());
                if (item.getResult().getAdm2().getHighlighting() != null && !item.getResult().getAdm2().getHighlighting().isEmpty()) {
                    adm2.setHighlighting(item.getResult().getAdm2().getHighlighting());
                }

                place.setAdm2(adm2);
            }

            // Category and specifier are both filled from the DTO's item class.
            place.setCategory(item.getItemClass());
            place.setType(item.getType());
            place.setSpecifier(item.getItemClass());
            place.setCountryCode(item.getCountryCode());

            places.add(place);
        }

        result.setPlaces(places);

        return result;
    }
}
