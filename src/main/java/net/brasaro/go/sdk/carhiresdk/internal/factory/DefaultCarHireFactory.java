/*
 * Supplies the car-hire module's model converter factory and HTTP adapter. Each adapter gets a
 * fresh OkHttp builder from the supplied factory, has the stored PerimeterX decorator applied to
 * it, and is then turned into an adapter by the inherited helper. The poll timer pauser passed to
 * the constructor is stored in a field inherited from DefaultFactory.
 */
package net.brasaro.go.sdk.carhiresdk.internal.factory;

import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.go.sdk.common.config.BaseServiceConfig;
import net.brasaro.go.sdk.common.factory.DefaultFactory;
import net.brasaro.go.sdk.common.network.HttpAdapter;

import okhttp3.OkHttpClient;

public final class DefaultCarHireFactory extends DefaultFactory implements CarHireFactory {

    private PerimeterXClientDecorator perimeterXClientDecorator;

    public DefaultCarHireFactory(PerimeterXClientDecorator perimeterXClientDecorator, PollTimerPauser pollTimerPauser) {
        this.perimeterXClientDecorator = perimeterXClientDecorator;
        // This field is not declared here, so it comes from DefaultFactory, which can read it.
        this.pollTimerPauser = pollTimerPauser;
    }

    @Override
    public CarHireModelConverterFactory getModelConverterFactory() {
        // A new, stateless converter factory is returned on every call.
        return new CarHireModelConverterFactoryImpl();
    }

    @Override
    public HttpAdapter getHttpAdapter(BaseServiceConfig serviceConfig, HttpClientBuilderFactory httpClientBuilderFactory) {
        OkHttpClient.Builder builder = httpClientBuilderFactory.create();
        // The decorator must run before the adapter is created, so the client built from this
        // builder includes its changes; its return value is ignored, so it has to act on the
        // builder itself.
        perimeterXClientDecorator.decorate(builder);
        return createSquareOkHttpAdapter(serviceConfig, builder);
    }

}
