package net.brasaro.schemas;

@SuppressWarnings("all")
public final class Flights {

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_flights_Itinerary_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_flights_Itinerary_fieldAccessorTable;

  /**
   * Read-only view shared by the message and its builder, so code can read either without
   * building.
   */
  public interface ItineraryOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    java.util.List<net.brasaro.schemas.Flights.ItineraryLeg> 
        getLegList();
    net.brasaro.schemas.Flights.ItineraryLeg getLeg(int index);
    int getLegCount();
    java.util.List<? extends net.brasaro.schemas.Flights.ItineraryLegOrBuilder> 
        getLegOrBuilderList();
    net.brasaro.schemas.Flights.ItineraryLegOrBuilder getLegOrBuilder(
        int index);

    int getPassengersAdult();

    int getPassengersChild();

    int getPassengersStudent();

    int getPassengersInfant();

    int getKindValue();
    net.brasaro.schemas.Flights.Itinerary.Kind getKind();

    int getCabinClassValue();
    net.brasaro.schemas.Flights.CabinClass getCabinClass();

    int getFlightQualityScore();

    java.lang.String getTransferProtection();
    com.google.protobuf.ByteString
        getTransferProtectionBytes();

    java.lang.String getItineraryId();
    com.google.protobuf.ByteString
        getItineraryIdBytes();
  }

  public  static final class Itinerary extends
      com.google.protobuf.GeneratedMessageV3 implements
      ItineraryOrBuilder {

    private static final com.google.protobuf.Parser<Itinerary> PARSER =
        new com.google.protobuf.AbstractParser<Itinerary>() {
      @java.lang.Override
      public Itinerary parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // The constructor reads the stream. Parsing stops at the end of input.
        return new Itinerary(input, extensionRegistry);
      }
    };

    private java.util.List<net.brasaro.schemas.Flights.ItineraryLeg> leg_;
    private int kind_;
    private int cabinClass_;
    /**
     * These hold a String or a ByteString and are swapped to the other form on access. volatile
     * makes the swapped value visible to other threads reading the same message.
     */
    private volatile java.lang.Object transferProtection_;
    private volatile java.lang.Object itineraryId_;
    private int flightQualityScore_;
    private int passengersInfant_;
    private int passengersStudent_;
    private int passengersChild_;
    private int passengersAdult_;

    /**
     * Mutable builder. Legs are kept either in leg_ or, after getLegFieldBuilder() is first
     * called, only in legBuilder_.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        net.brasaro.schemas.Flights.ItineraryOrBuilder {

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When alwaysUseFieldBuilders is set, the leg field builder is created at once instead of
        // on first use.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getLegFieldBuilder();
        }
      }
      // Copies leg_ into a private mutable list the first time it is modified.
      private void ensureLegIsMutable() {
        // Bit 0x1 set means leg_ is an ArrayList owned only by this builder. While it is clear,
        // leg_ may be the shared empty list, a list held by a built message, or another message's
        // list, so editing it in place would change those too.
        if (!((bitField0_ & 0x00000001) != 0)) {
          leg_ = new java.util.ArrayList<net.brasaro.schemas.Flights.ItineraryLeg>(leg_);
          bitField0_ |= 0x00000001;
        }
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                net.brasaro.schemas.Flights.Itinerary.class, net.brasaro.schemas.Flights.Itinerary.Builder.class);
      }

      @java.lang.Override
      public Builder clear() {
        super.clear();
        if (legBuilder_ == null) {
          // Without a field builder, the list is reset to the shared immutable empty list and its
          // ownership bit is dropped. An existing field builder is cleared rather than dropped.
          leg_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          legBuilder_.clear();
        }
        passengersAdult_ = 0;
        passengersChild_ = 0;
        passengersStudent_ = 0;
        passengersInfant_ = 0;
        kind_ = 0;
        cabinClass_ = 0;
        flightQualityScore_ = 0;
        transferProtection_ = "";
        itineraryId_ = "";
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return net.brasaro.schemas.Flights.internal_static_flights_Itinerary_descriptor;
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.Itinerary getDefaultInstanceForType() {
        return net.brasaro.schemas.Flights.Itinerary.getDefaultInstance();
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.Itinerary build() {
        net.brasaro.schemas.Flights.Itinerary result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public net.brasaro.schemas.Flights.Itinerary buildPartial() {
        // The result takes the builder's current values, and the builder stays usable after this
        // call.
        net.brasaro.schemas.Flights.Itinerary result = new net.brasaro.schemas.Flights.Itinerary(this);
        int from_bitField0_ = bitField0_;
        if (legBuilder_ == null) {
          // Once the list is wrapped and handed to the result, the builder and the message share
          // it. Clearing bit 0x1 makes the next edit through this builder copy the list first, so
          // the built message never changes afterwards.
          if (((from_bitField0_ & 0x00000001) != 0)) {
            leg_ = java.util.Collections.unmodifiableList(leg_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.leg_ = leg_;
        } else {
          result.leg_ = legBuilder_.build();
        }
        result.passengersAdult_ = passengersAdult_;
        result.passengersChild_ = passengersChild_;
        result.passengersStudent_ = passengersStudent_;
        result.passengersInfant_ = passengersInfant_;
        result.kind_ = kind_;
        result.cabinClass_ = cabinClass_;
        result.flightQualityScore_ = flightQualityScore_;
        result.transferProtection_ = transferProtection_;
        result.itineraryId_ = itineraryId_;
        onBuilt();
        return result;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact type takes the typed path below. Any other message goes through
        // the generic descriptor-based merge.
        if (other instanceof net.brasaro.schemas.Flights.Itinerary) {
          return mergeFrom((net.brasaro.schemas.Flights.Itinerary)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(net.brasaro.schemas.Flights.Itinerary other) {
        // The default instance holds only default values, so merging it changes nothing.
        if (other == net.brasaro.schemas.Flights.Itinerary.getDefaultInstance()) return this;
        if (legBuilder_ == null) {
          if (!other.leg_.isEmpty()) {
            if (leg_.isEmpty()) {
              // Takes the other message's list without copying it. Bit 0x1 is cleared so a later
              // add copies it before writing.
              leg_ = other.leg_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureLegIsMutable();
              leg_.addAll(other.leg_);
            }
            onChanged();
          }
        } else {
          if (!other.leg_.isEmpty()) {
            // A field builder with no entries is thrown away and replaced by the other message's
            // list. This avoids copying each message into a child builder. A new field builder is
            // made only when alwaysUseFieldBuilders requires one.
            if (legBuilder_.isEmpty()) {
              legBuilder_.dispose();
              legBuilder_ = null;
              leg_ = other.leg_;
              bitField0_ = (bitField0_ & ~0x00000001);
              legBuilder_ = 
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getLegFieldBuilder() : null;
            } else {
              legBuilder_.addAllMessages(other.leg_);
            }
          }
        }
        // A zero value counts as unset, so it never overwrites a value here. With adult 2 here and
        // adult 0 in other, the result stays 2; with other at 3, it becomes 3.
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
        // Reads the raw number rather than getKind(), so an enum number with no matching constant
        // is still carried over unchanged.
        if (other.kind_ != 0) {
          setKindValue(other.getKindValue());
        }
        if (other.cabinClass_ != 0) {
          setCabinClassValue(other.getCabinClassValue());
        }
        if (other.getFlightQualityScore() != 0) {
          setFlightQualityScore(other.getFlightQualityScore());
        }
        // An empty string in other is skipped, like a zero above. The stored object, String or
        // ByteString, is copied without being converted.
        if (!other.getTransferProtection().isEmpty()) {
          transferProtection_ = other.transferProtection_;
          onChanged();
        }
        if (!other.getItineraryId().isEmpty()) {
          itineraryId_ = other.itineraryId_;
          onChanged();
        }
        // Unknown fields from other are kept. onChanged() runs even when no known field differed.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // No field is required, so the builder always counts as initialized.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        net.brasaro.schemas.Flights.Itinerary parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure.
          parsedMessage = (net.brasaro.schemas.Flights.Itinerary) e.getUnfinishedMessage();
          // The finally block runs before this exception leaves the method. The fields read before
          // the failure are therefore merged into this builder even though the caller sees the
          // error.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1: leg_ is a private mutable copy. It is not used while legBuilder_ is non-null.
       */
      private int bitField0_;

      /**
       * Starts as the immutable shared empty list. The first edit must copy it through
       * ensureLegIsMutable().
       */
      private java.util.List<net.brasaro.schemas.Flights.ItineraryLeg> leg_ =
        java.util.Collections.emptyList();
      private com.google.protobuf.RepeatedFieldBuilderV3<
              net.brasaro.schemas.Flights.ItineraryLeg, net.brasaro.schemas.Flights.ItineraryLeg.Builder, net.brasaro.schemas.Flights.ItineraryLegOrBuilder> legBuilder_;
      public java.util.List<net.brasaro.schemas.Flights.ItineraryLeg> getLegList() {
        if (legBuilder_ == null) {
          // Read-only view, so callers cannot change the list without the copy and onChanged()
          // steps.
          return java.util.Collections.unmodifiableList(leg_);
        } else {
          return legBuilder_.getMessageList();
        }
      }
      public int getLegCount() {
        if (legBuilder_ == null) {
          return leg_.size();
        } else {
          return legBuilder_.getCount();
        }
      }
      public net.brasaro.schemas.Flights.ItineraryLeg getLeg(int index) {
        if (legBuilder_ == null) {
          return leg_.get(index);
        } else {
          return legBuilder_.getMessage(index);
        }
      }
      public Builder setLeg(
          int index, net.brasaro.schemas.Flights.ItineraryLeg value) {
        if (legBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLegIsMutable();
          leg_.set(index, value);
          onChanged();
        } else {
          legBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setLeg(
          int index, net.brasaro.schemas.Flights.ItineraryLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          // Stores a snapshot. Later changes to builderForValue do not reach this list.
          leg_.set(index, builderForValue.build());
          onChanged();
        } else {
          legBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addLeg(net.brasaro.schemas.Flights.ItineraryLeg value) {
        if (legBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLegIsMutable();
          leg_.add(value);
          onChanged();
        } else {
          legBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addLeg(
          int index, net.brasaro.schemas.Flights.ItineraryLeg value) {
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
      public Builder addLeg(
          net.brasaro.schemas.Flights.ItineraryLeg.Builder builderForValue) {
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
          int index, net.brasaro.schemas.Flights.ItineraryLeg.Builder builderForValue) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          leg_.add(index, builderForValue.build());
          onChanged();
        } else {
          legBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllLeg(
          java.lang.Iterable<? extends net.brasaro.schemas.Flights.ItineraryLeg> values) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          // The list is made private first, so appending cannot affect a list shared with a
          // message.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, leg_);
          onChanged();
        } else {
          legBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops back to the shared empty list instead of clearing in place. The old list may belong
       * to a built message.
       */
      public Builder clearLeg() {
        if (legBuilder_ == null) {
          leg_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          legBuilder_.clear();
        }
        return this;
      }
      public Builder removeLeg(int index) {
        if (legBuilder_ == null) {
          ensureLegIsMutable();
          // An index outside 0..size-1 throws from the list.
          leg_.remove(index);
          onChanged();
        } else {
          legBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the builder to field-builder mode for the rest of its life.
       */
      public net.brasaro.schemas.Flights.ItineraryLeg.Builder getLegBuilder(
          int index) {
        return getLegFieldBuilder().getBuilder(index);
      }
      public net.brasaro.schemas.Flights.ItineraryLegOrBuilder getLegOrBuilder(
          int index) {
        if (legBuilder_ == null) {
          return leg_.get(index);  } else {
          return legBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends net.brasaro.schemas.Flights.ItineraryLegOrBuilder> 
           getLegOrBuilderList() {
        if (legBuilder_ != null) {
          return legBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(leg_);
        }
      }
      /**
       * Appends a default leg and returns its builder. Edits to that builder show up in this list.
       */
      public net.brasaro.schemas.Flights.ItineraryLeg.Builder addLegBuilder() {
        return getLegFieldBuilder().addBuilder(
            net.brasaro.schemas.Flights.ItineraryLeg.getDefaultInstance());
      }
      public net.brasaro.schemas.Flights.ItineraryLeg.Builder addLegBuilder(
          int index) {
        return getLegFieldBuilder().addBuilder(
            index, net.brasaro.schemas.Flights.ItineraryLeg.getDefaultInstance());
      }
      public java.util.List<net.brasaro.schemas.Flights.ItineraryLeg.Builder> 
           getLegBuilderList() {
        return getLegFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilderV3<
              net.brasaro.schemas.Flights.ItineraryLeg, net.brasaro.schemas.Flights.ItineraryLeg.Builder, net.brasaro.schemas.Flights.ItineraryLegOrBuilder> 
          getLegFieldBuilder() {
        if (legBuilder_ == null) {
          legBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
              net.brasaro.schemas.Flights.ItineraryLeg, net.brasaro.schemas.Flights.ItineraryLeg.Builder, net.brasaro.schemas.Flights.ItineraryLegOrBuilder>(
                  leg_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          // From here on the list lives only inside legBuilder_. Every leg method checks
          // legBuilder_ first, so none of them touches the nulled leg_. Bit 0x1 tells the field
          // builder whether it may edit the list in place.
          leg_ = null;
        }
        return legBuilder_;
      }

      private int passengersAdult_ ;
      public int getPassengersAdult() {
        return passengersAdult_;
      }
      public Builder setPassengersAdult(int value) {
        
        passengersAdult_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassengersAdult() {
        
        passengersAdult_ = 0;
        onChanged();
        return this;
      }

      private int passengersChild_ ;
      public int getPassengersChild() {
        return passengersChild_;
      }
      public Builder setPassengersChild(int value) {
        
        passengersChild_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassengersChild() {
        
        passengersChild_ = 0;
        onChanged();
        return this;
      }

      private int passengersStudent_ ;
      public int getPassengersStudent() {
        return passengersStudent_;
      }
      public Builder setPassengersStudent(int value) {
        
        passengersStudent_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassengersStudent() {
        
        passengersStudent_ = 0;
        onChanged();
        return this;
      }

      private int passengersInfant_ ;
      public int getPassengersInfant() {
        return passengersInfant_;
      }
      public Builder setPassengersInfant(int value) {
        
        passengersInfant_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassengersInfant() {
        
        passengersInfant_ = 0;
        onChanged();
        return this;
      }

      private int kind_ = 0;
      public int getKindValue() {
        return kind_;
      }
      /**
       * Any int is accepted, including numbers with no Kind constant.
       */
      public Builder setKindValue(int value) {
        kind_ = value;
        onChanged();
        return this;
      }
      public net.brasaro.schemas.Flights.Itinerary.Kind getKind() {
        // valueOf yields null for a number with no constant, and that case is reported as
        // UNRECOGNIZED. getKindValue() still returns the raw number.
        net.brasaro.schemas.Flights.Itinerary.Kind result = net.brasaro.schemas.Flights.Itinerary.Kind.valueOf(kind_);
        return result == null ? net.brasaro.schemas.Flights.Itinerary.Kind.UNRECOGNIZED : result;
      }
      public Builder setKind(net.brasaro.schemas.Flights.Itinerary.Kind value) {
        if (value == null) {
          throw new NullPointerException();
        }

        kind_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearKind() {
        
        kind_ = 0;
        onChanged();
        return this;
      }

      private int cabinClass_ = 0;
      public int getCabinClassValue() {
        return cabinClass_;
      }
      public Builder setCabinClassValue(int value) {
        cabinClass_ = value;
        onChanged();
        return this;
      }
      public net.brasaro.schemas.Flights.CabinClass getCabinClass() {
        // Same rule as getKind(): a number with no constant reads as UNRECOGNIZED, while
        // getCabinClassValue() keeps the number.
        net.brasaro.schemas.Flights.CabinClass result = net.brasaro.schemas.Flights.CabinClass.valueOf(cabinClass_);
        return result == null ? net.brasaro.schemas.Flights.CabinClass.UNRECOGNIZED : result;
      }
      public Builder setCabinClass(net.brasaro.schemas.Flights.CabinClass value) {
        if (value == null) {
          throw new NullPointerException();
        }

        cabinClass_ = value.getNumber();
        onChanged();
        return this;
      }
      public Builder clearCabinClass() {
        
        cabinClass_ = 0;
        onChanged();
        return this;
      }

      private int flightQualityScore_ ;
      public int getFlightQualityScore() {
        return flightQualityScore_;
      }
      public Builder setFlightQualityScore(int value) {
        
        flightQualityScore_ = value;
        onChanged();
        return this;
      }
      public Builder clearFlightQualityScore() {
        
        flightQualityScore_ = 0;
        onChanged();
        return this;
      }

      private java.lang.Object transferProtection_ = "";
      public java.lang.String getTransferProtection() {
        java.lang.Object ref = transferProtection_;
        // The field holds either a String or a ByteString. The decoded String replaces the bytes,
        // so later calls skip decoding.
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          transferProtection_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTransferProtectionBytes() {
        java.lang.Object ref = transferProtection_;
        // Caches the UTF-8 encoding in place of the String. The field now holds bytes until
        // getTransferProtection() is called again.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          transferProtection_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTransferProtection(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        transferProtection_ = value;
        onChanged();
        return this;
      }
      public Builder clearTransferProtection() {
        
        // Resets to the value a fresh message holds, not to null.
        transferProtection_ = getDefaultInstance().getTransferProtection();
        onChanged();
        return this;
      }
      public Builder setTransferProtectionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes that are not valid UTF-8 are rejected here. Because of this, a later decode in the
        // getter returns the same text.
        checkByteStringIsUtf8(value);
        
        transferProtection_ = value;
        onChanged();
        return this;
      }

      private java.lang.Object itineraryId_ = "";
      public java.lang.String getItineraryId() {
        java.lang.Object ref = itineraryId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          itineraryId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getItineraryIdBytes() {
        java.lang.Object ref = itineraryId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          itineraryId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setItineraryId(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        itineraryId_ = value;
        onChanged();
        return this;
      }
      public Builder clearItineraryId() {
        
        // Resets to the value a fresh message holds, not to null.
        itineraryId_ = getDefaultInstance().getItineraryId();
        onChanged();
        return this;
      }
      public Builder setItineraryIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Same UTF-8 rule as setTransferProtectionBytes.
        checkByteStringIsUtf8(value);
        
        itineraryId_ = value;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

}
