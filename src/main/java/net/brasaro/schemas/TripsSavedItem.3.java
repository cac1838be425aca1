package net.brasaro.schemas;

public final class TripsSavedItem {
  private static final com.google.protobuf.Descriptors.Descriptor
      internal_static_trips_saved_item_SavedFlightProperties_descriptor;
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_trips_saved_item_SavedFlightProperties_fieldAccessorTable;

  /**
   * Each message field is optional and marked unset by null. numberOfStops uses 0 for unset.
   * Instances are not changed after construction, which is what lets size and hash be cached.
   */
  public static final class SavedFlightProperties extends
      com.google.protobuf.GeneratedMessageV3 implements
      SavedFlightPropertiesOrBuilder {
    // Use SavedFlightProperties.newBuilder() to construct.
    private SavedFlightProperties(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and newInstance, and leaves every field unset.
     */
    private SavedFlightProperties() {
      memoizedIsInitialized = -1;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new SavedFlightProperties();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }
    private SavedFlightProperties(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parsing starts from the empty state: message fields null and numberOfStops 0. Fields
      // missing from the input keep those values.
      this();
      // A null registry is rejected here, before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as (field << 3) | wireType. readTag
          // returns 0 once the input is exhausted, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 = (1 << 3) | 2 is field 1, length-delimited. Tags 18, 26, 34, 42 and 58 are
            // fields 2, 3, 4, 5 and 7 with the same wire type.
            case 10: {
              Commons.DateTime.Builder subBuilder = null;
              // When a message field appears more than once, the new value is merged into the
              // earlier one field by field instead of replacing it.
              if (flightDepartureDate_ != null) {
                subBuilder = flightDepartureDate_.toBuilder();
              }
              flightDepartureDate_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(flightDepartureDate_);
                flightDepartureDate_ = subBuilder.buildPartial();
              }

              break;
            }
            case 18: {
              Commons.DateTime.Builder subBuilder = null;
              if (flightArrivalDate_ != null) {
                subBuilder = flightArrivalDate_.toBuilder();
              }
              flightArrivalDate_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(flightArrivalDate_);
                flightArrivalDate_ = subBuilder.buildPartial();
              }

              break;
            }
            case 26: {
              Commons.Location.Builder subBuilder = null;
              if (flightDepartureIataCode_ != null) {
                subBuilder = flightDepartureIataCode_.toBuilder();
              }
              flightDepartureIataCode_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(flightDepartureIataCode_);
                flightDepartureIataCode_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              Commons.Location.Builder subBuilder = null;
              if (flightArrivalIataCode_ != null) {
                subBuilder = flightArrivalIataCode_.toBuilder();
              }
              flightArrivalIataCode_ = input.readMessage(Commons.Location.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(flightArrivalIataCode_);
                flightArrivalIataCode_ = subBuilder.buildPartial();
              }

              break;
            }
            case 42: {
              Commons.Money.Builder subBuilder = null;
              if (price_ != null) {
                subBuilder = price_.toBuilder();
              }
              price_ = input.readMessage(Commons.Money.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(price_);
                price_ = subBuilder.buildPartial();
              }

              break;
            }
            // 48 = (6 << 3) | 0 is field 6 as a varint. Field 6 arriving with any other wire type
            // matches no case, so it goes to default and is kept as an unknown field.
            case 48: {

              // The unsigned 32-bit value is stored in a signed int, so counts above 2147483647
              // read as negative here. writeUInt32 sends the same bits back out.
              numberOfStops_ = input.readUInt32();
              break;
            }
            case 58: {
              Flights.Itinerary.Builder subBuilder = null;
              if (itinerary_ != null) {
                subBuilder = itinerary_.toBuilder();
              }
              itinerary_ = input.readMessage(Flights.Itinerary.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(itinerary_);
                itinerary_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              // Unrecognised fields are kept so they survive re-serialization. A false return,
              // such as on an end-group tag, stops parsing.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so callers can see what was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so even the unfinished message attached to an
        // exception carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is initialized on the first call and then shared by every instance and
      // builder.
      return TripsSavedItem.internal_static_trips_saved_item_SavedFlightProperties_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SavedFlightProperties.class, Builder.class);
    }

    private Commons.DateTime flightDepartureDate_;
    /**
     * @return Whether the flightDepartureDate field is set.
     */
    @Deprecated @Override
    public boolean hasFlightDepartureDate() {
      return flightDepartureDate_ != null;
    }

    private Commons.DateTime flightArrivalDate_;
    /**
     * @return Whether the flightArrivalDate field is set.
     */
    @Deprecated @Override
    public boolean hasFlightArrivalDate() {
      return flightArrivalDate_ != null;
    }

    private Commons.Location flightDepartureIataCode_;
    /**
     * @return Whether the flightDepartureIataCode field is set.
     */
    @Deprecated @Override
    public boolean hasFlightDepartureIataCode() {
      return flightDepartureIataCode_ != null;
    }
    @Deprecated @Override
    public Commons.LocationOrBuilder getFlightDepartureIataCodeOrBuilder() {
      // Returns the same object as the plain getter. The message is already built, so no separate
      // builder view is needed.
      return getFlightDepartureIataCode();
    }

    private Commons.Location flightArrivalIataCode_;
    /**
     * @return Whether the flightArrivalIataCode field is set.
     */
    @Deprecated @Override
    public boolean hasFlightArrivalIataCode() {
      return flightArrivalIataCode_ != null;
    }

    private Commons.Money price_;
    /**
     * @return Whether the price field is set.
     */
    @Override
    public boolean hasPrice() {
      return price_ != null;
    }
    /**
     * @return The price.
     */
    @Override
    public Commons.Money getPrice() {
      // This never returns null. An unset price reads as the default Money instance, so use
      // hasPrice to tell unset from set.
      return price_ == null ? Commons.Money.getDefaultInstance() : price_;
    }
    @Override
    public Commons.MoneyOrBuilder getPriceOrBuilder() {
      return getPrice();
    }

    private int numberOfStops_;
    /**
     * @return The numberOfStops.
     */
    @Override
    public int getNumberOfStops() {
      return numberOfStops_;
    }

    private Flights.Itinerary itinerary_;
    /**
     * @return Whether the itinerary field is set.
     */
    @Override
    public boolean hasItinerary() {
      return itinerary_ != null;
    }
    /**
     * @return The itinerary.
     */
    @Override
    public Flights.Itinerary getItinerary() {
      // As with price, an unset itinerary reads as the default instance, never null.
      return itinerary_ == null ? Flights.Itinerary.getDefaultInstance() : itinerary_;
    }
    @Override
    public Flights.ItineraryOrBuilder getItineraryOrBuilder() {
      return getItinerary();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Cache states are -1 for not yet checked, 0 for false and 1 for true. This message checks
      // no required fields, so the result always settles on true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in number order, 1 to 7, then the preserved unknown fields. Message
      // fields are written only when non-null. Any change here must be mirrored in
      // getSerializedSize.
      if (flightDepartureDate_ != null) {
        output.writeMessage(1, getFlightDepartureDate());
      }
      if (flightArrivalDate_ != null) {
        output.writeMessage(2, getFlightArrivalDate());
      }
      if (flightDepartureIataCode_ != null) {
        output.writeMessage(3, getFlightDepartureIataCode());
      }
      if (flightArrivalIataCode_ != null) {
        output.writeMessage(4, getFlightArrivalIataCode());
      }
      if (price_ != null) {
        output.writeMessage(5, getPrice());
      }
      // Zero is the default and is not written. A reader treats a missing field 6 as 0, so zero
      // and unset cannot be told apart.
      if (numberOfStops_ != 0) {
        output.writeUInt32(6, numberOfStops_);
      }
      if (itinerary_ != null) {
        output.writeMessage(7, getItinerary());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means the size has not been computed yet. The message does not change
      // after construction, so the first result is cached.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (flightDepartureDate_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getFlightDepartureDate());
      }
      if (flightArrivalDate_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getFlightArrivalDate());
      }
      if (flightDepartureIataCode_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getFlightDepartureIataCode());
      }
      if (flightArrivalIataCode_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getFlightArrivalIataCode());
      }
      if (price_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getPrice());
      }
      if (numberOfStops_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, numberOfStops_);
      }
      if (itinerary_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getItinerary());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public int hashCode() {
      // Zero doubles as "not computed", so a message whose hash happens to come out 0 is rehashed
      // on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each set field mixes in its number and then its value: 37 * hash + n, then 53 * hash +
      // value. For example, the descriptor step gives 19 * 41 = 779 plus the descriptor's hash.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasFlightDepartureDate()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getFlightDepartureDate().hashCode();
      }
      if (hasFlightArrivalDate()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getFlightArrivalDate().hashCode();
      }
      if (hasFlightDepartureIataCode()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getFlightDepartureIataCode().hashCode();
      }
      if (hasFlightArrivalIataCode()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getFlightArrivalIataCode().hashCode();
      }
      if (hasPrice()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getPrice().hashCode();
      }
      // numberOfStops is mixed in even when it is 0. Unset message fields are skipped instead.
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getNumberOfStops();
      if (hasItinerary()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getItinerary().hashCode();
      }
      // Unknown fields take part in the hash, so two messages with equal known fields but
      // different unknown fields usually hash differently.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static SavedFlightProperties parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SavedFlightProperties parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SavedFlightProperties parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SavedFlightProperties parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SavedFlightProperties parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants surface read failures as IOException, not only
     * InvalidProtocolBufferException.
     */
    public static SavedFlightProperties parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SavedFlightProperties parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static SavedFlightProperties parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SavedFlightProperties parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SavedFlightProperties parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SavedFlightProperties prototype) {
      // Copies the prototype's set fields into a new builder. Starting from
      // DEFAULT_INSTANCE.toBuilder() gives an empty Builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a fresh Builder and skips the merge.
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
     * For each message field, the plain value and the lazily created SingleFieldBuilderV3 are
     * handed over so that the field-builder methods shown leave at most one of them non-null.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        SavedFlightPropertiesOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return TripsSavedItem.internal_static_trips_saved_item_SavedFlightProperties_descriptor;
      }

      private void maybeForceBuilderInitialization() {
        // Field builders are created lazily, so there is nothing to set up here.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return TripsSavedItem.internal_static_trips_saved_item_SavedFlightProperties_descriptor;
      }

      private Commons.DateTime flightDepartureDate_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> flightDepartureDateBuilder_;
      @Deprecated
      public Builder clearFlightDepartureDate() {
        // Without a field builder, the plain field alone holds the value. Otherwise the field
        // builder is dropped as well, so the next read sees the field as unset.
        if (flightDepartureDateBuilder_ == null) {
          flightDepartureDate_ = null;
          onChanged();
        } else {
          flightDepartureDate_ = null;
          flightDepartureDateBuilder_ = null;
        }

        return this;
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
          getFlightDepartureDateFieldBuilder() {
        // Created on first use and seeded with the current value. The plain field is then nulled,
        // so the field builder becomes the only holder of the value.
        if (flightDepartureDateBuilder_ == null) {
          flightDepartureDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
              getFlightDepartureDate(),
              getParentForChildren(),
              isClean());
          flightDepartureDate_ = null;
        }
        return flightDepartureDateBuilder_;
      }

      private Commons.DateTime flightArrivalDate_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> flightArrivalDateBuilder_;
      @Deprecated
      public Builder clearFlightArrivalDate() {
        if (flightArrivalDateBuilder_ == null) {
          flightArrivalDate_ = null;
          onChanged();
        } else {
          flightArrivalDate_ = null;
          flightArrivalDateBuilder_ = null;
        }

        return this;
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
          getFlightArrivalDateFieldBuilder() {
        if (flightArrivalDateBuilder_ == null) {
          flightArrivalDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
              getFlightArrivalDate(),
              getParentForChildren(),
              isClean());
          flightArrivalDate_ = null;
        }
        return flightArrivalDateBuilder_;
      }

      private Commons.Location flightDepartureIataCode_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> flightDepartureIataCodeBuilder_;
      @Deprecated
      public Builder clearFlightDepartureIataCode() {
        if (flightDepartureIataCodeBuilder_ == null) {
          flightDepartureIataCode_ = null;
          onChanged();
        } else {
          flightDepartureIataCode_ = null;
          flightDepartureIataCodeBuilder_ = null;
        }

        return this;
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
          getFlightDepartureIataCodeFieldBuilder() {
        if (flightDepartureIataCodeBuilder_ == null) {
          flightDepartureIataCodeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
              getFlightDepartureIataCode(),
              getParentForChildren(),
              isClean());
          flightDepartureIataCode_ = null;
        }
        return flightDepartureIataCodeBuilder_;
      }

      private Commons.Location flightArrivalIataCode_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder> flightArrivalIataCodeBuilder_;
      @Deprecated
      public Builder clearFlightArrivalIataCode() {
        if (flightArrivalIataCodeBuilder_ == null) {
          flightArrivalIataCode_ = null;
          onChanged();
        } else {
          flightArrivalIataCode_ = null;
          flightArrivalIataCodeBuilder_ = null;
        }

        return this;
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>
          getFlightArrivalIataCodeFieldBuilder() {
        if (flightArrivalIataCodeBuilder_ == null) {
          flightArrivalIataCodeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Commons.Location, Commons.Location.Builder, Commons.LocationOrBuilder>(
              getFlightArrivalIataCode(),
              getParentForChildren(),
              isClean());
          flightArrivalIataCode_ = null;
        }
        return flightArrivalIataCodeBuilder_;
      }

      private Commons.Money price_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> priceBuilder_;
      /**
       * Clears the same way as the other message fields. Afterwards hasPrice on a built message
       * returns false.
       */
      public Builder clearPrice() {
        if (priceBuilder_ == null) {
          price_ = null;
          onChanged();
        } else {
          price_ = null;
          priceBuilder_ = null;
        }

        return this;
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder>
          getPriceFieldBuilder() {
        if (priceBuilder_ == null) {
          priceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder>(
              getPrice(),
              getParentForChildren(),
              isClean());
          price_ = null;
        }
        return priceBuilder_;
      }

      private int numberOfStops_ ;
      /**
       * @return This builder for chaining.
       */
      public Builder clearNumberOfStops() {

        // Resetting to 0 has the same effect on the wire as never setting it, because 0 is not
        // serialized.
        numberOfStops_ = 0;
        onChanged();
        return this;
      }

      private Flights.Itinerary itinerary_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Flights.Itinerary, Flights.Itinerary.Builder, Flights.ItineraryOrBuilder> itineraryBuilder_;
      public Builder clearItinerary() {
        if (itineraryBuilder_ == null) {
          itinerary_ = null;
          onChanged();
        } else {
          itinerary_ = null;
          itineraryBuilder_ = null;
        }

        return this;
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          Flights.Itinerary, Flights.Itinerary.Builder, Flights.ItineraryOrBuilder>
          getItineraryFieldBuilder() {
        if (itineraryBuilder_ == null) {
          itineraryBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Flights.Itinerary, Flights.Itinerary.Builder, Flights.ItineraryOrBuilder>(
              getItinerary(),
              getParentForChildren(),
              isClean());
          itinerary_ = null;
        }
        return itineraryBuilder_;
      }
    }

    /**
     * All message fields are null and numberOfStops is 0. It is shared by
     * getDefaultInstanceForType and toBuilder.
     */
    private static final SavedFlightProperties DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SavedFlightProperties();
    }

    @Override
    public SavedFlightProperties getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<SavedFlightProperties>
        PARSER = new com.google.protobuf.AbstractParser<SavedFlightProperties>() {
      // The message is built straight from the stream. parsePartialFrom does not check
      // isInitialized itself.
      @Override
      public SavedFlightProperties parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SavedFlightProperties(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<SavedFlightProperties> getParserForType() {
      return PARSER;
    }
  }
}
