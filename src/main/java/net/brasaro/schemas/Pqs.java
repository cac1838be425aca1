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
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Holds the generated message types and the static descriptors and accessor tables they use for
 * reflection.
 */
public final class Pqs {

  public interface MiniNegativeSurveyOrBuilder extends
      MessageOrBuilder {
    MiniNegativeSurvey.Experience getExperience(int index);

    int getExperienceCount();

        // experience = 2 (repeated enum)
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

        // pre_redirect_id = 4
        String getPreRedirectId();

    ByteString getPreRedirectIdBytes();

    /**
     * Only the message-typed fields have presence. Strings and enums do not, so an unset value
     * cannot be told apart from an explicit default.
     */
    boolean hasGrapplerReceiveTimestamp();

        // header = 1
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
    /**
     * Common is the first message type declared in this descriptor file. Reordering the messages
     * in the schema would shift this index.
     */
    private static final Descriptors.Descriptor internal_static_pqs_Common_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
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
    /**
     * This descriptor is shared by every MiniSurvey instance and builder for reflection.
     */
    private static final Descriptors.Descriptor internal_static_pqs_MiniSurvey_descriptor;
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

    /**
     * Parses without checking initialization; build() on the builder is where isInitialized is
     * checked.
     */
    private static final Parser<MiniNegativeSurvey> PARSER =
        new AbstractParser<MiniNegativeSurvey>() {
          @Override
          public MiniNegativeSurvey parsePartialFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new MiniNegativeSurvey(input, extensionRegistry);
          }
        };
    private int experienceMemoizedSerializedSize;
    private byte memoizedIsInitialized = -1;

    /**
     * Stores raw enum numbers, so numbers with no Experience constant survive a parse and a
     * re-serialization.
     */
    private List<Integer> experience_;

    /**
     * Holds either a String or a ByteString, converted on demand by the getters.
     */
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

        // Use MiniNegativeSurvey.newBuilder() to construct.
        private MiniNegativeSurvey(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Proto3 defaults: empty strings and an empty list. These are what an empty input or the
         * default instance yields.
         */
        private MiniNegativeSurvey() {
            experience_ = Collections.emptyList();
            otherProblems_ = "";
            preRedirectId_ = "";
        }

        // Reads the message field by field; tags not known here are kept in unknownFields.
        private MiniNegativeSurvey(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            this();
            // A null registry throws here, before any bytes are read.
            Objects.requireNonNull(lite);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBitField = 0;
            while (!done) {
                try {
                    try {
                        int readTag = stream.readTag();
                        if (readTag != 0) {
                            Commons.DateTime.Builder timestampBuilder = null;
                            Commons.MiniHeader.Builder headerBuilder = null;
                            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. If the
                            // header appears more than once in the input, the later copy is merged
                            // into the earlier one instead of replacing it.
                            if (readTag == 10) {
                                Commons.MiniHeader header_ = this.header_;
                                if (header_ != null) {
                                    headerBuilder = header_.toBuilder();
                                }
                                Commons.MiniHeader header = this.header_ = stream.readMessage(Commons.MiniHeader.parser(),
                                        lite);
                                if (headerBuilder != null) {
                                    headerBuilder.mergeFrom(header);
                                    this.header_ = headerBuilder.buildPartial();
                                }
                                continue;
                            }
                            // Tag 16 is field 2 as a single varint, and tag 18 is the same field
                            // packed. Both forms are accepted, so a list may arrive split across
                            // several entries in either form.
                            if (readTag == 16) {
                                int readEnum = stream.readEnum();
                                // Bit 1 marks that experience_ has been swapped from the shared
                                // immutable empty list to a private ArrayList. The swap happens
                                // only once per parse.
                                if ((mutableBitField & 1) == 0) {
                                    experience_ = new ArrayList<>();
                                    mutableBitField |= 1;
                                }
                                // Raw numbers are stored without checking them against the enum,
                                // so values this build does not know are kept.
                                experience_.add(Integer.valueOf(readEnum));
                                continue;
                            }
                            if (readTag == 18) {
                                // packed form of the experience list
                                int pushLimit = stream.pushLimit(stream.readRawVarint32());
                                while (stream.getBytesUntilLimit() > 0) {
                                    int readEnum = stream.readEnum();
                                    if ((mutableBitField & 1) == 0) {
                                        experience_ = new ArrayList<>();
                                        mutableBitField |= 1;
                                    }
                                    experience_.add(Integer.valueOf(readEnum));
                                }
                                stream.popLimit(pushLimit);
                                continue;
                            }
                            if (readTag == 26) {
                                otherProblems_ = stream.readStringRequireUtf8();
                                continue;
                            }
                            if (readTag == 34) {
                                preRedirectId_ = stream.readStringRequireUtf8();
                                continue;
                            }
                            // Tag 15986 is field 1998 with wire type 2: 1998 * 8 + 2 = 15986.
                            // Repeated occurrences merge, as with the header.
                            if (readTag == 15986) {
                                Commons.DateTime grapplerReceiveTimestamp_ = this.grapplerReceiveTimestamp_;
                                if (grapplerReceiveTimestamp_ != null) {
                                    timestampBuilder = grapplerReceiveTimestamp_.toBuilder();
                                }
                                Commons.DateTime time = this.grapplerReceiveTimestamp_ = stream.readMessage(Commons.DateTime.parser(),
                                        lite);
                                if (timestampBuilder != null) {
                                    timestampBuilder.mergeFrom(time);
                                    this.grapplerReceiveTimestamp_ = timestampBuilder.buildPartial();
                                }
                                continue;
                            }
                            // This returns false for an end-group tag, which ends the loop just as
                            // end of input does.
                            if (parseUnknownField(stream, unknownFieldsBuilder, lite, readTag)) {
                                continue;
                            }
                        }
                        // Reached when readTag is 0, meaning end of input, or when
                        // parseUnknownField declines the tag.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached so callers can inspect what was read
                        // before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // Even when parsing fails, the list and unknown fields are frozen, so the
                    // unfinished message attached to the exception is never left with a mutable
                    // list.
                    if ((mutableBitField & 1) != 0) {
                        experience_ = Collections.unmodifiableList(experience_);
                    }
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // The list is wrapped only if it was replaced; otherwise it is still the immutable
            // empty list from the no-argument constructor.
            if ((mutableBitField & 1) != 0) {
                experience_ = Collections.unmodifiableList(experience_);
            }
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        @java.lang.Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is filled on first use, tied to this class and its Builder.
            return Pqs.internal_static_pqs_MiniNegativeSurvey_fieldAccessorTable.ensureFieldAccessorsInitialized(MiniNegativeSurvey.class,
                    MiniNegativeSurvey.Builder.class);
        }

        @java.lang.Override
        public final boolean isInitialized() {
            // -1 means not yet checked. This message has no required fields, so the first call
            // stores 1 and every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @java.lang.Override
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new MiniNegativeSurvey();
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // computes experienceMemoizedSerializedSize used below
            getSerializedSize();
            if (header_ != null) {
                stream.writeMessage(1, getHeader());
            }
            // An empty list writes nothing, not even the tag. Otherwise tag 18 and the byte length
            // of the packed values come first, and each value then follows without its own tag.
            if (getExperienceList().size() > 0) {
                stream.writeUInt32NoTag(18);
                stream.writeUInt32NoTag(experienceMemoizedSerializedSize);
            }
            for (int i = 0; i < experience_.size(); i++) {
                stream.writeEnumNoTag(experience_.get(i).intValue());
            }
            // Empty strings are skipped because they equal the proto3 default. A parse of the
            // output gives back "".
            if (!getOtherProblemsBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 3, otherProblems_);
            }
            if (!getPreRedirectIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 4, preRedirectId_);
            }
            // Fields are written in number order: 1, 2, 3, 4, 1998, and then any unknown fields
            // read earlier, so unknown data survives a round trip.
            if (grapplerReceiveTimestamp_ != null) {
                stream.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            unknownFields.writeTo(stream);
        }

        /**
         * Gives a builder that starts as a copy of survey.
         */
        public static MiniNegativeSurvey.Builder newBuilder(MiniNegativeSurvey survey) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(survey);
        }

        public static MiniNegativeSurvey parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, lite);
        }

