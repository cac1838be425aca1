package net.brasaro.schemas;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Flights {
  private static final Descriptors.Descriptor
      internal_static_flights_Search_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable
      internal_static_flights_Search_fieldAccessorTable;

  /**
   * getGroupModelValue gives the raw enum number, and getGroupModel gives its constant.
   */
  public interface PassengerGroupOrBuilder extends
      MessageOrBuilder {

    int getAdultCount();

    int getStudentCount();

    int getChildCount();

    int getInfantCount();

    int getGroupModelValue();

    PassengerGroup.Version getGroupModel();

    List<Integer> getNonAdultAgesList();

    int getNonAdultAgesCount();

    int getNonAdultAges(int index);
  }

  /**
   * Protobuf type {@code flights.Search}
   */
  public static final class Search extends
      GeneratedMessageV3 implements
      SearchOrBuilder {
    private static final Search DEFAULT_INSTANCE = new Search();

    private static final Parser<Search> PARSER = new AbstractParser<Search>() {
      @Override
      public Search parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Search(input, extensionRegistry);
      }
    };

    private byte memoizedIsInitialized = -1;

    private Search(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Search() {
      leg_ = Collections.emptyList();
      passengerGroupType_ = "";
      kind_ = 0;
      cabinClass_ = 0;
      // Starts as the shared empty list. Parsing swaps in a private list only when a value
      // arrives.
      childAges_ = emptyIntList();
    }

    /**
     * <code>.flights.Itinerary.Kind kind = 6;</code>
     */
    private int kind_;
    /**
     * <code>.flights.Itinerary.Kind kind = 6;</code>
     */
    public int getKindValue() {
      return kind_;
    }
    /**
     * <code>.flights.Itinerary.Kind kind = 6;</code>
     */
    public net.brasaro.schemas.Flights.Itinerary.Kind getKind() {
      // valueOf returns null for a number with no constant. getKindValue still gives the raw
      // number.
      Itinerary.Kind result = net.brasaro.schemas.Flights.Itinerary.Kind.valueOf(kind_);
      return result == null ? net.brasaro.schemas.Flights.Itinerary.Kind.UNRECOGNIZED : result;
    }


    /**
     * <code>.flights.CabinClass cabin_class = 7;</code>
     */
    private int cabinClass_;
    /**
     * <code>.flights.CabinClass cabin_class = 7;</code>
     */
    public int getCabinClassValue() {
      return cabinClass_;
    }
    /**
     * <code>.flights.CabinClass cabin_class = 7;</code>
     */
    public CabinClass getCabinClass() {
      CabinClass result = CabinClass.valueOf(cabinClass_);
      return result == null ? CabinClass.UNRECOGNIZED : result;
    }


    private Search(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, OR'd with the wire type. For example, 10
          // is field 1 length-delimited, 16 is field 2 varint, and 106 is field 13
          // length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input has ended.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message. Any
              // other unknown field is kept in unknownFields so it is written back out.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Bit 0x1 marks that leg_ has been swapped from the shared empty default to a
              // private list. The swap happens once, on the first element.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                leg_ = new ArrayList<SearchLeg>();
                mutable_bitField0_ |= 0x00000001;
              }
              leg_.add(
                  input.readMessage(SearchLeg.parser(), extensionRegistry));
              break;
            }
            case 16: {
              passengersAdult_ = input.readInt32();
              break;
            }
            case 24: {
              passengersChild_ = input.readInt32();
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
              // Any number is stored as-is, including ones with no enum constant, so it survives a
              // round trip. getKind maps it to UNRECOGNIZED.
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
              // Bit 0x2 plays the same role for childAges_.
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                childAges_ = newIntList();
                mutable_bitField0_ |= 0x00000002;
              }
              childAges_.addInt(input.readInt32());
              break;
            }
            // child_ages is accepted both unpacked (tag 64) and packed (tag 66, length-delimited),
            // and both forms append to the same list. The limit keeps the loop inside the declared
            // length, and popLimit restores the outer limit.
            case 66: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // An empty packed run does not replace the shared empty default list.
              if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                childAges_ = newIntList();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                childAges_.addInt(input.readInt32());
              }
              input.popLimit(limit);
              break;
            }
            case 72: {

              isOpenJaw_ = input.readBool();
              break;
            }
            case 82: {
              // Invalid UTF-8 is rejected here with InvalidProtocolBufferException.
              String s = input.readStringRequireUtf8();

              passengerGroupType_ = s;
              break;
            }
            case 88: {

              bookingHorizon_ = input.readInt32();
              break;
            }
            case 96: {

              tripDuration_ = input.readInt32();
              break;
            }
            // A second occurrence of field 13 is merged into the first, not a replacement. Fields
            // set in both take the later value, and repeated fields are appended.
            case 106: {
              PassengerGroup.Builder subBuilder = null;
              if (passengerGroup_ != null) {
                subBuilder = passengerGroup_.toBuilder();
              }
              passengerGroup_ = input.readMessage(PassengerGroup.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(passengerGroup_);
                passengerGroup_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The caller can recover the partly parsed message from the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rewrapped so this constructor only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so the unfinished message attached to the exception
        // also holds unmodifiable lists.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          leg_ = Collections.unmodifiableList(leg_);
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          childAges_.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_flights_Search_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_flights_Search_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Search.class, Search.Builder.class);
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Search();
    }

    public static Parser<Search> parser() {
      return PARSER;
    }

    private List<SearchLeg> leg_;
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public List<SearchLeg> getLegList() {
      return leg_;
    }
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public List<? extends SearchLegOrBuilder>
        getLegOrBuilderList() {
      return leg_;
    }
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public int getLegCount() {
      return leg_.size();
    }
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public SearchLeg getLeg(int index) {
      return leg_.get(index);
    }
    /**
     * <code>repeated .flights.SearchLeg leg = 1;</code>
     */
    public SearchLegOrBuilder getLegOrBuilder(
        int index) {
      return leg_.get(index);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public Parser<Search> getParserForType() {
      return PARSER;
    }

    @Override
    public Search getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Search getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        SearchOrBuilder {
      private int bitField0_;

      private RepeatedFieldBuilderV3<
          SearchLeg, SearchLeg.Builder, SearchLegOrBuilder> legBuilder_;
      private boolean isOpenJaw_;
      private int bookingHorizon_;
    }
    public static Search parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Search parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Search parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Search parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Search parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Search parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Search parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Search parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message. Returns null if the stream is already at
     * its end.
     */
    public static Search parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Search parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Search parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Search parseFrom(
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
    public static Builder newBuilder(Search prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    /**
     * <code>int32 trip_duration = 12;</code>
     */
    public int getTripDuration() {
      return tripDuration_;
    }

    private PassengerGroup passengerGroup_;
    /**
     * <code>.flights.PassengerGroup passenger_group = 13;</code>
     */
    public boolean hasPassengerGroup() {
      return passengerGroup_ != null;
    }
    /**
     * <code>.flights.PassengerGroup passenger_group = 13;</code>
     */
    public PassengerGroup getPassengerGroup() {
      // Never returns null. Use hasPassengerGroup to tell unset from an empty message.
      return passengerGroup_ == null ? PassengerGroup.getDefaultInstance() : passengerGroup_;
    }
    /**
     * <code>.flights.PassengerGroup passenger_group = 13;</code>
     */
    public PassengerGroupOrBuilder getPassengerGroupOrBuilder() {
      return getPassengerGroup();
    }

    private int passengersAdult_;
    /**
     * <code>int32 passengers_adult = 2 [deprecated = true];</code>
     */
    @Deprecated public int getPassengersAdult() {
      return passengersAdult_;
    }

    private int passengersChild_;
    /**
     * <code>int32 passengers_child = 3 [deprecated = true];</code>
     */
    @Deprecated public int getPassengersChild() {
      return passengersChild_;
    }

    private int passengersStudent_;
    /**
     * <code>int32 passengers_student = 4 [deprecated = true];</code>
     */
    @Deprecated public int getPassengersStudent() {
      return passengersStudent_;
    }

    private int passengersInfant_;
    /**
     * <code>int32 passengers_infant = 5 [deprecated = true];</code>
     */
    @Deprecated public int getPassengersInfant() {
      return passengersInfant_;
    }

    private Internal.IntList childAges_;
    /**
     * <code>repeated int32 child_ages = 8 [deprecated = true];</code>
     */
    @Deprecated public List<Integer>
        getChildAgesList() {
      return childAges_;
    }
    /**
     * <code>repeated int32 child_ages = 8 [deprecated = true];</code>
     */
    @Deprecated public int getChildAgesCount() {
      return childAges_.size();
    }
    /**
     * <code>repeated int32 child_ages = 8 [deprecated = true];</code>
     */
    @Deprecated public int getChildAges(int index) {
      return childAges_.getInt(index);
    }
    private int childAgesMemoizedSerializedSize = -1;

    private boolean isOpenJaw_;
    /**
     * <code>bool is_open_jaw = 9;</code>
     */
    public boolean getIsOpenJaw() {
      return isOpenJaw_;
    }

    private volatile Object passengerGroupType_;
    /**
     * <code>string passenger_group_type = 10 [deprecated = true];</code>
     */
    @Deprecated public String getPassengerGroupType() {
      // The field holds either a String or a ByteString. Each getter converts on first use and
      // caches the converted form in the same field, which is why the field is volatile.
      Object ref = passengerGroupType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        passengerGroupType_ = s;
        return s;
      }
    }
    /**
     * <code>string passenger_group_type = 10 [deprecated = true];</code>
     */
    @Deprecated public ByteString
        getPassengerGroupTypeBytes() {
      Object ref = passengerGroupType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        passengerGroupType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private int bookingHorizon_;
    /**
     * <code>int32 booking_horizon = 11;</code>
     */
    public int getBookingHorizon() {
      return bookingHorizon_;
    }

    private int tripDuration_;

    @Override
    public final boolean isInitialized() {
      // -1 means not yet checked, 0 means false, and 1 means true. This message has no required
      // fields to check, so the result is always true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // The size pass must run first: it fills childAgesMemoizedSerializedSize, and the packed
      // child_ages header below writes that value as its length prefix.
      getSerializedSize();
      for (int i = 0; i < leg_.size(); i++) {
        output.writeMessage(1, leg_.get(i));
      }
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
      // kind is left out whenever it equals RETURN's number. getSerializedSize uses the same test,
      // and the two must stay in step or the memoized size will not match the bytes written.
      if (kind_ != Itinerary.Kind.RETURN.getNumber()) {
        output.writeEnum(6, kind_);
      }
      // cabin_class follows the same rule as kind, keyed to ECONOMY's number. Any change here
      // needs the same change in getSerializedSize.
      if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
        output.writeEnum(7, cabinClass_);
      }
      // child_ages is written packed: tag 66 is field 8 with the length-delimited wire type
      if (getChildAgesList().size() > 0) {
        output.writeUInt32NoTag(66);
        output.writeUInt32NoTag(childAgesMemoizedSerializedSize);
      }
      // Writes nothing for an empty list, which matches the header being skipped above.
      for (int i = 0; i < childAges_.size(); i++) {
        output.writeInt32NoTag(childAges_.getInt(i));
      }
      if (isOpenJaw_) {
        output.writeBool(9, isOpenJaw_);
      }
      // Uses the byte form, so after this call passengerGroupType_ holds a ByteString.
      if (!getPassengerGroupTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, passengerGroupType_);
      }
      if (bookingHorizon_ != 0) {
        output.writeInt32(11, bookingHorizon_);
      }
      if (tripDuration_ != 0) {
        output.writeInt32(12, tripDuration_);
      }
      if (passengerGroup_ != null) {
        output.writeMessage(13, getPassengerGroup());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 marks the size as not yet computed. The fields do not change after construction, so the
      // cached value stays valid.
      if (size != -1) return size;

      size = 0;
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
      if (kind_ != Itinerary.Kind.RETURN.getNumber()) {
        size += CodedOutputStream
            .computeEnumSize(6, kind_);
      }
      if (cabinClass_ != CabinClass.ECONOMY.getNumber()) {
        size += CodedOutputStream
            .computeEnumSize(7, cabinClass_);
      }
      {
        // Example: child ages [5, 300] encode as 1 + 2 = 3 data bytes, then 1 tag byte and 1
        // length byte, so 5 bytes in all. A negative age takes 10 data bytes, because int32 is
        // sign-extended to 64 bits.
        int dataSize = 0;
        for (int i = 0; i < childAges_.size(); i++) {
          dataSize += CodedOutputStream
              .computeInt32SizeNoTag(childAges_.getInt(i));
        }
        size += dataSize;
        if (!getChildAgesList().isEmpty()) {
          // Tag 66 fits in a single varint byte, so the packed header adds exactly one tag byte
          // before the length.
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, because writeTo uses it as the length prefix.
        childAgesMemoizedSerializedSize = dataSize;
      }
      if (isOpenJaw_) {
        size += CodedOutputStream
            .computeBoolSize(9, isOpenJaw_);
      }
      if (!getPassengerGroupTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, passengerGroupType_);
      }
      if (bookingHorizon_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(11, bookingHorizon_);
      }
      if (tripDuration_ != 0) {
        size += CodedOutputStream
            .computeInt32Size(12, tripDuration_);
      }
      if (passengerGroup_ != null) {
        size += CodedOutputStream
            .computeMessageSize(13, getPassengerGroup());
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
      if (!(obj instanceof Search)) {
        // Objects that are not a Search are compared by the superclass.
        return super.equals(obj);
      }
      Search other = (Search) obj;

      if (!getLegList()
          .equals(other.getLegList())) return false;
      // Compares decoded strings, so a String-held value equals a ByteString-held one with the
      // same text.
      if (!getPassengerGroupType()
          .equals(other.getPassengerGroupType())) return false;
      if (getPassengersAdult()
          != other.getPassengersAdult()) return false;
      if (getPassengersChild()
          != other.getPassengersChild()) return false;
      if (getPassengersStudent()
          != other.getPassengersStudent()) return false;
      if (getPassengersInfant()
          != other.getPassengersInfant()) return false;
      if (kind_ != other.kind_) return false;
      if (cabinClass_ != other.cabinClass_) return false;
      if (!getChildAgesList()
          .equals(other.getChildAgesList())) return false;
      if (getIsOpenJaw()
          != other.getIsOpenJaw()) return false;
      if (getBookingHorizon()
          != other.getBookingHorizon()) return false;
      if (getTripDuration()
          != other.getTripDuration()) return false;
      // An unset passenger_group differs from one that is set but empty, even though
      // getPassengerGroup returns equal defaults for both.
      if (hasPassengerGroup() != other.hasPassengerGroup()) return false;
      if (hasPassengerGroup()) {
        if (!getPassengerGroup()
            .equals(other.getPassengerGroup())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Each field's number is mixed in before its value, so equal values in different fields hash
      // differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getLegCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getLegList().hashCode();
      }
      // These fields are hashed even at their default value, while leg, child_ages and
      // passenger_group are hashed only when present. equals treats them the same way.
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getPassengerGroupType().hashCode();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getPassengersAdult();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getPassengersChild();
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getPassengersStudent();
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getPassengersInfant();
      hash = (37 * hash) + 6;
      hash = (53 * hash) + kind_;
      hash = (37 * hash) + 7;
      hash = (53 * hash) + cabinClass_;
      if (getChildAgesCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getChildAgesList().hashCode();
      }
      hash = (37 * hash) + 9;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsOpenJaw());
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getBookingHorizon();
      hash = (37 * hash) + 12;
      hash = (53 * hash) + getTripDuration();
      if (hasPassengerGroup()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getPassengerGroup().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
  }
}
