/*
 * Registers CompanyModule as a Parse subclass with no added members.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("CompanyModule")
public class CompanyModule extends ParseObject {
}
