package net.brasaro.schemas;

public final class Flights {

  /**
   * The search request message. Its legs and child ages are repeated fields, and its passenger
   * details live both in flat deprecated counts and in an optional PassengerGroup.
   */
  public static final class Search extends
      com.google.protobuf.GeneratedMessageV3 implements
      SearchOrBuilder {

    private java.util.List<SearchLeg> leg_;
    private volatile java.lang.Object passengerGroupType_;
    private int kind_;
    private int cabinClass_;
    private com.google.protobuf.Internal.IntList childAges_;
    private PassengerGroup passengerGroup_;
    private int tripDuration_;
    private int bookingHorizon_;
    private boolean isOpenJaw_;
    private int passengersInfant_;
    private int passengersStudent_;
    private int passengersChild_;
    private int passengersAdult_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        SearchOrBuilder {

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        if (legBuilder_ == null) {
          leg_ = java.util.Collections.emptyList();
          // A cleared bit 0x1 marks leg_ as not owned by this builder. ensureLegIsMutable must
          // then copy it before any write. Bit 0x2 plays the same role for childAges_.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          legBuilder_.clear();
        }
        passengerGroupType_ = "";

        passengersAdult_ = 0;

        passengersChild_ = 0;

        passengersStudent_ = 0;

        passengersInfant_ = 0;

        kind_ = 0;

        cabinClass_ = 0;

        childAges_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000002);
        isOpenJaw_ = false;

        bookingHorizon_ = 0;

        tripDuration_ = 0;

        // Both branches drop the group, and any nested builder is discarded rather than cleared.
        if (passengerGroupBuilder_ == null) {
          passengerGroup_ = null;
        } else {
          passengerGroup_ = null;
          passengerGroupBuilder_ = null;
        }
        return this;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Search) {
          return mergeFrom((Search)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Search other) {
        // Merging the default instance can change nothing, so it returns at once without calling
        // onChanged.
        if (other == Search.getDefaultInstance()) return this;
        if (legBuilder_ == null) {
          if (!other.leg_.isEmpty()) {
            // When this list is empty, the other message's list is shared rather than copied. The
            // ownership bit is cleared so that the next write copies it first.
            if (leg_.isEmpty()) {
              leg_ = other.leg_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Repeated fields are concatenated, never replaced. Legs from both messages are
              // kept, in order: this builder's legs first.
              ensureLegIsMutable();
              leg_.addAll(other.leg_);
            }
            onChanged();
          }
        } else {
          if (!other.leg_.isEmpty()) {
            // An empty field builder is dropped so that the other list can be shared. A new field
            // builder is created only when alwaysUseFieldBuilders is set.
            if (legBuilder_.isEmpty()) {
              legBuilder_.dispose();
              legBuilder_ = null;
              leg_ = other.leg_;
              bitField0_ = (bitField0_ & ~0x00000001);
              legBuilder_ = 
                alwaysUseFieldBuilders ? getLegFieldBuilder() : null;
            } else {
              legBuilder_.addAllMessages(other.leg_);
            }
          }
        }
        if (!other.getPassengerGroupType().isEmpty()) {
          // The stored form is copied as is, without converting between String and bytes.
          passengerGroupType_ = other.passengerGroupType_;
          onChanged();
        }
        // A scalar is copied only when the other value is non-zero or non-empty. Merging can
        // therefore never reset a field here back to 0, false or "".
        if (other.getPassengersAdult() != 0) {
          setPassengersAdult(other.getPassengersAdult());
        }
        if (other.getPassengersChild() != 0) {
          setPassengersChild(other.getPassengersChild());
        }
        if (other.getPassengersStudent() != 0) {
          setPassengersStudent(other.getPassengersStudent());
        }
        if (other.getPassengersInfant() != 0) {
          setPassengersInfant(other.getPassengersInfant());
        }
        // The raw number is read so that enum values this code does not know are still carried
        // over.
        if (other.kind_ != 0) {
          setKindValue(other.getKindValue());
        }
        if (other.cabinClass_ != 0) {
          setCabinClassValue(other.getCabinClassValue());
        }
        if (!other.childAges_.isEmpty()) {
          if (childAges_.isEmpty()) {
            childAges_ = other.childAges_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureChildAgesIsMutable();
            childAges_.addAll(other.childAges_);
          }
          onChanged();
        }
        if (other.getIsOpenJaw() != false) {
          setIsOpenJaw(other.getIsOpenJaw());
        }
        if (other.getBookingHorizon() != 0) {
          setBookingHorizon(other.getBookingHorizon());
        }
        if (other.getTripDuration() != 0) {
          setTripDuration(other.getTripDuration());
        }
        // hasPassengerGroup tells an unset group from an empty one, so even an all-zero group in
        // the other message is merged.
        if (other.hasPassengerGroup()) {
          mergePassengerGroup(other.getPassengerGroup());
        }
        // Unknown fields from the other message are kept. onChanged runs even when only unknown
        // fields were merged.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Search parsedMessage = null;
        try {
          // A partial parse skips required-field checks. This message has none anyway.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // merge whatever was read before the failure
          parsedMessage = (Search) e.getUnfinishedMessage();
          // The finally block still merges the partial message before this exception propagates.
          // After a failed read, the builder may therefore hold some of the input's fields.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      private int bitField0_;

      private java.util.List<SearchLeg> leg_ =
        java.util.Collections.emptyList();

      private com.google.protobuf.RepeatedFieldBuilderV3<
          SearchLeg, SearchLeg.Builder, SearchLegOrBuilder> legBuilder_;

      /**
       * Typed as Object so it can hold the text either as a String or as a ByteString.
       */
      private java.lang.Object passengerGroupType_ = "";
      private int passengersAdult_;
      private int passengersChild_;
      private int passengersStudent_;
      private int passengersInfant_;
      private int kind_ = 0;
      private int cabinClass_ = 0;
      private com.google.protobuf.Internal.IntList childAges_ = emptyIntList();
      private boolean isOpenJaw_;
      private int bookingHorizon_;
      private int tripDuration_;
      private PassengerGroup passengerGroup_;
      private com.google.protobuf.SingleFieldBuilderV3<
          PassengerGroup, PassengerGroup.Builder, PassengerGroupOrBuilder> passengerGroupBuilder_;

      public Builder addLeg(
          int index, SearchLeg value) {
        // In the plain-list path, null is rejected before the list is copied or changed. An index
        // above the current size makes List.add throw.
        if (legBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLegIsMutable();
          leg_.add(index, value);
          onChanged();
        } else {
          legBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder setLeg(
          int index, SearchLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          // build() snapshots the builder's current state. Later changes to builderForValue do not
          // reach this list.
          leg_.set(index, builderForValue.build());
          onChanged();
        } else {
          legBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addLeg(
          SearchLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          leg_.add(builderForValue.build());
          onChanged();
        } else {
          legBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addLeg(
          int index, SearchLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          leg_.add(index, builderForValue.build());
          onChanged();
        } else {
          legBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder setPassengerGroup(
          PassengerGroup.Builder builderForValue) {
        if (passengerGroupBuilder_ == null) {
          passengerGroup_ = builderForValue.build();
          onChanged();
        } else {
          passengerGroupBuilder_.setMessage(builderForValue.build());
        }
        return this;
      }

    }

    /**
     * This parser builds the message straight from the stream. Callers that need a completeness
     * check must do it themselves.
     */
    private static final com.google.protobuf.Parser<Search>
        PARSER = new com.google.protobuf.AbstractParser<Search>() {
      @java.lang.Override
      public Search parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Search(input, extensionRegistry);
      }
    };

  }

  public interface SearchOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    int getBookingHorizon();

    CabinClass getCabinClass();

    int getCabinClassValue();

    @java.lang.Deprecated int getChildAges(int index);

    @java.lang.Deprecated int getChildAgesCount();

    @java.lang.Deprecated java.util.List<java.lang.Integer> getChildAgesList();

    boolean getIsOpenJaw();

    Itinerary.Kind getKind();

    int getKindValue();

    SearchLeg getLeg(int index);

    int getLegCount();

    java.util.List<SearchLeg> getLegList();

    SearchLegOrBuilder getLegOrBuilder(int index);

    java.util.List<? extends SearchLegOrBuilder> getLegOrBuilderList();

    PassengerGroup getPassengerGroup();

    PassengerGroupOrBuilder getPassengerGroupOrBuilder();

    @java.lang.Deprecated java.lang.String getPassengerGroupType();

    @java.lang.Deprecated com.google.protobuf.ByteString getPassengerGroupTypeBytes();

    @java.lang.Deprecated int getPassengersAdult();

    @java.lang.Deprecated int getPassengersChild();

    @java.lang.Deprecated int getPassengersInfant();

    @java.lang.Deprecated int getPassengersStudent();

    int getTripDuration();

    boolean hasPassengerGroup();
  }

  public interface PassengerGroupOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    int getGroupModelValue();
    PassengerGroup.Version getGroupModel();

    int getAdultCount();

    int getChildCount();

    int getStudentCount();

    int getInfantCount();

    java.util.List<java.lang.Integer> getNonAdultAgesList();
    int getNonAdultAgesCount();
    int getNonAdultAges(int index);
  }

  /**
   * A message holding passenger counts by type plus the ages of non-adults, as wire fields 1 to 6.
   * Instances are immutable once built.
   */
  public  static final class PassengerGroup extends
      com.google.protobuf.GeneratedMessageV3 implements
      PassengerGroupOrBuilder {
  private static final long serialVersionUID = 0L;
    private PassengerGroup(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Only the defaults are set here: model 0 and an empty age list. The int counts are left at
     * Java's 0.
     */
    private PassengerGroup() {
      groupModel_ = 0;
      nonAdultAges_ = emptyIntList();
    }

    @java.lang.Override
    protected java.lang.Object newInstance(
        com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new PassengerGroup();
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return Flights.internal_static_flights_PassengerGroup_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Flights.internal_static_flights_PassengerGroup_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PassengerGroup.class, PassengerGroup.Builder.class);
    }

    /**
     * These field numbers match the tags used in writeTo and are also mixed into hashCode.
     */
    public static final int GROUP_MODEL_FIELD_NUMBER = 1;
    private int groupModel_;
    @java.lang.Override
    public int getGroupModelValue() {
      return groupModel_;
    }
    @java.lang.Override
    public Version getGroupModel() {
      @SuppressWarnings("deprecation")
      Version result = Version.valueOf(groupModel_);
      // Enum numbers this code does not know map to UNRECOGNIZED. getGroupModelValue still returns
      // the raw number, and equals and hashCode compare that raw number.
      return result == null ? Version.UNRECOGNIZED : result;
    }

    public static final int ADULT_COUNT_FIELD_NUMBER = 2;
    private int adultCount_;
    @java.lang.Override
    public int getAdultCount() {
      return adultCount_;
    }

    public static final int CHILD_COUNT_FIELD_NUMBER = 3;
    private int childCount_;
    @java.lang.Override
    public int getChildCount() {
      return childCount_;
    }

    public static final int STUDENT_COUNT_FIELD_NUMBER = 4;
    private int studentCount_;
    @java.lang.Override
    public int getStudentCount() {
      return studentCount_;
    }

    public static final int INFANT_COUNT_FIELD_NUMBER = 5;
    private int infantCount_;
    @java.lang.Override
    public int getInfantCount() {
      return infantCount_;
    }

    public static final int NON_ADULT_AGES_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.IntList nonAdultAges_;
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getNonAdultAgesList() {
      return nonAdultAges_;
    }
    @java.lang.Override
    public int getNonAdultAgesCount() {
      return nonAdultAges_.size();
    }
    @java.lang.Override
    public int getNonAdultAges(int index) {
      return nonAdultAges_.getInt(index);
    }
    // byte length of the packed non_adult_ages payload, computed in getSerializedSize()
    private int nonAdultAgesMemoizedSerializedSize = -1;

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // There are no required fields, so the answer is always true. It is cached as 1 after the
      // first call.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect: it fills nonAdultAgesMemoizedSerializedSize, which the packed
      // length prefix below writes. Without this call, the prefix could still be -1 and the output
      // would be corrupt.
      getSerializedSize();
      // A value equal to ADULT_12_PLUS's number is left off the wire. getSerializedSize must apply
      // the same test, or the computed size and the written bytes disagree.
      if (groupModel_ != Version.ADULT_12_PLUS.getNumber()) {
        output.writeEnum(1, groupModel_);
      }
      if (adultCount_ != 0) {
        output.writeInt32(2, adultCount_);
      }
      if (childCount_ != 0) {
        output.writeInt32(3, childCount_);
      }
      if (studentCount_ != 0) {
        output.writeInt32(4, studentCount_);
      }
      if (infantCount_ != 0) {
        output.writeInt32(5, infantCount_);
      }
      // Tag 50 is (6 << 3) | 2, meaning field 6 with the length-delimited wire type. The header is
      // written only for a non-empty list, so an empty list adds no bytes at all.
      if (getNonAdultAgesList().size() > 0) {
        // packed field 6: tag, then payload length
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(nonAdultAgesMemoizedSerializedSize);
      }
      for (int i = 0; i < nonAdultAges_.size(); i++) {
        output.writeInt32NoTag(nonAdultAges_.getInt(i));
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // The size is computed once and cached. This is sound only because a built message never
      // changes its fields.
      if (size != -1) return size;

      size = 0;
      if (groupModel_ != Version.ADULT_12_PLUS.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, groupModel_);
      }
      if (adultCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, adultCount_);
      }
      if (childCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, childCount_);
      }
      if (studentCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, studentCount_);
      }
      if (infantCount_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, infantCount_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < nonAdultAges_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(nonAdultAges_.getInt(i));
        }
        size += dataSize;
        if (!getNonAdultAgesList().isEmpty()) {
          // This is the single byte for tag 50. For ages [2, 5], dataSize is 2, and the field adds
          // 1 + 1 + 2 = 4 bytes.
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // This is stored even when the list is empty (then 0). writeTo reads it only after a
        // non-empty check.
        nonAdultAgesMemoizedSerializedSize = dataSize;
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof PassengerGroup)) {
        // For anything that is not a PassengerGroup, the decision goes to the superclass
        // comparison.
        return super.equals(obj);
      }
      PassengerGroup other = (PassengerGroup) obj;

