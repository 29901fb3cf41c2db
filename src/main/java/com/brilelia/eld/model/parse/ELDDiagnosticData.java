/*
 * Registers ELDDiagnosticData as a Parse subclass with no added members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ELDDiagnosticData")
public class ELDDiagnosticData extends ParseObject {
}
