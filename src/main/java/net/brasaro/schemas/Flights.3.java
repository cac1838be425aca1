package net.brasaro.schemas;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Flights {
    public interface CarrierOrBuilder extends MessageOrBuilder {
        Carrier.Encoding getCarrierEncoding();

        /**
         * Raw numeric value of the encoding. It may not match any Encoding constant known to this
         * code.
         */
        int getCarrierEncodingValue();

        String getCarrierId();

        ByteString getCarrierIdBytes();
    }

    public interface ExtendedLocationInformationOrBuilder extends MessageOrBuilder {
        String getCountryCode();

        ByteString getCountryCodeBytes();

        /**
         * The location fields are messages, so their has-methods tell an unset field apart from
         * one set to a default value.
         */
        boolean hasGeoId();

        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        boolean hasDdbId();

        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        boolean hasIataCode();

        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();
    }

    /**
     * Message of search filter settings: stop counts, airport and carrier flags, a maximum
     * duration, per-leg times, alliance numbers, carriers, outbound and inbound locations, and an
     * itinerary id.
     */
    public static final class SearchFilters extends GeneratedMessageV3 implements SearchFiltersOrBuilder {

        /**
         * Mutable builder for SearchFilters. Each message field is held either as a plain value or
         * through a field builder, never both at once.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements SearchFiltersOrBuilder {
            // Bits 0x01..0x10 mark times_, alliances_, carriers_, outboundLocations_
            // and inboundLocations_ as mutable copies owned by this builder.
            private int bitField0_;
            private Stops stops_;
            private SingleFieldBuilderV3<Stops, Stops.Builder, StopsOrBuilder> stopsBuilder_;
            private boolean isMixedAirports_;
            private boolean isChangeAirport_;
            private boolean isMultipleCarriers_;
            private Commons.TimeInterval maxDuration_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> maxDurationBuilder_;
            private List<LegTimes> times_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<LegTimes, LegTimes.Builder, LegTimesOrBuilder> timesBuilder_;
            /**
             * Alliances are stored as raw ints.
             */
            private Internal.IntList alliances_ = emptyIntList();
            private List<Carrier> carriers_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> carriersBuilder_;
            private List<ExtendedLocationInformation> outboundLocations_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> outboundLocationsBuilder_;
            private List<ExtendedLocationInformation> inboundLocations_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> inboundLocationsBuilder_;
            /**
             * Holds a String or a ByteString. Both setters write here.
             */
            private Object itineraryId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
                return super.addRepeatedField(descriptor, o);
            }

            @Override
            public SearchFilters build() {
                // Same as buildPartial, but throws instead of returning a message that is not
                // fully initialized.
                SearchFilters result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SearchFilters buildPartial() {
                // Builds without the initialization check, so a message missing required content
                // can still be produced here.
                SearchFilters result = new SearchFilters(this);
                // A field builder, once created, owns the field's current value, so it takes
                // precedence over the plain field.
                if (stopsBuilder_ == null) {
                  result.stops_ = stops_;
                } else {
                  result.stops_ = stopsBuilder_.build();
                }
                result.isMixedAirports_ = isMixedAirports_;
                result.isChangeAirport_ = isChangeAirport_;
                result.isMultipleCarriers_ = isMultipleCarriers_;
                if (maxDurationBuilder_ == null) {
                  result.maxDuration_ = maxDuration_;
                } else {
                  result.maxDuration_ = maxDurationBuilder_.build();
                }
                if (timesBuilder_ == null) {
                  // A list built without a field builder is frozen and handed to the message as
                  // is, with no copy. Clearing the bit makes the next edit in this builder copy it
                  // first, so later edits never reach a message that was already built.
                  if (((bitField0_ & 0x00000001) != 0)) {
                    times_ = Collections.unmodifiableList(times_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                  }
                  result.times_ = times_;
                } else {
                  result.times_ = timesBuilder_.build();
                }
                // The alliances list has no field builder. It is frozen in place and shared with
                // the result the same way the message lists are.
                if (((bitField0_ & 0x00000002) != 0)) {
                  alliances_.makeImmutable();
                  bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.alliances_ = alliances_;
                if (carriersBuilder_ == null) {
                  if (((bitField0_ & 0x00000004) != 0)) {
                    carriers_ = Collections.unmodifiableList(carriers_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                  }
                  result.carriers_ = carriers_;
                } else {
                  result.carriers_ = carriersBuilder_.build();
                }
                if (outboundLocationsBuilder_ == null) {
                  if (((bitField0_ & 0x00000008) != 0)) {
                    outboundLocations_ = Collections.unmodifiableList(outboundLocations_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                  }
                  result.outboundLocations_ = outboundLocations_;
                } else {
                  result.outboundLocations_ = outboundLocationsBuilder_.build();
                }
                if (inboundLocationsBuilder_ == null) {
                  if (((bitField0_ & 0x00000010) != 0)) {
                    inboundLocations_ = Collections.unmodifiableList(inboundLocations_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                  }
                  result.inboundLocations_ = inboundLocations_;
                } else {
                  result.inboundLocations_ = inboundLocationsBuilder_.build();
                }
                // Passed on as either a String or a UTF-8 ByteString, whichever form the builder
                // holds.
                result.itineraryId_ = itineraryId_;
                // Runs after every field has been copied into the result.
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                // Both branches drop the value. Where a field builder exists it is discarded too,
                // so the next nested edit starts from a fresh builder.
                if (stopsBuilder_ == null) {
                  stops_ = null;
                } else {
                  stops_ = null;
                  stopsBuilder_ = null;
                }
                isMixedAirports_ = false;
                isChangeAirport_ = false;
                isMultipleCarriers_ = false;
                if (maxDurationBuilder_ == null) {
                  maxDuration_ = null;
                } else {
                  maxDuration_ = null;
                  maxDurationBuilder_ = null;
                }
                // Repeated fields with a field builder keep it and empty it in place. Without one,
                // the shared empty list comes back and the owned-copy bit is cleared.
                if (timesBuilder_ == null) {
                  times_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                  timesBuilder_.clear();
                }
                // Always reset, because this list never has a field builder.
                alliances_ = emptyIntList();
                bitField0_ = (bitField0_ & ~0x00000002);
                if (carriersBuilder_ == null) {
                  carriers_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                  carriersBuilder_.clear();
                }
                if (outboundLocationsBuilder_ == null) {
                  outboundLocations_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                  outboundLocationsBuilder_.clear();
                }
                if (inboundLocationsBuilder_ == null) {
                  inboundLocations_ = Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                  inboundLocationsBuilder_.clear();
                }
                itineraryId_ = "";
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public SearchFilters getDefaultInstanceForType() {
                return SearchFilters.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                            int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Merging from the same type takes the typed path. Any other message goes through
                // the descriptor-based merge in the base class.
                if (other instanceof SearchFilters) {
                    return mergeFrom((SearchFilters) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder setStops(Stops value) {
                // The null check covers only the plain field. Once a field builder exists, the
                // value goes to that builder instead.
                if (stopsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    stops_ = value;
                    onChanged();
                } else {
                    stopsBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * The given builder is built right away, so later changes to it do not show up in this
             * message.
             */
            public Builder setStops(Stops.Builder builderForValue) {
                if (stopsBuilder_ == null) {
                    stops_ = builderForValue.build();
                    onChanged();
                } else {
                    stopsBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setIsMixedAirports(boolean value) {
                isMixedAirports_ = value;
                onChanged();
                return this;
            }

            public Builder setIsChangeAirport(boolean value) {
                isChangeAirport_ = value;
                onChanged();
                return this;
            }

            public Builder setIsMultipleCarriers(boolean value) {
                isMultipleCarriers_ = value;
                onChanged();
                return this;
            }

            public Builder setMaxDuration(Commons.TimeInterval value) {
                if (maxDurationBuilder_ == null) {
                    Objects.requireNonNull(value);
                    maxDuration_ = value;
                    onChanged();
                } else {
                    maxDurationBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setMaxDuration(Commons.TimeInterval.Builder builderForValue) {
                if (maxDurationBuilder_ == null) {
                    maxDuration_ = builderForValue.build();
                    onChanged();
                } else {
                    maxDurationBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * Replaces an existing element. By the List.set contract, the index must be at least 0
             * and below the current size.
             */
            public Builder setTimes(int index, LegTimes value) {
                if (timesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    // Gives the builder its own mutable copy before the write, so a list already
                    // shared with a built message is not changed.
                    ensureTimesIsMutable();
                    times_.set(index, value);
                    onChanged();
                } else {
                    timesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setTimes(int index, LegTimes.Builder builderForValue) {
                if (timesBuilder_ == null) {
                    ensureTimesIsMutable();
                    times_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    timesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts at the index and shifts later elements up. An index equal to the current
             * size appends.
             */
            public Builder addTimes(int index, LegTimes value) {
                if (timesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureTimesIsMutable();
                    times_.add(index, value);
                    onChanged();
                } else {
                    timesBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Adds a default LegTimes at the index and returns its builder. From then on the times
             * list is managed through the field builder.
             */
            public LegTimes.Builder addTimesBuilder(int index) {
                return (LegTimes.Builder) getTimesFieldBuilder().addBuilder(index, LegTimes.getDefaultInstance());
            }

            /**
             * Same rules as setTimes: the index must address an existing carrier, and null is
             * refused unless a field builder holds the list.
             */
            public Builder setCarriers(int index, Carrier value) {
                if (carriersBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureCarriersIsMutable();
                    carriers_.set(index, value);
                    onChanged();
                } else {
                    carriersBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setCarriers(int index, Carrier.Builder builderForValue) {
                if (carriersBuilder_ == null) {
                    ensureCarriersIsMutable();
                    carriers_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    carriersBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addCarriers(int index, Carrier value) {
                if (carriersBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureCarriersIsMutable();
                    carriers_.add(index, value);
                    onChanged();
                } else {
                    carriersBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * Like addTimesBuilder: inserts a default Carrier and switches the carriers list to
             * field-builder mode.
             */
            public Carrier.Builder addCarriersBuilder(int index) {
                return (Carrier.Builder) getCarriersFieldBuilder().addBuilder(index, Carrier.getDefaultInstance());
            }

            /**
             * Outbound and inbound locations follow the same set and add rules as times and
             * carriers, each tracked by its own bit.
             */
            public Builder setOutboundLocations(int index, ExtendedLocationInformation value) {
                if (outboundLocationsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureOutboundLocationsIsMutable();
                    outboundLocations_.set(index, value);
                    onChanged();
                } else {
                    outboundLocationsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setOutboundLocations(int index, ExtendedLocationInformation.Builder builderForValue) {
                if (outboundLocationsBuilder_ == null) {
                    ensureOutboundLocationsIsMutable();
                    outboundLocations_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    outboundLocationsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addOutboundLocations(int index, ExtendedLocationInformation value) {
                if (outboundLocationsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureOutboundLocationsIsMutable();
                    outboundLocations_.add(index, value);
                    onChanged();
                } else {
                    outboundLocationsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder addOutboundLocationsBuilder(int index) {
                return (ExtendedLocationInformation.Builder) getOutboundLocationsFieldBuilder()
                        .addBuilder(index, ExtendedLocationInformation.getDefaultInstance());
            }

            public Builder setInboundLocations(int index, ExtendedLocationInformation value) {
                if (inboundLocationsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureInboundLocationsIsMutable();
                    inboundLocations_.set(index, value);
                    onChanged();
                } else {
                    inboundLocationsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setInboundLocations(int index, ExtendedLocationInformation.Builder builderForValue) {
                if (inboundLocationsBuilder_ == null) {
                    ensureInboundLocationsIsMutable();
                    inboundLocations_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    inboundLocationsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addInboundLocations(int index, ExtendedLocationInformation value) {
                if (inboundLocationsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureInboundLocationsIsMutable();
                    inboundLocations_.add(index, value);
                    onChanged();
                } else {
                    inboundLocationsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder addInboundLocationsBuilder(int index) {
                return (ExtendedLocationInformation.Builder) getInboundLocationsFieldBuilder()
                        .addBuilder(index, ExtendedLocationInformation.getDefaultInstance());
            }

            /**
             * Null is refused, while an empty string is accepted and matches the cleared value.
             */
            public Builder setItineraryId(String value) {
                Objects.requireNonNull(value);
                itineraryId_ = value;
                onChanged();
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are refused before they are stored, so the field
             * always decodes to a string.
             */
            public Builder setItineraryIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);
                itineraryId_ = value;
                onChanged();
                return this;
            }
        }

        public interface StopsOrBuilder extends MessageOrBuilder {
            boolean getIsDirect();

            boolean getIsOneStop();

            boolean getIsTwoPlus();
        }

        /**
         * Message fields are assigned only by buildPartial. The lists it assigns are frozen or
         * built by a field builder.
         */
        private Stops stops_;
        private boolean isMixedAirports_;
        private boolean isChangeAirport_;
        private boolean isMultipleCarriers_;
        private Commons.TimeInterval maxDuration_;
        private List<LegTimes> times_;
        private Internal.IntList alliances_;
        private List<Carrier> carriers_;
        private List<ExtendedLocationInformation> outboundLocations_;
        private List<ExtendedLocationInformation> inboundLocations_;
        /**
         * Volatile, because the stored form of this field can be either a String or a ByteString.
         */
        private volatile Object itineraryId_;
    }
}
