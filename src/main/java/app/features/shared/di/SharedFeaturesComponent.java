package app.features.shared.di;

/**
 * Marks the app graph as the provider of the features shared across screens. No member of it is
 * read through this type; the app graph lists it among its supertypes.
 */
public interface SharedFeaturesComponent {
}
