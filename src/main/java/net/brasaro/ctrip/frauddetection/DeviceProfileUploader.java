/*
 * Builds a device profile from DeviceInfo, Build fields and the stored client id, then posts it as
 * JSON to the uploadDeviceProfile URL on HttpPoster's worker thread. Detailed device traits go
 * into an extension object that is serialized to text, so the body carries nested JSON as string
 * values. The reply is only logged: resultCode 1 logs success, and any other code logs the
 * server's message. Exceptions while building the payload or parsing the reply are swallowed, and
 * a failed request is silent.
 */
package net.brasaro.ctrip.frauddetection;

import android.os.Build;
import android.util.Log;

import org.json.JSONObject;

import net.brasaro.shell.config.local.ServerUrlKt;

class DeviceProfileUploader {
    static void upload(String appId) {
        try {
            DeviceProfilePayload payload = new DeviceProfilePayload();
            payload.appId = appId;
            payload.androidId = DeviceInfo.getAndroidId();
            payload.platform = 2;
            // os and vendor both take the brand string.
            payload.os = payload.vendor = Build.BRAND;
            payload.osVersion = Build.VERSION.RELEASE;
            payload.deviceType = Build.MODEL;
            payload.deviceName = Build.USER;
            // Read at upload time, so after a successful fetch in DeviceProfile.refresh this is
            // the id just stored.
            payload.clientId = ClientIdHolder.getClientId2();
            payload.appVersion = DeviceInfo.getAppVersion();
            JSONObject ext = new JSONObject();
            // Booleans and numbers are turned into strings with + "", so every extension value is
            // a string; isRoot, for example, becomes "true".
            ext.put("isRoot", DeviceInfo.isRooted() + "");
            ext.put("isEmulator", DeviceInfo.isEmulator() + "");
            ext.put("romVersion", DeviceInfo.getRomVersion());
            ext.put("serialNum", DeviceInfo.getSerialNumber());
            ext.put("networkType", DeviceInfo.getNetworkType());
            ext.put("BluetoothFlag", DeviceInfo.isBluetoothOn() + "");
            // buildInfo, and screen below, are objects converted to JSON text, so the server
            // receives them as escaped strings inside extension.
            ext.put("buildInfo", new JSONObject(DeviceInfo.getBuildInfo()).toString());
            ext.put("numCores", DeviceInfo.getCpuCount() + "");
            ext.put("cpuName", DeviceInfo.getCpuName());
            ext.put("memory", DeviceInfo.getTotalMemory() + "");
            ext.put("latitude", DeviceInfo.getLatitude());
            ext.put("longitude", DeviceInfo.getLongitude());
            JSONObject screen = new JSONObject();
            int[] wh = DeviceInfo.getScreenSize();
            // A null size leaves screen as the empty object {}.
            if (wh != null && wh.length == 2) {
                screen.put("width", wh[0]);
                screen.put("height", wh[1]);
            }
            ext.put("screen", screen.toString());
            payload.extension = ext.toString();
            HttpPoster.postJson(ServerUrlKt.serverUrl("https://m.travel-service.example/restapi/soa2/12538/json/uploadDeviceProfile"), payload.toJson(), new HttpPoster.ResponseCallback() {
                public void onSuccess(String res) {
                    try {
                        JSONObject json = new JSONObject(res);
                        // getInt throws when resultCode is missing or not numeric, and the catch
                        // drops that without any log.
                        if (json.getInt("resultCode") != 1) {
                            Log.i("DeviceProfileManager", json.optString("message", ""));
                        } else {
                            Log.i("DeviceProfileManager", "send success");
                        }
                    } catch (Exception e) {
                    }
                }

                // A network error or a status other than 200 is ignored, and no retry is made
                // here.
                public void onFailure() {
                }
            });
        } catch (Exception e) {
        }
    }

    static class DeviceProfilePayload {
        String androidId;
        String appId;
        String appVersion;
        String clientId;
        String deviceName;
        String deviceType;
        String extension;
        String os;
        String osVersion;
        int platform;
        String vendor;

        DeviceProfilePayload() {
        }

        /**
         * Keys such as oS and oSVersion are the exact names sent in the request; an exception
         * yields an empty string body.
         */
        String toJson() {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", this.appId);
                jsonObject.put("platform", this.platform);
                jsonObject.put("vendor", this.vendor);
                jsonObject.put("oS", this.os);
                jsonObject.put("oSVersion", this.osVersion);
                jsonObject.put("deviceType", this.deviceType);
                jsonObject.put("deviceName", this.deviceName);
                jsonObject.put("clientId", this.clientId);
                jsonObject.put("appVersion", this.appVersion);
                jsonObject.put("androidId", this.androidId);
                jsonObject.put("extension", this.extension);
                return jsonObject.toString();
            } catch (Exception e) {
                return "";
            }
        }
    }

}
