/*
 * Dagger module binding ExchangeLoader, built from the Context and ObjectMapper in the graph. It
 * is unscoped, so each injection gets a new loader.
 */
package net.brasaro.go.dayview.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import net.brasaro.go.dayview.util.rating.ExchangeLoader;

@Module
public class DayViewAppModule {
    @Provides
    ExchangeLoader provideExchangeLoader(Context context,ObjectMapper objectMapper) {
        return new ExchangeLoader(context,objectMapper);
    }
}
