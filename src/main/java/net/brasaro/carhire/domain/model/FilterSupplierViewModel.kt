package net.brasaro.carhire.domain.model

/**
 * Supplier data ready for display in the filters screen.
 */
data class FilterSupplierViewModel(
    val name: String,
    val imageUrl: String,
)
