package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;

/**
 * Downloadable PT30 firmware, looked up by version code.
 */
@ParseClassName("PT30Firmware")
public class PT30Firmware extends DownloadableParseObject {

}
