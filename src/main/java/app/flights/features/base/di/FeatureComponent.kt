package app.flights.features.base.di

/**
 * Marks a component that builds the child components of a flights feature screen.
 */
interface FeatureComponent
