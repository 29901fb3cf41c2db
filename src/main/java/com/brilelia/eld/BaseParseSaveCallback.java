package com.brilelia.eld;

/**
 * Told when a record that ParsePersistor saves to Parse in the background is done: the saved record,
 * and null or the failure.
 */
public interface BaseParseSaveCallback<T> {
    /**
     * e is null on success. Otherwise it holds the failure and the tag of the caller that started
     * the save.
     */
    void done(T record, BaseParseExceptionBundle e);
}
