/*
 * Shares one factory for ExperimentVariantsMapper; get() delegates to the no-argument newInstance,
 * so each call returns a new mapper.
 */
package net.brasaro.flights.networking.conductor.headers.experiments;

import dagger.internal.Factory;

public final class ExperimentsTrackerFactory implements Factory<ExperimentVariantsMapper> {
    private static final class ExperimentsTrackerHolder {
        /**
         * Built lazily by class initialization, which happens the first time getInstance reads
         * this field.
         */
        private static final ExperimentsTrackerFactory INSTANCE = new ExperimentsTrackerFactory();
    }

    public static ExperimentsTrackerFactory getInstance() {
        return ExperimentsTrackerHolder.INSTANCE;
    }

    public static ExperimentVariantsMapper newInstance() {
        return new ExperimentVariantsMapper();
    }

    @Override
    public ExperimentVariantsMapper get() {
        return newInstance();
    }
}
