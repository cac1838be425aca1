/*
 * Creates the PlutoniumClient binding from a Retrofit instance through
 * AdsModule.createPlutoniumClient. AdsClientFactory takes this client type when building the
 * AdRepository.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

import net.brasaro.ads.data.network.PlutoniumClient;

import retrofit2.Retrofit;

public final class PlutoniumClientFactory implements dagger.internal.Factory<PlutoniumClient>
{
    private final AdsModule adsModule;

    /**
     * Supplies the Retrofit instance, the type RetrofitFactory produces.
     */
    private final Provider<Retrofit> retrofitProvider;

    public PlutoniumClientFactory(AdsModule adsModule, Provider<Retrofit> retrofitProvider){
        this.adsModule = adsModule;
        this.retrofitProvider = retrofitProvider;
    }


    public static PlutoniumClientFactory create(AdsModule adsModule, Provider<Retrofit> retrofitProvider){
        return new PlutoniumClientFactory(adsModule, retrofitProvider);
    }

    public static PlutoniumClient providePlutoniumClient(AdsModule instance, Retrofit retrofit){
        PlutoniumClient contract = instance.createPlutoniumClient(retrofit);
        // A null client from createPlutoniumClient is rejected with a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public PlutoniumClient get() {
        // Looks up Retrofit and calls the module again on each request.
        return providePlutoniumClient(adsModule, retrofitProvider.get());
    }
}
