/*
 * Runs the 30-second scan timeouts posted by the scan task. Kind 0 moves a still-running filtered
 * scan from status 2 to 3. Any other kind moves an unfiltered scan from 4 to 5 and shows the
 * restart hint. Both set showBtReset, even when the status has already moved on.
 */
package com.brilelia.eld.driverSetup;

import android.view.View;

import com.brilelia.eld.R;
import com.brilelia.eld.htl.HTLService;

import timber.log.Timber;

public final class ScanFragmentTimeoutTask implements Runnable {

    private final int kind;
    private final ScanFragment fragment;

    public ScanFragmentTimeoutTask(ScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.showBtReset = true;
                if (this.fragment.scanningStatus == 2) {
                    this.fragment.scanningStatus = 3;
                    try {
                        HTLService access = this.fragment.access;
                        // The UI is refreshed only while nothing is connected; the status becomes
                        // 3 either way.
                        if (access != null && !access.isConnected() && this.fragment.scan != null) {
                            // updateButtonUIState also shows the reset button, because showBtReset
                            // was just set.
                            this.fragment.updateButtonUIState();
                        }
                    } catch (Exception exception) {
                        Object[] args = { exception.getMessage() };
                        Timber.d("Failed to update button dialog and call refreshHandler: %s", args);
                    }
                }
                break;
            default:
                this.fragment.showBtReset = true;
                if (this.fragment.scanningStatus == 4) {
                    this.fragment.scanningStatus = 5;
                    try {
                        // Sets the views to what updateButtonUIState shows for status 5, but
                        // leaves the reset button as it is.
                        if (this.fragment.getActivity() != null && this.fragment.scan != null) {
                            View view = this.fragment.tvScanDescription;
                            if (view != null) {
                                view.setVisibility(View.INVISIBLE);
                                this.fragment.tvScanDescription.setText(R.string.setup_scan_reset);
                            }
                            this.fragment.scan.setText(R.string.setup_scan_diagnose);
                            this.fragment.scan.setVisibility(View.INVISIBLE);
                            this.fragment.scan.setHighlightColor(this.fragment.getResources().getColor(R.color.inactiveOrange));
                        }
                    } catch (Exception exception) {
                        Object[] args = { exception.getMessage() };
                        Timber.d("Failed to update button dialog and call restartHandler: %s", args);
                    }
                }
                break;
        }
    }
}
