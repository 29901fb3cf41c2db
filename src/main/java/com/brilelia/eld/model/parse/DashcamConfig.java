/*
 * Registers DashcamConfig, which inherits md5 file checking from DownloadableParseObject.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;

@ParseClassName("DashcamConfig")
public class DashcamConfig extends DownloadableParseObject {
}
