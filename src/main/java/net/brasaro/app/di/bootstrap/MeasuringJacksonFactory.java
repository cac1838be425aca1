/*
 * Plugs into Retrofit as a converter factory that hands every conversion to a Jackson converter
 * factory and adds timing only around response body parsing. Request bodies and string conversions
 * come back from Jackson unchanged. Each parsed response is reported to the benchmark reporter,
 * and all of them are tagged with the single benchmark state given at construction.
 */
package net.brasaro.app.di.bootstrap;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import net.brasaro.shell.config.remote.ConfigurationBenchmarkState;
import net.brasaro.shell.config.remote.ConfigurationClientBenchmarkReporter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

class MeasuringJacksonFactory extends Converter.Factory {
    private ConfigurationClientBenchmarkReporter configurationClientBenchmarkReporter;
    private ConfigurationBenchmarkState benchmarkState;
    /**
     * Created once per instance and used for all three kinds of conversion; no ObjectMapper is
     * passed in, so Jackson's default setup applies.
     */
    private final Converter.Factory wrappedFactory;

    MeasuringJacksonFactory(ConfigurationClientBenchmarkReporter configurationClientBenchmarkReporter, ConfigurationBenchmarkState benchmarkState) {
        this.configurationClientBenchmarkReporter = configurationClientBenchmarkReporter;
        this.benchmarkState = benchmarkState;
        this.wrappedFactory = JacksonConverterFactory.create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every Jackson response converter is wrapped here, so each response body that Retrofit
        // parses through this factory reports a start and an end.
        return new MeasuringResponseBodyConverter<>(wrappedFactory.responseBodyConverter(type, annotations, retrofit), configurationClientBenchmarkReporter, benchmarkState);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return wrappedFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return wrappedFactory.stringConverter(type, annotations, retrofit);
    }
}
