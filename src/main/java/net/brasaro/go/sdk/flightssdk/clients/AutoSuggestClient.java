/*
 * Declares an asynchronous suggestion lookup. A query and a flag for whether it is an origin go
 * in, and a ResultTask comes back holding an AutoSuggestResult or a SkyException.
 */
package net.brasaro.go.sdk.flightssdk.clients;

import net.brasaro.app.domain.common.culture.CultureSettingsRepository;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.sdk.flightssdk.model.AutoSuggestResult;

public interface AutoSuggestClient extends CultureSettingsRepository {

    ResultTask<AutoSuggestResult, SkyException> autoSuggest(String query, boolean isOrigin);

}
