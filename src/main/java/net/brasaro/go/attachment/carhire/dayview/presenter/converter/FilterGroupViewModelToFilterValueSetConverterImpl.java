/*
 * Turns a user's action on one filter group into the next FilterValueSet. Each group's selection
 * is an Optional set: absent means no restriction, so every value in the range counts as chosen; a
 * present set lists exactly the values kept; a present empty set keeps none.
 * prepareNewFilterValueSetWithCurrentItem toggles one item, prepareNewFilterValueSetWithSelectAll
 * resets a group to absent, and prepareNewFilterValueSetWithSelectNone sets it to an empty set.
 * All three methods switch on the same eight group ids that
 * FilterSetToFilterGroupViewModelConverterImpl gives its groups, and call only the change method
 * of the matching group. An id that matches none of them returns the current set unchanged.
 */
package net.brasaro.go.attachment.carhire.dayview.presenter.converter;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupItemViewModel;
import net.brasaro.go.attachment.carhire.dayview.pojo.FilterGroupViewModel;
import net.brasaro.go.attachment.carhire.platform.filter.AdditionalFeatures;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueRange;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public class FilterGroupViewModelToFilterValueSetConverterImpl implements FilterGroupViewModelToFilterValueSetConverter {
    /**
     * Reads the group's isAllSelected and the item's isApplied as the state to store, and does not
     * flip either one itself. For a group that is not all selected, it rebuilds that group's set
     * with the one item added or removed.
     */
    @Override
    public FilterValueSet prepareNewFilterValueSetWithCurrentItem(FilterGroupViewModel filterGroupViewModel, String itemId,
                                                                  FilterValueRange filterValueRange, FilterValueSet currentFilterValueSet) {
        // Starting value of the result; if the group id matches no case, this is what gets
        // returned.
        FilterValueSet newFilterValueSet = currentFilterValueSet;
        // Raw Set because its element type depends on the group: String for most groups,
        // AdditionalFeatures for "adds" and Integer for "rating".
        Set includedSet;
        // Looked up by the toggled id; it is only read in the branches where the group is not all
        // selected.
        FilterGroupItemViewModel currentItem = filterGroupViewModel.getItems().get(itemId);

        switch (filterGroupViewModel.getId()) {
            case "cls": {
                // When the whole group is selected, the selection becomes absent rather than a
                // full set, and the view-model converter shows absent as every item applied.
                if (filterGroupViewModel.isAllSelected()) {
                    newFilterValueSet = newFilterValueSet.changeCarClass(Optional.<ImmutableSet<String>>absent());
                } else {
                    // An explicit selection is copied so it can be edited. An absent one means
                    // everything was chosen, so the full range is the starting point. Example:
                    // range {A, B, C}, no selection, B unticked gives {A, B, C} minus B = {A, C}.
                    if (currentFilterValueSet.getCarClasses().isPresent()) {
                        includedSet = new HashSet<>(currentFilterValueSet.getCarClasses().get());
                    } else {
                        includedSet = new HashSet<>(filterValueRange.getCarClasses());
                    }

                    // Adding a value already present, or removing one not there, leaves the set as
                    // it was, so a repeated call with the same state changes nothing.
                    if (currentItem.isApplied()) {
                        includedSet.add(itemId);
                    } else {
                        includedSet.remove(itemId);
                    }
                    // Stored as a present set even when it ends up equal to the whole range; only
                    // isAllSelected turns a group back to absent. Re-ticking B in the example
                    // gives a present {A, B, C}, not absent.
                    newFilterValueSet = newFilterValueSet.changeCarClass(Optional.<ImmutableSet<String>>of(ImmutableSet.copyOf(includedSet)));
                }
                break;
            }
            // Same steps as the class group, applied to the doors selection and range.
            case "doors": {
                if (filterGroupViewModel.isAllSelected()) {
                    newFilterValueSet = newFilterValueSet.changeNumberOfDoors(Optional.<ImmutableSet<String>>absent());
                } else {
                    if (currentFilterValueSet.getNumberOfDoors().isPresent()) {
                        includedSet = new HashSet<>(currentFilterValueSet.getNumberOfDoors().get());
                    } else {
                        includedSet = new HashSet<>(filterValueRange.getNumberOfDoors());
                    }

                    if (currentItem.isApplied()) {
                        includedSet.add(itemId);
                    } else {
                        includedSet.remove(itemId);
                    }
                    newFilterValueSet = newFilterValueSet.changeNumberOfDoors(Optional.<ImmutableSet<String>>of(ImmutableSet.copyOf(includedSet)));
                }
                break;
            }
            // Same steps, on transmissions; the range values here are lowercased by
            // PollResultToFilterRangeConverterImpl, so the item id must be lowercase to match.
            case "trans": {
                if (filterGroupViewModel.isAllSelected()) {
                    newFilterValueSet = newFilterValueSet.changeTransmissions(Optional.<ImmutableSet<String>>absent());
                } else {
                    if (currentFilterValueSet.getTransmissions().isPresent()) {
                        includedSet = new HashSet<>(currentFilterValueSet.getTransmissions().get());
                    } else {
                        includedSet = new HashSet<>(filterValueRange.getTransmissions());
                    }

                    if (currentItem.isApplied()) {
                        includedSet.add(itemId);
                    } else {
                        includedSet.remove(itemId);
                    }
                    newFilterValueSet = newFilterValueSet.changeTransmissions(Optional.<ImmutableSet<String>>of(ImmutableSet.copyOf(includedSet)));
                }
                break;
            }
            // Same steps, on pick-up types.
            case "pickup_type": {
                if (filterGroupViewModel.isAllSelected()) {
                    newFilterValueSet = newFilterValueSet.changePickUpTypes(Optional.<ImmutableSet<String>>absent());
                } else {
                    if (currentFilterValueSet.getPickUpTypes().isPresent()) {
                        includedSet = new HashSet<>(currentFilterValueSet.getPickUpTypes().get());
                    } else {
                        includedSet = new HashSet<>(filterValueRange.getPickUpTypes());
                    }

                    if (currentItem.isApplied()) {
                        includedSet.add(itemId);
                    } else {
                        includedSet.remove(itemId);
                    }
                    newFilterValueSet = newFilterValueSet.changePickUpTypes(Optional.<ImmutableSet<String>>of(ImmutableSet.copyOf(includedSet)));
                }
                break;
            }
            // Same steps, but the set holds AdditionalFeatures, so the string id must be turned
            // back into an enum constant before it can match.
            case "adds": {
                if (filterGroupViewModel.isAllSelected()) {
                    newFilterValueSet = newFilterValueSet.changeAdditionalFeatures(Optional.<ImmutableSet<AdditionalFeatures>>absent());
                } else {
                    if (currentFilterValueSet.getAdditionalFeatures().isPresent()) {
                        includedSet = new HashSet<>(currentFilterValueSet.getAdditionalFeatures().get());
                    } else {
                        includedSet = new HashSet<>(filterValueRange.getAdditionalFeatures());
                    }

                    if (currentItem.isApplied()) {
                        // valueOf matches the constant's exact name, which is the id the
                        // view-model converter gives these items through name(). An id with no
                        // such constant throws IllegalArgumentException.
                        includedSet.add(AdditionalFeatures.valueOf(itemId));
                    } else {
                        includedSet.remove(AdditionalFeatures.valueOf(itemId));
                    }
                    newFilterValueSet = newFilterValueSet.changeAdditionalFeatures(Optional.<ImmutableSet<AdditionalFeatures>>of(ImmutableSet.copyOf(includedSet)));
                }
                break;
            }

            // Same steps, on fuel policies.
            case "fuel_pol": {
                if (filterGroupViewModel.isAllSelected()) {
                    newFilterValueSet = newFilterValueSet.changeFuelPolicies(Optional.<ImmutableSet<String>>absent());
                } else {
                    if (currentFilterValueSet.getFuelPolicies().isPresent()) {
                        includedSet = new HashSet<>(currentFilterValueSet.getFuelPolicies().get());
                    } else {
                        includedSet = new HashSet<>(filterValueRange.getFuelPolicies());
                    }

                    if (currentItem.isApplied()) {
                        includedSet.add(itemId);
                    } else {
                        includedSet.remove(itemId);
                    }
                    newFilterValueSet = newFilterValueSet.changeFuelPolicies(Optional.<ImmutableSet<String>>of(ImmutableSet.copyOf(includedSet)));
                }
                break;
            }
            // Ratings are stored as Integer, so the item id is parsed back. That id is the decimal
            // string the view-model converter builds with Integer.toString.
            case "rating": {
                if (filterGroupViewModel.isAllSelected()) {
                    newFilterValueSet = newFilterValueSet.changeStars(Optional.<ImmutableSet<Integer>>absent());
                } else {
                    if (currentFilterValueSet.getStars().isPresent()) {
                        includedSet = new HashSet<>(currentFilterValueSet.getStars().get());
                    } else {
                        includedSet = new HashSet<>(filterValueRange.getStars());
                    }

                    if (currentItem.isApplied()) {
                        // Integer.valueOf("4") gives 4, which equals the rounded rating held in
                        // the range. A non-numeric id throws NumberFormatException.
                        includedSet.add(Integer.valueOf(itemId));
                    } else {
                        includedSet.remove(Integer.valueOf(itemId));
                    }
                    newFilterValueSet = newFilterValueSet.changeStars(Optional.<ImmutableSet<Integer>>of(ImmutableSet.copyOf(includedSet)));
                }
                break;
            }

            // Provider items carry the provider id rather than the shown name, so the id goes
            // straight into the set.
            case "provider_name": {
                if (filterGroupViewModel.isAllSelected()) {
                    newFilterValueSet = newFilterValueSet.changeProviders(Optional.<ImmutableSet<String>>absent());
                } else {
                    if (currentFilterValueSet.getProviders().isPresent()) {
                        includedSet = new HashSet<>(currentFilterValueSet.getProviders().get());
                    } else {
                        includedSet = new HashSet<>(filterValueRange.getProviders());
                    }

                    if (currentItem.isApplied()) {
                        includedSet.add(itemId);
                    } else {
                        includedSet.remove(itemId);
                    }
                    newFilterValueSet = newFilterValueSet.changeProviders(Optional.<ImmutableSet<String>>of(ImmutableSet.copyOf(includedSet)));
                }
                break;
            }
        }


        return newFilterValueSet;
    }

    /**
     * Marks a whole group as unrestricted by setting its selection to absent, whatever it held
     * before. The item view models are not needed here because no single item is read.
     */
    @Override
    public FilterValueSet prepareNewFilterValueSetWithSelectAll(String filterGroupId, FilterValueSet currentFilterValueSet) {
        FilterValueSet newFilterValueSet = currentFilterValueSet;

        switch (filterGroupId) {
            case "cls": {
                newFilterValueSet = newFilterValueSet.changeCarClass(Optional.<ImmutableSet<String>>absent());
                break;
            }
            case "doors": {
                newFilterValueSet = newFilterValueSet.changeNumberOfDoors(Optional.<ImmutableSet<String>>absent());
                break;
            }
            case "trans": {
                newFilterValueSet = newFilterValueSet.changeTransmissions(Optional.<ImmutableSet<String>>absent());
                break;
            }
            case "pickup_type": {
                newFilterValueSet = newFilterValueSet.changePickUpTypes(Optional.<ImmutableSet<String>>absent());
                break;
            }
            case "adds": {
                newFilterValueSet = newFilterValueSet.changeAdditionalFeatures(Optional.<ImmutableSet<AdditionalFeatures>>absent());
                break;
            }
            case "fuel_pol": {
                newFilterValueSet = newFilterValueSet.changeFuelPolicies(Optional.<ImmutableSet<String>>absent());
                break;
            }
            case "rating": {
                newFilterValueSet = newFilterValueSet.changeStars(Optional.<ImmutableSet<Integer>>absent());
                break;
            }
            case "provider_name": {
                newFilterValueSet = newFilterValueSet.changeProviders(Optional.<ImmutableSet<String>>absent());
                break;
            }
        }

        return newFilterValueSet;
    }

    /**
     * Marks a group as excluding everything with a present but empty set. This differs from
     * absent: the view-model converter shows it as every item unapplied. A later toggle starts
     * from this empty set, so ticking one item gives a set holding only that item.
     */
    @Override
    public FilterValueSet prepareNewFilterValueSetWithSelectNone(String filterGroupId, FilterValueSet currentFilterValueSet) {
        FilterValueSet newFilterValueSet = currentFilterValueSet;

        switch (filterGroupId) {
            case "cls": {
                // copyOf on a new empty HashSet yields an empty ImmutableSet. The explicit type
                // argument keeps each Optional typed to what its change method takes.
                newFilterValueSet = newFilterValueSet.changeCarClass(Optional.of(ImmutableSet.<String>copyOf(new HashSet<String>())));
                break;
            }
            case "doors": {
                newFilterValueSet = newFilterValueSet.changeNumberOfDoors(Optional.of(ImmutableSet.<String>copyOf(new HashSet<String>())));
                break;
            }
            case "trans": {
                newFilterValueSet = newFilterValueSet.changeTransmissions(Optional.of(ImmutableSet.<String>copyOf(new HashSet<String>())));
                break;
            }
            case "pickup_type": {
                newFilterValueSet = newFilterValueSet.changePickUpTypes(Optional.of(ImmutableSet.<String>copyOf(new HashSet<String>())));
                break;
            }
            case "adds": {
                newFilterValueSet = newFilterValueSet.changeAdditionalFeatures(Optional.of(ImmutableSet.<AdditionalFeatures>copyOf(new HashSet<AdditionalFeatures>())));
                break;
            }
            case "fuel_pol": {
                newFilterValueSet = newFilterValueSet.changeFuelPolicies(Optional.of(ImmutableSet.<String>copyOf(new HashSet<String>())));
                break;
            }
            case "rating": {
                newFilterValueSet = newFilterValueSet.changeStars(Optional.of(ImmutableSet.<Integer>copyOf(new HashSet<Integer>())));
                break;
            }
            case "provider_name": {
                newFilterValueSet = newFilterValueSet.changeProviders(Optional.of(ImmutableSet.<String>copyOf(new HashSet<String>())));
                break;
            }
        }

        return newFilterValueSet;
    }
}
