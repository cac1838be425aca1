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
import java.util.List;

/**
 * Outer holder class for the flight search schema messages and their accessor interfaces.
 */
public final class Flights {

  public interface CarrierOrBuilder extends MessageOrBuilder {
    Carrier.Encoding getCarrierEncoding();

    /**
     * Raw wire number of the encoding. It stays available even when the number matches no known
     * constant, which getCarrierEncoding cannot express.
     */
    int getCarrierEncodingValue();

    String getCarrierId();

    /**
     * UTF-8 bytes of the same value getCarrierId returns as a String.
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
     * Without these, the getters cannot tell an absent location from an empty one, since an absent
     * message field reads as its default instance.
     */
    boolean hasDdbId();

    boolean hasGeoId();

    boolean hasIataCode();
  }

  public static final class SearchFilters extends
      GeneratedMessageV3 implements
      SearchFiltersOrBuilder {

    private static final Parser<SearchFilters>
        PARSER = new AbstractParser<SearchFilters>() {
      @Override
      public SearchFilters parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // parsePartialFrom does not check initialization; it runs the parsing constructor directly
        // on the stream.
        return new SearchFilters(input, extensionRegistry);
      }
    };

    public static final class LegTimes extends
        GeneratedMessageV3 implements
        LegTimesOrBuilder {

      private static final Parser<LegTimes>
          PARSER = new com.google.protobuf.AbstractParser<LegTimes>() {
        @Override
        public LegTimes parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Builds LegTimes straight from the wire bytes. A parse failure surfaces as
          // InvalidProtocolBufferException, which can carry the partly built message.
          return new LegTimes(input, extensionRegistry);
        }
      };
      /**
       * Message fields are null until set or parsed; the has... accessors report whether a value
       * was given.
       */
      private Commons.Time maxArrivalTime_;
      private Commons.Time minArrivalTime_;
      private Commons.Time maxDepartureTime_;
      private Commons.Time minDepartureTime_;
      private int legNumber_;
      private Commons.DateTime maxArrivalTimestamp_;
      private Commons.DateTime minArrivalTimestamp_;
      private Commons.DateTime maxDepartureTimestamp_;
      private Commons.DateTime minDepartureTimestamp_;

      public static final class Builder extends GeneratedMessageV3.Builder<LegTimes.Builder> implements LegTimesOrBuilder {

        private int legNumber_;
        private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> maxArrivalTimeBuilder_;
        private Commons.Time maxArrivalTime_;
        private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> maxArrivalTimestampBuilder_;
        private Commons.DateTime maxArrivalTimestamp_;
        private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> maxDepartureTimeBuilder_;
        private Commons.Time maxDepartureTime_;
        private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> maxDepartureTimestampBuilder_;
        private Commons.DateTime maxDepartureTimestamp_;
        private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> minArrivalTimeBuilder_;
        private Commons.Time minArrivalTime_;
        private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> minArrivalTimestampBuilder_;
        private Commons.DateTime minArrivalTimestamp_;
        private SingleFieldBuilderV3<Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> minDepartureTimeBuilder_;
        private Commons.Time minDepartureTime_;
        private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> minDepartureTimestampBuilder_;
        private Commons.DateTime minDepartureTimestamp_;

