/*
 * Holds the market, JSON deserializer and HTTP client shared by search implementations;
 * SearchApiImpl uses market as the base URL path and the other two to run and decode requests.
 */
package net.brasaro.autosuggest.search;

import net.brasaro.autosuggest.search.http.HttpClient;
import net.brasaro.autosuggest.json.JsonDeserializer2;

public class SearchBase {
    protected String market;
    protected JsonDeserializer2 repository;
    protected HttpClient httpClient;

    public SearchBase(String market, JsonDeserializer2 repository, HttpClient httpClient) {
        this.market = market;
        this.repository = repository;
        this.httpClient = httpClient;
    }
}
