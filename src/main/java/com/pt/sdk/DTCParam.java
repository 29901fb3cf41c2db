/*
 * Holds a DTC report parsed from comma-separated text: version, mil flag, bus type and a list of
 * codes. The no-argument constructor builds an empty report. BusType maps the wire values to enum
 * constants and falls back to UNKNOWN.
 */
package com.pt.sdk;

import java.util.ArrayList;

/**
 * An abstraction for DTC payload.
 */
public class DTCParam {
  public final Integer version;
  public final Boolean mil;
  public final BusType busType;
  public final ArrayList<String> codes;

  public enum BusType {
    OBD_II("1"),
    J1708("2"),
    J1939("4"),
    UNKNOWN("0");

    final String value;

    BusType(String val) {
      this.value = val;
    }

    public static BusType fromString(String str) {
      BusType rez = UNKNOWN;
      // Matches the stored value without regard to case; null or unmatched input gives UNKNOWN,
      // e.g. "4" gives J1939 and "3" gives UNKNOWN.
      if(null != str)
        for(BusType r: values()) {
          if(str.equalsIgnoreCase(r.value))
            return r;
        }

      return rez;
    }

    @Override
    public String toString() {
      return value;
    }
  }

  public DTCParam(){
    this.version = 0;
    // mil stays null here, while the parsing constructor always sets true or false; toString then
    // prints "null".
    this.mil = null;
    this.busType = BusType.UNKNOWN;
    this.codes = new ArrayList<>();
  }

  /**
   * A dtc value holder.
   */
  public DTCParam(String dtcStr) {
    // Expected tokens are version, mil, bus, count, then the codes. For example, "1,1,4,2,A,B"
    // gives version 1, mil true, J1939 and codes [B, A].
    String[] params = dtcStr.split(",");

    if (params.length < 4)
      throw new IllegalArgumentException("Invalid DTC format, less than 4 tokens");

    int idx = 0;
    // A non-numeric version or count throws NumberFormatException.
    version = Integer.parseInt(params[idx++]);
    // Only the exact token "1" sets mil; any other token gives false.
    mil = params[idx++].equals("1");

    // The valueOf(name()) round trip yields the same constant that fromString returned.
    busType = BusType.valueOf(BusType.fromString(params[idx++]).name());

    codes = new ArrayList<>();

    // codes are collected from the last token back to the first
    int nc = Integer.parseInt(params[idx++]);
    // Extra tokens after the counted codes are ignored. A count larger than the remaining tokens
    // is rejected, and a negative count adds no codes.
    if (nc > params.length - idx)
      throw new IllegalArgumentException("Invalid DTC format, code count exceeds tokens");

    for (; nc-- > 0; ) {
      codes.add(params[idx + nc]);
    }
  }

  @Override
  public String toString() {
    StringBuilder rez = new StringBuilder();
    rez.append("v=" + version);
    rez.append(",mil=");
    rez.append(mil);
    rez.append(",bus=");
    rez.append(busType.name());
    rez.append(",codes:");

    // Every code is followed by a comma, so the text ends with one whenever codes exist.
    for (String c : codes) {
      rez.append(c);
      rez.append(",");
    }

    return rez.toString();
  }
}
