/*
 * Times one response body conversion: it calls the reporter's start before the wrapped Jackson
 * converter runs and its end after, and passes the same benchmark state to both calls.
 */
package net.brasaro.app.di.bootstrap;

import java.io.IOException;

import net.brasaro.shell.config.remote.ConfigurationBenchmarkState;
import net.brasaro.shell.config.remote.ConfigurationClientBenchmarkReporter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class MeasuringResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Converter<ResponseBody, T> responseBodyConverter;
    private ConfigurationClientBenchmarkReporter configurationClientBenchmarkReporter;
    private ConfigurationBenchmarkState benchmarkState;

    MeasuringResponseBodyConverter(Converter<ResponseBody, T> responseBodyConverter, ConfigurationClientBenchmarkReporter configurationClientBenchmarkReporter, ConfigurationBenchmarkState benchmarkState) {
        this.responseBodyConverter = responseBodyConverter;
        this.configurationClientBenchmarkReporter = configurationClientBenchmarkReporter;
        this.benchmarkState = benchmarkState;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The finally block runs end even when parsing throws an IOException or a runtime
        // exception, so every start gets a matching end; the parsed value or the exception still
        // reaches the caller.
        try {
            configurationClientBenchmarkReporter.start(benchmarkState);
            return responseBodyConverter.convert(value);
        } finally {
            configurationClientBenchmarkReporter.end(benchmarkState);
        }
    }
}
