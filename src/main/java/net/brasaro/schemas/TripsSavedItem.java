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

    private static final Parser<SavedHotelProperties>
        PARSER = new AbstractParser<SavedHotelProperties>() {
      @Override
      public SavedHotelProperties parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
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

  // @@protoc_insertion_point(outer_class_scope)
}
