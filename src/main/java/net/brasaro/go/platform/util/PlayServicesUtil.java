/*
 * Checks Google Play services through GoogleApiAvailability, using the context given at
 * construction. The availability check and the resolution dialog both catch every exception. The
 * check turns one into false, and the dialog method does nothing.
 */
package net.brasaro.go.platform.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesUtil {

	private Context context;
	
	public PlayServicesUtil(Context context) {
		this.context = context;
	}
	
	public boolean isPlayServicesAvailable() {
		try {
			GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
			// True only for ConnectionResult.SUCCESS; any other status, such as missing or
			// outdated services, yields false.
			return googleApi.isGooglePlayServicesAvailable(this.context) == ConnectionResult.SUCCESS;
		} catch (Exception e) {
			return false;
		}
	}
	
	public void showGooglePlayServicesResolutionDialog(Activity activity, int requestResolutionCode) {
		try {
			GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
			int result = googleApi.isGooglePlayServicesAvailable(this.context);
			// The dialog appears only when services are not ready and the error is one the user
			// can fix. requestResolutionCode is the request code the activity later receives for
			// that dialog.
			if(result != ConnectionResult.SUCCESS && googleApi.isUserResolvableError(result)) {
				googleApi.showErrorDialogFragment(activity, result, requestResolutionCode);
			}
		} catch (Exception e) {}
	}

}
