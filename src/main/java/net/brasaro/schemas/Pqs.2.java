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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Pqs {
    private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_pqs_MiniNegativeSurvey_fieldAccessorTable;

    public interface MiniNegativeSurveyOrBuilder extends MessageOrBuilder {

        // experience = 2 (repeated enum)
        List<MiniNegativeSurvey.Experience> getExperienceList();
        int getExperienceCount();
        MiniNegativeSurvey.Experience getExperience(int index);
        List<Integer> getExperienceValueList();
        int getExperienceValue(int index);

        // other_problems = 3
        String getOtherProblems();
        ByteString getOtherProblemsBytes();

        // pre_redirect_id = 4
        String getPreRedirectId();
        ByteString getPreRedirectIdBytes();

        // header = 1
        boolean hasHeader();
        Commons.MiniHeader getHeader();
        Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

        // grappler_receive_timestamp = 1998
        boolean hasGrapplerReceiveTimestamp();
        Commons.DateTime getGrapplerReceiveTimestamp();
        Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();
    }
    public static final class MiniNegativeSurvey extends
            GeneratedMessageV3 implements
            MiniNegativeSurveyOrBuilder {
        private static final MiniNegativeSurvey DEFAULT_INSTANCE = new MiniNegativeSurvey();
        private static final Parser<MiniNegativeSurvey> PARSER = new AbstractParser<MiniNegativeSurvey>() {
            @java.lang.Override
            public MiniNegativeSurvey parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new MiniNegativeSurvey(stream, lite);
            }
        };
        private int experienceMemoizedSerializedSize;
        private byte memoizedIsInitialized = -1;
        private List<Integer> experience_;
        private volatile Object otherProblems_;
        private volatile Object preRedirectId_;
        private Commons.DateTime grapplerReceiveTimestamp_;
        private Commons.MiniHeader header_;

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
    }
}