        /**
         * The parent receives change notifications when this builder is nested inside another
         * builder.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public LegTimes.Builder clear() {
          // Each message field is reset to null whether or not a nested builder exists. The nested
          // builder is also dropped, so a later get...Builder call starts from an empty value
          // instead of reviving the old contents.
          super.clear();
          if (minDepartureTimestampBuilder_ == null) {
            this.minDepartureTimestamp_ = null;
          } else {
            this.minDepartureTimestamp_ = null;
            minDepartureTimestampBuilder_ = null;
          }
          if (maxDepartureTimestampBuilder_ == null) {
            this.maxDepartureTimestamp_ = null;
          } else {
            this.maxDepartureTimestamp_ = null;
            maxDepartureTimestampBuilder_ = null;
          }
          if (minArrivalTimestampBuilder_ == null) {
            this.minArrivalTimestamp_ = null;
          } else {
            this.minArrivalTimestamp_ = null;
            minArrivalTimestampBuilder_ = null;
          }
          if (maxArrivalTimestampBuilder_ == null) {
            this.maxArrivalTimestamp_ = null;
          } else {
            this.maxArrivalTimestamp_ = null;
            maxArrivalTimestampBuilder_ = null;
          }
          // legNumber has no builder; its proto3 default is 0.
          this.legNumber_ = 0;
          if (minDepartureTimeBuilder_ == null) {
            this.minDepartureTime_ = null;
          } else {
            this.minDepartureTime_ = null;
            minDepartureTimeBuilder_ = null;
          }
          if (maxDepartureTimeBuilder_ == null) {
            this.maxDepartureTime_ = null;
          } else {
            this.maxDepartureTime_ = null;
            maxDepartureTimeBuilder_ = null;
          }
          if (minArrivalTimeBuilder_ == null) {
            this.minArrivalTime_ = null;
          } else {
            this.minArrivalTime_ = null;
            minArrivalTimeBuilder_ = null;
          }
          if (maxArrivalTimeBuilder_ == null) {
            this.maxArrivalTime_ = null;
          } else {
            this.maxArrivalTime_ = null;
            maxArrivalTimeBuilder_ = null;
          }
          return this;
        }


        @Override
        public net.brasaro.schemas.Flights.SearchFilters.LegTimes getDefaultInstanceForType() {
          return net.brasaro.schemas.Flights.SearchFilters.LegTimes.getDefaultInstance();
        }

        @Override
        public net.brasaro.schemas.Flights.SearchFilters.LegTimes buildPartial() {
          // For each field, an active nested builder takes precedence over the plain field,
          // because edits made through get...Builder live only in that nested builder. A null
          // field stays null here, and the getters report it as unset.
          LegTimes result = new LegTimes(this);
          if (minDepartureTimestampBuilder_ == null) {
            result.minDepartureTimestamp_ = minDepartureTimestamp_;
          } else {
            result.minDepartureTimestamp_ = minDepartureTimestampBuilder_.build();
          }
          if (maxDepartureTimestampBuilder_ == null) {
            result.maxDepartureTimestamp_ = maxDepartureTimestamp_;
          } else {
            result.maxDepartureTimestamp_ = maxDepartureTimestampBuilder_.build();
          }
          if (minArrivalTimestampBuilder_ == null) {
            result.minArrivalTimestamp_ = minArrivalTimestamp_;
          } else {
            result.minArrivalTimestamp_ = minArrivalTimestampBuilder_.build();
          }
          if (maxArrivalTimestampBuilder_ == null) {
            result.maxArrivalTimestamp_ = maxArrivalTimestamp_;
          } else {
            result.maxArrivalTimestamp_ = maxArrivalTimestampBuilder_.build();
          }
          result.legNumber_ = legNumber_;
          if (minDepartureTimeBuilder_ == null) {
            result.minDepartureTime_ = minDepartureTime_;
          } else {
            result.minDepartureTime_ = minDepartureTimeBuilder_.build();
          }
          if (maxDepartureTimeBuilder_ == null) {
            result.maxDepartureTime_ = maxDepartureTime_;
          } else {
            result.maxDepartureTime_ = maxDepartureTimeBuilder_.build();
          }
          if (minArrivalTimeBuilder_ == null) {
            result.minArrivalTime_ = minArrivalTime_;
          } else {
            result.minArrivalTime_ = minArrivalTimeBuilder_.build();
          }
          if (maxArrivalTimeBuilder_ == null) {
            result.maxArrivalTime_ = maxArrivalTime_;
          } else {
            result.maxArrivalTime_ = maxArrivalTimeBuilder_.build();
          }
          // Lets the parent builder, if any, know this builder's contents have been handed out, so
          // later edits trigger a fresh change notification.
          onBuilt();
          return result;
        }


        @Override
        public LegTimes.Builder clone() {
          // Returns a builder with the same field values, so edits to the copy do not reach this
          // one.
          return super.clone();
        }

        @Override
        public LegTimes.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          // These overrides only narrow the return type to LegTimes.Builder so reflective setters
          // can be chained.
          return super.setField(field, value);
        }

        @Override
        public LegTimes.Builder clearField(
            Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }

        @Override
        public LegTimes.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }

        @Override
        public LegTimes.Builder setRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }

        @Override
        public final LegTimes.Builder setUnknownFields(UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final LegTimes.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public LegTimes.Builder mergeFrom(Message other) {
          // The typed overload copies fields directly. Any other message type goes through the
          // reflective merge of the superclass, which matches fields by descriptor.
          if (other instanceof net.brasaro.schemas.Flights.SearchFilters.LegTimes) {
            return mergeFrom((net.brasaro.schemas.Flights.SearchFilters.LegTimes)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Message fields that are present in other are merged field by field into the existing
         * values rather than replacing them. Absent ones leave this builder untouched, and unknown
         * fields from other are appended.
         */
        public LegTimes.Builder mergeFrom(net.brasaro.schemas.Flights.SearchFilters.LegTimes other) {
          // Merging the shared default instance would change nothing, so it returns early without
          // calling onChanged.
          if (other == net.brasaro.schemas.Flights.SearchFilters.LegTimes.getDefaultInstance()) return this;
          if (other.hasMinDepartureTimestamp()) {
            mergeMinDepartureTimestamp(other.getMinDepartureTimestamp());
          }
          if (other.hasMaxDepartureTimestamp()) {
            mergeMaxDepartureTimestamp(other.getMaxDepartureTimestamp());
          }
          if (other.hasMinArrivalTimestamp()) {
            mergeMinArrivalTimestamp(other.getMinArrivalTimestamp());
          }
          if (other.hasMaxArrivalTimestamp()) {
            mergeMaxArrivalTimestamp(other.getMaxArrivalTimestamp());
          }
          // Zero is skipped because a proto3 scalar has no separate "set" flag, so an explicit 0
          // cannot be told apart from absence. For example, if this builder holds legNumber 2 and
          // other holds 0, the result keeps 2. A merge can therefore never reset legNumber to 0;
          // use setLegNumber or clear for that.
          if (other.getLegNumber() != 0) {
            setLegNumber(other.getLegNumber());
          }
          if (other.hasMinDepartureTime()) {
            mergeMinDepartureTime(other.getMinDepartureTime());
          }
          if (other.hasMaxDepartureTime()) {
            mergeMaxDepartureTime(other.getMaxDepartureTime());
          }
          if (other.hasMinArrivalTime()) {
            mergeMinArrivalTime(other.getMinArrivalTime());
          }
          if (other.hasMaxArrivalTime()) {
            mergeMaxArrivalTime(other.getMaxArrivalTime());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          // Always true, so build() never rejects a LegTimes for missing fields.
          return true;
        }

        @Override
        public LegTimes.Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          net.brasaro.schemas.Flights.SearchFilters.LegTimes parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // A partially parsed message is still merged before the error is rethrown.
            parsedMessage = (net.brasaro.schemas.Flights.SearchFilters.LegTimes) e.getUnfinishedMessage();
            // The rethrow sits inside the try, so the finally block still merges whatever was
            // parsed before the error. That means the builder can hold fields from a truncated
            // input even though the caller sees an IOException.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Deprecated
        public LegTimes.Builder setMinDepartureTimestamp(
            Commons.DateTime.Builder builderForValue) {
          if (minDepartureTimestampBuilder_ == null) {
            // The passed builder is built right away. Later changes to builderForValue are not
            // seen by this message.
            minDepartureTimestamp_ = builderForValue.build();
            // onChanged is needed only on this branch; setMessage on the nested builder raises the
            // notification itself.
            onChanged();
          } else {
            minDepartureTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        @Deprecated
        public LegTimes.Builder setMaxDepartureTimestamp(
            Commons.DateTime.Builder builderForValue) {
          if (maxDepartureTimestampBuilder_ == null) {
            maxDepartureTimestamp_ = builderForValue.build();
            onChanged();
          } else {
            maxDepartureTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        @Deprecated
        public LegTimes.Builder setMinArrivalTimestamp(
            Commons.DateTime.Builder builderForValue) {
          if (minArrivalTimestampBuilder_ == null) {
            minArrivalTimestamp_ = builderForValue.build();
            onChanged();
          } else {
            minArrivalTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        @Deprecated
        public LegTimes.Builder setMaxArrivalTimestamp(
            Commons.DateTime.Builder builderForValue) {
          if (maxArrivalTimestampBuilder_ == null) {
            maxArrivalTimestamp_ = builderForValue.build();
            onChanged();
          } else {
            maxArrivalTimestampBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public LegTimes.Builder setMinDepartureTime(
            Commons.Time.Builder builderForValue) {
          // Same snapshot rule as the other builder-taking setters: the value is copied out at
          // call time.
          if (minDepartureTimeBuilder_ == null) {
            minDepartureTime_ = builderForValue.build();
            onChanged();
          } else {
            minDepartureTimeBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public LegTimes.Builder setMaxDepartureTime(
            Commons.Time.Builder builderForValue) {
          if (maxDepartureTimeBuilder_ == null) {
            maxDepartureTime_ = builderForValue.build();
            onChanged();
          } else {
            maxDepartureTimeBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public LegTimes.Builder setMinArrivalTime(
            Commons.Time.Builder builderForValue) {
          if (minArrivalTimeBuilder_ == null) {
            minArrivalTime_ = builderForValue.build();
            onChanged();
          } else {
            minArrivalTimeBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

        public LegTimes.Builder setMaxArrivalTime(
            Commons.Time.Builder builderForValue) {
          if (maxArrivalTimeBuilder_ == null) {
            maxArrivalTime_ = builderForValue.build();
            onChanged();
          } else {
            maxArrivalTimeBuilder_.setMessage(builderForValue.build());
          }

          return this;
        }

      }

    }

    public interface LegTimesOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

      /**
       * The DateTime limits below are deprecated; the Time-typed limits further down carry no such
       * mark.
       */
      @Deprecated boolean hasMinDepartureTimestamp();

      @Deprecated Commons.DateTime getMinDepartureTimestamp();

      @Deprecated Commons.DateTimeOrBuilder getMinDepartureTimestampOrBuilder();

      @Deprecated boolean hasMaxDepartureTimestamp();

      @Deprecated Commons.DateTime getMaxDepartureTimestamp();

      @Deprecated Commons.DateTimeOrBuilder getMaxDepartureTimestampOrBuilder();

      @Deprecated boolean hasMinArrivalTimestamp();

      @Deprecated Commons.DateTime getMinArrivalTimestamp();

      @Deprecated Commons.DateTimeOrBuilder getMinArrivalTimestampOrBuilder();

      @Deprecated boolean hasMaxArrivalTimestamp();

      @Deprecated Commons.DateTime getMaxArrivalTimestamp();

      @Deprecated Commons.DateTimeOrBuilder getMaxArrivalTimestampOrBuilder();

      /**
       * No has... method exists for this scalar, so 0 means either unset or explicitly zero.
       */
      int getLegNumber();

      boolean hasMinDepartureTime();

      Commons.Time getMinDepartureTime();

      Commons.TimeOrBuilder getMinDepartureTimeOrBuilder();

      boolean hasMaxDepartureTime();

      Commons.Time getMaxDepartureTime();

      Commons.TimeOrBuilder getMaxDepartureTimeOrBuilder();

      boolean hasMinArrivalTime();

      Commons.Time getMinArrivalTime();

      Commons.TimeOrBuilder getMinArrivalTimeOrBuilder();

      boolean hasMaxArrivalTime();

      Commons.Time getMaxArrivalTime();

      Commons.TimeOrBuilder getMaxArrivalTimeOrBuilder();
    }

  }

  public interface SearchFiltersOrBuilder extends MessageOrBuilder {
    /**
     * Entries are raw ints; index must be in the range 0 to getAlliancesCount() minus 1.
     */
    int getAlliances(int index);

    int getAlliancesCount();

    List<Integer> getAlliancesList();

    Carrier getCarriers(int index);

    int getCarriersCount();

    List<Carrier> getCarriersList();

    CarrierOrBuilder getCarriersOrBuilder(int index);

    List<? extends CarrierOrBuilder> getCarriersOrBuilderList();

    ExtendedLocationInformation getInboundLocations(int index);

    int getInboundLocationsCount();

    List<ExtendedLocationInformation> getInboundLocationsList();

    ExtendedLocationInformationOrBuilder getInboundLocationsOrBuilder(int index);

    List<? extends ExtendedLocationInformationOrBuilder> getInboundLocationsOrBuilderList();

    /**
     * Plain booleans carry no presence bit: false covers both unset and explicitly false.
     */
    boolean getIsChangeAirport();

    boolean getIsMixedAirports();

    boolean getIsMultipleCarriers();

    String getItineraryId();

    ByteString getItineraryIdBytes();

    Commons.TimeInterval getMaxDuration();

    Commons.TimeIntervalOrBuilder getMaxDurationOrBuilder();

    ExtendedLocationInformation getOutboundLocations(int index);

    int getOutboundLocationsCount();

    List<ExtendedLocationInformation> getOutboundLocationsList();

    ExtendedLocationInformationOrBuilder getOutboundLocationsOrBuilder(int index);

    List<? extends ExtendedLocationInformationOrBuilder> getOutboundLocationsOrBuilderList();

    SearchFilters.Stops getStops();

    SearchFilters.StopsOrBuilder getStopsOrBuilder();

    /**
     * Holds one LegTimes entry per list position; each entry carries its own legNumber field.
     */
    SearchFilters.LegTimes getTimes(int index);

    int getTimesCount();

    List<SearchFilters.LegTimes> getTimesList();

    SearchFilters.LegTimesOrBuilder getTimesOrBuilder(int index);

    List<? extends SearchFilters.LegTimesOrBuilder> getTimesOrBuilderList();

    /**
     * Only the message-typed fields maxDuration and stops have a presence check here.
     */
    boolean hasMaxDuration();

    boolean hasStops();
  }

}
