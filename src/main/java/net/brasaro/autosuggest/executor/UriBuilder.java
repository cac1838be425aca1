/*
 * Collects an optional base path, encoded path segments and encoded query parameters, then joins
 * them into one URI string in toString. Calls can be chained in any order, because nothing is
 * assembled until toString runs.
 */
package net.brasaro.autosuggest.executor;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tool for building URIs from segments and query parameters
 * Values are URL-encoded, with spaces written as %20 instead of +
 */
public class UriBuilder {
   private List<String> pathSegments = new ArrayList<>();

   private String path;
   /**
    * LinkedHashMap keeps parameters in insertion order; adding a name again replaces its value but
    * keeps its first position.
    */
   private Map<String, String> queryParams = new LinkedHashMap<>();

   public UriBuilder addPathSegment(String pathSegment) {
      if (pathSegment == null) {
         return this;
      }

      try {
         pathSegments.add(URLEncoder.encode(pathSegment, "UTF-8").replace("+", "%20"));
      } catch (UnsupportedEncodingException e) {
         Log.d("UriBuilder", e.toString());
         pathSegments.add(pathSegment);
      }
      return this;
   }

   public UriBuilder addQueryParam(String name, String value) {
      // A parameter is dropped when either its name or its value is null; names are stored as
      // given, without encoding.
      if (name == null || value == null) {
         return this;
      }

      try {
         queryParams.put(name, URLEncoder.encode(value, "UTF-8").replace("+", "%20"));
      } catch (UnsupportedEncodingException e) {
         Log.d("UriBuilder", e.toString());
         queryParams.put(name, value);
      }
      return this;
   }

   public UriBuilder setPath(String path) {
      this.path = path;
      return this;
   }

   @Override
   public String toString() {
      StringBuilder uriBuilder = new StringBuilder();

      if (path != null) {
         uriBuilder.append(path);
      }

      for (String p : pathSegments) {
         uriBuilder.append("/").append(p);
      }

      if (!queryParams.isEmpty()) {
         uriBuilder.append("/?");
      }

      for (String key : new ArrayList<>(queryParams.keySet())) {
         uriBuilder.append("&").append(key).append("=").append(queryParams.get(key));
      }

      // "/?&" becomes "?", and a "?" at the very start is dropped
      return uriBuilder.toString().replace("/?&", "?").replaceAll("^\\?(.*)$", "$1");
   }
}
