package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Objects;

public final class TripsSavedItem {

    private static final Descriptors.Descriptor internal_static_trips_saved_item_ModalTripTapped_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_trips_saved_item_ModalTripTapped_fieldAccessorTable;

    public interface SavedHotelPropertiesOrBuilder extends MessageOrBuilder {
        boolean hasPrice();

        Commons.Money getPrice();

        Commons.MoneyOrBuilder getPriceOrBuilder();

        boolean hasHotelItinerary();

        Hotels.HotelItinerary getHotelItinerary();

        Hotels.HotelItineraryOrBuilder getHotelItineraryOrBuilder();
    }

    @Deprecated
    public interface ModalTripTappedOrBuilder extends MessageOrBuilder {
        boolean hasHeader();

        Commons.MiniHeader getHeader();

        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        String getTripId();

        ByteString getTripIdBytes();

        int getTripsCount();

        boolean getIsNewTrip();

        boolean hasFlightProperties();

        SavedFlightProperties getFlightProperties();

        SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder();

        boolean hasHotelProperties();

        SavedHotelProperties getHotelProperties();

        SavedHotelPropertiesOrBuilder getHotelPropertiesOrBuilder();

        boolean hasGrapplerReceiveTimestamp();

        Commons.DateTime getGrapplerReceiveTimestamp();

        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        ModalTripTapped.PropertiesCase getPropertiesCase();
    }

    /**
     * Protobuf type {@code trips_saved_item.ModalTripTapped}
     * @deprecated trips_saved_item.ModalTripTapped is deprecated
     */
    @Deprecated
    public static final class ModalTripTapped extends GeneratedMessageV3 implements ModalTripTappedOrBuilder {
        /**
         * Holds 5 when properties_ is a SavedFlightProperties, 6 when it is a
         * SavedHotelProperties, and 0 when neither member is set.
         */
        private int propertiesCase_ = 0;
        private int tripsCount_;
        private boolean isNewTrip_;
        private Object properties_;
        /**
         * Holds either a String or a UTF-8 ByteString; the getters convert between the two on
         * demand and cache the result here, so either form may be present.
         */
        private volatile Object tripId_;
        private Commons.MiniHeader header_;
        private Commons.DateTime grapplerReceiveTimestamp_;

        // Which member of the "properties" oneof is set, keyed by field number.
        public enum PropertiesCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            FLIGHT_PROPERTIES(5),
            HOTEL_PROPERTIES(6),
            PROPERTIES_NOT_SET(0);

            private final int value;

            PropertiesCase(int value) {
                this.value = value;
            }

            /**
             * Maps a field number back to its case; unknown numbers give null rather than an
             * exception.
             */
            public static PropertiesCase forNumber(int value) {
                switch (value) {
                    case 5:
                        return FLIGHT_PROPERTIES;
                    case 6:
                        return HOTEL_PROPERTIES;
                    case 0:
                        return PROPERTIES_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }

            /**
             * Kept as an alias of forNumber, with the same null result for unknown numbers.
             */
            @Deprecated
            public static PropertiesCase valueOf(int value) {
                return forNumber(value);
            }
        }

        /**
         * Protobuf type {@code trips_saved_item.ModalTripTapped}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ModalTripTapped.Builder>
                implements ModalTripTappedOrBuilder {
            /**
             * Builder copy of the oneof selector. properties_ is only meaningful, and only safe to
             * cast, when this matches the member being read.
             */
            private int propertiesCase_ = 0;
            private Object properties_;
            private int tripsCount_;
            private boolean isNewTrip_;
            private Object tripId_ = "";
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            private SingleFieldBuilderV3<SavedFlightProperties, SavedFlightProperties.Builder, SavedFlightPropertiesOrBuilder> flightPropertiesBuilder_;
            private SingleFieldBuilderV3<SavedHotelProperties, SavedHotelProperties.Builder, SavedHotelPropertiesOrBuilder> hotelPropertiesBuilder_;
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

            /**
             * Lets the library create nested field builders eagerly when it is configured to,
             * instead of on first access.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Resets the oneof only if the hotel member is the one selected, so a selected flight
             * member survives. When a nested builder exists, that builder is emptied either way.
             */
            public ModalTripTapped.Builder clearHotelProperties() {
                if (hotelPropertiesBuilder_ == null) {
                    if (propertiesCase_ == 6) {
                        propertiesCase_ = 0;
                        properties_ = null;
                        onChanged();
                    }
                } else {
                    if (propertiesCase_ == 6) {
                        propertiesCase_ = 0;
                        properties_ = null;
                    }
                    hotelPropertiesBuilder_.clear();
                }

                return this;
            }

            /**
             * isNewTrip and tripsCount have no has method, so clearing to false or 0 is
             * indistinguishable from never having set them.
             */
            public ModalTripTapped.Builder clearIsNewTrip() {
                isNewTrip_ = false;
                onChanged();
                return this;
            }

