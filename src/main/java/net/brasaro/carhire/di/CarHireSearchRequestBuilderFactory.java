/*
 * Produces CarHireQuotes from a threetenbp DateTimeFormatter and a QuotesSource by calling
 * CarHireModule.provideResultsRepository. get() resolves the formatter provider and then the
 * QuotesSource provider, the type built by CarHireApiServiceFactory, and passes both to the static
 * proxy, which throws a NullPointerException if the module returns null. No result is stored
 * between calls.
 */
package net.brasaro.carhire.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.data.network.QuotesSource;
import net.brasaro.carhire.quotes.CarHireQuotes;

import org.threeten.bp.format.DateTimeFormatter;

public final class CarHireSearchRequestBuilderFactory implements Factory<CarHireQuotes> {
    private final CarHireModule module;
    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;
    /**
     * Provider of the QuotesSource network service that the module uses to build the quotes
     * object.
     */
    private final Provider<QuotesSource> apiServiceProvider;

    public CarHireSearchRequestBuilderFactory(CarHireModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<QuotesSource> apiServiceProvider) {
        this.module = module;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CarHireQuotes get() {
        return proxyProvideCarHireQuotes(this.module, this.dateTimeFormatterProvider.get(), this.apiServiceProvider.get());
    }

    public static CarHireSearchRequestBuilderFactory create(CarHireModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<QuotesSource> apiServiceProvider) {
        return new CarHireSearchRequestBuilderFactory(module, dateTimeFormatterProvider, apiServiceProvider);
    }

    public static CarHireQuotes proxyProvideCarHireQuotes(CarHireModule instance, DateTimeFormatter dateTimeFormatter, QuotesSource apiService) {
        CarHireQuotes result = instance.provideResultsRepository(dateTimeFormatter, apiService);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
