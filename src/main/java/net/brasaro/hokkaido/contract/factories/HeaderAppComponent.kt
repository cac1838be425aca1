/*
 * Lets the header fragment pull a HeaderViewModel builder from the app graph.
 */
package net.brasaro.hokkaido.contract.factories

import net.brasaro.hokkaido.header.inject.HeaderViewModel

interface HeaderAppComponent {

    fun provideBuilder(): HeaderViewModel.HeaderBuilder
}