            /**
             * Drops whichever oneof member is selected by resetting the selector and stored value;
             * nested member builders are not touched here.
             */
            public ModalTripTapped.Builder clearProperties() {
                propertiesCase_ = 0;
                properties_ = null;
                onChanged();
                return this;
            }

            public ModalTripTapped.Builder clearTripId() {
                // Takes the value from the default instance instead of a literal, so clearing
                // always matches what an unset message reports.
                tripId_ = getDefaultInstance().getTripId();
                onChanged();
                return this;
            }

            public ModalTripTapped.Builder clearTripsCount() {
                tripsCount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_trips_saved_item_ModalTripTapped_descriptor;
            }

            /**
             * Never returns null. The default instance is returned when the hotel member is
             * selected or nothing is set, so pair this with hasFlightProperties to tell "unset"
             * from "empty".
             */
            @Override
            public SavedFlightProperties getFlightProperties() {
                // Once a nested field builder exists it owns the value and properties_ is no
                // longer read for this member.
                if (flightPropertiesBuilder_ == null) {
                    if (propertiesCase_ == 5) {
                        return (SavedFlightProperties) properties_;
                    }
                    return SavedFlightProperties.getDefaultInstance();
                } else {
                    if (propertiesCase_ == 5) {
                        return flightPropertiesBuilder_.getMessage();
                    }
                    return SavedFlightProperties.getDefaultInstance();
                }
            }

            public SavedFlightProperties.Builder getFlightPropertiesBuilder() {
                return getFlightPropertiesFieldBuilder().getBuilder();
            }

            @Override
            public SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder() {
                // The nested builder is consulted only while the flight member is selected;
                // otherwise this falls back to the stored value or the default instance.
                if ((propertiesCase_ == 5) && (flightPropertiesBuilder_ != null)) {
                    return flightPropertiesBuilder_.getMessageOrBuilder();
                } else {
                    if (propertiesCase_ == 5) {
                        return (SavedFlightProperties) properties_;
                    }
                    return SavedFlightProperties.getDefaultInstance();
                }
            }

