/*
 * Defines the flights_search.FlightSearch protobuf message, an immutable record of an event
 * header, a search kind and a nested flight search, with its builder, parser and descriptor
 * wiring. The static block at the bottom builds the file descriptor from the embedded schema and
 * the Commons and Flights descriptors, and the derived accessor table backs reflective access on
 * message and builder. Every parse entry point goes through PARSER into the private stream
 * constructor, while builders collect values that buildPartial copies into a new message. The
 * search kind stays a raw int throughout, so numbers outside the enum survive parsing, merging and
 * re-serialization.
 */
package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holder for the message type and its descriptors; the private constructor keeps it from being
 * instantiated.
 */
public final class FlightsSearch {
  private FlightsSearch() {}
  /**
   * The schema declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The full registry is a subtype of the lite one, so this overload casts and delegates to the
   * lite version.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code can read fields
   * without caring whether it holds a finished message or one still being built.
   */
  public interface FlightSearchOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>.commons.EventHeader event_header = 1;</code>
     * @return Whether the eventHeader field is set.
     */
    boolean hasEventHeader();
    /**
     * <code>.commons.EventHeader event_header = 1;</code>
     * @return The eventHeader.
     */
    net.brasaro.schemas.Commons.EventHeader getEventHeader();
    /**
     * <code>.commons.EventHeader event_header = 1;</code>
     */
    net.brasaro.schemas.Commons.EventHeaderOrBuilder getEventHeaderOrBuilder();

    /**
     * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
     * @return The enum numeric value on the wire for searchKind.
     */
    int getSearchKindValue();
    /**
     * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
     * @return The searchKind.
     */
    net.brasaro.schemas.FlightsSearch.FlightSearch.Kind getSearchKind();

