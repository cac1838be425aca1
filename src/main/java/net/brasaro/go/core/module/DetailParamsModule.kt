package net.brasaro.go.core.module

import net.brasaro.go.bookingdetails.parameter.DetailParams

/**
 * Hands the timeline screen's DetailParams (route happy cabin class and trip type, read from the
 * fragment's arguments) to the component that builds its presenter.
 */
class DetailParamsModule(private val params: DetailParams) {
    fun provideDetailParams(): DetailParams = params
}