        public static MiniNegativeSurvey parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            // The input is expected to start with a varint length prefix. The protobuf runtime
            // returns null when the stream is already at its end.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
        }

        public static MiniNegativeSurvey parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @java.lang.Override
        public MiniNegativeSurvey getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @java.lang.Override
        public MiniNegativeSurvey.Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped.
            return this == DEFAULT_INSTANCE ? new MiniNegativeSurvey.Builder()
                    : new MiniNegativeSurvey.Builder().mergeFrom(this);
        }

        public static MiniNegativeSurvey parseFrom(ByteString data, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, lite);
        }

        @java.lang.Override
        public MiniNegativeSurvey.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MiniNegativeSurvey parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @java.lang.Override
        protected MiniNegativeSurvey.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MiniNegativeSurvey.Builder(parent);
        }

        public static MiniNegativeSurvey parseFrom(byte[] data, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, lite);
        }

        public static MiniNegativeSurvey parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static MiniNegativeSurvey parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        public static MiniNegativeSurvey parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static MiniNegativeSurvey parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

    public static final class Builder
        extends GeneratedMessageV3.Builder<MiniNegativeSurvey.Builder>
        implements MiniNegativeSurveyOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * A builder made with a parent reports changes to that parent through onChanged.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (MiniNegativeSurvey.alwaysUseFieldBuilders) {}
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return Pqs.internal_static_pqs_MiniNegativeSurvey_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Pqs.internal_static_pqs_MiniNegativeSurvey_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                MiniNegativeSurvey.class, MiniNegativeSurvey.Builder.class);
      }

      @Override
      public MiniNegativeSurvey.Builder clear() {
        super.clear();
        if (headerBuilder_ == null) {
          header_ = null;
        } else {
          header_ = null;
          headerBuilder_ = null;
        }
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestamp_ = null;
        } else {
          grapplerReceiveTimestamp_ = null;
          grapplerReceiveTimestampBuilder_ = null;
        }
        // Resetting to the shared empty list and clearing bit 0 makes the next write allocate a
        // fresh ArrayList.
        experience_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        otherProblems_ = "";

        preRedirectId_ = "";

        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return Pqs.internal_static_pqs_MiniNegativeSurvey_descriptor;
      }

      @Override
      public MiniNegativeSurvey getDefaultInstanceForType() {
        return MiniNegativeSurvey.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, this fails when the result reports itself as not initialized.
       */
      @Override
      public MiniNegativeSurvey build() {
        MiniNegativeSurvey result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public MiniNegativeSurvey buildPartial() {
        MiniNegativeSurvey result = new MiniNegativeSurvey(this);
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
        // Bit 0 set means this builder holds its own ArrayList. Freezing it and clearing the bit
        // lets the built message and the builder share one list, and the builder's next write
        // copies it first, so the message never sees later edits.
        if (((bitField0_ & 0x1) != 0)) {
          experience_ = Collections.unmodifiableList(experience_);
          bitField0_ = (bitField0_ & ~0x1);
        }
        // When bit 0 was already clear, the list is shared as is: either the empty list or a list
        // taken from another message in mergeFrom.
        result.experience_ = experience_;
        result.otherProblems_ = otherProblems_;
        result.preRedirectId_ = preRedirectId_;
        onBuilt();
        return result;
      }

      @Override
      public MiniNegativeSurvey.Builder clone() {
        return super.clone();
      }

      @Override
      public MiniNegativeSurvey.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public MiniNegativeSurvey.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public MiniNegativeSurvey.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public MiniNegativeSurvey.Builder setRepeatedField(
          Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public MiniNegativeSurvey.Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final MiniNegativeSurvey.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final MiniNegativeSurvey.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public MiniNegativeSurvey.Builder mergeFrom(Message other) {
        if (other instanceof MiniNegativeSurvey) {
          return mergeFrom((MiniNegativeSurvey) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public MiniNegativeSurvey.Builder mergeFrom(MiniNegativeSurvey other) {
        // Merging the shared default instance would change nothing, so it returns at once.
        if (other == MiniNegativeSurvey.getDefaultInstance()) return this;
        // Header and timestamp are merged field by field into any existing value, not replaced.
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasGrapplerReceiveTimestamp()) {
          mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
        }
        // Repeated values are appended, not replaced. When this builder has none, it takes the
        // other message's list by reference and clears bit 0, so the copy is made only if this
        // builder later writes to it.
        if (!other.experience_.isEmpty()) {
          if (experience_.isEmpty()) {
            experience_ = other.experience_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureExperienceIsMutable();
            experience_.addAll(other.experience_);
          }
          onChanged();
        }
        // An empty string counts as unset, so merging never overwrites a non-empty value with an
        // empty one.
        if (!other.getOtherProblems().isEmpty()) {
          otherProblems_ = other.otherProblems_;
          onChanged();
        }
        if (!other.getPreRedirectId().isEmpty()) {
          preRedirectId_ = other.preRedirectId_;
          onChanged();
        }
        // Unknown fields from the other message are carried over, and onChanged runs even when no
        // known field was copied.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public MiniNegativeSurvey.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MiniNegativeSurvey parsedMessage = null;
        try {
          // Failures come back as InvalidProtocolBufferException carrying whatever was decoded
          // before the error. The finally block merges that partial message into this builder
          // before the exception propagates, so a failed parse can still leave fields changed.
          parsedMessage = MiniNegativeSurvey.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MiniNegativeSurvey) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      private Commons.MiniHeader header_;
      private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;

      @Override
      public boolean hasHeader() {
        // Presence means a value or a field builder exists, even if that value equals the default.
        return headerBuilder_ != null || header_ != null;
      }

      @Override
      public Commons.MiniHeader getHeader() {
        // An unset header reads as the default instance, never null; use hasHeader to tell the two
        // apart.
        if (headerBuilder_ == null) {
          return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        } else {
          return headerBuilder_.getMessage();
        }
      }

      public MiniNegativeSurvey.Builder setHeader(Commons.MiniHeader value) {
        if (headerBuilder_ == null) {
          Objects.requireNonNull(value);
          header_ = value;
          onChanged();
        } else {
          headerBuilder_.setMessage(value);
        }
        return this;
      }

      /**
       * The given builder is built right away, so later changes to it do not reach this message.
       */
      public MiniNegativeSurvey.Builder setHeader(Commons.MiniHeader.Builder builderForValue) {
        if (headerBuilder_ == null) {
          header_ = builderForValue.build();
          onChanged();
        } else {
          headerBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * With no current header, the given value is adopted as is. Otherwise the two are merged,
       * and buildPartial skips the initialization check.
       */
      public MiniNegativeSurvey.Builder mergeHeader(Commons.MiniHeader value) {
        if (headerBuilder_ == null) {
          if (header_ != null) {
            header_ = Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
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
       * When a field builder exists it is dropped, not cleared, so a builder handed out earlier by
       * getHeaderBuilder no longer affects this message.
       */
      public MiniNegativeSurvey.Builder clearHeader() {
        if (headerBuilder_ == null) {
          header_ = null;
          onChanged();
        } else {
          header_ = null;
          headerBuilder_ = null;
        }
        return this;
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

      /**
       * The first call moves the value into a field builder and nulls header_, so from then on
       * headerBuilder_ is the only holder of the value. hasHeader, getHeader and buildPartial all
       * check the builder first for this reason.
       */
      private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
          getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
          header_ = null;
        }
        return headerBuilder_;
      }

      private Commons.DateTime grapplerReceiveTimestamp_;
      private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;

      @Override
      public boolean hasGrapplerReceiveTimestamp() {
        return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
      }

      /**
       * Returns the default instance when unset, never null.
       */
      @Override
      public Commons.DateTime getGrapplerReceiveTimestamp() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          return grapplerReceiveTimestamp_ == null
              ? Commons.DateTime.getDefaultInstance()
              : grapplerReceiveTimestamp_;
        } else {
          return grapplerReceiveTimestampBuilder_.getMessage();
        }
      }

      public MiniNegativeSurvey.Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
        if (grapplerReceiveTimestampBuilder_ == null) {
          Objects.requireNonNull(value);
          grapplerReceiveTimestamp_ = value;
          onChanged();
        } else {
          grapplerReceiveTimestampBuilder_.setMessage(value);
        }
        return this;
      }

      public MiniNegativeSurvey.Builder setGrapplerReceiveTimestamp(
          Commons.DateTime.Builder builderForValue) {
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestamp_ = builderForValue.build();
          onChanged();
        } else {
          grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * An unset timestamp adopts the given value as is; a set one is merged with buildPartial.
       */
      public MiniNegativeSurvey.Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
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

      /**
       * Dropping the field builder detaches any builder returned earlier by
       * getGrapplerReceiveTimestampBuilder.
       */
      public MiniNegativeSurvey.Builder clearGrapplerReceiveTimestamp() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestamp_ = null;
          onChanged();
        } else {
          grapplerReceiveTimestamp_ = null;
          grapplerReceiveTimestampBuilder_ = null;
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
          return grapplerReceiveTimestamp_ == null
              ? Commons.DateTime.getDefaultInstance()
              : grapplerReceiveTimestamp_;
        }
      }

      /**
       * Same ownership handover as for the header: after this call only the field builder holds
       * the timestamp.
       */
      private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
          getGrapplerReceiveTimestampFieldBuilder() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<>(
              getGrapplerReceiveTimestamp(), getParentForChildren(), isClean());
          grapplerReceiveTimestamp_ = null;
        }
        return grapplerReceiveTimestampBuilder_;
      }

      private List<Integer> experience_ = Collections.emptyList();

      // Copies the shared list before the first write; bit 0 marks it as owned.
      private void ensureExperienceIsMutable() {
        if ((bitField0_ & 0x00000001) == 0) {
          experience_ = new ArrayList<>(experience_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * A view over the stored numbers, converted on every read, so it reflects later changes to
       * this builder.
       */
      @Override
      public java.util.List<MiniNegativeSurvey.Experience> getExperienceList() {
        return new Internal.ListAdapter<>(experience_, experience_converter_);
      }

      @Override
      public int getExperienceCount() {
        return experience_.size();
      }

      @Override
      public MiniNegativeSurvey.Experience getExperience(int index) {
        return experience_converter_.convert(experience_.get(index));
      }

      public MiniNegativeSurvey.Builder setExperience(int index, MiniNegativeSurvey.Experience value) {
        Objects.requireNonNull(value);
        ensureExperienceIsMutable();
        experience_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public MiniNegativeSurvey.Builder addExperience(MiniNegativeSurvey.Experience value) {
        Objects.requireNonNull(value);
        ensureExperienceIsMutable();
        experience_.add(value.getNumber());
        onChanged();
        return this;
      }

      /**
       * Values are appended one at a time, so a null element throws only after the earlier
       * elements have been added.
       */
      public MiniNegativeSurvey.Builder addAllExperience(
          Iterable<? extends MiniNegativeSurvey.Experience> values) {
        ensureExperienceIsMutable();
        for (MiniNegativeSurvey.Experience value : values) {
          experience_.add(value.getNumber());
        }
        onChanged();
        return this;
      }

      public MiniNegativeSurvey.Builder clearExperience() {
        experience_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      /**
       * Read-only view over the current list; changes made to the builder afterwards show through
       * it.
       */
      @Override
      public List<Integer> getExperienceValueList() {
        return Collections.unmodifiableList(experience_);
      }

      @Override
      public int getExperienceValue(int index) {
        return experience_.get(index);
      }

      /**
       * Any int is accepted, including numbers with no Experience constant; getExperience then
       * reports those as UNRECOGNIZED.
       */
      public MiniNegativeSurvey.Builder setExperienceValue(int index, int value) {
        ensureExperienceIsMutable();
        experience_.set(index, value);
        onChanged();
        return this;
      }

      public MiniNegativeSurvey.Builder addExperienceValue(int value) {
        ensureExperienceIsMutable();
        experience_.add(value);
        onChanged();
        return this;
      }

      /**
       * Unboxing a null element throws partway through, leaving the elements before it in the
       * list.
       */
      public MiniNegativeSurvey.Builder addAllExperienceValue(Iterable<Integer> values) {
        ensureExperienceIsMutable();
        for (int value : values) {
          experience_.add(value);
        }
        onChanged();
        return this;
      }

      private Object otherProblems_ = "";

      @Override
      public String getOtherProblems() {
        // The field holds either a String or its UTF-8 ByteString. Each getter converts when
        // needed and caches the result, so the field changes type without its value changing.
        Object ref = otherProblems_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          otherProblems_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getOtherProblemsBytes() {
        Object ref = otherProblems_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          otherProblems_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public MiniNegativeSurvey.Builder setOtherProblems(String value) {
        Objects.requireNonNull(value);
        otherProblems_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's value, which reads as empty.
       */
      public MiniNegativeSurvey.Builder clearOtherProblems() {
        otherProblems_ = MiniNegativeSurvey.getDefaultInstance().getOtherProblems();
        onChanged();
        return this;
      }

      /**
       * The bytes are checked as UTF-8 here, so a later toStringUtf8 in getOtherProblems decodes
       * the same text.
       */
      public MiniNegativeSurvey.Builder setOtherProblemsBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        otherProblems_ = value;
        onChanged();
        return this;
      }

      private Object preRedirectId_ = "";

      @Override
      public String getPreRedirectId() {
        Object ref = preRedirectId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          preRedirectId_ = s;
          return s;
        } else {
          return (String) ref;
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

      public MiniNegativeSurvey.Builder setPreRedirectId(String value) {
        Objects.requireNonNull(value);
        preRedirectId_ = value;
        onChanged();
        return this;
      }

      public MiniNegativeSurvey.Builder clearPreRedirectId() {
        preRedirectId_ = MiniNegativeSurvey.getDefaultInstance().getPreRedirectId();
        onChanged();
        return this;
      }

      /**
       * Same UTF-8 check as for setOtherProblemsBytes.
       */
      public MiniNegativeSurvey.Builder setPreRedirectIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        preRedirectId_ = value;
        onChanged();
        return this;
      }
    }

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

  /**
     * Message type built either by parsing or through Builder. The parsing constructor freezes the
     * airline list and unknown fields before it returns or throws.
     */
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
        /**
         * Enum fields are stored as raw ints so that numbers unknown to the enum survive
         * unchanged.
         */
        private int surveyResult_;
        /**
         * These fields are volatile because the lazy String/ByteString swap writes them from
         * getters. Another thread then sees a fully published reference of either type.
         */
        private volatile Object preRedirectId_;
    private int directBooking_;
        /**
         * String fields are typed Object because they hold a String or a ByteString and are
         * swapped to the other form on read. volatile makes a swapped value written by one thread
         * visible to other threads.
         */
        private volatile Object websiteId_;
    private volatile Object fingerprint_;
        /**
         * After a parse that allocated it, this holds an unmodifiable view.
         */
        private LazyStringList airlineIds_;
    private volatile Object originCodeLeg1_;
    private volatile Object destinationCodeLeg1_;
    private int cabinClass_;
    private int tripType_;
        /**
         * String fields are typed Object because a builder may store either a String or a
         * ByteString in them. buildPartial copies the reference as it is.
         */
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

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The message is immutable after construction, so the first
            // result stays valid.
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            Commons.MiniHeader header_ = this.header_;
            int size;
            if (header_ != null) {
                // The header, when present, is always field 1 and is counted first.
                size = CodedOutputStream.computeMessageSize(1, getHeader()) + 0;
            } else {
                size = 0;
            }
            if (surveyResult_ != Outcome.UNSET_OUTCOME.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, surveyResult_);
            }
            if (timeSinceRedirect_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getTimeSinceRedirect());
            }
            if (quoteAge_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getQuoteAge());
            }
            if (finalPrice_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getFinalPrice());
            }
            if (!getPreRedirectIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, preRedirectId_);
            }
            if (directBooking_ != Clients.FlightsBookingPanelOption.BookingType.UNSET_BOOKING_TYPE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, directBooking_);
            }
            if (!getWebsiteIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, websiteId_);
            }
            if (!getFingerprintBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, fingerprint_);
            }
            // With airline ids ["BA", "LH"], each entry costs 1 length byte plus 2 data bytes, so
            // the data size is 6. The one-byte tag per entry brings the total to 8.
            int airlineIdsDataSize = 0;
            for (int i = 0; i < airlineIds_.size(); i++) {
                airlineIdsDataSize += GeneratedMessageV3.computeStringSizeNoTag(airlineIds_.getRaw(i));
            }
            // one tag byte per repeated airline id (field 10)
            size = size + airlineIdsDataSize + getAirlineIdsList().size() * 1;
            if (!getOriginCodeLeg1Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, originCodeLeg1_);
            }
            if (!getDestinationCodeLeg1Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, destinationCodeLeg1_);
            }
            if (userPreferences_ != null) {
                size += CodedOutputStream.computeMessageSize(13, getUserPreferences());
            }
            // Skipped only when equal to ECONOMY's number. The constructor sets 0, so an unset
            // cabin class is omitted only while ECONOMY is the zero value. tripType_ depends on
            // RETURN in the same way.
            if (cabinClass_ != Flights.CabinClass.ECONOMY.getNumber()) {
                size += CodedOutputStream.computeEnumSize(14, cabinClass_);
            }
            if (outboundDate_ != null) {
                size += CodedOutputStream.computeMessageSize(15, getOutboundDate());
            }
            if (inboundDate_ != null) {
                size += CodedOutputStream.computeMessageSize(16, getInboundDate());
            }
            if (tripType_ != Flights.Itinerary.Kind.RETURN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(17, tripType_);
            }
            int screenHeight_ = this.screenHeight_;
            if (screenHeight_ != 0) {
                // Fields 16 and above need a two-byte tag. For example, field 18 gives (18 << 3) =
                // 144, and a height of 1080 is also two varint bytes, so this adds 4. As uint32, a
                // negative int is read as unsigned and takes 5 value bytes.
                size += CodedOutputStream.computeUInt32Size(18, screenHeight_);
            }
            int screenWidth_ = this.screenWidth_;
            if (screenWidth_ != 0) {
                size += CodedOutputStream.computeUInt32Size(19, screenWidth_);
            }
            boolean isInternalUser_ = this.isInternalUser_;
            if (isInternalUser_) {
                size += CodedOutputStream.computeBoolSize(20, isInternalUser_);
            }
            if (!getAcquisitionEventIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(21, acquisitionEventId_);
            }
            if (cultureSettings_ != null) {
                size += CodedOutputStream.computeMessageSize(22, getCultureSettings());
            }
            // Field 1998 is counted last, matching writeTo, which emits it after field 22 so
            // fields stay in ascending order. Its tag, (1998 << 3) | 2 = 15986, takes two varint
            // bytes. The sum is cached, so every condition here must match writeTo exactly, or
            // length-prefixed framing of this message will be wrong.
            return this.memoizedSize = (grapplerReceiveTimestamp_ != null
                    ? size + CodedOutputStream.computeMessageSize(1998, getGrapplerReceiveTimestamp()) : size)
                    + unknownFields.getSerializedSize();
        }

        @Override
        public Outcome getSurveyResult() {
            // Enum numbers not known to Outcome map to UNRECOGNIZED. getSurveyResultValue still
            // returns the raw number, and serialization keeps it.
            Outcome result = Outcome.valueOf(surveyResult_);
            return result == null ? Outcome.UNRECOGNIZED : result;
        }

        @Override
        public int getSurveyResultValue() {
            return surveyResult_;
        }

        @Override
        public Commons.TimeInterval getTimeSinceRedirect() {
            // An unset message field reads as the shared default instance, never null. Use
            // hasTimeSinceRedirect to tell unset from empty.
            return timeSinceRedirect_ == null ? Commons.TimeInterval.getDefaultInstance() : timeSinceRedirect_;
        }

        @Override
        public Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder() {
            return getTimeSinceRedirect();
        }

        @Override
        public Flights.Itinerary.Kind getTripType() {
            Flights.Itinerary.Kind kind = Flights.Itinerary.Kind.valueOf(tripType_);
            return kind == null ? Flights.Itinerary.Kind.UNRECOGNIZED : kind;
        }

        @Override
        public int getTripTypeValue() {
            return tripType_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        @Deprecated
        public Commons.CultureSettings getUserPreferences() {
            return userPreferences_ == null ? Commons.CultureSettings.getDefaultInstance() : userPreferences_;
        }

        @Override
        @Deprecated
        public Commons.CultureSettingsOrBuilder getUserPreferencesOrBuilder() {
            return getUserPreferences();
        }

        @Override
        public String getWebsiteId() {
            // websiteId_ holds either a String or a ByteString. The first String read decodes the
            // UTF-8 and replaces the field, so later reads skip the decoding. Concurrent readers
            // may decode twice, and both results are equal.
            java.lang.Object ref = websiteId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            websiteId_ = s;
            return s;
        }

        @Override
        public ByteString getWebsiteIdBytes() {
            // The UTF-8 encoding is cached in the same field. Serialization then reuses the bytes
            // instead of re-encoding the string on each size or write pass.
            java.lang.Object ref = websiteId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                websiteId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasCultureSettings() {
            return cultureSettings_ != null;
        }

        @Override
        public boolean hasFinalPrice() {
            return finalPrice_ != null;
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
        public boolean hasInboundDate() {
            return inboundDate_ != null;
        }

        @Override
        public boolean hasOutboundDate() {
            return outboundDate_ != null;
        }

        @Override
        public boolean hasQuoteAge() {
            return quoteAge_ != null;
        }

        @Override
        public boolean hasTimeSinceRedirect() {
            return timeSinceRedirect_ != null;
        }

        @Override
        @Deprecated
        public boolean hasUserPreferences() {
            return userPreferences_ != null;
        }

        @Override
        public int hashCode() {
            // 0 is the "not computed" sentinel. A hash that really is 0 is recomputed on every
            // call.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each present field mixes in (hash * 37 + fieldNumber) * 53 + valueHash. Scalars and
            // strings are always mixed in, even at their defaults. Message fields and airline ids
            // are mixed in only when set or non-empty, so unset and default-valued messages hash
            // differently.
            int hash = 779 + getDescriptor().hashCode();
            if (hasHeader()) {
                hash = (hash * 37 + 1) * 53 + getHeader().hashCode();
            }
            // The field 1998 term comes right after header, unlike its place in writeTo. Any order
            // works as long as equal messages produce equal hashes.
            hash = ((hasGrapplerReceiveTimestamp() ? (hash * 37 + 1998) * 53 + getGrapplerReceiveTimestamp().hashCode()
                    : hash) * 37 + 2) * 53 + surveyResult_;
            if (hasTimeSinceRedirect()) {
                hash = (hash * 37 + 3) * 53 + getTimeSinceRedirect().hashCode();
            }
            if (hasQuoteAge()) {
                hash = (hash * 37 + 4) * 53 + getQuoteAge().hashCode();
            }
            hash = ((((((((hasFinalPrice() ? (hash * 37 + 5) * 53 + getFinalPrice().hashCode() : hash) * 37 + 6) * 53
                    + getPreRedirectId().hashCode()) * 37 + 7) * 53 + directBooking_) * 37 + 8) * 53
                    + getWebsiteId().hashCode()) * 37 + 9) * 53 + getFingerprint().hashCode();
            hash = ((((getAirlineIdsCount() > 0 ? (hash * 37 + 10) * 53 + getAirlineIdsList().hashCode() : hash) * 37 + 11)
                    * 53 + getOriginCodeLeg1().hashCode()) * 37 + 12) * 53 + getDestinationCodeLeg1().hashCode();
            hash = ((hasUserPreferences() ? (hash * 37 + 13) * 53 + getUserPreferences().hashCode() : hash) * 37 + 14)
                    * 53 + cabinClass_;
            if (hasOutboundDate()) {
                hash = (hash * 37 + 15) * 53 + getOutboundDate().hashCode();
            }
            hash = ((((((((((hasInboundDate() ? (hash * 37 + 16) * 53 + getInboundDate().hashCode() : hash) * 37 + 17)
                    * 53 + tripType_) * 37 + 18) * 53 + getScreenHeight()) * 37 + 19) * 53 + getScreenWidth()) * 37 + 20)
                    * 53 + Internal.hashBoolean(getIsInternalUser())) * 37 + 21) * 53
                    + getAcquisitionEventId().hashCode();
            // Unknown fields take part in the hash, so two messages that differ only in unknown
            // fields hash differently.
            return this.memoizedHashCode = (hasCultureSettings() ? (hash * 37 + 22) * 53 + getCultureSettings().hashCode()
                    : hash) * 29 + unknownFields.hashCode();
        }

        @Override
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
            return Pqs.internal_static_pqs_MiniSurvey_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    MiniSurvey.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // The message declares no required fields, so the check always passes and the result
            // is cached as 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected java.lang.Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new MiniSurvey();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // Fields are written in ascending number order. Each one is skipped at its proto3
            // default, using the same tests getSerializedSize applies.
            if (header_ != null) {
                stream.writeMessage(1, getHeader());
            }
            if (surveyResult_ != Outcome.UNSET_OUTCOME.getNumber()) {
                stream.writeEnum(2, surveyResult_);
            }
            if (timeSinceRedirect_ != null) {
                stream.writeMessage(3, getTimeSinceRedirect());
            }
            if (quoteAge_ != null) {
                stream.writeMessage(4, getQuoteAge());
            }
            if (finalPrice_ != null) {
                stream.writeMessage(5, getFinalPrice());
            }
            if (!getPreRedirectIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 6, preRedirectId_);
            }
            if (directBooking_ != Clients.FlightsBookingPanelOption.BookingType.UNSET_BOOKING_TYPE.getNumber()) {
                stream.writeEnum(7, directBooking_);
            }
            if (!getWebsiteIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 8, websiteId_);
            }
            if (!getFingerprintBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 9, fingerprint_);
            }
            // getRaw passes each element through in whatever form it is stored, String or
            // ByteString, so no copy is forced.
            for (int i = 0; i < airlineIds_.size(); i++) {
                GeneratedMessageV3.writeString(stream, 10, airlineIds_.getRaw(i));
            }
            if (!getOriginCodeLeg1Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 11, originCodeLeg1_);
            }
            if (!getDestinationCodeLeg1Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 12, destinationCodeLeg1_);
            }
            if (userPreferences_ != null) {
                stream.writeMessage(13, getUserPreferences());
            }
            if (cabinClass_ != Flights.CabinClass.ECONOMY.getNumber()) {
                stream.writeEnum(14, cabinClass_);
            }
            if (outboundDate_ != null) {
                stream.writeMessage(15, getOutboundDate());
            }
            if (inboundDate_ != null) {
                stream.writeMessage(16, getInboundDate());
            }
            if (tripType_ != Flights.Itinerary.Kind.RETURN.getNumber()) {
                stream.writeEnum(17, tripType_);
            }
            // Copied to a local so the zero test and the write use the same value.
            int screenHeight_ = this.screenHeight_;
            if (screenHeight_ != 0) {
                stream.writeUInt32(18, screenHeight_);
            }
            int screenWidth_ = this.screenWidth_;
            if (screenWidth_ != 0) {
                stream.writeUInt32(19, screenWidth_);
            }
            boolean isInternalUser_ = this.isInternalUser_;
            if (isInternalUser_) {
                stream.writeBool(20, isInternalUser_);
            }
            if (!getAcquisitionEventIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 21, acquisitionEventId_);
            }
            if (cultureSettings_ != null) {
                stream.writeMessage(22, getCultureSettings());
            }
            if (grapplerReceiveTimestamp_ != null) {
                stream.writeMessage(1998, getGrapplerReceiveTimestamp());
            }
            // Unparsed fields are written back unchanged, so round-tripping keeps data this class
            // does not know about.
            unknownFields.writeTo(stream);
        }

        /**
         * Starts from an empty builder and merges in every set field and unknown field of the
         * given message.
         */
        public static MiniSurvey.Builder newBuilder(MiniSurvey survey) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(survey);
        }

        public static MiniSurvey parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, lite);
        }

        @Override
        public ProtocolStringList getAirlineIdsList() {
            // Returns the backing list itself, not a copy. For a new message it is the shared
            // LazyStringArrayList.EMPTY.
            return airlineIds_;
        }

        private MiniSurvey(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes. This allows several
         * messages to be read in sequence from one stream.
         */
        public static MiniSurvey parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
        }

        public static MiniSurvey parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        @Override
        public MiniSurvey getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public MiniSurvey.Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped.
            return this == DEFAULT_INSTANCE ? new MiniSurvey.Builder() : new MiniSurvey.Builder().mergeFrom(this);
        }

        public static MiniSurvey parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        @Override
        public MiniSurvey.Builder newBuilderForType() {
            return newBuilder();
        }

        private MiniSurvey() {
            surveyResult_ = 0;
            preRedirectId_ = "";
            directBooking_ = 0;
            websiteId_ = "";
            fingerprint_ = "";
            // All instances share this empty list. Anything that adds ids must first replace it
            // with its own list.
            airlineIds_ = LazyStringArrayList.EMPTY;
            originCodeLeg1_ = "";
            destinationCodeLeg1_ = "";
            cabinClass_ = 0;
            tripType_ = 0;
            acquisitionEventId_ = "";
        }

        public static MiniSurvey parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        @Override
        protected MiniSurvey.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MiniSurvey.Builder(parent);
        }

        public static MiniSurvey parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, lite);
        }

        public static MiniSurvey parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static MiniSurvey parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        public static MiniSurvey parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static MiniSurvey parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        private MiniSurvey(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here before any byte is read.
            Objects.requireNonNull(lite);
            UnknownFieldSet.Builder unknownBuilder = UnknownFieldSet.newBuilder();
            int finished = 0;
            int mutableBits = 0;
            while (finished == 0) {
                try {
                    try {
                        int readTag = stream.readTag();
                        // The sub-builders are declared afresh for every tag. A builder made for
                        // one field is therefore never merged into another, even where two cases
                        // share a variable, as the two TimeInterval fields do.
                        Commons.DateTime.Builder grapplerBuilder = null;
                        Commons.Money.Builder moneyBuilder = null;
                        Commons.MiniHeader.Builder headerBuilder = null;
                        Commons.CultureSettings.Builder settingsBuilder = null;
                        Commons.Date.Builder dateBuilder = null;
                        Commons.TimeInterval.Builder intervalBuilder = null;
                        // Each tag packs the field number and wire type as (field << 3) |
                        // wireType. So 10 is field 1 length-delimited, 16 is field 2 varint, 130
                        // is field 16 length-delimited (16 * 8 + 2), and 15986 is field 1998
                        // length-delimited (1998 * 8 + 2). Renumbering a field in the schema
                        // changes its case label.
                        switch (readTag) {
                            // readTag returns 0 at end of input, and the break falls through to
                            // set finished and leave the loop.
                            case 0:
                                break;
                            case 10:
                                {
                                    // A singular message field may appear more than once on the
                                    // wire. The later copy is merged into the earlier one rather
                                    // than replacing it, so fields set only in the first copy
                                    // survive. buildPartial skips the initialization check, so a
                                    // partly filled sub-message is kept as read.
                                    Commons.MiniHeader oldHeader = this.header_;
                                    if (oldHeader != null) {
                                        headerBuilder = oldHeader.toBuilder();
                                    }
                                    Commons.MiniHeader newHeader = this.header_ = stream.readMessage(Commons.MiniHeader.parser(),
                                            lite);
                                    if (headerBuilder != null) {
                                        headerBuilder.mergeFrom(newHeader);
                                        this.header_ = headerBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 16:
                                // readEnum stores the raw number, so an enum value unknown to this
                                // build is kept rather than rejected.
                                surveyResult_ = stream.readEnum();
                                continue;
                            case 26:
                                {
                                    Commons.TimeInterval timeSinceRedirect_ = this.timeSinceRedirect_;
                                    if (timeSinceRedirect_ != null) {
                                        intervalBuilder = timeSinceRedirect_.toBuilder();
                                    }
                                    Commons.TimeInterval interval = this.timeSinceRedirect_ = stream.readMessage(Commons.TimeInterval.parser(),
                                            lite);
                                    if (intervalBuilder != null) {
                                        intervalBuilder.mergeFrom(interval);
                                        this.timeSinceRedirect_ = intervalBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 34:
                                {
                                    Commons.TimeInterval quoteAge_ = this.quoteAge_;
                                    if (quoteAge_ != null) {
                                        intervalBuilder = quoteAge_.toBuilder();
                                    }
                                    Commons.TimeInterval interval = this.quoteAge_ = stream.readMessage(Commons.TimeInterval.parser(),
                                            lite);
                                    if (intervalBuilder != null) {
                                        intervalBuilder.mergeFrom(interval);
                                        this.quoteAge_ = intervalBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 42:
                                {
                                    Commons.Money finalPrice_ = this.finalPrice_;
                                    if (finalPrice_ != null) {
                                        moneyBuilder = finalPrice_.toBuilder();
                                    }
                                    Commons.Money money = this.finalPrice_ = stream.readMessage(Commons.Money.parser(),
                                            lite);
                                    if (moneyBuilder != null) {
                                        moneyBuilder.mergeFrom(money);
                                        this.finalPrice_ = moneyBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 50:
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, which aborts the whole parse.
                                preRedirectId_ = stream.readStringRequireUtf8();
                                continue;
                            case 56:
                                directBooking_ = stream.readEnum();
                                continue;
                            case 66:
                                websiteId_ = stream.readStringRequireUtf8();
                                continue;
                            case 74:
                                fingerprint_ = stream.readStringRequireUtf8();
                                continue;
                            case 82:
                                {
                                    String airlineId = stream.readStringRequireUtf8();
                                    // Bit 1 of mutableBits records that this parse has allocated
                                    // its own airline list. The first element replaces the preset
                                    // list, later ones append in wire order, and duplicates are
                                    // kept.
                                    if ((mutableBits & 1) == 0) {
                                        airlineIds_ = new LazyStringArrayList();
                                        mutableBits |= 1;
                                    }
                                    airlineIds_.add(airlineId);
                                    continue;
                                }
                            case 90:
                                originCodeLeg1_ = stream.readStringRequireUtf8();
                                continue;
                            case 98:
                                destinationCodeLeg1_ = stream.readStringRequireUtf8();
                                continue;
                            case 106:
                                {
                                    Commons.CultureSettings userPreferences_ = this.userPreferences_;
                                    if (userPreferences_ != null) {
                                        settingsBuilder = userPreferences_.toBuilder();
                                    }
                                    Commons.CultureSettings settings = this.userPreferences_ = stream.readMessage(Commons.CultureSettings.parser(),
                                            lite);
                                    if (settingsBuilder != null) {
                                        settingsBuilder.mergeFrom(settings);
                                        this.userPreferences_ = settingsBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 112:
                                cabinClass_ = stream.readEnum();
                                continue;
                            case 122:
                                {
                                    Commons.Date outboundDate_ = this.outboundDate_;
                                    if (outboundDate_ != null) {
                                        dateBuilder = outboundDate_.toBuilder();
                                    }
                                    Commons.Date date = this.outboundDate_ = stream.readMessage(Commons.Date.parser(),
                                            lite);
                                    if (dateBuilder != null) {
                                        dateBuilder.mergeFrom(date);
                                        this.outboundDate_ = dateBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 130:
                                {
                                    Commons.Date inboundDate_ = this.inboundDate_;
                                    if (inboundDate_ != null) {
                                        dateBuilder = inboundDate_.toBuilder();
                                    }
                                    Commons.Date date = this.inboundDate_ = stream.readMessage(Commons.Date.parser(),
                                            lite);
                                    if (dateBuilder != null) {
                                        dateBuilder.mergeFrom(date);
                                        this.inboundDate_ = dateBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 136:
                                tripType_ = stream.readEnum();
                                continue;
                            case 144:
                                // readUInt32 returns the raw 32 bits in a Java int, so a height
                                // above 2147483647 reads as negative. The same holds for
                                // screenWidth_ below.
                                screenHeight_ = stream.readUInt32();
                                continue;
                            case 152:
                                screenWidth_ = stream.readUInt32();
                                continue;
                            case 160:
                                isInternalUser_ = stream.readBool();
                                continue;
                            case 170:
                                acquisitionEventId_ = stream.readStringRequireUtf8();
                                continue;
                            case 178:
                                {
                                    Commons.CultureSettings cultureSettings_ = this.cultureSettings_;
                                    if (cultureSettings_ != null) {
                                        settingsBuilder = cultureSettings_.toBuilder();
                                    }
                                    Commons.CultureSettings settings = this.cultureSettings_ = stream.readMessage(Commons.CultureSettings.parser(),
                                            lite);
                                    if (settingsBuilder != null) {
                                        settingsBuilder.mergeFrom(settings);
                                        this.cultureSettings_ = settingsBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            case 15986:
                                {
                                    Commons.DateTime grapplerReceiveTimestamp_ = this.grapplerReceiveTimestamp_;
                                    if (grapplerReceiveTimestamp_ != null) {
                                        grapplerBuilder = grapplerReceiveTimestamp_.toBuilder();
                                    }
                                    Commons.DateTime time = this.grapplerReceiveTimestamp_ = stream.readMessage(Commons.DateTime.parser(),
                                            lite);
                                    if (grapplerBuilder != null) {
                                        grapplerBuilder.mergeFrom(time);
                                        this.grapplerReceiveTimestamp_ = grapplerBuilder.buildPartial();
                                    }
                                    continue;
                                }
                            default:
                                // A tag with no case goes to the unknown-field set, so it is kept
                                // for re-serialization. This includes a known field number sent
                                // with an unexpected wire type. A false return means an end-group
                                // tag, which ends this message just as tag 0 does.
                                if (!parseUnknownField(stream, unknownBuilder, lite, readTag)) {
                                    break;
                                }
                                continue;
                        }
                        // Reached only through the breaks for tag 0 and for an end-group tag;
                        // every handled field continues the loop instead.
                        finished = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the message parsed so far, so callers can recover the fields
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // A plain I/O error is rethrown as the protobuf exception type, with the
                        // same partial message attached.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    // On any failure the list and unknown fields are still frozen. The partial
                    // message attached through setUnfinishedMessage is then in the same immutable
                    // state a successful parse leaves.
                    if ((mutableBits & 1) != 0) {
                        airlineIds_ = airlineIds_.getUnmodifiableView();
                    }
                    unknownFields = unknownBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Freezes the list only when this parse allocated it; otherwise the field keeps the
            // value this() gave it.
            if ((mutableBits & 1) != 0) {
                airlineIds_ = airlineIds_.getUnmodifiableView();
            }
            unknownFields = unknownBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Each message field lives either in its plain field or in its SingleFieldBuilderV3, never
         * in both at once. The getters that create a field builder null the plain field, and the
         * clear methods null both.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<MiniSurvey.Builder>
                implements MiniSurveyOrBuilder {
            /**
             * Only bit 0x1 is used here. When set, airlineIds_ is a list this builder owns and may
             * change. When clear, the list may be shared: either the common EMPTY list or one
             * already handed to a built message.
             */
            private int bitField0_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> cultureSettingsBuilder_;
            private Commons.CultureSettings cultureSettings_;
            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> finalPriceBuilder_;
            private Commons.Money finalPrice_;
            /**
             * A message field is held either in the plain field or, once a nested builder has been
             * requested, in this SingleFieldBuilderV3. When the field builder is non-null it is
             * the source of truth.
             */
            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
            private Commons.DateTime grapplerReceiveTimestamp_;

            /**
             * Each message-typed field has a plain value and an optional nested builder. While the
             * nested builder is non-null it holds the current value, and buildPartial reads from
             * it rather than from the plain field.
             */
            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
            private Commons.MiniHeader header_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> inboundDateBuilder_;
            private Commons.Date inboundDate_;
            private boolean isInternalUser_;
            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> outboundDateBuilder_;
            private Commons.Date outboundDate_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> quoteAgeBuilder_;
            private Commons.TimeInterval quoteAge_;
            private int screenHeight_;
            private int screenWidth_;
            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> timeSinceRedirectBuilder_;
            private Commons.TimeInterval timeSinceRedirect_;
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> userPreferencesBuilder_;
            private Commons.CultureSettings userPreferences_;
            private int surveyResult_ = 0;
            /**
             * Unlike the message fields, these are not volatile. The form swap done in the
             * builder's getters is only visible to other threads under outside synchronization.
             */
            private Object preRedirectId_ = "";
            /**
             * The defaults are 0 for enum numbers, "" for strings and the shared empty list. A
             * null message field means unset, which is distinct from holding the default instance.
             */
            private int directBooking_ = 0;
            private Object websiteId_ = "";
            private Object fingerprint_ = "";
            /**
             * Starts as the shared empty list, which no builder may change. Bit 0x1 of bitField0_
             * stays clear until a private copy is made.
             */
            private LazyStringList airlineIds_ = LazyStringArrayList.EMPTY;
            private Object originCodeLeg1_ = "";
            private Object destinationCodeLeg1_ = "";
            private int cabinClass_ = 0;
            private int tripType_ = 0;
            private Object acquisitionEventId_ = "";

            /**
             * Bit 1 of bitField0_ marks airlineIds_ as this builder's private copy. Until the bit
             * is set the list may be the shared empty instance, so every mutation must call this
             * first.
             */
            private void ensureAirlineIdsIsMutable() {
                if ((bitField0_ & 1) == 0) {
                    airlineIds_ = new LazyStringArrayList(airlineIds_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Created on first use and seeded with the current value. The plain field is then
             * nulled, so from here on the field builder alone holds the value. The other
             * field-builder getters below follow the same rule.
             */
            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> getCultureSettingsFieldBuilder() {
                if (cultureSettingsBuilder_ == null) {
                    cultureSettingsBuilder_ = new SingleFieldBuilderV3<>(getCultureSettings(), getParentForChildren(),
                            isClean());
                    cultureSettings_ = null;
                }
                return cultureSettingsBuilder_;
            }

            /**
             * Returns the descriptor held by the outer Pqs class, shared by every MiniSurvey and
             * its builders.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return Pqs.internal_static_pqs_MiniSurvey_descriptor;
            }

            private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> getFinalPriceFieldBuilder() {
                if (finalPriceBuilder_ == null) {
                    finalPriceBuilder_ = new SingleFieldBuilderV3<>(getFinalPrice(), getParentForChildren(), isClean());
                    finalPrice_ = null;
                }
                return finalPriceBuilder_;
            }

            private SingleFieldBuilderV3<Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> getGrapplerReceiveTimestampFieldBuilder() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<>(getGrapplerReceiveTimestamp(),
                            getParentForChildren(), isClean());
                    grapplerReceiveTimestamp_ = null;
                }
                return grapplerReceiveTimestampBuilder_;
            }

            private SingleFieldBuilderV3<Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    header_ = null;
                }
                return headerBuilder_;
            }

            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> getInboundDateFieldBuilder() {
                if (inboundDateBuilder_ == null) {
                    inboundDateBuilder_ = new SingleFieldBuilderV3<>(getInboundDate(), getParentForChildren(),
                            isClean());
                    inboundDate_ = null;
                }
                return inboundDateBuilder_;
            }

            private SingleFieldBuilderV3<Commons.Date, Commons.Date.Builder, Commons.DateOrBuilder> getOutboundDateFieldBuilder() {
                if (outboundDateBuilder_ == null) {
                    outboundDateBuilder_ = new SingleFieldBuilderV3<>(getOutboundDate(), getParentForChildren(),
                            isClean());
                    outboundDate_ = null;
                }
                return outboundDateBuilder_;
            }

            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getQuoteAgeFieldBuilder() {
                if (quoteAgeBuilder_ == null) {
                    quoteAgeBuilder_ = new SingleFieldBuilderV3<>(getQuoteAge(), getParentForChildren(), isClean());
                    quoteAge_ = null;
                }
                return quoteAgeBuilder_;
            }

            private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getTimeSinceRedirectFieldBuilder() {
                if (timeSinceRedirectBuilder_ == null) {
                    timeSinceRedirectBuilder_ = new SingleFieldBuilderV3<>(getTimeSinceRedirect(),
                            getParentForChildren(), isClean());
                    timeSinceRedirect_ = null;
                }
                return timeSinceRedirectBuilder_;
            }

            private SingleFieldBuilderV3<Commons.CultureSettings, Commons.CultureSettings.Builder, Commons.CultureSettingsOrBuilder> getUserPreferencesFieldBuilder() {
                if (userPreferencesBuilder_ == null) {
                    userPreferencesBuilder_ = new SingleFieldBuilderV3<>(getUserPreferences(), getParentForChildren(),
                            isClean());
                    userPreferences_ = null;
                }
                return userPreferencesBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                // Reads the flag only; no field builders are forced here
                if (MiniSurvey.alwaysUseFieldBuilders) {
                }
            }

            public MiniSurvey.Builder addAirlineIds(String s) {
                // Null is rejected before the list is copied or changed.
                Objects.requireNonNull(s);
                ensureAirlineIdsIsMutable();
                airlineIds_.add(s);
                onChanged();
                return this;
            }

            /**
             * The UTF-8 check runs before the list is copied or changed, so rejected bytes leave
             * the builder untouched.
             */
            public MiniSurvey.Builder addAirlineIdsBytes(ByteString string) {
                Objects.requireNonNull(string);
                MiniSurvey.checkByteStringIsUtf8(string);
                ensureAirlineIdsIsMutable();
                airlineIds_.add(string);
                onChanged();
                return this;
            }

            /**
             * The list is made private before bulk insertion, so the shared empty list is never
             * written.
             */
            public MiniSurvey.Builder addAllAirlineIds(Iterable<String> iterable) {
                ensureAirlineIdsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, airlineIds_);
                onChanged();
                return this;
            }

            @Deprecated
            public MiniSurvey.Builder clearAcquisitionEventId() {
                // Resets to the default instance's value, which keeps a cleared field equal to the
                // same field on the default message.
                acquisitionEventId_ = MiniSurvey.getDefaultInstance().getAcquisitionEventId();
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears the ownership bit. The next add then
             * makes a fresh copy instead of writing into the shared instance.
             */
            public MiniSurvey.Builder clearAirlineIds() {
                airlineIds_ = LazyStringArrayList.EMPTY;
                bitField0_ &= ~1;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearCabinClass() {
                // Resets to 0, the same value a new builder starts with.
                cabinClass_ = 0;
                onChanged();
                return this;
            }

            /**
             * Without a field builder only the plain field needs resetting. With one, the builder
             * is dropped as well, so the next access recreates it from the default value. The
             * other message-field clear methods work the same way.
             */
            public MiniSurvey.Builder clearCultureSettings() {
                if (cultureSettingsBuilder_ == null) {
                    cultureSettings_ = null;
                    onChanged();
                } else {
                    cultureSettings_ = null;
                    cultureSettingsBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearDestinationCodeLeg1() {
                destinationCodeLeg1_ = MiniSurvey.getDefaultInstance().getDestinationCodeLeg1();
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearDirectBooking() {
                directBooking_ = 0;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearFinalPrice() {
                if (finalPriceBuilder_ == null) {
                    finalPrice_ = null;
                    onChanged();
                } else {
                    finalPrice_ = null;
                    finalPriceBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearFingerprint() {
                fingerprint_ = MiniSurvey.getDefaultInstance().getFingerprint();
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearGrapplerReceiveTimestamp() {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                    onChanged();
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearHeader() {
                if (headerBuilder_ == null) {
                    header_ = null;
                    onChanged();
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearInboundDate() {
                if (inboundDateBuilder_ == null) {
                    inboundDate_ = null;
                    onChanged();
                } else {
                    inboundDate_ = null;
                    inboundDateBuilder_ = null;
                }
                return this;
            }

            @Deprecated
            public MiniSurvey.Builder clearIsInternalUser() {
                isInternalUser_ = false;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearOriginCodeLeg1() {
                originCodeLeg1_ = MiniSurvey.getDefaultInstance().getOriginCodeLeg1();
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearOutboundDate() {
                if (outboundDateBuilder_ == null) {
                    outboundDate_ = null;
                    onChanged();
                } else {
                    outboundDate_ = null;
                    outboundDateBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearPreRedirectId() {
                preRedirectId_ = MiniSurvey.getDefaultInstance().getPreRedirectId();
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearQuoteAge() {
                if (quoteAgeBuilder_ == null) {
                    quoteAge_ = null;
                    onChanged();
                } else {
                    quoteAge_ = null;
                    quoteAgeBuilder_ = null;
                }
                return this;
            }

            public MiniSurvey.Builder clearScreenHeight() {
                screenHeight_ = 0;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearScreenWidth() {
                screenWidth_ = 0;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearSurveyResult() {
                surveyResult_ = 0;
                onChanged();
                return this;
            }

            public MiniSurvey.Builder clearTimeSinceRedirect() {
                if (timeSinceRedirectBuilder_ == null) {
                    timeSinceRedirect_ = null;
                    onChanged();
                } else {
                    timeSinceRedirect_ = null;
                    timeSinceRedirectBuilder_ = null;
                }
                return this;
            }

            public Builder clearTripType() {
                // 0 is the zero value of this open enum, so after clearing, the field reads as
                // unset and getTripTypeValue returns 0.
                tripType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Clearing a deprecated field is still allowed and resets it to unset.
             */
            @Deprecated
            public Builder clearUserPreferences() {
                // With no nested builder, the field is nulled and the change is signalled.
                // Otherwise both the value and the field builder are dropped, so nested builders
                // handed out earlier no longer feed into this one.
                if (userPreferencesBuilder_ == null) {
                    userPreferences_ = null;
                    onChanged();
                } else {
                    userPreferences_ = null;
                    userPreferencesBuilder_ = null;
                }

                return this;
            }

            public Builder clearWebsiteId() {
                // This resets to the default instance's value rather than a literal, so a cleared
                // field always reads the same as a never-set one.
                websiteId_ = getDefaultInstance().getWebsiteId();
                onChanged();
                return this;
            }

            /**
             * The field is deprecated but still readable; the lazy String/ByteString caching works
             * as in the other string getters.
             */
            @Deprecated
            @Override
            public String getAcquisitionEventId() {
                // String fields hold either a String or a ByteString. This getter decodes the
                // bytes once and stores the String back, so later calls skip the decoding. The
                // field keeps whichever form was asked for last.
                Object ref = acquisitionEventId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    acquisitionEventId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Deprecated
            @Override
            public ByteString getAcquisitionEventIdBytes() {
                // This is the mirror of the String getter: it encodes once and caches the
                // ByteString. Alternating calls to the two getters re-encode every time, because
                // each call overwrites the cached form.
                Object ref = acquisitionEventId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    acquisitionEventId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getAirlineIds(int index) {
                // An index outside 0 to getAirlineIdsCount() - 1 throws from the list.
                return airlineIds_.get(index);
            }

            @Override
            public ByteString getAirlineIdsBytes(int index) {
                // This returns the element in byte form; the same index rules apply as for
                // getAirlineIds.
                return airlineIds_.getByteString(index);
            }

            @Override
            public int getAirlineIdsCount() {
                return airlineIds_.size();
            }

            @Override
            public Flights.CabinClass getCabinClass() {
                // valueOf returns null for numbers this enum does not know, and that null is
                // mapped to UNRECOGNIZED. For example, a stored 99 gives UNRECOGNIZED here, while
                // getCabinClassValue still returns 99, so the number is not lost.
                Flights.CabinClass result = Flights.CabinClass.valueOf(cabinClass_);
                return result == null ? Flights.CabinClass.UNRECOGNIZED : result;
            }

            @Override
            public int getCabinClassValue() {
                return cabinClass_;
            }

            @Override
            public Commons.CultureSettings getCultureSettings() {
                // A null field means unset, and the default instance is returned instead, so this
                // getter never returns null. Once a nested builder exists, the value comes from
                // that builder.
                if (cultureSettingsBuilder_ == null) {
                    return cultureSettings_ == null
                            ? Commons.CultureSettings.getDefaultInstance()
                            : cultureSettings_;
                } else {
                    return cultureSettingsBuilder_.getMessage();
                }
            }

            /**
             * onChanged is called before the nested builder is handed out, because edits made
             * through it change this builder's content. From here on, the value lives in the field
             * builder.
             */
            public Commons.CultureSettings.Builder getCultureSettingsBuilder() {
                onChanged();
                return getCultureSettingsFieldBuilder().getBuilder();
            }

            @Override
            public Commons.CultureSettingsOrBuilder getCultureSettingsOrBuilder() {
                // This returns the nested builder itself as a read view when one exists, avoiding
                // a build of the nested message just to read it.
                if (cultureSettingsBuilder_ != null) {
                    return cultureSettingsBuilder_.getMessageOrBuilder();
                } else {
                    return cultureSettings_ == null
                            ? Commons.CultureSettings.getDefaultInstance()
                            : cultureSettings_;
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // This is the single static descriptor for pqs.MiniSurvey, shared by the message
                // and all its builders.
                return internal_static_pqs_MiniSurvey_descriptor;
            }

            @Override
            public String getDestinationCodeLeg1() {
                Object ref = destinationCodeLeg1_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    destinationCodeLeg1_ = s;
                    return s;
                } else {
                    return (String) ref;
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
                // Unknown numbers give UNRECOGNIZED rather than null. The raw number stays
                // readable through getDirectBookingValue.
                Clients.FlightsBookingPanelOption.BookingType result = Clients.FlightsBookingPanelOption.BookingType.valueOf(directBooking_);
                return result == null
                        ? Clients.FlightsBookingPanelOption.BookingType.UNRECOGNIZED
                        : result;
            }

            @Override
            public int getDirectBookingValue() {
                return directBooking_;
            }

            @Override
            public Commons.Money getFinalPrice() {
                if (finalPriceBuilder_ == null) {
                    // This returns the default Money instance when unset, never null.
                    return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
                } else {
                    return finalPriceBuilder_.getMessage();
                }
            }

            public Commons.Money.Builder getFinalPriceBuilder() {
                onChanged();
                return getFinalPriceFieldBuilder().getBuilder();
            }

            @Override
            public Commons.MoneyOrBuilder getFinalPriceOrBuilder() {
                if (finalPriceBuilder_ != null) {
                    return finalPriceBuilder_.getMessageOrBuilder();
                } else {
                    return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
                }
            }

            @Override
            public String getFingerprint() {
                Object ref = fingerprint_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fingerprint_ = s;
                    return s;
                } else {
                    return (String) ref;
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
                if (grapplerReceiveTimestampBuilder_ == null) {
                    return grapplerReceiveTimestamp_ == null
                            ? Commons.DateTime.getDefaultInstance()
                            : grapplerReceiveTimestamp_;
                } else {
                    return grapplerReceiveTimestampBuilder_.getMessage();
                }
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
                    return grapplerReceiveTimestamp_ == null
                            ? Commons.DateTime.getDefaultInstance()
                            : grapplerReceiveTimestamp_;
                }
            }

            @Override
            public Commons.MiniHeader getHeader() {
                if (headerBuilder_ == null) {
                    // This returns the default MiniHeader instance when unset, never null.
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
            public Commons.Date getInboundDate() {
                if (inboundDateBuilder_ == null) {
                    return inboundDate_ == null ? Commons.Date.getDefaultInstance() : inboundDate_;
                } else {
                    return inboundDateBuilder_.getMessage();
                }
            }

            public Commons.Date.Builder getInboundDateBuilder() {
                onChanged();
                return getInboundDateFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateOrBuilder getInboundDateOrBuilder() {
                if (inboundDateBuilder_ != null) {
                    return inboundDateBuilder_.getMessageOrBuilder();
                } else {
                    return inboundDate_ == null ? Commons.Date.getDefaultInstance() : inboundDate_;
                }
            }

            /**
             * The field is deprecated but still readable; it is false unless set.
             */
            @Deprecated
            @Override
            public boolean getIsInternalUser() {
                return isInternalUser_;
            }

            @Override
            public String getOriginCodeLeg1() {
                Object ref = originCodeLeg1_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    originCodeLeg1_ = s;
                    return s;
                } else {
                    return (String) ref;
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
                if (outboundDateBuilder_ == null) {
                    return outboundDate_ == null ? Commons.Date.getDefaultInstance() : outboundDate_;
                } else {
                    return outboundDateBuilder_.getMessage();
                }
            }

            public Commons.Date.Builder getOutboundDateBuilder() {
                onChanged();
                return getOutboundDateFieldBuilder().getBuilder();
            }

            @Override
            public Commons.DateOrBuilder getOutboundDateOrBuilder() {
                if (outboundDateBuilder_ != null) {
                    return outboundDateBuilder_.getMessageOrBuilder();
                } else {
                    return outboundDate_ == null ? Commons.Date.getDefaultInstance() : outboundDate_;
                }
            }

            @Override
            public String getPreRedirectId() {
                Object ref = preRedirectId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    preRedirectId_ = s;
                    return s;
                } else {
                    return (String) ref;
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
                if (quoteAgeBuilder_ == null) {
                    return quoteAge_ == null
                            ? Commons.TimeInterval.getDefaultInstance()
                            : quoteAge_;
                } else {
                    return quoteAgeBuilder_.getMessage();
                }
            }

            public Commons.TimeInterval.Builder getQuoteAgeBuilder() {
                onChanged();
                return getQuoteAgeFieldBuilder().getBuilder();
            }

            @Override
            public Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder() {
                if (quoteAgeBuilder_ != null) {
                    return quoteAgeBuilder_.getMessageOrBuilder();
                } else {
                    return quoteAge_ == null
                            ? Commons.TimeInterval.getDefaultInstance()
                            : quoteAge_;
                }
            }

            /**
             * There is no range check here; 0 is returned when unset.
             */
            @Override
            public int getScreenHeight() {
                return screenHeight_;
            }

            @Override
            public int getScreenWidth() {
                return screenWidth_;
            }

            @Override
            public Outcome getSurveyResult() {
                // Unknown numbers give UNRECOGNIZED rather than null. The raw number stays
                // readable through getSurveyResultValue.
                Outcome result = Outcome.valueOf(surveyResult_);
                return result == null ? Outcome.UNRECOGNIZED : result;
            }

            @Override
            public int getSurveyResultValue() {
                return surveyResult_;
            }

            @Override
            public Commons.TimeInterval getTimeSinceRedirect() {
                if (timeSinceRedirectBuilder_ == null) {
                    return timeSinceRedirect_ == null
                            ? Commons.TimeInterval.getDefaultInstance()
                            : timeSinceRedirect_;
                } else {
                    return timeSinceRedirectBuilder_.getMessage();
                }
            }

            public Commons.TimeInterval.Builder getTimeSinceRedirectBuilder() {
                onChanged();
                return getTimeSinceRedirectFieldBuilder().getBuilder();
            }

            @Override
            public Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder() {
                if (timeSinceRedirectBuilder_ != null) {
                    return timeSinceRedirectBuilder_.getMessageOrBuilder();
                } else {
                    return timeSinceRedirect_ == null
                            ? Commons.TimeInterval.getDefaultInstance()
                            : timeSinceRedirect_;
                }
            }

            @Override
            public Flights.Itinerary.Kind getTripType() {
                // Unknown numbers give UNRECOGNIZED rather than null. The raw number stays
                // readable through getTripTypeValue.
                Flights.Itinerary.Kind result = Flights.Itinerary.Kind.valueOf(tripType_);
                return result == null ? Flights.Itinerary.Kind.UNRECOGNIZED : result;
            }

            @Override
            public int getTripTypeValue() {
                return tripType_;
            }

            @Override
            @Deprecated
            public boolean hasUserPreferences() {
                // A field counts as present if either its builder or its plain value is set. A
                // value equal to the default instance still counts as present.
                return this.userPreferencesBuilder_ != null || this.userPreferences_ != null;
            }

            @Override
            @Deprecated
            public Commons.CultureSettings getUserPreferences() {
                // The field builder, once created, takes precedence over the plain field. An unset
                // field returns the default instance, never null.
                if (this.userPreferencesBuilder_ == null) {
                    return this.userPreferences_ == null ? Commons.CultureSettings.getDefaultInstance() : this.userPreferences_;
                } else {
                    return (Commons.CultureSettings) this.userPreferencesBuilder_.getMessage();
                }
            }

            @Deprecated
            public Commons.CultureSettings.Builder getUserPreferencesBuilder() {
                // onChanged runs before the builder is created. From then on has and get read
                // through userPreferencesBuilder_, and hasUserPreferences returns true even if
                // nothing is set on the returned builder.
                this.onChanged();
                return (Commons.CultureSettings.Builder) this.getUserPreferencesFieldBuilder().getBuilder();
            }

            @Override
            public String getWebsiteId() {
                // websiteId_ holds either a String or a ByteString. The first read as String
                // decodes the bytes as UTF-8 and stores the String back, so later calls skip the
                // decoding. Any other type in the field would fail the cast.
                Object object = this.websiteId_;

                if (!(object instanceof String)) {
                    String s = ((ByteString) object).toStringUtf8();

                    this.websiteId_ = s;
                    return s;
                } else {
                    return (String) object;
                }
            }

            @Override
            public boolean hasGrapplerReceiveTimestamp() {
                return this.grapplerReceiveTimestampBuilder_ != null || this.grapplerReceiveTimestamp_ != null;
            }

            @Override
            public boolean hasHeader() {
                return this.headerBuilder_ != null || this.header_ != null;
            }

            @Override
            @Deprecated
            public Commons.CultureSettingsOrBuilder getUserPreferencesOrBuilder() {
                return this.userPreferencesBuilder_ != null ? (Commons.CultureSettingsOrBuilder) this.userPreferencesBuilder_.getMessageOrBuilder() : (this.userPreferences_ == null ? Commons.CultureSettings.getDefaultInstance() : this.userPreferences_);
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The reflection accessor table is set up lazily on first use. It is keyed by both
                // the message and the Builder class, so both must match the descriptor.
                return Pqs.internal_static_pqs_MiniSurvey_fieldAccessorTable.ensureFieldAccessorsInitialized(Pqs.MiniSurvey.class, Pqs.MiniSurvey.Builder.class);
            }

            @Override
            public boolean hasCultureSettings() {
                return this.cultureSettingsBuilder_ != null || this.cultureSettings_ != null;
            }

            @Override
            public boolean hasFinalPrice() {
                return this.finalPriceBuilder_ != null || this.finalPrice_ != null;
            }

            @Override
            public boolean hasQuoteAge() {
                return this.quoteAgeBuilder_ != null || this.quoteAge_ != null;
            }

            @Override
            public boolean hasTimeSinceRedirect() {
                return this.timeSinceRedirectBuilder_ != null || this.timeSinceRedirect_ != null;
            }

            @Override
            public boolean hasInboundDate() {
                return this.inboundDateBuilder_ != null || this.inboundDate_ != null;
            }

            @Override
            public boolean hasOutboundDate() {
                return this.outboundDateBuilder_ != null || this.outboundDate_ != null;
            }

            @Deprecated
            public Pqs.MiniSurvey.Builder setAcquisitionEventId(String s) {
                // Null is rejected before any state changes, so a failed call leaves the builder
                // as it was. To clear the field, use the default empty string.
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    this.acquisitionEventId_ = s;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ByteString getWebsiteIdBytes() {
                // This is the mirror of getWebsiteId: a held String is encoded to UTF-8 once and
                // the ByteString replaces it. Alternating String and byte reads converts again on
                // each switch.
                Object object = this.websiteId_;

                if (object instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) object);

                    this.websiteId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) object;
                }
            }

            public Pqs.MiniSurvey.Builder mergeCultureSettings(Commons.CultureSettings settings) {
                // Without a field builder, an existing value is merged field by field through a
                // new builder. buildPartial skips the required-field check, so a partly filled
                // result is kept. With no existing value the argument is stored by reference, so a
                // null argument leaves the field unset.
                if (this.cultureSettingsBuilder_ == null) {
                    if (this.cultureSettings_ != null) {
                        this.cultureSettings_ = Commons.CultureSettings.newBuilder(this.cultureSettings_).mergeFrom(settings).buildPartial();
                    } else {
                        this.cultureSettings_ = settings;
                    }

                    this.onChanged();
                } else {
                    this.cultureSettingsBuilder_.mergeFrom(settings);
                }

                return this;
            }

            @Deprecated
            public Pqs.MiniSurvey.Builder mergeUserPreferences(Commons.CultureSettings settings) {
                if (this.userPreferencesBuilder_ == null) {
                    if (this.userPreferences_ != null) {
                        this.userPreferences_ = Commons.CultureSettings.newBuilder(this.userPreferences_).mergeFrom(settings).buildPartial();
                    } else {
                        this.userPreferences_ = settings;
                    }

                    this.onChanged();
                } else {
                    this.userPreferencesBuilder_.mergeFrom(settings);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeTimeSinceRedirect(Commons.TimeInterval interval) {
                if (this.timeSinceRedirectBuilder_ == null) {
                    if (this.timeSinceRedirect_ != null) {
                        this.timeSinceRedirect_ = Commons.TimeInterval.newBuilder(this.timeSinceRedirect_).mergeFrom(interval).buildPartial();
                    } else {
                        this.timeSinceRedirect_ = interval;
                    }

                    this.onChanged();
                } else {
                    this.timeSinceRedirectBuilder_.mergeFrom(interval);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeGrapplerReceiveTimestamp(Commons.DateTime dateTime) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    if (this.grapplerReceiveTimestamp_ != null) {
                        this.grapplerReceiveTimestamp_ = Commons.DateTime.newBuilder(this.grapplerReceiveTimestamp_).mergeFrom(dateTime).buildPartial();
                    } else {
                        this.grapplerReceiveTimestamp_ = dateTime;
                    }

                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.mergeFrom(dateTime);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeInboundDate(Commons.Date date) {
                if (this.inboundDateBuilder_ == null) {
                    if (this.inboundDate_ != null) {
                        this.inboundDate_ = Commons.Date.newBuilder(this.inboundDate_).mergeFrom(date).buildPartial();
                    } else {
                        this.inboundDate_ = date;
                    }

                    this.onChanged();
                } else {
                    this.inboundDateBuilder_.mergeFrom(date);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeHeader(Commons.MiniHeader header) {
                if (this.headerBuilder_ == null) {
                    if (this.header_ != null) {
                        this.header_ = Commons.MiniHeader.newBuilder(this.header_).mergeFrom(header).buildPartial();
                    } else {
                        this.header_ = header;
                    }

                    this.onChanged();
                } else {
                    this.headerBuilder_.mergeFrom(header);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeFinalPrice(Commons.Money money) {
                if (this.finalPriceBuilder_ == null) {
                    if (this.finalPrice_ != null) {
                        this.finalPrice_ = Commons.Money.newBuilder(this.finalPrice_).mergeFrom(money).buildPartial();
                    } else {
                        this.finalPrice_ = money;
                    }

                    this.onChanged();
                } else {
                    this.finalPriceBuilder_.mergeFrom(money);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeOutboundDate(Commons.Date date) {
                if (this.outboundDateBuilder_ == null) {
                    if (this.outboundDate_ != null) {
                        this.outboundDate_ = Commons.Date.newBuilder(this.outboundDate_).mergeFrom(date).buildPartial();
                    } else {
                        this.outboundDate_ = date;
                    }

                    this.onChanged();
                } else {
                    this.outboundDateBuilder_.mergeFrom(date);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder mergeQuoteAge(Commons.TimeInterval interval) {
                if (this.quoteAgeBuilder_ == null) {
                    if (this.quoteAge_ != null) {
                        this.quoteAge_ = Commons.TimeInterval.newBuilder(this.quoteAge_).mergeFrom(interval).buildPartial();
                    } else {
                        this.quoteAge_ = interval;
                    }

                    this.onChanged();
                } else {
                    this.quoteAgeBuilder_.mergeFrom(interval);
                }

                return this;
            }

            /**
             * Only the enum's wire number is stored, so the value read back depends on getNumber
             * of the constant passed.
             */
            public Pqs.MiniSurvey.Builder setDirectBooking(Clients.FlightsBookingPanelOption.BookingType bookingType) {
                if (bookingType == null) {
                    throw new NullPointerException();
                } else {
                    this.directBooking_ = bookingType.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setOriginCodeLeg1(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    this.originCodeLeg1_ = s;
                    this.onChanged();
                    return this;
                }
            }

            @Deprecated
            public Pqs.MiniSurvey.Builder setIsInternalUser(boolean flag) {
                this.isInternalUser_ = flag;
                this.onChanged();
                return this;
            }

            public Pqs.MiniSurvey.Builder setDestinationCodeLeg1(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    this.destinationCodeLeg1_ = s;
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setDestinationCodeLeg1Bytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                } else {
                    // The bytes are checked as UTF-8 before the field is assigned. If that check
                    // throws, destinationCodeLeg1_ keeps its old value and onChanged is not
                    // called.
                    checkByteStringIsUtf8(bytes);
                    this.destinationCodeLeg1_ = bytes;
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setOriginCodeLeg1Bytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                } else {
                    // The ordering is the same as setDestinationCodeLeg1Bytes: the field and the
                    // change notice follow only after the UTF-8 check returns.
                    checkByteStringIsUtf8(bytes);
                    this.originCodeLeg1_ = bytes;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * The raw number is stored without a range check. A value with no BookingType constant
             * is still kept and written out as is.
             */
            public Pqs.MiniSurvey.Builder setDirectBookingValue(int i) {
                this.directBooking_ = i;
                this.onChanged();
                return this;
            }

            public Pqs.MiniSurvey.Builder setCabinClass(Flights.CabinClass cabinClass) {
                if (cabinClass == null) {
                    throw new NullPointerException();
                } else {
                    this.cabinClass_ = cabinClass.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            /**
             * As with setDirectBookingValue, any int is accepted, including numbers with no
             * CabinClass constant.
             */
            public Pqs.MiniSurvey.Builder setCabinClassValue(int i) {
                this.cabinClass_ = i;
                this.onChanged();
                return this;
            }

            public Pqs.MiniSurvey.Builder setCultureSettings(Commons.CultureSettings settings) {
                // The null check runs only on the plain-field path. When a field builder exists
                // the argument goes straight to setMessage.
                if (this.cultureSettingsBuilder_ == null) {
                    if (settings == null) {
                        throw new NullPointerException();
                    }

                    this.cultureSettings_ = settings;
                    this.onChanged();
                } else {
                    this.cultureSettingsBuilder_.setMessage(settings);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder setFingerprintBytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                } else {
                    // The ordering is the same as the other Bytes setters: fingerprint_ is
                    // replaced only after the UTF-8 check returns.
                    checkByteStringIsUtf8(bytes);
                    this.fingerprint_ = bytes;
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setAirlineIds(int i, String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    // airlineIds_ starts as the shared LazyStringArrayList.EMPTY, which must not
                    // be written. The list has to be made mutable before set. set replaces an
                    // existing entry only, so i must be within the current size or the list
                    // throws.
                    this.ensureAirlineIdsIsMutable();
                    this.airlineIds_.set(i, s);
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setFinalPrice(Commons.Money money) {
                if (this.finalPriceBuilder_ == null) {
                    if (money == null) {
                        throw new NullPointerException();
                    }

                    this.finalPrice_ = money;
                    this.onChanged();
                } else {
                    this.finalPriceBuilder_.setMessage(money);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder setFingerprint(String s) {
                if (s == null) {
                    throw new NullPointerException();
                } else {
                    this.fingerprint_ = s;
                    this.onChanged();
                    return this;
                }
            }

            @Deprecated
            public Pqs.MiniSurvey.Builder setAcquisitionEventIdBytes(ByteString bytes) {
                if (bytes == null) {
                    throw new NullPointerException();
                } else {
                    // The field changes only after the UTF-8 check returns, as in the other Bytes
                    // setters.
                    checkByteStringIsUtf8(bytes);
                    this.acquisitionEventId_ = bytes;
                    this.onChanged();
                    return this;
                }
            }

            public Pqs.MiniSurvey.Builder setGrapplerReceiveTimestamp(Commons.DateTime dateTime) {
                if (this.grapplerReceiveTimestampBuilder_ == null) {
                    if (dateTime == null) {
                        throw new NullPointerException();
                    }

                    this.grapplerReceiveTimestamp_ = dateTime;
                    this.onChanged();
                } else {
                    this.grapplerReceiveTimestampBuilder_.setMessage(dateTime);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder setHeader(Commons.MiniHeader header) {
                if (this.headerBuilder_ == null) {
                    if (header == null) {
                        throw new NullPointerException();
                    }

                    this.header_ = header;
                    this.onChanged();
                } else {
                    this.headerBuilder_.setMessage(header);
                }

                return this;
            }

            public Pqs.MiniSurvey.Builder setInboundDate(Commons.Date date) {
                if (this.inboundDateBuilder_ == null) {
                    if (date == null) {
                        throw new NullPointerException();
                    }

                    this.inboundDate_ = date;
                    this.onChanged();
                } else {
                    this.inboundDateBuilder_.setMessage(date);
                }

                return this;
            }

            public Builder setPreRedirectId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    preRedirectId_ = value;
                    onChanged();
                    return this;
                }
            }

            @Override
            public ProtocolStringList getAirlineIdsList() {
                // Read-only view. Callers cannot add or change airline ids through it.
                return airlineIds_.getUnmodifiableView();
            }

            @Deprecated
            public Builder setUserPreferences(Commons.CultureSettings value) {
                // With no nested builder, the null check and onChanged() happen here. Otherwise
                // the value goes to the nested builder, which then holds it.
                if (userPreferencesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        userPreferences_ = value;
                        onChanged();
                        return this;
                    }
                } else {
                    userPreferencesBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * Stores a snapshot built from builderForValue, so later changes to that builder do
             * not reach this field. A null argument fails with NullPointerException on build().
             */
            public Builder setHeader(Commons.MiniHeader.Builder builderForValue) {
                if (headerBuilder_ == null) {
                    header_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    headerBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            public Builder setQuoteAge(Commons.TimeInterval value) {
                if (quoteAgeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        quoteAge_ = value;
                        onChanged();
                        return this;
                    }
                } else {
                    quoteAgeBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setQuoteAge(Commons.TimeInterval.Builder builderForValue) {
                if (quoteAgeBuilder_ == null) {
                    quoteAge_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    quoteAgeBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            /**
             * Stores the constant's number. A null value throws NullPointerException from
             * getNumber().
             */
            public Builder setSurveyResult(Outcome value) {
                return setSurveyResultValue(value.getNumber());
            }

            /**
             * Stores any int, including numbers that match no Outcome constant. No range check is
             * done.
             */
            public Builder setSurveyResultValue(int value) {
                surveyResult_ = value;
                onChanged();
                return this;
            }

            public Builder setOutboundDate(Commons.Date value) {
                if (outboundDateBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        outboundDate_ = value;
                        onChanged();
                        return this;
                    }
                } else {
                    outboundDateBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setPreRedirectIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    // Bytes that are not valid UTF-8 are rejected before anything is stored, so
                    // the field never holds an undecodable string.
                    checkByteStringIsUtf8(value);
                    preRedirectId_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder setWebsiteId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    websiteId_ = value;
                    onChanged();
                    return this;
                }
            }

            public Builder setWebsiteIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    websiteId_ = value;
                    onChanged();
                    return this;
                }
            }

            /**
             * Enum fields start at 0, the same number clear() resets them to.
             */
            private Builder() {
                surveyResult_ = 0;
                tripType_ = 0;
                cabinClass_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder setGrapplerReceiveTimestamp(Commons.DateTime.Builder builderForValue) {
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    grapplerReceiveTimestampBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            /**
             * Same as setTripTypeValue with the constant's number. A null value throws
             * NullPointerException.
             */
            public Builder setTripType(Flights.Itinerary.Kind value) {
                return setTripTypeValue(value.getNumber());
            }

            public Builder setOutboundDate(Commons.Date.Builder builderForValue) {
                if (outboundDateBuilder_ == null) {
                    outboundDate_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    outboundDateBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            public Builder setTripTypeValue(int value) {
                tripType_ = value;
                onChanged();
                return this;
            }

            public Builder setInboundDate(Commons.Date.Builder builderForValue) {
                if (inboundDateBuilder_ == null) {
                    inboundDate_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    inboundDateBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            public Builder setTimeSinceRedirect(Commons.TimeInterval value) {
                if (timeSinceRedirectBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    } else {
                        timeSinceRedirect_ = value;
                        onChanged();
                        return this;
                    }
                } else {
                    timeSinceRedirectBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setTimeSinceRedirect(Commons.TimeInterval.Builder builderForValue) {
                if (timeSinceRedirectBuilder_ == null) {
                    timeSinceRedirect_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    timeSinceRedirectBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            @Deprecated
            public Builder setUserPreferences(Commons.CultureSettings.Builder builderForValue) {
                if (userPreferencesBuilder_ == null) {
                    userPreferences_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    userPreferencesBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public MiniSurvey build() {
                // buildPartial skips the initialization check. This method throws instead of
                // returning a message that fails isInitialized().
                MiniSurvey result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public MiniSurvey buildPartial() {
                // Scalar and string values are copied by reference. Message fields come from the
                // nested builder when one exists, otherwise from the plain field.
                MiniSurvey result = new MiniSurvey(this);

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

                result.surveyResult_ = surveyResult_;

                if (timeSinceRedirectBuilder_ == null) {
                    result.timeSinceRedirect_ = timeSinceRedirect_;
                } else {
                    result.timeSinceRedirect_ = timeSinceRedirectBuilder_.build();
                }

                if (quoteAgeBuilder_ == null) {
                    result.quoteAge_ = quoteAge_;
                } else {
                    result.quoteAge_ = quoteAgeBuilder_.build();
                }

                if (finalPriceBuilder_ == null) {
                    result.finalPrice_ = finalPrice_;
                } else {
                    result.finalPrice_ = finalPriceBuilder_.build();
                }

                result.preRedirectId_ = preRedirectId_;
                result.directBooking_ = directBooking_;
                result.websiteId_ = websiteId_;
                result.fingerprint_ = fingerprint_;

                // Bit 1 marks a mutable airline id list; freeze it before handing it over
                if ((bitField0_ & 1) != 0) {
                    airlineIds_ = airlineIds_.getUnmodifiableView();
                    // Clearing the bit makes the next airline id edit in this builder copy the
                    // frozen list, instead of changing the one the built message now holds.
                    bitField0_ = bitField0_ & ~0x00000001;
                }

                result.airlineIds_ = airlineIds_;
                result.originCodeLeg1_ = originCodeLeg1_;
                result.destinationCodeLeg1_ = destinationCodeLeg1_;

                if (userPreferencesBuilder_ == null) {
                    result.userPreferences_ = userPreferences_;
                } else {
                    result.userPreferences_ = userPreferencesBuilder_.build();
                }

                result.cabinClass_ = cabinClass_;

                if (outboundDateBuilder_ == null) {
                    result.outboundDate_ = outboundDate_;
                } else {
                    result.outboundDate_ = outboundDateBuilder_.build();
                }

                if (inboundDateBuilder_ == null) {
                    result.inboundDate_ = inboundDate_;
                } else {
                    result.inboundDate_ = inboundDateBuilder_.build();
                }

                result.tripType_ = tripType_;
                result.screenHeight_ = screenHeight_;
                result.screenWidth_ = screenWidth_;
                result.isInternalUser_ = isInternalUser_;
                result.acquisitionEventId_ = acquisitionEventId_;

                if (cultureSettingsBuilder_ == null) {
                    result.cultureSettings_ = cultureSettings_;
                } else {
                    result.cultureSettings_ = cultureSettingsBuilder_.build();
                }

                onBuilt();
                return result;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public MiniSurvey getDefaultInstanceForType() {
                return MiniSurvey.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder clear() {
                // Nested builders are dropped rather than cleared, so a builder obtained from this
                // one before clear() no longer affects it.
                super.clear();
                if (headerBuilder_ == null) {
                    header_ = null;
                } else {
                    header_ = null;
                    headerBuilder_ = null;
                }
                if (grapplerReceiveTimestampBuilder_ == null) {
                    grapplerReceiveTimestamp_ = null;
                } else {
                    grapplerReceiveTimestamp_ = null;
                    grapplerReceiveTimestampBuilder_ = null;
                }
                surveyResult_ = 0;
                if (timeSinceRedirectBuilder_ == null) {
                    timeSinceRedirect_ = null;
                } else {
                    timeSinceRedirect_ = null;
                    timeSinceRedirectBuilder_ = null;
                }
                if (quoteAgeBuilder_ == null) {
                    quoteAge_ = null;
                } else {
                    quoteAge_ = null;
                    quoteAgeBuilder_ = null;
                }
                if (finalPriceBuilder_ == null) {
                    finalPrice_ = null;
                } else {
                    finalPrice_ = null;
                    finalPriceBuilder_ = null;
                }
                preRedirectId_ = "";
                directBooking_ = 0;
                websiteId_ = "";
                fingerprint_ = "";
                // Goes back to the shared empty list and gives up ownership, so a message built
                // earlier keeps its airline ids unchanged.
                airlineIds_ = LazyStringArrayList.EMPTY;
                bitField0_ = bitField0_ & ~0x00000001;
                originCodeLeg1_ = "";
                destinationCodeLeg1_ = "";
                if (userPreferencesBuilder_ == null) {
                    userPreferences_ = null;
                } else {
                    userPreferences_ = null;
                    userPreferencesBuilder_ = null;
                }
                cabinClass_ = 0;
                if (outboundDateBuilder_ == null) {
                    outboundDate_ = null;
                } else {
                    outboundDate_ = null;
                    outboundDateBuilder_ = null;
                }
                if (inboundDateBuilder_ == null) {
                    inboundDate_ = null;
                } else {
                    inboundDate_ = null;
                    inboundDateBuilder_ = null;
                }
                tripType_ = 0;
                screenHeight_ = 0;
                screenWidth_ = 0;
                isInternalUser_ = false;
                acquisitionEventId_ = "";
                if (cultureSettingsBuilder_ == null) {
                    cultureSettings_ = null;
                } else {
                    cultureSettings_ = null;
                    cultureSettingsBuilder_ = null;
                }
                return this;
            }

            /**
             * Any int is stored as given, including zero and negative values. Zero matches the
             * cleared state.
             */
            public Builder setScreenHeight(int value) {
                screenHeight_ = value;
                onChanged();
                return this;
            }

            public Builder setScreenWidth(int value) {
                screenWidth_ = value;
                onChanged();
                return this;
            }

            public Builder setCultureSettings(Commons.CultureSettings.Builder builderForValue) {
                if (cultureSettingsBuilder_ == null) {
                    cultureSettings_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    cultureSettingsBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }

            public Builder setFinalPrice(Commons.Money.Builder builderForValue) {
                if (finalPriceBuilder_ == null) {
                    finalPrice_ = builderForValue.build();
                    onChanged();
                    return this;
                } else {
                    finalPriceBuilder_.setMessage(builderForValue.build());
                    return this;
                }
            }
        }
  }

  public interface NegativeSurveyOrBuilder extends
      MessageOrBuilder {

    boolean hasCommonFields();

    Common getCommonFields();

    CommonOrBuilder getCommonFieldsOrBuilder();

    List<NegativeSurvey.Experience> getExperienceList();

    int getExperienceCount();

    NegativeSurvey.Experience getExperience(int index);

    List<Integer>
    getExperienceValueList();

    int getExperienceValue(int index);

    String getOtherProblems();

    ByteString getOtherProblemsBytes();
  }

  /**
   * Read-only view of the common fields. Only the message-typed fields searchTime and website have
   * presence checks; the session id is a plain string.
   */
  public interface CommonOrBuilder extends
      MessageOrBuilder {

    String getPqsSessionId();

    ByteString getPqsSessionIdBytes();

    boolean hasSearchTime();

    Commons.DateTime getSearchTime();

    Commons.DateTimeOrBuilder getSearchTimeOrBuilder();

    boolean hasWebsite();

    Commons.DownstreamPartner getWebsite();

    Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder();
  }

  public static final class NegativeSurvey extends GeneratedMessageV3 implements
      NegativeSurveyOrBuilder {

    // Maps the stored enum numbers back to Experience values; unknown numbers become UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, Experience> experience_converter_ =
        new Internal.ListAdapter.Converter<Integer, Experience>() {
          @java.lang.Override
          public Experience convert(Integer from) {
            Experience result = Experience.valueOf(from);
            return result == null ? Experience.UNRECOGNIZED : result;
          }
        };

    private static final NegativeSurvey DEFAULT_INSTANCE = new NegativeSurvey();

    private static final Parser<NegativeSurvey> PARSER = new AbstractParser<NegativeSurvey>() {
      @java.lang.Override
      public NegativeSurvey parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws InvalidProtocolBufferException {
        return new NegativeSurvey(stream, lite);
      }
    };

    // Experience values kept as their enum numbers.
    private List<Integer> experience_;
    /**
     * Holds either a String or its UTF-8 ByteString; the getters cache whichever form was last
     * asked for.
     */
    private volatile Object otherProblems_;
    private Common commonFields_;

    private NegativeSurvey(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private NegativeSurvey() {
      experience_ = Collections.emptyList();
      otherProblems_ = "";
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return Pqs.internal_static_pqs_NegativeSurvey_descriptor;
    }

    public static NegativeSurvey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @java.lang.Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Pqs.internal_static_pqs_NegativeSurvey_fieldAccessorTable
          .ensureFieldAccessorsInitialized(NegativeSurvey.class, NegativeSurvey.Builder.class);
    }

    @java.lang.Override
    public boolean hasCommonFields() {
      return commonFields_ != null;
    }

    @java.lang.Override
    public Common getCommonFields() {
      return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
    }

    @java.lang.Override
    public CommonOrBuilder getCommonFieldsOrBuilder() {
      return getCommonFields();
    }

    @java.lang.Override
    public List<Experience> getExperienceList() {
      return new Internal.ListAdapter<Integer, Experience>(experience_, experience_converter_);
    }

    @java.lang.Override
    public int getExperienceCount() {
      return experience_.size();
    }

    @java.lang.Override
    public Experience getExperience(int index) {
      return experience_converter_.convert(experience_.get(index));
    }

    @java.lang.Override
    public List<Integer> getExperienceValueList() {
      return experience_;
    }

    @java.lang.Override
    public int getExperienceValue(int index) {
      return experience_.get(index);
    }

    @java.lang.Override
    public String getOtherProblems() {
      Object ref = otherProblems_;
      if (ref instanceof String) {
        return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      otherProblems_ = s;
      return s;
    }

    @java.lang.Override
    public ByteString getOtherProblemsBytes() {
      Object ref = otherProblems_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        otherProblems_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    // Reads the message field by field from the wire format.
    private NegativeSurvey(CodedInputStream stream, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(lite);
      int mutableBitField0_ = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = stream.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            // Tag is field number shifted left by 3, ORed with wire type: (1 << 3) | 2 = 10 for
            // the length-delimited common fields message.
            case 10: {
              Common.Builder subBuilder = null;
              if (commonFields_ != null) {
                subBuilder = commonFields_.toBuilder();
              }
              // Field 1 arriving a second time is merged onto the value already read rather than
              // replacing it, so the last occurrence wins only for the sub-fields it sets.
              commonFields_ = stream.readMessage(Common.parser(), lite);
              if (subBuilder != null) {
                subBuilder.mergeFrom(commonFields_);
                commonFields_ = subBuilder.buildPartial();
              }
              break;
            }
            // (2 << 3) | 0 = 16 is one unpacked enum value of field 2; (2 << 3) | 2 = 18 below is
            // the packed form of the same field. Both must be accepted.
            case 16: {
              // The raw number is stored even when it matches no Experience constant, so unknown
              // values survive a parse and re-serialize. The converter shows them as UNRECOGNIZED.
              int rawValue = stream.readEnum();
              // Until bit 0x1 is set, experience_ still points at the shared empty list from
              // this(), so a private ArrayList must replace it before the first add.
              if ((mutableBitField0_ & 0x00000001) == 0) {
                experience_ = new ArrayList<Integer>();
                mutableBitField0_ |= 0x00000001;
              }
              experience_.add(rawValue);
              break;
            }
            case 18: {
              // Packed encoding of the repeated enum field.
              int oldLimit = stream.pushLimit(stream.readRawVarint32());
              while (stream.getBytesUntilLimit() > 0) {
                int rawValue = stream.readEnum();
                if ((mutableBitField0_ & 0x00000001) == 0) {
                  experience_ = new ArrayList<Integer>();
                  mutableBitField0_ |= 0x00000001;
                }
                experience_.add(rawValue);
              }
              stream.popLimit(oldLimit);
              break;
            }
            case 26:
              otherProblems_ = stream.readStringRequireUtf8();
              break;
            default:
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(stream, unknownFieldsBuilder, lite, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so callers such as Builder.mergeFrom can still
        // keep what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on failure too, so even an unfinished message ends with an unmodifiable list
        // and built unknown fields.
        if ((mutableBitField0_ & 0x00000001) != 0) {
          experience_ = Collections.unmodifiableList(experience_);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static NegativeSurvey parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
    }

    public static NegativeSurvey parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NegativeSurvey parseFrom(ByteString data, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, lite);
    }

    public static NegativeSurvey parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NegativeSurvey parseFrom(byte[] data, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, lite);
    }

    public static NegativeSurvey parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static NegativeSurvey parseFrom(InputStream stream, ExtensionRegistryLite lite)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    public static NegativeSurvey parseFrom(CodedInputStream stream) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static NegativeSurvey parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    @java.lang.Override
    public NegativeSurvey getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public Builder toBuilder() {
      // The default instance holds nothing to copy, so a fresh builder is equivalent and cheaper.
      return (this == DEFAULT_INSTANCE)
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @java.lang.Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * Bit 0x1 of bitField0_ means experience_ is a list this builder owns and may mutate. When it
     * is clear, the list may be shared with a built message or with another message and must be
     * copied before any change.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        NegativeSurveyOrBuilder {

      private int bitField0_;

      private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> commonFieldsBuilder_;

      private Common commonFields_;

      private List<Integer> experience_ = java.util.Collections.emptyList();

      private Object otherProblems_ = "";

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          // The common fields builder is created lazily, so nothing is forced here.
        }
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return Pqs.internal_static_pqs_NegativeSurvey_descriptor;
      }

      @java.lang.Override
      public Descriptors.Descriptor getDescriptorForType() {
        return Pqs.internal_static_pqs_NegativeSurvey_descriptor;
      }

      @java.lang.Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Pqs.internal_static_pqs_NegativeSurvey_fieldAccessorTable
            .ensureFieldAccessorsInitialized(NegativeSurvey.class, NegativeSurvey.Builder.class);
      }

      @java.lang.Override
      public Builder clear() {
        super.clear();
        if (commonFieldsBuilder_ == null) {
          commonFields_ = null;
        } else {
          commonFields_ = null;
          commonFieldsBuilder_ = null;
        }
        experience_ = java.util.Collections.emptyList();
        // The shared empty list is not owned, so the ownership bit must go with it.
        bitField0_ = (bitField0_ & ~0x00000001);
        otherProblems_ = "";
        return this;
      }

      @java.lang.Override
      public NegativeSurvey getDefaultInstanceForType() {
        return NegativeSurvey.getDefaultInstance();
      }

      @java.lang.Override
      public NegativeSurvey build() {
        NegativeSurvey result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public NegativeSurvey buildPartial() {
        NegativeSurvey result = new NegativeSurvey(this);
        if (commonFieldsBuilder_ == null) {
          result.commonFields_ = commonFields_;
        } else {
          result.commonFields_ = commonFieldsBuilder_.build();
        }
        // The built message takes this exact list. Wrapping it and clearing the bit makes the next
        // builder mutation copy it rather than alter the message's contents.
        if ((bitField0_ & 0x00000001) != 0) {
          experience_ = java.util.Collections.unmodifiableList(experience_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.experience_ = experience_;
        result.otherProblems_ = otherProblems_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }

      @java.lang.Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @java.lang.Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @java.lang.Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @java.lang.Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @java.lang.Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @java.lang.Override
      public Builder mergeFrom(Message other) {
        if (other instanceof NegativeSurvey) {
          return mergeFrom((NegativeSurvey) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(NegativeSurvey other) {
        // Identity check only; an equal but distinct empty message falls through and merges to the
        // same effect.
        if (other == NegativeSurvey.getDefaultInstance()) {
          return this;
        }
        if (other.hasCommonFields()) {
          mergeCommonFields(other.getCommonFields());
        }
        // An empty builder list adopts other's unmodifiable list without copying. Clearing the bit
        // makes a later add copy it first.
        if (!other.experience_.isEmpty()) {
          if (experience_.isEmpty()) {
            experience_ = other.experience_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureExperienceIsMutable();
            experience_.addAll(other.experience_);
          }
          onChanged();
        }
        // The empty string is the field default, so an empty value in other never overwrites a
        // value already set here.
        if (!other.getOtherProblems().isEmpty()) {
          otherProblems_ = other.otherProblems_;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // This message has no required fields, so build never fails the initialization check.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
          throws IOException {
        NegativeSurvey parsedMessage = null;
        try {
          // On a parse error the partial message is still merged in the finally block before the
          // exception leaves. unwrapIOException rethrows the underlying IOException when one
          // caused the failure.
          parsedMessage = PARSER.parsePartialFrom(stream, lite);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NegativeSurvey) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @java.lang.Override
      public boolean hasCommonFields() {
        // A field builder counts as presence even if nothing was set through it.
        return commonFieldsBuilder_ != null || commonFields_ != null;
      }

      @java.lang.Override
      public Common getCommonFields() {
        if (commonFieldsBuilder_ == null) {
          // Never returns null; an unset field reads as Common's default instance.
          return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
        } else {
          return commonFieldsBuilder_.getMessage();
        }
      }

      public Builder setCommonFields(Common value) {
        if (commonFieldsBuilder_ == null) {
          Objects.requireNonNull(value);
          commonFields_ = value;
          onChanged();
        } else {
          commonFieldsBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setCommonFields(Common.Builder builderForValue) {
        if (commonFieldsBuilder_ == null) {
          commonFields_ = builderForValue.build();
          onChanged();
        } else {
          commonFieldsBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeCommonFields(Common value) {
        if (commonFieldsBuilder_ == null) {
          // When a value is already present, the fields of value are merged onto it. Otherwise
          // value is stored as is.
          if (commonFields_ != null) {
            commonFields_ =
                Common.newBuilder(commonFields_).mergeFrom(value).buildPartial();
          } else {
            commonFields_ = value;
          }
          onChanged();
        } else {
          commonFieldsBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearCommonFields() {
        if (commonFieldsBuilder_ == null) {
          commonFields_ = null;
          onChanged();
        } else {
          commonFields_ = null;
          commonFieldsBuilder_ = null;
        }

        return this;
      }

      /**
       * Creating the field builder makes hasCommonFields true from here on.
       */
      public Common.Builder getCommonFieldsBuilder() {
        onChanged();
        return getCommonFieldsFieldBuilder().getBuilder();
      }

      @java.lang.Override
      public CommonOrBuilder getCommonFieldsOrBuilder() {
        if (commonFieldsBuilder_ != null) {
          return commonFieldsBuilder_.getMessageOrBuilder();
        } else {
          return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
        }
      }

      private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> getCommonFieldsFieldBuilder() {
        if (commonFieldsBuilder_ == null) {
          // Once the field builder exists it owns the current value. commonFields_ is nulled so
          // only one of the two holds the field.
          commonFieldsBuilder_ = new SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder>(
              getCommonFields(), getParentForChildren(), isClean());
          commonFields_ = null;
        }
        return commonFieldsBuilder_;
      }

      /**
       * Copy-on-write: copies the current list, which may be shared or unmodifiable, the first
       * time this builder changes it.
       */
      private void ensureExperienceIsMutable() {
        if ((bitField0_ & 0x00000001) == 0) {
          experience_ = new ArrayList<Integer>(experience_);
          bitField0_ |= 0x00000001;
        }
      }

      @java.lang.Override
      public List<Experience> getExperienceList() {
        // Converts on every access, so changes made later through this builder show through, and
        // unknown numbers appear as UNRECOGNIZED.
        return new Internal.ListAdapter<Integer, Experience>(experience_, experience_converter_);
      }

      @java.lang.Override
      public int getExperienceCount() {
        return experience_.size();
      }

      @java.lang.Override
      public Experience getExperience(int index) {
        return experience_converter_.convert(experience_.get(index));
      }

      public Builder setExperience(
          int index, Experience value) {
        Objects.requireNonNull(value);
        ensureExperienceIsMutable();
        experience_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public Builder addExperience(Experience value) {
        Objects.requireNonNull(value);
        ensureExperienceIsMutable();
        experience_.add(value.getNumber());
        onChanged();
        return this;
      }

      public Builder addAllExperience(
          Iterable<? extends Experience> values) {
        ensureExperienceIsMutable();
        for (Experience value : values) {
          experience_.add(value.getNumber());
        }
        onChanged();
        return this;
      }

      public Builder clearExperience() {
        experience_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      @java.lang.Override
      public List<Integer>
      getExperienceValueList() {
        // Unlike getExperienceList, this gives the raw numbers, including ones that match no
        // Experience constant.
        return java.util.Collections.unmodifiableList(experience_);
      }

      @java.lang.Override
      public int getExperienceValue(int index) {
        return experience_.get(index);
      }

      /**
       * Any int is accepted. A number with no Experience constant reads back as UNRECOGNIZED from
       * getExperience but keeps its value here.
       */
      public Builder setExperienceValue(
          int index, int value) {
        ensureExperienceIsMutable();
        experience_.set(index, value);
        onChanged();
        return this;
      }

      public Builder addExperienceValue(int value) {
        ensureExperienceIsMutable();
        experience_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllExperienceValue(
          Iterable<Integer> values) {
        ensureExperienceIsMutable();
        for (int value : values) {
          experience_.add(value);
        }
        onChanged();
        return this;
      }

      @java.lang.Override
      public String getOtherProblems() {
        // Converting bytes to a String and caching it means a later getOtherProblemsBytes call
        // re-encodes it. Mixed callers pay the conversion each switch.
        Object ref = otherProblems_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          otherProblems_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @java.lang.Override
      public ByteString getOtherProblemsBytes() {
        Object ref = otherProblems_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          otherProblems_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setOtherProblems(String value) {
        Objects.requireNonNull(value);

        otherProblems_ = value;
        onChanged();
        return this;
      }

      public Builder clearOtherProblems() {

        // Resets to the empty string, the field default.
        otherProblems_ = getDefaultInstance().getOtherProblems();
        onChanged();
        return this;
      }

      public Builder setOtherProblemsBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8, matching readStringRequireUtf8 at parse time.
        // Otherwise a later parse of this message's bytes would fail.
        checkByteStringIsUtf8(value);

        otherProblems_ = value;
        onChanged();
        return this;
      }

      @java.lang.Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Wire numbers 0 to 4 map to the named constants. UNRECOGNIZED stands for any other number
     * read from the wire.
     */
    public enum Experience
            implements ProtocolMessageEnum {
      UNEXPECTED_EXTRAS(0),
      OTHER_ISSUES(1),
      SITE_HARD_TO_USE(2),
      PRICES_DIDNT_MATCH(3),
      NOT_AVAILABLE(4),
      UNRECOGNIZED(-1),
      ;

      public static final int UNEXPECTED_EXTRAS_VALUE = 0;
      public static final int OTHER_ISSUES_VALUE = 1;
      public static final int SITE_HARD_TO_USE_VALUE = 2;
      public static final int PRICES_DIDNT_MATCH_VALUE = 3;
      public static final int NOT_AVAILABLE_VALUE = 4;


      @Override
      public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for one throws instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
                  "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      @Deprecated
      public static Experience valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0 to 4. Callers must handle null or map it to
       * UNRECOGNIZED.
       */
      public static Experience forNumber(int value) {
        switch (value) {
          case 0: return UNEXPECTED_EXTRAS;
          case 1: return OTHER_ISSUES;
          case 2: return SITE_HARD_TO_USE;
          case 3: return PRICES_DIDNT_MATCH;
          case 4: return NOT_AVAILABLE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Experience>
      internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
              Experience> internalValueMap =
              new Internal.EnumLiteMap<Experience>() {
                @Override
                public Experience findValueByNumber(int number) {
                  return Experience.forNumber(number);
                }
              };

      @Override
      public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalStateException(
                  "Can't get the descriptor of an unrecognized enum value.");
        }
        // This relies on the constants being declared in the same order as the values in the
        // descriptor, with UNRECOGNIZED last. Reordering them would return the wrong descriptors.
        return getDescriptor().getValues().get(ordinal());
      }
      @Override
      public final Descriptors.EnumDescriptor
      getDescriptorForType() {
        return getDescriptor();
      }
      public static final Descriptors.EnumDescriptor
      getDescriptor() {
        // Experience is the first enum declared inside NegativeSurvey, so it sits at index 0.
        return NegativeSurvey.getDescriptor().getEnumTypes().get(0);
      }

      private static final Experience[] VALUES = values();

      public static Experience valueOf(
              Descriptors.EnumValueDescriptor desc) {
        // This rejects descriptors from other enums, whose indexes would point at unrelated
        // constants here.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
        }
        // A descriptor index of -1 marks a value unknown to this schema, so it maps to
        // UNRECOGNIZED instead of indexing VALUES.
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
      }

      private final int value;

      private Experience(int value) {
        this.value = value;
      }
    }
  }

  /**
   * Immutable message with six fields. Message fields hold null when absent, and their getters
   * replace that null with the default instance.
   */
  public static final class Survey extends GeneratedMessageV3 implements
          SurveyOrBuilder {
    private static final long serialVersionUID = 0L;
    private byte memoizedIsInitialized = -1;
    public static final int COMMON_FIELDS_FIELD_NUMBER = 1;
    private Common commonFields_;
    public static final int SURVEY_RESULT_FIELD_NUMBER = 2;
        /**
         * This holds the raw wire number rather than an Outcome, so numbers that this enum does
         * not list are kept and re-serialized unchanged.
         */
        private int surveyResult_;
    public static final int TIME_SINCE_REDIRECT_FIELD_NUMBER = 3;
    private Commons.TimeInterval timeSinceRedirect_;
    public static final int QUOTE_AGE_FIELD_NUMBER = 4;
    private Commons.TimeInterval quoteAge_;
    public static final int FINAL_PRICE_FIELD_NUMBER = 5;
    private Commons.Money finalPrice_;
    public static final int PRE_REDIRECT_ID_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString. The getters swap it to whichever form was last asked
     * for, and volatile makes that swap visible across threads.
     */
    private volatile Object preRedirectId_;

    private Survey(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Survey() {
      surveyResult_ = 0;
      preRedirectId_ = "";
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Survey();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    protected Survey.Builder newBuilderForType(BuilderParent parent) {
      return new Builder(parent);
    }
    public static Survey getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return internal_static_pqs_Survey_descriptor;
    }

    @Override
    public boolean hasCommonFields() {
      return commonFields_ != null;
    }
    @Override
    public Common getCommonFields() {
      // When the field is absent this returns the shared default instance, never null. Use
      // hasCommonFields to tell absent from empty.
      return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
    }
    @Override
    public CommonOrBuilder getCommonFieldsOrBuilder() {
      return getCommonFields();
    }

    @Override
    public int getSurveyResultValue() {
      return surveyResult_;
    }
    @Override
    public Outcome getSurveyResult() {
      @SuppressWarnings("deprecation")
      Outcome result = Outcome.valueOf(surveyResult_);
      // valueOf returns null for numbers this enum does not list, and that case is reported as
      // UNRECOGNIZED.
      return result == null ? Outcome.UNRECOGNIZED : result;
    }

    @Override
    public boolean hasTimeSinceRedirect() {
      return timeSinceRedirect_ != null;
    }
    @Override
    public Commons.TimeInterval getTimeSinceRedirect() {
      return timeSinceRedirect_ == null ? Commons.TimeInterval.getDefaultInstance() : timeSinceRedirect_;
    }
    @Override
    public Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder() {
      return getTimeSinceRedirect();
    }

    @Override
    public boolean hasQuoteAge() {
      return quoteAge_ != null;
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
    public boolean hasFinalPrice() {
      return finalPrice_ != null;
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
    @Deprecated public java.lang.String getPreRedirectId() {
      // preRedirectId_ holds either a String or a ByteString and is converted lazily in whichever
      // direction is asked for. Both forms carry the same text, so two threads converting at once
      // store equal values. The field is volatile so the cached form is visible to other threads.
      java.lang.Object ref = preRedirectId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        preRedirectId_ = s;
        return s;
      }
    }
    @Override
    @Deprecated public ByteString getPreRedirectIdBytes() {
      java.lang.Object ref = preRedirectId_;
      if (ref instanceof java.lang.String) {
        ByteString b = ByteString.copyFromUtf8((java.lang.String) ref);
        preRedirectId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Survey declares no required fields, so this always ends up true. The byte caches the answer:
     * -1 unknown, 0 false, 1 true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (commonFields_ != null) {
        output.writeMessage(1, getCommonFields());
      }
      // An outcome equal to DISMISSED's number is not written, so a reader falls back to its
      // default. getSerializedSize must skip exactly the same fields or the size will not match
      // the bytes written.
      if (surveyResult_ != Outcome.DISMISSED.getNumber()) {
        output.writeEnum(2, surveyResult_);
      }
      if (timeSinceRedirect_ != null) {
        output.writeMessage(3, getTimeSinceRedirect());
      }
      if (quoteAge_ != null) {
        output.writeMessage(4, getQuoteAge());
      }
      if (finalPrice_ != null) {
        output.writeMessage(5, getFinalPrice());
      }
      // An empty id is not written. getPreRedirectIdBytes also caches the UTF-8 form that
      // writeString uses next.
      if (!getPreRedirectIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, preRedirectId_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. Caching is valid only because a built message
      // never changes.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (commonFields_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, getCommonFields());
      }
      if (surveyResult_ != Outcome.DISMISSED.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(2, surveyResult_);
      }
      if (timeSinceRedirect_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(3, getTimeSinceRedirect());
      }
      if (quoteAge_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(4, getQuoteAge());
      }
      if (finalPrice_ != null) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(5, getFinalPrice());
      }
      if (!getPreRedirectIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, preRedirectId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Survey)) {
        return super.equals(obj);
      }
      Survey other = (Survey) obj;

      if (hasCommonFields() != other.hasCommonFields()) return false;
      if (hasCommonFields()) {
        if (!getCommonFields()
                .equals(other.getCommonFields())) return false;
      }
      // Raw numbers are compared, so two unrecognized outcomes are equal only if their numbers
      // match.
      if (surveyResult_ != other.surveyResult_) return false;
      if (hasTimeSinceRedirect() != other.hasTimeSinceRedirect()) return false;
      if (hasTimeSinceRedirect()) {
        if (!getTimeSinceRedirect()
                .equals(other.getTimeSinceRedirect())) return false;
      }
      if (hasQuoteAge() != other.hasQuoteAge()) return false;
      if (hasQuoteAge()) {
        if (!getQuoteAge()
                .equals(other.getQuoteAge())) return false;
      }
      if (hasFinalPrice() != other.hasFinalPrice()) return false;
      if (hasFinalPrice()) {
        if (!getFinalPrice()
                .equals(other.getFinalPrice())) return false;
      }
      // Comparing the decoded strings means a String form and a ByteString form of the same id
      // count as equal.
      if (!getPreRedirectId()
              .equals(other.getPreRedirectId())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means the hash has not been computed. A hash that really is 0 is recomputed on every
      // call, which costs time but still gives the right answer.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCommonFields()) {
        hash = (37 * hash) + COMMON_FIELDS_FIELD_NUMBER;
        hash = (53 * hash) + getCommonFields().hashCode();
      }
      hash = (37 * hash) + SURVEY_RESULT_FIELD_NUMBER;
      hash = (53 * hash) + surveyResult_;
      if (hasTimeSinceRedirect()) {
        hash = (37 * hash) + TIME_SINCE_REDIRECT_FIELD_NUMBER;
        hash = (53 * hash) + getTimeSinceRedirect().hashCode();
      }
      if (hasQuoteAge()) {
        hash = (37 * hash) + QUOTE_AGE_FIELD_NUMBER;
        hash = (53 * hash) + getQuoteAge().hashCode();
      }
      if (hasFinalPrice()) {
        hash = (37 * hash) + FINAL_PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getFinalPrice().hashCode();
      }
      hash = (37 * hash) + PRE_REDIRECT_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPreRedirectId().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Survey parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Survey parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Survey parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Survey parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Survey parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Survey parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Survey parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static Survey parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static Survey parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static Survey parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Survey parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static Survey parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      // Parses with the shared PARSER. An IOException from the stream surfaces as is rather than
      // wrapped.
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Survey prototype) {
      // Copies every field of the prototype into a new builder, leaving the prototype unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a fresh builder and skips the merge.
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Parser<Survey> getParserForType() {
      return PARSER;
    }

    @Override
    public Survey getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final Survey DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new Survey();
    }
    /**
     * One shared parser. Each parse creates a new Survey, so the parser keeps no per-call state.
     */
    private static final Parser<Survey> PARSER =
        new AbstractParser<Survey>() {
          @Override
          public Survey parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // Partial parse: the message is built from the stream without the initialisation check
            // that build performs.
            return new Survey(input, extensionRegistry);
          }
        };

    public static Parser<Survey> parser() {
      return PARSER;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return internal_static_pqs_Survey_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      Survey.class, Builder.class);
    }


    private Survey(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Starts from the defaults, so any field missing from the input keeps its default value.
      this();
      // A null registry fails immediately instead of partway through a nested message.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 only at the end of input (or at a limit), so tag 0 ends the loop
          // rather than naming a field.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              // Any other unknown field is kept in unknownFields so it is written back out
              // unchanged.
              if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each tag is (field number << 3) | wire type. For example 10 = 1<<3|2 is field 1 as a
            // length-delimited message, 16 = 2<<3|0 is field 2 as a varint, and 26, 34, 42 and 50
            // are fields 3 to 6, all length-delimited.
            case 10: {
              // If field 1 appears more than once, the later copy is merged into the earlier one
              // instead of replacing it, as the protobuf wire format requires.
              Common.Builder subBuilder = null;
              if (commonFields_ != null) {
                subBuilder = commonFields_.toBuilder();
              }
              commonFields_ = input.readMessage(Common.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(commonFields_);
                commonFields_ = subBuilder.buildPartial();
              }

              break;
            }
            case 16: {
              // The raw number is stored even when Outcome does not know it. getSurveyResult then
              // reports UNRECOGNIZED, while getSurveyResultValue and writeTo keep the original
              // number.
              int rawValue = input.readEnum();

              surveyResult_ = rawValue;
              break;
            }
            case 26: {
              Commons.TimeInterval.Builder subBuilder = null;
              if (timeSinceRedirect_ != null) {
                subBuilder = timeSinceRedirect_.toBuilder();
              }
              timeSinceRedirect_ = input.readMessage(Commons.TimeInterval.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timeSinceRedirect_);
                timeSinceRedirect_ = subBuilder.buildPartial();
              }

              break;
            }
            case 34: {
              Commons.TimeInterval.Builder subBuilder = null;
              if (quoteAge_ != null) {
                subBuilder = quoteAge_.toBuilder();
              }
              quoteAge_ = input.readMessage(Commons.TimeInterval.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(quoteAge_);
                quoteAge_ = subBuilder.buildPartial();
              }

              break;
            }
            case 42: {
              Commons.Money.Builder subBuilder = null;
              if (finalPrice_ != null) {
                subBuilder = finalPrice_.toBuilder();
              }
              finalPrice_ = input.readMessage(Commons.Money.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(finalPrice_);
                finalPrice_ = subBuilder.buildPartial();
              }

              break;
            }
            case 50: {
              // Input that is not valid UTF-8 is rejected with InvalidProtocolBufferException
              // instead of being stored.
              java.lang.String s = input.readStringRequireUtf8();

              preRedirectId_ = s;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly parsed message is attached to the exception so callers can inspect what was
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // This runs in finally, so unknownFields is set even when parsing fails. The unfinished
        // message attached above therefore holds every field read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        SurveyOrBuilder {
      private int surveyResult_ = 0;
      private Object preRedirectId_ = "";
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> finalPriceBuilder_;
      private Commons.Money finalPrice_;
      private Commons.TimeInterval quoteAge_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> quoteAgeBuilder_;
      private Commons.TimeInterval timeSinceRedirect_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder>
          timeSinceRedirectBuilder_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Common commonFields_;

      private com.google.protobuf.SingleFieldBuilderV3<
          Common, Common.Builder, CommonOrBuilder>
          commonFieldsBuilder_;
      @Override
      public boolean hasCommonFields() {
        // Set means either holder is present. While a nested builder exists, the plain field is
        // always null, so both must be checked.
        return commonFieldsBuilder_ != null || commonFields_ != null;
      }
      @Override
      public Common getCommonFields() {
        // The nested builder, when present, holds the current value and takes precedence over the
        // plain field.
        if (commonFieldsBuilder_ == null) {
          return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
        } else {
          return commonFieldsBuilder_.getMessage();
        }
      }
      @Override
      public CommonOrBuilder getCommonFieldsOrBuilder() {
        // Returns the live nested builder rather than a built message, so reads avoid a build
        // while it is being edited.
        if (commonFieldsBuilder_ != null) {
          return commonFieldsBuilder_.getMessageOrBuilder();
        } else {
          return commonFields_ == null ? Common.getDefaultInstance() : commonFields_;
        }
      }

      @Override
      @Deprecated
      public String getPreRedirectId() {
        // A ByteString is decoded once and the String replaces it, so later calls skip the decode.
        // This branch has no UTF-8 check of its own.
        Object ref = preRedirectId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          preRedirectId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      @Deprecated
      public ByteString getPreRedirectIdBytes() {
        // Encoding a String caches the bytes in its place. A later getPreRedirectId call decodes
        // them again, so alternating calls keep converting.
        Object ref = preRedirectId_;
        if (ref instanceof String) {
          ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          preRedirectId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public Outcome getSurveyResult() {
        // valueOf gives null for a number with no matching constant. Such a number maps to
        // UNRECOGNIZED, and the raw number stays available through getSurveyResultValue.
        @SuppressWarnings("deprecation")
        Outcome result = Outcome.valueOf(surveyResult_);
        return result == null ? Outcome.UNRECOGNIZED : result;
      }

      @Override
      public boolean hasQuoteAge() {
        return quoteAgeBuilder_ != null || quoteAge_ != null;
      }

      @Override
      public Commons.TimeInterval getQuoteAge() {
        if (quoteAgeBuilder_ == null) {
          return quoteAge_ == null
              ? Commons.TimeInterval.getDefaultInstance()
              : quoteAge_;
        } else {
          return quoteAgeBuilder_.getMessage();
        }
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return Pqs.internal_static_pqs_Survey_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection accessors are bound on first use, for both the message class and its builder.
        return Pqs.internal_static_pqs_Survey_fieldAccessorTable.ensureFieldAccessorsInitialized(
            Survey.class, Survey.Builder.class);
      }

      @Override
      public boolean hasFinalPrice() {
        return finalPriceBuilder_ != null || finalPrice_ != null;
      }

      @Override
      public Commons.Money getFinalPrice() {
        if (finalPriceBuilder_ == null) {
          return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
        } else {
          return finalPriceBuilder_.getMessage();
        }
      }

      @Override
      public Commons.MoneyOrBuilder getFinalPriceOrBuilder() {
        if (finalPriceBuilder_ != null) {
          return finalPriceBuilder_.getMessageOrBuilder();
        } else {
          return finalPrice_ == null ? Commons.Money.getDefaultInstance() : finalPrice_;
        }
      }

      @Override
      public boolean hasTimeSinceRedirect() {
        return timeSinceRedirectBuilder_ != null || timeSinceRedirect_ != null;
      }

      private SingleFieldBuilderV3<Common, Common.Builder, CommonOrBuilder> getCommonFieldsFieldBuilder() {
        // The nested builder starts from the current value, or the default when unset. The plain
        // reference is then dropped, so only one holder is live, and the parent reference lets
        // edits to the nested builder mark this builder changed.
        if (commonFieldsBuilder_ == null) {
          commonFieldsBuilder_ = new SingleFieldBuilderV3<>(
              getCommonFields(), getParentForChildren(), isClean());
          commonFields_ = null;
        }
        return commonFieldsBuilder_;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return Pqs.internal_static_pqs_Survey_descriptor;
      }

      private SingleFieldBuilderV3<Commons.Money, Commons.Money.Builder, Commons.MoneyOrBuilder> getFinalPriceFieldBuilder() {
        if (finalPriceBuilder_ == null) {
          finalPriceBuilder_ = new SingleFieldBuilderV3<>(
              getFinalPrice(), getParentForChildren(), isClean());
          finalPrice_ = null;
        }
        return finalPriceBuilder_;
      }

      private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getQuoteAgeFieldBuilder() {
        if (quoteAgeBuilder_ == null) {
          quoteAgeBuilder_ = new SingleFieldBuilderV3<>(
              getQuoteAge(), getParentForChildren(), isClean());
          quoteAge_ = null;
        }
        return quoteAgeBuilder_;
      }

      private SingleFieldBuilderV3<Commons.TimeInterval, Commons.TimeInterval.Builder, Commons.TimeIntervalOrBuilder> getTimeSinceRedirectFieldBuilder() {
        if (timeSinceRedirectBuilder_ == null) {
          timeSinceRedirectBuilder_ = new SingleFieldBuilderV3<>(
              getTimeSinceRedirect(), getParentForChildren(), isClean());
          timeSinceRedirect_ = null;
        }
        return timeSinceRedirectBuilder_;
      }

      private void maybeForceBuilderInitialization() {
        if (Survey.alwaysUseFieldBuilders) {
        }
      }

      public Builder clearCommonFields() {
        if (commonFieldsBuilder_ == null) {
          commonFields_ = null;
          onChanged();
        } else {
          commonFields_ = null;
          commonFieldsBuilder_ = null;
        }
        return this;
      }

      public Builder clearFinalPrice() {
        if (finalPriceBuilder_ == null) {
          finalPrice_ = null;
          onChanged();
        } else {
          finalPrice_ = null;
          finalPriceBuilder_ = null;
        }
        return this;
      }

      @Deprecated
      public Builder clearPreRedirectId() {
        // Resets to the value reported by the default instance rather than a literal, so a cleared
        // field reads the same as one never set.
        preRedirectId_ = Survey.getDefaultInstance().getPreRedirectId();
        onChanged();
        return this;
      }

      public Builder clearQuoteAge() {
        if (quoteAgeBuilder_ == null) {
          quoteAge_ = null;
          onChanged();
        } else {
          quoteAge_ = null;
          quoteAgeBuilder_ = null;
        }
        return this;
      }

      /**
       * Zero is the enum's default number, matching a freshly created builder.
       */
      public Builder clearSurveyResult() {
        surveyResult_ = 0;
        onChanged();
        return this;
      }

      public Builder clearTimeSinceRedirect() {
        if (timeSinceRedirectBuilder_ == null) {
          timeSinceRedirect_ = null;
          onChanged();
        } else {
          timeSinceRedirect_ = null;
          timeSinceRedirectBuilder_ = null;
        }
        return this;
      }

      /**
       * Marked changed before handing out the nested builder, because the caller may edit it
       * without going back through this builder.
       */
      public Common.Builder getCommonFieldsBuilder() {
        onChanged();
        return getCommonFieldsFieldBuilder().getBuilder();
      }

      public Commons.Money.Builder getFinalPriceBuilder() {
        onChanged();
        return getFinalPriceFieldBuilder().getBuilder();
      }

      public Commons.TimeInterval.Builder getQuoteAgeBuilder() {
        onChanged();
        return getQuoteAgeFieldBuilder().getBuilder();
      }

      @Override
      public Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder() {
        if (quoteAgeBuilder_ != null) {
          return quoteAgeBuilder_.getMessageOrBuilder();
        } else {
          return quoteAge_ == null ? Commons.TimeInterval.getDefaultInstance() : quoteAge_;
        }
      }

      @Override
      public int getSurveyResultValue() {
        return surveyResult_;
      }

      @Override
      public Commons.TimeInterval getTimeSinceRedirect() {
        if (timeSinceRedirectBuilder_ == null) {
          return timeSinceRedirect_ == null
              ? Commons.TimeInterval.getDefaultInstance()
              : timeSinceRedirect_;
        } else {
          return timeSinceRedirectBuilder_.getMessage();
        }
      }

      public Commons.TimeInterval.Builder getTimeSinceRedirectBuilder() {
        onChanged();
        return getTimeSinceRedirectFieldBuilder().getBuilder();
      }

      @Override
      public Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder() {
        if (timeSinceRedirectBuilder_ != null) {
          return timeSinceRedirectBuilder_.getMessageOrBuilder();
        } else {
          return timeSinceRedirect_ == null ? Commons.TimeInterval.getDefaultInstance() : timeSinceRedirect_;
        }
      }

      public Builder mergeCommonFields(Common value) {
        // With no current value, the argument is stored as the given instance. Otherwise both are
        // merged field by field, and buildPartial skips the initialisation check.
        if (commonFieldsBuilder_ == null) {
          if (commonFields_ != null) {
            commonFields_ = Common.newBuilder(commonFields_).mergeFrom(value).buildPartial();
          } else {
            commonFields_ = value;
          }
          onChanged();
        } else {
          commonFieldsBuilder_.mergeFrom(value);
        }
        return this;
      }

      public Builder mergeFinalPrice(Commons.Money value) {
        if (finalPriceBuilder_ == null) {
          if (finalPrice_ != null) {
            finalPrice_ = Commons.Money.newBuilder(finalPrice_).mergeFrom(value).buildPartial();
          } else {
            finalPrice_ = value;
          }
          onChanged();
        } else {
          finalPriceBuilder_.mergeFrom(value);
        }
        return this;
      }

      public Builder mergeQuoteAge(Commons.TimeInterval value) {
        if (quoteAgeBuilder_ == null) {
          if (quoteAge_ != null) {
            quoteAge_ = Commons.TimeInterval.newBuilder(quoteAge_).mergeFrom(value).buildPartial();
          } else {
            quoteAge_ = value;
          }
          onChanged();
        } else {
          quoteAgeBuilder_.mergeFrom(value);
        }
        return this;
      }

      public Builder mergeTimeSinceRedirect(Commons.TimeInterval value) {
        if (timeSinceRedirectBuilder_ == null) {
          if (timeSinceRedirect_ != null) {
            timeSinceRedirect_ = Commons.TimeInterval.newBuilder(timeSinceRedirect_)
                .mergeFrom(value).buildPartial();
          } else {
            timeSinceRedirect_ = value;
          }
          onChanged();
        } else {
          timeSinceRedirectBuilder_.mergeFrom(value);
        }
        return this;
      }

      public Builder setCommonFields(Common value) {
        // Null is rejected in this branch. When a nested builder exists, the value goes to
        // setMessage instead and replaces its contents.
        if (commonFieldsBuilder_ == null) {
          Objects.requireNonNull(value);
          commonFields_ = value;
          onChanged();
        } else {
          commonFieldsBuilder_.setMessage(value);
        }
        return this;
      }

      public Builder setFinalPrice(Commons.Money value) {
        if (finalPriceBuilder_ == null) {
          Objects.requireNonNull(value);
          finalPrice_ = value;
          onChanged();
        } else {
          finalPriceBuilder_.setMessage(value);
        }
        return this;
      }

      @Deprecated
      public Builder setPreRedirectId(String value) {
        Objects.requireNonNull(value);
        preRedirectId_ = value;
        onChanged();
        return this;
      }

      @Deprecated
      public Builder setPreRedirectIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8
        checkByteStringIsUtf8(value);
        // Stored as bytes; the String form is produced only when first read.
        preRedirectId_ = value;
        onChanged();
        return this;
      }

      public Builder setQuoteAge(Commons.TimeInterval value) {
        if (quoteAgeBuilder_ == null) {
          Objects.requireNonNull(value);
          quoteAge_ = value;
          onChanged();
        } else {
          quoteAgeBuilder_.setMessage(value);
        }
        return this;
      }

      public Builder setSurveyResult(Outcome value) {
        // Only a real constant's number is stored here, so a null enum is rejected up front.
        Objects.requireNonNull(value);
        surveyResult_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Takes any int, including numbers with no constant. getSurveyResult then reports those as
       * UNRECOGNIZED, while the number itself is kept for serialisation.
       */
      public Builder setSurveyResultValue(int value) {
        surveyResult_ = value;
        onChanged();
        return this;
      }

      public Builder setTimeSinceRedirect(Commons.TimeInterval value) {
        if (timeSinceRedirectBuilder_ == null) {
          Objects.requireNonNull(value);
          timeSinceRedirect_ = value;
          onChanged();
        } else {
          timeSinceRedirectBuilder_.setMessage(value);
        }
        return this;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Survey build() {
        Survey result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

            /**
             * For each message field, an active nested builder takes priority over the plain field
             * value, because once that builder exists it holds the current value. No
             * initialization check is made here.
             */
            public Survey buildPartial() {
                Survey result = new Survey((GeneratedMessageV3.Builder<?>) this);
                if (this.commonFieldsBuilder_ == null) {
                    result.commonFields_ = this.commonFields_;
                } else {
                    result.commonFields_ = this.commonFieldsBuilder_.build();
                }
                result.surveyResult_ = this.surveyResult_;
                if (this.timeSinceRedirectBuilder_ == null) {
                    result.timeSinceRedirect_ = this.timeSinceRedirect_;
                } else {
                    result.timeSinceRedirect_ = this.timeSinceRedirectBuilder_.build();
                }
                if (this.quoteAgeBuilder_ == null) {
                    result.quoteAge_ = this.quoteAge_;
                } else {
                    result.quoteAge_ = this.quoteAgeBuilder_.build();
                }
                if (this.finalPriceBuilder_ == null) {
                    result.finalPrice_ = this.finalPrice_;
                } else {
                    result.finalPrice_ = this.finalPriceBuilder_.build();
                }
                result.preRedirectId_ = this.preRedirectId_;
                onBuilt();
                return result;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Survey getDefaultInstanceForType() {
                return Survey.getDefaultInstance();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Nested builders are dropped along with the values, so views handed out earlier no
             * longer feed this builder.
             */
            public Builder clear() {
                super.clear();
                if (this.commonFieldsBuilder_ == null) {
                    this.commonFields_ = null;
                } else {
                    this.commonFields_ = null;
                    this.commonFieldsBuilder_ = null;
                }
                this.surveyResult_ = 0;
                if (this.timeSinceRedirectBuilder_ == null) {
                    this.timeSinceRedirect_ = null;
                } else {
                    this.timeSinceRedirect_ = null;
                    this.timeSinceRedirectBuilder_ = null;
                }
                if (this.quoteAgeBuilder_ == null) {
                    this.quoteAge_ = null;
                } else {
                    this.quoteAge_ = null;
                    this.quoteAgeBuilder_ = null;
                }
                if (this.finalPriceBuilder_ == null) {
                    this.finalPrice_ = null;
                } else {
                    this.finalPrice_ = null;
                    this.finalPriceBuilder_ = null;
                }
                this.preRedirectId_ = "";
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Survey) {
                    return mergeFrom((Survey) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging follows proto3 rules. Set message fields merge recursively, and scalars or
             * strings overwrite only when they hold a non-default value. A surveyResult of 0
             * (DISMISSED) or an empty preRedirectId in other leaves this builder unchanged.
             */
            public Builder mergeFrom(Survey other) {
                // The default instance has nothing to merge, so the identity check skips all the
                // field work.
                if (other == Survey.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCommonFields()) {
                    mergeCommonFields(other.getCommonFields());
                }
                if (other.surveyResult_ != 0) {
                    setSurveyResultValue(other.getSurveyResultValue());
                }
                if (other.hasTimeSinceRedirect()) {
                    mergeTimeSinceRedirect(other.getTimeSinceRedirect());
                }
                if (other.hasQuoteAge()) {
                    mergeQuoteAge(other.getQuoteAge());
                }
                if (other.hasFinalPrice()) {
                    mergeFinalPrice(other.getFinalPrice());
                }
                if (!other.getPreRedirectId().isEmpty()) {
                    this.preRedirectId_ = other.preRedirectId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Even when parsing fails, the part read before the error is merged in the finally
             * block before the exception leaves the method. The builder can therefore be left
             * partly updated.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Survey parsedMessage = null;
                try {
                    parsedMessage = (Survey) Survey.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (Survey) e.getUnfinishedMessage();
                    // An IOException from the stream is rethrown as itself rather than wrapped in
                    // a protobuf exception.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * The argument builder is built right away, so later edits to it are not seen here.
             * When a nested builder is active, the value goes into it so both views stay in sync.
             */
            public Builder setCommonFields(Common.Builder builderForValue) {
                if (this.commonFieldsBuilder_ == null) {
                    this.commonFields_ = builderForValue.build();
                    onChanged();
                } else {
                    this.commonFieldsBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setFinalPrice(Commons.Money.Builder builderForValue) {
                if (this.finalPriceBuilder_ == null) {
                    this.finalPrice_ = builderForValue.build();
                    onChanged();
                } else {
                    this.finalPriceBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setQuoteAge(Commons.TimeInterval.Builder builderForValue) {
                if (this.quoteAgeBuilder_ == null) {
                    this.quoteAge_ = builderForValue.build();
                    onChanged();
                } else {
                    this.quoteAgeBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder setTimeSinceRedirect(Commons.TimeInterval.Builder builderForValue) {
                if (this.timeSinceRedirectBuilder_ == null) {
                    this.timeSinceRedirect_ = builderForValue.build();
                    onChanged();
                } else {
                    this.timeSinceRedirectBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }
    }

        public enum Outcome implements ProtocolMessageEnum {
            DISMISSED(0),
            POSITIVE(1),
            NO_BOOKING(2),
            NEGATIVE(3),
            /**
             * This stands for any wire number not listed above. It has no number or descriptor of
             * its own, and getNumber and getValueDescriptor throw for it.
             */
            UNRECOGNIZED(-1);
            
            public static final int DISMISSED_VALUE = 0;
            public static final int NEGATIVE_VALUE = 3;
            public static final int NO_BOOKING_VALUE = 2;
            public static final int POSITIVE_VALUE = 1;
            private static final Internal.EnumLiteMap<Outcome> internalValueMap = new Internal.EnumLiteMap<Outcome>() {
                public Outcome findValueByNumber(int number) {
                    return Outcome.forNumber(number);
                }
            };
            private static final Outcome[] VALUES = values();
            private final int value;

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            /**
             * Relies on the constant declaration order matching the descriptor's value order,
             * because ordinal() is used as the index.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            @Deprecated
            public static Outcome valueOf(int number) {
                return forNumber(number);
            }

            /**
             * Returns null, not UNRECOGNIZED, for an unlisted number, for example 4 or -1. Callers
             * must check for null.
             */
            public static Outcome forNumber(int number) {
                if (number == 0) {
                    return DISMISSED;
                }
                if (number == 1) {
                    return POSITIVE;
                }
                if (number == 2) {
                    return NO_BOOKING;
                }
                if (number != 3) {
                    return null;
                }
                return NEGATIVE;
            }

            public static Internal.EnumLiteMap<Outcome> internalGetValueMap() {
                return internalValueMap;
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) Survey.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * An index of -1 marks a value with no known constant. Any other index selects from
             * VALUES, which again relies on declaration order matching the descriptor.
             */
            public static Outcome valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                } else if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                } else {
                    return VALUES[desc.getIndex()];
                }
            }

            private Outcome(int value) {
                this.value = value;
            }
        }
  }

  /**
   * Read-only view shared by the message and its builder, so code that only reads fields accepts
   * either.
   */
  public interface SurveyOrBuilder extends
          MessageOrBuilder {
    /**
     * @return Whether the commonFields field is set.
     */
    boolean hasCommonFields();

    /**
     * @return The commonFields.
     */
    Common getCommonFields();

    /**
     * Lets callers read the field without forcing a nested builder to build.
     */
    CommonOrBuilder getCommonFieldsOrBuilder();

    /**
     * @return The enum numeric value on the wire for surveyResult.
     */
    int getSurveyResultValue();

    /**
     * @return The surveyResult.
     */
    Survey.Outcome getSurveyResult();

    /**
     * @return Whether the timeSinceRedirect field is set.
     */
    boolean hasTimeSinceRedirect();

    /**
     * @return The timeSinceRedirect.
     */
    Commons.TimeInterval getTimeSinceRedirect();
    Commons.TimeIntervalOrBuilder getTimeSinceRedirectOrBuilder();

    /**
     * @return Whether the quoteAge field is set.
     */
    boolean hasQuoteAge();

    /**
     * @return The quoteAge.
     */
    Commons.TimeInterval getQuoteAge();
    Commons.TimeIntervalOrBuilder getQuoteAgeOrBuilder();

    /**
     * @return Whether the finalPrice field is set.
     */
    boolean hasFinalPrice();

    /**
     * @return The finalPrice.
     */
    Commons.Money getFinalPrice();
    Commons.MoneyOrBuilder getFinalPriceOrBuilder();

    /**
     * @return The preRedirectId.
     */
    @Deprecated
    String getPreRedirectId();

    /**
     * @return The bytes for preRedirectId.
     */
    @Deprecated
    ByteString getPreRedirectIdBytes();
  }

    public static final class Common extends GeneratedMessageV3 implements CommonOrBuilder {

        private static final Common DEFAULT_INSTANCE;
        public static final int PQS_SESSION_ID_FIELD_NUMBER = 3;
        public static final int SEARCH_TIME_FIELD_NUMBER = 2;
        public static final int WEBSITE_FIELD_NUMBER = 1;

        private static final Parser<Common>
                PARSER = new AbstractParser<Common>() {
            @Override
            public Common parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Every parse goes through the stream constructor, which attaches the unfinished
                // message on failure.
                return new Common(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;

        /**
         * This holds either a String or a ByteString. The accessors convert between the two on
         * demand and cache the result.
         */
        private volatile Object pqsSessionId_;
        private Commons.DateTime searchTime_;
        private Commons.DownstreamPartner website_;

        private Common(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Common getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Pqs.internal_static_pqs_Common_descriptor;
        }

        /**
         * Builders start from the default instance, so every field begins at its proto3 default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Common prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream.
         */
        public static Common parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Common parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<Common> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-Common argument is passed to the superclass comparison rather than rejected
            // outright.
            if (!(obj instanceof Common)) {
                return super.equals(obj);
            }
            Common other = (Common) obj;
            if (hasWebsite() != other.hasWebsite()) {
                return false;
            }
            if (hasWebsite() && !getWebsite().equals(other.getWebsite())) {
                return false;
            }
            if (hasSearchTime() != other.hasSearchTime()) {
                return false;
            }
            if (hasSearchTime() && !getSearchTime().equals(other.getSearchTime())) {
                return false;
            }
            // The session id is compared as a decoded String, so a String-backed and a
            // ByteString-backed instance with the same text are equal. Unknown fields also count
            // towards equality.
            return !getPqsSessionId().equals(other.getPqsSessionId()) ? false : this.unknownFields.equals(other.unknownFields);
        }

        public Parser<Common> getParserForType() {
            return PARSER;
        }

        /**
         * pqsSessionId_ holds either a String or a UTF-8 ByteString. Each getter converts on first
         * use and stores the result back, so repeated calls of the same getter do not convert
         * again. The field is volatile so other threads see a fully built replacement value.
         */
        public String getPqsSessionId() {
            Object ref = this.pqsSessionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.pqsSessionId_ = s;
            return s;
        }

        /**
         * This is the inverse of getPqsSessionId. After this call the field holds bytes, and the
         * next String read decodes them again.
         */
        public ByteString getPqsSessionIdBytes() {
            Object ref = this.pqsSessionId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.pqsSessionId_ = b;
            return b;
        }

        /**
         * Returns the shared default instance when unset, never null. Use hasSearchTime to tell an
         * unset field from an empty one.
         */
        public Commons.DateTime getSearchTime() {
            return this.searchTime_ == null ? Commons.DateTime.getDefaultInstance() : this.searchTime_;
        }

        public Commons.DateTimeOrBuilder getSearchTimeOrBuilder() {
            return getSearchTime();
        }

        /**
         * The size is cached in memoizedSize, with -1 meaning not yet computed. Fields are summed
         * in the same order and under the same conditions as writeTo, so the two must change
         * together or the length prefixes written for this message will be wrong.
         */
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (this.website_ != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, getWebsite());
            }
            if (this.searchTime_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getSearchTime());
            }
            // An empty session id is the proto3 default and is never written. An empty id and an
            // unset id therefore serialize and compare the same.
            if (!getPqsSessionIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.pqsSessionId_);
            }
            int total = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same as for searchTime: this never returns null, and hasWebsite is the only way to tell
         * whether the field is set.
         */
        public Commons.DownstreamPartner getWebsite() {
            return this.website_ == null ? Commons.DownstreamPartner.getDefaultInstance() : this.website_;
        }

        public Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder() {
            return getWebsite();
        }

        public boolean hasSearchTime() {
            return this.searchTime_ != null;
        }

        public boolean hasWebsite() {
            return this.website_ != null;
        }

        public int hashCode() {
            int result = this.memoizedHashCode;
            // Zero means not computed yet. A hash that really comes out as 0 is recomputed on
            // every call, which is harmless.
            if (result != 0) {
                return result;
            }
            // Each present field mixes in its field number (37 multiplier) and its value (53
            // multiplier), so that equal values in different fields hash differently. Unknown
            // fields are mixed in last, with 29.
            int hash = 779 + getDescriptor().hashCode();
            if (hasWebsite()) {
                hash = (((hash * 37) + 1) * 53) + getWebsite().hashCode();
            }
            if (hasSearchTime()) {
                hash = (((hash * 37) + 2) * 53) + getSearchTime().hashCode();
            }
            hash = (((((hash * 37) + 3) * 53) + getPqsSessionId().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Pqs.internal_static_pqs_Common_fieldAccessorTable.ensureFieldAccessorsInitialized(Common.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Common has no required fields, so the check always succeeds and only the cached flag
            // is updated.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Common();
        }

        /**
         * Fields are written in field-number order 1, 2, 3, and unknown fields are appended last
         * so they survive a parse/serialize round trip.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.website_ != null) {
                output.writeMessage(1, getWebsite());
            }
            if (this.searchTime_ != null) {
                output.writeMessage(2, getSearchTime());
            }
            if (!getPqsSessionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.pqsSessionId_);
            }
            this.unknownFields.writeTo(output);
        }

        private Common() {
            // The session id starts as the empty string and never as null, so the getters can
            // return it without a null check.
            pqsSessionId_ = "";
        }

        private Common(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry fails here before any bytes are read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                // Tag 10 = website (field 1), 18 = search time (field 2), 26 = session id (field 3).
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            Commons.DownstreamPartner.Builder subBuilder = null;
                            // If the website field appears more than once in the input, the later
                            // copy is merged into the earlier one rather than replacing it. The
                            // earlier value is taken into a builder here so that it can be
                            // combined below.
                            if (website_ != null) {
                                subBuilder = website_.toBuilder();
                            }
                            website_ = input.readMessage(Commons.DownstreamPartner.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(website_);
                                website_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 18: {
                            Commons.DateTime.Builder subBuilder = null;
                            // A repeated search time field is merged the same way: fields set in
                            // the later copy override, and the others keep the earlier values.
                            if (searchTime_ != null) {
                                subBuilder = searchTime_.toBuilder();
                            }
                            searchTime_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(searchTime_);
                                searchTime_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 26: {
                            // This throws InvalidProtocolBufferException on bytes that are not
                            // valid UTF-8. Unlike the message fields, a repeated session id simply
                            // replaces the earlier value.
                            String s = input.readStringRequireUtf8();

                            pqsSessionId_ = s;
                            break;
                        }
                        default: {
                            // Unrecognised tags are kept in unknownFields so they survive a
                            // re-serialisation. A false return (an end-group tag) stops the loop
                            // just as tag 0 does.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so that callers such as Builder.mergeFrom
                // can keep whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // This runs on failure as well, so even an unfinished message carries the unknown
                // fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Common parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Common parseFrom(InputStream input)
                throws IOException {
            // parseWithIOException lets stream failures surface as IOException rather than wrapped
            // in InvalidProtocolBufferException.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Common parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Common parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh builder is returned without a
            // merge.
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
         * Protobuf type {@code pqs.Common}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                CommonOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Pqs.internal_static_pqs_Common_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Pqs.internal_static_pqs_Common_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Common.class,
                                Common.Builder.class);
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
                if (Common.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // Dropping the field builder as well returns the field to plain mode, so
                // hasWebsite is false again.
                if (websiteBuilder_ == null) {
                    website_ = null;
                } else {
                    website_ = null;
                    websiteBuilder_ = null;
                }
                // As with website, dropping searchTimeBuilder_ makes hasSearchTime false again.
                if (searchTimeBuilder_ == null) {
                    searchTime_ = null;
                } else {
                    searchTime_ = null;
                    searchTimeBuilder_ = null;
                }
                pqsSessionId_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Pqs.internal_static_pqs_Common_descriptor;
            }

            @Override
            public Common getDefaultInstanceForType() {
                return Common.getDefaultInstance();
            }

            @Override
            public Common build() {
                Common result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Common buildPartial() {
                // Where a field builder exists, its built message is used and the plain field is
                // ignored, because the two are never both populated.
                Common result = new Common(this);
                if (websiteBuilder_ == null) {
                    result.website_ = website_;
                } else {
                    result.website_ = websiteBuilder_.build();
                }
                if (searchTimeBuilder_ == null) {
                    result.searchTime_ = searchTime_;
                } else {
                    result.searchTime_ = searchTimeBuilder_.build();
                }
                result.pqsSessionId_ = pqsSessionId_;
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
                if (other instanceof Common) {
                    return mergeFrom((Common) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Common other) {
                // Merging the shared default instance would change nothing, so this returns early.
                // The check is by identity, so an equal but distinct empty message still goes
                // through the full merge.
                if (other == Common.getDefaultInstance()) return this;
                if (other.hasWebsite()) {
                    mergeWebsite(other.getWebsite());
                }
                if (other.hasSearchTime()) {
                    mergeSearchTime(other.getSearchTime());
                }
                // An empty session id counts as unset, so it never overwrites a value already
                // here. For example, if this builder holds "abc" and other holds "", the result is
                // still "abc".
                if (!other.getPqsSessionId().isEmpty()) {
                    // The raw field is copied, which may be a String or a ByteString, so no UTF-8
                    // conversion happens during the merge.
                    pqsSessionId_ = other.pqsSessionId_;
                    onChanged();
                }
                // onChanged fires even when other added nothing, so a parent builder is always
                // notified.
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
                Common parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the fields read before the failure are still merged into
                    // this builder in the finally block, and then the exception propagates.
                    // unwrapIOException rethrows the underlying IOException when the error wraps
                    // one.
                    parsedMessage = (Common) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Commons.DownstreamPartner website_;
            private SingleFieldBuilderV3<
                    Commons.DownstreamPartner, Commons.DownstreamPartner.Builder, Commons.DownstreamPartnerOrBuilder> websiteBuilder_;

            public boolean hasWebsite() {
                // This is true as soon as a field builder exists, even an empty one. Calling
                // getWebsiteBuilder therefore marks the field as present.
                return websiteBuilder_ != null || website_ != null;
            }

            /**
             * This never returns null. When the field is unset, the shared default instance is
             * returned instead.
             */
            public Commons.DownstreamPartner getWebsite() {
                if (websiteBuilder_ == null) {
                    return website_ == null ? Commons.DownstreamPartner.getDefaultInstance() : website_;
                } else {
                    return websiteBuilder_.getMessage();
                }
            }

            /**
             * The null check covers only the plain-field path. With a field builder present, the
             * value is handed to SingleFieldBuilderV3 as given.
             */
            public Builder setWebsite(Commons.DownstreamPartner value) {
                if (websiteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    website_ = value;
                    onChanged();
                } else {
                    websiteBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setWebsite(Commons.DownstreamPartner.Builder builderForValue) {
                if (websiteBuilder_ == null) {
                    website_ = builderForValue.build();
                    onChanged();
                } else {
                    websiteBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * Merging into an unset field adopts value as it is. Merging into a set field combines
             * the two field by field and keeps the existing fields that value leaves unset.
             */
            public Builder mergeWebsite(Commons.DownstreamPartner value) {
                if (websiteBuilder_ == null) {
                    if (website_ != null) {
                        website_ =
                                Commons.DownstreamPartner.newBuilder(website_).mergeFrom(value).buildPartial();
                    } else {
                        website_ = value;
                    }
                    onChanged();
                } else {
                    websiteBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * In builder mode the field builder is discarded rather than emptied. Any builder
             * previously returned by getWebsiteBuilder is no longer connected to this one.
             */
            public Builder clearWebsite() {
                if (websiteBuilder_ == null) {
                    website_ = null;
                    onChanged();
                } else {
                    website_ = null;
                    websiteBuilder_ = null;
                }

                return this;
            }

            /**
             * This switches the field into builder mode; see getWebsiteFieldBuilder. Edits made
             * through the returned builder show up in later build calls.
             */
            public Commons.DownstreamPartner.Builder getWebsiteBuilder() {

                onChanged();
                return getWebsiteFieldBuilder().getBuilder();
            }

            public Commons.DownstreamPartnerOrBuilder getWebsiteOrBuilder() {
                if (websiteBuilder_ != null) {
                    return websiteBuilder_.getMessageOrBuilder();
                } else {
                    return website_ == null ?
                            Commons.DownstreamPartner.getDefaultInstance() : website_;
                }
            }

            private SingleFieldBuilderV3<
                    Commons.DownstreamPartner, Commons.DownstreamPartner.Builder, Commons.DownstreamPartnerOrBuilder>
            getWebsiteFieldBuilder() {
                if (websiteBuilder_ == null) {
                    websiteBuilder_ = new SingleFieldBuilderV3<
                            Commons.DownstreamPartner, Commons.DownstreamPartner.Builder, Commons.DownstreamPartnerOrBuilder>(
                            getWebsite(),
                            getParentForChildren(),
                            isClean());
                    // Once the field builder exists it is the only holder of the value. website_
                    // stays null from here until clear or clearWebsite drops the builder.
                    website_ = null;
                }
                return websiteBuilder_;
            }

            private Commons.DateTime searchTime_;
            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> searchTimeBuilder_;

            public boolean hasSearchTime() {
                return searchTimeBuilder_ != null || searchTime_ != null;
            }

            /**
             * This never returns null and falls back to the DateTime default instance when the
             * field is unset.
             */
            public Commons.DateTime getSearchTime() {
                if (searchTimeBuilder_ == null) {
                    return searchTime_ == null ? Commons.DateTime.getDefaultInstance() : searchTime_;
                } else {
                    return searchTimeBuilder_.getMessage();
                }
            }

            public Builder setSearchTime(Commons.DateTime value) {
                if (searchTimeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    searchTime_ = value;
                    onChanged();
                } else {
                    searchTimeBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setSearchTime(
                    Commons.DateTime.Builder builderForValue) {
                if (searchTimeBuilder_ == null) {
                    searchTime_ = builderForValue.build();
                    onChanged();
                } else {
                    searchTimeBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * This follows the same merge rule as mergeWebsite: an unset field adopts value, and a
             * set field is combined field by field.
             */
            public Builder mergeSearchTime(Commons.DateTime value) {
                if (searchTimeBuilder_ == null) {
                    if (searchTime_ != null) {
                        searchTime_ =
                                Commons.DateTime.newBuilder(searchTime_).mergeFrom(value).buildPartial();
                    } else {
                        searchTime_ = value;
                    }
                    onChanged();
                } else {
                    searchTimeBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * As with clearWebsite, a builder previously returned by getSearchTimeBuilder is
             * detached from this one.
             */
            public Builder clearSearchTime() {
                if (searchTimeBuilder_ == null) {
                    searchTime_ = null;
                    onChanged();
                } else {
                    searchTime_ = null;
                    searchTimeBuilder_ = null;
                }

                return this;
            }

            /**
             * This switches search time into builder mode, and hasSearchTime is true from then on.
             */
            public Commons.DateTime.Builder getSearchTimeBuilder() {

                onChanged();
                return getSearchTimeFieldBuilder().getBuilder();
            }

            public Commons.DateTimeOrBuilder getSearchTimeOrBuilder() {
                if (searchTimeBuilder_ != null) {
                    return searchTimeBuilder_.getMessageOrBuilder();
                } else {
                    return searchTime_ == null ?
                            Commons.DateTime.getDefaultInstance() : searchTime_;
                }
            }

            private SingleFieldBuilderV3<
                    Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
            getSearchTimeFieldBuilder() {
                if (searchTimeBuilder_ == null) {
                    searchTimeBuilder_ = new SingleFieldBuilderV3<
                            Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                            getSearchTime(),
                            getParentForChildren(),
                            isClean());
                    // Likewise, searchTime_ stays null while searchTimeBuilder_ owns the value.
                    searchTime_ = null;
                }
                return searchTimeBuilder_;
            }

            private Object pqsSessionId_ = "";

            /**
             * The decoded String replaces the stored bytes, so later calls skip the UTF-8
             * decoding.
             */
            public String getPqsSessionId() {
                Object ref = pqsSessionId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pqsSessionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * The encoded bytes replace the stored String, so repeated serialisation encodes only
             * once.
             */
            public ByteString
            getPqsSessionIdBytes() {
                Object ref = pqsSessionId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pqsSessionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPqsSessionId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pqsSessionId_ = value;
                onChanged();
                return this;
            }

            public Builder clearPqsSessionId() {

                // This resets to the default instance's value, the empty string, and never to
                // null.
                pqsSessionId_ = getDefaultInstance().getPqsSessionId();
                onChanged();
                return this;
            }

            public Builder setPqsSessionIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected here, so getPqsSessionId can always
                // decode what is stored.
                checkByteStringIsUtf8(value);

                pqsSessionId_ = value;
                onChanged();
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

        static {
            // The default instance is built once per class load. It is shared by every
            // getDefaultInstance caller and must not be changed.
            DEFAULT_INSTANCE = new Common();
        }

        @Override
        public Common getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}
