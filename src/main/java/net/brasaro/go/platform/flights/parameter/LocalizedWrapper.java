/*
 * Pairs a value of any type with language, market and currency strings and gives the pair value
 * equality over all four parts, any of which may be null.
 */
package net.brasaro.go.platform.flights.parameter;

public class LocalizedWrapper<T> {

	private String language;
	private String market;
	private String currency;
	private T wrapped;

	public LocalizedWrapper(String language, String market, String currency, T wrapped) {
		this.language = language;
		this.market = market;
		this.currency = currency;
		this.wrapped = wrapped;
	}

	/**
	 * Two wrappers are equal only when all four fields match, with two nulls counting as a match.
	 * Since type arguments are erased, wrappers holding equal values compare equal whatever their
	 * declared T.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		LocalizedWrapper that = (LocalizedWrapper) o;

		if (language != null ? !language.equals(that.language) : that.language != null) {
			return false;
		}
		if (market != null ? !market.equals(that.market) : that.market != null) {
			return false;
		}
		if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
			return false;
		}
		if (wrapped != null ? !wrapped.equals(that.wrapped) : that.wrapped != null) {
			return false;
		}
		return true;
	}

	public String getCurrency() {
		return currency;
	}

	public String getLanguage() {
		return language;
	}

	public String getMarket() {
		return market;
	}

	public T getWrapped() {
		return wrapped;
	}

	/**
	 * Combines the four hashes with the usual multiplier of 31, counting a null as 0, so equal
	 * wrappers always hash alike, as equals requires.
	 */
	@Override
	public int hashCode() {
		int result = language != null ? language.hashCode() : 0;
		result = 31 * result + (market != null ? market.hashCode() : 0);
		result = 31 * result + (currency != null ? currency.hashCode() : 0);
		result = 31 * result + (wrapped != null ? wrapped.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "{" +
			language + ',' +
			market + ',' +
			currency + '\'' +
			',' + wrapped +
			'}';
	}
}
