/*
 * Builds a CarHireClient whose service address comes from CarHirePlatformModule's URL provider,
 * runs one quote search against offers put into the local server, and checks the groups returned.
 * The result callback sorts each poll's group summaries and appends them to a list that can be
 * read from another thread. The test thread pumps the main looper until that list fills or ten
 * seconds pass. The server URL property is set inside the test and cleared afterwards, when the
 * server is shut down.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.jakewharton.threetenabp.AndroidThreeTen;

import localserver.CarHireQuotesService.Car;
import localserver.LocalServer;
import net.brasaro.go.sdk.carhiresdk.CarHireClient;
import net.brasaro.go.sdk.carhiresdk.CarHireServiceConfig;
import net.brasaro.go.sdk.carhiresdk.internal.clients.model.CarHireSearchConfig;
import net.brasaro.go.sdk.carhiresdk.internal.factory.DefaultCarHireFactory;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.go.sdk.common.error.SkyException;
import net.brasaro.go.sdk.common.polling.SimplePollingListener;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.ServerUrlKt;
import net.brasaro.shell.localization.manager.model.CultureSettings;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDateTime;

/**
 * The older car hire day view's quotes: go.sdk's CarHireClient, at the endpoint the platform module
 * gives it, lists a search at a pick-up place from the stand-in quotes service as car groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarHirePlatformPollingTest {

    private final LocalServer server = new LocalServer();

    @After
    public void tearDown() {
        // Cleared so later tests in the same JVM do not see this server's address.
        System.clearProperty(ServerUrlKt.SERVER_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void listsTheQuotesAtThePickUpPlaceAsCarGroups() throws Exception {
        // The zone rules the app's start registers, so the tests sharing this sandbox start as the app does.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        // The address start returns is published as the server URL property before the client is
        // built.
        System.setProperty(ServerUrlKt.SERVER_URL_PROPERTY, server.start(0));
        Car panda = new Car("g-panda", "Fiat Panda", "economy", "4-5_door", "manual", 4, 2);
        Car qashqai = new Car("g-qashqai", "Nissan Qashqai", "compact", "suv", "automatic", 5, 3);
        // Three offers at LHR across two cars and one at CDG; the CDG offer lies outside the
        // search and must not show up.
        server.getCarHireQuotes().putOffer("LHR", qashqai, "avis", 40.0, "full_to_full", "desk in terminal", true);
        server.getCarHireQuotes().putOffer("LHR", panda, "budget", 25.0, "full_to_full", "desk in terminal", true);
        // This offer is the cheapest for its car, so its 21.0 becomes the group's minimum price.
        // The group still reports true for air conditioning even though this offer's last argument
        // is false.
        server.getCarHireQuotes().putOffer("LHR", panda, "sixt", 21.0, "full_to_full", "desk in terminal", false);
        server.getCarHireQuotes().putOffer("CDG", panda, "avis", 15.0, "full_to_full", "desk in terminal", true);
        // Returns the same URL for every string id, and every boolean flag reads false.
        ACGConfigurationRepository acg = new ACGConfigurationRepository() {
            @Override public String getString(int id) { return "https://www.travel.example/g/carhire-quotes/"; }
            @Override public boolean getBoolean(int id) { return false; }
            @Override public <T> T getParsedObject(int id, Class<T> clazz) { throw new IllegalArgumentException(); }
        };
        CarHirePlatformModule module = new CarHirePlatformModule();
        // Culture settings, a service config, a factory with a no-op builder hook, a fresh OkHttp
        // builder from each supplier call, and the module's URL provider fed by the repository
        // above.
        CarHireClient client = new CarHireClient(new CultureSettings("UK", "en-GB", "GBP"),
                new CarHireServiceConfig(false, "goAndroidMobile", ""), new DefaultCarHireFactory(builder -> { }, null),
                OkHttpClient.Builder::new, module.provideCarHireServiceUrlProvider(acg));
        // Pick-up and drop-off are both at LHR, so only the LHR offers are expected back.
        CarHireSearchConfig search = new CarHireSearchConfig("LHR", "LHR", "Heathrow", "Heathrow", true, true,
                LocalDateTime.of(2031, 5, 1, 10, 0), LocalDateTime.of(2031, 5, 4, 10, 0), 30);
        // Copy-on-write because the callback may run on a different thread from the loop that
        // reads the list.
        List<String> groups = new CopyOnWriteArrayList<>();
        client.getCarHireQueryResultClient().listQuotes(search).setResultCallback(new SimplePollingListener<CarHireQueryResult, SkyException>() {
            @Override public void onPollResult(CarHireQueryResult result, boolean complete) {
                List<String> seen = new ArrayList<>();
                for (Group group : result.getGroups()) {
                    seen.add(group.getDisplayName() + " " + group.getMinPrice() + " " + group.getQuotes().size() + " " + group.isAirConditioning());
                }
                // Sorted per poll so the assertion does not depend on the order in which the
                // service lists groups.
                Collections.sort(seen);
                groups.addAll(seen);
            }

            // Errors go into the same list so the wait ends and the assertion shows the error
            // type.
            @Override public void onError(SkyException error) { groups.add("error " + error.getErrorType()); }
        });
        // Idling the main looper lets callbacks posted there run. A poll with no groups adds
        // nothing, so waiting continues until a line appears or ten seconds pass.
        for (long end = System.currentTimeMillis() + 10_000; groups.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two groups, each line giving name, minimum price, quote count and air conditioning: the
        // two-offer group at 21.0 and the one-offer group at 40.0.
        assertEquals("[Fiat Panda 21.0 2 true, Nissan Qashqai 40.0 1 true]", groups.toString());
    }
}
