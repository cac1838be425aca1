/*
 * Describes how to format money in a currency: its code, symbol, thousands and decimal separators,
 * which side the symbol goes on, spacing, and the number of decimal digits. Unlike the alert
 * classes, it keeps Jackson's default visibility. Each accessor repeats its field's @JsonProperty
 * name, so the field and its accessors resolve to one property. Unknown JSON keys are ignored.
 */
package net.brasaro.travellerid.core.pricealert.pojo;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class Currency {

    @JsonProperty("Code")
    private String Code;
    @JsonProperty("Symbol")
    private String Symbol;
    @JsonProperty("ThousandsSeparator")
    private String ThousandsSeparator;
    @JsonProperty("DecimalSeparator")
    private String DecimalSeparator;
    /**
     * The primitive flags and the digit count default to false and 0 when the JSON lacks them. A
     * missing value therefore cannot be told apart from an explicit false or 0.
     */
    @JsonProperty("SymbolOnLeft")
    private boolean SymbolOnLeft;
    @JsonProperty("SpaceBetweenAmountAndSymbol")
    private boolean SpaceBetweenAmountAndSymbol;
    @JsonProperty("DecimalDigits")
    private int DecimalDigits;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("Code")
    public String getCode() {
        return Code;
    }

    @JsonProperty("Code")
    public void setCode(String code) {
        Code = code;
    }

    @JsonProperty("Symbol")
    public String getSymbol() {
        return Symbol;
    }

    @JsonProperty("Symbol")
    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    @JsonProperty("ThousandsSeparator")
    public String getThousandsSeparator() {
        return ThousandsSeparator;
    }

    @JsonProperty("ThousandsSeparator")
    public void setThousandsSeparator(String thousandsSeparator) {
        ThousandsSeparator = thousandsSeparator;
    }

    @JsonProperty("DecimalSeparator")
    public String getDecimalSeparator() {
        return DecimalSeparator;
    }

    @JsonProperty("DecimalSeparator")
    public void setDecimalSeparator(String decimalSeparator) {
        DecimalSeparator = decimalSeparator;
    }

    /**
     * Boolean getters use the is prefix. The explicit annotation keeps the JSON key as
     * SymbolOnLeft, not a name taken from the getter.
     */
    @JsonProperty("SymbolOnLeft")
    public boolean isSymbolOnLeft() {
        return SymbolOnLeft;
    }

    @JsonProperty("SymbolOnLeft")
    public void setSymbolOnLeft(boolean symbolOnLeft) {
        SymbolOnLeft = symbolOnLeft;
    }

    @JsonProperty("SpaceBetweenAmountAndSymbol")
    public boolean isSpaceBetweenAmountAndSymbol() {
        return SpaceBetweenAmountAndSymbol;
    }

    @JsonProperty("SpaceBetweenAmountAndSymbol")
    public void setSpaceBetweenAmountAndSymbol(boolean spaceBetweenAmountAndSymbol) {
        SpaceBetweenAmountAndSymbol = spaceBetweenAmountAndSymbol;
    }

    /**
     * An int, so a fractional or out-of-range JSON value makes Jackson fail the read instead of
     * keeping the value.
     */
    @JsonProperty("DecimalDigits")
    public int getDecimalDigits() {
        return DecimalDigits;
    }

    @JsonProperty("DecimalDigits")
    public void setDecimalDigits(int decimalDigits) {
        DecimalDigits = decimalDigits;
    }

}
