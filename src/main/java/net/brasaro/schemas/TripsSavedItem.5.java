package net.brasaro.schemas;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TripsSavedItem {
    private static final Descriptors.Descriptor internal_static_trips_saved_item_ModalTripTapped_descriptor;

    /**
     * Implemented by both the message and its builder, so read-only code can accept either. Flight
     * and hotel properties are the two members of one oneof, reported by getPropertiesCase.
     */
    @Deprecated
    public interface ModalTripTappedOrBuilder
        extends
            MessageOrBuilder {
        SavedFlightProperties getFlightProperties();

        SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder();

        Commons.DateTime getGrapplerReceiveTimestamp();

        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        Commons.MiniHeader getHeader();

        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        SavedHotelProperties getHotelProperties();

        SavedHotelPropertiesOrBuilder getHotelPropertiesOrBuilder();

        boolean getIsNewTrip();

        /**
         * Tells which of flight or hotel properties is set, if either. The getters for the other
         * member return default instances.
         */
        ModalTripTapped.PropertiesCase getPropertiesCase();

        String getTripId();

        ByteString getTripIdBytes();

        int getTripsCount();

        boolean hasFlightProperties();

        boolean hasGrapplerReceiveTimestamp();

        boolean hasHeader();

        boolean hasHotelProperties();
    }

    /**
     * A nested message. Its date and IATA code accessors are marked deprecated but are still read,
     * written and merged like the other fields.
     */
    public static final class SavedFlightProperties
            extends
            GeneratedMessageV3 implements
            SavedFlightPropertiesOrBuilder {

        public static final class Builder
                extends
                GeneratedMessageV3.Builder<Builder> implements
                SavedFlightPropertiesOrBuilder {

            @Override
            public SavedFlightProperties buildPartial() {
                SavedFlightProperties result = new SavedFlightProperties(this);
                // When a nested builder exists it holds the current value and the plain field may
                // be stale, so the builder's build() result is used. The same rule applies to
                // every message field below.
                if (flightDepartureDateBuilder_ == null) {
                    result.flightDepartureDate_ = flightDepartureDate_;
                } else {
                    result.flightDepartureDate_ = flightDepartureDateBuilder_.build();
                }
                if (flightArrivalDateBuilder_ == null) {
                    result.flightArrivalDate_ = flightArrivalDate_;
                } else {
                    result.flightArrivalDate_ = flightArrivalDateBuilder_.build();
                }
                if (flightDepartureIataCodeBuilder_ == null) {
                    result.flightDepartureIataCode_ = flightDepartureIataCode_;
                } else {
                    result.flightDepartureIataCode_ = flightDepartureIataCodeBuilder_.build();
                }
                if (flightArrivalIataCodeBuilder_ == null) {
                    result.flightArrivalIataCode_ = flightArrivalIataCode_;
                } else {
                    result.flightArrivalIataCode_ = flightArrivalIataCodeBuilder_.build();
                }
                if (priceBuilder_ == null) {
                    result.price_ = price_;
                } else {
                    result.price_ = priceBuilder_.build();
                }
                // numberOfStops has no nested builder, so the value is copied directly.
                result.numberOfStops_ = numberOfStops_;
                if (itineraryBuilder_ == null) {
                    result.itinerary_ = itinerary_;
                } else {
                    result.itinerary_ = itineraryBuilder_.build();
                }
                onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to Builder so calls can be chained.
             */
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public SavedFlightProperties getDefaultInstanceForType() {
                return SavedFlightProperties.getDefaultInstance();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(
                        field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Used when this builder is nested in a parent builder, so that changes can be
             * reported upward through onChanged.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                // Both branches null the stored value. Where a nested builder exists it is dropped
                // as well, so a later buildPartial cannot pick up its old contents.
                if (flightDepartureDateBuilder_ == null) {
                    flightDepartureDate_ = null;
                } else {
                    flightDepartureDate_ = null;
                    flightDepartureDateBuilder_ = null;
                }
                if (flightArrivalDateBuilder_ == null) {
                    flightArrivalDate_ = null;
                } else {
                    flightArrivalDate_ = null;
                    flightArrivalDateBuilder_ = null;
                }
                if (flightDepartureIataCodeBuilder_ == null) {
                    flightDepartureIataCode_ = null;
                } else {
                    flightDepartureIataCode_ = null;
                    flightDepartureIataCodeBuilder_ = null;
                }
                if (flightArrivalIataCodeBuilder_ == null) {
                    flightArrivalIataCode_ = null;
                } else {
                    flightArrivalIataCode_ = null;
                    flightArrivalIataCodeBuilder_ = null;
                }
                if (priceBuilder_ == null) {
                    price_ = null;
                } else {
                    price_ = null;
                    priceBuilder_ = null;
                }
                numberOfStops_ = 0;

                if (itineraryBuilder_ == null) {
                    itinerary_ = null;
                } else {
                    itinerary_ = null;
                    itineraryBuilder_ = null;
                }
                return this;
            }

            @Deprecated
            public Builder setFlightArrivalDate(Commons.DateTime.Builder builderForValue) {
                // builderForValue is built here, so the stored value is a snapshot: later changes
                // to builderForValue do not reach this message. onChanged is called only in the
                // direct branch, because the nested builder's setMessage handles the change
                // itself.
                if (flightArrivalDateBuilder_ == null) {
                    flightArrivalDate_ = builderForValue.build();
                    onChanged();
                } else {
                    flightArrivalDateBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Deprecated
            public Builder setFlightArrivalIataCode(Commons.Location.Builder builderForValue) {
                if (flightArrivalIataCodeBuilder_ == null) {
                    flightArrivalIataCode_ = builderForValue.build();
                    onChanged();
                } else {
                    flightArrivalIataCodeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Deprecated
            public Builder setFlightDepartureDate(Commons.DateTime.Builder builderForValue) {
                if (flightDepartureDateBuilder_ == null) {
                    flightDepartureDate_ = builderForValue.build();
                    onChanged();
                } else {
                    flightDepartureDateBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Deprecated
            public Builder setFlightDepartureIataCode(Commons.Location.Builder builderForValue) {
                if (flightDepartureIataCodeBuilder_ == null) {
                    flightDepartureIataCode_ = builderForValue.build();
                    onChanged();
                } else {
                    flightDepartureIataCodeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder setItinerary(Flights.Itinerary.Builder builderForValue) {
                if (itineraryBuilder_ == null) {
                    itinerary_ = builderForValue.build();
                    onChanged();
                } else {
                    itineraryBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder setPrice(Commons.Money.Builder builderForValue) {
                if (priceBuilder_ == null) {
                    price_ = builderForValue.build();
                    onChanged();
                } else {
                    priceBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message other) {
                // An instance of the same type takes the typed merge below. Any other Message goes
                // through the reflective merge of the base class.
                if (other instanceof SavedFlightProperties) {
                    return mergeFrom((SavedFlightProperties) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SavedFlightProperties other) {
                // Comparing by identity with the shared default instance skips a merge that could
                // only copy unset fields.
                if (other == SavedFlightProperties.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFlightDepartureDate()) {
                    mergeFlightDepartureDate(other.getFlightDepartureDate());
                }
                if (other.hasFlightArrivalDate()) {
                    mergeFlightArrivalDate(other.getFlightArrivalDate());
                }
                if (other.hasFlightDepartureIataCode()) {
                    mergeFlightDepartureIataCode(other.getFlightDepartureIataCode());
                }
                if (other.hasFlightArrivalIataCode()) {
                    mergeFlightArrivalIataCode(other.getFlightArrivalIataCode());
                }
                if (other.hasPrice()) {
                    mergePrice(other.getPrice());
                }
                // numberOfStops is a plain scalar whose unset value is 0, so a zero in other never
                // overwrites a value here. A merge therefore cannot reset stops back to 0.
                if (other.getNumberOfStops() != 0) {
                    setNumberOfStops(other.getNumberOfStops());
                }
                if (other.hasItinerary()) {
                    mergeItinerary(other.getItinerary());
                }
                // Unknown fields from other are kept, so fields this schema does not know survive
                // a merge and are re-serialized.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SavedFlightProperties parsedMessage = null;
                try {
                    // A parse failure still merges whatever was read before it: the finally block
                    // merges the unfinished message, then the exception propagates. Callers that
                    // catch it are left with a builder holding those partial fields.
                    parsedMessage = SavedFlightProperties.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was parsed before the failure
                    parsedMessage = (SavedFlightProperties) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * No field of this message is required, so every instance, even an empty one, counts
             * as initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> flightArrivalDateBuilder_;

            private Commons.DateTime flightArrivalDate_;

            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> flightArrivalIataCodeBuilder_;

            private Commons.Location flightArrivalIataCode_;

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> flightDepartureDateBuilder_;

            private Commons.DateTime flightDepartureDate_;

            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> flightDepartureIataCodeBuilder_;

            private Commons.Location flightDepartureIataCode_;

            private SingleFieldBuilderV3<Flights.Itinerary, Flights.Itinerary.Builder, Flights.ItineraryOrBuilder> itineraryBuilder_;

            private Flights.Itinerary itinerary_;

            private int numberOfStops_;

            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> priceBuilder_;

            private Commons.Money price_;
        }

        private Commons.DateTime flightDepartureDate_;
        private Commons.DateTime flightArrivalDate_;
        private Commons.Location flightDepartureIataCode_;
        private Commons.Location flightArrivalIataCode_;
        private Commons.Money price_;
        private int numberOfStops_;
        private Flights.Itinerary itinerary_;

        /**
         * Parsing goes through the stream constructor. parsePartialFrom skips the initialization
         * check, which never fails for this type anyway.
         */
        private static final Parser<SavedFlightProperties> PARSER = new AbstractParser<SavedFlightProperties>() {
            @Override
            public SavedFlightProperties parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SavedFlightProperties(input, extensionRegistry);
            }
        };
    }

    public interface SavedFlightPropertiesOrBuilder
            extends
            MessageOrBuilder {

        boolean hasPrice();

        Commons.Money getPrice();

        Commons.MoneyOrBuilder getPriceOrBuilder();

        int getNumberOfStops();

        boolean hasItinerary();

        Flights.Itinerary getItinerary();

        Flights.ItineraryOrBuilder getItineraryOrBuilder();

        @Deprecated
        boolean hasFlightDepartureDate();

        @Deprecated
        Commons.DateTime getFlightDepartureDate();

        @Deprecated
        Commons.DateTimeOrBuilder getFlightDepartureDateOrBuilder();

        @Deprecated
        boolean hasFlightArrivalDate();

        @Deprecated
        Commons.DateTime getFlightArrivalDate();

        @Deprecated
        Commons.DateTimeOrBuilder getFlightArrivalDateOrBuilder();

        @Deprecated
        boolean hasFlightDepartureIataCode();

        @Deprecated
        Commons.Location getFlightDepartureIataCode();

        @Deprecated
        Commons.LocationOrBuilder getFlightDepartureIataCodeOrBuilder();

        @Deprecated
        boolean hasFlightArrivalIataCode();

        @Deprecated
        Commons.Location getFlightArrivalIataCode();

        @Deprecated
        Commons.LocationOrBuilder getFlightArrivalIataCodeOrBuilder();
    }

    @Deprecated
    public static final class ModalTripTapped extends
            GeneratedMessageV3
            implements
            ModalTripTappedOrBuilder {
        private static final long serialVersionUID = 0L;

        public static ModalTripTapped getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int IS_NEW_TRIP_FIELD_NUMBER = 2;
        public static final int TRIP_ID_FIELD_NUMBER = 3;
        public static final int TRIPS_COUNT_FIELD_NUMBER = 4;
        public static final int FLIGHT_PROPERTIES_FIELD_NUMBER = 5;
        public static final int HOTEL_PROPERTIES_FIELD_NUMBER = 6;
        private static final ModalTripTapped DEFAULT_INSTANCE = new ModalTripTapped();
        /**
         * Field numbers are what goes on the wire, so changing any of these breaks reading data
         * written with the old numbers.
         */
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
        private static final Parser<ModalTripTapped> PARSER = new AbstractParser<ModalTripTapped>() {
            @Override
            public ModalTripTapped parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ModalTripTapped(input, extensionRegistry);
            }
        };
        private Commons.DateTime grapplerReceiveTimestamp_;
        private volatile Object tripId_;
        private int tripsCount_;
        private boolean isNewTrip_;
        /**
         * -1 means the initialization check has not been computed yet.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * 0 means neither member of the properties oneof is set. 5 and 6 match the flight and
         * hotel field numbers.
         */
        private int propertiesCase_ = 0;
        // Holds the flight or hotel properties, depending on propertiesCase_
        private Object properties_;
        private Commons.MiniHeader header_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TripsSavedItem.internal_static_trips_saved_item_ModalTripTapped_descriptor;
        }

        public static ModalTripTapped.Builder newBuilder() {
            // Builders start from the default instance, so every field begins unset.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The stream is read as a varint length prefix followed by that many bytes. This allows
         * several messages to be written back to back on one stream.
         */
        public static ModalTripTapped parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * Throws InvalidProtocolBufferException on malformed bytes. No partial result is returned.
         */
        public static ModalTripTapped parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<ModalTripTapped> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects that are not ModalTripTapped fall back to the base class comparison instead
            // of returning false here.
            if (!(obj instanceof ModalTripTapped)) {
                return super.equals(obj);
            }
            ModalTripTapped other = (ModalTripTapped) obj;
            if (hasHeader() != other.hasHeader()) {
                return false;
            }
            if (hasHeader() && !getHeader().equals(other.getHeader())) {
                return false;
            }
            if (hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                return false;
            }
            if (hasGrapplerReceiveTimestamp()
                    && !getGrapplerReceiveTimestamp().equals(other.getGrapplerReceiveTimestamp())) {
                return false;
            }
            if (getIsNewTrip() != other.getIsNewTrip()) {
                return false;
            }
            if (!getTripId().equals(other.getTripId())) {
                return false;
            }
            if (getTripsCount() != other.getTripsCount()) {
                return false;
            }
            // The oneof is compared by case first; only then is the single set member compared.
            // Case 5 is flight, case 6 is hotel, and when neither is set nothing more is compared
            // for it.
            if (!getPropertiesCase().equals(other.getPropertiesCase())) {
                return false;
            }
            // This local copy shadows the field of the same name; both branches below read
            // this.propertiesCase_.
            int propertiesCase_ = this.propertiesCase_;
            if (propertiesCase_ != 5) {
                if (propertiesCase_ == 6 && !getHotelProperties().equals(other.getHotelProperties())) {
                    return false;
                }
            } else if (!getFlightProperties().equals(other.getFlightProperties())) {
                return false;
            }
            // Unknown fields take part in equality, so two messages with equal known fields but
            // different unknown ones are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public Commons.MiniHeader getHeader() {
            // A null header_ means the field is unset. The getter never returns null and hands
            // back the default instance instead, so use hasHeader to tell unset from empty.
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public SavedFlightProperties getFlightProperties() {
            // When the oneof holds something else or nothing, the default instance is returned
            // rather than null. Use getPropertiesCase to tell unset from empty.
            if (propertiesCase_ == 5) {
                return (SavedFlightProperties) properties_;
            }
            return SavedFlightProperties.getDefaultInstance();
        }

        @Override
        public SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder() {
            if (propertiesCase_ == 5) {
                return (SavedFlightProperties) properties_;
            }
            return SavedFlightProperties.getDefaultInstance();
        }

        @Override
        public SavedHotelProperties getHotelProperties() {
            if (propertiesCase_ == 6) {
                return (SavedHotelProperties) properties_;
            }
            return SavedHotelProperties.getDefaultInstance();
        }

        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            // Same null rule as getHeader: an unset timestamp reads as the default DateTime, never
            // null.
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }
    }

}
