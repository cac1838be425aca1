/*
 * Dagger factory for NetworkConnectivity.VaryUtidInterceptor, which has no dependencies. One
 * shared factory serves every caller, while get still builds a fresh interceptor each time.
 */
package net.brasaro.trips.data.network;

public final class NetworkConfigFactory implements dagger.internal.Factory<NetworkConnectivity.VaryUtidInterceptor> {

    /**
     * Defers creating the single factory until getInstance first runs; class initialization makes
     * that happen once.
     */
    private static final class SingletonHolder {
        private static final NetworkConfigFactory instance = new NetworkConfigFactory();
    }

    public static NetworkConfigFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static NetworkConnectivity.VaryUtidInterceptor newInstance() {
        return new NetworkConnectivity.VaryUtidInterceptor();
    }

    @Override
    public NetworkConnectivity.VaryUtidInterceptor get() {
        return newInstance();
    }
}
