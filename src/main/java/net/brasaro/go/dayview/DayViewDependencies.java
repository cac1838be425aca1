/*
 * Extends the app component with accessors for a version feedback store, a places database, a web
 * URL builder, current location lookup, a feedback manager and a custom tabs handler; the handler
 * is returned by getViewFactory.
 */
package net.brasaro.go.dayview;

import net.brasaro.currentlocation.contract.GetCurrentLocationPlace;
import net.brasaro.go.feedback.dialog.FeedbackManager;
import net.brasaro.go.feedback.dialog.VersionFeedbackStore;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.WebUrlBuilder;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler;

public interface DayViewDependencies extends AppComponent {
    VersionFeedbackStore getVersionFeedbackStore();

    GoPlacesDatabase getPlacesDatabase();

    WebUrlBuilder getWebUrlBuilder();

    GetCurrentLocationPlace getCurrentLocation();

    FeedbackManager getFeedbackManager();

    CustomTabsHandler getViewFactory();
}
