package com.brilelia.eld;

import com.parse.ParseException;

/**
 * The failure of a background Parse save handed to a BaseParseSaveCallback, with the caller's tag
 * that names where the save was started.
 */
public class BaseParseExceptionBundle {
    public final ParseException exception;
    public final String tag;

    /**
     * Both values are kept as given; neither is checked.
     */
    public BaseParseExceptionBundle(ParseException exception, String tag) {
        this.exception = exception;
        this.tag = tag;
    }
}
