/*
 * Jackson model of currency formatting data: code, symbol, symbol placement, spacing, number of
 * decimal digits, and the decimal and thousands separators. There is no JsonAutoDetect override,
 * so each private field and its accessors carry the same @JsonProperty key, which lets Jackson
 * treat them as one property under the PascalCase name. Unknown keys are skipped on reading.
 */
package net.brasaro.go.platform.flights.datahandler.pricealerts.model;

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
  /**
   * Primitive, so a missing key leaves 0 rather than null, and absence can't be told from an
   * explicit zero.
   */
  @JsonProperty("DecimalDigits")
  private int DecimalDigits;
  @JsonProperty("DecimalSeparator")
  private String DecimalSeparator;
  /**
   * Primitive flags default to false when the key is absent; SymbolOnLeft behaves the same way.
   */
  @JsonProperty("SpaceBetweenAmountAndSymbol")
  private boolean SpaceBetweenAmountAndSymbol;
  @JsonProperty("Symbol")
  private String Symbol;
  @JsonProperty("SymbolOnLeft")
  private boolean SymbolOnLeft;
  @JsonProperty("ThousandsSeparator")
  private String ThousandsSeparator;
  @JsonIgnore
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  @JsonProperty("Code")
  public String getCode() {
    return Code;
  }

  @JsonProperty("DecimalDigits")
  public int getDecimalDigits() {
    return DecimalDigits;
  }

  @JsonProperty("DecimalSeparator")
  public String getDecimalSeparator() {
    return DecimalSeparator;
  }

  @JsonProperty("Symbol")
  public String getSymbol() {
    return Symbol;
  }

  @JsonProperty("ThousandsSeparator")
  public String getThousandsSeparator() {
    return ThousandsSeparator;
  }

  /**
   * Boolean getters use the is prefix; the annotation still binds them to the same key as the
   * field.
   */
  @JsonProperty("SpaceBetweenAmountAndSymbol")
  public boolean isSpaceBetweenAmountAndSymbol() {
    return SpaceBetweenAmountAndSymbol;
  }

  @JsonProperty("SymbolOnLeft")
  public boolean isSymbolOnLeft() {
    return SymbolOnLeft;
  }

  @JsonProperty("Code")
  public void setCode(String Code) {
    this.Code = Code;
  }

  @JsonProperty("DecimalDigits")
  public void setDecimalDigits(int DecimalDigits) {
    this.DecimalDigits = DecimalDigits;
  }

  @JsonProperty("DecimalSeparator")
  public void setDecimalSeparator(String DecimalSeparator) {
    this.DecimalSeparator = DecimalSeparator;
  }

  @JsonProperty("SpaceBetweenAmountAndSymbol")
  public void setSpaceBetweenAmountAndSymbol(boolean SpaceBetweenAmountAndSymbol) {
    this.SpaceBetweenAmountAndSymbol = SpaceBetweenAmountAndSymbol;
  }

  @JsonProperty("Symbol")
  public void setSymbol(String Symbol) {
    this.Symbol = Symbol;
  }

  @JsonProperty("SymbolOnLeft")
  public void setSymbolOnLeft(boolean SymbolOnLeft) {
    this.SymbolOnLeft = SymbolOnLeft;
  }

  @JsonProperty("ThousandsSeparator")
  public void setThousandsSeparator(String ThousandsSeparator) {
    this.ThousandsSeparator = ThousandsSeparator;
  }
}
