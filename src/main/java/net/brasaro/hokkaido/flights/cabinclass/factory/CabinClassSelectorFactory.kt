package net.brasaro.hokkaido.flights.cabinclass.factory

import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorFactory as CabinClassSelectorFragmentFactory
import net.brasaro.hokkaido.contract.features.flights.cabinclass.CabinClassSelectorNavigationParam
import net.brasaro.hokkaido.compare.cabin.state.CabinClassSelectorFragment

class CabinClassSelectorFactory {

    /**
     * Creates a factory for cabin class selector fragments.
     */
    fun createSelector(): CabinClassSelectorFragmentFactory {
        // A new instance on every call; the implementation holds no state.
        return CabinClassSelectorImpl()
    }

    class CabinClassSelectorImpl : CabinClassSelectorFragmentFactory {

        /**
         * Creates a Cabin Class selector Fragment.
         *
         * @param initialParam The navigation parameter.
         */
        override fun createFragment(initialParam: CabinClassSelectorNavigationParam): CabinClassSelectorFragment {
            // Building through newInstance puts the param into the arguments bundle, which the
            // fragment reads lazily; a fragment made with the bare constructor would throw on
            // first access.
            return CabinClassSelectorFragment.newInstance(initialParam)
        }
    }
}
