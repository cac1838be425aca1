/*
 * Runs autosuggest searches in the background and converts their answers. search checks the query,
 * then submits a job to the inherited executor. The job calls SearchApi with the culture's market
 * and locale, and toSdkResult maps the returned DTO array. The results or a SkyException are
 * delivered to the returned CallbackTask through a TaskRunner. A cancellation, raised during the
 * fetch or found after mapping, ends the job with only a debug log.
 */
package net.brasaro.autosuggest.client;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.autosuggest.AutoSuggestConfig;
import net.brasaro.autosuggest.base.BaseService;
import net.brasaro.autosuggest.search.api.SearchApi;
import net.brasaro.autosuggest.executor.TaskRunner;
import net.brasaro.autosuggest.executor.TaskRunners;
import net.brasaro.autosuggest.task.CallbackTask;
import net.brasaro.autosuggest.internal.services.model.autosuggest.AutoSuggestItemDto;
import net.brasaro.autosuggestcontract.callback.AsyncRequest;
import net.brasaro.autosuggestcontract.search.AutosuggestService;
import net.brasaro.autosuggestcontract.autosuggestsdk.error.ErrorCode;
import net.brasaro.autosuggestcontract.autosuggestsdk.error.SkyException;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestItem;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.AutoSuggestResults;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.SuggestDetailItem;
import net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical.Vertical;
import net.brasaro.shell.localization.manager.model.CultureSettings;

/**
 * Client service that implements the {@link AutosuggestService}.
 */
public class AutoSuggestClientDelegate extends BaseService implements AutosuggestService {
    /**
     * Performs the network search, set once in the constructor.
     */
    private SearchApi fetcher;

