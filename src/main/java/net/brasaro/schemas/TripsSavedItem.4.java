package net.brasaro.schemas;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Holds the SavedFlightProperties message. The accessor table is shared by that message and its
 * builder.
 */
public final class TripsSavedItem {
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_trips_saved_item_SavedFlightProperties_fieldAccessorTable;

    /**
     * The nested Builder keeps each message-typed field in one of two places: a plain reference,
     * or a SingleFieldBuilderV3 that is created lazily. Every getter checks the field builder
     * first, so once it exists the plain reference is no longer read.
     */
    public static final class SavedFlightProperties extends GeneratedMessageV3 implements SavedFlightPropertiesOrBuilder {
        /**
         * These message fields mirror the builder's. The builder's getters fall back to default
         * instances when a field was never set.
         */
        private Commons.Location flightArrivalIataCode_;
        private Commons.Location flightDepartureIataCode_;
        private Commons.DateTime flightArrivalDate_;
        private Commons.DateTime flightDepartureDate_;

        private Flights.Itinerary itinerary_;
        private int numberOfStops_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SavedFlightPropertiesOrBuilder {
            private Commons.Money price_;

            private Flights.Itinerary itinerary_;

            public SavedFlightProperties.Builder setPrice(Commons.Money value) {
                // The null check is only on the plain-reference path. When priceBuilder_ exists,
                // the value is passed to setMessage instead.
                if (this.priceBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        // Null is rejected so that a null price_ always means "never set", which
                        // hasPrice and getPrice rely on.
                        throw new NullPointerException();
                    }

                    this.price_ = value;
                    // onChanged marks this builder as modified so that an enclosing builder
                    // holding it sees the update.
                    onChanged();
                } else {
                    this.priceBuilder_.setMessage(value);
                }

                return this;
            }

            @Override
            public Flights.ItineraryOrBuilder getItineraryOrBuilder() {
                // The field builder takes precedence over itinerary_. When neither is set this
                // returns the shared default instance, so callers never get null.
                return this.itineraryBuilder_ == null ? (this.itinerary_ == null ? Flights.Itinerary.getDefaultInstance() : this.itinerary_) : this.itineraryBuilder_.getMessageOrBuilder();
            }
            /**
             * While this is null, itinerary_ holds the field's value; once it is non-null, this
             * builder owns the value.
             */
            private SingleFieldBuilderV3<Flights.Itinerary, Flights.Itinerary.Builder, Flights.ItineraryOrBuilder> itineraryBuilder_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> flightArrivalDateBuilder_;

            @Override
            @Deprecated
            public boolean hasFlightArrivalDate() {
                // This is true once either a value has been set or a field builder for it has been
                // created.
                return this.flightArrivalDateBuilder_ != null || this.flightArrivalDate_ != null;
            }

            @Override
            public Commons.Money getPrice() {
                return this.priceBuilder_ == null ? (this.price_ == null ? Commons.Money.getDefaultInstance() : this.price_) : this.priceBuilder_.getMessage();
            }
            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> priceBuilder_;

            /**
             * The deprecated location and date fields follow the same builder-first rule and
             * return the default instance when unset.
             */
            @Override
            @Deprecated
            public Commons.LocationOrBuilder getFlightArrivalIataCodeOrBuilder() {

                return this.flightArrivalIataCodeBuilder_ == null ? (this.flightArrivalIataCode_ == null ? Commons.Location.getDefaultInstance() : this.flightArrivalIataCode_) : this.flightArrivalIataCodeBuilder_.getMessageOrBuilder();
            }
            /**
             * Scalar field with no field builder; a set is a plain write followed by onChanged.
             */
            private int numberOfStops_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> flightArrivalIataCodeBuilder_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> flightDepartureIataCodeBuilder_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> flightDepartureDateBuilder_;
            private Commons.DateTime flightArrivalDate_;
            private Commons.Location flightArrivalIataCode_;
            private Commons.DateTime flightDepartureDate_;
            private Commons.Location flightDepartureIataCode_;

