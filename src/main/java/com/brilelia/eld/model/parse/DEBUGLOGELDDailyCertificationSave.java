/*
 * Maps this class to Parse class DEBUGLOG_ELDDailyCertification_save, adding nothing.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DEBUGLOG_ELDDailyCertification_save")
public class DEBUGLOGELDDailyCertificationSave extends ParseObject {
}