            @Override
            public Commons.DateTime getGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                } else {
                    return grapplerReceiveTimestampBuilder_.getMessage();
                }
            }

            /**
             * Marks the builder changed before handing out the nested builder, because edits made
             * through it bypass this class's setters.
             */
            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            @Override
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
            }

            public Commons.MiniHeader.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                }
            }

            @Override
            public SavedHotelProperties getHotelProperties() {
                if (hotelPropertiesBuilder_ == null) {
                    if (propertiesCase_ == 6) {
                        return (SavedHotelProperties) properties_;
                    }
                    return SavedHotelProperties.getDefaultInstance();
                } else {
                    if (propertiesCase_ == 6) {
                        return hotelPropertiesBuilder_.getMessage();
                    }
                    return SavedHotelProperties.getDefaultInstance();
                }
            }

            public SavedHotelProperties.Builder getHotelPropertiesBuilder() {
                return getHotelPropertiesFieldBuilder().getBuilder();
            }

            @Override
            public SavedHotelPropertiesOrBuilder getHotelPropertiesOrBuilder() {
                if ((propertiesCase_ == 6) && (hotelPropertiesBuilder_ != null)) {
                    return hotelPropertiesBuilder_.getMessageOrBuilder();
                } else {
                    if (propertiesCase_ == 6) {
                        return (SavedHotelProperties) properties_;
                    }
                    return SavedHotelProperties.getDefaultInstance();
                }
            }

            @Override
            public boolean getIsNewTrip() {
                return isNewTrip_;
            }

            /**
             * forNumber returns null for any number other than 0, 5 or 6, so a caller switching on
             * the result should allow for that.
             */
            @Override
            public PropertiesCase getPropertiesCase() {
                return PropertiesCase.forNumber(propertiesCase_);
            }

            /**
             * Decodes a cached ByteString once and stores the String back, so repeated reads skip
             * the decoding. UTF-8 validity was checked when the bytes were set.
             */
            @Override
            public String getTripId() {
                Object ref = tripId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tripId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * The reverse of getTripId: encodes once and caches the bytes in place of the String.
             */
            @Override
            public ByteString getTripIdBytes() {
                Object ref = tripId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    tripId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public int getTripsCount() {
                return tripsCount_;
            }

            @Override
            public boolean hasFlightProperties() {
                return propertiesCase_ == 5;
            }

            /**
             * Presence of this message field is tracked by a non-null value or an existing nested
             * builder, so asking for the builder alone is enough to make this report true.
             */
            @Override
            public boolean hasGrapplerReceiveTimestamp() {
                return (grapplerReceiveTimestampBuilder_ != null) || (grapplerReceiveTimestamp_ != null);
            }

            @Override
            public boolean hasHeader() {
                // As with the timestamp, obtaining the header builder counts as setting the
                // header, even if nothing is written into it.
                return (headerBuilder_ != null) || (header_ != null);
            }

            @Override
            public boolean hasHotelProperties() {
                return propertiesCase_ == 6;
            }

            /**
             * Reflection accessors are set up lazily on first use and are bound to both the
             * message class and this builder class.
             */
            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_trips_saved_item_ModalTripTapped_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ModalTripTapped.class, ModalTripTapped.Builder.class);
            }

            /**
             * Merging into the flight member selects it, so any hotel member previously in the
             * oneof is dropped. An existing flight value is merged field by field into a copy, but
             * an unset one or the shared default instance is replaced by value outright.
             */
            public ModalTripTapped.Builder mergeFlightProperties(SavedFlightProperties value) {
                if (flightPropertiesBuilder_ == null) {
                    // This is a reference comparison: only the shared default instance skips the
                    // copy-and-merge path; an equal but distinct empty message is still merged.
                    if ((propertiesCase_ == 5) && (properties_ != SavedFlightProperties.getDefaultInstance())) {
                        properties_ = SavedFlightProperties.newBuilder((SavedFlightProperties) properties_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        properties_ = value;
                    }

                    onChanged();
                } else {
                    if (propertiesCase_ == 5) {
                        flightPropertiesBuilder_.mergeFrom(value);
                    }

                    flightPropertiesBuilder_.setMessage(value);
                }

                propertiesCase_ = 5;
                return this;
            }

            /**
             * Merges into an existing timestamp field by field; with none set, value is stored as
             * given.
             */
            public ModalTripTapped.Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (grapplerReceiveTimestamp_ != null) {
                        grapplerReceiveTimestamp_ = Commons.DateTime.newBuilder(grapplerReceiveTimestamp_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        grapplerReceiveTimestamp_ = value;
                    }

                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Same merge rule as the timestamp: an existing header is combined with value, and a
             * missing one is replaced by it.
             */
            public ModalTripTapped.Builder mergeHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ = Commons.MiniHeader.newBuilder(header_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        header_ = value;
                    }

                    onChanged();
                } else {
                    headerBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Same rules as mergeFlightProperties: selecting the hotel member drops any flight
             * member, and only a non-default existing hotel value is merged rather than replaced.
             */
            public ModalTripTapped.Builder mergeHotelProperties(SavedHotelProperties value) {
                if (hotelPropertiesBuilder_ == null) {
                    if ((propertiesCase_ == 6) && (properties_ != SavedHotelProperties.getDefaultInstance())) {
                        properties_ = SavedHotelProperties.newBuilder((SavedHotelProperties) properties_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        properties_ = value;
                    }

                    onChanged();
                } else {
                    if (propertiesCase_ == 6) {
                        hotelPropertiesBuilder_.mergeFrom(value);
                    }

                    hotelPropertiesBuilder_.setMessage(value);
                }

                propertiesCase_ = 6;
                return this;
            }

            /**
             * Setting either oneof member replaces whichever member was there before; the selector
             * is updated after the value is stored, on both the plain and the nested-builder path.
             */
            public ModalTripTapped.Builder setFlightProperties(SavedFlightProperties value) {
                if (flightPropertiesBuilder_ == null) {
                    // A null is rejected here only on the plain path; with a nested builder the
                    // value goes straight to setMessage.
                    Objects.requireNonNull(value);
                    properties_ = value;
                    onChanged();
                } else {
                    flightPropertiesBuilder_.setMessage(value);
                }

                propertiesCase_ = 5;
                return this;
            }

            public ModalTripTapped.Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    Objects.requireNonNull(value);
                    grapplerReceiveTimestamp_ = value;
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            public ModalTripTapped.Builder setHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    Objects.requireNonNull(value);
                    header_ = value;
                    onChanged();
                } else {
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            public ModalTripTapped.Builder setHotelProperties(SavedHotelProperties value) {
                if (hotelPropertiesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    properties_ = value;
                    onChanged();
                } else {
                    hotelPropertiesBuilder_.setMessage(value);
                }

                propertiesCase_ = 6;
                return this;
            }

            public ModalTripTapped.Builder setIsNewTrip(boolean value) {
                isNewTrip_ = value;
                onChanged();
                return this;
            }

            public ModalTripTapped.Builder setTripId(String value) {
                Objects.requireNonNull(value);
                tripId_ = value;
                onChanged();
                return this;
            }

            public ModalTripTapped.Builder setTripIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                // Rejects invalid UTF-8 up front so that the later toStringUtf8 call in getTripId
                // reads back the same text.
                checkByteStringIsUtf8(value);
                tripId_ = value;
                onChanged();
                return this;
            }

            public ModalTripTapped.Builder setTripsCount(int value) {
                tripsCount_ = value;
                onChanged();
                return this;
            }

            /**
             * Unlike buildPartial, this throws when required content is missing instead of
             * returning an incomplete message.
             */
            @Override
            public ModalTripTapped build() {
                ModalTripTapped result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ModalTripTapped.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
        }
    }
}
