/*
 * Supplies a function that maps RestrictionDto to Restriction, taken from
 * CanIGoModule.provideRestrictionMapper. The factory has no provider dependencies, so get() just
 * delegates to the static method. That method throws a NullPointerException if the module returns
 * null.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import net.brasaro.canigo.data.dto.RestrictionDto;
import net.brasaro.canigo.entity.Restriction;

public final class RestrictionMapperFactory implements Factory<Function1<RestrictionDto, Restriction>> {
    private final CanIGoModule module;

    public RestrictionMapperFactory(CanIGoModule module) {
        this.module = module;
    }

    @Override
    public Function1<RestrictionDto, Restriction> get() {
        return provideRestrictionMapper(module);
    }

    public static RestrictionMapperFactory create(CanIGoModule module) {
        return new RestrictionMapperFactory(module);
    }

    public static Function1<RestrictionDto, Restriction> provideRestrictionMapper(CanIGoModule module) {
        // The function is passed on unchanged; its conversion rules come entirely from the
        // module's implementation.
        Function1<RestrictionDto, Restriction> mapper = module.provideRestrictionMapper();
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }
}
