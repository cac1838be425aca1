package net.brasaro.schemas;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Pqs {
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_pqs_MiniSurvey_fieldAccessorTable;

    public static final class MiniSurvey extends
            GeneratedMessageV3 implements
            MiniSurveyOrBuilder {
        /**
         * Shared empty message returned by getDefaultInstanceForType and used as the starting
         * point for builders.
         */
        private static final MiniSurvey DEFAULT_INSTANCE = new MiniSurvey();
        private static final Parser<MiniSurvey> PARSER = new AbstractParser<MiniSurvey>() {
            @Override
            public MiniSurvey parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                // Builds directly from the stream without checking initialization. With no
                // required fields, nothing is lost.
                return new MiniSurvey(stream, lite);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int surveyResult_;
        /**
         * volatile so that the String or ByteString swapped in by a getter on one thread is seen
         * whole by others.
         */
        private volatile java.lang.Object preRedirectId_;
        private int directBooking_;
        private volatile java.lang.Object websiteId_;
        private volatile java.lang.Object fingerprint_;
        private LazyStringList airlineIds_;
        private volatile java.lang.Object originCodeLeg1_;
        private volatile java.lang.Object destinationCodeLeg1_;
        private int cabinClass_;
        private int tripType_;
        private volatile java.lang.Object acquisitionEventId_;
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
    }
}