    /**
     * <code>.flights.Search flight_search = 3;</code>
     * @return Whether the flightSearch field is set.
     */
    boolean hasFlightSearch();
    /**
     * <code>.flights.Search flight_search = 3;</code>
     * @return The flightSearch.
     */
    net.brasaro.schemas.Flights.Search getFlightSearch();
    /**
     * <code>.flights.Search flight_search = 3;</code>
     */
    net.brasaro.schemas.Flights.SearchOrBuilder getFlightSearchOrBuilder();
  }
  /**
   * Protobuf type {@code flights_search.FlightSearch}
   */
  public static final class FlightSearch extends
      GeneratedMessageV3 implements
      FlightSearchOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use FlightSearch.newBuilder() to construct.
    private FlightSearch(GeneratedMessageV3.Builder<?> builder) {
      // The superclass constructor takes over the builder's unknown fields; the field values
      // themselves are copied in by Builder.buildPartial after this returns.
      super(builder);
    }
    /**
     * Leaves both message fields null (unset) and sets the kind to 0, which is FULLY_QUALIFIED;
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state.
     */
    private FlightSearch() {
      searchKind_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new FlightSearch();
    }

    /**
     * Holds fields read from the wire whose numbers this schema doesn't know; writeTo emits them
     * again so they survive a round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream until tag 0 (end of input) or an end-group tag; a field
     * that appears several times is handled per field type below, with a later enum value
     * replacing an earlier one.
     */
    private FlightSearch(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Unrecognized fields are collected in a local builder and frozen into unknownFields in the
      // finally block.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16 is
          // field 2 varint, 26 is field 3 length-delimited.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // If event_header was already read, the new occurrence is merged onto the earlier
              // one instead of replacing it, as protobuf requires for repeated singular message
              // fields.
              net.brasaro.schemas.Commons.EventHeader.Builder subBuilder = null;
              if (eventHeader_ != null) {
                subBuilder = eventHeader_.toBuilder();
              }
              eventHeader_ = input.readMessage(net.brasaro.schemas.Commons.EventHeader.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(eventHeader_);
                eventHeader_ = subBuilder.buildPartial();
              }

              break;
            }
            case 16: {
              // The raw number is kept without checking it against Kind, so a value such as 7 is
              // stored as 7; getSearchKind then reports UNRECOGNIZED while getSearchKindValue
              // still returns 7.
              int rawValue = input.readEnum();

              searchKind_ = rawValue;
              break;
            }
            case 26: {
              // Same merge-on-repeat handling as for event_header, here for the nested flight
              // search.
              net.brasaro.schemas.Flights.Search.Builder subBuilder = null;
              if (flightSearch_ != null) {
                subBuilder = flightSearch_.toBuilder();
              }
              flightSearch_ = input.readMessage(net.brasaro.schemas.Flights.Search.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(flightSearch_);
                flightSearch_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              // parseUnknownField stores the field in unknownFields and returns false only for an
              // end-group tag, which ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom recover whatever fields were
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so callers of parsePartialFrom see a single exception
        // type, still carrying the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message handed out with an exception
        // has a built unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return net.brasaro.schemas.FlightsSearch.internal_static_flights_search_FlightSearch_descriptor;
    }

    /**
     * The accessor table maps descriptor fields to the getters and setters named in the static
     * block; it is finished lazily on first reflective use.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return net.brasaro.schemas.FlightsSearch.internal_static_flights_search_FlightSearch_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              net.brasaro.schemas.FlightsSearch.FlightSearch.class, net.brasaro.schemas.FlightsSearch.FlightSearch.Builder.class);
    }

    /**
     * Protobuf enum {@code flights_search.FlightSearch.Kind}
     */
    public enum Kind
        implements ProtocolMessageEnum {
      /**
       * <code>FULLY_QUALIFIED = 0;</code>
       */
      FULLY_QUALIFIED(0),
      /**
       * <code>BROWSE = 1;</code>
       */
      BROWSE(1),
      /**
       * <code>MONTH = 2;</code>
       */
      MONTH(2),
      /**
       * <code>MAP = 3;</code>
       */
      MAP(3),
      /**
       * <code>UNKNOWN = 4;</code>
       */
      UNKNOWN(4),
      /**
       * Stands for any wire number outside 0 to 4; it has no number or descriptor of its own, so
       * getNumber and getValueDescriptor throw for it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>FULLY_QUALIFIED = 0;</code>
       */
      public static final int FULLY_QUALIFIED_VALUE = 0;
      /**
       * <code>BROWSE = 1;</code>
       */
      public static final int BROWSE_VALUE = 1;
      /**
       * <code>MONTH = 2;</code>
       */
      public static final int MONTH_VALUE = 2;
      /**
       * <code>MAP = 3;</code>
       */
      public static final int MAP_VALUE = 3;
      /**
       * <code>UNKNOWN = 4;</code>
       */
      public static final int UNKNOWN_VALUE = 4;


      @Override
      public final int getNumber() {
        // UNRECOGNIZED carries the placeholder -1, which must never be written, so asking for its
        // number is an error rather than a silent -1.
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Kind valueOf(int value) {
        // Deprecated alias kept for source compatibility; it behaves exactly like forNumber.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Kind forNumber(int value) {
        // Returns null rather than UNRECOGNIZED for unknown numbers, e.g. forNumber(9) is null;
        // the field getters turn that null into UNRECOGNIZED.
        switch (value) {
          case 0: return FULLY_QUALIFIED;
          case 1: return BROWSE;
          case 2: return MONTH;
          case 3: return MAP;
          case 4: return UNKNOWN;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Kind>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets the protobuf runtime look up enum constants by wire number through forNumber, so it
       * also yields null for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          Kind> internalValueMap =
            new Internal.EnumLiteMap<Kind>() {
              @Override
              public Kind findValueByNumber(int number) {
                return Kind.forNumber(number);
              }
            };

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new IllegalStateException(
              "Can't get the descriptor of an unrecognized enum value.");
        }
        // The constant's ordinal is used as the index into the descriptor's value list, which
        // works because the constants are declared in descriptor order with UNRECOGNIZED last and
        // excluded above.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Kind is the first and only enum declared inside FlightSearch, hence index 0.
        return net.brasaro.schemas.FlightsSearch.FlightSearch.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached because values() returns a fresh array on every call.
       */
      private static final Kind[] VALUES = values();

      public static Kind valueOf(
          Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors that belong to a different enum type, since their indexes would pick
        // an unrelated constant.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // A descriptor with index -1 has no matching constant, so it maps to UNRECOGNIZED instead
        // of indexing VALUES.
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        // Descriptor index equals ordinal for declared values, e.g. index 3 gives MAP.
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Kind(int value) {
        this.value = value;
      }
    }

    public static final int EVENT_HEADER_FIELD_NUMBER = 1;
    /**
     * Null means the header is unset; the getters substitute the default instance so callers never
     * receive null.
     */
    private net.brasaro.schemas.Commons.EventHeader eventHeader_;
    /**
     * <code>.commons.EventHeader event_header = 1;</code>
     * @return Whether the eventHeader field is set.
     */
    @Override
    public boolean hasEventHeader() {
      return eventHeader_ != null;
    }
    /**
     * <code>.commons.EventHeader event_header = 1;</code>
     * @return The eventHeader.
     */
    @Override
    public net.brasaro.schemas.Commons.EventHeader getEventHeader() {
      return eventHeader_ == null ? net.brasaro.schemas.Commons.EventHeader.getDefaultInstance() : eventHeader_;
    }
    /**
     * <code>.commons.EventHeader event_header = 1;</code>
     */
    @Override
    public net.brasaro.schemas.Commons.EventHeaderOrBuilder getEventHeaderOrBuilder() {
      return getEventHeader();
    }

    public static final int SEARCH_KIND_FIELD_NUMBER = 2;
    /**
     * Raw wire number rather than a Kind, so unknown numbers are kept as read.
     */
    private int searchKind_;
    /**
     * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
     * @return The enum numeric value on the wire for searchKind.
     */
    @Override public int getSearchKindValue() {
      return searchKind_;
    }
    /**
     * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
     * @return The searchKind.
     */
    @Override public net.brasaro.schemas.FlightsSearch.FlightSearch.Kind getSearchKind() {
      // Converts the stored number to a constant, mapping numbers outside 0 to 4 to UNRECOGNIZED
      // instead of null.
      @SuppressWarnings("deprecation")
      net.brasaro.schemas.FlightsSearch.FlightSearch.Kind result = net.brasaro.schemas.FlightsSearch.FlightSearch.Kind.valueOf(searchKind_);
      return result == null ? net.brasaro.schemas.FlightsSearch.FlightSearch.Kind.UNRECOGNIZED : result;
    }

    public static final int FLIGHT_SEARCH_FIELD_NUMBER = 3;
    /**
     * Null means unset, handled the same way as eventHeader_.
     */
    private net.brasaro.schemas.Flights.Search flightSearch_;
    /**
     * <code>.flights.Search flight_search = 3;</code>
     * @return Whether the flightSearch field is set.
     */
    @Override
    public boolean hasFlightSearch() {
      return flightSearch_ != null;
    }
    /**
     * <code>.flights.Search flight_search = 3;</code>
     * @return The flightSearch.
     */
    @Override
    public net.brasaro.schemas.Flights.Search getFlightSearch() {
      return flightSearch_ == null ? net.brasaro.schemas.Flights.Search.getDefaultInstance() : flightSearch_;
    }
    /**
     * <code>.flights.Search flight_search = 3;</code>
     */
    @Override
    public net.brasaro.schemas.Flights.SearchOrBuilder getFlightSearchOrBuilder() {
      return getFlightSearch();
    }

    /**
     * -1 means not yet checked, 1 initialized, 0 not; no field here is required, so the check
     * always ends by storing 1.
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

    /**
     * Writes fields in field-number order and appends unknown fields last, matching the byte count
     * getSerializedSize computes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (eventHeader_ != null) {
        output.writeMessage(1, getEventHeader());
      }
      // A kind of 0 (FULLY_QUALIFIED) is the proto3 default and is left off the wire; a reader
      // gets it back because absent means 0.
      if (searchKind_ != net.brasaro.schemas.FlightsSearch.FlightSearch.Kind.FULLY_QUALIFIED.getNumber()) {
        output.writeEnum(2, searchKind_);
      }
      if (flightSearch_ != null) {
        output.writeMessage(3, getFlightSearch());
      }
      unknownFields.writeTo(output);
    }

    /**
     * The size is computed once and cached in memoizedSize (-1 means not computed), which holds
     * because a built message's fields don't change.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (eventHeader_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getEventHeader());
      }
      if (searchKind_ != net.brasaro.schemas.FlightsSearch.FlightSearch.Kind.FULLY_QUALIFIED.getNumber()) {
        // Example: MAP (3) costs two bytes, one for tag 16 and one for the varint 3; a message
        // field costs its tag byte, a varint length and the nested message's own size.
        size += CodedOutputStream
          .computeEnumSize(2, searchKind_);
      }
      if (flightSearch_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getFlightSearch());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Fast path for the same instance.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof net.brasaro.schemas.FlightsSearch.FlightSearch)) {
        // Objects of another type fall back to the superclass comparison.
        return super.equals(obj);
      }
      net.brasaro.schemas.FlightsSearch.FlightSearch other = (net.brasaro.schemas.FlightsSearch.FlightSearch) obj;

      // Presence is compared first, so an unset header and a header set to its default instance
      // are unequal.
      if (hasEventHeader() != other.hasEventHeader()) return false;
      if (hasEventHeader()) {
        if (!getEventHeader()
            .equals(other.getEventHeader())) return false;
      }
      // Compared as raw numbers, so two messages holding unknown kinds 7 and 9 differ even though
      // both report UNRECOGNIZED.
      if (searchKind_ != other.searchKind_) return false;
      if (hasFlightSearch() != other.hasFlightSearch()) return false;
      if (hasFlightSearch()) {
        if (!getFlightSearch()
            .equals(other.getFlightSearch())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed, so a hash that really comes out as 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field mixes in its field number and value with fixed primes; the kind is
      // always mixed in, even when it is 0.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasEventHeader()) {
        hash = (37 * hash) + EVENT_HEADER_FIELD_NUMBER;
        hash = (53 * hash) + getEventHeader().hashCode();
      }
      hash = (37 * hash) + SEARCH_KIND_FIELD_NUMBER;
      hash = (53 * hash) + searchKind_;
      if (hasFlightSearch()) {
        hash = (37 * hash) + FLIGHT_SEARCH_FIELD_NUMBER;
        hash = (53 * hash) + getFlightSearch().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-oriented overloads parse through PARSER and throw InvalidProtocolBufferException on
     * malformed input.
     */
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(java.io.InputStream input)
        throws IOException {
      // The stream overloads use parseWithIOException so an I/O failure surfaces as IOException
      // rather than wrapped in a protocol-buffer exception.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, allowing several
     * messages in one stream.
     */
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static net.brasaro.schemas.FlightsSearch.FlightSearch parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance's toBuilder returns a fresh empty Builder without a merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(net.brasaro.schemas.FlightsSearch.FlightSearch prototype) {
      // Starts empty and merges the prototype, so only fields set in the prototype are copied.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Skips the merge for the default instance since it holds nothing to copy.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested in a parent builder; the parent is notified of changes made
     * through the returned builder.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code flights_search.FlightSearch}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        net.brasaro.schemas.FlightsSearch.FlightSearchOrBuilder {
      /**
       * Builder keeps each message field either as a plain value or, once a nested builder is
       * requested, inside a SingleFieldBuilderV3; the getters consult whichever is active.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return net.brasaro.schemas.FlightsSearch.internal_static_flights_search_FlightSearch_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return net.brasaro.schemas.FlightsSearch.internal_static_flights_search_FlightSearch_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                net.brasaro.schemas.FlightsSearch.FlightSearch.class, net.brasaro.schemas.FlightsSearch.FlightSearch.Builder.class);
      }

      // Construct using net.brasaro.schemas.FlightsSearch.FlightSearch.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // super.clear resets unknown fields; dropping the field builders detaches any sub-builders
        // handed out earlier, so later edits to them no longer affect this builder.
        super.clear();
        if (eventHeaderBuilder_ == null) {
          eventHeader_ = null;
        } else {
          eventHeader_ = null;
          eventHeaderBuilder_ = null;
        }
        // 0 is FULLY_QUALIFIED, the default kind.
        searchKind_ = 0;

        if (flightSearchBuilder_ == null) {
          flightSearch_ = null;
        } else {
          flightSearch_ = null;
          flightSearchBuilder_ = null;
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return net.brasaro.schemas.FlightsSearch.internal_static_flights_search_FlightSearch_descriptor;
      }

      @Override
      public net.brasaro.schemas.FlightsSearch.FlightSearch getDefaultInstanceForType() {
        return net.brasaro.schemas.FlightsSearch.FlightSearch.getDefaultInstance();
      }

      @Override
      public net.brasaro.schemas.FlightsSearch.FlightSearch build() {
        // isInitialized on the result always returns true here, so this never throws and behaves
        // like buildPartial.
        net.brasaro.schemas.FlightsSearch.FlightSearch result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public net.brasaro.schemas.FlightsSearch.FlightSearch buildPartial() {
        // Field values are handed over by reference; an active nested builder is built into a
        // fresh message first.
        net.brasaro.schemas.FlightsSearch.FlightSearch result = new net.brasaro.schemas.FlightsSearch.FlightSearch(this);
        if (eventHeaderBuilder_ == null) {
          result.eventHeader_ = eventHeader_;
        } else {
          result.eventHeader_ = eventHeaderBuilder_.build();
        }
        result.searchKind_ = searchKind_;
        if (flightSearchBuilder_ == null) {
          result.flightSearch_ = flightSearch_;
        } else {
          result.flightSearch_ = flightSearchBuilder_.build();
        }
        // Tells the base builder a message was built, so later edits start a new change cycle for
        // any parent.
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
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A FlightSearch is merged through the typed overload below; any other message type goes
        // through the superclass's descriptor-based merge.
        if (other instanceof net.brasaro.schemas.FlightsSearch.FlightSearch) {
          return mergeFrom((net.brasaro.schemas.FlightsSearch.FlightSearch)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(net.brasaro.schemas.FlightsSearch.FlightSearch other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == net.brasaro.schemas.FlightsSearch.FlightSearch.getDefaultInstance()) return this;
        if (other.hasEventHeader()) {
          mergeEventHeader(other.getEventHeader());
        }
        // Only a nonzero kind is copied: if this builder holds MAP (3) and other holds 0, the kind
        // stays MAP, because 0 can't be told apart from unset.
        if (other.searchKind_ != 0) {
          setSearchKindValue(other.getSearchKindValue());
        }
        if (other.hasFlightSearch()) {
          mergeFlightSearch(other.getFlightSearch());
        }
        // onChanged after the merge notifies a parent builder, if any.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        net.brasaro.schemas.FlightsSearch.FlightSearch parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partial message attached to the exception is kept so the finally
          // block can still merge what was read.
          parsedMessage = (net.brasaro.schemas.FlightsSearch.FlightSearch) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when one caused the failure, otherwise the
          // protocol-buffer exception itself.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * At most one of eventHeader_ and eventHeaderBuilder_ holds the value: once the field
       * builder exists, eventHeader_ is set to null and the field builder is authoritative.
       */
      private net.brasaro.schemas.Commons.EventHeader eventHeader_;
      private SingleFieldBuilderV3<
          net.brasaro.schemas.Commons.EventHeader, net.brasaro.schemas.Commons.EventHeader.Builder, net.brasaro.schemas.Commons.EventHeaderOrBuilder> eventHeaderBuilder_;
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       * @return Whether the eventHeader field is set.
       */
      @Override
      public boolean hasEventHeader() {
        // An active field builder counts as set even if nothing was written to it.
        return eventHeaderBuilder_ != null || eventHeader_ != null;
      }
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       * @return The eventHeader.
       */
      @Override
      public net.brasaro.schemas.Commons.EventHeader getEventHeader() {
        if (eventHeaderBuilder_ == null) {
          return eventHeader_ == null ? net.brasaro.schemas.Commons.EventHeader.getDefaultInstance() : eventHeader_;
        } else {
          return eventHeaderBuilder_.getMessage();
        }
      }
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       */
      public Builder setEventHeader(net.brasaro.schemas.Commons.EventHeader value) {
        // Without a field builder a null value is rejected here; with one, the value replaces the
        // builder's content.
        if (eventHeaderBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          eventHeader_ = value;
          onChanged();
        } else {
          eventHeaderBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       */
      public Builder setEventHeader(
          net.brasaro.schemas.Commons.EventHeader.Builder builderForValue) {
        if (eventHeaderBuilder_ == null) {
          eventHeader_ = builderForValue.build();
          onChanged();
        } else {
          eventHeaderBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       */
      public Builder mergeEventHeader(net.brasaro.schemas.Commons.EventHeader value) {
        // When a header is already set, value's set fields are laid over a copy of it; when none
        // is set, value is adopted as is.
        if (eventHeaderBuilder_ == null) {
          if (eventHeader_ != null) {
            eventHeader_ =
              net.brasaro.schemas.Commons.EventHeader.newBuilder(eventHeader_).mergeFrom(value).buildPartial();
          } else {
            eventHeader_ = value;
          }
          onChanged();
        } else {
          eventHeaderBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       */
      public Builder clearEventHeader() {
        // Drops both the plain value and any field builder, returning the field to unset.
        if (eventHeaderBuilder_ == null) {
          eventHeader_ = null;
          onChanged();
        } else {
          eventHeader_ = null;
          eventHeaderBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       */
      public net.brasaro.schemas.Commons.EventHeader.Builder getEventHeaderBuilder() {

        // Switches the field into field-builder mode and marks it set; edits to the returned
        // builder show up in this builder's later builds.
        onChanged();
        return getEventHeaderFieldBuilder().getBuilder();
      }
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       */
      @Override
      public net.brasaro.schemas.Commons.EventHeaderOrBuilder getEventHeaderOrBuilder() {
        // Returns the live builder view when one exists, so callers can read in-progress values
        // without building.
        if (eventHeaderBuilder_ != null) {
          return eventHeaderBuilder_.getMessageOrBuilder();
        } else {
          return eventHeader_ == null ?
              net.brasaro.schemas.Commons.EventHeader.getDefaultInstance() : eventHeader_;
        }
      }
      /**
       * <code>.commons.EventHeader event_header = 1;</code>
       */
      private SingleFieldBuilderV3<
          net.brasaro.schemas.Commons.EventHeader, net.brasaro.schemas.Commons.EventHeader.Builder, net.brasaro.schemas.Commons.EventHeaderOrBuilder>
          getEventHeaderFieldBuilder() {
        // Created on first request, seeded with the current header or the default; eventHeader_ is
        // then nulled so the field builder is the single source of the value.
        if (eventHeaderBuilder_ == null) {
          eventHeaderBuilder_ = new SingleFieldBuilderV3<
              net.brasaro.schemas.Commons.EventHeader, net.brasaro.schemas.Commons.EventHeader.Builder, net.brasaro.schemas.Commons.EventHeaderOrBuilder>(
                  getEventHeader(),
                  getParentForChildren(),
                  isClean());
          eventHeader_ = null;
        }
        return eventHeaderBuilder_;
      }

      /**
       * Raw wire number, 0 by default (FULLY_QUALIFIED).
       */
      private int searchKind_ = 0;
      /**
       * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
       * @return The enum numeric value on the wire for searchKind.
       */
      @Override public int getSearchKindValue() {
        return searchKind_;
      }
      /**
       * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
       * @param value The enum numeric value on the wire for searchKind to set.
       * @return This builder for chaining.
       */
      public Builder setSearchKindValue(int value) {
        // Accepts any int, e.g. 9, which getSearchKind reports as UNRECOGNIZED and writeTo still
        // writes as 9.
        searchKind_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
       * @return The searchKind.
       */
      @Override
      public net.brasaro.schemas.FlightsSearch.FlightSearch.Kind getSearchKind() {
        @SuppressWarnings("deprecation")
        net.brasaro.schemas.FlightsSearch.FlightSearch.Kind result = net.brasaro.schemas.FlightsSearch.FlightSearch.Kind.valueOf(searchKind_);
        return result == null ? net.brasaro.schemas.FlightsSearch.FlightSearch.Kind.UNRECOGNIZED : result;
      }
      /**
       * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
       * @param value The searchKind to set.
       * @return This builder for chaining.
       */
      public Builder setSearchKind(net.brasaro.schemas.FlightsSearch.FlightSearch.Kind value) {
        if (value == null) {
          throw new NullPointerException();
        }

        // getNumber throws for UNRECOGNIZED, so that placeholder can't be stored through this
        // setter.
        searchKind_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.flights_search.FlightSearch.Kind search_kind = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSearchKind() {

        // Back to 0, which writeTo leaves off the wire.
        searchKind_ = 0;
        onChanged();
        return this;
      }

      /**
       * Same dual representation as the event header: plain value until getFlightSearchBuilder
       * creates the field builder, then null.
       */
      private net.brasaro.schemas.Flights.Search flightSearch_;
      private SingleFieldBuilderV3<
          net.brasaro.schemas.Flights.Search, net.brasaro.schemas.Flights.Search.Builder, net.brasaro.schemas.Flights.SearchOrBuilder> flightSearchBuilder_;
      /**
       * <code>.flights.Search flight_search = 3;</code>
       * @return Whether the flightSearch field is set.
       */
      @Override
      public boolean hasFlightSearch() {
        // An active field builder counts as set even if empty.
        return flightSearchBuilder_ != null || flightSearch_ != null;
      }
      /**
       * <code>.flights.Search flight_search = 3;</code>
       * @return The flightSearch.
       */
      @Override
      public net.brasaro.schemas.Flights.Search getFlightSearch() {
        if (flightSearchBuilder_ == null) {
          return flightSearch_ == null ? net.brasaro.schemas.Flights.Search.getDefaultInstance() : flightSearch_;
        } else {
          return flightSearchBuilder_.getMessage();
        }
      }
      /**
       * <code>.flights.Search flight_search = 3;</code>
       */
      public Builder setFlightSearch(net.brasaro.schemas.Flights.Search value) {
        // A null value is rejected here when no field builder exists; otherwise the builder's
        // content is replaced.
        if (flightSearchBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          flightSearch_ = value;
          onChanged();
        } else {
          flightSearchBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.flights.Search flight_search = 3;</code>
       */
      public Builder setFlightSearch(
          net.brasaro.schemas.Flights.Search.Builder builderForValue) {
        if (flightSearchBuilder_ == null) {
          flightSearch_ = builderForValue.build();
          onChanged();
        } else {
          flightSearchBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.flights.Search flight_search = 3;</code>
       */
      public Builder mergeFlightSearch(net.brasaro.schemas.Flights.Search value) {
        // Lays value's set fields over an existing flight search, or adopts value when none is
        // set.
        if (flightSearchBuilder_ == null) {
          if (flightSearch_ != null) {
            flightSearch_ =
              net.brasaro.schemas.Flights.Search.newBuilder(flightSearch_).mergeFrom(value).buildPartial();
          } else {
            flightSearch_ = value;
          }
          onChanged();
        } else {
          flightSearchBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.flights.Search flight_search = 3;</code>
       */
      public Builder clearFlightSearch() {
        // Drops both representations, returning the field to unset.
        if (flightSearchBuilder_ == null) {
          flightSearch_ = null;
          onChanged();
        } else {
          flightSearch_ = null;
          flightSearchBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.flights.Search flight_search = 3;</code>
       */
      public net.brasaro.schemas.Flights.Search.Builder getFlightSearchBuilder() {

        // Switches to field-builder mode and marks the field set; edits to the returned builder
        // reach this builder.
        onChanged();
        return getFlightSearchFieldBuilder().getBuilder();
      }
      /**
       * <code>.flights.Search flight_search = 3;</code>
       */
      @Override
      public net.brasaro.schemas.Flights.SearchOrBuilder getFlightSearchOrBuilder() {
        if (flightSearchBuilder_ != null) {
          return flightSearchBuilder_.getMessageOrBuilder();
        } else {
          return flightSearch_ == null ?
              net.brasaro.schemas.Flights.Search.getDefaultInstance() : flightSearch_;
        }
      }
      /**
       * <code>.flights.Search flight_search = 3;</code>
       */
      private SingleFieldBuilderV3<
          net.brasaro.schemas.Flights.Search, net.brasaro.schemas.Flights.Search.Builder, net.brasaro.schemas.Flights.SearchOrBuilder>
          getFlightSearchFieldBuilder() {
        // Lazily seeded with the current flight search or its default, after which flightSearch_
        // is nulled.
        if (flightSearchBuilder_ == null) {
          flightSearchBuilder_ = new SingleFieldBuilderV3<
              net.brasaro.schemas.Flights.Search, net.brasaro.schemas.Flights.Search.Builder, net.brasaro.schemas.Flights.SearchOrBuilder>(
                  getFlightSearch(),
                  getParentForChildren(),
                  isClean());
          flightSearch_ = null;
        }
        return flightSearchBuilder_;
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

    /**
     * Shared empty message with every field unset and kind 0; toBuilder and mergeFrom check
     * identity against it.
     */
    private static final net.brasaro.schemas.FlightsSearch.FlightSearch DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new net.brasaro.schemas.FlightsSearch.FlightSearch();
    }

    public static net.brasaro.schemas.FlightsSearch.FlightSearch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in this parser, which builds a message through the private stream
     * constructor.
     */
    private static final Parser<FlightSearch>
        PARSER = new AbstractParser<FlightSearch>() {
      @Override
      public FlightSearch parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FlightSearch(input, extensionRegistry);
      }
    };

    public static Parser<FlightSearch> parser() {
      return PARSER;
    }

    @Override
    public Parser<FlightSearch> getParserForType() {
      return PARSER;
    }

    @Override
    public net.brasaro.schemas.FlightsSearch.FlightSearch getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both are set once in the static block below and used by getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_flights_search_FlightSearch_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_flights_search_FlightSearch_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for this file, split into string pieces; it is resolved together with the
    // descriptors of the two files it imports.
    String[] descriptorData = {
      "\n\024flights_search.proto\022\016flights_search\032" +
      "\rcommons.proto\032\rflights.proto\"\344\001\n\014Fligh" +
      "tSearch\022*\n\014event_header\030\001 \001(\0132\024.commons" +
      ".EventHeader\0226\n\013search_kind\030\002 \001(\0162!.flig" +
      "hts_search.FlightSearch.Kind\022&\n\rflight_s" +
      "earch\030\003 \001(\0132\017.flights.Search\"H\n\004Kind\022\023\n\017" +
      "FULLY_QUALIFIED\020\000\022\n\n\006BROWSE\020\001\022\t\n\005MONTH\020" +
      "\002\022\007\n\003MAP\020\003\022\013\n\007UNKNOWN\020\004B$\n\026net.skyscann" +
      "er.schemas\242\002\tSKYSchemab\006proto3"
    };
    // The dependency array lists the Commons and Flights file descriptors, which must be available
    // for the field types that refer to them.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          net.brasaro.schemas.Commons.getDescriptor(),
          net.brasaro.schemas.Flights.getDescriptor(),
        });
    // FlightSearch is the only top-level message in the schema, so it sits at index 0.
    internal_static_flights_search_FlightSearch_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names give the accessor stems in field order, e.g. "SearchKind" pairs with getSearchKind
    // and setSearchKind.
    internal_static_flights_search_FlightSearch_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_flights_search_FlightSearch_descriptor,
        new String[] { "EventHeader", "SearchKind", "FlightSearch", });
    net.brasaro.schemas.Commons.getDescriptor();
    net.brasaro.schemas.Flights.getDescriptor();
  }
}
