package net.brasaro.recent;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.GoFlightSearch;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.recent.mapping.RecentSearchDataHolderFactory;
import net.brasaro.recent.mapping.RecentSearchSourceFactory;
import net.brasaro.recent.mapping.RecentSearchesCoordinatorFactory;
import net.brasaro.recent.mapping.RecentSearchesDefaultsFactory;
import net.brasaro.recent.mapping.RecentSearchesHandlerFactory;
import net.brasaro.recent.mapping.RecentSearchesRepositoryFactory;
import net.brasaro.recent.mapping.RecentSearchesStoreFactory;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;

/**
 * The recent flight searches the application graph serves: a search added through the handler is
 * listed at once and, from its preferences, by the next handler the app builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecentSearchesDataHandlerTest {

    private static final LocalDate TODAY = LocalDate.of(2030, 1, 1);

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, method, args) -> answer);
    }

    private static RecentSearchesDataHandler newHandler(SharedPreferences preferences) {
        return RecentSearchesPresenterFactory.newInstance(
                PreferencesStoreFactory.newInstance(preferences),
                RecentSearchStoreFactory.newInstance(() -> TODAY, proxy(CrashlyticsNonFatalLogger.class, null)),
                proxy(SchedulerProvider.class, Schedulers.trampoline()),
                RecentSearchesHandlerFactory.newInstance(RecentSearchSourceFactory.newInstance()),
                RecentSearchesCoordinatorFactory.newInstance(RecentSearchesStoreFactory.newInstance(RecentSearchesRepositoryFactory.newInstance(proxy(GoPlacesDatabase.class, null), RecentSearchDataHolderFactory.newInstance(), RecentSearchesDefaultsFactory.newInstance()))));
    }

    @Test
    public void addedSearchIsListedAndStoredForTheNextHandler() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("recent_searches_test", Context.MODE_PRIVATE);
        SearchConfigLeg leg = new SearchConfigLeg(new Place("EDI", "Edinburgh", null, PlaceType.AIRPORT), new Place("BCN", "Barcelona", null, PlaceType.CITY), new SkyDate(TODAY.plusDays(30)));

        newHandler(preferences).add(new GoFlightSearch(Collections.singletonList(leg), "economy", TripType.ONE_WAY, 1, 0, 0));

        List<GoFlightSearch> listed = newHandler(preferences).getSearches().getValue();
        assertEquals(1, listed.size());
        assertEquals("EDI", listed.get(0).getLegs().get(0).getOrigin().getId());
        assertEquals("BCN", listed.get(0).getLegs().get(0).getDestination().getId());
    }
}
