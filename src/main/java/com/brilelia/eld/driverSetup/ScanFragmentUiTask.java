/*
 * Main-thread view updates for ScanFragment, chosen by kind. Kind 0 picks the connected-device
 * text and the done label, kind 1 schedules another scan through startScanWithDelay, and any other
 * kind hides the progress bar after a scan and refreshes buttons and text. Each kind skips its
 * view work once the activity is gone or finishing, except the progress bar hide.
 */
package com.brilelia.eld.driverSetup;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.brilelia.eld.R;
import com.brilelia.eld.singleton.ParsePersistor;

import rx.Subscription;

public final class ScanFragmentUiTask implements Runnable {

    private final int kind;
    private final ScanFragment fragment;

    public ScanFragmentUiTask(ScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    if (null != fragment.access && fragment.access.isConnected()) {
                        ParsePersistor parsePersistor = ParsePersistor.INSTANCE;
                        parsePersistor.btConnectionStatus = true;

                        String deviceName = fragment.access.getDeviceName();
                        String connectedTo = fragment.getString(R.string.connected_to, deviceName);
                        fragment.connectedToDevice.setText(connectedTo);

                        // The confidence map is updated once per fragment instance, however often
                        // this text refreshes.
                        if (!fragment.hasSetConfidence) {
                            fragment.hasSetConfidence = true;
                            parsePersistor.updateConfidenceMap(deviceName, true);
                        }
                        fragment.done.setText(R.string.bt_scan_fragment_finish_btn_text);
                    } else {
                        // While a scan subscription is live, the scanning text set by the scan
                        // task stays in place.
                        Subscription sub = fragment.scanSubscription;
                        if (sub == null || sub.isUnsubscribed()) {
                            String noConnectedDevice = fragment.getString(R.string.no_connected_device);
                            // The string resource holds HTML, so it is parsed into styled text.
                            Spanned text = Html.fromHtml(noConnectedDevice);
                            fragment.connectedToDevice.setText(text);
                            fragment.done.setText(R.string.bt_scan_fragment_skip_btn_text);
                        }
                    }
                }
                break;
            case 1:
                if (fragment.getActivity() != null && !(fragment.getActivity().isFinishing())) {
                    // Reuses the fragment's last filter flag and asks for no reset, so
                    // startScanWithDelay returns early while a device is connected.
                    fragment.startScanWithDelay(fragment.mFilterScanResults, false);
                }
                break;
            default:
                // The progress bar is hidden even when the activity is finishing.
                fragment.progressBar.setVisibility(View.INVISIBLE);
                if (fragment.getActivity() != null && !(fragment.getActivity().isFinishing())) {
                    fragment.updateButtonUIState();
                    fragment.setConnectedToDeviceText();
                }
                break;
        }

    }
}
