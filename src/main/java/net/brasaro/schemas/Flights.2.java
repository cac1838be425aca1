package net.brasaro.schemas;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the generated message types and descriptors for the flights schema.
 */
public final class Flights {
    private static final Descriptors.Descriptor internal_static_flights_SearchFilters_descriptor;

    public interface CarrierOrBuilder extends MessageOrBuilder {
        Carrier.Encoding getCarrierEncoding();

        /**
         * Raw enum number. Values that the Encoding enum does not define remain available here.
         */
        int getCarrierEncodingValue();

        String getCarrierId();

        /**
         * UTF-8 bytes of the carrier id.
         */
        ByteString getCarrierIdBytes();
    }

    public interface ExtendedLocationInformationOrBuilder extends MessageOrBuilder {
        String getCountryCode();

        ByteString getCountryCodeBytes();

        Commons.Location getDdbId();

        Commons.LocationOrBuilder getDdbIdOrBuilder();

        Commons.Location getGeoId();

        Commons.LocationOrBuilder getGeoIdOrBuilder();

        Commons.Location getIataCode();

        Commons.LocationOrBuilder getIataCodeOrBuilder();

        /**
         * Tells an unset location apart from one that is set to its default value; the has methods
         * exist for this.
         */
        boolean hasDdbId();

        boolean hasGeoId();

        boolean hasIataCode();
    }

    /**
     * Immutable message of flight search filters. It is parsed once in the constructor, and its
     * repeated fields cannot be modified afterwards.
     */
    public static final class SearchFilters extends GeneratedMessageV3 implements SearchFiltersOrBuilder {
        private List<LegTimes> times_;
        private Internal.IntList alliances_;
        private List<Carrier> carriers_;
        private List<ExtendedLocationInformation> outboundLocations_;
        private List<ExtendedLocationInformation> inboundLocations_;
        /**
         * Holds either a String or a ByteString; volatile so that a lazily converted value is
         * visible across threads.
         */
        private volatile Object itineraryId_;
        private Commons.TimeInterval maxDuration_;
        private boolean isMultipleCarriers_;
        private boolean isChangeAirport_;
        private boolean isMixedAirports_;
        private Stops stops_;

        /**
         * Stop-count flags; each one can be set independently of the others.
         */
        public interface StopsOrBuilder extends MessageOrBuilder {
            boolean getIsDirect();

            boolean getIsOneStop();

            boolean getIsTwoPlus();
        }

