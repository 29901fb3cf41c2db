package com.pt.ws;

/**
 * A firmware version: its label (e.g. "1.4.2") and its numeric level used to order versions. On
 * the wire it is "label,level".
 */
public class VersionInfo {
    public final String text;
    public final Integer level;

    public VersionInfo(String text, Integer level) {
        this.text = text;
        this.level = level;
    }

    /**
     * Null for a null or empty string; a missing or bad level reads 0.
     */
    public static VersionInfo fromString(String str) {
        if (str == null || str.isEmpty())
            return null;
        // The last comma splits label from level, so the label may hold commas: "1,2,7" gives
        // label "1,2" and level 7.
        int p = str.lastIndexOf(',');
        if (p < 0)
            return new VersionInfo(str, 0);
        int level;
        try {
            // An empty or bad level, as in "1.4.2," or "1.4.2,x", reads 0 instead of failing.
            level = Integer.parseInt(str.substring(p + 1));
        } catch (NumberFormatException e) {
            level = 0;
        }
        return new VersionInfo(str.substring(0, p), level);
    }

    @Override
    public String toString() {
        // Prints only the label; the level is left out.
        return text;
    }
}
