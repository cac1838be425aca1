/*
 * Defines the UserAction message, its ActionType enum and the file descriptor that describes both,
 * so that user action records can be read, written and built. Bytes come in through PARSER, whose
 * parsePartialFrom runs the private stream constructor; that constructor dispatches on each wire
 * tag. Bytes go out through writeTo, and getSerializedSize computes the same byte count ahead of
 * time. A UserAction is immutable, so changes go through UserAction.Builder, whose buildPartial
 * copies its fields into a fresh instance. The static block at the end builds the file descriptor
 * from embedded descriptor data plus the Commons and Clients descriptors, and every getDescriptor
 * call and the reflective field accessor table rest on it.
 */
package net.brasaro.schemas;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Serves only as a namespace. The private constructor keeps it from being instantiated, and every
 * member is static or nested.
 */
public final class CarHireApp {
  /**
   * Assigned once by the static block at the end of the class. Every descriptor lookup in the
   * nested types reads it through getDescriptor.
   */
  private static Descriptors.FileDescriptor descriptor;

  private CarHireApp() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Widens the full registry to its lite type and delegates, so both overloads behave the same.
   */
  public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
    registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
  }

  /**
   * Adds nothing, so the registry passed in comes back exactly as it was.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * Protobuf enum {@code car_hire_app.ActionType}
   */
  public enum ActionType implements ProtocolMessageEnum {
    /**
     * <code>UNSET_ACTION_TYPE = 0;</code>
     */
    UNSET_ACTION_TYPE(0),
    /**
     * <code>APPLY_FILTER = 1;</code>
     */
    APPLY_FILTER(1),
    /**
     * Stands for any number read off the wire that no declared constant matches. It has no real
     * wire number, so getNumber and getValueDescriptor both throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNSET_ACTION_TYPE = 0;</code>
     */
    public static final int UNSET_ACTION_TYPE_VALUE = 0;

    /**
     * <code>APPLY_FILTER = 1;</code>
     */
    public static final int APPLY_FILTER_VALUE = 1;


    /**
     * Returns the number written on the wire. UNRECOGNIZED is refused because its -1 is not a
     * valid number and must never be serialized.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ActionType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant: 0 gives UNSET_ACTION_TYPE and 1 gives APPLY_FILTER. Any
     * other number, e.g. 7, gives null rather than UNRECOGNIZED, so callers such as
     * getUserActionType must handle the null themselves.
     */
    public static ActionType forNumber(int value) {
      switch (value) {
        case 0: return UNSET_ACTION_TYPE;
        case 1: return APPLY_FILTER;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ActionType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object the protobuf runtime uses to resolve enum numbers. It delegates to forNumber,
     * so it too yields null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
        ActionType> internalValueMap =
          new Internal.EnumLiteMap<ActionType>() {
            public ActionType findValueByNumber(int number) {
              return ActionType.forNumber(number);
            }
          };

    /**
     * Uses ordinal() as the index into the enum descriptor's values. This relies on the
     * declaration order of the constants matching the order of the descriptor's values.
     * UNRECOGNIZED has no descriptor entry, so it is rejected before the lookup.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }

    /**
     * The enum is the first enum type, index 0, of the file descriptor. This therefore depends on
     * CarHireApp's static block having built that descriptor.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return CarHireApp.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call. valueOf indexes into this
     * copy by descriptor index.
     */
    private static final ActionType[] VALUES = values();

    /**
     * Inverse of getValueDescriptor. It first checks that the descriptor belongs to this enum,
     * then maps index -1 to UNRECOGNIZED, and otherwise returns the constant at the descriptor's
     * index; for example, index 1 gives APPLY_FILTER.
     */
    public static ActionType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number given in each constant's declaration, which is -1 for UNRECOGNIZED.
     */
    private final int value;

    private ActionType(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view implemented by both UserAction and its Builder, so code can read the fields
   * from either one without building first.
   */
  public interface UserActionOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>.commons.MiniHeader header = 1;</code>
     */
    boolean hasHeader();
    /**
     * <code>.commons.MiniHeader header = 1;</code>
     */
    Commons.MiniHeader getHeader();
    /**
     * <code>.commons.MiniHeader header = 1;</code>
     */
    Commons.MiniHeaderOrBuilder getHeaderOrBuilder();

    /**
     * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
     */
    boolean hasGrapplerReceiveTimestamp();
    /**
     * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
     */
    Commons.DateTime getGrapplerReceiveTimestamp();
    /**
     * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
     */
    Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder();

    /**
     * <code>.car_hire_app.ActionType user_action_type = 2;</code>
     */
    int getUserActionTypeValue();
    /**
     * <code>.car_hire_app.ActionType user_action_type = 2;</code>
     */
    ActionType getUserActionType();

    /**
     * <code>string search_guid = 3;</code>
     */
    String getSearchGuid();
    /**
     * <code>string search_guid = 3;</code>
     */
    ByteString
        getSearchGuidBytes();

    /**
     * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
     */
    boolean hasFilterAndSort();
    /**
     * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
     */
    Clients.CarHireFilterAndSort getFilterAndSort();
    /**
     * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
     */
    Clients.CarHireFilterAndSortOrBuilder getFilterAndSortOrBuilder();

    /**
     * Reports which member of the additional_information oneof is held. FILTER_AND_SORT is the
     * only member declared here.
     */
    public UserAction.AdditionalInformationCase getAdditionalInformationCase();
  }
  /**
   * Protobuf type {@code car_hire_app.UserAction}
   */
  public  static final class UserAction extends
      GeneratedMessageV3 implements
      UserActionOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use UserAction.newBuilder() to construct.
    private UserAction(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial, which assigns every field on the new instance after this
      // constructor returns.
      super(builder);
    }
    /**
     * Sets the proto3 defaults of enum number 0 and the empty string. Message fields stay null,
     * which the accessors treat as absent.
     */
    private UserAction() {
      userActionType_ = 0;
      searchGuid_ = "";
    }

    /**
     * Lets the protobuf runtime create an empty instance directly, without going through a
     * builder.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        UnusedPrivateParameter unused) {
      return new UserAction();
    }

    /**
     * Holds fields read from the wire that this type does not declare. They are kept so that
     * writeTo can emit them again.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream, tag by tag, until end of input (tag 0) or an end-group
     * tag that parseUnknownField declines. Fields may arrive in any order and may repeat. For the
     * enum and the string the last occurrence wins, while repeated message fields are merged
     * together.
     */
    private UserAction(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Calls this() first so that any field absent from the input keeps its default.
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as number*8 + type. The cases below are
          // therefore 1*8+2=10, 2*8+0=16, 3*8+2=26, 4*8+2=34 and 1998*8+2=15986.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              Commons.MiniHeader.Builder subBuilder = null;
              // A second occurrence of header is merged into the first through a builder rather
              // than replacing it.
              if (header_ != null) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Commons.MiniHeader.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }

              break;
            }
            case 16: {
              // The raw number is stored even when ActionType has no constant for it, so unknown
              // values survive a round trip. getUserActionType reports such numbers as
              // UNRECOGNIZED.
              int rawValue = input.readEnum();

              userActionType_ = rawValue;
              break;
            }
            case 26: {
              // Fails with an exception on bytes that are not valid UTF-8, instead of storing a
              // damaged string.
              String s = input.readStringRequireUtf8();

              searchGuid_ = s;
              break;
            }
            case 34: {
              Clients.CarHireFilterAndSort.Builder subBuilder = null;
              // Merges with the earlier value only when the oneof already holds filter_and_sort.
              // Otherwise the newly read message simply takes the slot.
              if (additionalInformationCase_ == 4) {
                subBuilder = ((Clients.CarHireFilterAndSort) additionalInformation_).toBuilder();
              }
              additionalInformation_ =
                  input.readMessage(Clients.CarHireFilterAndSort.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((Clients.CarHireFilterAndSort) additionalInformation_);
                additionalInformation_ = subBuilder.buildPartial();
              }
              // The case is set only after the read succeeds, so a failing read leaves both the
              // case and the value as they were.
              additionalInformationCase_ = 4;
              break;
            }
            case 15986: {
              Commons.DateTime.Builder subBuilder = null;
              if (grapplerReceiveTimestamp_ != null) {
                subBuilder = grapplerReceiveTimestamp_.toBuilder();
              }
              grapplerReceiveTimestamp_ = input.readMessage(Commons.DateTime.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(grapplerReceiveTimestamp_);
                grapplerReceiveTimestamp_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              // Unknown tags are kept in unknownFields so they can be written back later. A false
              // return signals an end-group tag, which ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message so callers such as Builder.mergeFrom can recover the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps plain I/O errors so that every failure leaves this constructor as
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even after a failure, so the partial message still gets the unknown fields
        // collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CarHireApp.internal_static_car_hire_app_UserAction_descriptor;
    }

    /**
     * Accessors are resolved by reflection on first use, from the camel-case names listed in the
     * static block at the end.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CarHireApp.internal_static_car_hire_app_UserAction_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserAction.class, Builder.class);
    }

    /**
     * The field number of the oneof member currently held, or 0 when none is held.
     * additionalInformation_ is meaningful only while this is 4.
     */
    private int additionalInformationCase_ = 0;
    private Object additionalInformation_;
    /**
     * The states of the oneof, each numbered like the field it stands for, with 0 meaning unset.
     */
    public enum AdditionalInformationCase
        implements Internal.EnumLite,
        AbstractMessageLite.InternalOneOfEnum {
      FILTER_AND_SORT(4),
      ADDITIONALINFORMATION_NOT_SET(0);
      private final int value;
      private AdditionalInformationCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static AdditionalInformationCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * 4 gives FILTER_AND_SORT and 0 gives ADDITIONALINFORMATION_NOT_SET. Any other number gives
       * null.
       */
      public static AdditionalInformationCase forNumber(int value) {
        switch (value) {
          case 4: return FILTER_AND_SORT;
          case 0: return ADDITIONALINFORMATION_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * Only 0 and 4 are ever stored in additionalInformationCase_, so this never returns null.
     */
    public AdditionalInformationCase
    getAdditionalInformationCase() {
      return AdditionalInformationCase.forNumber(
          additionalInformationCase_);
    }

    public static final int HEADER_FIELD_NUMBER = 1;
    /**
     * null marks the field as absent. getHeader then returns the shared default instance, so
     * readers never see null.
     */
    private Commons.MiniHeader header_;
    /**
     * <code>.commons.MiniHeader header = 1;</code>
     */
    public boolean hasHeader() {
      return header_ != null;
    }
    /**
     * <code>.commons.MiniHeader header = 1;</code>
     */
    public Commons.MiniHeader getHeader() {
      return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
    }
    /**
     * <code>.commons.MiniHeader header = 1;</code>
     */
    public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    public static final int GRAPPLER_RECEIVE_TIMESTAMP_FIELD_NUMBER = 1998;
    /**
     * Like header_, null marks absence. Field number 1998 places this field last in the serialized
     * output even though it is declared second.
     */
    private Commons.DateTime grapplerReceiveTimestamp_;
    /**
     * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
     */
    public boolean hasGrapplerReceiveTimestamp() {
      return grapplerReceiveTimestamp_ != null;
    }
    /**
     * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
     */
    public Commons.DateTime getGrapplerReceiveTimestamp() {
      return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
    }
    /**
     * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
     */
    public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
      return getGrapplerReceiveTimestamp();
    }

    public static final int USER_ACTION_TYPE_FIELD_NUMBER = 2;
    /**
     * Kept as the raw int so that numbers without a matching constant are not lost.
     */
    private int userActionType_;
    /**
     * <code>.car_hire_app.ActionType user_action_type = 2;</code>
     */
    public int getUserActionTypeValue() {
      return userActionType_;
    }
    /**
     * <code>.car_hire_app.ActionType user_action_type = 2;</code>
     */
    public ActionType getUserActionType() {
      // valueOf returns null for a number without a constant, e.g. 5, and that null becomes
      // UNRECOGNIZED here.
      @SuppressWarnings("deprecation")
      ActionType result = ActionType.valueOf(userActionType_);
      return result == null ? ActionType.UNRECOGNIZED : result;
    }

    public static final int SEARCH_GUID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or its UTF-8 ByteString. Each accessor converts on demand and caches
     * the converted form back, and volatile makes that cached swap visible to other threads.
     */
    private volatile Object searchGuid_;
    /**
     * <code>string search_guid = 3;</code>
     */
    public String getSearchGuid() {
      Object ref = searchGuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        searchGuid_ = s;
        return s;
      }
    }
    /**
     * <code>string search_guid = 3;</code>
     */
    public ByteString
        getSearchGuidBytes() {
      // Encodes once and stores the bytes. writeTo and getSerializedSize both call this, so they
      // reuse the encoding instead of repeating it.
      Object ref = searchGuid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        searchGuid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FILTER_AND_SORT_FIELD_NUMBER = 4;
    /**
     * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
     */
    public boolean hasFilterAndSort() {
      // Presence is decided by the oneof case rather than a null check, because
      // additionalInformation_ is shared by every oneof member.
      return additionalInformationCase_ == 4;
    }
    /**
     * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
     */
    public Clients.CarHireFilterAndSort getFilterAndSort() {
      if (additionalInformationCase_ == 4) {
         return (Clients.CarHireFilterAndSort) additionalInformation_;
      }
      // Returns the default instance rather than null when the oneof holds nothing.
      return Clients.CarHireFilterAndSort.getDefaultInstance();
    }
    /**
     * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
     */
    public Clients.CarHireFilterAndSortOrBuilder getFilterAndSortOrBuilder() {
      if (additionalInformationCase_ == 4) {
         return (Clients.CarHireFilterAndSort) additionalInformation_;
      }
      return Clients.CarHireFilterAndSort.getDefaultInstance();
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. With no required fields the
     * answer is always true, and it is cached on the first call.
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

    /**
     * Writes fields in ascending field number (1, 2, 3, 4, then 1998), followed by the unknown
     * fields. Proto3 defaults are skipped: an enum number of 0 and an empty string are not
     * written. A message with nothing set and no unknown fields therefore serializes to zero
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (header_ != null) {
        output.writeMessage(1, getHeader());
      }
      // Compares against UNSET_ACTION_TYPE's number, 0. Unrecognized raw numbers are non-zero, so
      // they are still written.
      if (userActionType_ != ActionType.UNSET_ACTION_TYPE.getNumber()) {
        output.writeEnum(2, userActionType_);
      }
      if (!getSearchGuidBytes().isEmpty()) {
        // getSearchGuidBytes in the condition has just cached the encoded bytes in searchGuid_, so
        // the bytes form is what gets written.
        GeneratedMessageV3.writeString(output, 3, searchGuid_);
      }
      if (additionalInformationCase_ == 4) {
        output.writeMessage(4, (Clients.CarHireFilterAndSort) additionalInformation_);
      }
      if (grapplerReceiveTimestamp_ != null) {
        output.writeMessage(1998, getGrapplerReceiveTimestamp());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized in memoizedSize, which is -1 until computed; caching is possible because the
     * message is immutable. Each condition must mirror writeTo exactly, or the reported size would
     * not match the bytes written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (header_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (userActionType_ != ActionType.UNSET_ACTION_TYPE.getNumber()) {
        // For example, APPLY_FILTER adds 2 bytes: one tag byte for 16 and one varint byte for the
        // value 1.
        size += CodedOutputStream
          .computeEnumSize(2, userActionType_);
      }
      if (!getSearchGuidBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, searchGuid_);
      }
      if (additionalInformationCase_ == 4) {
        size += CodedOutputStream
          .computeMessageSize(4, (Clients.CarHireFilterAndSort) additionalInformation_);
      }
      if (grapplerReceiveTimestamp_ != null) {
        // The tag 15986 is at least 128 and below 16384, so it takes two varint bytes instead of
        // one.
        size += CodedOutputStream
          .computeMessageSize(1998, getGrapplerReceiveTimestamp());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the presence of each message field before its value, the enum by raw number so
     * unknown numbers stay distinct, and the string by content. It then compares the oneof case
     * and the member it holds, and finally the unknown fields. An argument that is not a
     * UserAction goes to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof UserAction)) {
        return super.equals(obj);
      }
      UserAction other = (UserAction) obj;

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
      if (userActionType_ != other.userActionType_) return false;
      if (!getSearchGuid()
          .equals(other.getSearchGuid())) return false;
      if (!getAdditionalInformationCase().equals(other.getAdditionalInformationCase())) return false;
      switch (additionalInformationCase_) {
        case 4:
          if (!getFilterAndSort()
              .equals(other.getFilterAndSort())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Memoized in memoizedHashCode, where 0 means not yet computed.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, mixes in the descriptor, then mixes in each field's number and value.
      // Message fields contribute only when present, while the enum and string always do. This
      // tracks equals, so equal messages get equal hashes.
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
      hash = (37 * hash) + USER_ACTION_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + userActionType_;
      hash = (37 * hash) + SEARCH_GUID_FIELD_NUMBER;
      hash = (53 * hash) + getSearchGuid().hashCode();
      switch (additionalInformationCase_) {
        case 4:
          hash = (37 * hash) + FILTER_AND_SORT_FIELD_NUMBER;
          hash = (53 * hash) + getFilterAndSort().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each byte-based overload delegates to PARSER, which runs the stream constructor. Since
     * isInitialized is always true, a message is never rejected for missing fields.
     */
    public static UserAction parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserAction parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserAction parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserAction parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserAction parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserAction parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Goes through parseWithIOException so that an underlying I/O error reaches the caller as an
     * IOException.
     */
    public static UserAction parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UserAction parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read back to back from one stream.
     */
    public static UserAction parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserAction parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserAction parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UserAction parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the empty path of toBuilder, so this returns a fresh
     * empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserAction prototype) {
      // Starts from an empty builder and merges the prototype, which copies the prototype's
      // present and non-default fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so mergeFrom is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is notified of changes when this builder is nested inside another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code car_hire_app.UserAction}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        UserActionOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CarHireApp.internal_static_car_hire_app_UserAction_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CarHireApp.internal_static_car_hire_app_UserAction_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UserAction.class, Builder.class);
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
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Returns every field to its default and drops the nested field builders, so later edits
       * start over with plain values.
       */
      @Override
      public Builder clear() {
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
        userActionType_ = 0;

        searchGuid_ = "";

        additionalInformationCase_ = 0;
        additionalInformation_ = null;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CarHireApp.internal_static_car_hire_app_UserAction_descriptor;
      }

      @Override
      public UserAction getDefaultInstanceForType() {
        return UserAction.getDefaultInstance();
      }

      @Override
      public UserAction build() {
        // isInitialized always returns true, so this never throws for missing fields and gives the
        // same result as buildPartial.
        UserAction result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public UserAction buildPartial() {
        // Copies each field into a new message, taking nested messages from their field builders
        // when those exist. The oneof payload is copied only while the case is 4, but the case
        // number is always copied, so the result's case and payload agree.
        UserAction result = new UserAction(this);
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
        result.userActionType_ = userActionType_;
        result.searchGuid_ = searchGuid_;
        if (additionalInformationCase_ == 4) {
          if (filterAndSortBuilder_ == null) {
            result.additionalInformation_ = additionalInformation_;
          } else {
            result.additionalInformation_ = filterAndSortBuilder_.build();
          }
        }
        result.additionalInformationCase_ = additionalInformationCase_;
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
        // Other message types are merged reflectively, field descriptor by field descriptor,
        // through the superclass.
        if (other instanceof UserAction) {
          return mergeFrom((UserAction)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges under proto3 rules. Present message fields are merged recursively, while the enum
       * and string are copied only when non-default, so a 0 or empty value in other never
       * overwrites a value set here. For example, merging an other whose user_action_type is 0
       * into a builder holding APPLY_FILTER keeps APPLY_FILTER.
       */
      public Builder mergeFrom(UserAction other) {
        // Identity check, because the default instance holds nothing to merge.
        if (other == UserAction.getDefaultInstance()) return this;
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasGrapplerReceiveTimestamp()) {
          mergeGrapplerReceiveTimestamp(other.getGrapplerReceiveTimestamp());
        }
        if (other.userActionType_ != 0) {
          setUserActionTypeValue(other.getUserActionTypeValue());
        }
        if (!other.getSearchGuid().isEmpty()) {
          // Copies the raw String or ByteString reference without converting it.
          searchGuid_ = other.searchGuid_;
          onChanged();
        }
        switch (other.getAdditionalInformationCase()) {
          case FILTER_AND_SORT: {
            mergeFilterAndSort(other.getFilterAndSort());
            break;
          }
          case ADDITIONALINFORMATION_NOT_SET: {
            break;
          }
        }
        // Appends other's unknown fields to those already held.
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
        // Parses into a temporary message and then merges it. On a parse error the finally block
        // still merges the fields read before the failure into this builder, and the exception is
        // then rethrown with any wrapped IOException unwrapped.
        UserAction parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UserAction) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The builder's own copy of the oneof state, with the same meaning as the message's fields
       * of the same name.
       */
      private int additionalInformationCase_ = 0;
      private Object additionalInformation_;
      public AdditionalInformationCase
          getAdditionalInformationCase() {
        return AdditionalInformationCase.forNumber(
            additionalInformationCase_);
      }

      /**
       * Clears whichever member the oneof holds by resetting the case to 0 and dropping the stored
       * value.
       */
      public Builder clearAdditionalInformation() {
        additionalInformationCase_ = 0;
        additionalInformation_ = null;
        onChanged();
        return this;
      }


      /**
       * The header value lives in exactly one of two places: the plain reference header_, or
       * headerBuilder_ once getHeaderFieldBuilder has run. Switching to the field builder nulls
       * header_, and each accessor below checks headerBuilder_ first.
       */
      private Commons.MiniHeader header_;
      private SingleFieldBuilderV3<
          Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder> headerBuilder_;
      /**
       * <code>.commons.MiniHeader header = 1;</code>
       */
      public boolean hasHeader() {
        // Returns true as soon as a field builder exists, even if nothing was set through it.
        // Calling getHeaderBuilder alone therefore marks the header as present.
        return headerBuilder_ != null || header_ != null;
      }
      /**
       * <code>.commons.MiniHeader header = 1;</code>
       */
      public Commons.MiniHeader getHeader() {
        if (headerBuilder_ == null) {
          return header_ == null ? Commons.MiniHeader.getDefaultInstance() : header_;
        } else {
          return headerBuilder_.getMessage();
        }
      }
      /**
       * <code>.commons.MiniHeader header = 1;</code>
       */
      public Builder setHeader(Commons.MiniHeader value) {
        if (headerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          header_ = value;
          onChanged();
        } else {
          headerBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.commons.MiniHeader header = 1;</code>
       */
      public Builder setHeader(
          Commons.MiniHeader.Builder builderForValue) {
        if (headerBuilder_ == null) {
          // Builds builderForValue immediately, so later changes to that builder do not reach this
          // field.
          header_ = builderForValue.build();
          onChanged();
        } else {
          headerBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.commons.MiniHeader header = 1;</code>
       */
      public Builder mergeHeader(Commons.MiniHeader value) {
        // With a header already set, the value is merged into it field by field, and buildPartial
        // skips the initialization check. With no header yet, the value is taken as it is.
        if (headerBuilder_ == null) {
          if (header_ != null) {
            header_ =
              Commons.MiniHeader.newBuilder(header_).mergeFrom(value).buildPartial();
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
       * <code>.commons.MiniHeader header = 1;</code>
       */
      public Builder clearHeader() {
        if (headerBuilder_ == null) {
          header_ = null;
          onChanged();
        } else {
          // Drops the field builder as well, so hasHeader returns false again.
          header_ = null;
          headerBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.commons.MiniHeader header = 1;</code>
       */
      public Commons.MiniHeader.Builder getHeaderBuilder() {

        // Switching to a field builder counts as a change and makes the field present, because the
        // returned builder can be edited later.
        onChanged();
        return getHeaderFieldBuilder().getBuilder();
      }
      /**
       * <code>.commons.MiniHeader header = 1;</code>
       */
      public Commons.MiniHeaderOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
          return headerBuilder_.getMessageOrBuilder();
        } else {
          return header_ == null ?
              Commons.MiniHeader.getDefaultInstance() : header_;
        }
      }
      /**
       * <code>.commons.MiniHeader header = 1;</code>
       */
      private SingleFieldBuilderV3<
          Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>
          getHeaderFieldBuilder() {
        // Seeds the field builder with the current value, or the default instance when the header
        // is absent. It then nulls header_ so the value is held in one place only.
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilderV3<
              Commons.MiniHeader, Commons.MiniHeader.Builder, Commons.MiniHeaderOrBuilder>(
                  getHeader(),
                  getParentForChildren(),
                  isClean());
          header_ = null;
        }
        return headerBuilder_;
      }

      /**
       * Uses the same two-place scheme as header_ and headerBuilder_: either the plain reference
       * or the field builder holds the value, never both.
       */
      private Commons.DateTime grapplerReceiveTimestamp_;
      private SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> grapplerReceiveTimestampBuilder_;
      /**
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      public boolean hasGrapplerReceiveTimestamp() {
        // Returns true once a field builder exists, even if nothing was set through it.
        return grapplerReceiveTimestampBuilder_ != null || grapplerReceiveTimestamp_ != null;
      }
      /**
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      public Commons.DateTime getGrapplerReceiveTimestamp() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          return grapplerReceiveTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        } else {
          return grapplerReceiveTimestampBuilder_.getMessage();
        }
      }
      /**
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      public Builder setGrapplerReceiveTimestamp(Commons.DateTime value) {
        if (grapplerReceiveTimestampBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          grapplerReceiveTimestamp_ = value;
          onChanged();
        } else {
          grapplerReceiveTimestampBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      public Builder setGrapplerReceiveTimestamp(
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
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      public Builder mergeGrapplerReceiveTimestamp(Commons.DateTime value) {
        // Merges into an existing timestamp field by field, or takes the value as it is when none
        // is set.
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
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      public Builder clearGrapplerReceiveTimestamp() {
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestamp_ = null;
          onChanged();
        } else {
          grapplerReceiveTimestamp_ = null;
          grapplerReceiveTimestampBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      public Commons.DateTime.Builder getGrapplerReceiveTimestampBuilder() {

        onChanged();
        return getGrapplerReceiveTimestampFieldBuilder().getBuilder();
      }
      /**
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      public Commons.DateTimeOrBuilder getGrapplerReceiveTimestampOrBuilder() {
        if (grapplerReceiveTimestampBuilder_ != null) {
          return grapplerReceiveTimestampBuilder_.getMessageOrBuilder();
        } else {
          return grapplerReceiveTimestamp_ == null ?
              Commons.DateTime.getDefaultInstance() : grapplerReceiveTimestamp_;
        }
      }
      /**
       * <code>.commons.DateTime grappler_receive_timestamp = 1998;</code>
       */
      private SingleFieldBuilderV3<
          Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
          getGrapplerReceiveTimestampFieldBuilder() {
        // Seeds the field builder from the current value or the default instance, then nulls the
        // plain reference.
        if (grapplerReceiveTimestampBuilder_ == null) {
          grapplerReceiveTimestampBuilder_ = new SingleFieldBuilderV3<
              Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                  getGrapplerReceiveTimestamp(),
                  getParentForChildren(),
                  isClean());
          grapplerReceiveTimestamp_ = null;
        }
        return grapplerReceiveTimestampBuilder_;
      }

      /**
       * The raw number. setUserActionTypeValue accepts any int, including numbers that no
       * ActionType constant matches.
       */
      private int userActionType_ = 0;
      /**
       * <code>.car_hire_app.ActionType user_action_type = 2;</code>
       */
      public int getUserActionTypeValue() {
        return userActionType_;
      }
      /**
       * <code>.car_hire_app.ActionType user_action_type = 2;</code>
       */
      public Builder setUserActionTypeValue(int value) {
        userActionType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.car_hire_app.ActionType user_action_type = 2;</code>
       */
      public ActionType getUserActionType() {
        @SuppressWarnings("deprecation")
        ActionType result = ActionType.valueOf(userActionType_);
        return result == null ? ActionType.UNRECOGNIZED : result;
      }
      /**
       * <code>.car_hire_app.ActionType user_action_type = 2;</code>
       */
      public Builder setUserActionType(ActionType value) {
        // Passing UNRECOGNIZED makes getNumber throw, so only declared constants can be set
        // through this method.
        if (value == null) {
          throw new NullPointerException();
        }

        userActionType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.car_hire_app.ActionType user_action_type = 2;</code>
       */
      public Builder clearUserActionType() {

        // 0 is UNSET_ACTION_TYPE, which writeTo omits.
        userActionType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Uses the same String-or-ByteString caching as the message field, but without volatile.
       */
      private Object searchGuid_ = "";
      /**
       * <code>string search_guid = 3;</code>
       */
      public String getSearchGuid() {
        Object ref = searchGuid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          searchGuid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string search_guid = 3;</code>
       */
      public ByteString
          getSearchGuidBytes() {
        Object ref = searchGuid_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          searchGuid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string search_guid = 3;</code>
       */
      public Builder setSearchGuid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }

        searchGuid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string search_guid = 3;</code>
       */
      public Builder clearSearchGuid() {

        // The default instance's value is the empty string, so this stores "" and writeTo then
        // omits the field.
        searchGuid_ = getDefaultInstance().getSearchGuid();
        onChanged();
        return this;
      }
      /**
       * <code>string search_guid = 3;</code>
       */
      public Builder setSearchGuidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Checks that the bytes are valid UTF-8 before storing them, so getSearchGuid can decode them
  // later.
  checkByteStringIsUtf8(value);

        searchGuid_ = value;
        onChanged();
        return this;
      }

      /**
       * Created on demand by getFilterAndSortFieldBuilder. While it exists, additionalInformation_
       * is null and the oneof value lives in the field builder.
       */
      private SingleFieldBuilderV3<
          Clients.CarHireFilterAndSort, Clients.CarHireFilterAndSort.Builder, Clients.CarHireFilterAndSortOrBuilder> filterAndSortBuilder_;
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      public boolean hasFilterAndSort() {
        return additionalInformationCase_ == 4;
      }
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      public Clients.CarHireFilterAndSort getFilterAndSort() {
        // The field builder's message counts only while the case is 4. Otherwise the default
        // instance is returned.
        if (filterAndSortBuilder_ == null) {
          if (additionalInformationCase_ == 4) {
            return (Clients.CarHireFilterAndSort) additionalInformation_;
          }
          return Clients.CarHireFilterAndSort.getDefaultInstance();
        } else {
          if (additionalInformationCase_ == 4) {
            return filterAndSortBuilder_.getMessage();
          }
          return Clients.CarHireFilterAndSort.getDefaultInstance();
        }
      }
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      public Builder setFilterAndSort(Clients.CarHireFilterAndSort value) {
        if (filterAndSortBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          additionalInformation_ = value;
          onChanged();
        } else {
          filterAndSortBuilder_.setMessage(value);
        }
        // Setting the member also switches the oneof case to 4.
        additionalInformationCase_ = 4;
        return this;
      }
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      public Builder setFilterAndSort(
          Clients.CarHireFilterAndSort.Builder builderForValue) {
        if (filterAndSortBuilder_ == null) {
          additionalInformation_ = builderForValue.build();
          onChanged();
        } else {
          filterAndSortBuilder_.setMessage(builderForValue.build());
        }
        additionalInformationCase_ = 4;
        return this;
      }
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      public Builder mergeFilterAndSort(Clients.CarHireFilterAndSort value) {
        if (filterAndSortBuilder_ == null) {
          // Merges only when the slot already holds a non-default filter_and_sort. If the oneof is
          // unset or holds the shared default instance, the value replaces it, which gives the
          // same result without copying.
          if (additionalInformationCase_ == 4 &&
              additionalInformation_ != Clients.CarHireFilterAndSort.getDefaultInstance()) {
            additionalInformation_ = Clients.CarHireFilterAndSort.newBuilder((Clients.CarHireFilterAndSort) additionalInformation_)
                .mergeFrom(value).buildPartial();
          } else {
            additionalInformation_ = value;
          }
          onChanged();
        } else {
          // When the case is no longer 4, the field builder's old content is replaced with
          // setMessage rather than merged into.
          if (additionalInformationCase_ == 4) {
            filterAndSortBuilder_.mergeFrom(value);
          } else {
            filterAndSortBuilder_.setMessage(value);
          }
        }
        additionalInformationCase_ = 4;
        return this;
      }
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      public Builder clearFilterAndSort() {
        // Acts only when the oneof holds this member. When a field builder exists, that builder is
        // also cleared but kept.
        if (filterAndSortBuilder_ == null) {
          if (additionalInformationCase_ == 4) {
            additionalInformationCase_ = 0;
            additionalInformation_ = null;
            onChanged();
          }
        } else {
          if (additionalInformationCase_ == 4) {
            additionalInformationCase_ = 0;
            additionalInformation_ = null;
          }
          filterAndSortBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      public Clients.CarHireFilterAndSort.Builder getFilterAndSortBuilder() {
        // Asking for the builder selects this member, so the oneof case becomes 4 even if nothing
        // is set afterwards.
        return getFilterAndSortFieldBuilder().getBuilder();
      }
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      public Clients.CarHireFilterAndSortOrBuilder getFilterAndSortOrBuilder() {
        // Reads from the field builder only while the case is 4. Otherwise it falls back to the
        // stored value or the default instance.
        if ((additionalInformationCase_ == 4) && (filterAndSortBuilder_ != null)) {
          return filterAndSortBuilder_.getMessageOrBuilder();
        } else {
          if (additionalInformationCase_ == 4) {
            return (Clients.CarHireFilterAndSort) additionalInformation_;
          }
          return Clients.CarHireFilterAndSort.getDefaultInstance();
        }
      }
      /**
       * <code>.clients.CarHireFilterAndSort filter_and_sort = 4;</code>
       */
      private SingleFieldBuilderV3<
          Clients.CarHireFilterAndSort, Clients.CarHireFilterAndSort.Builder, Clients.CarHireFilterAndSortOrBuilder>
          getFilterAndSortFieldBuilder() {
        // If the oneof is not already case 4, the field builder is seeded with the default
        // instance. The value then moves into the builder, additionalInformation_ is nulled, and
        // the case is forced to 4.
        if (filterAndSortBuilder_ == null) {
          if (!(additionalInformationCase_ == 4)) {
            additionalInformation_ = Clients.CarHireFilterAndSort.getDefaultInstance();
          }
          filterAndSortBuilder_ = new SingleFieldBuilderV3<
              Clients.CarHireFilterAndSort, Clients.CarHireFilterAndSort.Builder, Clients.CarHireFilterAndSortOrBuilder>(
                  (Clients.CarHireFilterAndSort) additionalInformation_,
                  getParentForChildren(),
                  isClean());
          additionalInformation_ = null;
        }
        additionalInformationCase_ = 4;
        onChanged();
        return filterAndSortBuilder_;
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

    /**
     * Shared empty message returned by getDefaultInstance. newBuilder, toBuilder and mergeFrom
     * compare against it by identity.
     */
    private static final UserAction DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserAction();
    }

    public static UserAction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a message through the stream constructor. parsePartialFrom itself does
     * not check initialization; the parseFrom methods inherited from AbstractParser add that
     * check, and here it always passes.
     */
    private static final Parser<UserAction>
        PARSER = new AbstractParser<UserAction>() {
      @Override
      public UserAction parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserAction(input, extensionRegistry);
      }
    };

    public static Parser<UserAction> parser() {
      return PARSER;
    }

    @Override
    public Parser<UserAction> getParserForType() {
      return PARSER;
    }

    @Override
    public UserAction getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Message descriptor and reflection table, both assigned by the static block below.
   */
  private static final Descriptors.Descriptor
    internal_static_car_hire_app_UserAction_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_car_hire_app_UserAction_fieldAccessorTable;

  static {
    // Serialized descriptor of this file's message and enum types, split into string pieces. Its
    // field numbers and names must agree with the tag cases, field number constants and accessor
    // names in this class.
    String[] descriptorData = {
      "\n\022car_hire_app.proto\022\014car_hire_app\032\rcommo" +
      "ns.proto\032\rclients.proto\"\206\002\n\nUserAction\022#" +
      "\n\006header\030\001 \001(\0132\023.commons.MiniHeader\0226\n\032gr" +
      "appler_receive_timestamp\030\316\017 \001(\0132\021.commons" +
      ".DateTime\0222\n\020user_action_type\030\002 \001(\0162\030.car" +
      "_hire_app.ActionType\022\023\n\013search_guid\030\003 \001(\t" +
      "\0228\n\017filter_and_sort\030\004 \001(\0132\035.clients.CarHi" +
      "reFilterAndSortH\000B\030\n\026additional_informati" +
      "on*5\n\nActionType\022\025\n\021UNSET_ACTION_TYPE\020\000\022" +
      "\020\n\014APPLY_FILTER\020\001B$\n\026net.skyscanner.schem" +
      "as\242\002\tSKYSchemab\006proto3"
    };
    // Builds the file descriptor and links it against the Commons and Clients file descriptors, so
    // that references to their message types resolve.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Commons.getDescriptor(),
          Clients.getDescriptor(),
        });
    // UserAction is the first message type in the file, at index 0.
    internal_static_car_hire_app_UserAction_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the descriptor's field order, with the oneof name after the fields.
    // Each name is used to find accessors by reflection; for example, "SearchGuid" leads to
    // getSearchGuid and setSearchGuid.
    internal_static_car_hire_app_UserAction_fieldAccessorTable =
      new GeneratedMessageV3.FieldAccessorTable(
        internal_static_car_hire_app_UserAction_descriptor,
        new String[] { "Header", "GrapplerReceiveTimestamp", "UserActionType", "SearchGuid", "FilterAndSort", "AdditionalInformation", });
    Commons.getDescriptor();
    Clients.getDescriptor();
  }
}
