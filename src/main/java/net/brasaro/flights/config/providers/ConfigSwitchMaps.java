/*
 * Provides ordinal-indexed lookup tables that translate enum constants into case numbers for
 * switches over ConfigPageLanding.EntryKind, FareAttributeType, DalneVanCommon cabin classes and
 * Agent2 booking propositions. Each table is sized from values().length and filled once by the
 * static block when the class loads. Constants that are not assigned keep 0, which matches no
 * case. Two separate tables hold the same FareAttributeType numbering, and the block fills both
 * from the same local constants.
 */
package net.brasaro.flights.config.providers;

import net.brasaro.flights.config.entity.Agent2;
import net.brasaro.flights.config.entity.FareAttributeType;
import net.brasaro.schemas.ConfigFareFamiliesApp;
import net.brasaro.schemas.DalneVanCommon;

public final class ConfigSwitchMaps {
    /**
     * Allocated at declaration because field initializers run before the static block, which
     * writes into this array. Only DAYVIEW gets a number, so every other entry kind reads 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$schemas$ConfigFareFamiliesApp$ConfigPageLanding$EntryKind = new int[ConfigFareFamiliesApp.ConfigPageLanding.EntryKind.values().length];
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType;
    public static final int[] $SwitchMap$net$skyscanner$schemas$DalneVanCommon$CabinClass;
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType$;
    public static final int[] $SwitchMap$net$skyscanner$flights$config$entity$BookingPartner$BookingType;

    static {
        $SwitchMap$net$skyscanner$schemas$ConfigFareFamiliesApp$ConfigPageLanding$EntryKind[ConfigFareFamiliesApp.ConfigPageLanding.EntryKind.DAYVIEW.ordinal()] = 1;
        // Case numbers follow the listing order below, not the enum's own ordinals: if
        // CHECKED_BAGGAGE had ordinal 4, this table's slot 4 would hold 2 and a switch would take
        // case 2.
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType = new int[FareAttributeType.values().length];
        FareAttributeType carryOnBaggage = FareAttributeType.CARRY_ON_BAGGAGE;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType[carryOnBaggage.ordinal()] = 1;
        FareAttributeType checkedBaggage = FareAttributeType.CHECKED_BAGGAGE;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType[checkedBaggage.ordinal()] = 2;
        FareAttributeType seat = FareAttributeType.SEAT;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType[seat.ordinal()] = 3;
        FareAttributeType refund = FareAttributeType.REFUND;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType[refund.ordinal()] = 4;
        FareAttributeType changes = FareAttributeType.CHANGES;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType[changes.ordinal()] = 5;
        // Numbering here follows the listing, so PREMIUM_ECONOMY gets 3 after BUSINESS's 2; any
        // switch using this table relies on this exact pairing.
        $SwitchMap$net$skyscanner$schemas$DalneVanCommon$CabinClass = new int[DalneVanCommon.CabinClass.values().length];
        $SwitchMap$net$skyscanner$schemas$DalneVanCommon$CabinClass[DalneVanCommon.CabinClass.ECONOMY.ordinal()] = 1;
        $SwitchMap$net$skyscanner$schemas$DalneVanCommon$CabinClass[DalneVanCommon.CabinClass.BUSINESS.ordinal()] = 2;
        $SwitchMap$net$skyscanner$schemas$DalneVanCommon$CabinClass[DalneVanCommon.CabinClass.PREMIUM_ECONOMY.ordinal()] = 3;
        $SwitchMap$net$skyscanner$schemas$DalneVanCommon$CabinClass[DalneVanCommon.CabinClass.FIRST.ordinal()] = 4;
        // Reuses the locals captured above, so both FareAttributeType tables stay identical,
        // numbered 1 through 5 in the same order.
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType$ = new int[FareAttributeType.values().length];
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType$[carryOnBaggage.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType$[checkedBaggage.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType$[seat.ordinal()] = 3;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType$[refund.ordinal()] = 4;
        $SwitchMap$net$skyscanner$flights$config$entity$FareFeatureType$[changes.ordinal()] = 5;
        $SwitchMap$net$skyscanner$flights$config$entity$BookingPartner$BookingType = new int[Agent2.BookingProposition2.values().length];
        $SwitchMap$net$skyscanner$flights$config$entity$BookingPartner$BookingType[Agent2.BookingProposition2.PBOOK.ordinal()] = 1;
        $SwitchMap$net$skyscanner$flights$config$entity$BookingPartner$BookingType[Agent2.BookingProposition2.DBOOK.ordinal()] = 2;
        $SwitchMap$net$skyscanner$flights$config$entity$BookingPartner$BookingType[Agent2.BookingProposition2.BWS.ordinal()] = 3;
    }
}
