package net.brasaro.schemas;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TripsSavedItem {

  private static final Descriptors.Descriptor internal_static_trips_saved_item_ModalTripTapped_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_trips_saved_item_ModalTripTapped_fieldAccessorTable;

  public interface SavedHotelPropertiesOrBuilder extends
      MessageOrBuilder {

    Hotels.HotelItinerary getHotelItinerary();

    Hotels.HotelItineraryOrBuilder getHotelItineraryOrBuilder();

    Commons.Money getPrice();

    Commons.MoneyOrBuilder getPriceOrBuilder();

    boolean hasHotelItinerary();

    boolean hasPrice();
  }

  @Deprecated
  public interface ModalTripTappedOrBuilder extends
      MessageOrBuilder {

    boolean hasHeader();

    Commons.MiniHeader getHeader();

    Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

    boolean getIsNewTrip();

    String getTripId();

    ByteString
    getTripIdBytes();

    int getTripsCount();

    boolean hasFlightProperties();

    SavedFlightProperties getFlightProperties();

    SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder();

    boolean hasHotelProperties();

    SavedHotelProperties getHotelProperties();

    SavedHotelPropertiesOrBuilder getHotelPropertiesOrBuilder();

    boolean hasGrapplerReceiveTimestamp();

    Commons.DateTime getGrapplerReceiveTimestamp();

    Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

    public ModalTripTapped.PropertiesCase getPropertiesCase();
  }

  @Deprecated
  public static final class ModalTripTapped extends
      GeneratedMessageV3 implements
      ModalTripTappedOrBuilder {
    private static final ModalTripTapped DEFAULT_INSTANCE = new ModalTripTapped();
    private static final Parser<ModalTripTapped> PARSER = new AbstractParser<ModalTripTapped>() {
      @Override
      public ModalTripTapped parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // This parses without checking initialization. Since there are no required fields, partial
        // and full parses give the same result.
        return new ModalTripTapped(input, extensionRegistry);
      }
    };

    private ModalTripTapped(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ModalTripTapped() {
      // The empty string default means getTripId and getTripIdBytes never see a null reference.
      tripId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ModalTripTapped();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private ModalTripTapped(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is the field number shifted left by three, plus the wire type.
          int tag = input.readTag();
          // The other tags follow the same rule. For example, 10 = 1 × 8 + 2 (field 1,
          // length-delimited), 16 = 2 × 8 + 0 (field 2, varint) and 50 = 6 × 8 + 2.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              Commons.MiniHeader.Builder subBuilder = null;
              // A message field seen more than once in the input is merged into the earlier value
              // rather than replacing it, so later occurrences only overwrite the subfields they
              // set.
              if (header_ != null) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Commons.MiniHeader.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }

              break;
            }
            case 16: {

              isNewTrip_ = input.readBool();
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              tripId_ = s;
              break;
            }
            case 32: {

              tripsCount_ = input.readUInt32();
              break;
            }
            case 42: {
              SavedFlightProperties.Builder subBuilder = null;
              // The merge happens only when the oneof already holds the same case. A flight value
              // arriving after a hotel value replaces it outright, and the last oneof member read
              // wins.
              if (propertiesCase_ == 5) {
                subBuilder = ((SavedFlightProperties) properties_).toBuilder();
              }
              properties_ =
                  input.readMessage(SavedFlightProperties.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((SavedFlightProperties) properties_);
                properties_ = subBuilder.buildPartial();
              }
              propertiesCase_ = 5;
              break;
            }
            case 50: {
              SavedHotelProperties.Builder subBuilder = null;
              if (propertiesCase_ == 6) {
                subBuilder = ((SavedHotelProperties) properties_).toBuilder();
              }
              properties_ =
                  input.readMessage(SavedHotelProperties.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((SavedHotelProperties) properties_);
                properties_ = subBuilder.buildPartial();
              }
              propertiesCase_ = 6;
              break;
            }
            // Tag 15986 is field 1998 with wire type 2: 1998 × 8 + 2 = 15986. A varint tag this
            // size takes two bytes on the wire.
            case 15986: {
              Commons.DateTime.Builder subBuilder = null;
              if (grapplerReceiveTimestamp_ != null) {
                subBuilder = grapplerReceiveTimestamp_.toBuilder();
              }
              grapplerReceiveTimestamp_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
              }

              break;
            }
            // Unrecognised tags are kept in unknownFields and written back out by writeTo. A false
            // return means an end-group tag, which stops the loop as if input had ended.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so callers can inspect what was
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so the partial message attached to the exception
        // still has its unknown fields and immutable extensions.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return TripsSavedItem.internal_static_trips_saved_item_ModalTripTapped_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ModalTripTapped.class, ModalTripTapped.Builder.class);
    }

    // Field number of the value held in properties_, or 0 when the oneof is unset.
    private int propertiesCase_ = 0;
    private Object properties_;
    /**
     * Each constant's number equals the field number of the oneof member it names, and 0 means no
     * member is set.
     */
    public enum PropertiesCase
        implements Internal.EnumLite,
        AbstractMessageLite.InternalOneOfEnum {
      FLIGHT_PROPERTIES(5),
      HOTEL_PROPERTIES(6),
      PROPERTIES_NOT_SET(0);
      private final int value;
      PropertiesCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PropertiesCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Unknown numbers give null. propertiesCase_ is only ever set to 0, 5 or 6, so
       * getPropertiesCase never returns null.
       */
      public static PropertiesCase forNumber(int value) {
        switch (value) {
          case 5: return FLIGHT_PROPERTIES;
          case 6: return HOTEL_PROPERTIES;
          case 0: return PROPERTIES_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public PropertiesCase
    getPropertiesCase() {
      return PropertiesCase.forNumber(
          propertiesCase_);
    }

    private Commons.MiniHeader header_;
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }

    private boolean isNewTrip_;
    @Override
    public boolean getIsNewTrip() {
      return isNewTrip_;
    }

    /**
     * This holds either a String or its UTF-8 ByteString, whichever was last asked for. Each
     * getter converts and caches in place. Both forms carry the same text, so a race between
     * threads only repeats the conversion.
     */
    private volatile Object tripId_;
    @Override
    public String getTripId() {
      Object ref = tripId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        tripId_ = s;
        return s;
      }
    }
    @Override
    public ByteString
    getTripIdBytes() {
      Object ref = tripId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        tripId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private int tripsCount_;
    @Override
    public int getTripsCount() {
      return tripsCount_;
    }

    @Override
    public boolean hasFlightProperties() {
      return propertiesCase_ == 5;
    }

    @Override
    public boolean hasHotelProperties() {
      return propertiesCase_ == 6;
    }
    @Override
    public SavedHotelPropertiesOrBuilder getHotelPropertiesOrBuilder() {
      if (propertiesCase_ == 6) {
        return (SavedHotelProperties) properties_;
      }
      // When the oneof holds something else, the getter returns the default instance instead of
      // null.
      return SavedHotelProperties.getDefaultInstance();
    }

    private Commons.DateTime grapplerReceiveTimestamp_;
    @Override
    public boolean hasGrapplerReceiveTimestamp() {
      return grapplerReceiveTimestamp_ != null;
    }

    /**
     * -1 means unknown, 0 false and 1 true. This message has no required fields, so the check
     * always settles on true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (header_ != null) {
        output.writeMessage(1, getHeader());
      }
      // Fields at their default value (false, empty string, zero, unset message) are not written.
      // A parsed copy therefore cannot tell an explicit default from an absent field.
      if (isNewTrip_ != false) {
        output.writeBool(2, isNewTrip_);
      }
      // Calling getTripIdBytes here caches the ByteString in tripId_, so the write below reuses
      // the encoded bytes instead of encoding again.
      if (!getTripIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, tripId_);
      }
      if (tripsCount_ != 0) {
        output.writeUInt32(4, tripsCount_);
      }
      if (propertiesCase_ == 5) {
        output.writeMessage(5, (SavedFlightProperties) properties_);
      }
      if (propertiesCase_ == 6) {
        output.writeMessage(6, (SavedHotelProperties) properties_);
      }
      if (grapplerReceiveTimestamp_ != null) {
        // Fields are written in ascending field-number order, so 1998 comes last before the
        // unknown fields.
        output.writeMessage(1998, getGrapplerReceiveTimestamp());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed. The message does not change after
      // construction, so the first result is cached for later calls.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (header_ != null) {
        size += CodedOutputStream
            .computeMessageSize(1, getHeader());
      }
      if (isNewTrip_ != false) {
        size += CodedOutputStream
            .computeBoolSize(2, isNewTrip_);
      }
      if (!getTripIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, tripId_);
      }
      if (tripsCount_ != 0) {
        size += CodedOutputStream
            .computeUInt32Size(4, tripsCount_);
      }
      if (propertiesCase_ == 5) {
        size += CodedOutputStream
            .computeMessageSize(5, (SavedFlightProperties) properties_);
      }
      if (propertiesCase_ == 6) {
        size += CodedOutputStream
            .computeMessageSize(6, (SavedHotelProperties) properties_);
      }
      if (grapplerReceiveTimestamp_ != null) {
        size += CodedOutputStream
            .computeMessageSize(1998, getGrapplerReceiveTimestamp());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public int hashCode() {
      // Zero marks "not yet computed", so a message whose hash really is 0 recomputes it on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasHeader()) {
        // The field number is mixed in before each value, so equal values in different fields give
        // different hashes.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getHeader().hashCode();
      }
      if (hasGrapplerReceiveTimestamp()) {
        hash = (37 * hash) + 1998;
        hash = (53 * hash) + getGrapplerReceiveTimestamp().hashCode();
      }
      hash = (37 * hash) + 2;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsNewTrip());
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getTripId().hashCode();
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getTripsCount();
      // Only the member the oneof currently holds adds to the hash. When the oneof is unset,
      // nothing is added.
      switch (propertiesCase_) {
        case 5:
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getFlightProperties().hashCode();
          break;
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getHotelProperties().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ModalTripTapped parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ModalTripTapped parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ModalTripTapped parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ModalTripTapped parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ModalTripTapped parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ModalTripTapped parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ModalTripTapped parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The stream is expected to start with a varint length that bounds this one message, so
     * several messages can be read in turn from one stream.
     */
    public static ModalTripTapped parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ModalTripTapped parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ModalTripTapped parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ModalTripTapped prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has only default fields, so a fresh Builder is equivalent and skips
      // the merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    @Override
    public Parser<ModalTripTapped> getParserForType() {
      return PARSER;
    }

    @Override
    public ModalTripTapped getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ModalTripTappedOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return TripsSavedItem.internal_static_trips_saved_item_ModalTripTapped_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      private int propertiesCase_ = 0;
      private Object properties_;

      private Commons.MiniHeader header_;
      private SingleFieldBuilderV3<
          Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
      /**
       * With a field builder present, it is dropped rather than cleared, so the next access builds
       * a fresh one from the now-unset field.
       */
      public Builder clearHeader() {
        if (headerBuilder_ == null) {
          header_ = null;
          onChanged();
        } else {
          header_ = null;
          headerBuilder_ = null;
        }

        return this;
      }
      private SingleFieldBuilderV3<
          Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
          getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilderV3<
              Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>(
                  getHeader(),
                  getParentForChildren(),
                  isClean());
          // Once the field builder exists it owns the value. header_ is cleared so there is one
          // source of truth, and reads must go through headerBuilder_.
          header_ = null;
        }
        return headerBuilder_;
      }

      private boolean isNewTrip_ ;

      private Object tripId_ = "";

      private int tripsCount_ ;

      private SingleFieldBuilderV3<
          SavedFlightProperties, SavedFlightProperties.Builder, SavedFlightPropertiesOrBuilder> flightPropertiesBuilder_;
      /**
       * The oneof is reset only when it currently holds the flight member. The field builder is
       * cleared either way, which leaves a hotel value untouched.
       */
      public Builder clearFlightProperties() {
        if (flightPropertiesBuilder_ == null) {
          if (propertiesCase_ == 5) {
            propertiesCase_ = 0;
            properties_ = null;
            onChanged();
          }
        } else {
          if (propertiesCase_ == 5) {
            propertiesCase_ = 0;
            properties_ = null;
          }
          flightPropertiesBuilder_.clear();
        }
        return this;
      }
      private SingleFieldBuilderV3<
          SavedFlightProperties, SavedFlightProperties.Builder, SavedFlightPropertiesOrBuilder>
          getFlightPropertiesFieldBuilder() {
        if (flightPropertiesBuilder_ == null) {
          // When the oneof holds another member, the builder starts from an empty flight value.
          // Setting the case below then switches the oneof and discards the hotel value.
          if (!(propertiesCase_ == 5)) {
            properties_ = SavedFlightProperties.getDefaultInstance();
          }
          flightPropertiesBuilder_ = new SingleFieldBuilderV3<
              SavedFlightProperties, SavedFlightProperties.Builder, SavedFlightPropertiesOrBuilder>(
                  (SavedFlightProperties) properties_,
                  getParentForChildren(),
                  isClean());
          properties_ = null;
        }
        // Merely obtaining this field builder selects the flight member of the oneof and marks the
        // builder changed.
        propertiesCase_ = 5;
        onChanged();
        return flightPropertiesBuilder_;
      }

      private SingleFieldBuilderV3<
          SavedHotelProperties, SavedHotelProperties.Builder, SavedHotelPropertiesOrBuilder> hotelPropertiesBuilder_;
      private SingleFieldBuilderV3<
          SavedHotelProperties, SavedHotelProperties.Builder, SavedHotelPropertiesOrBuilder>
          getHotelPropertiesFieldBuilder() {
        if (hotelPropertiesBuilder_ == null) {
          // This mirrors the flight case: asking for the hotel builder switches the oneof to
          // hotel, starting from an empty value if another member was set.
          if (!(propertiesCase_ == 6)) {
            properties_ = SavedHotelProperties.getDefaultInstance();
          }
          hotelPropertiesBuilder_ = new SingleFieldBuilderV3<
              SavedHotelProperties, SavedHotelProperties.Builder, SavedHotelPropertiesOrBuilder>(
                  (SavedHotelProperties) properties_,
                  getParentForChildren(),
                  isClean());
          properties_ = null;
        }
        propertiesCase_ = 6;
        onChanged();
        return hotelPropertiesBuilder_;
      }

      private Commons.DateTime grapplerReceiveTimestamp_;
      private SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
      public Builder clearGrapplerReceiveTimestamp() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestamp_ = null;
          onChanged();
        } else {
          grapplerReceiveTimestamp_ = null;
          grapplerReceiveTimestampBuilder_ = null;
        }

        return this;
      }
      private SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
          getGrapplerReceiveTimestampFieldBuilder() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<
              Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                  getGrapplerReceiveTimestamp(),
                  getParentForChildren(),
                  isClean());
          // As with the header, the field builder becomes the only holder of the timestamp once it
          // is created.
          grapplerReceiveTimestamp_ = null;
        }
        return grapplerReceiveTimestampBuilder_;
      }
    }

  }

}
