/*
 * SoftwareUpdates Parse class, extending DownloadableParseObject with no own members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;

@ParseClassName("SoftwareUpdates")
public class SoftwareUpdates extends DownloadableParseObject {

}