        // Parses the message from the wire format; repeated fields are made immutable once reading ends.
        private SearchFilters(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts from the defaults set by the no-argument constructor; fields absent from the
            // input keep them.
            this();
            // The registry is required even when the message has no extensions.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit set of repeated fields whose lists this parse allocated: 1 times, 2 alliances, 4
            // carriers, 8 outboundLocations, 16 inboundLocations. Only lists with their bit set
            // are frozen at the end, so fields never seen keep their shared empty defaults.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Each tag is the field number shifted left by 3, joined with the wire
                        // type. For example, 10 is field 1 with wire type 2 (length-delimited),
                        // and 16 is field 2 with wire type 0 (varint).
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            // A singular message field may occur more than once. A later
                            // occurrence is merged into the earlier value instead of replacing it.
                            case 10:
                                Stops.Builder subBuilder = null;
                                if (this.stops_ != null) {
                                    subBuilder = this.stops_.toBuilder();
                                }
                                this.stops_ = input.readMessage(Stops.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.stops_);
                                    this.stops_ = subBuilder.buildPartial();
                                }
                                break;
                            case 16:
                                this.isMixedAirports_ = input.readBool();
                                break;
                            case 24:
                                this.isChangeAirport_ = input.readBool();
                                break;
                            case 32:
                                this.isMultipleCarriers_ = input.readBool();
                                break;
                            case 42:
                                Commons.TimeInterval.Builder Protocol = null;
                                if (this.maxDuration_ != null) {
                                    Protocol = this.maxDuration_.toBuilder();
                                }
                                this.maxDuration_ = input.readMessage(Commons.TimeInterval.parser(), extensionRegistry);
                                if (Protocol != null) {
                                    Protocol.mergeFrom(this.maxDuration_);
                                    this.maxDuration_ = Protocol.buildPartial();
                                }
                                break;
                            case 50:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.times_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.times_.add(input.readMessage(LegTimes.parser(), extensionRegistry));
                                break;
                            // Unpacked form of field 7: one varint per tag. Both this form and the
                            // packed form in the next case append to the same list, so a mix of
                            // the two is accepted.
                            case 56:
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.alliances_ = newIntList();
                                    mutable_bitField0_ |= 2;
                                }
                                this.alliances_.addInt(input.readInt32());
                                break;
                            case 58:
                                // packed encoding of the repeated alliances field
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The list is only allocated when the packed run holds at least
                                // one byte. A zero-length run leaves alliances_ as it was.
                                if (!((mutable_bitField0_ & 2) == 2 || input.getBytesUntilLimit() <= 0)) {
                                    this.alliances_ = newIntList();
                                    mutable_bitField0_ |= 2;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.alliances_.addInt(input.readInt32());
                                }
                                // Restores the enclosing limit, so later tags are read against the
                                // whole message again.
                                input.popLimit(limit);
                                break;
                            case 66:
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.carriers_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                this.carriers_.add(input.readMessage(Carrier.parser(), extensionRegistry));
                                break;
                            case 74:
                                if ((mutable_bitField0_ & 8) != 8) {
                                    this.outboundLocations_ = new ArrayList<>();
                                    mutable_bitField0_ |= 8;
                                }
                                this.outboundLocations_.add(input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry));
                                break;
                            case 82:
                                if ((mutable_bitField0_ & 16) != 16) {
                                    this.inboundLocations_ = new ArrayList<>();
                                    mutable_bitField0_ |= 16;
                                }
                                this.inboundLocations_.add(input.readMessage(ExtendedLocationInformation.parser(), extensionRegistry));
                                break;
                            case 90:
                                // Bytes that are not valid UTF-8 are rejected here rather than
                                // being stored.
                                this.itineraryId_ = input.readStringRequireUtf8();
                                break;
                            // Unrecognised fields are kept in unknownFields instead of being
                            // dropped. A false return means an end-group tag, which ends this
                            // message.
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly built message so callers can inspect what was read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Plain I/O errors are wrapped so that callers only ever see
                        // InvalidProtocolBufferException.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Runs on any failure, including errors thrown by nested parsers. The lists
                    // read so far are frozen before rethrowing, so the partial message attached to
                    // the exception has the same shape as a fully parsed one.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.times_ = Collections.unmodifiableList(this.times_);
                    }
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.alliances_.makeImmutable();
                    }
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.carriers_ = Collections.unmodifiableList(this.carriers_);
                    }
                    if ((mutable_bitField0_ & 8) == 8) {
                        this.outboundLocations_ = Collections.unmodifiableList(this.outboundLocations_);
                    }
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.inboundLocations_ = Collections.unmodifiableList(this.inboundLocations_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.times_ = Collections.unmodifiableList(this.times_);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.alliances_.makeImmutable();
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.carriers_ = Collections.unmodifiableList(this.carriers_);
            }
            if ((mutable_bitField0_ & 8) == 8) {
                this.outboundLocations_ = Collections.unmodifiableList(this.outboundLocations_);
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.inboundLocations_ = Collections.unmodifiableList(this.inboundLocations_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        /**
         * Mutable builder for SearchFilters. Each message field is held either as a plain value or
         * list, or, after first builder access, by a field builder, never both at once.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<SearchFilters.Builder>
                implements SearchFiltersOrBuilder {
            /**
             * Same bit layout as the parser: a set bit means the list is this builder's own
             * mutable copy. A clear bit means the list may be shared and must be copied before any
             * write.
             */
            private int bitField0_;
            private RepeatedFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> carriersBuilder_;
            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> inboundLocationsBuilder_;
            private boolean isChangeAirport_;
            private boolean isMixedAirports_;
            private boolean isMultipleCarriers_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> maxDurationBuilder_;
            private Commons.TimeInterval maxDuration_;
            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> outboundLocationsBuilder_;
            private SingleFieldBuilderV3<Stops, Stops.Builder, StopsOrBuilder> stopsBuilder_;
            private Stops stops_;
            private RepeatedFieldBuilderV3<LegTimes, LegTimes.Builder, LegTimesOrBuilder> timesBuilder_;
            private List<LegTimes> times_ = Collections.emptyList();
            private Internal.IntList alliances_ = emptyIntList();
            private List<Carrier> carriers_ = Collections.emptyList();
            private List<ExtendedLocationInformation> outboundLocations_ = Collections.emptyList();
            private List<ExtendedLocationInformation> inboundLocations_ = Collections.emptyList();
            private Object itineraryId_ = "";

            /**
             * Copy-on-first-write. Lists taken from a built message or from the empty default are
             * never modified in place.
             */
            private void ensureAlliancesIsMutable() {
                if ((bitField0_ & 2) == 0) {
                    alliances_ = mutableCopy(alliances_);
                    bitField0_ |= 2;
                }
            }

            private void ensureCarriersIsMutable() {
                if ((bitField0_ & 4) == 0) {
                    carriers_ = new ArrayList<>(carriers_);
                    bitField0_ |= 4;
                }
            }

            private void ensureInboundLocationsIsMutable() {
                if ((bitField0_ & 16) == 0) {
                    inboundLocations_ = new ArrayList<>(inboundLocations_);
                    bitField0_ |= 16;
                }
            }

            private void ensureOutboundLocationsIsMutable() {
                if ((bitField0_ & 8) == 0) {
                    outboundLocations_ = new ArrayList<>(outboundLocations_);
                    bitField0_ |= 8;
                }
            }

            private void ensureTimesIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    times_ = new ArrayList<>(times_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Switches carriers into builder mode on first use. The plain list is set to null
             * afterwards, so from then on all reads and writes must go through carriersBuilder_.
             * The ownership bit tells the field builder whether it may mutate the list it
             * receives.
             */
            private RepeatedFieldBuilderV3<Carrier, Carrier.Builder, CarrierOrBuilder> getCarriersFieldBuilder() {
                if (carriersBuilder_ == null) {
                    carriersBuilder_ = new RepeatedFieldBuilderV3<>(carriers_, (bitField0_ & 4) != 0,
                            getParentForChildren(), isClean());
                    carriers_ = null;
                }
                return carriersBuilder_;
            }

            /**
             * Shares the descriptor held by the outer Flights class.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return Flights.internal_static_flights_SearchFilters_descriptor;
            }

            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> getInboundLocationsFieldBuilder() {
                if (inboundLocationsBuilder_ == null) {
                    inboundLocationsBuilder_ = new RepeatedFieldBuilderV3<>(inboundLocations_, (bitField0_ & 16) != 0,
                            getParentForChildren(), isClean());
                    inboundLocations_ = null;
                }
                return inboundLocationsBuilder_;
            }

            /**
             * Seeds the field builder with the current value, then drops maxDuration_. The field
             * builder becomes the only holder of the value.
             */
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getMaxDurationFieldBuilder() {
                if (maxDurationBuilder_ == null) {
                    maxDurationBuilder_ = new SingleFieldBuilderV3<>(getMaxDuration(), getParentForChildren(),
                            isClean());
                    maxDuration_ = null;
                }
                return maxDurationBuilder_;
            }

            private RepeatedFieldBuilderV3<ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> getOutboundLocationsFieldBuilder() {
                if (outboundLocationsBuilder_ == null) {
                    outboundLocationsBuilder_ = new RepeatedFieldBuilderV3<>(outboundLocations_, (bitField0_ & 8) != 0,
                            getParentForChildren(), isClean());
                    outboundLocations_ = null;
                }
                return outboundLocationsBuilder_;
            }

            private SingleFieldBuilderV3<Stops, Stops.Builder, StopsOrBuilder> getStopsFieldBuilder() {
                if (stopsBuilder_ == null) {
                    stopsBuilder_ = new SingleFieldBuilderV3<>(getStops(), getParentForChildren(), isClean());
                    stops_ = null;
                }
                return stopsBuilder_;
            }

            private RepeatedFieldBuilderV3<LegTimes, LegTimes.Builder, LegTimesOrBuilder> getTimesFieldBuilder() {
                if (timesBuilder_ == null) {
                    timesBuilder_ = new RepeatedFieldBuilderV3<>(times_, (bitField0_ & 1) != 0, getParentForChildren(),
                            isClean());
                    times_ = null;
                }
                return timesBuilder_;
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, the four repeated message
             * fields start out in builder mode. Alliances stays a primitive list, and stops and
             * maxDuration stay lazy.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getTimesFieldBuilder();
                    getCarriersFieldBuilder();
                    getOutboundLocationsFieldBuilder();
                    getInboundLocationsFieldBuilder();
                }
            }

            /**
             * Makes the list mutable before appending. The library helper rejects null elements.
             */
            public SearchFilters.Builder addAllAlliances(Iterable<? extends Integer> iterable) {
                ensureAlliancesIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, alliances_);
                onChanged();
                return this;
            }

            public SearchFilters.Builder addAllCarriers(Iterable<? extends Carrier> iterable) {
                if (carriersBuilder_ == null) {
                    ensureCarriersIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, carriers_);
                    onChanged();
                } else {
                    carriersBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public SearchFilters.Builder addAllInboundLocations(Iterable<? extends ExtendedLocationInformation> iterable) {
                if (inboundLocationsBuilder_ == null) {
                    ensureInboundLocationsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, inboundLocations_);
                    onChanged();
                } else {
                    inboundLocationsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public SearchFilters.Builder addAllOutboundLocations(Iterable<? extends ExtendedLocationInformation> iterable) {
                if (outboundLocationsBuilder_ == null) {
                    ensureOutboundLocationsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, outboundLocations_);
                    onChanged();
                } else {
                    outboundLocationsBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public SearchFilters.Builder addAllTimes(Iterable<? extends LegTimes> iterable) {
                if (timesBuilder_ == null) {
                    ensureTimesIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, times_);
                    onChanged();
                } else {
                    timesBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public SearchFilters.Builder addAlliances(int value) {
                ensureAlliancesIsMutable();
                alliances_.addInt(value);
                onChanged();
                return this;
            }

            /**
             * The null check only applies in list mode. In builder mode the argument is handed to
             * the field builder unchecked here.
             */
            public SearchFilters.Builder addCarriers(Carrier carrier) {
                if (carriersBuilder_ == null) {
                    if (carrier == null) {
                        throw new NullPointerException();
                    }
                    ensureCarriersIsMutable();
                    carriers_.add(carrier);
                    onChanged();
                } else {
                    carriersBuilder_.addMessage(carrier);
                }
                return this;
            }

            /**
             * Forces builder mode and appends a default Carrier. Later edits to the returned
             * builder show up in this builder's carriers.
             */
            public Carrier.Builder addCarriersBuilder() {
                return getCarriersFieldBuilder().addBuilder(Carrier.getDefaultInstance());
            }

            public SearchFilters.Builder addInboundLocations(ExtendedLocationInformation information) {
                if (inboundLocationsBuilder_ == null) {
                    if (information == null) {
                        throw new NullPointerException();
                    }
                    ensureInboundLocationsIsMutable();
                    inboundLocations_.add(information);
                    onChanged();
                } else {
                    inboundLocationsBuilder_.addMessage(information);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder addInboundLocationsBuilder() {
                return getInboundLocationsFieldBuilder()
                        .addBuilder(ExtendedLocationInformation.getDefaultInstance());
            }

            public SearchFilters.Builder addOutboundLocations(ExtendedLocationInformation information) {
                if (outboundLocationsBuilder_ == null) {
                    if (information == null) {
                        throw new NullPointerException();
                    }
                    ensureOutboundLocationsIsMutable();
                    outboundLocations_.add(information);
                    onChanged();
                } else {
                    outboundLocationsBuilder_.addMessage(information);
                }
                return this;
            }

            public ExtendedLocationInformation.Builder addOutboundLocationsBuilder() {
                return getOutboundLocationsFieldBuilder()
                        .addBuilder(ExtendedLocationInformation.getDefaultInstance());
            }

            public SearchFilters.Builder addTimes(LegTimes times) {
                if (timesBuilder_ == null) {
                    if (times == null) {
                        throw new NullPointerException();
                    }
                    ensureTimesIsMutable();
                    times_.add(times);
                    onChanged();
                } else {
                    timesBuilder_.addMessage(times);
                }
                return this;
            }

            public LegTimes.Builder addTimesBuilder() {
                return getTimesFieldBuilder().addBuilder(LegTimes.getDefaultInstance());
            }

            /**
             * Goes back to the shared empty list and clears bit 2, so the next add makes a fresh
             * copy.
             */
            public SearchFilters.Builder clearAlliances() {
                alliances_ = emptyIntList();
                bitField0_ &= ~2;
                onChanged();
                return this;
            }

            /**
             * Once builder mode is active it stays active; clearing then only empties the field
             * builder.
             */
            public SearchFilters.Builder clearCarriers() {
                if (carriersBuilder_ == null) {
                    carriers_ = Collections.emptyList();
                    bitField0_ &= ~4;
                    onChanged();
                } else {
                    carriersBuilder_.clear();
                }
                return this;
            }

            public SearchFilters.Builder clearInboundLocations() {
                if (inboundLocationsBuilder_ == null) {
                    inboundLocations_ = Collections.emptyList();
                    bitField0_ &= ~16;
                    onChanged();
                } else {
                    inboundLocationsBuilder_.clear();
                }
                return this;
            }

            /**
             * False is the default value for a bool field.
             */
            public SearchFilters.Builder clearIsChangeAirport() {
                isChangeAirport_ = false;
                onChanged();
                return this;
            }

            public SearchFilters.Builder clearIsMixedAirports() {
                isMixedAirports_ = false;
                onChanged();
                return this;
            }

            public SearchFilters.Builder clearIsMultipleCarriers() {
                isMultipleCarriers_ = false;
                onChanged();
                return this;
            }

            /**
             * Reset to the default instance's value, so it matches whatever a freshly built
             * message reports.
             */
            public SearchFilters.Builder clearItineraryId() {
                itineraryId_ = SearchFilters.getDefaultInstance().getItineraryId();
                onChanged();
                return this;
            }

            /**
             * If a field builder exists, it is discarded together with the value. The next builder
             * access then starts again from the unset state.
             */
            public SearchFilters.Builder clearMaxDuration() {
                if (maxDurationBuilder_ == null) {
                    maxDuration_ = null;
                    onChanged();
                } else {
                    maxDuration_ = null;
                    maxDurationBuilder_ = null;
                }
                return this;
            }

            public SearchFilters.Builder clearOutboundLocations() {
                if (outboundLocationsBuilder_ == null) {
                    outboundLocations_ = Collections.emptyList();
                    bitField0_ &= ~8;
                    onChanged();
                } else {
                    outboundLocationsBuilder_.clear();
                }
                return this;
            }

            public SearchFilters.Builder clearStops() {
                if (stopsBuilder_ == null) {
                    stops_ = null;
                    onChanged();
                } else {
                    stops_ = null;
                    stopsBuilder_ = null;
                }
                return this;
            }
        }
    }
}
