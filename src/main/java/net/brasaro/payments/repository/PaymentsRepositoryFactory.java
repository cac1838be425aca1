/*
 * Builds PaymentMethodRepositoryImpl objects for injection from a PaymentsService and four
 * conversion functions. Each Function1 is a one-argument mapping between payment types: network
 * PaymentMethodDto to PaymentMethod or CardDetails, and CardDetails or CardCreationData back to
 * PaymentMethodDto. get resolves the five providers and newInstance passes them to the repository
 * constructor, so each get call yields a new repository.
 */
package net.brasaro.payments.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.payments.data.dto.network.PaymentMethodDto;
import net.brasaro.payments.network.PaymentsService;
import net.brasaro.payments.model.CardCreationData;
import net.brasaro.payments.model.CardDetails;
import net.brasaro.payments.model.PaymentMethod;

public final class PaymentsRepositoryFactory implements Factory<PaymentMethodRepositoryImpl> {
    private final Provider<PaymentsService> paymentsServiceProvider;
    /**
     * Both this and the next mapper take a PaymentMethodDto. Only the result type, PaymentMethod
     * here and CardDetails next, separates them, so swapping their order in a call would not
     * compile.
     */
    private final Provider<Function1<PaymentMethodDto, PaymentMethod>> dtoToViewModelProvider;
    private final Provider<Function1<PaymentMethodDto, CardDetails>> dtoToDomainModelProvider;
    /**
     * The two reverse mappers both produce a PaymentMethodDto, one from CardDetails and one from
     * CardCreationData input.
     */
    private final Provider<Function1<CardDetails, PaymentMethodDto>> domainModelToDtoProvider;
    private final Provider<Function1<CardCreationData, PaymentMethodDto>> entityToDtoProvider;

    public PaymentsRepositoryFactory(Provider<PaymentsService> paymentsServiceProvider, Provider<Function1<PaymentMethodDto, PaymentMethod>> dtoToViewModelProvider, Provider<Function1<PaymentMethodDto, CardDetails>> dtoToDomainModelProvider, Provider<Function1<CardDetails, PaymentMethodDto>> domainModelToDtoProvider, Provider<Function1<CardCreationData, PaymentMethodDto>> entityToDtoProvider) {
        this.paymentsServiceProvider = paymentsServiceProvider;
        this.dtoToViewModelProvider = dtoToViewModelProvider;
        this.dtoToDomainModelProvider = dtoToDomainModelProvider;
        this.domainModelToDtoProvider = domainModelToDtoProvider;
        this.entityToDtoProvider = entityToDtoProvider;
    }

    public static PaymentsRepositoryFactory create(Provider<PaymentsService> paymentsServiceProvider, Provider<Function1<PaymentMethodDto, PaymentMethod>> dtoToViewModelProvider, Provider<Function1<PaymentMethodDto, CardDetails>> dtoToDomainModelProvider, Provider<Function1<CardDetails, PaymentMethodDto>> domainModelToDtoProvider, Provider<Function1<CardCreationData, PaymentMethodDto>> entityToDtoProvider) {
        return new PaymentsRepositoryFactory(paymentsServiceProvider, dtoToViewModelProvider, dtoToDomainModelProvider, domainModelToDtoProvider, entityToDtoProvider);
    }

    public static PaymentMethodRepositoryImpl newInstance(PaymentsService paymentsService, Function1<PaymentMethodDto, PaymentMethod> dtoToViewModel, Function1<PaymentMethodDto, CardDetails> dtoToDomainModel, Function1<CardDetails, PaymentMethodDto> domainModelToDto, Function1<CardCreationData, PaymentMethodDto> entityToDto) {
        return new PaymentMethodRepositoryImpl(paymentsService, dtoToViewModel, dtoToDomainModel, domainModelToDto, entityToDto);
    }

    @Override
    public PaymentMethodRepositoryImpl get() {
        // Resolves all five providers in order on every call; because the function types are
        // generic, a mismatch between these providers and the newInstance parameters is caught at
        // compile time.
        return newInstance(paymentsServiceProvider.get(), dtoToViewModelProvider.get(), dtoToDomainModelProvider.get(), domainModelToDtoProvider.get(), entityToDtoProvider.get());
    }
}
