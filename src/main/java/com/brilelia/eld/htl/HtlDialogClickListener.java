/*
 * Handles a dialog button for a Bluetooth ELD device, with classId choosing the action. Code 0
 * whitelists the device's MAC address in the service's connection history. Any other code acts
 * only while the current duty status is sleeper berth or off duty. It then adds the address to one
 * set, removes it from another, and drops the matching history item from two lists.
 */
package com.brilelia.eld.htl;

import android.content.DialogInterface;


import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.referenceModels.DutyStatusTypeEnum;
import com.polidea.rxandroidble.RxBleDevice;

import java.util.ArrayList;
import java.util.HashSet;

public final class HtlDialogClickListener implements DialogInterface.OnClickListener {

    public final RxBleDevice device;
    public final HTLService service;
    public final int classId;

    public HtlDialogClickListener(HTLService service, RxBleDevice device, int whatToDo) {
        classId = whatToDo;
        this.service = service;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i1) {
        switch (classId) {

            default:
                HTLService service = this.service;
                RxBleDevice device = this.device;
                // The duty status is fetched through HTLService.getAccess with the application
                // context, not through the stored service.
                DutyStatusTypeEnum currentStatus = HTLService.getAccess(SwitchboardApplication.getContext()).getCurrentDutyStatus();
                if (currentStatus == DutyStatusTypeEnum.SLEEPER_BERTH || currentStatus == DutyStatusTypeEnum.OFF_DUTY) {
                    ELDConnectionHistory connectionHistory = service.connectionHistory;
                    String macAddress = device.getBluetoothDevice().getAddress();
                    ELDConnectionHistory historyInstance = connectionHistory;
                    // Each collection is locked on its own object, one at a time, so the four
                    // updates are not atomic as a group.
                    synchronized (historyInstance.mTypeface) {
                        String macAddr = macAddress;
                        ((HashSet) historyInstance.mTypeface).add(macAddr);
                    }
                    ELDConnectionHistory instance = connectionHistory;
                    synchronized (instance.mRootNode) {
                        String macAddr = macAddress;
                        ((HashSet) instance.mRootNode).remove(macAddr);
                    }
                    // This item with time 0 is the key for both list removals; which entry matches
                    // depends on ELDConnectionHistoryItem's equals.
                    ELDConnectionHistory.ELDConnectionHistoryItem temp = new ELDConnectionHistory.ELDConnectionHistoryItem(macAddress, 0L);

                    ELDConnectionHistory meta = connectionHistory;
                    synchronized (meta.mMetadataList) {
                        ELDConnectionHistory.ELDConnectionHistoryItem item = temp;
                        ((ArrayList) meta.mMetadataList).remove(item);
                    }

                    ELDConnectionHistory instanceHistory = connectionHistory;
                    synchronized (instanceHistory.mEmojiCharArray) {
                        ELDConnectionHistory.ELDConnectionHistoryItem item = temp;
                        ((ArrayList) instanceHistory.mEmojiCharArray).remove(item);
                    }
                }
                break;
            // Reached only for classId 0, since the default branch ends with break.
            case 0:

                HTLService service1 = this.service;
                RxBleDevice device1 = this.device;

                service1.connectionHistory.whitelistItem(device1.getBluetoothDevice().getAddress());
        }
    }
}
