/*
 * Builds a URL string from a base URL, ordered path segments and ordered query parameters, each
 * value form-encoded as UTF-8 with spaces written as %20. Null segments, null names and null
 * values are skipped. toString joins the parts and then removes the separator artefacts.
 */
package net.brasaro.go.sdk.carhiresdk.internal.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UriBuilder {

    private String baseUrl;
    private List<String> pathParams = new ArrayList<>();
    /**
     * Insertion order is kept. Re-adding a name replaces its value but keeps its first position.
     */
    private Map<String, String> queryParams = new LinkedHashMap<>();

    public UriBuilder setBaseUri(String url){
        baseUrl = url;
        return this;
    }

    public UriBuilder addPathParameter(String param){
        if(param==null) return this;
        try {
            //'URLEncoder' changes spaces into '+', so those are replaced with their HEX value
            pathParams.add(URLEncoder.encode(param, "UTF-8").replace("+","%20"));
        } catch (UnsupportedEncodingException e) {
            Log.d("UriBuilder",e.toString());
            pathParams.add(param);
        }
        return this;
    }

    public UriBuilder addQueryParameter(String name,
                                        String val){
        if(name==null || val==null) return this;
        try {
            //'URLEncoder' changes spaces into '+', so those are replaced with their HEX value
            queryParams.put(name, URLEncoder.encode(val, "UTF-8").replace("+","%20"));
        } catch (UnsupportedEncodingException e) {
            Log.d("UriBuilder",e.toString());
            queryParams.put(name,val);
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(baseUrl!=null) builder.append(baseUrl);
        //add path parameters
        for(String param:pathParams){
            builder.append("/");
            builder.append(param);
        }
        if(!queryParams.isEmpty()) builder.append("/?");
        //add query parameters
        List<String> keys =new ArrayList<>(queryParams.keySet());
        for(String key : keys){
            builder.append("&");
            builder.append(key);
            builder.append("=");
            builder.append(queryParams.get(key));
        }
        // The first replace removes the "/?&" joint. The second drops a leading '?' left when
        // there is no base and no segment, so "/?&a=1" becomes "a=1".
        return builder.toString().replace("/?&","?").replaceAll("^\\?(.*)$","$1");
    }
}
