package com.pt.ws;

/**
 * One firmware file offered by the firmware service (read from its JSON list): the model it is
 * for, its version, the file type code sent to the tracker and the download url ("ftp://..." or
 * a host/path fetched over https).
 */
public class Firmware {
    /**
     * All fields stay null until the JSON reader fills them; the boxed Long fields allow that.
     */
    public String model;
    public String versionLabel;
    public Long versionLevel;
    public Long type;
    public String url;

    /**
     * No-argument constructor so the JSON reader can create the object before setting its fields.
     */
    public Firmware() {
    }
}