            @Override
            public boolean hasItinerary() {
                // This becomes true as soon as itineraryBuilder_ exists, whatever it holds, and
                // stays true from then on. It also covers the case where an empty value was set.
                return this.itineraryBuilder_ != null || this.itinerary_ != null;
            }

            @Override
            @Deprecated
            public Commons.DateTime getFlightArrivalDate() {
                return this.flightArrivalDateBuilder_ == null ? (this.flightArrivalDate_ == null ? Commons.DateTime.getDefaultInstance() : this.flightArrivalDate_) : this.flightArrivalDateBuilder_.getMessage();
            }

            @Override
            @Deprecated
            public Commons.DateTime getFlightDepartureDate() {

                return this.flightDepartureDateBuilder_ == null ? (this.flightDepartureDate_ == null ? Commons.DateTime.getDefaultInstance() : this.flightDepartureDate_) : this.flightDepartureDateBuilder_.getMessage();
            }

            public SavedFlightProperties.Builder mergePrice(Commons.Money value) {
                if (this.priceBuilder_ == null) {
                    if (this.price_ != null) {
                        // Merging into an existing price builds a new message rather than changing
                        // the old one. buildPartial skips the required-field check, so the merged
                        // value is only validated when build() runs.
                        this.price_ = Commons.Money.newBuilder(this.price_).mergeFrom(value).buildPartial();
                    } else {
                        // With no current price, the argument is stored by reference as given.
                        this.price_ = value;
                    }

                    onChanged();
                } else {
                    // Once a field builder exists, merges go through it so the value stays in one
                    // place.
                    this.priceBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public boolean hasPrice() {
                return this.priceBuilder_ != null || this.price_ != null;
            }

            @Override
            public Commons.MoneyOrBuilder getPriceOrBuilder() {
                return this.priceBuilder_ == null ? (this.price_ == null ? Commons.Money.getDefaultInstance() : this.price_) : this.priceBuilder_.getMessageOrBuilder();
            }

            public SavedFlightProperties.Builder setItinerary(Flights.Itinerary value) {
                if (this.itineraryBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.itinerary_ = value;
                    onChanged();
                } else {
                    this.itineraryBuilder_.setMessage(value);
                }

                return this;
            }

            @Override
            public int getNumberOfStops() {
                return this.numberOfStops_;
            }

            @Override
            @Deprecated
            public Commons.Location getFlightArrivalIataCode() {

                return this.flightArrivalIataCodeBuilder_ == null ? (this.flightArrivalIataCode_ == null ? Commons.Location.getDefaultInstance() : this.flightArrivalIataCode_) : this.flightArrivalIataCodeBuilder_.getMessage();
            }

            @Override
            public Flights.Itinerary getItinerary() {
                return this.itineraryBuilder_ == null ? (this.itinerary_ == null ? Flights.Itinerary.getDefaultInstance() : this.itinerary_) : this.itineraryBuilder_.getMessage();
            }

            @Override
            @Deprecated
            public Commons.Location getFlightDepartureIataCode() {

                return this.flightDepartureIataCodeBuilder_ == null ? (this.flightDepartureIataCode_ == null ? Commons.Location.getDefaultInstance() : this.flightDepartureIataCode_) : this.flightDepartureIataCodeBuilder_.getMessage();
            }

            private Builder() {
                // The constructor is private, so only code within TripsSavedItem can create these
                // builders directly.
                maybeForceBuilderInitialization();
            }

            @Override
            public SavedFlightProperties.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                // The override only delegates; it narrows the return type to this Builder so that
                // calls can be chained.
                return super.addRepeatedField(field, value);
            }

            @Override
            @Deprecated
            public Commons.LocationOrBuilder getFlightDepartureIataCodeOrBuilder() {

                return this.flightDepartureIataCodeBuilder_ == null ? (this.flightDepartureIataCode_ == null ? Commons.Location.getDefaultInstance() : this.flightDepartureIataCode_) : this.flightDepartureIataCodeBuilder_.getMessageOrBuilder();
            }

            @Override
            public TripsSavedItem.SavedFlightProperties build() {
                // buildPartial assembles the message without checks. The isInitialized test then
                // makes build() throw instead of returning an incomplete message.
                TripsSavedItem.SavedFlightProperties result = buildPartial();

                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            public SavedFlightProperties.Builder mergeItinerary(Flights.Itinerary value) {
                if (this.itineraryBuilder_ == null) {
                    if (this.itinerary_ != null) {
                        // Same merge rule as price: the existing value is copied into a new
                        // builder, merged, and rebuilt without the initialization check.
                        this.itinerary_ = Flights.Itinerary.newBuilder(this.itinerary_).mergeFrom(value).buildPartial();
                    } else {
                        this.itinerary_ = value;
                    }

                    onChanged();
                } else {
                    this.itineraryBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            @Deprecated
            public Commons.DateTimeOrBuilder getFlightArrivalDateOrBuilder() {
                return this.flightArrivalDateBuilder_ == null ? (this.flightArrivalDate_ == null ? Commons.DateTime.getDefaultInstance() : this.flightArrivalDate_) : this.flightArrivalDateBuilder_.getMessageOrBuilder();
            }

            @Override
            @Deprecated
            public Commons.DateTimeOrBuilder getFlightDepartureDateOrBuilder() {
                return this.flightDepartureDateBuilder_ == null ? (this.flightDepartureDate_ == null ? Commons.DateTime.getDefaultInstance() : this.flightDepartureDate_) : this.flightDepartureDateBuilder_.getMessageOrBuilder();
            }

            @Override
            @Deprecated
            public boolean hasFlightDepartureDate() {
                return this.flightDepartureDateBuilder_ != null || this.flightDepartureDate_ != null;
            }

            @Override
            @Deprecated
            public boolean hasFlightArrivalIataCode() {
                return this.flightArrivalIataCodeBuilder_ != null || this.flightArrivalIataCode_ != null;
            }

            @Override
            @Deprecated
            public boolean hasFlightDepartureIataCode() {
                return this.flightDepartureIataCodeBuilder_ != null || this.flightDepartureIataCode_ != null;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The shared accessor table is completed on first reflective use. The message and
                // builder classes passed here must be this pair, or field lookups will not match.
                return TripsSavedItem.internal_static_trips_saved_item_SavedFlightProperties_fieldAccessorTable.ensureFieldAccessorsInitialized(TripsSavedItem.SavedFlightProperties.class, TripsSavedItem.SavedFlightProperties.Builder.class);
            }

            public SavedFlightProperties.Builder setNumberOfStops(int value) {

                // Any int is accepted, including negative values; no range is enforced here. When
                // never set, the count reads as 0.
                this.numberOfStops_ = value;
                onChanged();
                return this;
            }

            @Deprecated
            public Commons.Location.Builder getFlightArrivalIataCodeBuilder() {
                // onChanged fires before the nested builder is handed out, because the caller may
                // change it directly, bypassing the setters here.
                onChanged();
                return (Commons.Location.Builder) getFlightArrivalIataCodeFieldBuilder().getBuilder();
            }

            @Deprecated
            public SavedFlightProperties.Builder setFlightDepartureDate(Commons.DateTime value) {
                // As with price, null throws only when no field builder exists yet.
                if (this.flightDepartureDateBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.flightDepartureDate_ = value;
                    onChanged();
                } else {
                    this.flightDepartureDateBuilder_.setMessage(value);
                }

                return this;
            }

            @Deprecated
            public SavedFlightProperties.Builder mergeFlightDepartureDate(Commons.DateTime value) {
                if (this.flightDepartureDateBuilder_ == null) {
                    if (this.flightDepartureDate_ != null) {
                        // Merging into an existing departure date produces a new partially built
                        // DateTime; the old instance is left untouched.
                        this.flightDepartureDate_ = Commons.DateTime.newBuilder(this.flightDepartureDate_).mergeFrom(value).buildPartial();
                    } else {
                        this.flightDepartureDate_ = value;
                    }

                    onChanged();
                } else {
                    this.flightDepartureDateBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Deprecated
            public Commons.DateTime.Builder getFlightArrivalDateBuilder() {
                onChanged();
                return (Commons.DateTime.Builder) getFlightArrivalDateFieldBuilder().getBuilder();
            }

            @Deprecated
            public Commons.DateTime.Builder getFlightDepartureDateBuilder() {
                onChanged();
                return (Commons.DateTime.Builder) getFlightDepartureDateFieldBuilder().getBuilder();
            }

            @Deprecated
            public SavedFlightProperties.Builder mergeFlightDepartureIataCode(Commons.Location value) {
                if (this.flightDepartureIataCodeBuilder_ == null) {
                    if (this.flightDepartureIataCode_ != null) {
                        // The existing departure location is merged field by field with the
                        // argument, not replaced.
                        this.flightDepartureIataCode_ = Commons.Location.newBuilder(this.flightDepartureIataCode_).mergeFrom(value).buildPartial();
                    } else {
                        this.flightDepartureIataCode_ = value;
                    }

                    onChanged();
                } else {
                    this.flightDepartureIataCodeBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Deprecated
            public SavedFlightProperties.Builder setFlightArrivalIataCode(Commons.Location value) {
                if (this.flightArrivalIataCodeBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.flightArrivalIataCode_ = value;
                    onChanged();
                } else {
                    this.flightArrivalIataCodeBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Obtaining the itinerary builder routes later reads of the field through
             * getItineraryFieldBuilder, so hasItinerary reports true afterwards.
             */
            public Flights.Itinerary.Builder getItineraryBuilder() {
                onChanged();
                return (Flights.Itinerary.Builder) getItineraryFieldBuilder().getBuilder();
            }

            @Deprecated
            public SavedFlightProperties.Builder setFlightArrivalDate(Commons.DateTime value) {
                if (this.flightArrivalDateBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.flightArrivalDate_ = value;
                    onChanged();
                } else {
                    this.flightArrivalDateBuilder_.setMessage(value);
                }

                return this;
            }

            @Deprecated
            public SavedFlightProperties.Builder setFlightDepartureIataCode(Commons.Location value) {
                if (this.flightDepartureIataCodeBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.flightDepartureIataCode_ = value;
                    onChanged();
                } else {
                    this.flightDepartureIataCodeBuilder_.setMessage(value);
                }

                return this;
            }

            public Commons.Money.Builder getPriceBuilder() {
                onChanged();
                return (Commons.Money.Builder) getPriceFieldBuilder().getBuilder();
            }

            @Deprecated
            public Commons.Location.Builder getFlightDepartureIataCodeBuilder() {
                onChanged();
                return (Commons.Location.Builder) getFlightDepartureIataCodeFieldBuilder().getBuilder();
            }

            @Deprecated
            public SavedFlightProperties.Builder mergeFlightArrivalDate(Commons.DateTime value) {
                if (this.flightArrivalDateBuilder_ == null) {
                    if (this.flightArrivalDate_ != null) {
                        this.flightArrivalDate_ = Commons.DateTime.newBuilder(this.flightArrivalDate_).mergeFrom(value).buildPartial();
                    } else {
                        this.flightArrivalDate_ = value;
                    }

                    onChanged();
                } else {
                    this.flightArrivalDateBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Deprecated
            public SavedFlightProperties.Builder mergeFlightArrivalIataCode(Commons.Location value) {
                if (this.flightArrivalIataCodeBuilder_ == null) {
                    if (this.flightArrivalIataCode_ != null) {
                        this.flightArrivalIataCode_ = Commons.Location.newBuilder(this.flightArrivalIataCode_).mergeFrom(value).buildPartial();
                    } else {
                        this.flightArrivalIataCode_ = value;
                    }

                    onChanged();
                } else {
                    this.flightArrivalIataCodeBuilder_.mergeFrom(value);
                }

                return this;
            }
        }

        private Commons.Money price_;
    }
}
