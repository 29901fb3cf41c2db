package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;

/**
 * Parse class whose file can be checked against the stored md5 field.
 */
@ParseClassName("DashcamConfig")
public class DashcamConfig extends DownloadableParseObject {
    /**
     * Fetches the config.ini of this version in the background; an existing file is kept.
     */
    public static void getConfigForVersion(int versionCode) {
        new Thread(new FirmwareDownloadTask(versionCode, 1)).start();
    }
}
