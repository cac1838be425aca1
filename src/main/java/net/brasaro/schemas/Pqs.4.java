package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Holds the descriptor of the MiniSurvey message type. MiniSurvey.getDescriptor() returns it.
 */
public final class Pqs {
  private static final Descriptors.Descriptor internal_static_pqs_MiniSurvey_descriptor;

  public static final class MiniNegativeSurvey extends
      GeneratedMessageV3 implements
      MiniNegativeSurveyOrBuilder {

    public enum Experience implements ProtocolMessageEnum {
      UNSET_EXPERIENCE(0),
      UNEXPECTED_EXTRAS(1),
      OTHER_ISSUES(2),
      SITE_HARD_TO_USE(3),
      PRICES_DIDNT_MATCH(4),
      NOT_AVAILABLE(5),
      UNRECOGNIZED(-1);

      /**
       * The plain int constants can be used as switch labels. Each must match its constructor
       * argument.
       */
      public static final int NOT_AVAILABLE_VALUE = 5;
      public static final int OTHER_ISSUES_VALUE = 2;
      public static final int PRICES_DIDNT_MATCH_VALUE = 4;
      public static final int SITE_HARD_TO_USE_VALUE = 3;
      public static final int UNEXPECTED_EXTRAS_VALUE = 1;
      public static final int UNSET_EXPERIENCE_VALUE = 0;
      /**
       * Lets the protobuf runtime map wire numbers to constants. It returns null for numbers this
       * enum does not define.
       */
      private static final Internal.EnumLiteMap<Experience> internalValueMap =
          new Internal.EnumLiteMap<Experience>() {
            @Override
            public Experience findValueByNumber(int number) {
              return Experience.forNumber(number);
            }
          };
      private static final Experience[] VALUES = values();
      private final int value;

      Experience(int value) {
        this.value = value;
      }

      public static Experience forNumber(int value) {
        switch (value) {
          case 0: return UNSET_EXPERIENCE;
          case 1: return UNEXPECTED_EXTRAS;
          case 2: return OTHER_ISSUES;
          case 3: return SITE_HARD_TO_USE;
          case 4: return PRICES_DIDNT_MATCH;
          case 5: return NOT_AVAILABLE;
          // Unknown numbers give null, not UNRECOGNIZED. Callers must handle null, as
          // getCabinClass and getDirectBooking do.
          default: return null;
        }
      }

      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        // Experience is the first enum declared inside MiniNegativeSurvey. Reordering the enums in
        // the schema would change this index.
        return MiniNegativeSurvey.getDescriptor().getEnumTypes().get(0);
      }

      public static Internal.EnumLiteMap<Experience>
          internalGetValueMap() {
        return internalValueMap;
      }

      @Override
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }

