/*
 * Hands out one shared factory whose get() returns a newly constructed BuildChannelIdHeader each
 * time, since the header builder takes no dependencies.
 */
package net.brasaro.flights.networking.conductor.headers.channelid;

import dagger.internal.Factory;

public final class BuildChannelIdHeaderFactory implements Factory<BuildChannelIdHeader> {
    private static final class ChannelIdHeaderHolder {
        private static final BuildChannelIdHeaderFactory INSTANCE = new BuildChannelIdHeaderFactory();
    }

    public static BuildChannelIdHeaderFactory getInstance() {
        return ChannelIdHeaderHolder.INSTANCE;
    }

    /**
     * Static, so it can be used without the shared instance.
     */
    public static BuildChannelIdHeader newInstance() {
        return new BuildChannelIdHeader();
    }

    @Override
    public BuildChannelIdHeader get() {
        return newInstance();
    }
}
