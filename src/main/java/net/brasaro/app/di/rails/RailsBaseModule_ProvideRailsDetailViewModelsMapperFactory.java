/*
 * Builds the RailsDetailViewModelsMapper by gathering three mapper dependencies and a production
 * flag, then passing them to the module's provideRailsDetailViewModelsMapper. The summary,
 * continue-booking and segments mappers each come from their own provider, and the flag comes from
 * a Provider<Boolean>. Every get() resolves all four providers in argument order and then calls
 * the module. This factory keeps no state beyond the module and the providers.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSegmentsViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSummaryViewModelMapper;

public final class RailsBaseModule_ProvideRailsDetailViewModelsMapperFactory implements Factory<RailsDetailViewModelsMapper> {
  private final RailsBaseModule module;

  private final Provider<RailsSummaryViewModelMapper> summaryViewModelMapperProvider;

  private final Provider<RailsContinueBookingViewModelMapper> continueBookingViewModelMapperProvider;

  private final Provider<RailsSegmentsViewModelMapper> segmentsViewModelMapperProvider;

  /**
   * The flag provider's Boolean is unboxed in provideInstance, so it must not yield null.
   */
  private final Provider<Boolean> useProdProvider;

  public RailsBaseModule_ProvideRailsDetailViewModelsMapperFactory(RailsBaseModule module,
      Provider<RailsSummaryViewModelMapper> summaryViewModelMapperProvider,
      Provider<RailsContinueBookingViewModelMapper> continueBookingViewModelMapperProvider,
      Provider<RailsSegmentsViewModelMapper> segmentsViewModelMapperProvider,
      Provider<Boolean> useProdProvider) {
    this.module = module;
    this.summaryViewModelMapperProvider = summaryViewModelMapperProvider;
    this.continueBookingViewModelMapperProvider = continueBookingViewModelMapperProvider;
    this.segmentsViewModelMapperProvider = segmentsViewModelMapperProvider;
    this.useProdProvider = useProdProvider;
  }

  @Override
  public RailsDetailViewModelsMapper get() {
    // get() forwards the stored module and providers to the static provideInstance, which callers
    // can also use without a factory instance.
    return provideInstance(module, summaryViewModelMapperProvider, continueBookingViewModelMapperProvider, segmentsViewModelMapperProvider, useProdProvider);
  }

  public static RailsDetailViewModelsMapper provideInstance(RailsBaseModule module,
      Provider<RailsSummaryViewModelMapper> summaryViewModelMapperProvider,
      Provider<RailsContinueBookingViewModelMapper> continueBookingViewModelMapperProvider,
      Provider<RailsSegmentsViewModelMapper> segmentsViewModelMapperProvider,
      Provider<Boolean> useProdProvider) {
    // Arguments are evaluated left to right: summary, continue booking, segments, then the flag.
    // The flag's Boolean is unboxed for the proxy's boolean parameter, so a null from
    // useProdProvider raises a NullPointerException before the module is called.
    return proxyProvideRailsDetailViewModelsMapper(module, summaryViewModelMapperProvider.get(), continueBookingViewModelMapperProvider.get(), segmentsViewModelMapperProvider.get(), useProdProvider.get());
  }

  public static RailsBaseModule_ProvideRailsDetailViewModelsMapperFactory create(
      RailsBaseModule module,
      Provider<RailsSummaryViewModelMapper> summaryViewModelMapperProvider,
      Provider<RailsContinueBookingViewModelMapper> continueBookingViewModelMapperProvider,
      Provider<RailsSegmentsViewModelMapper> segmentsViewModelMapperProvider,
      Provider<Boolean> useProdProvider) {
    // The constructor assigns its arguments by position. Swapping two of these differently typed
    // providers fails to compile, but the order still governs the evaluation order in
    // provideInstance.
    return new RailsBaseModule_ProvideRailsDetailViewModelsMapperFactory(module, summaryViewModelMapperProvider, continueBookingViewModelMapperProvider, segmentsViewModelMapperProvider, useProdProvider);
  }

  public static RailsDetailViewModelsMapper proxyProvideRailsDetailViewModelsMapper(
      RailsBaseModule instance, RailsSummaryViewModelMapper summaryViewModelMapper,
      RailsContinueBookingViewModelMapper continueBookingViewModelMapper,
      RailsSegmentsViewModelMapper segmentsViewModelMapper, boolean useProd) {
    // A null mapper from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.provideRailsDetailViewModelsMapper(summaryViewModelMapper, continueBookingViewModelMapper, segmentsViewModelMapper, useProd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
