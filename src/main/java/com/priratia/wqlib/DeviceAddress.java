/*
 * Empty serializable type with no fields, usable wherever a Serializable is required.
 */
package com.priratia.wqlib;

import java.io.Serializable;

public final class DeviceAddress implements Serializable {}
