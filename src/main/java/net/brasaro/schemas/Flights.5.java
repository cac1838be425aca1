package net.brasaro.schemas;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Holds the generated classes of the flights schema. The descriptor fields it declares are static
 * and shared by every instance.
 */
public final class Flights {

    /**
     * Descriptor for flights.SearchFilters.LegTimes. Both getDescriptor and getDescriptorForType
     * in the Builder return this same object.
     */
    private static final Descriptors.Descriptor internal_static_flights_SearchFilters_LegTimes_descriptor;
    public static final class SearchFilters extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:flights.SearchFilters)
            SearchFiltersOrBuilder {
        /**
         * Message type flights.SearchFilters.LegTimes. The Builder below keeps a mutable copy of
         * each of these fields.
         */
        public static final class LegTimes extends
                GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:flights.SearchFilters.LegTimes)
                LegTimesOrBuilder {
            private int legNumber_;
            /**
             * For every message-typed field, null means unset. Readers return the type's default
             * instance instead of null.
             */
            private Commons.Time minDepartureTime_;
            private Commons.Time maxDepartureTime_;
            private Commons.Time minArrivalTime_;
            private Commons.Time maxArrivalTime_;
            /**
             * These DateTime fields sit alongside the Time fields above. Their Builder accessors
             * are marked deprecated.
             */
            private Commons.DateTime minDepartureTimestamp_;
            private Commons.DateTime maxDepartureTimestamp_;
            private Commons.DateTime minArrivalTimestamp_;
            private Commons.DateTime maxArrivalTimestamp_;
            /**
             * Protobuf type {@code flights.SearchFilters.LegTimes}
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:flights.SearchFilters.LegTimes)
                    LegTimesOrBuilder {
                /**
                 * Each message-typed field lives in one of two places: the plain field, or its
                 * SingleFieldBuilderV3 once one exists. After the field builder is created, the
                 * plain field is kept at null, so every accessor checks the builder first.
                 */
                private int legNumber_;
                private Commons.Time minDepartureTime_;
                private Commons.Time maxDepartureTime_;
                private Commons.Time minArrivalTime_;
                private Commons.Time maxArrivalTime_;
                private Commons.DateTime minDepartureTimestamp_;
                private Commons.DateTime maxDepartureTimestamp_;
                private Commons.DateTime minArrivalTimestamp_;
                private Commons.DateTime maxArrivalTimestamp_;

                /**
                 * Static form, usable without a Builder instance. It returns the same descriptor
                 * as getDescriptorForType.
                 */
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return internal_static_flights_SearchFilters_LegTimes_descriptor;
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return internal_static_flights_SearchFilters_LegTimes_descriptor;
                }

                /**
                 * Created lazily by getMaxArrivalTimeFieldBuilder. While this is null,
                 * maxArrivalTime_ holds the value.
                 */
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> maxArrivalTimeBuilder_;
                @Override
                public Commons.Time getMaxArrivalTime() {
                    // An unset field reads as Commons.Time.getDefaultInstance(), never null.
                    // Through this getter alone, unset cannot be told apart from an explicitly
                    // default value.
                    if (maxArrivalTimeBuilder_ == null) {
                        return maxArrivalTime_ == null ? Commons.Time.getDefaultInstance() : maxArrivalTime_;
                    } else {
                        return maxArrivalTimeBuilder_.getMessage();
                    }
                }
                /**
                 * Returns the field to unset. With no field builder, onChanged reports the change.
                 * Otherwise the field builder is dropped together with the value, so a nested
                 * builder handed out earlier by getMaxArrivalTimeBuilder no longer affects this
                 * Builder.
                 */
                public Builder clearMaxArrivalTime() {
                    if (maxArrivalTimeBuilder_ == null) {
                        maxArrivalTime_ = null;
                        onChanged();
                    } else {
                        maxArrivalTime_ = null;
                        maxArrivalTimeBuilder_ = null;
                    }

                    return this;
                }
                /**
                 * onChanged runs first to mark this Builder modified, because the caller edits the
                 * returned nested builder in place. From then on the value lives in the field
                 * builder until the field is cleared.
                 */
                public Commons.Time.Builder getMaxArrivalTimeBuilder() {

                    onChanged();
                    return getMaxArrivalTimeFieldBuilder().getBuilder();
                }
                @Override
                public Commons.TimeOrBuilder getMaxArrivalTimeOrBuilder() {
                    // Gives read access without creating the field builder, unlike
                    // getMaxArrivalTimeBuilder.
                    if (maxArrivalTimeBuilder_ != null) {
                        return maxArrivalTimeBuilder_.getMessageOrBuilder();
                    } else {
                        return maxArrivalTime_ == null ?
                                Commons.Time.getDefaultInstance() : maxArrivalTime_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                getMaxArrivalTimeFieldBuilder() {
                    // The field builder is created on first use only. getMaxArrivalTime() is
                    // evaluated while maxArrivalTimeBuilder_ is still null, so the starting value
                    // comes from maxArrivalTime_, or the default instance if unset. isClean()
                    // hands over this Builder's clean state so the child knows whether to report
                    // edits upward.
                    if (maxArrivalTimeBuilder_ == null) {
                        maxArrivalTimeBuilder_ = new SingleFieldBuilderV3<
                                Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>(
                                getMaxArrivalTime(),
                                getParentForChildren(),
                                isClean());
                        // Nulled only after the constructor has read it. Keeping both copies would
                        // let them diverge once the nested builder is edited.
                        maxArrivalTime_ = null;
                    }
                    return maxArrivalTimeBuilder_;
                }

                /**
                 * Same lazy pattern as maxArrivalTimeBuilder_: null until
                 * getMinDepartureTimeFieldBuilder runs.
                 */
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> minDepartureTimeBuilder_;
                @Override
                public Commons.Time getMinDepartureTime() {
                    if (minDepartureTimeBuilder_ == null) {
                        return minDepartureTime_ == null ? Commons.Time.getDefaultInstance() : minDepartureTime_;
                    } else {
                        return minDepartureTimeBuilder_.getMessage();
                    }
                }

                /**
                 * Same two-place storage as the Time fields, applied to a deprecated DateTime
                 * field.
                 */
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> maxDepartureTimestampBuilder_;
                @Override
                @Deprecated
                public Commons.DateTime getMaxDepartureTimestamp() {
                    if (maxDepartureTimestampBuilder_ == null) {
                        return maxDepartureTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : maxDepartureTimestamp_;
                    } else {
                        return maxDepartureTimestampBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime. Dropping the field builder detaches
                 * any nested builder handed out before.
                 */
                @Deprecated public Builder clearMaxDepartureTimestamp() {
                    if (maxDepartureTimestampBuilder_ == null) {
                        maxDepartureTimestamp_ = null;
                        onChanged();
                    } else {
                        maxDepartureTimestamp_ = null;
                        maxDepartureTimestampBuilder_ = null;
                    }

                    return this;
                }
                /**
                 * Deprecated like its getter. The nested builder it returns is live, and edits to
                 * it change this Builder.
                 */
                @Deprecated public Commons.DateTime.Builder getMaxDepartureTimestampBuilder() {

                    onChanged();
                    return getMaxDepartureTimestampFieldBuilder().getBuilder();
                }
                @Override
                @Deprecated
                public Commons.DateTimeOrBuilder getMaxDepartureTimestampOrBuilder() {
                    // Reads without forcing the field builder into existence.
                    if (maxDepartureTimestampBuilder_ != null) {
                        return maxDepartureTimestampBuilder_.getMessageOrBuilder();
                    } else {
                        return maxDepartureTimestamp_ == null ?
                                Commons.DateTime.getDefaultInstance() : maxDepartureTimestamp_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                getMaxDepartureTimestampFieldBuilder() {
                    // Same order as for maxArrivalTime: read the current value through the getter,
                    // then null the plain field.
                    if (maxDepartureTimestampBuilder_ == null) {
                        maxDepartureTimestampBuilder_ = new SingleFieldBuilderV3<
                                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                                getMaxDepartureTimestamp(),
                                getParentForChildren(),
                                isClean());
                        maxDepartureTimestamp_ = null;
                    }
                    return maxDepartureTimestampBuilder_;
                }

                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> minArrivalTimestampBuilder_;
                @Override
                @Deprecated
                public Commons.DateTime getMinArrivalTimestamp() {
                    if (minArrivalTimestampBuilder_ == null) {
                        return minArrivalTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : minArrivalTimestamp_;
                    } else {
                        return minArrivalTimestampBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                @Deprecated public Builder clearMinArrivalTimestamp() {
                    if (minArrivalTimestampBuilder_ == null) {
                        minArrivalTimestamp_ = null;
                        onChanged();
                    } else {
                        minArrivalTimestamp_ = null;
                        minArrivalTimestampBuilder_ = null;
                    }

                    return this;
                }
                @Deprecated public Commons.DateTime.Builder getMinArrivalTimestampBuilder() {

                    onChanged();
                    return getMinArrivalTimestampFieldBuilder().getBuilder();
                }
                @Override
                @Deprecated
                public Commons.DateTimeOrBuilder getMinArrivalTimestampOrBuilder() {
                    if (minArrivalTimestampBuilder_ != null) {
                        return minArrivalTimestampBuilder_.getMessageOrBuilder();
                    } else {
                        return minArrivalTimestamp_ == null ?
                                Commons.DateTime.getDefaultInstance() : minArrivalTimestamp_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                getMinArrivalTimestampFieldBuilder() {
                    // Value is read before minArrivalTimestamp_ is nulled. Reversing the two steps
                    // would start the builder from the default instance and lose the stored value.
                    if (minArrivalTimestampBuilder_ == null) {
                        minArrivalTimestampBuilder_ = new SingleFieldBuilderV3<
                                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                                getMinArrivalTimestamp(),
                                getParentForChildren(),
                                isClean());
                        minArrivalTimestamp_ = null;
                    }
                    return minArrivalTimestampBuilder_;
                }

                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> minDepartureTimestampBuilder_;
                @Override
                @Deprecated
                public Commons.DateTime getMinDepartureTimestamp() {
                    if (minDepartureTimestampBuilder_ == null) {
                        return minDepartureTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : minDepartureTimestamp_;
                    } else {
                        return minDepartureTimestampBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                @Deprecated public Builder clearMinDepartureTimestamp() {
                    if (minDepartureTimestampBuilder_ == null) {
                        minDepartureTimestamp_ = null;
                        onChanged();
                    } else {
                        minDepartureTimestamp_ = null;
                        minDepartureTimestampBuilder_ = null;
                    }

                    return this;
                }
                @Deprecated public Commons.DateTime.Builder getMinDepartureTimestampBuilder() {

                    onChanged();
                    return getMinDepartureTimestampFieldBuilder().getBuilder();
                }
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                getMinDepartureTimestampFieldBuilder() {
                    // Same read-then-null order as the other field builders.
                    if (minDepartureTimestampBuilder_ == null) {
                        minDepartureTimestampBuilder_ = new SingleFieldBuilderV3<
                                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                                getMinDepartureTimestamp(),
                                getParentForChildren(),
                                isClean());
                        minDepartureTimestamp_ = null;
                    }
                    return minDepartureTimestampBuilder_;
                }

                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder> maxArrivalTimestampBuilder_;
                @Override
                @Deprecated
                public Commons.DateTime getMaxArrivalTimestamp() {
                    if (maxArrivalTimestampBuilder_ == null) {
                        return maxArrivalTimestamp_ == null ? Commons.DateTime.getDefaultInstance() : maxArrivalTimestamp_;
                    } else {
                        return maxArrivalTimestampBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                @Deprecated public Builder clearMaxArrivalTimestamp() {
                    if (maxArrivalTimestampBuilder_ == null) {
                        maxArrivalTimestamp_ = null;
                        onChanged();
                    } else {
                        maxArrivalTimestamp_ = null;
                        maxArrivalTimestampBuilder_ = null;
                    }

                    return this;
                }
                @Deprecated public Commons.DateTime.Builder getMaxArrivalTimestampBuilder() {

                    onChanged();
                    return getMaxArrivalTimestampFieldBuilder().getBuilder();
                }
                @Override
                @Deprecated
                public Commons.DateTimeOrBuilder getMaxArrivalTimestampOrBuilder() {
                    if (maxArrivalTimestampBuilder_ != null) {
                        return maxArrivalTimestampBuilder_.getMessageOrBuilder();
                    } else {
                        return maxArrivalTimestamp_ == null ?
                                Commons.DateTime.getDefaultInstance() : maxArrivalTimestamp_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>
                getMaxArrivalTimestampFieldBuilder() {
                    // Same read-then-null order as the other field builders.
                    if (maxArrivalTimestampBuilder_ == null) {
                        maxArrivalTimestampBuilder_ = new SingleFieldBuilderV3<
                                Commons.DateTime, Commons.DateTime.Builder, Commons.DateTimeOrBuilder>(
                                getMaxArrivalTimestamp(),
                                getParentForChildren(),
                                isClean());
                        maxArrivalTimestamp_ = null;
                    }
                    return maxArrivalTimestampBuilder_;
                }

                private void maybeForceBuilderInitialization() {
                    if (net.brasaro.schemas.Flights.SearchFilters.LegTimes.alwaysUseFieldBuilders) {
                    }
                }
                /**
                 * Puts the plain int back to 0, the same value getLegNumber reports when it was
                 * never set.
                 */
                public Builder clearLegNumber() {

                    legNumber_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public Commons.Time getMinArrivalTime() {
                    if (minArrivalTimeBuilder_ == null) {
                        return minArrivalTime_ == null ? Commons.Time.getDefaultInstance() : minArrivalTime_;
                    } else {
                        return minArrivalTimeBuilder_.getMessage();
                    }
                }
                /**
                 * Marks this Builder changed before handing out the nested builder. After this
                 * call minArrivalTime_ stays null until the field is cleared.
                 */
                public Commons.Time.Builder getMinArrivalTimeBuilder() {

                    onChanged();
                    return getMinArrivalTimeFieldBuilder().getBuilder();
                }
                @Override
                public Commons.TimeOrBuilder getMinArrivalTimeOrBuilder() {
                    // Uses the field builder's view when one exists. Otherwise it falls back to
                    // the plain field or the default instance.
                    if (minArrivalTimeBuilder_ != null) {
                        return minArrivalTimeBuilder_.getMessageOrBuilder();
                    } else {
                        return minArrivalTime_ == null ?
                                Commons.Time.getDefaultInstance() : minArrivalTime_;
                    }
                }

                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> minArrivalTimeBuilder_;

                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                public Builder clearMinArrivalTime() {
                    if (minArrivalTimeBuilder_ == null) {
                        minArrivalTime_ = null;
                        onChanged();
                    } else {
                        minArrivalTime_ = null;
                        minArrivalTimeBuilder_ = null;
                    }

                    return this;
                }
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                getMinArrivalTimeFieldBuilder() {
                    // getMinArrivalTime() runs while minArrivalTimeBuilder_ is still null, so it
                    // reads minArrivalTime_ before that field is nulled.
                    if (minArrivalTimeBuilder_ == null) {
                        minArrivalTimeBuilder_ = new SingleFieldBuilderV3<
                                Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>(
                                getMinArrivalTime(),
                                getParentForChildren(),
                                isClean());
                        minArrivalTime_ = null;
                    }
                    return minArrivalTimeBuilder_;
                }
                @Override
                public Commons.TimeOrBuilder getMaxDepartureTimeOrBuilder() {
                    // Reads without creating the field builder.
                    if (maxDepartureTimeBuilder_ != null) {
                        return maxDepartureTimeBuilder_.getMessageOrBuilder();
                    } else {
                        return maxDepartureTime_ == null ?
                                Commons.Time.getDefaultInstance() : maxDepartureTime_;
                    }
                }

                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder> maxDepartureTimeBuilder_;
                @Override
                public Commons.Time getMaxDepartureTime() {
                    if (maxDepartureTimeBuilder_ == null) {
                        return maxDepartureTime_ == null ? Commons.Time.getDefaultInstance() : maxDepartureTime_;
                    } else {
                        return maxDepartureTimeBuilder_.getMessage();
                    }
                }
                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                public Builder clearMaxDepartureTime() {
                    if (maxDepartureTimeBuilder_ == null) {
                        maxDepartureTime_ = null;
                        onChanged();
                    } else {
                        maxDepartureTime_ = null;
                        maxDepartureTimeBuilder_ = null;
                    }

                    return this;
                }
                /**
                 * Marks this Builder changed before handing out the nested builder, since edits to
                 * it happen later and would otherwise go unreported.
                 */
                public Commons.Time.Builder getMaxDepartureTimeBuilder() {

                    onChanged();
                    return getMaxDepartureTimeFieldBuilder().getBuilder();
                }
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                getMaxDepartureTimeFieldBuilder() {
                    // Same read-then-null order as the other field builders.
                    if (maxDepartureTimeBuilder_ == null) {
                        maxDepartureTimeBuilder_ = new SingleFieldBuilderV3<
                                Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>(
                                getMaxDepartureTime(),
                                getParentForChildren(),
                                isClean());
                        maxDepartureTime_ = null;
                    }
                    return maxDepartureTimeBuilder_;
                }

                /**
                 * Same clearing rules as clearMaxArrivalTime.
                 */
                public Builder clearMinDepartureTime() {
                    if (minDepartureTimeBuilder_ == null) {
                        minDepartureTime_ = null;
                        onChanged();
                    } else {
                        minDepartureTime_ = null;
                        minDepartureTimeBuilder_ = null;
                    }

                    return this;
                }
                /**
                 * Marks this Builder changed before handing out the nested builder.
                 */
                public Commons.Time.Builder getMinDepartureTimeBuilder() {

                    onChanged();
                    return getMinDepartureTimeFieldBuilder().getBuilder();
                }
                @Override
                public Commons.TimeOrBuilder getMinDepartureTimeOrBuilder() {
                    if (minDepartureTimeBuilder_ != null) {
                        return minDepartureTimeBuilder_.getMessageOrBuilder();
                    } else {
                        return minDepartureTime_ == null ?
                                Commons.Time.getDefaultInstance() : minDepartureTime_;
                    }
                }
                private SingleFieldBuilderV3<
                        Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>
                getMinDepartureTimeFieldBuilder() {
                    // Same read-then-null order as the other field builders.
                    if (minDepartureTimeBuilder_ == null) {
                        minDepartureTimeBuilder_ = new SingleFieldBuilderV3<
                                Commons.Time, Commons.Time.Builder, Commons.TimeOrBuilder>(
                                getMinDepartureTime(),
                                getParentForChildren(),
                                isClean());
                        minDepartureTime_ = null;
                    }
                    return minDepartureTimeBuilder_;
                }

                /**
                 * Plain int with no field builder. 0 stands for both unset and an explicit zero.
                 */
                @Override
                public int getLegNumber() {
                    return legNumber_;
                }

            }
        }
    }
}
