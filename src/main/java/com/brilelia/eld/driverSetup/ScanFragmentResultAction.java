/*
 * Handles the scan stream's callbacks and lends the fragment to the results adapter. Kind 1 turns
 * each ScanResult into a connection object chosen by device name and adds it to the adapter. Any
 * kind other than 1 treats its argument as a scan error and ends the scan. Through getFragment,
 * the same class also serves as the adapter's click listener.
 */
package com.brilelia.eld.driverSetup;

import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.hal.eldinterface.ATrackConnection;
import com.brilelia.eld.hal.eldinterface.GNXConnection;
import com.brilelia.eld.hal.eldinterface.PriratiaConnection;
import com.brilelia.eld.hal.eldinterface.UnifiedTrackerConnection;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.exceptions.BleScanException;
import com.polidea.rxandroidble.scan.ScanResult;

import com.brilelia.eld.hal.controller.BluetoothLEController;

import rx.functions.Action1;

public final class ScanFragmentResultAction implements Action1, ScanFragment.OnAdapterItemClickListener {

    private final int kind;
    private final ScanFragment fragment;

    public ScanFragmentResultAction(ScanFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public ScanFragment getFragment() {
        return fragment;
    }

    @Override
    public void call(Object object) {
        switch (kind) {
            case 1:
                // Names are compared in lower case; a result with no BLE device or no device name
                // is never added.
                ScanResult scanResult = (ScanResult) object;

                boolean pFilterScanResults = fragment.mFilterScanResults;
                RxBleDevice bleDevice = scanResult.getBleDevice();
                UnifiedTrackerConnection trackerConn = null;
                if (bleDevice != null) {
                    String deviceName = bleDevice.getName();
                    if (deviceName != null) {
                        String devName = deviceName.toLowerCase();
                        // Checked before the other prefixes: for example, "PT40_ABC" becomes a
                        // unified tracker entry.
                        if (devName.matches("^pt30_.*") || devName.matches("^pt40_.*")) {
                            trackerConn = new UnifiedTrackerConnection(scanResult);
                        }
                    }
                }

                if (null != trackerConn) {
                    fragment.resultsAdapter.addToData(trackerConn);
                } else if (bleDevice != null) {
                    String deviceName = bleDevice.getName();
                    if (deviceName != null) {
                        String devName = deviceName.toLowerCase();
                        if (devName.matches("^wq-.*")) {
                            RxBleClient rxBleClient = SwitchboardApplication.getRxBleClient(SwitchboardApplication.instance.getApplicationContext());
                            // Priratia devices are looked up again through the application-wide
                            // client, using the MAC address.
                            RxBleDevice priratiaBleDeviceImpl = rxBleClient.getBleDevice(scanResult.getBleDevice().getMacAddress());
                            PriratiaConnection priratiaConn = new PriratiaConnection(priratiaBleDeviceImpl);
                            fragment.resultsAdapter.addToData(priratiaConn);
                        } else if (devName.matches("^ak500_.*")) {
                            ATrackConnection aTrackConnection = new ATrackConnection(scanResult);
                            fragment.resultsAdapter.addToData(aTrackConnection);
                        } else {
                            GNXConnection gnxConn = null;
                            boolean isBatteryCharged = false;
                            String scanDeviceName = scanResult.getScanRecord().getDeviceName();
                            // This check reads the name from the scan record, not from the device.
                            // A name containing "sb" or "nx" anywhere is admitted whether or not
                            // filtering is on.
                            if (scanDeviceName != null && scanDeviceName.toLowerCase().contains("sb") || scanDeviceName != null && scanDeviceName.toLowerCase().contains("nx")) {
                                isBatteryCharged = true;
                            }

                            // Reads as (record name present and not filtering) or an "sb"/"nx"
                            // match. Example: with filtering on, "XR-12" is dropped and "GNX-12"
                            // is listed; with filtering off, both are listed.
                            if (scanDeviceName != null && !pFilterScanResults || isBatteryCharged) {
                                gnxConn = new GNXConnection(scanResult);
                            }

                            if (null != gnxConn) {
                                fragment.resultsAdapter.addToData(gnxConn);
                            }
                        }
                    }
                }
                break;
            default:
                Throwable throwable = (Throwable) object;
                if (throwable instanceof BleScanException) {
                    BleScanException bleScanException = (BleScanException) throwable;
                    // Posted to the scan button's view, so the exception handler runs on the main
                    // thread.
                    fragment.scan.post(() -> BluetoothLEController.handleBleScanException("onscanfailure", bleScanException));
                }

                // Setting status 1 first makes onScanCompleted leave the screen idle, even if an
                // unfiltered scan was running.
                fragment.scanningStatus = 1;
                fragment.onScanCompleted();
                break;
        }
    }
}
