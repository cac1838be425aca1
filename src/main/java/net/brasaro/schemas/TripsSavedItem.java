package net.brasaro.schemas;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import java.nio.ByteBuffer;

/**
 * Holds the descriptors and accessor tables that the nested message and builder classes look up by
 * static reference.
 */
public final class TripsSavedItem {
  private TripsSavedItem() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public interface SavedHotelPropertiesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:trips_saved_item.SavedHotelProperties)
      MessageOrBuilder {

    /**
     * <code>.hotel.HotelItinerary hotel_itinerary = 1;</code>
     * @return Whether the hotelItinerary field is set.
     */
    boolean hasHotelItinerary();
    /**
     * <code>.hotel.HotelItinerary hotel_itinerary = 1;</code>
     * @return The hotelItinerary.
     */
    Hotels.HotelItinerary getHotelItinerary();
    /**
     * <code>.hotel.HotelItinerary hotel_itinerary = 1;</code>
     */
    Hotels.HotelItineraryOrBuilder getHotelItineraryOrBuilder();

    /**
     * <code>.commons.Money price = 2;</code>
     * @return Whether the price field is set.
     */
    boolean hasPrice();
    /**
     * <code>.commons.Money price = 2;</code>
     * @return The price.
     */
    Commons.Money getPrice();
    /**
     * <code>.commons.Money price = 2;</code>
     */
    Commons.MoneyOrBuilder getPriceOrBuilder();
  }
  /**
   * Protobuf type {@code trips_saved_item.SavedHotelProperties}
   */
  public static final class SavedHotelProperties extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:trips_saved_item.SavedHotelProperties)
      SavedHotelPropertiesOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use SavedHotelProperties.newBuilder() to construct.
    private SavedHotelProperties(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private SavedHotelProperties() {
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new SavedHotelProperties();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private SavedHotelProperties(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              Hotels.HotelItinerary.Builder subBuilder = null;
              if (hotelItinerary_ != null) {
                subBuilder = hotelItinerary_.toBuilder();
              }
              hotelItinerary_ = input.readMessage(Hotels.HotelItinerary.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hotelItinerary_);
                hotelItinerary_ = subBuilder.buildPartial();
              }

              break;
            }
            case 18: {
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
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TripsSavedItem.internal_static_trips_saved_item_SavedHotelProperties_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TripsSavedItem.internal_static_trips_saved_item_SavedHotelProperties_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SavedHotelProperties.class, SavedHotelProperties.Builder.class);
    }

    public static final int HOTEL_ITINERARY_FIELD_NUMBER = 1;
    private Hotels.HotelItinerary hotelItinerary_;
    /**
     * <code>.hotel.HotelItinerary hotel_itinerary = 1;</code>
     * @return Whether the hotelItinerary field is set.
     */
    @Override
    public boolean hasHotelItinerary() {
      return hotelItinerary_ != null;
    }
    /**
     * <code>.hotel.HotelItinerary hotel_itinerary = 1;</code>
     * @return The hotelItinerary.
     */
    @Override
    public Hotels.HotelItinerary getHotelItinerary() {
      return hotelItinerary_ == null ? Hotels.HotelItinerary.getDefaultInstance() : hotelItinerary_;
    }
    /**
     * <code>.hotel.HotelItinerary hotel_itinerary = 1;</code>
     */
    @Override
    public Hotels.HotelItineraryOrBuilder getHotelItineraryOrBuilder() {
      return getHotelItinerary();
    }

    public static final int PRICE_FIELD_NUMBER = 2;
    private Commons.Money price_;
    /**
     * <code>.commons.Money price = 2;</code>
     * @return Whether the price field is set.
     */
    @Override
    public boolean hasPrice() {
      return price_ != null;
    }
    /**
     * <code>.commons.Money price = 2;</code>
     * @return The price.
     */
    @Override
    public Commons.Money getPrice() {
      return price_ == null ? Commons.Money.getDefaultInstance() : price_;
    }
    /**
     * <code>.commons.Money price = 2;</code>
     */
    @Override
    public Commons.MoneyOrBuilder getPriceOrBuilder() {
      return getPrice();
    }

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
      if (hotelItinerary_ != null) {
        output.writeMessage(1, getHotelItinerary());
      }
      if (price_ != null) {
        output.writeMessage(2, getPrice());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hotelItinerary_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getHotelItinerary());
      }
      if (price_ != null) {
        size += CodedOutputStream
          .computeMessageSize(2, getPrice());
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
      if (!(obj instanceof SavedHotelProperties)) {
        return super.equals(obj);
      }
      SavedHotelProperties other = (SavedHotelProperties) obj;

      if (hasHotelItinerary() != other.hasHotelItinerary()) return false;
      if (hasHotelItinerary()) {
        if (!getHotelItinerary()
            .equals(other.getHotelItinerary())) return false;
      }
      if (hasPrice() != other.hasPrice()) return false;
      if (hasPrice()) {
        if (!getPrice()
            .equals(other.getPrice())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasHotelItinerary()) {
        hash = (37 * hash) + HOTEL_ITINERARY_FIELD_NUMBER;
        hash = (53 * hash) + getHotelItinerary().hashCode();
      }
      if (hasPrice()) {
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static SavedHotelProperties parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SavedHotelProperties parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SavedHotelProperties parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SavedHotelProperties parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SavedHotelProperties parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SavedHotelProperties parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SavedHotelProperties parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SavedHotelProperties parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static SavedHotelProperties parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static SavedHotelProperties parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SavedHotelProperties parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SavedHotelProperties parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SavedHotelProperties prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    // @@protoc_insertion_point(class_scope:trips_saved_item.SavedHotelProperties)
    private static final SavedHotelProperties DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SavedHotelProperties();
    }

    public static SavedHotelProperties getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    /**
     * parsePartialFrom does not check initialization. Callers such as the builder's stream merge
     * rely on getting whatever was read.
     */
    private static final Parser<SavedHotelProperties> PARSER = new AbstractParser<SavedHotelProperties>() {
      @Override
      public SavedHotelProperties parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SavedHotelProperties(input, extensionRegistry);
      }
    };

    public static Parser<SavedHotelProperties> parser() {
      return PARSER;
    }

    @Override
    public Parser<SavedHotelProperties> getParserForType() {
      return PARSER;
    }

    @Override
    public SavedHotelProperties getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        net.brasaro.schemas.TripsSavedItem.SavedHotelPropertiesOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
              getDescriptor() {
        return net.brasaro.schemas.TripsSavedItem.internal_static_trips_saved_item_SavedHotelProperties_descriptor;
      }

      /**
       * Accessor setup is done lazily on first reflective use, for both the message class and its
       * builder.
       */
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return net.brasaro.schemas.TripsSavedItem.internal_static_trips_saved_item_SavedHotelProperties_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                net.brasaro.schemas.TripsSavedItem.SavedHotelProperties.class, net.brasaro.schemas.TripsSavedItem.SavedHotelProperties.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Both the plain value and any nested builder are dropped, so hasHotelItinerary and hasPrice
       * return false after a clear.
       */
      public Builder clear() {
        super.clear();
        if (hotelItineraryBuilder_ == null) {
          hotelItinerary_ = null;
        } else {
          hotelItinerary_ = null;
          hotelItineraryBuilder_ = null;
        }
        if (priceBuilder_ == null) {
          price_ = null;
        } else {
          price_ = null;
          priceBuilder_ = null;
        }
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return net.brasaro.schemas.TripsSavedItem.internal_static_trips_saved_item_SavedHotelProperties_descriptor;
      }

      public net.brasaro.schemas.TripsSavedItem.SavedHotelProperties getDefaultInstanceForType() {
        return net.brasaro.schemas.TripsSavedItem.SavedHotelProperties.getDefaultInstance();
      }

      /**
       * Throws when the built message reports itself not initialized, rather than returning it.
       */
      public net.brasaro.schemas.TripsSavedItem.SavedHotelProperties build() {
        net.brasaro.schemas.TripsSavedItem.SavedHotelProperties result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Unlike build, this returns the message even when it is not initialized. A nested builder,
       * if present, is built at this point.
       */
      public net.brasaro.schemas.TripsSavedItem.SavedHotelProperties buildPartial() {
        net.brasaro.schemas.TripsSavedItem.SavedHotelProperties result = new net.brasaro.schemas.TripsSavedItem.SavedHotelProperties(this);
        if (hotelItineraryBuilder_ == null) {
          result.hotelItinerary_ = hotelItinerary_;
        } else {
          result.hotelItinerary_ = hotelItineraryBuilder_.build();
        }
        if (priceBuilder_ == null) {
          result.price_ = price_;
        } else {
          result.price_ = priceBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder clone() {
        return super.clone();
      }
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Messages of another type are merged reflectively by field descriptor through the
       * superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof net.brasaro.schemas.TripsSavedItem.SavedHotelProperties) {
          return mergeFrom((net.brasaro.schemas.TripsSavedItem.SavedHotelProperties)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(net.brasaro.schemas.TripsSavedItem.SavedHotelProperties other) {
        // Merging the shared default instance cannot change anything, so it returns early by
        // identity comparison.
        if (other == net.brasaro.schemas.TripsSavedItem.SavedHotelProperties.getDefaultInstance()) return this;
        if (other.hasHotelItinerary()) {
          mergeHotelItinerary(other.getHotelItinerary());
        }
        if (other.hasPrice()) {
          mergePrice(other.getPrice());
        }
        // Unknown fields from the other message are carried over, so data from newer field numbers
        // is not lost on merge.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Nothing in this builder is required, so it always reports itself as initialized.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // If parsing fails partway, the fields read before the error are still merged into this
        // builder by the finally block, and then the underlying IOException is rethrown. A caller
        // that catches the exception keeps a partially filled builder.
        net.brasaro.schemas.TripsSavedItem.SavedHotelProperties parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (net.brasaro.schemas.TripsSavedItem.SavedHotelProperties) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private Hotels.HotelItinerary hotelItinerary_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Hotels.HotelItinerary, Hotels.HotelItinerary.Builder, Hotels.HotelItineraryOrBuilder> hotelItineraryBuilder_;
      /**
       * Presence means a value was set or a nested builder was obtained. An explicitly set default
       * instance still counts as present.
       */
      public boolean hasHotelItinerary() {
        return hotelItineraryBuilder_ != null || hotelItinerary_ != null;
      }
      /**
       * Never returns null. An unset field reads as the default instance, so use hasHotelItinerary
       * to tell unset from empty.
       */
      public Hotels.HotelItinerary getHotelItinerary() {
        if (hotelItineraryBuilder_ == null) {
          return hotelItinerary_ == null ? Hotels.HotelItinerary.getDefaultInstance() : hotelItinerary_;
        } else {
          return hotelItineraryBuilder_.getMessage();
        }
      }
      /**
       * A null value is rejected here only while no nested builder exists. In builder mode the
       * call is passed to the nested builder.
       */
      public Builder setHotelItinerary(Hotels.HotelItinerary value) {
        if (hotelItineraryBuilder_ == null) {
          java.util.Objects.requireNonNull(value);
          hotelItinerary_ = value;
          onChanged();
        } else {
          hotelItineraryBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * Takes a snapshot by building the passed builder now, so later edits to that builder do not
       * reach this one.
       */
      public Builder setHotelItinerary(
          Hotels.HotelItinerary.Builder builderForValue) {
        if (hotelItineraryBuilder_ == null) {
          hotelItinerary_ = builderForValue.build();
          onChanged();
        } else {
          hotelItineraryBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * An existing value is combined field by field with the incoming one. An unset value just
       * takes the incoming message. buildPartial skips the initialization check so a merge never
       * throws for missing fields.
       */
      public Builder mergeHotelItinerary(Hotels.HotelItinerary value) {
        if (hotelItineraryBuilder_ == null) {
          if (hotelItinerary_ != null) {
            hotelItinerary_ =
                    Hotels.HotelItinerary.newBuilder(hotelItinerary_).mergeFrom(value).buildPartial();
          } else {
            hotelItinerary_ = value;
          }
          onChanged();
        } else {
          hotelItineraryBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * Removes presence. In builder mode the nested builder is discarded, and any builder handed
       * out earlier no longer affects this one.
       */
      public Builder clearHotelItinerary() {
        if (hotelItineraryBuilder_ == null) {
          hotelItinerary_ = null;
          onChanged();
        } else {
          hotelItinerary_ = null;
          hotelItineraryBuilder_ = null;
        }

        return this;
      }
      /**
       * Asking for the nested builder switches this field into builder mode. From then on
       * hasHotelItinerary returns true even if nothing was set on it.
       */
      public Hotels.HotelItinerary.Builder getHotelItineraryBuilder() {

        onChanged();
        return getHotelItineraryFieldBuilder().getBuilder();
      }
      /**
       * Reads the value without creating a nested builder, so it leaves the field in its current
       * mode.
       */
      public Hotels.HotelItineraryOrBuilder getHotelItineraryOrBuilder() {
        if (hotelItineraryBuilder_ != null) {
          return hotelItineraryBuilder_.getMessageOrBuilder();
        } else {
          return hotelItinerary_ == null ?
                  Hotels.HotelItinerary.getDefaultInstance() : hotelItinerary_;
        }
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          Hotels.HotelItinerary, Hotels.HotelItinerary.Builder, Hotels.HotelItineraryOrBuilder>
          getHotelItineraryFieldBuilder() {
        if (hotelItineraryBuilder_ == null) {
          // Once the nested builder exists it becomes the only holder of the value, so the plain
          // field is nulled. hasHotelItinerary and getHotelItinerary check both so they stay
          // correct in either mode.
          hotelItineraryBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Hotels.HotelItinerary, Hotels.HotelItinerary.Builder, Hotels.HotelItineraryOrBuilder>(
                  getHotelItinerary(),
                  getParentForChildren(),
                  isClean());
          hotelItinerary_ = null;
        }
        return hotelItineraryBuilder_;
      }

      private Commons.Money price_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> priceBuilder_;
      public boolean hasPrice() {
        return priceBuilder_ != null || price_ != null;
      }
      public Commons.Money getPrice() {
        if (priceBuilder_ == null) {
          return price_ == null ? Commons.Money.getDefaultInstance() : price_;
        } else {
          return priceBuilder_.getMessage();
        }
      }
      public Builder setPrice(Commons.Money value) {
        if (priceBuilder_ == null) {
          java.util.Objects.requireNonNull(value);
          price_ = value;
          onChanged();
        } else {
          priceBuilder_.setMessage(value);
        }

        return this;
      }
      public Builder setPrice(
          Commons.Money.Builder builderForValue) {
        if (priceBuilder_ == null) {
          price_ = builderForValue.build();
          onChanged();
        } else {
          priceBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * Merge rules match mergeHotelItinerary: an unset price takes the incoming message, a set
       * one is combined with it.
       */
      public Builder mergePrice(Commons.Money value) {
        if (priceBuilder_ == null) {
          if (price_ != null) {
            price_ =
                    Commons.Money.newBuilder(price_).mergeFrom(value).buildPartial();
          } else {
            price_ = value;
          }
          onChanged();
        } else {
          priceBuilder_.mergeFrom(value);
        }

        return this;
      }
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
      public Commons.Money.Builder getPriceBuilder() {

        onChanged();
        return getPriceFieldBuilder().getBuilder();
      }
      public Commons.MoneyOrBuilder getPriceOrBuilder() {
        if (priceBuilder_ != null) {
          return priceBuilder_.getMessageOrBuilder();
        } else {
          return price_ == null ?
                  Commons.Money.getDefaultInstance() : price_;
        }
      }
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder>
          getPriceFieldBuilder() {
        // Same switch as for the itinerary: the current price, or the default instance, seeds the
        // nested builder and price_ is dropped.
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
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

  }

  private static final Descriptors.Descriptor
    internal_static_trips_saved_item_SaveTapped_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_trips_saved_item_SaveTapped_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_trips_saved_item_ModalTripTapped_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_trips_saved_item_ModalTripTapped_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_trips_saved_item_SavedFlightProperties_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_trips_saved_item_SavedFlightProperties_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_trips_saved_item_SavedHotelProperties_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_trips_saved_item_SavedHotelProperties_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\u0016trips_saved_item.proto\u0012\u0010trips_saved_item\u001a\rcommons.proto\u001a\rflights.proto\u001a\fhotels.proto\"\u0087\u0004\n\nSaveTapped\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u0012;\n\u0010tapped_intention\u0018\u0002 \u0001(\u000e2!.trips_saved_item.TappedIntention\u0012-\n\u0004type\u0018\u0003 \u0001(\u000e2\u001f.trips_saved_item.SavedItemType\u00126\n\tview_type\u0018\u0004 \u0001(\u000e2#.trips_saved_item.SavedItemViewType\u0012;\n\bposition\u0018\u0005 \u0001(\u000e2).trips_saved_item.SavedItemButtonPosition\u0012\u001f\n\u0017search_results_position\u0018\u0006 \u0001(\r\u0012D\n\u0011flight_properties\u0018\u0007 \u0001(\u000b2'.trips_saved_item.SavedFlightPropertiesH\0\u0012B\n\u0010hotel_properties\u0018\b \u0001(\u000b2&.trips_saved_item.SavedHotelPropertiesH\0:\u0002\u0018\u0001B\f\n\nproperties\"\u00c5\u0002\n\u000fModalTripTapped\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u0012\u0013\n\u000bis_new_trip\u0018\u0002 \u0001(\b\u0012\u000f\n\u0007trip_id\u0018\u0003 \u0001(\t\u0012\u0013\n\u000btrips_count\u0018\u0004 \u0001(\r\u0012D\n\u0011flight_properties\u0018\u0005 \u0001(\u000b2'.trips_saved_item.SavedFlightPropertiesH\0\u0012B\n\u0010hotel_properties\u0018\u0006 \u0001(\u000b2&.trips_saved_item.SavedHotelPropertiesH\0:\u0002\u0018\u0001B\f\n\nproperties\"\u00d4\u0002\n\u0015SavedFlightProperties\u00124\n\u0015flight_departure_date\u0018\u0001 \u0001(\u000b2\u0011.commons.DateTimeB\u0002\u0018\u0001\u00122\n\u0013flight_arrival_date\u0018\u0002 \u0001(\u000b2\u0011.commons.DateTimeB\u0002\u0018\u0001\u00129\n\u001aflight_departure_iata_code\u0018\u0003 \u0001(\u000b2\u0011.commons.LocationB\u0002\u0018\u0001\u00127\n\u0018flight_arrival_iata_code\u0018\u0004 \u0001(\u000b2\u0011.commons.LocationB\u0002\u0018\u0001\u0012\u001d\n\u0005price\u0018\u0005 \u0001(\u000b2\u000e.commons.Money\u0012\u0017\n\u000fnumber_of_stops\u0018\u0006 \u0001(\r\u0012%\n\titinerary\u0018\u0007 \u0001(\u000b2\u0012.flights.Itinerary\"e\n\u0014SavedHotelProperties\u0012.\n\u000fhotel_itinerary\u0018\u0001 \u0001(\u000b2\u0015.hotel.HotelItinerary\u0012\u001d\n\u0005price\u0018\u0002 \u0001(\u000b2\u000e.commons.Money*D\n\u000fTappedIntention\u0012\u001b\n\u0017UNSET_SAVED_ITEM_ACTION\u0010\0\u0012\b\n\u0004SAVE\u0010\u0001\u0012\n\n\u0006REMOVE\u0010\u0002*@\n\rSavedItemType\u0012\u0018\n\u0014UNSET_SAVE_ITEM_TYPE\u0010\0\u0012\n\n\u0006FLIGHT\u0010\u0001\u0012\t\n\u0005HOTEL\u0010\u0002*m\n\u0011SavedItemViewType\u0012\u001d\n\u0019UNSET_SAVE_ITEM_VIEW_TYPE\u0010\0\u0012\u0012\n\u000eSEARCH_RESULTS\u0010\u0001\u0012\u0012\n\u000eSEARCH_DETAILS\u0010\u0002\u0012\u0011\n\rTRIPS_DETAILS\u0010\u0003*\u0087\u0001\n\u0017SavedItemButtonPosition\u0012#\n\u001fUNSET_SAVE_ITEM_BUTTON_POSITION\u0010\0\u0012\n\n\u0006INLINE\u0010\u0001\u0012\n\n\u0006HEADER\u0010\u0002\u0012\u001d\n\u0019DETAILS_NOT_READY_TO_BOOK\u0010\u0003\u0012\u0010\n\fTRIP_DETAILS\u0010\u0004B3\n\u0016net.skyscanner.schemas\u00a2\u0002\u0018SKYSchemaTripsSavedItemsb\u0006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Commons.getDescriptor(),
          Flights.getDescriptor(),
          Hotels.getDescriptor(),
        });
    internal_static_trips_saved_item_SaveTapped_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_trips_saved_item_SaveTapped_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_trips_saved_item_SaveTapped_descriptor,
        new String[] { "Header", "GrapplerReceiveTimestamp", "TappedIntention", "Type", "ViewType", "Position", "SearchResultsPosition", "FlightProperties", "HotelProperties", "Properties", });
    internal_static_trips_saved_item_ModalTripTapped_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_trips_saved_item_ModalTripTapped_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_trips_saved_item_ModalTripTapped_descriptor,
        new String[] { "Header", "GrapplerReceiveTimestamp", "IsNewTrip", "TripId", "TripsCount", "FlightProperties", "HotelProperties", "Properties", });
    internal_static_trips_saved_item_SavedFlightProperties_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_trips_saved_item_SavedFlightProperties_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_trips_saved_item_SavedFlightProperties_descriptor,
        new String[] { "FlightDepartureDate", "FlightArrivalDate", "FlightDepartureIataCode", "FlightArrivalIataCode", "Price", "NumberOfStops", "Itinerary", });
    internal_static_trips_saved_item_SavedHotelProperties_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_trips_saved_item_SavedHotelProperties_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_trips_saved_item_SavedHotelProperties_descriptor,
        new String[] { "HotelItinerary", "Price", });
    Commons.getDescriptor();
    Flights.getDescriptor();
    Hotels.getDescriptor();
  }

  /**
   * Each message field is optional and marked unset by null. numberOfStops uses 0 for unset.
   * Instances are not changed after construction, which is what lets size and hash be cached.
   */
  public static final class SavedFlightProperties extends
      com.google.protobuf.GeneratedMessageV3 implements
          SavedFlightPropertiesOrBuilder {
    private static final long serialVersionUID = 0L;

        /**
         * Parsing goes through the stream constructor. parsePartialFrom skips the initialization
         * check, which never fails for this type anyway.
         */
        private static final Parser<SavedFlightProperties> PARSER = new AbstractParser<SavedFlightProperties>() {
            @Override
            public SavedFlightProperties parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SavedFlightProperties(input, extensionRegistry);
            }
        };
    /**
     * A value of -1 marks the initialization result as not yet computed.
     */
    private byte memoizedIsInitialized = -1;

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return net.brasaro.schemas.TripsSavedItem.internal_static_trips_saved_item_SavedFlightProperties_descriptor;
    }

    /**
     * Builders start from the shared default instance, so a new builder has every field unset.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream. If the stream is already at its end, the result is null.
     */
    public static SavedFlightProperties parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SavedFlightProperties parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Parser<SavedFlightProperties> parser() {
      return PARSER;
    }

    /**
     * Compares field by field. For message fields, presence must match before values are compared,
     * so an unset field differs from one set to its default value.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of any other type fall back to the superclass comparison.
      if (!(obj instanceof SavedFlightProperties)) {
        return super.equals(obj);
      }
      SavedFlightProperties other = (SavedFlightProperties) obj;

      if (hasFlightDepartureDate() != other.hasFlightDepartureDate()) return false;
      if (hasFlightDepartureDate()) {
        if (!getFlightDepartureDate()
            .equals(other.getFlightDepartureDate())) return false;
      }
      if (hasFlightArrivalDate() != other.hasFlightArrivalDate()) return false;
      if (hasFlightArrivalDate()) {
        if (!getFlightArrivalDate()
            .equals(other.getFlightArrivalDate())) return false;
      }
      if (hasFlightDepartureIataCode() != other.hasFlightDepartureIataCode()) return false;
      if (hasFlightDepartureIataCode()) {
        if (!getFlightDepartureIataCode()
            .equals(other.getFlightDepartureIataCode())) return false;
      }
      if (hasFlightArrivalIataCode() != other.hasFlightArrivalIataCode()) return false;
      if (hasFlightArrivalIataCode()) {
        if (!getFlightArrivalIataCode()
            .equals(other.getFlightArrivalIataCode())) return false;
      }
      if (hasPrice() != other.hasPrice()) return false;
      if (hasPrice()) {
        if (!getPrice()
            .equals(other.getPrice())) return false;
      }
      // The stop count is compared by value only, without a presence check.
      if (getNumberOfStops()
          != other.getNumberOfStops()) return false;
      if (hasItinerary() != other.hasItinerary()) return false;
      if (hasItinerary()) {
        if (!getItinerary()
            .equals(other.getItinerary())) return false;
      }
      // Unknown fields take part in equality, so two messages differing only in unrecognised data
      // are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * All message fields are null and numberOfStops is 0. It is shared by
     * getDefaultInstanceForType and toBuilder.
     */
    private static final SavedFlightProperties DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new net.brasaro.schemas.TripsSavedItem.SavedFlightProperties();
    }

    public static SavedFlightProperties getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Field numbers are the wire tags. Changing one breaks reading of data already written with
     * the old number.
     */
    public static final int FLIGHT_DEPARTURE_DATE_FIELD_NUMBER = 1;
    private Commons.DateTime flightDepartureDate_;
    /**
     * Returns the default instance when the field is unset, never null.
     */
    @Deprecated public Commons.DateTime getFlightDepartureDate() {
      return flightDepartureDate_ == null ? Commons.DateTime.getDefaultInstance() : flightDepartureDate_;
    }
    @Deprecated public Commons.DateTimeOrBuilder getFlightDepartureDateOrBuilder() {
      return getFlightDepartureDate();
    }

    public static final int FLIGHT_ARRIVAL_DATE_FIELD_NUMBER = 2;
    private Commons.DateTime flightArrivalDate_;
    @Deprecated public Commons.DateTime getFlightArrivalDate() {
      return flightArrivalDate_ == null ? Commons.DateTime.getDefaultInstance() : flightArrivalDate_;
    }
    @Deprecated public Commons.DateTimeOrBuilder getFlightArrivalDateOrBuilder() {
      return getFlightArrivalDate();
    }

    public static final int FLIGHT_DEPARTURE_IATA_CODE_FIELD_NUMBER = 3;
    private Commons.Location flightDepartureIataCode_;
    @Deprecated public Commons.Location getFlightDepartureIataCode() {
      return flightDepartureIataCode_ == null ? Commons.Location.getDefaultInstance() : flightDepartureIataCode_;
    }

    public static final int FLIGHT_ARRIVAL_IATA_CODE_FIELD_NUMBER = 4;
        /**
         * These message fields mirror the builder's. The builder's getters fall back to default
         * instances when a field was never set.
         */
        private Commons.Location flightArrivalIataCode_;
    @Deprecated public Commons.Location getFlightArrivalIataCode() {
      return flightArrivalIataCode_ == null ? Commons.Location.getDefaultInstance() : flightArrivalIataCode_;
    }
    @Deprecated public Commons.LocationOrBuilder getFlightArrivalIataCodeOrBuilder() {
      return getFlightArrivalIataCode();
    }

    public static final int PRICE_FIELD_NUMBER = 5;
    private Commons.Money price_;

    public static final int NUMBER_OF_STOPS_FIELD_NUMBER = 6;
    private int numberOfStops_;

    public static final int ITINERARY_FIELD_NUMBER = 7;
    private Flights.Itinerary itinerary_;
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
    /**
     * @return Whether the flightDepartureDate field is set.
     */
    @Deprecated @Override
    public boolean hasFlightDepartureDate() {
      return flightDepartureDate_ != null;
    }
    /**
     * @return Whether the flightArrivalDate field is set.
     */
    @Deprecated @Override
    public boolean hasFlightArrivalDate() {
      return flightArrivalDate_ != null;
    }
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
    /**
     * @return Whether the flightArrivalIataCode field is set.
     */
    @Deprecated @Override
    public boolean hasFlightArrivalIataCode() {
      return flightArrivalIataCode_ != null;
    }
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
    /**
     * @return The numberOfStops.
     */
    @Override
    public int getNumberOfStops() {
      return numberOfStops_;
    }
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
            /**
             * Scalar field with no field builder; a set is a plain write followed by onChanged.
             */
            private int numberOfStops_;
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
            /**
             * While this is null, itinerary_ holds the field's value; once it is non-null, this
             * builder owns the value.
             */
            private SingleFieldBuilderV3<Flights.Itinerary, Flights.Itinerary.Builder, Flights.ItineraryOrBuilder> itineraryBuilder_;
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

            public SavedFlightProperties.Builder setPrice(Commons.Money value) {
                // The null check is only on the plain-reference path. When priceBuilder_ exists,
                // the value is passed to setMessage instead.
                if (this.priceBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        // Null is rejected so that a null price_ always means "never set", which
                        // hasPrice and getPrice rely on.
                        throw new NullPointerException();
                    }

                    this.price_ = value;
                    // onChanged marks this builder as modified so that an enclosing builder
                    // holding it sees the update.
                    onChanged();
                } else {
                    this.priceBuilder_.setMessage(value);
                }

                return this;
            }

            @Override
            public Flights.ItineraryOrBuilder getItineraryOrBuilder() {
                // The field builder takes precedence over itinerary_. When neither is set this
                // returns the shared default instance, so callers never get null.
                return this.itineraryBuilder_ == null ? (this.itinerary_ == null ? Flights.Itinerary.getDefaultInstance() : this.itinerary_) : this.itineraryBuilder_.getMessageOrBuilder();
            }

            @Override
            @Deprecated
            public boolean hasFlightArrivalDate() {
                // This is true once either a value has been set or a field builder for it has been
                // created.
                return this.flightArrivalDateBuilder_ != null || this.flightArrivalDate_ != null;
            }

            @Override
            public Commons.Money getPrice() {
                return this.priceBuilder_ == null ? (this.price_ == null ? Commons.Money.getDefaultInstance() : this.price_) : this.priceBuilder_.getMessage();
            }

            /**
             * The deprecated location and date fields follow the same builder-first rule and
             * return the default instance when unset.
             */
            @Override
            @Deprecated
            public Commons.LocationOrBuilder getFlightArrivalIataCodeOrBuilder() {

                return this.flightArrivalIataCodeBuilder_ == null ? (this.flightArrivalIataCode_ == null ? Commons.Location.getDefaultInstance() : this.flightArrivalIataCode_) : this.flightArrivalIataCodeBuilder_.getMessageOrBuilder();
            }

            @Override
            public boolean hasItinerary() {
                // This becomes true as soon as itineraryBuilder_ exists, whatever it holds, and
                // stays true from then on. It also covers the case where an empty value was set.
                return this.itineraryBuilder_ != null || this.itinerary_ != null;
            }

            @Override
            @Deprecated
            public Commons.DateTime getFlightArrivalDate() {
                return this.flightArrivalDateBuilder_ == null ? (this.flightArrivalDate_ == null ? Commons.DateTime.getDefaultInstance() : this.flightArrivalDate_) : this.flightArrivalDateBuilder_.getMessage();
            }

            @Override
            @Deprecated
            public Commons.DateTime getFlightDepartureDate() {

                return this.flightDepartureDateBuilder_ == null ? (this.flightDepartureDate_ == null ? Commons.DateTime.getDefaultInstance() : this.flightDepartureDate_) : this.flightDepartureDateBuilder_.getMessage();
            }

            public SavedFlightProperties.Builder mergePrice(Commons.Money value) {
                if (this.priceBuilder_ == null) {
                    if (this.price_ != null) {
                        // Merging into an existing price builds a new message rather than changing
                        // the old one. buildPartial skips the required-field check, so the merged
                        // value is only validated when build() runs.
                        this.price_ = Commons.Money.newBuilder(this.price_).mergeFrom(value).buildPartial();
                    } else {
                        // With no current price, the argument is stored by reference as given.
                        this.price_ = value;
                    }

                    onChanged();
                } else {
                    // Once a field builder exists, merges go through it so the value stays in one
                    // place.
                    this.priceBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public boolean hasPrice() {
                return this.priceBuilder_ != null || this.price_ != null;
            }

            @Override
            public Commons.MoneyOrBuilder getPriceOrBuilder() {
                return this.priceBuilder_ == null ? (this.price_ == null ? Commons.Money.getDefaultInstance() : this.price_) : this.priceBuilder_.getMessageOrBuilder();
            }

            public SavedFlightProperties.Builder setItinerary(Flights.Itinerary value) {
                if (this.itineraryBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.itinerary_ = value;
                    onChanged();
                } else {
                    this.itineraryBuilder_.setMessage(value);
                }

                return this;
            }

            @Override
            public int getNumberOfStops() {
                return this.numberOfStops_;
            }

            @Override
            @Deprecated
            public Commons.Location getFlightArrivalIataCode() {

                return this.flightArrivalIataCodeBuilder_ == null ? (this.flightArrivalIataCode_ == null ? Commons.Location.getDefaultInstance() : this.flightArrivalIataCode_) : this.flightArrivalIataCodeBuilder_.getMessage();
            }

            @Override
            public Flights.Itinerary getItinerary() {
                return this.itineraryBuilder_ == null ? (this.itinerary_ == null ? Flights.Itinerary.getDefaultInstance() : this.itinerary_) : this.itineraryBuilder_.getMessage();
            }

            @Override
            @Deprecated
            public Commons.Location getFlightDepartureIataCode() {

                return this.flightDepartureIataCodeBuilder_ == null ? (this.flightDepartureIataCode_ == null ? Commons.Location.getDefaultInstance() : this.flightDepartureIataCode_) : this.flightDepartureIataCodeBuilder_.getMessage();
            }

            private Builder() {
                // The constructor is private, so only code within TripsSavedItem can create these
                // builders directly.
                maybeForceBuilderInitialization();
            }

            @Override
            public SavedFlightProperties.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                // The override only delegates; it narrows the return type to this Builder so that
                // calls can be chained.
                return super.addRepeatedField(field, value);
            }

            @Override
            @Deprecated
            public Commons.LocationOrBuilder getFlightDepartureIataCodeOrBuilder() {

                return this.flightDepartureIataCodeBuilder_ == null ? (this.flightDepartureIataCode_ == null ? Commons.Location.getDefaultInstance() : this.flightDepartureIataCode_) : this.flightDepartureIataCodeBuilder_.getMessageOrBuilder();
            }

            @Override
            public TripsSavedItem.SavedFlightProperties build() {
                // buildPartial assembles the message without checks. The isInitialized test then
                // makes build() throw instead of returning an incomplete message.
                TripsSavedItem.SavedFlightProperties result = buildPartial();

                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }

                return result;
            }

            public SavedFlightProperties.Builder mergeItinerary(Flights.Itinerary value) {
                if (this.itineraryBuilder_ == null) {
                    if (this.itinerary_ != null) {
                        // Same merge rule as price: the existing value is copied into a new
                        // builder, merged, and rebuilt without the initialization check.
                        this.itinerary_ = Flights.Itinerary.newBuilder(this.itinerary_).mergeFrom(value).buildPartial();
                    } else {
                        this.itinerary_ = value;
                    }

                    onChanged();
                } else {
                    this.itineraryBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            @Deprecated
            public Commons.DateTimeOrBuilder getFlightArrivalDateOrBuilder() {
                return this.flightArrivalDateBuilder_ == null ? (this.flightArrivalDate_ == null ? Commons.DateTime.getDefaultInstance() : this.flightArrivalDate_) : this.flightArrivalDateBuilder_.getMessageOrBuilder();
            }

            @Override
            @Deprecated
            public Commons.DateTimeOrBuilder getFlightDepartureDateOrBuilder() {
                return this.flightDepartureDateBuilder_ == null ? (this.flightDepartureDate_ == null ? Commons.DateTime.getDefaultInstance() : this.flightDepartureDate_) : this.flightDepartureDateBuilder_.getMessageOrBuilder();
            }

            @Override
            @Deprecated
            public boolean hasFlightDepartureDate() {
                return this.flightDepartureDateBuilder_ != null || this.flightDepartureDate_ != null;
            }

            @Override
            @Deprecated
            public boolean hasFlightArrivalIataCode() {
                return this.flightArrivalIataCodeBuilder_ != null || this.flightArrivalIataCode_ != null;
            }

            @Override
            @Deprecated
            public boolean hasFlightDepartureIataCode() {
                return this.flightDepartureIataCodeBuilder_ != null || this.flightDepartureIataCode_ != null;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The shared accessor table is completed on first reflective use. The message and
                // builder classes passed here must be this pair, or field lookups will not match.
                return TripsSavedItem.internal_static_trips_saved_item_SavedFlightProperties_fieldAccessorTable.ensureFieldAccessorsInitialized(TripsSavedItem.SavedFlightProperties.class, TripsSavedItem.SavedFlightProperties.Builder.class);
            }

            public SavedFlightProperties.Builder setNumberOfStops(int value) {

                // Any int is accepted, including negative values; no range is enforced here. When
                // never set, the count reads as 0.
                this.numberOfStops_ = value;
                onChanged();
                return this;
            }

            @Deprecated
            public Commons.Location.Builder getFlightArrivalIataCodeBuilder() {
                // onChanged fires before the nested builder is handed out, because the caller may
                // change it directly, bypassing the setters here.
                onChanged();
                return (Commons.Location.Builder) getFlightArrivalIataCodeFieldBuilder().getBuilder();
            }

            @Deprecated
            public SavedFlightProperties.Builder setFlightDepartureDate(Commons.DateTime value) {
                // As with price, null throws only when no field builder exists yet.
                if (this.flightDepartureDateBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.flightDepartureDate_ = value;
                    onChanged();
                } else {
                    this.flightDepartureDateBuilder_.setMessage(value);
                }

                return this;
            }

            @Deprecated
            public SavedFlightProperties.Builder mergeFlightDepartureDate(Commons.DateTime value) {
                if (this.flightDepartureDateBuilder_ == null) {
                    if (this.flightDepartureDate_ != null) {
                        // Merging into an existing departure date produces a new partially built
                        // DateTime; the old instance is left untouched.
                        this.flightDepartureDate_ = Commons.DateTime.newBuilder(this.flightDepartureDate_).mergeFrom(value).buildPartial();
                    } else {
                        this.flightDepartureDate_ = value;
                    }

                    onChanged();
                } else {
                    this.flightDepartureDateBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Deprecated
            public Commons.DateTime.Builder getFlightArrivalDateBuilder() {
                onChanged();
                return (Commons.DateTime.Builder) getFlightArrivalDateFieldBuilder().getBuilder();
            }

            @Deprecated
            public Commons.DateTime.Builder getFlightDepartureDateBuilder() {
                onChanged();
                return (Commons.DateTime.Builder) getFlightDepartureDateFieldBuilder().getBuilder();
            }

            @Deprecated
            public SavedFlightProperties.Builder mergeFlightDepartureIataCode(Commons.Location value) {
                if (this.flightDepartureIataCodeBuilder_ == null) {
                    if (this.flightDepartureIataCode_ != null) {
                        // The existing departure location is merged field by field with the
                        // argument, not replaced.
                        this.flightDepartureIataCode_ = Commons.Location.newBuilder(this.flightDepartureIataCode_).mergeFrom(value).buildPartial();
                    } else {
                        this.flightDepartureIataCode_ = value;
                    }

                    onChanged();
                } else {
                    this.flightDepartureIataCodeBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Deprecated
            public SavedFlightProperties.Builder setFlightArrivalIataCode(Commons.Location value) {
                if (this.flightArrivalIataCodeBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.flightArrivalIataCode_ = value;
                    onChanged();
                } else {
                    this.flightArrivalIataCodeBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Obtaining the itinerary builder routes later reads of the field through
             * getItineraryFieldBuilder, so hasItinerary reports true afterwards.
             */
            public Flights.Itinerary.Builder getItineraryBuilder() {
                onChanged();
                return (Flights.Itinerary.Builder) getItineraryFieldBuilder().getBuilder();
            }

            @Deprecated
            public SavedFlightProperties.Builder setFlightArrivalDate(Commons.DateTime value) {
                if (this.flightArrivalDateBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.flightArrivalDate_ = value;
                    onChanged();
                } else {
                    this.flightArrivalDateBuilder_.setMessage(value);
                }

                return this;
            }

            @Deprecated
            public SavedFlightProperties.Builder setFlightDepartureIataCode(Commons.Location value) {
                if (this.flightDepartureIataCodeBuilder_ == null) {
                    //noinspection ConstantConditions
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.flightDepartureIataCode_ = value;
                    onChanged();
                } else {
                    this.flightDepartureIataCodeBuilder_.setMessage(value);
                }

                return this;
            }

            public Commons.Money.Builder getPriceBuilder() {
                onChanged();
                return (Commons.Money.Builder) getPriceFieldBuilder().getBuilder();
            }

            @Deprecated
            public Commons.Location.Builder getFlightDepartureIataCodeBuilder() {
                onChanged();
                return (Commons.Location.Builder) getFlightDepartureIataCodeFieldBuilder().getBuilder();
            }

            @Deprecated
            public SavedFlightProperties.Builder mergeFlightArrivalDate(Commons.DateTime value) {
                if (this.flightArrivalDateBuilder_ == null) {
                    if (this.flightArrivalDate_ != null) {
                        this.flightArrivalDate_ = Commons.DateTime.newBuilder(this.flightArrivalDate_).mergeFrom(value).buildPartial();
                    } else {
                        this.flightArrivalDate_ = value;
                    }

                    onChanged();
                } else {
                    this.flightArrivalDateBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Deprecated
            public SavedFlightProperties.Builder mergeFlightArrivalIataCode(Commons.Location value) {
                if (this.flightArrivalIataCodeBuilder_ == null) {
                    if (this.flightArrivalIataCode_ != null) {
                        this.flightArrivalIataCode_ = Commons.Location.newBuilder(this.flightArrivalIataCode_).mergeFrom(value).buildPartial();
                    } else {
                        this.flightArrivalIataCode_ = value;
                    }

                    onChanged();
                } else {
                    this.flightArrivalIataCodeBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public SavedFlightProperties buildPartial() {
                SavedFlightProperties result = new SavedFlightProperties(this);
                // When a nested builder exists it holds the current value and the plain field may
                // be stale, so the builder's build() result is used. The same rule applies to
                // every message field below.
                if (flightDepartureDateBuilder_ == null) {
                    result.flightDepartureDate_ = flightDepartureDate_;
                } else {
                    result.flightDepartureDate_ = flightDepartureDateBuilder_.build();
                }
                if (flightArrivalDateBuilder_ == null) {
                    result.flightArrivalDate_ = flightArrivalDate_;
                } else {
                    result.flightArrivalDate_ = flightArrivalDateBuilder_.build();
                }
                if (flightDepartureIataCodeBuilder_ == null) {
                    result.flightDepartureIataCode_ = flightDepartureIataCode_;
                } else {
                    result.flightDepartureIataCode_ = flightDepartureIataCodeBuilder_.build();
                }
                if (flightArrivalIataCodeBuilder_ == null) {
                    result.flightArrivalIataCode_ = flightArrivalIataCode_;
                } else {
                    result.flightArrivalIataCode_ = flightArrivalIataCodeBuilder_.build();
                }
                if (priceBuilder_ == null) {
                    result.price_ = price_;
                } else {
                    result.price_ = priceBuilder_.build();
                }
                // numberOfStops has no nested builder, so the value is copied directly.
                result.numberOfStops_ = numberOfStops_;
                if (itineraryBuilder_ == null) {
                    result.itinerary_ = itinerary_;
                } else {
                    result.itinerary_ = itineraryBuilder_.build();
                }
                onBuilt();
                return result;
            }

            /**
             * These overrides only narrow the return type to Builder so calls can be chained.
             */
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public SavedFlightProperties getDefaultInstanceForType() {
                return SavedFlightProperties.getDefaultInstance();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(
                        field, index, value);
            }

            @Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Used when this builder is nested in a parent builder, so that changes can be
             * reported upward through onChanged.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                // Both branches null the stored value. Where a nested builder exists it is dropped
                // as well, so a later buildPartial cannot pick up its old contents.
                if (flightDepartureDateBuilder_ == null) {
                    flightDepartureDate_ = null;
                } else {
                    flightDepartureDate_ = null;
                    flightDepartureDateBuilder_ = null;
                }
                if (flightArrivalDateBuilder_ == null) {
                    flightArrivalDate_ = null;
                } else {
                    flightArrivalDate_ = null;
                    flightArrivalDateBuilder_ = null;
                }
                if (flightDepartureIataCodeBuilder_ == null) {
                    flightDepartureIataCode_ = null;
                } else {
                    flightDepartureIataCode_ = null;
                    flightDepartureIataCodeBuilder_ = null;
                }
                if (flightArrivalIataCodeBuilder_ == null) {
                    flightArrivalIataCode_ = null;
                } else {
                    flightArrivalIataCode_ = null;
                    flightArrivalIataCodeBuilder_ = null;
                }
                if (priceBuilder_ == null) {
                    price_ = null;
                } else {
                    price_ = null;
                    priceBuilder_ = null;
                }
                numberOfStops_ = 0;

                if (itineraryBuilder_ == null) {
                    itinerary_ = null;
                } else {
                    itinerary_ = null;
                    itineraryBuilder_ = null;
                }
                return this;
            }

            @Deprecated
            public Builder setFlightArrivalDate(Commons.DateTime.Builder builderForValue) {
                // builderForValue is built here, so the stored value is a snapshot: later changes
                // to builderForValue do not reach this message. onChanged is called only in the
                // direct branch, because the nested builder's setMessage handles the change
                // itself.
                if (flightArrivalDateBuilder_ == null) {
                    flightArrivalDate_ = builderForValue.build();
                    onChanged();
                } else {
                    flightArrivalDateBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Deprecated
            public Builder setFlightArrivalIataCode(Commons.Location.Builder builderForValue) {
                if (flightArrivalIataCodeBuilder_ == null) {
                    flightArrivalIataCode_ = builderForValue.build();
                    onChanged();
                } else {
                    flightArrivalIataCodeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Deprecated
            public Builder setFlightDepartureDate(Commons.DateTime.Builder builderForValue) {
                if (flightDepartureDateBuilder_ == null) {
                    flightDepartureDate_ = builderForValue.build();
                    onChanged();
                } else {
                    flightDepartureDateBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Deprecated
            public Builder setFlightDepartureIataCode(Commons.Location.Builder builderForValue) {
                if (flightDepartureIataCodeBuilder_ == null) {
                    flightDepartureIataCode_ = builderForValue.build();
                    onChanged();
                } else {
                    flightDepartureIataCodeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder setItinerary(Flights.Itinerary.Builder builderForValue) {
                if (itineraryBuilder_ == null) {
                    itinerary_ = builderForValue.build();
                    onChanged();
                } else {
                    itineraryBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder setPrice(Commons.Money.Builder builderForValue) {
                if (priceBuilder_ == null) {
                    price_ = builderForValue.build();
                    onChanged();
                } else {
                    priceBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message other) {
                // An instance of the same type takes the typed merge below. Any other Message goes
                // through the reflective merge of the base class.
                if (other instanceof SavedFlightProperties) {
                    return mergeFrom((SavedFlightProperties) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SavedFlightProperties other) {
                // Comparing by identity with the shared default instance skips a merge that could
                // only copy unset fields.
                if (other == SavedFlightProperties.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFlightDepartureDate()) {
                    mergeFlightDepartureDate(other.getFlightDepartureDate());
                }
                if (other.hasFlightArrivalDate()) {
                    mergeFlightArrivalDate(other.getFlightArrivalDate());
                }
                if (other.hasFlightDepartureIataCode()) {
                    mergeFlightDepartureIataCode(other.getFlightDepartureIataCode());
                }
                if (other.hasFlightArrivalIataCode()) {
                    mergeFlightArrivalIataCode(other.getFlightArrivalIataCode());
                }
                if (other.hasPrice()) {
                    mergePrice(other.getPrice());
                }
                // numberOfStops is a plain scalar whose unset value is 0, so a zero in other never
                // overwrites a value here. A merge therefore cannot reset stops back to 0.
                if (other.getNumberOfStops() != 0) {
                    setNumberOfStops(other.getNumberOfStops());
                }
                if (other.hasItinerary()) {
                    mergeItinerary(other.getItinerary());
                }
                // Unknown fields from other are kept, so fields this schema does not know survive
                // a merge and are re-serialized.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SavedFlightProperties parsedMessage = null;
                try {
                    // A parse failure still merges whatever was read before it: the finally block
                    // merges the unfinished message, then the exception propagates. Callers that
                    // catch it are left with a builder holding those partial fields.
                    parsedMessage = SavedFlightProperties.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was parsed before the failure
                    parsedMessage = (SavedFlightProperties) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * No field of this message is required, so every instance, even an empty one, counts
             * as initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
    }

    @Override
    public SavedFlightProperties getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Parser<SavedFlightProperties> getParserForType() {
      return PARSER;
    }
  }

    /**
     * Implemented by both the message and its builder, so read-only code can accept either. Flight
     * and hotel properties are the two members of one oneof, reported by getPropertiesCase.
     */
    @Deprecated
    public interface ModalTripTappedOrBuilder
        extends
            MessageOrBuilder {
        SavedFlightProperties getFlightProperties();

        SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder();

        Commons.DateTime getGrapplerReceiveTimestamp();

        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

        Commons.MiniHeader getHeader();

        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        SavedHotelProperties getHotelProperties();

        SavedHotelPropertiesOrBuilder getHotelPropertiesOrBuilder();

        boolean getIsNewTrip();

    public ModalTripTapped.PropertiesCase getPropertiesCase();

        String getTripId();

        ByteString getTripIdBytes();

        int getTripsCount();

        boolean hasFlightProperties();

        boolean hasGrapplerReceiveTimestamp();

        boolean hasHeader();

        boolean hasHotelProperties();
    }

    public interface SavedFlightPropertiesOrBuilder
            extends
            MessageOrBuilder {

        boolean hasPrice();

        Commons.Money getPrice();

        Commons.MoneyOrBuilder getPriceOrBuilder();

        int getNumberOfStops();

        boolean hasItinerary();

        Flights.Itinerary getItinerary();

        Flights.ItineraryOrBuilder getItineraryOrBuilder();

        @Deprecated
        boolean hasFlightDepartureDate();

        @Deprecated
        Commons.DateTime getFlightDepartureDate();

        @Deprecated
        Commons.DateTimeOrBuilder getFlightDepartureDateOrBuilder();

        @Deprecated
        boolean hasFlightArrivalDate();

        @Deprecated
        Commons.DateTime getFlightArrivalDate();

        @Deprecated
        Commons.DateTimeOrBuilder getFlightArrivalDateOrBuilder();

        @Deprecated
        boolean hasFlightDepartureIataCode();

        @Deprecated
        Commons.Location getFlightDepartureIataCode();

        @Deprecated
        Commons.LocationOrBuilder getFlightDepartureIataCodeOrBuilder();

        @Deprecated
        boolean hasFlightArrivalIataCode();

        @Deprecated
        Commons.Location getFlightArrivalIataCode();

        @Deprecated
        Commons.LocationOrBuilder getFlightArrivalIataCodeOrBuilder();
    }

    /**
     * Protobuf type {@code trips_saved_item.ModalTripTapped}
     * @deprecated trips_saved_item.ModalTripTapped is deprecated
     */
    @Deprecated
    public static final class ModalTripTapped extends
            GeneratedMessageV3
            implements
            ModalTripTappedOrBuilder {
        private static final long serialVersionUID = 0L;

        public static ModalTripTapped getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final int HEADER_FIELD_NUMBER = 1;
        public static final int IS_NEW_TRIP_FIELD_NUMBER = 2;
        public static final int TRIP_ID_FIELD_NUMBER = 3;
        public static final int TRIPS_COUNT_FIELD_NUMBER = 4;
        public static final int FLIGHT_PROPERTIES_FIELD_NUMBER = 5;
        public static final int HOTEL_PROPERTIES_FIELD_NUMBER = 6;
        private static final ModalTripTapped DEFAULT_INSTANCE = new ModalTripTapped();
        /**
         * Field numbers are what goes on the wire, so changing any of these breaks reading data
         * written with the old numbers.
         */
        public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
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
        private Commons.DateTime grapplerReceiveTimestamp_;

    /**
     * This holds either a String or its UTF-8 ByteString, whichever was last asked for. Each
     * getter converts and caches in place. Both forms carry the same text, so a race between
     * threads only repeats the conversion.
     */
    private volatile Object tripId_;
        private int tripsCount_;
        private boolean isNewTrip_;

    /**
     * -1 means unknown, 0 false and 1 true. This message has no required fields, so the check
     * always settles on true.
     */
    private byte memoizedIsInitialized = -1;
        /**
         * Holds 5 when properties_ is a SavedFlightProperties, 6 when it is a
         * SavedHotelProperties, and 0 when neither member is set.
         */
        private int propertiesCase_ = 0;
        // Holds the flight or hotel properties, depending on propertiesCase_
        private Object properties_;
        private Commons.MiniHeader header_;

        public static final Descriptors.Descriptor getDescriptor() {
            return TripsSavedItem.internal_static_trips_saved_item_ModalTripTapped_descriptor;
        }

        public static ModalTripTapped.Builder newBuilder() {
            // Builders start from the default instance, so every field begins unset.
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The stream is read as a varint length prefix followed by that many bytes. This allows
         * several messages to be written back to back on one stream.
         */
        public static ModalTripTapped parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * Throws InvalidProtocolBufferException on malformed bytes. No partial result is returned.
         */
        public static ModalTripTapped parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<ModalTripTapped> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects that are not ModalTripTapped fall back to the base class comparison instead
            // of returning false here.
            if (!(obj instanceof ModalTripTapped)) {
                return super.equals(obj);
            }
            ModalTripTapped other = (ModalTripTapped) obj;
            if (hasHeader() != other.hasHeader()) {
                return false;
            }
            if (hasHeader() && !getHeader().equals(other.getHeader())) {
                return false;
            }
            if (hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) {
                return false;
            }
            if (hasGrapplerReceiveTimestamp()
                    && !getGrapplerReceiveTimestamp().equals(other.getGrapplerReceiveTimestamp())) {
                return false;
            }
            if (getIsNewTrip() != other.getIsNewTrip()) {
                return false;
            }
            if (!getTripId().equals(other.getTripId())) {
                return false;
            }
            if (getTripsCount() != other.getTripsCount()) {
                return false;
            }
            // The oneof is compared by case first; only then is the single set member compared.
            // Case 5 is flight, case 6 is hotel, and when neither is set nothing more is compared
            // for it.
            if (!getPropertiesCase().equals(other.getPropertiesCase())) {
                return false;
            }
            // This local copy shadows the field of the same name; both branches below read
            // this.propertiesCase_.
            int propertiesCase_ = this.propertiesCase_;
            if (propertiesCase_ != 5) {
                if (propertiesCase_ == 6 && !getHotelProperties().equals(other.getHotelProperties())) {
                    return false;
                }
            } else if (!getFlightProperties().equals(other.getFlightProperties())) {
                return false;
            }
            // Unknown fields take part in equality, so two messages with equal known fields but
            // different unknown ones are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public Commons.MiniHeader getHeader() {
            // A null header_ means the field is unset. The getter never returns null and hands
            // back the default instance instead, so use hasHeader to tell unset from empty.
            return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        }

        @Override
        public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
            return getHeader();
        }

        @Override
        public SavedFlightProperties getFlightProperties() {
            // When the oneof holds something else or nothing, the default instance is returned
            // rather than null. Use getPropertiesCase to tell unset from empty.
            if (propertiesCase_ == 5) {
                return (SavedFlightProperties) properties_;
            }
            return SavedFlightProperties.getDefaultInstance();
        }

        @Override
        public SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder() {
            if (propertiesCase_ == 5) {
                return (SavedFlightProperties) properties_;
            }
            return SavedFlightProperties.getDefaultInstance();
        }

        @Override
        public SavedHotelProperties getHotelProperties() {
            if (propertiesCase_ == 6) {
                return (SavedHotelProperties) properties_;
            }
            return SavedHotelProperties.getDefaultInstance();
        }

        @Override
        public Commons.DateTime getGrapplerReceiveTimestamp() {
            // Same null rule as getHeader: an unset timestamp reads as the default DateTime, never
            // null.
            return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }

        @Override
        public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
            return getGrapplerReceiveTimestamp();
        }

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
             * Kept as an alias of forNumber, with the same null result for unknown numbers.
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
    @Override
    public boolean hasHeader() {
      return header_ != null;
    }
    @Override
    public boolean getIsNewTrip() {
      return isNewTrip_;
    }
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
    @Override
    public boolean hasGrapplerReceiveTimestamp() {
      return grapplerReceiveTimestamp_ != null;
    }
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

    /**
         * Protobuf type {@code trips_saved_item.ModalTripTapped}
         */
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
            /**
             * Builder copy of the oneof selector. properties_ is only meaningful, and only safe to
             * cast, when this matches the member being read.
             */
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

            /**
             * Lets the library create nested field builders eagerly when it is configured to,
             * instead of on first access.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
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

    @Deprecated
    public static final class SaveTapped extends GeneratedMessageV3 implements SaveTappedOrBuilder {

        /**
         * Field number of the oneof member stored in properties_: 7 for flight, 8 for hotel, 0 for
         * none. properties_ is only cast according to this value.
         */
        private int propertiesCase_ = 0;
        private int tappedIntention_;
        private int type_;
        private int viewType_;
        private int position_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        /**
         * Holds either SavedFlightProperties or SavedHotelProperties, chosen by propertiesCase_.
         */
        private Object properties_;
        private int searchResultsPosition_;
        private Commons.MiniHeader header_;

        private SaveTapped(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Which member of the "properties" oneof is set, keyed by its field number.
        public enum PropertiesCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            FLIGHT_PROPERTIES(7),
            HOTEL_PROPERTIES(8),
            PROPERTIES_NOT_SET(0);
            private final int value;
            private PropertiesCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static PropertiesCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Any number other than 7, 8 or 0 yields null, not PROPERTIES_NOT_SET. The builder's
             * setters only ever assign 7 or 8, and the field starts at 0.
             */
            public static PropertiesCase forNumber(int value) {
                switch (value) {
                    case 7: return FLIGHT_PROPERTIES;
                    case 8: return HOTEL_PROPERTIES;
                    case 0: return PROPERTIES_NOT_SET;
                    default: return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        };

        /**
         * Each message field lives either in its plain field or in a SingleFieldBuilderV3. Once
         * the field builder exists, getters and buildPartial read from it and the plain field is
         * no longer consulted.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SaveTappedOrBuilder {

            private SingleFieldBuilderV3<SavedFlightProperties, SavedFlightProperties.Builder, SavedFlightPropertiesOrBuilder> flightPropertiesBuilder_;
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private Commons.DateTime grapplerReceiveTimestamp_;
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<SavedHotelProperties, SavedHotelProperties.Builder, SavedHotelPropertiesOrBuilder> hotelPropertiesBuilder_;
            private Object properties_;
            private int propertiesCase_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
                    getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<
                            Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>(
                            getHeader(),
                            getParentForChildren(),
                            isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                    getGrapplerReceiveTimestampFieldBuilder() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getGrapplerReceiveTimestamp(),
                            getParentForChildren(),
                            isClean());
                    grapplerReceiveTimestamp_ = null;
                }
                return grapplerReceiveTimestampBuilder_;
            }

            private SingleFieldBuilderV3<SavedFlightProperties, SavedFlightProperties.Builder, SavedFlightPropertiesOrBuilder>
                    getFlightPropertiesFieldBuilder() {
                if (flightPropertiesBuilder_ == null) {
                    if (!(propertiesCase_ == 7)) {
                        properties_ = SavedFlightProperties.getDefaultInstance();
                    }
                    flightPropertiesBuilder_ = new SingleFieldBuilderV3<
                            SavedFlightProperties, SavedFlightProperties.Builder, SavedFlightPropertiesOrBuilder>(
                            (SavedFlightProperties) properties_,
                            getParentForChildren(),
                            isClean());
                    properties_ = null;
                }
                propertiesCase_ = 7;
                onChanged();
                return flightPropertiesBuilder_;
            }

            private SingleFieldBuilderV3<SavedHotelProperties, SavedHotelProperties.Builder, SavedHotelPropertiesOrBuilder>
                    getHotelPropertiesFieldBuilder() {
                if (hotelPropertiesBuilder_ == null) {
                    if (!(propertiesCase_ == 8)) {
                        properties_ = SavedHotelProperties.getDefaultInstance();
                    }
                    hotelPropertiesBuilder_ = new SingleFieldBuilderV3<
                            SavedHotelProperties, SavedHotelProperties.Builder, SavedHotelPropertiesOrBuilder>(
                            (SavedHotelProperties) properties_,
                            getParentForChildren(),
                            isClean());
                    properties_ = null;
                }
                propertiesCase_ = 8;
                onChanged();
                return hotelPropertiesBuilder_;
            }

            /**
             * Binds the reflection accessors to SaveTapped and this Builder. The table is
             * initialized on first use.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TripsSavedItem.internal_static_trips_saved_item_SaveTapped_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(SaveTapped.class, Builder.class);
            }

            @Override
            public Commons.MiniHeader getHeader() {
                // While no field builder exists, a null header_ reads as the default instance.
                // This getter never returns null, but hasHeader still reports false.
                if (headerBuilder_ == null) {
                    return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
                } else {
                    return headerBuilder_.getMessage();
                }
            }

            public Builder setHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    header_ = value;
                    onChanged();
                } else {
                    headerBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * With a header already present, the fields of value are merged over it into a new
             * message by buildPartial, so missing required fields do not throw here. With no
             * header, value is stored as given.
             */
            public Builder mergeHeader(Commons.MiniHeader value) {
                if (headerBuilder_ == null) {
                    if (header_ != null) {
                        header_ =
                                Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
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
             * Calls onChanged and then moves the field into builder mode. Edits made through the
             * returned builder show up in later getters and in buildPartial.
             */
            public Commons.MiniHeader.Builder getHeaderBuilder() {
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            @Override
            public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
                if (headerBuilder_ != null) {
                    return headerBuilder_.getMessageOrBuilder();
                } else {
                    return header_ == null ?
                            Commons.MiniHeader.getDefaultInstance() : header_;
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

            public Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    grapplerReceiveTimestamp_ = value;
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * Same merge rule as mergeHeader: merged over an existing timestamp, stored directly
             * when none is present.
             */
            public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    if (grapplerReceiveTimestamp_ != null) {
                        grapplerReceiveTimestamp_ =
                                Commons.DateTime.newBuilder(grapplerReceiveTimestamp_).mergeFrom(value).buildPartial();
                    } else {
                        grapplerReceiveTimestamp_ = value;
                    }
                    onChanged();
                } else {
                    grapplerReceiveTimestampBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {
                onChanged();
                return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
                if (grapplerReceiveTimestampBuilder_ != null) {
                    return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
                } else {
                    return grapplerReceiveTimestamp_ == null ?
                            Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
                }
            }

            /**
             * Returns the default instance whenever the oneof holds the other member or nothing.
             * Use hasFlightProperties to tell an unset value from an empty one.
             */
            @Override
            public SavedFlightProperties getFlightProperties() {
                if (flightPropertiesBuilder_ == null) {
                    if (propertiesCase_ == 7) {
                        return (SavedFlightProperties) properties_;
                    }
                    return SavedFlightProperties.getDefaultInstance();
                } else {
                    if (propertiesCase_ == 7) {
                        return flightPropertiesBuilder_.getMessage();
                    }
                    return SavedFlightProperties.getDefaultInstance();
                }
            }

            /**
             * Flight and hotel share properties_, so this overwrites whatever the oneof held
             * before. The case is set to 7 after the value is stored, on both paths.
             */
            public Builder setFlightProperties(SavedFlightProperties value) {
                if (flightPropertiesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    properties_ = value;
                    onChanged();
                } else {
                    flightPropertiesBuilder_.setMessage(value);
                }
                // Assigned after the value so a null rejection on the plain-field path leaves both
                // properties_ and the case unchanged.
                propertiesCase_ = 7;
                return this;
            }

            public Builder mergeFlightProperties(SavedFlightProperties value) {
                if (flightPropertiesBuilder_ == null) {
                    // The identity check against the default instance means an unset or default
                    // flight value is replaced outright rather than merged. When the oneof
                    // currently holds hotel properties (case 8), the value is stored directly and
                    // the case then becomes 7, dropping the hotel data.
                    if (propertiesCase_ == 7 && properties_ != SavedFlightProperties.getDefaultInstance()) {
                        properties_ = SavedFlightProperties.newBuilder((SavedFlightProperties) properties_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        properties_ = value;
                    }
                    onChanged();
                } else {
                    if (propertiesCase_ == 7) {
                        flightPropertiesBuilder_.mergeFrom(value);
                    }
                    flightPropertiesBuilder_.setMessage(value);
                }
                propertiesCase_ = 7;
                return this;
            }

            public SavedFlightProperties.Builder getFlightPropertiesBuilder() {
                return getFlightPropertiesFieldBuilder().getBuilder();
            }

            @Override
            public SavedFlightPropertiesOrBuilder getFlightPropertiesOrBuilder() {
                // The case is checked before the builder, because a flight builder may exist while
                // the oneof holds hotel properties.
                if (propertiesCase_ == 7 && flightPropertiesBuilder_ != null) {
                    return flightPropertiesBuilder_.getMessageOrBuilder();
                } else {
                    if (propertiesCase_ == 7) {
                        return (SavedFlightProperties) properties_;
                    }
                    return SavedFlightProperties.getDefaultInstance();
                }
            }

            @Override
            public SavedHotelProperties getHotelProperties() {
                if (hotelPropertiesBuilder_ == null) {
                    if (propertiesCase_ == 8) {
                        return (SavedHotelProperties) properties_;
                    }
                    return SavedHotelProperties.getDefaultInstance();
                } else {
                    if (propertiesCase_ == 8) {
                        return hotelPropertiesBuilder_.getMessage();
                    }
                    return SavedHotelProperties.getDefaultInstance();
                }
            }

            public Builder setHotelProperties(SavedHotelProperties value) {
                if (hotelPropertiesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    properties_ = value;
                    onChanged();
                } else {
                    hotelPropertiesBuilder_.setMessage(value);
                }
                propertiesCase_ = 8;
                return this;
            }

            public Builder mergeHotelProperties(SavedHotelProperties value) {
                if (hotelPropertiesBuilder_ == null) {
                    // Same rule as the flight merge. If the oneof held flight properties, the
                    // value is stored as-is and the case switches to 8.
                    if (propertiesCase_ == 8 && properties_ != SavedHotelProperties.getDefaultInstance()) {
                        properties_ = SavedHotelProperties.newBuilder((SavedHotelProperties) properties_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        properties_ = value;
                    }
                    onChanged();
                } else {
                    if (propertiesCase_ == 8) {
                        hotelPropertiesBuilder_.mergeFrom(value);
                    }
                    hotelPropertiesBuilder_.setMessage(value);
                }
                propertiesCase_ = 8;
                return this;
            }

            public SavedHotelProperties.Builder getHotelPropertiesBuilder() {
                return getHotelPropertiesFieldBuilder().getBuilder();
            }

            @Override
            public SavedHotelPropertiesOrBuilder getHotelPropertiesOrBuilder() {
                if (propertiesCase_ == 8 && hotelPropertiesBuilder_ != null) {
                    return hotelPropertiesBuilder_.getMessageOrBuilder();
                } else {
                    if (propertiesCase_ == 8) {
                        return (SavedHotelProperties) properties_;
                    }
                    return SavedHotelProperties.getDefaultInstance();
                }
            }

            /**
             * Returns null if the stored number is not 7, 8 or 0.
             */
            @Override
            public PropertiesCase getPropertiesCase() {
                return PropertiesCase.forNumber(propertiesCase_);
            }

            @Override
            public boolean hasFlightProperties() {
                return propertiesCase_ == 7;
            }

            @Override
            public boolean hasHotelProperties() {
                return propertiesCase_ == 8;
            }

            @Override
            public int getSearchResultsPosition() {
                return searchResultsPosition_;
            }

            @Override
            public int getTypeValue() {
                return type_;
            }

            /**
             * Stores any int without checking it against the enum. If it is a number the enum does
             * not define, getViewType returns UNRECOGNIZED while getViewTypeValue returns the raw
             * number.
             */
            public Builder setViewTypeValue(int value) {

                viewType_ = value;
                onChanged();
                return this;
            }

            /**
             * Maps numbers the enum does not define to UNRECOGNIZED, so this never returns null.
             */
            @java.lang.Override
            public SavedItemViewType getViewType() {
                @SuppressWarnings("deprecation")
                SavedItemViewType result = SavedItemViewType.valueOf(viewType_);
                return result == null ? SavedItemViewType.UNRECOGNIZED : result;
            }

            /**
             * Null is rejected; only the enum's number is kept, so the getters can read it back as
             * raw or mapped.
             */
            public Builder setViewType(SavedItemViewType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                viewType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Starts at 0, the number the enum getters map from when nothing is set.
             */
            private int position_ = 0;

            /**
             * Stores the raw number unchecked, with the same UNRECOGNIZED mapping in getPosition.
             */
            public Builder setPositionValue(int value) {

                position_ = value;
                onChanged();
                return this;
            }

            @java.lang.Override
            public SavedItemButtonPosition getPosition() {
                @SuppressWarnings("deprecation")
                SavedItemButtonPosition result = SavedItemButtonPosition.valueOf(position_);
                return result == null ? SavedItemButtonPosition.UNRECOGNIZED : result;
            }

            public Builder setPosition(SavedItemButtonPosition value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                position_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Only delegates to super, narrowing the return type so calls can be chained.
             */
            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * Message this builder starts from when nothing has been set.
             */
            @Override
            public SaveTapped getDefaultInstanceForType() {
                return SaveTapped.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws when the result reports it is not initialized.
             */
            @Override
            public SaveTapped build() {
                SaveTapped result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message without checking required fields. The
             * properties_ slot is filled only for case 7 or 8. With case 0 it is left as the
             * constructor set it.
             */
            @Override
            public SaveTapped buildPartial() {
                SaveTapped result = new SaveTapped(this);
                if (headerBuilder_ == null) {
                    result.header_ = header_;
                } else {
                    result.header_ = headerBuilder_.build();
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestamp_;
                } else {
                    result.grapplerReceiveTimestamp_ = grapplerReceiveTimestampBuilder_.build();
                }
                result.tappedIntention_ = tappedIntention_;
                result.type_ = type_;
                result.viewType_ = viewType_;
                result.position_ = position_;
                result.searchResultsPosition_ = searchResultsPosition_;


                // Only the branch matching propertiesCase_ copies anything. A hotel builder left
                // over from an earlier case is ignored while the case is 7, and the reverse holds
                // for case 8.
                if (propertiesCase_ == 7) {
                    if (flightPropertiesBuilder_ == null) {
                        result.properties_ = properties_;
                    } else {
                        result.properties_ = flightPropertiesBuilder_.build();
                    }
                }

                if (propertiesCase_ == 8) {
                    if (hotelPropertiesBuilder_ == null) {
                        result.properties_ = properties_;
                    } else {
                        result.properties_ = hotelPropertiesBuilder_.build();
                    }
                }

                // The case number is copied after properties_ so the two always describe the same
                // member in the built message.
                result.propertiesCase_ = propertiesCase_;
                // Called only after every field is copied into the result.
                onBuilt();
                return result;
            }

            /**
             * True as soon as a field builder exists, even if nothing was ever set through it.
             */
            @Override
            public boolean hasHeader() {
                return headerBuilder_ != null || header_ != null;
            }

            @Override
            public boolean hasGrapplerReceiveTimestamp() {
                return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
            }

            @Override
            public TappedIntention getTappedIntention() {
                @SuppressWarnings("deprecation")
                TappedIntention result = TappedIntention.valueOf(tappedIntention_);
                return result == null ? TappedIntention.UNRECOGNIZED : result;
            }
            /**
             * Any int is accepted, including negative values; no range is enforced.
             */
            public Builder setSearchResultsPosition(int value) {

                searchResultsPosition_ = value;
                onChanged();
                return this;
            }
            private int tappedIntention_ = 0;
            private int type_ = 0;

            @java.lang.Override
            public int getViewTypeValue() {
                return viewType_;
            }

            public Builder setTappedIntention(TappedIntention value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                tappedIntention_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Raw setter: unknown numbers are kept and read back as UNRECOGNIZED by
             * getTappedIntention.
             */
            public Builder setTappedIntentionValue(int value) {

                tappedIntention_ = value;
                onChanged();
                return this;
            }

            /**
             * Raw setter with the same unchecked behaviour as setTappedIntentionValue.
             */
            public Builder setTypeValue(int value) {

                type_ = value;
                onChanged();
                return this;
            }
            @java.lang.Override
            public SavedItemType getType() {
                @SuppressWarnings("deprecation")
                SavedItemType result = SavedItemType.valueOf(type_);
                return result == null ? SavedItemType.UNRECOGNIZED : result;
            }

            public Builder setType(SavedItemType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                type_ = value.getNumber();
                onChanged();
                return this;
            }

            private int viewType_ = 0;
            @Override
            public int getTappedIntentionValue() {
                return tappedIntention_;
            }

            private int searchResultsPosition_;

            @java.lang.Override
            public int getPositionValue() {
                return position_;
            }

        }
    }

  // @@protoc_insertion_point(outer_class_scope)
}
