package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import java.util.Collections;
import java.util.List;

public final class Flights {
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_flights_SearchLeg_fieldAccessorTable;

    /**
     * Read-only view shared by the message and its builder. countryCode unset reads as its
     * default, not null.
     */
    public interface ExtendedLocationInformationOrBuilder extends MessageOrBuilder {

        /**
         * @return Whether the ddbId field is set.
         */
        boolean hasDdbId();

        /**
         * @return The ddbId.
         */
        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        /**
         * @return Whether the iataCode field is set.
         */
        boolean hasIataCode();

        /**
         * @return The iataCode.
         */
        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();

        /**
         * @return Whether the geoId field is set.
         */
        boolean hasGeoId();

        /**
         * @return The geoId.
         */
        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        /**
         * @return The countryCode.
         */
        String getCountryCode();

        /**
         * @return The bytes for countryCode.
         */
        com.google.protobuf.ByteString
        getCountryCodeBytes();
    }

    public static final class SearchLeg extends
            GeneratedMessageV3 implements
            SearchLegOrBuilder {
    private Commons.Location origin_;
    private ExtendedLocationInformation originLocation_;
    private Commons.Location destination_;
    private Commons.DateTime travelOn_;
    private int cabinClass_;
    private boolean includeNearbyOrigins_;
    private boolean includeNearbyDestinations_;
    private List<Commons.Location> nearbyOrigins_;
    private List<Commons.Location> nearbyDestinations_;
    private int legNumber_;
    private ExtendedLocationInformation destinationLocation_;

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            SearchLegOrBuilder {

        /**
         * Bits mark which repeated lists are owned and mutable: 0x1 for nearbyOrigins_, 0x2 for
         * nearbyDestinations_. A clear bit means the list may be shared, for example the empty
         * list or one handed to a built message.
         */
        private int bitField0_;

        private Commons.Location origin_;
        /**
         * Once this nested builder exists it holds the current value, and origin_ is no longer
         * read by the getters or buildPartial. The other message fields follow the same rule with
         * their own builder.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> originBuilder_;

        private ExtendedLocationInformation originLocation_;
        private com.google.protobuf.SingleFieldBuilderV3<
                ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> originLocationBuilder_;

        private Commons.Location destination_;
        private com.google.protobuf.SingleFieldBuilderV3<
                Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> destinationBuilder_;

        private ExtendedLocationInformation destinationLocation_;
        private com.google.protobuf.SingleFieldBuilderV3<
                ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> destinationLocationBuilder_;

        private Commons.DateTime travelOn_;
        private com.google.protobuf.SingleFieldBuilderV3<
                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> travelOnBuilder_;

        /**
         * Builders are made only through the message's factory methods, and the constructor may
         * set up nested builders eagerly.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * These origin and destination accessors still work but are marked deprecated. New code
         * can use originLocation and destinationLocation, which carry ExtendedLocationInformation.
         */
        @Override
        @Deprecated public boolean hasOrigin() {
            // A field counts as set when either a value or a nested builder is present, so an
            // empty nested builder still reports true.
            return originBuilder_ != null || origin_ != null;
        }
        @Override
        @Deprecated public Commons.Location getOrigin() {
            if (originBuilder_ == null) {
                // An unset field reads as the default instance, never null.
                return origin_ == null ? Commons.Location.getDefaultInstance() : origin_;
            } else {
                return originBuilder_.getMessage();
            }
        }
        /**
         * Creating the nested builder makes hasOrigin() true even if nothing is ever set on it.
         * From then on edits made through the returned builder show up in this builder.
         */
        @Deprecated public Commons.Location.Builder getOriginBuilder() {

            onChanged();
            return getOriginFieldBuilder().getBuilder();
        }
        @Override
        @Deprecated public Commons.LocationOrBuilder getOriginOrBuilder() {
            // While a nested builder exists, this returns its live view. Later edits through the
            // builder are then visible through the returned object.
            if (originBuilder_ != null) {
                return originBuilder_.getMessageOrBuilder();
            } else {
                return origin_ == null ?
                        Commons.Location.getDefaultInstance() : origin_;
            }
        }
        /**
         * Null is rejected here only on the plain-value path. Otherwise the value goes straight to
         * the nested builder's setMessage.
         */
        @Deprecated public Builder setOrigin(Commons.Location value) {
            if (originBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                origin_ = value;
                onChanged();
            } else {
                originBuilder_.setMessage(value);
            }
            return this;
        }
        /**
         * If a value is already present, the fields of value are merged over a copy of it.
         * buildPartial is used so a partial result is kept without an initialization check. If
         * nothing is present, value is adopted as it is.
         */
        @Deprecated public Builder mergeOrigin(Commons.Location value) {
            if (originBuilder_ == null) {
                if (origin_ != null) {
                    origin_ =
                            Commons.Location.newBuilder(origin_).mergeFrom(value).buildPartial();
                } else {
                    origin_ = value;
                }
                onChanged();
            } else {
                originBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <pre>
         *extended location information for the origin
         * </pre>
         *
         * @return Whether the originLocation field is set.
         */
        @Override
        public boolean hasOriginLocation() {
            return originLocationBuilder_ != null || originLocation_ != null;
        }

        /**
         * <pre>
         *extended location information for the origin
         * </pre>
         *
         * @return The originLocation.
         */
        @Override
        public ExtendedLocationInformation getOriginLocation() {
            if (originLocationBuilder_ == null) {
                return originLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : originLocation_;
            } else {
                return originLocationBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *extended location information for the origin
         * </pre>
         */
        public ExtendedLocationInformation.Builder getOriginLocationBuilder() {

            onChanged();
            return getOriginLocationFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *extended location information for the origin
         * </pre>
         */
        @Override
        public ExtendedLocationInformationOrBuilder getOriginLocationOrBuilder() {
            if (originLocationBuilder_ != null) {
                return originLocationBuilder_.getMessageOrBuilder();
            } else {
                return originLocation_ == null ?
                        ExtendedLocationInformation.getDefaultInstance() : originLocation_;
            }
        }

        public Builder setOriginLocation(ExtendedLocationInformation value) {
            if (originLocationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                originLocation_ = value;
                onChanged();
            } else {
                originLocationBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Same merge rule as mergeOrigin. Fields set in value overwrite those already present, and
         * unset ones keep their old contents.
         */
        public Builder mergeOriginLocation(ExtendedLocationInformation value) {
            if (originLocationBuilder_ == null) {
                if (originLocation_ != null) {
                    originLocation_ =
                            ExtendedLocationInformation.newBuilder(originLocation_).mergeFrom(value).buildPartial();
                } else {
                    originLocation_ = value;
                }
                onChanged();
            } else {
                originLocationBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        @Deprecated public boolean hasDestination() {
            return destinationBuilder_ != null || destination_ != null;
        }

        @Deprecated public Builder setDestination(Commons.Location value) {
            if (destinationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                destination_ = value;
                onChanged();
            } else {
                destinationBuilder_.setMessage(value);
            }
            return this;
        }

        @Deprecated public Builder mergeDestination(Commons.Location value) {
            if (destinationBuilder_ == null) {
                if (destination_ != null) {
                    destination_ =
                            Commons.Location.newBuilder(destination_).mergeFrom(value).buildPartial();
                } else {
                    destination_ = value;
                }
                onChanged();
            } else {
                destinationBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <pre>
         *extended location information for the destination
         * </pre>
         *
         * @return Whether the destinationLocation field is set.
         */
        @Override
        public boolean hasDestinationLocation() {
            return destinationLocationBuilder_ != null || destinationLocation_ != null;
        }

        public Builder setDestinationLocation(ExtendedLocationInformation value) {
            if (destinationLocationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                destinationLocation_ = value;
                onChanged();
            } else {
                destinationLocationBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder mergeDestinationLocation(ExtendedLocationInformation value) {
            if (destinationLocationBuilder_ == null) {
                if (destinationLocation_ != null) {
                    destinationLocation_ =
                            ExtendedLocationInformation.newBuilder(destinationLocation_).mergeFrom(value).buildPartial();
                } else {
                    destinationLocation_ = value;
                }
                onChanged();
            } else {
                destinationLocationBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Override
        public boolean hasTravelOn() {
            return travelOnBuilder_ != null || travelOn_ != null;
        }
        @Override
        public Commons.DateTime getTravelOn() {
            if (travelOnBuilder_ == null) {
                return travelOn_ == null ? Commons.DateTime.getDefaultInstance() : travelOn_;
            } else {
                return travelOnBuilder_.getMessage();
            }
        }
        public Commons.DateTime.Builder getTravelOnBuilder() {

            onChanged();
            return getTravelOnFieldBuilder().getBuilder();
        }
        @Override
        public Commons.DateTimeOrBuilder getTravelOnOrBuilder() {
            if (travelOnBuilder_ != null) {
                return travelOnBuilder_.getMessageOrBuilder();
            } else {
                return travelOn_ == null ?
                        Commons.DateTime.getDefaultInstance() : travelOn_;
            }
        }
        public Builder setTravelOn(Commons.DateTime value) {
            if (travelOnBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                travelOn_ = value;
                onChanged();
            } else {
                travelOnBuilder_.setMessage(value);
            }
            return this;
        }
        public Builder mergeTravelOn(Commons.DateTime value) {
            if (travelOnBuilder_ == null) {
                if (travelOn_ != null) {
                    travelOn_ =
                            Commons.DateTime.newBuilder(travelOn_).mergeFrom(value).buildPartial();
                } else {
                    travelOn_ = value;
                }
                onChanged();
            } else {
                travelOnBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * 0 is the default, so an unset cabinClass and an explicit value of 0 look the same.
         */
        private int cabinClass_ = 0;
        /**
         * @param value The enum numeric value on the wire for cabinClass to set.
         * @return This builder for chaining.
         */
        public Builder setCabinClassValue(int value) {
            cabinClass_ = value;
            onChanged();
            return this;
        }
        /**
         * @param value The cabinClass to set.
         * @return This builder for chaining.
         */
        public Builder setCabinClass(CabinClass value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The constant's wire number is stored, not the constant itself. This keeps the field
            // identical to what setCabinClassValue would record.
            cabinClass_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Defaults to false, so an unset flag and an explicit false look the same.
         */
        private boolean includeNearbyOrigins_ ;
        /**
         * @param value The includeNearbyOrigins to set.
         * @return This builder for chaining.
         */
        public Builder setIncludeNearbyOrigins(boolean value) {

            includeNearbyOrigins_ = value;
            onChanged();
            return this;
        }

        private boolean includeNearbyDestinations_ ;
        /**
         * @param value The includeNearbyDestinations to set.
         * @return This builder for chaining.
         */
        public Builder setIncludeNearbyDestinations(boolean value) {

            includeNearbyDestinations_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list with bit 0x1 clear, so an in-place edit must
         * first make a private copy.
         */
        private List<Commons.Location> nearbyOrigins_ =
                java.util.Collections.emptyList();

        private com.google.protobuf.RepeatedFieldBuilderV3<
                Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> nearbyOriginsBuilder_;

        /**
         * index must lie within the current list, or the underlying list throws. Null is rejected
         * only on the plain-list path. With a repeated field builder, the check is left to
         * setMessage.
         */
        public Builder setNearbyOrigins(
                int index, Commons.Location value) {
            if (nearbyOriginsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNearbyOriginsIsMutable();
                nearbyOrigins_.set(index, value);
                onChanged();
            } else {
                nearbyOriginsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Removing shifts later entries down by one. For example, removing index 0 from a list of
         * three leaves the old entries 1 and 2 at indices 0 and 1.
         */
        public Builder removeNearbyOrigins(int index) {
            if (nearbyOriginsBuilder_ == null) {
                ensureNearbyOriginsIsMutable();
                nearbyOrigins_.remove(index);
                onChanged();
            } else {
                nearbyOriginsBuilder_.remove(index);
            }
            return this;
        }

        private List<Commons.Location> nearbyDestinations_ =
                java.util.Collections.emptyList();

        private com.google.protobuf.RepeatedFieldBuilderV3<
                Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> nearbyDestinationsBuilder_;

        public Builder setNearbyDestinations(
                int index, Commons.Location value) {
            if (nearbyDestinationsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNearbyDestinationsIsMutable();
                nearbyDestinations_.set(index, value);
                onChanged();
            } else {
                nearbyDestinationsBuilder_.setMessage(index, value);
            }
            return this;
        }

        public Builder removeNearbyDestinations(int index) {
            if (nearbyDestinationsBuilder_ == null) {
                ensureNearbyDestinationsIsMutable();
                nearbyDestinations_.remove(index);
                onChanged();
            } else {
                nearbyDestinationsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Defaults to 0, so an unset legNumber and an explicit 0 look the same.
         */
        private int legNumber_ ;
        /**
         * @param value The legNumber to set.
         * @return This builder for chaining.
         */
        public Builder setLegNumber(int value) {

            legNumber_ = value;
            onChanged();
            return this;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table is filled in on first use, so reflective access through setField
            // or clearField works only after this call.
            return Flights.internal_static_flights_SearchLeg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SearchLeg.class, SearchLeg.Builder.class);
        }

        @Override
        public SearchLeg build() {
            SearchLeg result = buildPartial();
            // build() rejects a message whose required parts are unset. buildPartial() does no
            // such check, so callers that use it can get an incomplete message.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SearchLeg buildPartial() {
            // Each message field comes either from its plain value or from its nested builder,
            // whichever is active. An unset field stays null in the result.
            SearchLeg result = new SearchLeg(this);
            if (originBuilder_ == null) {
                result.origin_ = origin_;
            } else {
                result.origin_ = originBuilder_.build();
            }
            if (destinationBuilder_ == null) {
                result.destination_ = destination_;
            } else {
                result.destination_ = destinationBuilder_.build();
            }
            if (travelOnBuilder_ == null) {
                result.travelOn_ = travelOn_;
            } else {
                result.travelOn_ = travelOnBuilder_.build();
            }
            result.cabinClass_ = cabinClass_;
            result.includeNearbyOrigins_ = includeNearbyOrigins_;
            result.includeNearbyDestinations_ = includeNearbyDestinations_;
            // Bit 0x1 marks a privately owned, still mutable nearbyOrigins_ list
            if (nearbyOriginsBuilder_ == null) {
                // Bit 0x1 set means nearbyOrigins_ is this builder's own mutable copy. Wrapping it
                // unmodifiable and clearing the bit hands that list to the result, so any later
                // edit must go through ensureNearbyOriginsIsMutable and copy first rather than
                // change the built message.
                if ((bitField0_ & 0x00000001) != 0) {
                    nearbyOrigins_ = Collections.unmodifiableList(nearbyOrigins_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.nearbyOrigins_ = nearbyOrigins_;
            } else {
                result.nearbyOrigins_ = nearbyOriginsBuilder_.build();
            }
            // Bit 0x2 marks a privately owned, still mutable nearbyDestinations_ list
            if (nearbyDestinationsBuilder_ == null) {
                // Same hand-off as nearbyOrigins_, using bit 0x2: clearing it keeps later builder
                // edits from reaching the already built message's list.
                if ((bitField0_ & 0x00000002) != 0) {
                    nearbyDestinations_ = Collections.unmodifiableList(nearbyDestinations_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.nearbyDestinations_ = nearbyDestinations_;
            } else {
                result.nearbyDestinations_ = nearbyDestinationsBuilder_.build();
            }
            result.legNumber_ = legNumber_;
            if (originLocationBuilder_ == null) {
                result.originLocation_ = originLocation_;
            } else {
                result.originLocation_ = originLocationBuilder_.build();
            }
            if (destinationLocationBuilder_ == null) {
                result.destinationLocation_ = destinationLocation_;
            } else {
                result.destinationLocation_ = destinationLocationBuilder_.build();
            }
            // Called once the result holds all values, so the superclass can react to the message
            // having been built.
            onBuilt();
            return result;
        }

        @Override
        public SearchLeg getDefaultInstanceForType() {
            return SearchLeg.getDefaultInstance();
        }

        /**
         * These overrides only return this Builder type for chaining. All reflective work is done
         * by the superclass.
         */
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
    }

}

}
