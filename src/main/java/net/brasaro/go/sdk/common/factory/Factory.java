package net.brasaro.go.sdk.common.factory;

import java.util.concurrent.ExecutorService;

import net.brasaro.go.sdk.common.parser.JsonParser;

/**
 * What every SDK factory supplies: JSON parsers for the services' naming styles, poll timers and
 * the executor that runs the requests.
 */
public interface Factory {
    JsonParser getJsonParser();

    JsonParser getJsonUpperCaseParser();

    JsonParser getJsonLowerCaseWithUnderscoresParser();

    PollTimerFactory getPollTimerFactory();

    ExecutorService getExecutor();
}
