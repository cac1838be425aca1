package net.brasaro.schemas;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

public final class Flights {

    /**
     * Read access to Itinerary fields, implemented by Itinerary.
     */
    public interface ItineraryOrBuilder extends
            // @@protoc_insertion_point(interface_extends:flights.Itinerary)
            MessageOrBuilder {

        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        java.util.List<ItineraryLeg>
        getLegList();
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        ItineraryLeg getLeg(int index);
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        int getLegCount();
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        java.util.List<? extends ItineraryLegOrBuilder>
        getLegOrBuilderList();
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        ItineraryLegOrBuilder getLegOrBuilder(
                int index);

        /**
         * <code>int32 passengers_adult = 2;</code>
         */
        int getPassengersAdult();

        /**
         * <code>int32 passengers_child = 3;</code>
         */
        int getPassengersChild();

        /**
         * <code>int32 passengers_student = 4;</code>
         */
        int getPassengersStudent();

        /**
         * <code>int32 passengers_infant = 5;</code>
         */
        int getPassengersInfant();

        /**
         * <code>.flights.Itinerary.Kind kind = 6;</code>
         */
        int getKindValue();
        /**
         * <code>.flights.Itinerary.Kind kind = 6;</code>
         */
        Itinerary.Kind getKind();

        /**
         * <code>.flights.CabinClass cabin_class = 7;</code>
         */
        int getCabinClassValue();
        /**
         * <code>.flights.CabinClass cabin_class = 7;</code>
         */
        CabinClass getCabinClass();

        /**
         * <code>int32 flight_quality_score = 8;</code>
         */
        int getFlightQualityScore();

        /**
         * <code>string transfer_protection = 9;</code>
         */
        String getTransferProtection();
        /**
         * <code>string transfer_protection = 9;</code>
         */
        ByteString
        getTransferProtectionBytes();

        /**
         * <code>string itinerary_id = 10;</code>
         */
        String getItineraryId();
        /**
         * <code>string itinerary_id = 10;</code>
         */
        ByteString
        getItineraryIdBytes();
    }
    /**
     * Protobuf type {@code flights.Itinerary}
     */
    public  static final class Itinerary extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:flights.Itinerary)
            ItineraryOrBuilder {
        /**
         * Fixed at 0 for Java serialization.
         */
        private static final long serialVersionUID = 0L;
        // Use Itinerary.newBuilder() to construct.
        private Itinerary(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Sets the defaults: no legs, enum numbers 0, empty strings and zero counts. Used for
         * DEFAULT_INSTANCE and as the starting state for parsing.
         */
        private Itinerary() {
            leg_ = java.util.Collections.emptyList();
            kind_ = 0;
            cabinClass_ = 0;
            transferProtection_ = "";
            itineraryId_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new Itinerary();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private Itinerary(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 records that leg_ has been swapped for a growable list; until the first leg
            // arrives it is still the shared immutable empty list from the no-argument
            // constructor, which must not be added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. For example, 10 is field 1 as a
                    // length-delimited message, 16 is field 2 as a varint, and 74 and 82 are the
                    // string fields 9 and 10. Tag 0 means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Each repeated occurrence of tag 10 appends one leg, so wire order is
                        // kept in the list.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                leg_ = new ArrayList<ItineraryLeg>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            leg_.add(
                                    input.readMessage(ItineraryLeg.parser(), extensionRegistry));
                            break;
                        }
                        case 16: {

                            passengersAdult_ = input.readInt32();
                            break;
                        }
                        case 24: {

                            passengersChild_ = input.readInt32();
                            // A field seen more than once keeps its last value.
                            break;
                        }
                        case 32: {

                            passengersStudent_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            passengersInfant_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            // The raw number is stored even if it matches no Kind constant.
                            // getKind() then reports UNRECOGNIZED, while getKindValue() and
                            // re-serialization keep the original number.
                            int rawValue = input.readEnum();

                            kind_ = rawValue;
                            break;
                        }
                        case 56: {
                            int rawValue = input.readEnum();

                            cabinClass_ = rawValue;
                            break;
                        }
                        case 64: {

                            flightQualityScore_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            // Input that is not valid UTF-8 makes this throw, so a parsed string
                            // field always holds a String.
                            String s = input.readStringRequireUtf8();

                            transferProtection_ = s;
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            itineraryId_ = s;
                            break;
                        }
                        default: {
                            // Fields this message does not define are kept in unknownFields. They
                            // are written back and compared in equals. A false return, such as on
                            // an end-group tag, stops the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so callers can inspect
                // the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so every parse error reaches callers as
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only a list this parser created is wrapped as unmodifiable. With no legs on the
                // wire, leg_ stays the shared empty list. This runs even when parsing fails, so a
                // partial message attached to the exception is frozen too.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    leg_ = Collections.unmodifiableList(leg_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Itinerary.class, Builder.class);
        }

        private List<ItineraryLeg> leg_;
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public java.util.List<ItineraryLeg> getLegList() {
            // Returns the stored list itself. For a parsed message it is unmodifiable or the
            // shared empty list.
            return leg_;
        }
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public java.util.List<? extends ItineraryLegOrBuilder>
        getLegOrBuilderList() {
            return leg_;
        }
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public int getLegCount() {
            return leg_.size();
        }
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public ItineraryLeg getLeg(int index) {
            return leg_.get(index);
        }
        /**
         * <code>repeated .flights.ItineraryLeg leg = 1;</code>
         */
        @Override
        public ItineraryLegOrBuilder getLegOrBuilder(
                int index) {
            return leg_.get(index);
        }

        private int passengersAdult_;
        /**
         * <code>int32 passengers_adult = 2;</code>
         */
        @Override
        public int getPassengersAdult() {
            return passengersAdult_;
        }

        private int passengersChild_;
        /**
         * <code>int32 passengers_child = 3;</code>
         */
        @Override
        public int getPassengersChild() {
            return passengersChild_;
        }

        public static final int PASSENGERS_STUDENT_FIELD_NUMBER = 4;
        private int passengersStudent_;
        /**
         * <code>int32 passengers_student = 4;</code>
         */
        @Override
        public int getPassengersStudent() {
            return passengersStudent_;
        }

        private int passengersInfant_;
        /**
         * <code>int32 passengers_infant = 5;</code>
         */
        @Override
        public int getPassengersInfant() {
            return passengersInfant_;
        }

        private int kind_;
        /**
         * <code>.flights.Itinerary.Kind kind = 6;</code>
         */
        @Override public int getKindValue() {
            return kind_;
        }
        /**
         * <code>.flights.Itinerary.Kind kind = 6;</code>
         */
        @Override public Kind getKind() {
            // Numbers unknown to Kind come back as UNRECOGNIZED rather than null.
            Kind result = Kind.valueOf(kind_);
            return result == null ? Kind.UNRECOGNIZED : result;
        }

        private int cabinClass_;
        /**
         * <code>.flights.CabinClass cabin_class = 7;</code>
         */
        @Override public int getCabinClassValue() {
            return cabinClass_;
        }
        /**
         * <code>.flights.CabinClass cabin_class = 7;</code>
         */
        @Override public CabinClass getCabinClass() {
            // Numbers unknown to CabinClass come back as UNRECOGNIZED rather than null.
            CabinClass result = CabinClass.valueOf(cabinClass_);
            return result == null ? CabinClass.UNRECOGNIZED : result;
        }

        private int flightQualityScore_;
        /**
         * <code>int32 flight_quality_score = 8;</code>
         */
        @Override
        public int getFlightQualityScore() {
            return flightQualityScore_;
        }

        public static final int TRANSFER_PROTECTION_FIELD_NUMBER = 9;
        /**
         * Holds either a String or its UTF-8 ByteString. Each getter converts on first use and
         * caches the form it produced. volatile publishes the swapped reference; racing threads
         * compute equal values.
         */
        private volatile Object transferProtection_;
        /**
         * <code>string transfer_protection = 9;</code>
         */
        @Override
        public String getTransferProtection() {
            Object ref = transferProtection_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                transferProtection_ = s;
                return s;
            }
        }
        /**
         * <code>string transfer_protection = 9;</code>
         */
        @Override
        public ByteString
        getTransferProtectionBytes() {
            Object ref = transferProtection_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                transferProtection_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object itineraryId_;
        /**
         * <code>string itinerary_id = 10;</code>
         */
        @Override
        public String getItineraryId() {
            Object ref = itineraryId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                itineraryId_ = s;
                return s;
            }
        }
        /**
         * <code>string itinerary_id = 10;</code>
         */
        @Override
        public ByteString
        getItineraryIdBytes() {
            Object ref = itineraryId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                itineraryId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked, 1 means initialized and 0 means not. No field here is
         * required, so the answer is always true.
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

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < leg_.size(); i++) {
                output.writeMessage(1, leg_.get(i));
            }
            // Zero numbers and empty strings are omitted. A reader that sees nothing keeps its own
            // zero or empty default.
            if (passengersAdult_ != 0) {
                output.writeInt32(2, passengersAdult_);
            }
            if (passengersChild_ != 0) {
                output.writeInt32(3, passengersChild_);
            }
            if (passengersStudent_ != 0) {
                output.writeInt32(4, passengersStudent_);
            }
            if (passengersInfant_ != 0) {
                output.writeInt32(5, passengersInfant_);
            }
            // A kind equal to RETURN's number is left off the wire. getSerializedSize must use the
            // same test, or the computed size will not match the bytes written.
            if (kind_ != Kind.RETURN.getNumber()) {
                output.writeEnum(6, kind_);
            }
            // A cabin class equal to ECONOMY's number is left off the wire, mirrored in
            // getSerializedSize.
            if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
                output.writeEnum(7, cabinClass_);
            }
            if (flightQualityScore_ != 0) {
                output.writeInt32(8, flightQualityScore_);
            }
            // The bytes getter caches a ByteString in the field, so writeString below receives the
            // bytes without converting again.
            if (!getTransferProtectionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, transferProtection_);
            }
            if (!getItineraryIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, itineraryId_);
            }
            // Unknown fields from parsing are written last, after all defined fields in ascending
            // field-number order.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size is trusted afterwards, so the message
            // must not change once it has been sized.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each leg adds its tag, a length prefix and its own size.
            for (int i = 0; i < leg_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, leg_.get(i));
            }
            if (passengersAdult_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, passengersAdult_);
            }
            if (passengersChild_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, passengersChild_);
            }
            if (passengersStudent_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, passengersStudent_);
            }
            if (passengersInfant_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, passengersInfant_);
            }
            if (kind_ != Kind.RETURN.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(6, kind_);
            }
            if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, cabinClass_);
            }
            if (flightQualityScore_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, flightQualityScore_);
            }
            if (!getTransferProtectionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, transferProtection_);
            }
            if (!getItineraryIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, itineraryId_);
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
            if (!(obj instanceof Itinerary)) {
                return super.equals(obj);
            }
            Itinerary other = (Itinerary) obj;

            if (!getLegList()
                    .equals(other.getLegList())) return false;
            if (getPassengersAdult()
                    != other.getPassengersAdult()) return false;
            if (getPassengersChild()
                    != other.getPassengersChild()) return false;
            if (getPassengersStudent()
                    != other.getPassengersStudent()) return false;
            if (getPassengersInfant()
                    != other.getPassengersInfant()) return false;
            // Enums are compared as raw numbers, so two different unrecognized values are unequal
            // even though both report UNRECOGNIZED.
            if (kind_ != other.kind_) return false;
            if (cabinClass_ != other.cabinClass_) return false;
            if (getFlightQualityScore()
                    != other.getFlightQualityScore()) return false;
            if (!getTransferProtection()
                    .equals(other.getTransferProtection())) return false;
            if (!getItineraryId()
                    .equals(other.getItineraryId())) return false;
            // Messages that differ only in unparsed fields are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that happens to come out as 0 is simply recomputed
            // on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The leg list contributes only when it is non-empty. Scalars always contribute, even
            // when zero.
            if (getLegCount() > 0) {
                // Each field mixes in its number and then its value. For example, field 2 does
                // hash*37+2, then hash*53+passengersAdult_.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getLegList().hashCode();
            }
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getPassengersAdult();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getPassengersChild();
            hash = (37 * hash) + PASSENGERS_STUDENT_FIELD_NUMBER;
            hash = (53 * hash) + getPassengersStudent();
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getPassengersInfant();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + kind_;
            hash = (37 * hash) + 7;
            hash = (53 * hash) + cabinClass_;
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getFlightQualityScore();
            hash = (37 * hash) + TRANSFER_PROTECTION_FIELD_NUMBER;
            // Hashing through the String getter matches equals, which also compares decoded
            // strings rather than raw bytes.
            hash = (53 * hash) + getTransferProtection().hashCode();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getItineraryId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Itinerary parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Itinerary parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Itinerary parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Itinerary parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Itinerary parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Itinerary parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream variants report I/O failures as IOException rather than only
         * InvalidProtocolBufferException.
         */
        public static Itinerary parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Itinerary parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream.
         */
        public static Itinerary parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static Itinerary parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Itinerary parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Itinerary parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Itinerary prototype) {
            // Starts from the default and copies in every field set on the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder without a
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
         * Shared empty message returned by getDefaultInstance and used as the base for newBuilder.
         */
        private static final Itinerary DEFAULT_INSTANCE = new Itinerary();
        public static Itinerary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parseFrom overload goes through this parser, which runs the stream constructor
         * above.
         */
        private static final Parser<Itinerary>
                PARSER = new AbstractParser<Itinerary>() {
            @Override
            public Itinerary parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Itinerary(input, extensionRegistry);
            }
        };

        public static Parser<Itinerary> parser() {
            return PARSER;
        }

        @Override
        public Parser<Itinerary> getParserForType() {
            return PARSER;
        }

        @Override
        public Itinerary getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set during static initialization of Flights. Itinerary's getDescriptor and its accessor
     * table read these.
     */
    private static final Descriptors.Descriptor
            internal_static_flights_Itinerary_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_flights_Itinerary_fieldAccessorTable;
}
