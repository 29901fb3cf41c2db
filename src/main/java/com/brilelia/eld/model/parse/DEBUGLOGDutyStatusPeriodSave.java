/*
 * Maps this class to Parse class DEBUGLOG_DutyStatusPeriod_save, adding nothing.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("DEBUGLOG_DutyStatusPeriod_save")
public class DEBUGLOGDutyStatusPeriodSave extends ParseObject {
}
