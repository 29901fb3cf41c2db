/*
 * Used in flatMap. Id 0 maps a connection to its service discovery; any other id returns the
 * input, itself an Observable, so flatMap flattens one level of nesting, as with the notification
 * setups.
 */
package com.brilelia.eld.hal.controller;

import com.polidea.rxandroidble.RxBleConnection;

import rx.Observable;
import rx.functions.Func1;

/**
 * Discovers the services, or flattens an already nested observable
 */
final class ServiceObservableFunc implements Func1 {
    private final int classId;

    ServiceObservableFunc(int classId) {
        this.classId = classId;
    }

    public final Observable call(Object input) {
        switch (classId) {
            case 1:
                return (Observable) input;
            case 0:
                return ((RxBleConnection) input).discoverServices();
            default:
                return (Observable) input;
        }
    }
}
