package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the descriptors and accessor tables that the nested message and builder classes look up by
 * static reference.
 */
public final class TripsSavedItem {
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_trips_saved_item_SavedFlightProperties_descriptor;

  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_trips_saved_item_SavedHotelProperties_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_trips_saved_item_SavedHotelProperties_descriptor;

  public static final class SavedHotelProperties extends
      com.google.protobuf.GeneratedMessageV3 implements
          SavedHotelPropertiesOrBuilder {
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
    private Commons.Money price_;
    private Hotels.HotelItinerary hotelItinerary_;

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

  public interface SavedHotelPropertiesOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasHotelItinerary();
    Hotels.HotelItinerary getHotelItinerary();
    Hotels.HotelItineraryOrBuilder getHotelItineraryOrBuilder();

    boolean hasPrice();
    Commons.Money getPrice();
    Commons.MoneyOrBuilder getPriceOrBuilder();
  }

  public static final class SavedFlightProperties extends
      com.google.protobuf.GeneratedMessageV3 implements
          SavedFlightPropertiesOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Parser<SavedFlightProperties> PARSER = new AbstractParser<SavedFlightProperties>() {
      @Override
      public SavedFlightProperties parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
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
     * One shared immutable empty instance. Default-instance getters and newBuilder all hand out
     * this object.
     */
    private static final net.brasaro.schemas.TripsSavedItem.SavedFlightProperties DEFAULT_INSTANCE;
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
  }

}
