package com.brilelia.eld.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brilelia.eld.MainMenuActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.service.intentService.UploadParseWorker;
import com.parse.ParseUser;

import java.util.concurrent.TimeUnit;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * Suggests fixes for failing uploads, based on the time since the last successful upload.
 */
public class UploadTroubleshooterDialogFragment extends BaseSwitchboardDialogFragment {
	// Returns 1 when no network info is available, 2 when not connected, 3 when connected
	public final int checkConnection(int transport) {
		ConnectivityManager connectivityManager;
		if (getContext() != null) {
			Context appContext = getContext().getApplicationContext();
			connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (connectivityManager != null) {
				// The legacy transport type constants TYPE_WIFI and TYPE_MOBILE are passed
				// straight through to getNetworkInfo.
				NetworkInfo nw = connectivityManager.getNetworkInfo(transport);
				if (nw != null) {
					return nw.isConnected() ? 3 : 2;
				}
			}
		}

		return 1;
	}

	@Nullable
	@Override
	public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_fragment_upload_troubleshooter, container, false);

		// Set the message to how long it has been since the last upload
		TextView messageTextView = view.findViewById(R.id.troubleshooter_message);
		long msSinceLastUpload = SwitchboardUtilKt.getValidSystemTime() - UploadParseWorker.getLastSuccessfulUploadTime();

		// Hours round down, so 119 minutes shows as 1 hour. Below 1 hour, minutes are shown
		// instead, so 59 s gives "0 minutes".
		long hoursSinceLastUpload = TimeUnit.MILLISECONDS.toHours(msSinceLastUpload);
		String message;
		if (hoursSinceLastUpload == 1) {
			message = getString(R.string.upload_troubleshooter_message_hour);
		} else if (hoursSinceLastUpload > 1) {
			message = getString(R.string.upload_troubleshooter_message_hours, hoursSinceLastUpload);
		} else {
			long minutesSinceLastUpload = TimeUnit.MILLISECONDS.toMinutes(msSinceLastUpload);
			if (minutesSinceLastUpload == 1) {
				message = getString(R.string.upload_troubleshooter_message_minute);
			} else {
				message = getString(R.string.upload_troubleshooter_message_minutes, minutesSinceLastUpload);
			}
		}
		messageTextView.setText(message);

		// check to see if we don't have a network connection
		boolean suggestionShown = !SwitchboardApplication.instance.isOnline();
		if (suggestionShown) {
			view.findViewById(R.id.suggestion_no_connection).setVisibility(View.VISIBLE);
		}

		// check to see if we don't have a data plan or wifi enabled
		int wifiSuggestion;
		if (getContext() != null) {
			WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// Wi-Fi that is switched off counts as 1, with no connection check. Only an enabled
			// Wi-Fi radio, or a missing manager, is actually probed.
			if (wifiManager == null || wifiManager.isWifiEnabled()) {
				wifiSuggestion = checkConnection(ConnectivityManager.TYPE_WIFI);
			} else {
				wifiSuggestion = 1;
			}
		} else {
			wifiSuggestion = checkConnection(ConnectivityManager.TYPE_WIFI);
		}

		int dataSuggestion;
		if (getContext() != null) {
			TelephonyManager manager = (TelephonyManager) getContext().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
			// An absent SIM counts as 1, meaning mobile data is not available at all.
			if (manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
				dataSuggestion = 1;
			} else {
				dataSuggestion = checkConnection(ConnectivityManager.TYPE_MOBILE);
			}
		} else {
			dataSuggestion = checkConnection(ConnectivityManager.TYPE_MOBILE);
		}

		// Both transports must be unavailable before the suggestion appears. Inside this branch
		// both buttons therefore end up visible.
		if (wifiSuggestion == 1 && dataSuggestion == 1) {
			suggestionShown = true;

			View enableWifiOrDataSuggestionView = view.findViewById(R.id.suggestion_enable_data);
			Button wifiButton = view.findViewById(R.id.button_enable_wifi);
			Button dataButton = view.findViewById(R.id.button_enable_data);

			dataButton.setVisibility(View.GONE);
			wifiButton.setVisibility(View.GONE);

			if (wifiSuggestion == 1) {
				wifiButton.setVisibility(View.VISIBLE);
			}

			if (dataSuggestion == 1) {
				dataButton.setVisibility(View.VISIBLE);
			}

			wifiButton.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
			dataButton.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)));

			enableWifiOrDataSuggestionView.setVisibility(View.VISIBLE);
		}

		// check to see if we're failing to save to Parse when we should be logged in; the save runs
		// in the background, and its failure puts the logout suggestion in place of the reboot one
		if (!suggestionShown) {
			try {
				ParseUser.getCurrentUser().saveInBackground(e -> {
					if (e != null) {
						view.findViewById(R.id.suggestion_reboot).setVisibility(View.GONE);
						view.findViewById(R.id.suggestion_logout).setVisibility(View.VISIBLE);
						((Button) view.findViewById(R.id.button_logout)).setOnClickListener(v -> logout());
					}
				});
			} catch (NullPointerException e) {
				view.findViewById(R.id.suggestion_logout).setVisibility(View.VISIBLE);
				((Button) view.findViewById(R.id.button_logout)).setOnClickListener(v -> logout());
				suggestionShown = true;
			}
		}

		// Reboot is the fallback when no other suggestion applies.
		if (!suggestionShown) {
			view.findViewById(R.id.suggestion_reboot).setVisibility(View.VISIBLE);
		}

		if (getDialog() != null) {
			// The dialog can only be closed with the okay button.
			getDialog().setCancelable(false);
		}

		Button okayButton = view.findViewById(R.id.button_okay);
		if (okayButton != null) {
			okayButton.setOnClickListener(v -> {
				dismiss();
			});
		}
		return view;
	}

	/**
	 * Logging out and in again is the fix offered when saving to Parse fails: the main menu's
	 * logout dialog opens and the troubleshooter closes.
	 */
	private void logout() {
		SwitchboardApplication application = SwitchboardApplication.instance;
		MainMenuActivity mainMenuActivity = application != null ? application.getMainMenuActivity() : null;
		if (mainMenuActivity != null) {
			mainMenuActivity.showLogoutDialog(null);
			dismiss();
		}
	}
}