    public AutoSuggestClientDelegate(SearchApi fetcher, ExecutorService executor, CultureSettings cultureSettings, AutoSuggestConfig config, boolean initialized) {
        super(executor, cultureSettings, config, initialized);
        this.fetcher = fetcher;
    }
    /**
     * Builds one AutoSuggestItem per DTO, in input order. For example, two DTOs, one with only a
     * city part, give two items, the first with only its city detail set. A null array or a DTO
     * with a null result throws NullPointerException here, which search reports as
     * INVALIDRESPONSE.
     */
    private AutoSuggestResults toSdkResult(AutoSuggestItemDto[] results) {
        final AutoSuggestResults response = new AutoSuggestResults();
        final ArrayList<AutoSuggestItem> sdkRes = new ArrayList<>();
        // No de-duplication or filtering, so the output has exactly as many items as the input
        // array.
        for (AutoSuggestItemDto dto : results) {
            AutoSuggestItem item = new AutoSuggestItem();
            item.setId(dto.getIndividual());
            item.setResultingPhrase(dto.getResultingPhrase());
            // The five detail parts (nation, entity, city, adm1, adm2) follow the same rule: an
            // absent part leaves the item's field unset, and a present one always gets its name.
            if (dto.getResult().getNation() != null) {
                SuggestDetailItem nation = new SuggestDetailItem();
                nation.setName(dto.getResult().getNation().getValue());
                // Highlighting is copied only when it is non-null and non-empty, otherwise the
                // detail keeps its default.
                if (dto.getResult().getNation().getHighlighting() != null && !dto.getResult().getNation().getHighlighting().isEmpty()) {
                    nation.setHighlighting(dto.getResult().getNation().getHighlighting());
                }
                item.setNation(nation);
            }
            if (dto.getResult().getEntity() != null) {
                SuggestDetailItem entity = new SuggestDetailItem();
                entity.setName(dto.getResult().getEntity().getValue());
                if (dto.getResult().getEntity().getHighlighting() != null && !dto.getResult().getEntity().getHighlighting().isEmpty()) {
                    entity.setHighlighting(dto.getResult().getEntity().getHighlighting());
                }
                item.setEntity(entity);
            }
            if (dto.getResult().getCity() != null) {
                SuggestDetailItem city = new SuggestDetailItem();
                city.setName(dto.getResult().getCity().getValue());
                if (dto.getResult().getCity().getHighlighting() != null && !dto.getResult().getCity().getHighlighting().isEmpty()) {
                    city.setHighlighting(dto.getResult().getCity().getHighlighting());
                }
                item.setCity(city);
            }
            if (dto.getResult().getAdm1() != null) {
                SuggestDetailItem adm1 = new SuggestDetailItem();
                adm1.setName(dto.getResult().getAdm1().getValue());
                if (dto.getResult().getAdm1().getHighlighting() != null && !dto.getResult().getAdm1().getHighlighting().isEmpty()) {
                    adm1.setHighlighting(dto.getResult().getAdm1().getHighlighting());
                }
                item.setAdm1(adm1);
            }
            if (dto.getResult().getAdm2() != null) {
                SuggestDetailItem adm2 = new SuggestDetailItem();
                adm2.setName(dto.getResult().getAdm2().getValue());
                if (dto.getResult().getAdm2().getHighlighting() != null && !dto.getResult().getAdm2().getHighlighting().isEmpty()) {
                    adm2.setHighlighting(dto.getResult().getAdm2().getHighlighting());
                }
                item.setAdm2(adm2);
            }
            // Category and specifier are both taken from the DTO's item class.
            item.setCategory(dto.getItemClass());
            item.setType(dto.getType());
            item.setSpecifier(dto.getItemClass());
            item.setCountryCode(dto.getCountryCode());
            sdkRes.add(item);
        }
        response.setItems(sdkRes);
        return response;
    }
    /**
     * Returns the task at once. An empty query gets its error set before returning, and any other
     * query is answered later from the executor thread through the runner.
     */
    @Override
    public AsyncRequest<AutoSuggestResults, SkyException> search(final String query, final Vertical vertical) {
        // A null query fails fast with an exception instead of an error on the task.
        if (query == null) {
            throw new IllegalArgumentException("The query parameter cannot be null.");
        }
        final CallbackTask<AutoSuggestResults, SkyException> task = new CallbackTask<>();
        // An empty string is reported through the task as INVALIDARGUMENT and no background job is
        // submitted.
        if (query.length() == 0) {
            task.setError(new SkyException(ErrorCode.INVALIDARGUMENT));
            return task;
        }

        // The runner is chosen from the inherited enabled flag on the caller's thread, before the
        // job is queued.
        final TaskRunner runner = TaskRunners.create(this.enabled);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Culture is read when the job starts running, not when search was called.
                    final CultureSettings settings = cultureSettings;
                    // The task itself is passed to the fetcher along with market, locale, vertical
                    // and query.
                    AutoSuggestItemDto[] response = fetcher.search(settings.getMarket(),
                            settings.getLocale(), vertical, query, task);
                    try {
                        // Mapping failures from a malformed response are caught below and reported
                        // as INVALIDRESPONSE with the cause attached.
                        final AutoSuggestResults results = toSdkResult(response);
                        if (results == null || results.getItems() == null) {
                            throw new SkyException(ErrorCode.INVALIDRESPONSE);
                        }

                        // Cancellation is checked after the fetch and mapping, so a task cancelled
                        // meanwhile never receives results.
                        task.throwIfCanceled();

                        // Results are set through the runner, not directly from the executor
                        // thread.
                        runner.execute(new Runnable() {
                            @Override
                            public void run() {
                                task.setResult(results);
                            }
                        });
                    } catch (CancellationException e) {
                        // A cancelled task gets neither result nor error.
                        Log.d("AutoSuggestClientImpl", e.toString());
                    } catch (Exception e) {
                        // Any failure during mapping or delivery is logged and then wrapped as
                        // INVALIDRESPONSE.
                        Log.d("AutoSuggestClientImpl", e.toString());
                        final Exception finalException = e;
                        runner.execute(new Runnable() {
                            @Override
                            public void run() {
                                task.setError(new SkyException(ErrorCode.INVALIDRESPONSE, finalException));
                            }
                        });
                    }
                } catch (CancellationException e) {
                    // Cancellation raised by the fetch itself is likewise only logged.
                    Log.d("AutoSuggestClientImpl", e.toString());
                } catch (SkyException se) {
                    // A SkyException from the fetch is delivered unchanged, keeping its own error
                    // code.
                    Log.d("AutoSuggestClientImpl", se.toString());
                    final SkyException finalSe = se;
                    runner.execute(new Runnable() {
                        @Override
                        public void run() {
                            task.setError(finalSe);
                        }
                    });
                } catch (Exception e) {
                    // Any other fetch failure is wrapped as UNKNOWN with the cause, and unlike the
                    // other paths is not logged.
                    final Exception finalException = e;
                    runner.execute(new Runnable() {
                        @Override
                        public void run() {
                            task.setError(new SkyException(ErrorCode.UNKNOWN, finalException));
                        }
                    });
                }
            }
        });

        return task;
    }
}
