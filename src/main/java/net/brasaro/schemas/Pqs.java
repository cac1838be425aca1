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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Pqs {

  public interface MiniNegativeSurveyOrBuilder extends
      MessageOrBuilder {
    MiniNegativeSurvey.Experience getExperience(int index);

    int getExperienceCount();

    List<MiniNegativeSurvey.Experience> getExperienceList();

    int getExperienceValue(int index);

    List<Integer> getExperienceValueList();

    Commons.DateTime getGrapplerReceiveTimestamp();

    Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

    Commons.MiniHeader getHeader();

    Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

    String getOtherProblems();

    ByteString getOtherProblemsBytes();

    String getPreRedirectId();

    ByteString getPreRedirectIdBytes();

    boolean hasGrapplerReceiveTimestamp();

    boolean hasHeader();
  }

  private static Descriptors.FileDescriptor
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\tpqs.proto\u0012\u0003pqs\u001a\rcommons.proto\u001a\rflights.proto\u001a\rclients.proto\"u\n\u0006Common\u0012+\n\u0007website\u0018\u0001 \u0001(\u000b2\u001a.commons.DownstreamPartner\u0012&\n\u000bsearch_time\u0018\u0002 \u0001(\u000b2\u0011.commons.DateTime\u0012\u0016\n\u000epqs_session_id\u0018\u0003 \u0001(\t\"\u00be\u0002\n\u0006Survey\u0012\"\n\rcommon_fields\u0018\u0001 \u0001(\u000b2\u000b.pqs.Common\u0012*\n\rsurvey_result\u0018\u0002 \u0001(\u000e2\u0013.pqs.Survey.Outcome\u00122\n\u0013time_since_redirect\u0018\u0003 \u0001(\u000b2\u0015.commons.TimeInterval\u0012(\n\tquote_age\u0018\u0004 \u0001(\u000b2\u0015.commons.TimeInterval\u0012#\n\u000bfinal_price\u0018\u0005 \u0001(\u000b2\u000e.commons.Money\u0012\u001b\n\u000fpre_redirect_id\u0018\u0006 \u0001(\tB\u0002\u0018\u0001\"D\n\u0007Outcome\u0012\r\n\tDISMISSED\u0010\0\u0012\f\n\bPOSITIVE\u0010\u0001\u0012\u000e\n\nNO_BOOKING\u0010\u0002\u0012\f\n\bNEGATIVE\u0010\u0003\"\u00f8\u0001\n\u000eNegativeSurvey\u0012\"\n\rcommon_fields\u0018\u0001 \u0001(\u000b2\u000b.pqs.Common\u00122\n\nexperience\u0018\u0002 \u0003(\u000e2\u001e.pqs.NegativeSurvey.Experience\u0012\u0016\n\u000eother_problems\u0018\u0003 \u0001(\t\"v\n\nExperience\u0012\u0015\n\u0011UNEXPECTED_EXTRAS\u0010\0\u0012\u0010\n\fOTHER_ISSUES\u0010\u0001\u0012\u0014\n\u0010SITE_HARD_TO_USE\u0010\u0002\u0012\u0016\n\u0012PRICES_DIDNT_MATCH\u0010\u0003\u0012\u0011\n\rNOT_AVAILABLE\u0010\u0004\"\u00c9\u0007\n\nMiniSurvey\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u0012.\n\rsurvey_result\u0018\u0002 \u0001(\u000e2\u0017.pqs.MiniSurvey.Outcome\u00122\n\u0013time_since_redirect\u0018\u0003 \u0001(\u000b2\u0015.commons.TimeInterval\u0012(\n\tquote_age\u0018\u0004 \u0001(\u000b2\u0015.commons.TimeInterval\u0012#\n\u000bfinal_price\u0018\u0005 \u0001(\u000b2\u000e.commons.Money\u0012\u0017\n\u000fpre_redirect_id\u0018\u0006 \u0001(\t\u0012F\n\u000edirect_booking\u0018\u0007 \u0001(\u000e2..clients.FlightsBookingPanelOption.BookingType\u0012\u0012\n\nwebsite_id\u0018\b \u0001(\t\u0012\u0013\n\u000bfingerprint\u0018\t \u0001(\t\u0012\u0013\n\u000bairline_ids\u0018\n \u0003(\t\u0012\u0019\n\u0011origin_code_leg_1\u0018\u000b \u0001(\t\u0012\u001e\n\u0016destination_code_leg_1\u0018\f \u0001(\t\u00126\n\u0010user_preferences\u0018\r \u0001(\u000b2\u0018.commons.CultureSettingsB\u0002\u0018\u0001\u0012(\n\u000bcabin_class\u0018\u000e \u0001(\u000e2\u0013.flights.CabinClass\u0012$\n\routbound_date\u0018\u000f \u0001(\u000b2\r.commons.Date\u0012#\n\finbound_date\u0018\u0010 \u0001(\u000b2\r.commons.Date\u0012*\n\ttrip_type\u0018\u0011 \u0001(\u000e2\u0017.flights.Itinerary.Kind\u0012\u0015\n\rscreen_height\u0018\u0012 \u0001(\r\u0012\u0014\n\fscreen_width\u0018\u0013 \u0001(\r\u0012\u001c\n\u0010is_internal_user\u0018\u0014 \u0001(\bB\u0002\u0018\u0001\u0012 \n\u0014acquisition_event_id\u0018\u0015 \u0001(\tB\u0002\u0018\u0001\u00122\n\u0010culture_settings\u0018\u0016 \u0001(\u000b2\u0018.commons.CultureSettings\"W\n\u0007Outcome\u0012\u0011\n\rUNSET_OUTCOME\u0010\0\u0012\r\n\tDISMISSED\u0010\u0001\u0012\f\n\bPOSITIVE\u0010\u0002\u0012\u000e\n\nNO_BOOKING\u0010\u0003\u0012\f\n\bNEGATIVE\u0010\u0004\"\u00e9\u0002\n\u0012MiniNegativeSurvey\u0012#\n\u0006header\u0018\u0001 \u0001(\u000b2\u0013.commons.MiniHeader\u00126\n\u001agrappler_receive_timestamp\u0018\u00ce\u000f \u0001(\u000b2\u0011.commons.DateTime\u00126\n\nexperience\u0018\u0002 \u0003(\u000e2\".pqs.MiniNegativeSurvey.Experience\u0012\u0016\n\u000eother_problems\u0018\u0003 \u0001(\t\u0012\u0017\n\u000fpre_redirect_id\u0018\u0004 \u0001(\t\"\u008c\u0001\n\nExperience\u0012\u0014\n\u0010UNSET_EXPERIENCE\u0010\0\u0012\u0015\n\u0011UNEXPECTED_EXTRAS\u0010\u0001\u0012\u0010\n\fOTHER_ISSUES\u0010\u0002\u0012\u0014\n\u0010SITE_HARD_TO_USE\u0010\u0003\u0012\u0016\n\u0012PRICES_DIDNT_MATCH\u0010\u0004\u0012\u0011\n\rNOT_AVAILABLE\u0010\u0005B$\n\u0016net.skyscanner.schemas\u00a2\u0002\tSKYSchemab\u0006proto3"
    },
      new Descriptors.FileDescriptor[] {
        Commons.getDescriptor(),
        Flights.getDescriptor(),
        Clients.getDescriptor(),
      });
  private static final Descriptors.Descriptor
    internal_static_pqs_Common_descriptor =
      getDescriptor().getMessageTypes().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_pqs_Common_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_pqs_Survey_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_pqs_Survey_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_pqs_NegativeSurvey_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_pqs_NegativeSurvey_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_pqs_MiniSurvey_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_pqs_MiniSurvey_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_pqs_MiniNegativeSurvey_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_pqs_MiniNegativeSurvey_fieldAccessorTable;

  static {
    internal_static_pqs_Common_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_pqs_Common_descriptor,
        new String[] { "Website", "SearchTime", "PqsSessionId", });
    internal_static_pqs_Survey_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_pqs_Survey_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_pqs_Survey_descriptor,
        new String[] { "CommonFields", "SurveyResult", "TimeSinceRedirect", "QuoteAge", "FinalPrice", "PreRedirectId", });
    internal_static_pqs_NegativeSurvey_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_pqs_NegativeSurvey_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_pqs_NegativeSurvey_descriptor,
        new String[] { "CommonFields", "Experience", "OtherProblems", });
    internal_static_pqs_MiniSurvey_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_pqs_MiniSurvey_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_pqs_MiniSurvey_descriptor,
        new String[] { "Header", "GrapplerReceiveTimestamp", "SurveyResult", "TimeSinceRedirect", "QuoteAge", "FinalPrice", "PreRedirectId", "DirectBooking", "WebsiteId", "Fingerprint", "AirlineIds", "OriginCodeLeg1", "DestinationCodeLeg1", "UserPreferences", "CabinClass", "OutboundDate", "InboundDate", "TripType", "ScreenHeight", "ScreenWidth", "IsInternalUser", "AcquisitionEventId", "CultureSettings", });
    internal_static_pqs_MiniNegativeSurvey_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_pqs_MiniNegativeSurvey_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_pqs_MiniNegativeSurvey_descriptor,
        new String[] { "Header", "GrapplerReceiveTimestamp", "Experience", "OtherProblems", "PreRedirectId", });
    Commons.getDescriptor();
    Flights.getDescriptor();
    Clients.getDescriptor();
  }

  private Pqs() {}

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static final class MiniNegativeSurvey extends
      GeneratedMessageV3 implements MiniNegativeSurveyOrBuilder {
    public static final int EXPERIENCE_FIELD_NUMBER = 2;
    public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int OTHER_PROBLEMS_FIELD_NUMBER = 3;
    public static final int PRE_REDIRECT_ID_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    // Maps stored enum numbers to Experience values; unknown numbers become UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<
        Integer, Experience> experience_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, Experience>() {
              @Override
              public Experience convert(Integer from) {
                Experience result = Experience.valueOf(from.intValue());
                return result == null ? Experience.UNRECOGNIZED : result;
              }
            };
    private static final MiniNegativeSurvey DEFAULT_INSTANCE = new MiniNegativeSurvey();
    private static final Parser<MiniNegativeSurvey> PARSER = new AbstractParser<MiniNegativeSurvey>() {
      @Override
      public MiniNegativeSurvey parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MiniNegativeSurvey(input, extensionRegistry);
      }
    };
    private int experienceMemoizedSerializedSize;
    private byte memoizedIsInitialized = -1;
    private List<Integer> experience_;
    private volatile Object otherProblems_;
    private volatile Object preRedirectId_;
    private Commons.DateTime grapplerReceiveTimestamp_;
    private Commons.MiniHeader header_;

    public static MiniNegativeSurvey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return Pqs.internal_static_pqs_MiniNegativeSurvey_descriptor;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static MiniNegativeSurvey parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static MiniNegativeSurvey parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Parser<MiniNegativeSurvey> parser() {
      return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MiniNegativeSurvey)) {
        return super.equals(obj);
      }
      MiniNegativeSurvey other = (MiniNegativeSurvey) obj;

      if (hasHeader() != other.hasHeader()) return false;
      if (hasHeader()) {
        if (!getHeader()
            .equals(other.getHeader())) return false;
      }
      if (hasGrapplerReceiveTimestamp() != other.hasGrapplerReceiveTimestamp()) return false;
      if (hasGrapplerReceiveTimestamp()) {
        if (!getGrapplerReceiveTimestamp()
            .equals(other.getGrapplerReceiveTimestamp())) return false;
      }
      if (!experience_.equals(other.experience_)) return false;
      if (!getOtherProblems()
          .equals(other.getOtherProblems())) return false;
      if (!getPreRedirectId()
          .equals(other.getPreRedirectId())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public Experience getExperience(int index) {
      return experience_converter_.convert(experience_.get(index));
    }

    @Override
    public int getExperienceCount() {
      return experience_.size();
    }

    @Override
    public List<Experience> getExperienceList() {
      return new Internal.ListAdapter<
          Integer, Experience>(experience_, experience_converter_);
    }

    @Override
    public int getExperienceValue(int index) {
      return experience_.get(index).intValue();
    }

    @Override
    public List<Integer> getExperienceValueList() {
      return experience_;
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
    public String getOtherProblems() {
      Object ref = otherProblems_;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      otherProblems_ = s;
      return s;
    }

    @Override
    public ByteString getOtherProblemsBytes() {
      Object ref = otherProblems_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        otherProblems_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    @Override
    public Parser<MiniNegativeSurvey> getParserForType() {
      return PARSER;
    }

    @Override
    public String getPreRedirectId() {
      Object ref = preRedirectId_;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      preRedirectId_ = s;
      return s;
    }

    @Override
    public ByteString getPreRedirectIdBytes() {
      Object ref = preRedirectId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        preRedirectId_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (header_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < experience_.size(); i++) {
          dataSize += CodedOutputStream
            .computeEnumSizeNoTag(experience_.get(i).intValue());
        }
        size += dataSize;
        if (!getExperienceList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
            .computeUInt32SizeNoTag(dataSize);
        }
        experienceMemoizedSerializedSize = dataSize;
      }
      if (!getOtherProblemsBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, otherProblems_);
      }
      if (!getPreRedirectIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, preRedirectId_);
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
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public boolean hasGrapplerReceiveTimestamp() {
      return grapplerReceiveTimestamp_ != null;
    }

    @Override
    public boolean hasHeader() {
      return header_ != null;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasHeader()) {
        hash = (37 * hash) + HEADER_FIELD_NUMBER;
        hash = (53 * hash) + getHeader().hashCode();
      }
      if (hasGrapplerReceiveTimestamp()) {
        hash = (37 * hash) + GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER;
        hash = (53 * hash) + getGrapplerReceiveTimestamp().hashCode();
      }
      if (getExperienceCount() > 0) {
        hash = (37 * hash) + EXPERIENCE_FIELD_NUMBER;
        hash = (53 * hash) + experience_.hashCode();
      }
      hash = (37 * hash) + OTHER_PROBLEMS_FIELD_NUMBER;
      hash = (53 * hash) + getOtherProblems().hashCode();
      hash = (37 * hash) + PRE_REDIRECT_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPreRedirectId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
  }
}