      if (groupModel_ != other.groupModel_) return false;
      if (getAdultCount()
          != other.getAdultCount()) return false;
      if (getChildCount()
          != other.getChildCount()) return false;
      if (getStudentCount()
          != other.getStudentCount()) return false;
      if (getInfantCount()
          != other.getInfantCount()) return false;
      if (!getNonAdultAgesList()
          .equals(other.getNonAdultAgesList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // A zero here means "not computed yet". A hash that really comes out as 0 is recomputed on
      // every call, but the result is still correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor is folded in so that other message types with the same field values hash
      // differently.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + GROUP_MODEL_FIELD_NUMBER;
      hash = (53 * hash) + groupModel_;
      hash = (37 * hash) + ADULT_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getAdultCount();
      hash = (37 * hash) + CHILD_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getChildCount();
      hash = (37 * hash) + STUDENT_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getStudentCount();
      hash = (37 * hash) + INFANT_COUNT_FIELD_NUMBER;
      hash = (53 * hash) + getInfantCount();
      // The ages are mixed in only when non-empty. This is consistent with equals, since all empty
      // lists compare equal.
      if (getNonAdultAgesCount() > 0) {
        hash = (37 * hash) + NON_ADULT_AGES_FIELD_NUMBER;
        hash = (53 * hash) + getNonAdultAgesList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static PassengerGroup parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PassengerGroup parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PassengerGroup parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PassengerGroup parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PassengerGroup parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PassengerGroup parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static PassengerGroup parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PassengerGroup prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance needs no merge, so it gets a fresh builder directly.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * This is the shared all-defaults instance. newBuilder and toBuilder use it as the starting
     * point.
     */
    private static final PassengerGroup DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PassengerGroup();
    }

    public static PassengerGroup getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<PassengerGroup>
        PARSER = new com.google.protobuf.AbstractParser<PassengerGroup>() {
      @java.lang.Override
      public PassengerGroup parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PassengerGroup(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<PassengerGroup> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<PassengerGroup> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public PassengerGroup getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_flights_PassengerGroup_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_flights_PassengerGroup_fieldAccessorTable;

}