      @Override
      public final int getNumber() {
        // UNRECOGNIZED has no wire number. Its -1 is a placeholder and must never be serialised,
        // so callers holding it should use the raw *Value accessor.
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @Override
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new IllegalStateException(
              "Can't get the descriptor of an unrecognized enum value.");
        }
        // ordinal() matches the descriptor index only while the declaration order matches the
        // descriptor order.
        return getDescriptor().getValues().get(ordinal());
      }

      @Deprecated
      public static Experience valueOf(int value) {
        return forNumber(value);
      }

      public static Experience valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 marks a value number this enum does not know, so it maps to UNRECOGNIZED
        // instead of indexing VALUES.
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        // Indexing VALUES by descriptor index relies on the constants being declared in descriptor
        // order. UNRECOGNIZED must stay last.
        return VALUES[desc.getIndex()];
      }
    }
  }

  public interface MiniNegativeSurveyOrBuilder extends
      MessageOrBuilder {
    MiniNegativeSurvey.Experience getExperience(int index);

    int getExperienceCount();

    List<MiniNegativeSurvey.Experience> getExperienceList();

    /**
     * Returns the raw wire number, including numbers getExperience() would report as UNRECOGNIZED.
     */
    int getExperienceValue(int index);

    List<Integer> getExperienceValueList();

    Commons.DateTime getGrapplerReceiveTimestamp();

    Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

    Commons.MiniHeader getHeader();

    Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

    /**
     * Never null. An unset string field reads as the empty string.
     */
    String getOtherProblems();

    ByteString getOtherProblemsBytes();

    String getPreRedirectId();

    ByteString getPreRedirectIdBytes();

    /**
     * Only the message-typed fields have presence. Strings and enums do not, so an unset value
     * cannot be told apart from an explicit default.
     */
    boolean hasGrapplerReceiveTimestamp();

    boolean hasHeader();
  }

  public static final class MiniSurvey extends
      GeneratedMessageV3 implements
      MiniSurveyOrBuilder {
    /**
     * Field numbers identify fields on the wire. Changing one makes previously serialised data
     * decode into the wrong field or into unknown fields.
     */
    public static final int ACQUISITION_EVENT_ID_FIELD_NUMBER = 21;
    public static final int AIRLINE_IDS_FIELD_NUMBER = 10;
    public static final int CABIN_CLASS_FIELD_NUMBER = 14;
    public static final int CULTURE_SETTINGS_FIELD_NUMBER = 22;
    public static final int DESTINATION_CODE_LEG_1_FIELD_NUMBER = 12;
    public static final int DIRECT_BOOKING_FIELD_NUMBER = 7;
    public static final int FINAL_PRICE_FIELD_NUMBER = 5;
    public static final int FINGERPRINT_FIELD_NUMBER = 9;
    public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int INBOUND_DATE_FIELD_NUMBER = 16;
    public static final int IS_INTERNAL_USER_FIELD_NUMBER = 20;
    public static final int ORIGIN_CODE_LEG_1_FIELD_NUMBER = 11;
    public static final int OUTBOUND_DATE_FIELD_NUMBER = 15;
    public static final int PRE_REDIRECT_ID_FIELD_NUMBER = 6;
    public static final int QUOTE_AGE_FIELD_NUMBER = 4;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 18;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 19;
    public static final int SURVEY_RESULT_FIELD_NUMBER = 2;
    public static final int TIME_SINCE_REDIRECT_FIELD_NUMBER = 3;
    public static final int TRIP_TYPE_FIELD_NUMBER = 17;
    public static final int USER_PREFERENCES_FIELD_NUMBER = 13;
    public static final int WEBSITE_ID_FIELD_NUMBER = 8;
private static final long serialVersionUID = 0L;
    /**
     * Shared immutable instance with every field at its default. It is also the starting point for
     * newBuilder().
     */
    private static final MiniSurvey DEFAULT_INSTANCE = new MiniSurvey();
    private static final Parser<MiniSurvey> PARSER = new AbstractParser<MiniSurvey>() {
      @Override
      public MiniSurvey parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Every static parse entry point goes through this constructor call. It takes
        // extensionRegistry for any extensions present.
        return new MiniSurvey(input, extensionRegistry);
      }
    };
  private byte memoizedIsInitialized = -1;
    private int surveyResult_;
    private volatile Object preRedirectId_;
    private int directBooking_;
    private volatile Object websiteId_;
    private volatile Object fingerprint_;
    private LazyStringList airlineIds_;
    private volatile Object originCodeLeg1_;
    private volatile Object destinationCodeLeg1_;
    private int cabinClass_;
    private int tripType_;
    private volatile Object acquisitionEventId_;
    private Commons.DateTime grapplerReceiveTimestamp_;
    private Commons.CultureSettings cultureSettings_;
  private boolean isInternalUser_;
    private int screenWidth_;
    private int screenHeight_;
    private Commons.Date inboundDate_;
    private Commons.Date outboundDate_;
    private Commons.CultureSettings userPreferences_;
  private Commons.Money finalPrice_;
    private Commons.TimeInterval quoteAge_;
    private Commons.TimeInterval timeSinceRedirect_;
    private Commons.MiniHeader header_;

    public static MiniSurvey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return Pqs.internal_static_pqs_MiniSurvey_descriptor;
  }

    public static MiniSurvey.Builder newBuilder() {
      // A new builder starts from the default instance, so every field begins unset or at zero.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static MiniSurvey parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then that many bytes. At a clean end of stream it returns
      // null instead of throwing.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static MiniSurvey parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Parses the buffer's remaining bytes, from its position up to its limit.
      return PARSER.parseFrom(data);
    }

    public static Parser<MiniSurvey> parser() {
      return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof MiniSurvey)) {
        // A non-MiniSurvey argument falls back to the superclass comparison rather than returning
        // false outright.
        return super.equals(obj);
      }
      MiniSurvey other = (MiniSurvey) obj;

      // Presence is compared before content. An unset sub-message and one explicitly set to its
      // default instance are not equal, even though both getters return the same value.
      if (hasHeader() != other.hasHeader()) return false;
      if (hasHeader()) {
        if (!getHeader().equals(other.getHeader())) return false;
      }
      if (hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) return false;
      if (hasGrapplerReceiveTimestamp()) {
        if (!getGrapplerReceiveTimestamp()
            .equals(other.getGrapplerReceiveTimestamp())) return false;
      }
      // Enum fields compare by raw number, so two unrecognized values with different numbers are
      // unequal.
      if (surveyResult_ != other.surveyResult_) return false;
      if (hasTimeSinceRedirect() != other.hasTimeSinceRedirect()) return false;
      if (hasTimeSinceRedirect()) {
        if (!getTimeSinceRedirect()
            .equals(other.getTimeSinceRedirect())) return false;
      }
      if (hasQuoteAge() != other.hasQuoteAge()) return false;
      if (hasQuoteAge()) {
        if (!getQuoteAge().equals(other.getQuoteAge())) return false;
      }
      if (hasFinalPrice() != other.hasFinalPrice()) return false;
      if (hasFinalPrice()) {
        if (!getFinalPrice().equals(other.getFinalPrice())) return false;
      }
      if (!getPreRedirectId().equals(other.getPreRedirectId())) return false;
      if (directBooking_ != other.directBooking_) return false;
      if (!getWebsiteId().equals(other.getWebsiteId())) return false;
      if (!getFingerprint().equals(other.getFingerprint())) return false;
      if (!getAirlineIdsList().equals(other.getAirlineIdsList())) return false;
      if (!getOriginCodeLeg1().equals(other.getOriginCodeLeg1())) return false;
      if (!getDestinationCodeLeg1().equals(other.getDestinationCodeLeg1())) return false;
      if (hasUserPreferences() != other.hasUserPreferences()) return false;
      if (hasUserPreferences()) {
        if (!getUserPreferences()
            .equals(other.getUserPreferences())) return false;
      }
      if (cabinClass_ != other.cabinClass_) return false;
      if (hasOutboundDate() != other.hasOutboundDate()) return false;
      if (hasOutboundDate()) {
        if (!getOutboundDate().equals(other.getOutboundDate())) return false;
      }
      if (hasInboundDate() != other.hasInboundDate()) return false;
      if (hasInboundDate()) {
        if (!getInboundDate().equals(other.getInboundDate())) return false;
      }
      if (tripType_ != other.tripType_) return false;
      // Plain int fields compare by value, so 0 stands for both unset and explicitly zero.
      if (getScreenHeight() != other.getScreenHeight()) return false;
      if (getScreenWidth() != other.getScreenWidth()) return false;
      if (getIsInternalUser() != other.getIsInternalUser()) return false;
      if (!getAcquisitionEventId().equals(other.getAcquisitionEventId())) return false;
      if (hasCultureSettings() != other.hasCultureSettings()) return false;
      if (hasCultureSettings()) {
        if (!getCultureSettings()
            .equals(other.getCultureSettings())) return false;
      }
      // Unknown fields take part in equality. Two messages that agree on every known field still
      // differ if they carried different unrecognized data.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

  @Deprecated
  @Override
  public String getAcquisitionEventId() {
    java.lang.Object ref = acquisitionEventId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String in place of the bytes, so later calls skip decoding. Both forms
      // hold the same text. The field is volatile, so a racing reader sees one complete form or
      // the other.
      acquisitionEventId_ = s;
      return s;
    }
  }

  @java.lang.Deprecated
  @Override
  public com.google.protobuf.ByteString
      getAcquisitionEventIdBytes() {
    java.lang.Object ref = acquisitionEventId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      // Swaps the cached String for its UTF-8 bytes. Later calls to either getter convert again if
      // the other form is asked for.
      acquisitionEventId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

    @Override
    public String getAirlineIds(int index) {
      // Throws IndexOutOfBoundsException when index is outside 0 to getAirlineIdsCount() - 1.
      return airlineIds_.get(index);
    }

    @Override
    public ByteString getAirlineIdsBytes(int index) {
      return airlineIds_.getByteString(index);
    }

    @Override
    public int getAirlineIdsCount() {
      return airlineIds_.size();
    }

    @Override
    public Flights.CabinClass getCabinClass() {
      Flights.CabinClass result = Flights.CabinClass.valueOf(cabinClass_);
      // The raw int in cabinClass_ is kept, so an unknown number still round-trips through
      // getCabinClassValue even though this getter reports UNRECOGNIZED.
      return result == null ? Flights.CabinClass.UNRECOGNIZED : result;
    }

    @Override
    public int getCabinClassValue() {
      return cabinClass_;
    }

    @Override
    public Commons.CultureSettings getCultureSettings() {
      // Never returns null. An unset field reads as the default instance, so use
      // hasCultureSettings() to tell unset from empty.
      return cultureSettings_ == null ? Commons.CultureSettings.getDefaultInstance() : cultureSettings_;
    }

    @Override
    public Commons.CultureSettingsOrBuilder getCultureSettingsOrBuilder() {
      return getCultureSettings();
    }

    @Override
    public String getDestinationCodeLeg1() {
      Object ref = destinationCodeLeg1_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        destinationCodeLeg1_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDestinationCodeLeg1Bytes() {
      Object ref = destinationCodeLeg1_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        destinationCodeLeg1_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public Clients.FlightsBookingPanelOption.BookingType getDirectBooking() {
      Clients.FlightsBookingPanelOption.BookingType result =
          Clients.FlightsBookingPanelOption.BookingType.valueOf(directBooking_);
      return result == null ? Clients.FlightsBookingPanelOption.BookingType.UNRECOGNIZED : result;
    }

    @Override
    public int getDirectBookingValue() {
      return directBooking_;
    }

    @Override
    public Commons.Money getFinalPrice() {
      return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
    }

    @Override
    public Commons.MoneyOrBuilder getFinalPriceOrBuilder() {
      return getFinalPrice();
    }

    @Override
    public String getFingerprint() {
      Object ref = fingerprint_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        fingerprint_ = s;
        return s;
      }
    }

    @Override
    public ByteString getFingerprintBytes() {
      Object ref = fingerprint_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        fingerprint_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public Commons.DateTime getGrapplerReceiveTimestamp() {
      return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
    }

    @Override
    public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
      return getGrapplerReceiveTimestamp();
    }

    @Override
    public Commons.MiniHeader getHeader() {
      return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
    }

    @Override
    public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    @Override
    public Commons.Date getInboundDate() {
      return inboundDate_ == null ? Commons.Date.getDefaultInstance() : inboundDate_;
    }

    @Override
    public Commons.DateOrBuilder getInboundDateOrBuilder() {
      return getInboundDate();
    }

  @Override
  @Deprecated public boolean getIsInternalUser() {
    return isInternalUser_;
  }

    @Override
    public String getOriginCodeLeg1() {
      Object ref = originCodeLeg1_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        originCodeLeg1_ = s;
        return s;
      }
    }

    @Override
    public ByteString getOriginCodeLeg1Bytes() {
      Object ref = originCodeLeg1_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        originCodeLeg1_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public Commons.Date getOutboundDate() {
      return outboundDate_ == null ? Commons.Date.getDefaultInstance() : outboundDate_;
    }

    @Override
    public Commons.DateOrBuilder getOutboundDateOrBuilder() {
      return getOutboundDate();
    }

    @Override
    public Parser<MiniSurvey> getParserForType() {
      return PARSER;
    }

    @Override
    public String getPreRedirectId() {
      Object ref = preRedirectId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        preRedirectId_ = s;
        return s;
      }
    }

    @Override
    public ByteString getPreRedirectIdBytes() {
      Object ref = preRedirectId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        preRedirectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public Commons.TimeInterval getQuoteAge() {
      return quoteAge_ == null ? Commons.TimeInterval.getDefaultInstance() : quoteAge_;
    }

    @Override
    public Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder() {
      return getQuoteAge();
    }

    @Override
    public int getScreenHeight() {
      return screenHeight_;
    }

    @Override
    public int getScreenWidth() {
      return screenWidth_;
    }
  }
}
