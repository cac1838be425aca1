/*
 * Applies the date-order rule to the outbound and inbound keys given at construction, parsing both
 * with the date-only parser; a same-day pair passes.
 */
package net.brasaro.shell.deeplinking.domain.usecase.validation;

import net.brasaro.shell.deeplinking.domain.usecase.SimpleDateParser;

public class OutboundBeforeInboundValidator extends DateOrderValidator {

    public OutboundBeforeInboundValidator(String outboundDateKey, String inboundDateKey) {
        super(outboundDateKey, inboundDateKey, SimpleDateParser.forDates());
    }

    @Override
    public String getName() {
        return "outbounddatebeforeinbounddate";
    }
}
