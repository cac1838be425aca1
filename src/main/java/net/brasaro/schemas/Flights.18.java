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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Flights {
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_flights_ExtendedLocationInformation_descriptor;

  public interface ExtendedLocationInformationOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasGeoId();
    Commons.Location getGeoId();
    Commons.LocationOrBuilder getGeoIdOrBuilder();

    boolean hasIataCode();
    Commons.Location getIataCode();
    Commons.LocationOrBuilder getIataCodeOrBuilder();

    boolean hasDdbId();
    Commons.Location getDdbId();
    Commons.LocationOrBuilder getDdbIdOrBuilder();

    String getCountryCode();
    com.google.protobuf.ByteString
        getCountryCodeBytes();
  }

  public static final class ItineraryLeg extends
      GeneratedMessageV3 implements
      ItineraryLegOrBuilder {

    private List<ItinerarySegment> segment_;
    /**
     * Holds either a String or a ByteString, converted lazily. volatile makes a converted value
     * visible to other threads reading the same message.
     */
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
     * Parsing goes through the stream constructor. "Partial" means no required-field check is made
     * on the result.
     */
    private static final Parser<ItineraryLeg>
        PARSER = new AbstractParser<ItineraryLeg>() {
      @Override
      public ItineraryLeg parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each call builds a new message; the parser keeps no state between calls.
        return new ItineraryLeg(input, extensionRegistry);
      }
    };

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ItineraryLegOrBuilder {
      /**
       * Bit 0x1 is set only while segment_ is a private mutable list owned by this builder.
       */
      private int bitField0_;
      private List<ItinerarySegment> segment_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<
          ItinerarySegment, ItinerarySegment.Builder, ItinerarySegmentOrBuilder> segmentBuilder_;
      private Commons.Location from_;
      private SingleFieldBuilderV3<
          Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> fromBuilder_;
      private Commons.Location to_;
      private SingleFieldBuilderV3<
          Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> toBuilder_;
      private Commons.DateTime departureOn_;
      private SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> departureOnBuilder_;
      private Commons.DateTime arrivalOn_;
      private SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> arrivalOnBuilder_;
      private int legNumber_;
      private Object airlineId_ = "";
      private ExtendedLocationInformation fromLocation_;
      private SingleFieldBuilderV3<
          ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> fromLocationBuilder_;
      private ExtendedLocationInformation toLocation_;
      private SingleFieldBuilderV3<
          ExtendedLocationInformation, ExtendedLocationInformation.Builder, ExtendedLocationInformationOrBuilder> toLocationBuilder_;
      private boolean isSelfTransfer_;
      private int duration_;

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder clear() {
        super.clear();
        // The segment field builder, by contrast, is cleared in place and kept.
        if (segmentBuilder_ == null) {
          segment_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          segmentBuilder_.clear();
        }
        // Nested builders are dropped rather than cleared. Any builder handed out earlier is
        // detached and no longer affects this one.
        if (fromBuilder_ == null) {
          from_ = null;
        } else {
          from_ = null;
          fromBuilder_ = null;
        }
        if (toBuilder_ == null) {
          to_ = null;
        } else {
          to_ = null;
          toBuilder_ = null;
        }
        if (departureOnBuilder_ == null) {
          departureOn_ = null;
        } else {
          departureOn_ = null;
          departureOnBuilder_ = null;
        }
        if (arrivalOnBuilder_ == null) {
          arrivalOn_ = null;
        } else {
          arrivalOn_ = null;
          arrivalOnBuilder_ = null;
        }
        legNumber_ = 0;

        airlineId_ = "";

        if (fromLocationBuilder_ == null) {
          fromLocation_ = null;
        } else {
          fromLocation_ = null;
          fromLocationBuilder_ = null;
        }
        if (toLocationBuilder_ == null) {
          toLocation_ = null;
        } else {
          toLocation_ = null;
          toLocationBuilder_ = null;
        }
        isSelfTransfer_ = false;

        duration_ = 0;

        return this;
      }

      @Override
      public ItineraryLeg getDefaultInstanceForType() {
        return ItineraryLeg.getDefaultInstance();
      }

      @Override
      public ItineraryLeg buildPartial() {
        // The message is created first, then every field is copied onto it. The builder can keep
        // being used after this.
        ItineraryLeg result = new ItineraryLeg(this);
        // The list is frozen and bit 0x1 cleared, so the built message and this builder share one
        // unmodifiable list. The next builder-side change must copy it first.
        int from_bitField0_ = bitField0_;
        if (segmentBuilder_ == null) {
          if (((from_bitField0_ & 0x00000001) != 0)) {
            segment_ = Collections.unmodifiableList(segment_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.segment_ = segment_;
        } else {
          result.segment_ = segmentBuilder_.build();
        }
        if (fromBuilder_ == null) {
          result.from_ = from_;
        } else {
          result.from_ = fromBuilder_.build();
        }
        if (toBuilder_ == null) {
          result.to_ = to_;
        } else {
          result.to_ = toBuilder_.build();
        }
        if (departureOnBuilder_ == null) {
          result.departureOn_ = departureOn_;
        } else {
          result.departureOn_ = departureOnBuilder_.build();
        }
        if (arrivalOnBuilder_ == null) {
          result.arrivalOn_ = arrivalOn_;
        } else {
          result.arrivalOn_ = arrivalOnBuilder_.build();
        }
        result.legNumber_ = legNumber_;
        result.airlineId_ = airlineId_;
        if (fromLocationBuilder_ == null) {
          result.fromLocation_ = fromLocation_;
        } else {
          result.fromLocation_ = fromLocationBuilder_.build();
        }
        if (toLocationBuilder_ == null) {
          result.toLocation_ = toLocation_;
        } else {
          result.toLocation_ = toLocationBuilder_.build();
        }
        result.isSelfTransfer_ = isSelfTransfer_;
        result.duration_ = duration_;
        // onBuilt marks the builder clean, so the next change notifies its parent again.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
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
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof ItineraryLeg) {
          return mergeFrom((ItineraryLeg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ItineraryLeg other) {
        // Merging the shared default instance changes nothing, so an identity check skips the
        // field-by-field walk.
        if (other == ItineraryLeg.getDefaultInstance()) return this;
        if (segmentBuilder_ == null) {
          if (!other.segment_.isEmpty()) {
            // When this builder has no segments yet, it adopts the other message's list instead of
            // copying it. Clearing bit 0x1 marks the list as not owned, so any later in-place
            // change must first go through ensureSegmentIsMutable.
            if (segment_.isEmpty()) {
              segment_ = other.segment_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // segment_ may be a list shared with a built message, so ensureSegmentIsMutable is
              // called before addAll writes into it.
              ensureSegmentIsMutable();
              segment_.addAll(other.segment_);
            }
            onChanged();
          }
        } else {
          if (!other.segment_.isEmpty()) {
            if (segmentBuilder_.isEmpty()) {
              // An empty field builder is dropped so the other message's list can be shared.
              segmentBuilder_.dispose();
              segmentBuilder_ = null;
              segment_ = other.segment_;
              bitField0_ = (bitField0_ & ~0x00000001);
              // The field builder is only rebuilt when alwaysUseFieldBuilders is set; otherwise
              // the builder stays in plain-list mode holding the adopted list.
              segmentBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getSegmentFieldBuilder() : null;
            } else {
              segmentBuilder_.addAllMessages(other.segment_);
            }
          }
        }
        if (other.hasFrom()) {
          mergeFrom(other.getFrom());
        }
        if (other.hasTo()) {
          mergeTo(other.getTo());
        }
        if (other.hasDepartureOn()) {
          mergeDepartureOn(other.getDepartureOn());
        }
        if (other.hasArrivalOn()) {
          mergeArrivalOn(other.getArrivalOn());
        }
        // Scalars merge by proto3 rules: only a non-default value overwrites. A zero, an empty
        // string or false in other can never clear a value already set here.
        if (other.getLegNumber() != 0) {
          setLegNumber(other.getLegNumber());
        }
        // getAirlineId returns a String, so an empty ByteString counts as unset here too.
        if (!other.getAirlineId().isEmpty()) {
          // Copies the stored field as it is, String or ByteString, with no conversion.
          airlineId_ = other.airlineId_;
          onChanged();
        }
        if (other.hasFromLocation()) {
          mergeFromLocation(other.getFromLocation());
        }
        if (other.hasToLocation()) {
          mergeToLocation(other.getToLocation());
        }
        if (other.getIsSelfTransfer() != false) {
          setIsSelfTransfer(other.getIsSelfTransfer());
        }
        if (other.getDuration() != 0) {
          setDuration(other.getDuration());
        }
        // Unknown fields from other are kept, so data from newer schema fields survives a merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so every instance counts as initialized.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A failed parse still merges whatever was read before the error. The finally block runs
        // before the exception propagates, so this builder may hold partial data after a throw. If
        // no unfinished message is available, nothing is merged.
        ItineraryLeg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ItineraryLeg) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the parse failure was
          // caused by one.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Builder setSegment(
          int index, ItinerarySegment.Builder builderForValue) {
        if (segmentBuilder_ == null) {
          ensureSegmentIsMutable();
          // The index must already exist, 0 to size-1, as for List.set.
          segment_.set(index, builderForValue.build());
          onChanged();
        } else {
          segmentBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addSegment(
          int index, ItinerarySegment value) {
        if (segmentBuilder_ == null) {
          // Rejects null before the list is touched, so a null never enters segment_.
          Objects.requireNonNull(value);
          ensureSegmentIsMutable();
          // Index may range from 0 to size; later elements shift right.
          segment_.add(index, value);
          onChanged();
        } else {
          segmentBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addSegment(
          ItinerarySegment.Builder builderForValue) {
        if (segmentBuilder_ == null) {
          ensureSegmentIsMutable();
          segment_.add(builderForValue.build());
          onChanged();
        } else {
          segmentBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSegment(
          int index, ItinerarySegment.Builder builderForValue) {
        if (segmentBuilder_ == null) {
          ensureSegmentIsMutable();
          segment_.add(index, builderForValue.build());
          onChanged();
        } else {
          segmentBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public ItinerarySegment.Builder addSegmentBuilder(
          int index) {
        // Always switches the builder into field-builder mode for segments; the new default
        // segment is inserted at index.
        return getSegmentFieldBuilder().addBuilder(
            index, ItinerarySegment.getDefaultInstance());
      }

      @Deprecated
      public Builder setFrom(
          Commons.Location.Builder builderForValue) {
        if (fromBuilder_ == null) {
          from_ = builderForValue.build();
          onChanged();
        } else {
          fromBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      @Deprecated
      public Builder mergeFrom(Commons.Location value) {
        if (fromBuilder_ == null) {
          // With no current value, value is stored as given. Otherwise the two are merged field by
          // field, and buildPartial skips any initialization check.
          if (from_ != null) {
            from_ =
              Commons.Location.newBuilder(from_).mergeFrom(value).buildPartial();
          } else {
            from_ = value;
          }
          onChanged();
        } else {
          fromBuilder_.mergeFrom(value);
        }

        return this;
      }

      @Deprecated
      public Builder setTo(
          Commons.Location.Builder builderForValue) {
        if (toBuilder_ == null) {
          to_ = builderForValue.build();
          onChanged();
        } else {
          toBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder setDepartureOn(
          Commons.DateTime.Builder builderForValue) {
        if (departureOnBuilder_ == null) {
          departureOn_ = builderForValue.build();
          onChanged();
        } else {
          departureOnBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder setArrivalOn(
          Commons.DateTime.Builder builderForValue) {
        if (arrivalOnBuilder_ == null) {
          arrivalOn_ = builderForValue.build();
          onChanged();
        } else {
          arrivalOnBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder setFromLocation(
          ExtendedLocationInformation.Builder builderForValue) {
        if (fromLocationBuilder_ == null) {
          fromLocation_ = builderForValue.build();
          onChanged();
        } else {
          fromLocationBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder setToLocation(
          ExtendedLocationInformation.Builder builderForValue) {
        if (toLocationBuilder_ == null) {
          toLocation_ = builderForValue.build();
          onChanged();
        } else {
          toLocationBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public interface ItineraryLegOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    List<ItinerarySegment>
        getSegmentList();
    ItinerarySegment getSegment(int index);
    int getSegmentCount();
    List<? extends ItinerarySegmentOrBuilder>
        getSegmentOrBuilderList();
    ItinerarySegmentOrBuilder getSegmentOrBuilder(
        int index);

    @Deprecated boolean hasFrom();
    @Deprecated Commons.Location getFrom();
    @Deprecated Commons.LocationOrBuilder getFromOrBuilder();

    @Deprecated boolean hasTo();
    @Deprecated Commons.Location getTo();
    @Deprecated Commons.LocationOrBuilder getToOrBuilder();

    boolean hasDepartureOn();
    Commons.DateTime getDepartureOn();
    Commons.DateTimeOrBuilder getDepartureOnOrBuilder();

    boolean hasArrivalOn();
    Commons.DateTime getArrivalOn();
    Commons.DateTimeOrBuilder getArrivalOnOrBuilder();

    int getLegNumber();

    String getAirlineId();
    com.google.protobuf.ByteString
        getAirlineIdBytes();

    boolean hasFromLocation();
    ExtendedLocationInformation getFromLocation();
    ExtendedLocationInformationOrBuilder getFromLocationOrBuilder();

    boolean hasToLocation();
    ExtendedLocationInformation getToLocation();
    ExtendedLocationInformationOrBuilder getToLocationOrBuilder();

    boolean getIsSelfTransfer();

    int getDuration();
  }

  public static final class ExtendedLocationInformation extends
      com.google.protobuf.GeneratedMessageV3 implements
      ExtendedLocationInformationOrBuilder {
  private static final long serialVersionUID = 0L;
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Flights.internal_static_flights_ExtendedLocationInformation_descriptor;
    }

    /**
     * Field numbers are wire tags. Changing one breaks compatibility with data already encoded.
     */
    public static final int GEO_ID_FIELD_NUMBER = 1;
    private Commons.Location geoId_;

    public static final int IATA_CODE_FIELD_NUMBER = 2;
    private Commons.Location iataCode_;

    public static final int DDB_ID_FIELD_NUMBER = 3;
    private Commons.Location ddbId_;

    public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
    /**
     * Same lazy String/ByteString storage as the other string fields.
     */
    private volatile Object countryCode_;

    /**
     * -1 means not yet computed; the result is cached after the first check.
     */
    private byte memoizedIsInitialized = -1;

    public static Builder newBuilder() {
      // Builders start from the shared default instance, so a new builder begins with every field
      // at its default.
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The default instance is created once, in the static initializer, and shared by every caller.
     */
    private static final ExtendedLocationInformation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ExtendedLocationInformation();
    }

    public static ExtendedLocationInformation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<ExtendedLocationInformation>
        PARSER = new com.google.protobuf.AbstractParser<ExtendedLocationInformation>() {
      @Override
      public ExtendedLocationInformation parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ExtendedLocationInformation(input, extensionRegistry);
      }
    };
  }

}
