package net.brasaro.app.domain.hotels.common.provider;

/**
 * The hotels domain's objects, as the hotels attachment component hands them out. No caller reads
 * one of them yet, so it declares none.
 */
public interface HotelsDomainProvider {
}
