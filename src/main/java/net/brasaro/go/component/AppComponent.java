/*
 * Application-level accessors for the splash finisher, AppsFlyer initializer, React Native host,
 * string matcher and deferred deeplink starter factory. It also inherits everything
 * HotelsAttachmentDayViewAppComponent and DayViewDependencies declare, so one implementation must
 * supply all of them.
 */
package net.brasaro.go.component;

import net.brasaro.app.deeplink.deferred.DeeplinkStarterFactory;
import net.brasaro.app.deeplink.deferred.SplashFinisher;
import net.brasaro.go.app.appsflyer.AppsFlyerInitializer2;
import net.brasaro.go.attachments.hotels.results.di.HotelsAttachmentDayViewAppComponent;
import net.brasaro.go.dayview.component.dependencies.DayViewDependencies;
import net.brasaro.reactnative.contract.BaseReactNativeHost;
import net.brasaro.shell.deeplinking.domain.usecase.StringMatcher;

public interface AppComponent extends HotelsAttachmentDayViewAppComponent, DayViewDependencies {
    SplashFinisher getSplashFinisher();

    AppsFlyerInitializer2 getAppsFlyerInitializer();

    BaseReactNativeHost getReactNativeContract();

    StringMatcher getStringMatcher();

    DeeplinkStarterFactory getDeeplinkStarterFactory();
}
