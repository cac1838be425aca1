/*
 * Supplies a TopicMapper by calling AppModule.createTopicMetaSearchMapper. The module is its only
 * input, so get() needs no providers and simply delegates to the static method, which throws a
 * NullPointerException on a null mapper.
 */
package net.brasaro.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.topic.mapper.TopicMapper;

public final class DataSourceFactory implements Factory<TopicMapper> {
    private final AppModule module;

    public DataSourceFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static DataSourceFactory create(AppModule appModule) {
        return new DataSourceFactory(appModule);
    }

    public static TopicMapper provideDataSource(AppModule appModule) {
        TopicMapper topicMapper = appModule.createTopicMetaSearchMapper();
        Preconditions.checkNotNullFromProvides(topicMapper);
        return topicMapper;
    }

    @Override
    public TopicMapper get() {
        return provideDataSource(this.module);
    }
}
