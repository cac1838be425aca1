/*
 * Looks up app-wide services by name through the application context's getSystemService and casts
 * each result to its type. Any Context works, because each lookup goes through the application
 * context. If the service registered under a name has another type, the cast throws
 * ClassCastException.
 */
package net.brasaro.go.formatting;

import android.content.Context;

import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.CommaProvider;

@Deprecated
public class ServiceLocator {

    public static PlaceNameManager getPlaceNameManager(Context context) {
        return (PlaceNameManager) context.getApplicationContext().getSystemService("placename_service");
    }

    public static ACGConfigurationRepository getAcgConfigurationRepository(Context context) {
        return (ACGConfigurationRepository) context.getApplicationContext().getSystemService("acg_repo_service");
    }

    public static CommaProvider getCommaProvider(Context context) {
        return (CommaProvider) context.getApplicationContext().getSystemService("commaprovider_service");
    }

}
