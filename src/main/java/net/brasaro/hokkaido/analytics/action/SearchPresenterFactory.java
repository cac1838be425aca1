/*
 * Assembles an ActionMapper for Dagger from eight collaborators: a ViewTypeMapper, an
 * ActionTypeMapper and six mappers for destination-bar, pill, CTA, search, result and
 * back-navigation events. Each of those six comes from a sibling factory in this package:
 * SearchComponentFactory, SearchStoreFactory, SearchNavigatorFactory, SearchFilterFactory,
 * SearchScreenFactory and SearchRouterFactory. The constructor or create only stores one provider
 * per collaborator. On each get call, all eight providers are resolved and passed to newInstance,
 * which calls the ActionMapper constructor.
 */
package net.brasaro.hokkaido.analytics.action;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.ActionTypeMapper;
import net.brasaro.hokkaido.analytics.view.mapping.ViewTypeMapper;

public final class SearchPresenterFactory implements dagger.internal.Factory<ActionMapper> {
    /**
     * The generic type shows what each provider yields. For example, dataProvider supplies the
     * ViewTypeMapper and typeProvider supplies the ActionTypeMapper.
     */
    private final Provider<ViewTypeMapper> dataProvider;

    private final Provider<ActionTypeMapper> typeProvider;

    private final Provider<DestinationBarTapMapper> destinationBarTapMapperProvider;

    private final Provider<PillTapMapper> pillTapMapperProvider;

    private final Provider<CtaTapMapper> ctaTapMapperProvider;

    private final Provider<SearchMapper> searchMapperProvider;

    private final Provider<ResultTapMapper> resultTapMapperProvider;

    private final Provider<NavigateBackTapMapper> navigateBackTapMapperProvider;

    /**
     * Only stores the providers and calls none of them, so building this factory creates no mapper
     * and triggers no dependency.
     */
    public SearchPresenterFactory(Provider<ViewTypeMapper> dataProvider,
            Provider<ActionTypeMapper> typeProvider,
            Provider<DestinationBarTapMapper> destinationBarTapMapperProvider, Provider<PillTapMapper> pillTapMapperProvider,
            Provider<CtaTapMapper> ctaTapMapperProvider, Provider<SearchMapper> searchMapperProvider,
            Provider<ResultTapMapper> resultTapMapperProvider,
            Provider<NavigateBackTapMapper> navigateBackTapMapperProvider) {
        this.dataProvider = dataProvider;
        this.typeProvider = typeProvider;
        this.destinationBarTapMapperProvider = destinationBarTapMapperProvider;
        this.pillTapMapperProvider = pillTapMapperProvider;
        this.ctaTapMapperProvider = ctaTapMapperProvider;
        this.searchMapperProvider = searchMapperProvider;
        this.resultTapMapperProvider = resultTapMapperProvider;
        this.navigateBackTapMapperProvider = navigateBackTapMapperProvider;
    }

    @Override
    public ActionMapper get() {
        // Java evaluates the arguments left to right, so the providers run in this order. If one
        // throws, the later providers are never called and no ActionMapper is returned.
        return newInstance(dataProvider.get(), typeProvider.get(), destinationBarTapMapperProvider.get(), pillTapMapperProvider.get(), ctaTapMapperProvider.get(), searchMapperProvider.get(), resultTapMapperProvider.get(), navigateBackTapMapperProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same eight providers in the same order.
     */
    public static SearchPresenterFactory create(Provider<ViewTypeMapper> dataProvider,
            Provider<ActionTypeMapper> typeProvider,
            Provider<DestinationBarTapMapper> destinationBarTapMapperProvider, Provider<PillTapMapper> pillTapMapperProvider,
            Provider<CtaTapMapper> ctaTapMapperProvider, Provider<SearchMapper> searchMapperProvider,
            Provider<ResultTapMapper> resultTapMapperProvider,
            Provider<NavigateBackTapMapper> navigateBackTapMapperProvider) {
        return new SearchPresenterFactory(dataProvider, typeProvider, destinationBarTapMapperProvider, pillTapMapperProvider, ctaTapMapperProvider, searchMapperProvider, resultTapMapperProvider, navigateBackTapMapperProvider);
    }

    /**
     * Arguments go to the ActionMapper constructor by position, not by parameter name. Because all
     * eight parameter types differ, passing them in the wrong order fails to compile instead of
     * silently swapping mappers.
     */
    public static ActionMapper newInstance(ViewTypeMapper visibleTrip,
            ActionTypeMapper seenTrip, DestinationBarTapMapper dismissTrip,
            PillTapMapper deleteTrip, CtaTapMapper bookingViewOnWebTap,
            SearchMapper bookingStateChange,
            ResultTapMapper inAppViewOnWebTap,
            NavigateBackTapMapper bookingConfirmationScreenOpen) {
        return new ActionMapper(visibleTrip, seenTrip, dismissTrip, deleteTrip, bookingViewOnWebTap, bookingStateChange, inAppViewOnWebTap, bookingConfirmationScreenOpen);
    }
}
