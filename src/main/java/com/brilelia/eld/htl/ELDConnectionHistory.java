package com.brilelia.eld.htl;

import java.util.ArrayList;
import java.util.HashSet;

import com.brilelia.eld.util.SwitchboardUtilKt;

/**
 * The ELD devices this phone has seen and used, by MAC address: the devices found by scans with
 * the time each was first found (mMetadataList), the devices it has connected to (mEmojiCharArray),
 * the devices the driver declined (mTypeface, the blacklist) and the devices the driver allowed
 * again (mRootNode). Each collection is used under its own lock.
 */
public final class ELDConnectionHistory {
    public final ArrayList<ELDConnectionHistoryItem> mMetadataList = new ArrayList<>();
    public final ArrayList<ELDConnectionHistoryItem> mEmojiCharArray = new ArrayList<>();
    public final HashSet<String> mTypeface = new HashSet<>();
    public final HashSet<String> mRootNode = new HashSet<>();

    public boolean isBlacklisted(String macAddress) {
        synchronized (mTypeface) {
            return mTypeface.contains(macAddress);
        }
    }

    /**
     * True if this phone has connected to the device before.
     */
    public boolean isOnHistory(String macAddress) {
        synchronized (mEmojiCharArray) {
            // Equality ignores case and time, so a probe with time 0 finds an entry stored with
            // any time.
            return mEmojiCharArray.contains(new ELDConnectionHistoryItem(macAddress, 0L));
        }
    }

    /**
     * Time the device was first found by a scan, or -1 if no scan has found it.
     */
    public long getEarliestDiscoveryTime(String macAddress) {
        synchronized (mMetadataList) {
            // The time comes from the first matching entry in list order, and the match ignores
            // case.
            for (ELDConnectionHistoryItem item : mMetadataList) {
                if (item.macAddress.equalsIgnoreCase(macAddress)) {
                    return item.time;
                }
            }
        }
        return -1L;
    }

    /**
     * Records a connection to the device; a device connected to is no longer declined.
     */
    public void addConnectedItem(String macAddress) {
        // The time is read before taking the lock.
        ELDConnectionHistoryItem item = new ELDConnectionHistoryItem(macAddress, SwitchboardUtilKt.getValidSystemTime());
        synchronized (mEmojiCharArray) {
            // A repeat connection keeps the first entry and its time.
            if (!mEmojiCharArray.contains(item)) {
                mEmojiCharArray.add(item);
            }
        }
        synchronized (mTypeface) {
            // The blacklist holds raw strings, so this removal and isBlacklisted are
            // case-sensitive, unlike the history lists.
            mTypeface.remove(macAddress);
        }
    }

    public void addBlacklistItem(String macAddress) {
        // Each set is locked on its own, so between the two steps a reader can find the address in
        // both sets.
        synchronized (mTypeface) {
            mTypeface.add(macAddress);
        }
        synchronized (mRootNode) {
            mRootNode.remove(macAddress);
        }
    }

    public void whitelistItem(String macAddress) {
        synchronized (mRootNode) {
            mRootNode.add(macAddress);
        }
        synchronized (mTypeface) {
            mTypeface.remove(macAddress);
        }
    }

    /**
     * One device in a history list. Items are equal when their MAC addresses are, whatever their
     * times.
     */
    public static final class ELDConnectionHistoryItem {
        public final String macAddress;
        public final long time;

        public ELDConnectionHistoryItem(String macAddress, long time) {
            this.macAddress = macAddress;
            this.time = time;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ELDConnectionHistoryItem
                    && macAddress.equalsIgnoreCase(((ELDConnectionHistoryItem) other).macAddress);
        }

        @Override
        public int hashCode() {
            // Upper-casing keeps hashCode in line with equalsIgnoreCase: "aa:bb" and "AA:BB" are
            // equal and hash alike.
            return macAddress.toUpperCase().hashCode();
        }
    }
}
