/*
 * Obtains a client id from the createClientId URL, resolved through serverUrl, unless one is
 * already stored, then signals completion through the callback. The request carries the app id, a
 * fixed platform code and a device id built from a fixed prefix, the serial number and the Android
 * id. The new id is saved through ClientIdHolder, and the POST runs on HttpPoster's worker thread,
 * so a completion after a request fires on that thread. When an id already exists, completion
 * fires at once on the caller's thread. Exceptions, empty replies and failed requests are
 * swallowed and fire no callback.
 */
package net.brasaro.ctrip.frauddetection;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import net.brasaro.shell.config.local.ServerUrlKt;

class ClientIdFetcher {
    interface ClientIdCallback {
        void onComplete();
    }

    static void fetch(final String appId, final ClientIdCallback callback) {
        try {
            // A client id has already been issued, so no request is needed.
            if (!TextUtils.equals("00000000000000000000", ClientIdHolder.getClientId2())) {
                if (callback != null) {
                    callback.onComplete();
                    return;
                }
                return;
            }
            ClientIdRequest request = new ClientIdRequest();
            request.appId = appId;
            request.platformCode = "2";
            String str = "020000000000";
            // The parts are joined with no separator; for example, serial ABC and Android id x1
            // give the prefix followed by ABCx1.
            str = (str + DeviceInfo.getSerialNumber()) + DeviceInfo.getAndroidId();
            request.deviceId = str;
            HttpPoster.postJson(ServerUrlKt.serverUrl("https://m.travel-service.example/restapi/soa2/12538/json/createClientId"), request.toJson(), new HttpPoster.ResponseCallback() {
                public void onSuccess(String res) {
                    try {
                        JSONObject json = new JSONObject(res);
                        String clientId = json.optString("clientId", "");
                        // A reply without a clientId fires no callback, so the profile upload
                        // chained in DeviceProfile.refresh does not run.
                        if (TextUtils.isEmpty(clientId)) {
                            Log.i("ClientIDManager", json.optString("message", ""));
                            return;
                        }
                        // setClientId writes only when the value differs, ignoring case, from the
                        // one already stored.
                        ClientIdHolder.setClientId(clientId);
                        Log.d("ClientIDManager", clientId);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    } catch (Exception e) {
                    }
                }

                // A failed request changes nothing, so the next fetch sends the request again
                // because the stored id is still the default.
                public void onFailure() {
                }
            });
        } catch (Exception e) {
        }
    }

    static class ClientIdRequest {
        String appId;
        String deviceId;
        String platformCode;

        ClientIdRequest() {
        }

        /**
         * If building the JSON throws, an empty string is returned and that empty body is what
         * gets posted.
         */
        String toJson() {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", this.appId);
                jsonObject.put("platformCode", this.platformCode);
                jsonObject.put("deviceId", this.deviceId);
                return jsonObject.toString();
            } catch (Exception e) {
                return "";
            }
        }
    }

}
