/*
 * Holds two tables, indexed by BookingProposition ordinal, that turn an enum constant into a small
 * case number for switch statements. Both tables are filled once in the static initializer. Any
 * constant that is not listed keeps the default 0, which matches none of the numbered cases.
 */
package net.brasaro.go.bookingpanel.events;

import net.brasaro.go.sdk.flightssdk.model.enums.BookingProposition;

// Ordinal lookup tables for switches over BookingProposition.
public final class BookingPropositionSwitchMap {
   public static final int[] $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition = new int[BookingProposition.values().length];
   public static final int[] $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition$;

   static {
      $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition[BookingProposition.PBOOK.ordinal()] = 1;
      $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition[BookingProposition.DBOOK.ordinal()] = 2;
      $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition[BookingProposition.BWS.ordinal()] = 3;
      $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition[BookingProposition.UNSET.ordinal()] = 4;
      // The second table has the same size but leaves UNSET unassigned, so UNSET maps to 0 here,
      // while the first table maps it to 4.
      $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition$ = new int[BookingProposition.values().length];
      $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition$[BookingProposition.PBOOK.ordinal()] = 1;
      $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition$[BookingProposition.DBOOK.ordinal()] = 2;
      $SwitchMap$net$skyscanner$go$sdk$flightssdk$model$enums$BookingProposition$[BookingProposition.BWS.ordinal()] = 3;
   }
}
