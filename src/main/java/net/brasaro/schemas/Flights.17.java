package net.brasaro.schemas;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import java.util.List;

/**
 * Holds the flights message types together with the descriptor tables that their reflection
 * accessors are built from.
 */
public final class Flights {

    /**
     * Read view shared by ExtendedLocationInformation and its builder. The three location fields
     * are messages and have has-methods. The country code is a plain string with no has-method, so
     * an unset value cannot be told apart from its default.
     */
    public interface ExtendedLocationInformationOrBuilder extends
            MessageOrBuilder {

        boolean hasDdbId();

        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        boolean hasIataCode();

        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();

        boolean hasGeoId();

        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        String getCountryCode();

        /**
         * The same country code as UTF-8 bytes.
         */
        ByteString
        getCountryCodeBytes();
    }

    /**
     * Protobuf type {@code flights.ItineraryLeg}
     */
    public static final class ItineraryLeg extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:flights.ItineraryLeg)
            ItineraryLegOrBuilder {

        private List<ItinerarySegment> segment_;
        private volatile Object airlineId_;
        private int duration_;
        private boolean isSelfTransfer_;
        private ExtendedLocationInformation toLocation_;
        private ExtendedLocationInformation fromLocation_;
        private int legNumber_;
        private Commons.DateTime arrivalOn_;
        private Commons.DateTime departureOn_;
        private Commons.Location to_;
        private Commons.Location from_;

        /**
         * A message field is held in one of two ways. It is either a plain value (from_, to_,
         * departureOn_ and so on) or, once a nested builder exists, the matching
         * SingleFieldBuilderV3. When that field builder is non-null it is the one source of truth,
         * so every accessor checks it first and the plain value is not read.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:flights.ItineraryLeg)
                ItineraryLegOrBuilder {

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> arrivalOnBuilder_;
            private Commons.DateTime arrivalOn_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> departureOnBuilder_;
            private Commons.DateTime departureOn_;
            private int duration_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> fromBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> fromLocationBuilder_;
            private ExtendedLocationInformation fromLocation_;
            private Commons.Location from_;
            private boolean isSelfTransfer_;
            private int legNumber_;
            private RepeatedFieldBuilderV3<ItinerarySegment, ItinerarySegment.Builder, ItinerarySegmentOrBuilder> segmentBuilder_;
            private SingleFieldBuilderV3<Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> toBuilder_;
            private SingleFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> toLocationBuilder_;
            private ExtendedLocationInformation toLocation_;
            private Commons.Location to_;
            /**
             * Starts as the shared immutable empty list, which rejects set and remove.
             * ensureSegmentIsMutable must run before any in-place change.
             */
            private List<ItinerarySegment> segment_ = Collections.emptyList();
            /**
             * Holds either a String or a ByteString. setAirlineId stores the former and
             * setAirlineIdBytes the latter, so readers must handle both types.
             */
            private Object airlineId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Reflection table binding descriptor fields to this message and builder. Its
             * accessors are resolved on first use.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Flights.internal_static_flights_ItineraryLeg_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(ItineraryLeg.class, Builder.class);
            }

            @Override
            public int getLegNumber() {
                return legNumber_;
            }

            /**
             * No range check: zero, negative or any other int value is stored as given.
             */
            public Builder setLegNumber(int value) {
                
                legNumber_ = value;
                onChanged();
                return this;
            }

            @Override
            @Deprecated
            public boolean hasFrom() {
                // True if either storage form is present. A field builder counts as set even when
                // its content is empty.
                return fromBuilder_ != null || from_ != null;
            }
            @Deprecated
            public Builder setFrom(Commons.Location value) {
                // Null is rejected only on the plain path. Once a field builder exists, the value
                // goes to setMessage.
                if (fromBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    from_ = value;
                    onChanged();
                } else {
                    fromBuilder_.setMessage(value);
                }

                return this;
            }
            @Deprecated
            @Override
            public Commons.LocationOrBuilder getFromOrBuilder() {
                // Never returns null: an unset field reads as the default Location instance.
                if (fromBuilder_ != null) {
                    return fromBuilder_.getMessageOrBuilder();
                } else {
                    return from_ == null ?
                            Commons.Location.getDefaultInstance() : from_;
                }
            }

            @Override
            public List<ItinerarySegment> getSegmentList() {
                if (segmentBuilder_ == null) {
                    // Read-only view, so callers cannot edit the list behind the builder's back or
                    // skip onChanged.
                    return java.util.Collections.unmodifiableList(segment_);
                } else {
                    return segmentBuilder_.getMessageList();
                }
            }
            @Override
            public int getSegmentCount() {
                if (segmentBuilder_ == null) {
                    return segment_.size();
                } else {
                    return segmentBuilder_.getCount();
                }
            }
            @Override
            public ItinerarySegment getSegment(int index) {
                if (segmentBuilder_ == null) {
                    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
                    return segment_.get(index);
                } else {
                    return segmentBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the element in place. The list length stays the same, and the index must
             * already exist.
             */
            public Builder setSegment(
                    int index, ItinerarySegment value) {
                if (segmentBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSegmentIsMutable();
                    segment_.set(index, value);
                    onChanged();
                } else {
                    segmentBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Later segments shift down by one, so their indexes decrease.
             */
            public Builder removeSegment(int index) {
                if (segmentBuilder_ == null) {
                    ensureSegmentIsMutable();
                    segment_.remove(index);
                    onChanged();
                } else {
                    segmentBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Switches segment storage over to the repeated field builder. From then on every
             * segment read and write goes through segmentBuilder_.
             */
            public ItinerarySegment.Builder getSegmentBuilder(
                    int index) {
                return getSegmentFieldBuilder().getBuilder(index);
            }
            @Override
            public ItinerarySegmentOrBuilder getSegmentOrBuilder(
                    int index) {
                if (segmentBuilder_ == null) {
                    // Without a field builder this returns the immutable message itself, not a
                    // builder.
                    return segment_.get(index);  } else {
                    return segmentBuilder_.getMessageOrBuilder(index);
                }
            }
            @Override
            public List<? extends ItinerarySegmentOrBuilder>
            getSegmentOrBuilderList() {
                if (segmentBuilder_ != null) {
                    return segmentBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(segment_);
                }
            }
            public List<ItinerarySegment.Builder> getSegmentBuilderList() {
                return getSegmentFieldBuilder().getBuilderList();
            }

            @Override
            @Deprecated
            public boolean hasTo() {
                return toBuilder_ != null || to_ != null;
            }
            @Override
            @Deprecated
            public Commons.Location getTo() {
                if (toBuilder_ == null) {
                    return to_ == null ? Commons.Location.getDefaultInstance() : to_;
                } else {
                    return toBuilder_.getMessage();
                }
            }
            @Deprecated
            public Builder setTo(Commons.Location value) {
                if (toBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    to_ = value;
                    onChanged();
                } else {
                    toBuilder_.setMessage(value);
                }

                return this;
            }

            @Override
            public boolean hasDepartureOn() {
                return departureOnBuilder_ != null || departureOn_ != null;
            }
            /**
             * Replaces the whole value. Use mergeDepartureOn to combine it field by field with
             * what is already set.
             */
            public Builder setDepartureOn(Commons.DateTime value) {
                if (departureOnBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    departureOn_ = value;
                    onChanged();
                } else {
                    departureOnBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * When nothing is set yet, the given value is adopted as is. Otherwise its set fields
             * overwrite the existing ones. For example, merging a value that only has the time
             * over one that has date and time keeps the old date and takes the new time.
             * buildPartial skips the required-field check so that a partial result still merges.
             */
            public Builder mergeDepartureOn(Commons.DateTime value) {
                if (departureOnBuilder_ == null) {
                    if (departureOn_ != null) {
                        departureOn_ =
                                Commons.DateTime.newBuilder(departureOn_).mergeFrom(value).buildPartial();
                    } else {
                        departureOn_ = value;
                    }
                    onChanged();
                } else {
                    departureOnBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public boolean hasArrivalOn() {
                return arrivalOnBuilder_ != null || arrivalOn_ != null;
            }
            public Builder setArrivalOn(Commons.DateTime value) {
                if (arrivalOnBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    arrivalOn_ = value;
                    onChanged();
                } else {
                    arrivalOnBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * Same merge rules as mergeDepartureOn.
             */
            public Builder mergeArrivalOn(Commons.DateTime value) {
                if (arrivalOnBuilder_ == null) {
                    if (arrivalOn_ != null) {
                        arrivalOn_ =
                                Commons.DateTime.newBuilder(arrivalOn_).mergeFrom(value).buildPartial();
                    } else {
                        arrivalOn_ = value;
                    }
                    onChanged();
                } else {
                    arrivalOnBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public boolean hasToLocation() {
                return toLocationBuilder_ != null || toLocation_ != null;
            }
            @Override
            public ExtendedLocationInformation getToLocation() {
                if (toLocationBuilder_ == null) {
                    return toLocation_ == null ? ExtendedLocationInformation.getDefaultInstance() : toLocation_;
                } else {
                    return toLocationBuilder_.getMessage();
                }
            }
            public Builder setToLocation(ExtendedLocationInformation value) {
                if (toLocationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    toLocation_ = value;
                    onChanged();
                } else {
                    toLocationBuilder_.setMessage(value);
                }

                return this;
            }
            /**
             * Merges field by field into any existing toLocation. If none is set, the value is
             * taken as is.
             */
            public Builder mergeToLocation(ExtendedLocationInformation value) {
                if (toLocationBuilder_ == null) {
                    if (toLocation_ != null) {
                        toLocation_ =
                                ExtendedLocationInformation.newBuilder(toLocation_).mergeFrom(value).buildPartial();
                    } else {
                        toLocation_ = value;
                    }
                    onChanged();
                } else {
                    toLocationBuilder_.mergeFrom(value);
                }

                return this;
            }
            /**
             * Marks the builder changed before handing out the nested builder, because edits made
             * through that builder change this message.
             */
            public ExtendedLocationInformation.Builder getToLocationBuilder() {
                
                onChanged();
                return getToLocationFieldBuilder().getBuilder();
            }

            @Override
            public boolean hasFromLocation() {
                return fromLocationBuilder_ != null || fromLocation_ != null;
            }

            @Override
            public ExtendedLocationInformationOrBuilder getToLocationOrBuilder() {
                if (toLocationBuilder_ != null) {
                    return toLocationBuilder_.getMessageOrBuilder();
                } else {
                    return toLocation_ == null ?
                            ExtendedLocationInformation.getDefaultInstance() : toLocation_;
                }
            }
            /**
             * Hands out a nested builder for the deprecated to field. Like getToLocationBuilder,
             * it marks the builder changed first.
             */
            @Deprecated
            public Commons.Location.Builder getToBuilder() {
                
                onChanged();
                return getToFieldBuilder().getBuilder();
            }
            @Deprecated
            public Builder mergeTo(Commons.Location value) {
                if (toBuilder_ == null) {
                    if (to_ != null) {
                        to_ =
                                Commons.Location.newBuilder(to_).mergeFrom(value).buildPartial();
                    } else {
                        to_ = value;
                    }
                    onChanged();
                } else {
                    toBuilder_.mergeFrom(value);
                }

                return this;
            }
            @Deprecated
            @Override
            public Commons.LocationOrBuilder getToOrBuilder() {
                if (toBuilder_ != null) {
                    return toBuilder_.getMessageOrBuilder();
                } else {
                    return to_ == null ?
                            Commons.Location.getDefaultInstance() : to_;
                }
            }

            public Builder setFromLocation(ExtendedLocationInformation value) {
                if (fromLocationBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    fromLocation_ = value;
                    onChanged();
                } else {
                    fromLocationBuilder_.setMessage(value);
                }

                return this;
            }
            public Builder mergeFromLocation(ExtendedLocationInformation value) {
                if (fromLocationBuilder_ == null) {
                    if (fromLocation_ != null) {
                        fromLocation_ =
                                ExtendedLocationInformation.newBuilder(fromLocation_).mergeFrom(value).buildPartial();
                    } else {
                        fromLocation_ = value;
                    }
                    onChanged();
                } else {
                    fromLocationBuilder_.mergeFrom(value);
                }

                return this;
            }
            @Override
            public ExtendedLocationInformationOrBuilder getFromLocationOrBuilder() {
                if (fromLocationBuilder_ != null) {
                    return fromLocationBuilder_.getMessageOrBuilder();
                } else {
                    return fromLocation_ == null ?
                            ExtendedLocationInformation.getDefaultInstance() : fromLocation_;
                }
            }

            /**
             * Stored as given with no unit or range check. Zero cannot be told apart from unset.
             */
            public Builder setDuration(int value) {
                
                duration_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean getIsSelfTransfer() {
                return isSelfTransfer_;
            }
            /**
             * Plain boolean. False is also the value when the field is never set.
             */
            public Builder setIsSelfTransfer(boolean value) {
                
                isSelfTransfer_ = value;
                onChanged();
                return this;
            }

            /**
             * Null throws right away. Content is not checked, because a Java String can always be
             * encoded.
             */
            public Builder setAirlineId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                airlineId_ = value;
                onChanged();
                return this;
            }
            /**
             * Rejects byte strings that are not valid UTF-8.
             */
            public Builder setAirlineIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws on invalid UTF-8 before anything is stored, so the field keeps its old
                // value.
                checkByteStringIsUtf8(value);

                airlineId_ = value;
                onChanged();
                return this;
            }

            /**
             * Overridden only to narrow the return type so that calls can be chained.
             */
            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            @Override
            public ItineraryLeg build() {
                // buildPartial copies the current state. The check below rejects a message that
                // has missing required parts, while buildPartial alone would return it anyway.
                ItineraryLeg result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
        }
    }

    /**
     * Reflection table for ItineraryLeg, shared by the message and its builder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_flights_ItineraryLeg_fieldAccessorTable;

}
