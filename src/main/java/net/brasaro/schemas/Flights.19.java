package net.brasaro.schemas;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Flights {
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_flights_ExtendedLocationInformation_fieldAccessorTable;

  public interface ExtendedLocationInformationOrBuilder extends
      MessageOrBuilder {

    boolean hasGeoId();
    net.brasaro.schemas.Commons.Location getGeoId();
    net.brasaro.schemas.Commons.LocationOrBuilder getGeoIdOrBuilder();

    boolean hasIataCode();
    net.brasaro.schemas.Commons.Location getIataCode();
    net.brasaro.schemas.Commons.LocationOrBuilder getIataCodeOrBuilder();

    boolean hasDdbId();
    net.brasaro.schemas.Commons.Location getDdbId();
    net.brasaro.schemas.Commons.LocationOrBuilder getDdbIdOrBuilder();

    String getCountryCode();
    com.google.protobuf.ByteString
        getCountryCodeBytes();
  }

  public static final class ExtendedLocationInformation extends
      GeneratedMessageV3 implements
      ExtendedLocationInformationOrBuilder {
    private ExtendedLocationInformation(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the starting state for parsing. Message fields stay null,
     * meaning unset.
     */
    private ExtendedLocationInformation() {
      countryCode_ = "";
    }

    @Override
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new ExtendedLocationInformation();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. Fields are read in wire order, and any tag it does not
     * recognise goes to unknownFields so that writeTo can emit it again. A null extensionRegistry
     * is rejected up front with a NullPointerException.
     */
    private ExtendedLocationInformation(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (fieldNumber << 3) | wireType. Tag 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), which is length-delimited. Tags 18,
            // 26 and 34 are fields 2, 3 and 4 in the same way.
            case 10: {
              Commons.Location.Builder subBuilder = null;
              // If the field was already read earlier in the same input, the new occurrence is
              // merged into the old value rather than replacing it. Scalars in the later copy win,
              // and submessages merge recursively.
              if (geoId_ != null) {
                subBuilder = geoId_.toBuilder();
              }
              geoId_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geoId_);
                geoId_ = subBuilder.buildPartial();
              }

              break;
            }
            case 18: {
              Commons.Location.Builder subBuilder = null;
              if (iataCode_ != null) {
                subBuilder = iataCode_.toBuilder();
              }
              iataCode_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(iataCode_);
                iataCode_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              Commons.Location.Builder subBuilder = null;
              if (ddbId_ != null) {
                subBuilder = ddbId_.toBuilder();
              }
              ddbId_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(ddbId_);
                ddbId_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8, so
              // countryCode_ only ever holds well-formed text here.
              String s = input.readStringRequireUtf8();

              countryCode_ = s;
              break;
            }
            default: {
              // Returns false on an end-group tag, which ends this message just as tag 0 does.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so the partial message attached by setUnfinishedMessage
        // still carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Flights.internal_static_flights_ExtendedLocationInformation_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ExtendedLocationInformation.class, Builder.class);
    }

    private Commons.Location geoId_;
    @Override
    public boolean hasGeoId() {
      // Presence is tracked by null. The getters below never return null; when unset they fall
      // back to Location's default instance, so only the has-methods reveal absence.
      return geoId_ != null;
    }
    @Override
    public Commons.Location getGeoId() {
      return geoId_ == null ? Commons.Location.getDefaultInstance() : geoId_;
    }
    @Override
    public Commons.LocationOrBuilder getGeoIdOrBuilder() {
      return getGeoId();
    }

    private Commons.Location iataCode_;
    @Override
    public boolean hasIataCode() {
      return iataCode_ != null;
    }
    @Override
    public Commons.Location getIataCode() {
      return iataCode_ == null ? Commons.Location.getDefaultInstance() : iataCode_;
    }
    @Override
    public Commons.LocationOrBuilder getIataCodeOrBuilder() {
      return getIataCode();
    }

    private Commons.Location ddbId_;
    @Override
    public boolean hasDdbId() {
      return ddbId_ != null;
    }
    @Override
    public Commons.Location getDdbId() {
      return ddbId_ == null ? Commons.Location.getDefaultInstance() : ddbId_;
    }
    @Override
    public Commons.LocationOrBuilder getDdbIdOrBuilder() {
      return getDdbId();
    }

    /**
     * Holds either a String or a ByteString. Each getter converts on demand and caches its own
     * form, so a field read as bytes and then as text swaps representation twice. Volatile so the
     * swap is seen whole across threads.
     */
    private volatile Object countryCode_;
    @Override
    public String getCountryCode() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        countryCode_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        countryCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // This message has no required fields, so the check always passes. The flag is never set to
      // 0 here.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Message fields are written only when present. The conditions and field order here must
      // stay the same as in getSerializedSize, or the computed size will not match the bytes
      // written.
      if (geoId_ != null) {
        output.writeMessage(1, getGeoId());
      }
      if (iataCode_ != null) {
        output.writeMessage(2, getIataCode());
      }
      if (ddbId_ != null) {
        output.writeMessage(3, getDdbId());
      }
      // An empty country code is the default and is not written, so on parse it cannot be told
      // apart from one that was never set.
      if (!getCountryCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, countryCode_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The cached value is only valid because the message is immutable
      // once built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (geoId_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getGeoId());
      }
      if (iataCode_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getIataCode());
      }
      if (ddbId_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getDdbId());
      }
      if (!getCountryCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, countryCode_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ExtendedLocationInformation)) {
        return super.equals(obj);
      }
      ExtendedLocationInformation other = (ExtendedLocationInformation) obj;

      // For message fields, unset and set-to-default are different. A present but empty Location
      // is not equal to an absent one.
      if (hasGeoId() != other.hasGeoId()) return false;
      if (hasGeoId()) {
        if (!getGeoId()
            .equals(other.getGeoId())) return false;
      }
      if (hasIataCode() != other.hasIataCode()) return false;
      if (hasIataCode()) {
        if (!getIataCode()
            .equals(other.getIataCode())) return false;
      }
      if (hasDdbId() != other.hasDdbId()) return false;
      if (hasDdbId()) {
        if (!getDdbId()
            .equals(other.getDdbId())) return false;
      }
      // Compared by text only, so an unset code and "" are equal.
      if (!getCountryCode()
          .equals(other.getCountryCode())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 doubles as "not computed", so a hash that really is 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor and each field number are mixed in, so equal values in different fields or
      // message types still hash differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasGeoId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getGeoId().hashCode();
      }
      if (hasIataCode()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getIataCode().hashCode();
      }
      if (hasDdbId()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getDdbId().hashCode();
      }
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getCountryCode().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ExtendedLocationInformation parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExtendedLocationInformation parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExtendedLocationInformation parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExtendedLocationInformation parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExtendedLocationInformation parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ExtendedLocationInformation parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ExtendedLocationInformation parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ExtendedLocationInformation parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static ExtendedLocationInformation parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static ExtendedLocationInformation parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ExtendedLocationInformation parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static ExtendedLocationInformation parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ExtendedLocationInformation prototype) {
      // Starts from the empty default and merges prototype in, copying every field that is set
      // along with its unknown fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it skips the merge and returns a fresh
      // builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Shared empty instance. It is returned by getDefaultInstanceForType and compared by identity
     * in toBuilder.
     */
    private static final ExtendedLocationInformation DEFAULT_INSTANCE =
        new ExtendedLocationInformation();

    private static final Parser<ExtendedLocationInformation>
        PARSER = new AbstractParser<ExtendedLocationInformation>() {
      @Override
      public ExtendedLocationInformation parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ExtendedLocationInformation(input, extensionRegistry);
      }
    };

    public static Parser<ExtendedLocationInformation> parser() {
      return PARSER;
    }

    @Override
    public Parser<ExtendedLocationInformation> getParserForType() {
      return PARSER;
    }

    @Override
    public ExtendedLocationInformation getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }

}
