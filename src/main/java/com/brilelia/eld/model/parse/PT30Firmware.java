package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;

/**
 * Downloadable PT30 firmware, looked up by version code.
 */
@ParseClassName("PT30Firmware")
public class PT30Firmware extends DownloadableParseObject {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Fetches the firmware of this version in the background unless it is already on disk.
         */
        public final void downloadFirmwareFromParse(int versionCode) {
            new Thread(new FirmwareDownloadTask(versionCode, FirmwareDownloadTask.TYPE_PT30)).start();
        }
    }
}
