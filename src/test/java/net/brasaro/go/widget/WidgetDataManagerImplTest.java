/*
 * Stores widget rows through WidgetDataManagerImpl in two SharedPreferences files under
 * Robolectric and reads them back. The manager's third constructor argument is null. The filtering
 * test uses WidgetDataModel on its own, without the manager.
 */
package net.brasaro.go.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.brasaro.go.widget.viewmodel.WidgetDataModel;
import net.brasaro.go.widget.viewmodel.WidgetViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the home-screen widget keeps between updates: each widget's rows are stored as JSON under
 * its id and read back, removing one widget's data leaves the others, and the rows the user
 * filtered out are dropped from what the widget lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetDataManagerImplTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences data = context.getSharedPreferences("widget_data", Context.MODE_PRIVATE);
    private final SharedPreferences config = context.getSharedPreferences("widget_config", Context.MODE_PRIVATE);
    /**
     * Row data and widget configuration live in separate preference files.
     */
    private final WidgetDataManager manager = new WidgetDataManagerImpl(data, config, null);

    /**
     * Builds one row per id. Each row's title is "to" plus the id, its price is built from the
     * id's length, and its deep link follows the id. The timestamp is fixed.
     */
    private static WidgetDataModel rows(String... ids) {
        List<WidgetViewModel> models = new ArrayList<>();
        for (String id : ids) {
            models.add(new WidgetViewModel(id, "to " + id, "£" + id.length(), "deeplink://" + id));
        }
        return new WidgetDataModel(models, 1_700_000_000_000L);
    }

    /**
     * Joins the id, title and deep link so that one list comparison checks all three after the
     * JSON round trip.
     */
    private static List<String> ids(List<WidgetViewModel> models) {
        List<String> ids = new ArrayList<>();
        for (WidgetViewModel model : models) {
            ids.add(model.getId() + "|" + model.getTitle() + "|" + model.getDeepLink());
        }
        return ids;
    }

    @Test
    public void eachWidgetsRowsComeBackAndDeletingOneKeepsTheOthers() {
        manager.putData(7, rows("PARI", "ROME"));
        manager.putData(8, rows("NYCA"));

        // Only widget 8 is removed, and widget 7's rows stay stored.
        manager.deleteData(8);

        assertEquals(Arrays.asList("PARI|to PARI|deeplink://PARI", "ROME|to ROME|deeplink://ROME"),
                ids(manager.getData(7).getModels()));
        assertNull(manager.getData(8));
        // No configuration was stored for widget 7, so getConfig returns null. putData writes only
        // the data.
        assertNull(manager.getConfig(7));
    }

    @Test
    public void filteredOutRowsAreNotListed() {
        WidgetDataModel model = rows("PARI", "ROME", "MADR");

        // ROME is excluded. The remaining rows keep their original order, PARI before MADR.
        List<WidgetViewModel> shown = model.getFilteredModels(new ArrayList<>(Arrays.asList("ROME")));

        assertEquals(Arrays.asList("PARI|to PARI|deeplink://PARI", "MADR|to MADR|deeplink://MADR"), ids(shown));
    }
}
