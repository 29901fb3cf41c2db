/*
 * Binds the Parse class SoftwareUpdates to a DownloadableParseObject subclass that adds nothing.
 */
package com.brilelia.eld.model;

import com.brilelia.eld.model.parse.DownloadableParseObject;
import com.parse.ParseClassName;

@ParseClassName("SoftwareUpdates")
public class SoftwareUpdates extends DownloadableParseObject {



}
