/*
 * Callback through which each received BaseRequest is passed to onRecv.
 */
package com.priratia.wqlib;

public interface RequestHandler {
    void onRecv(BaseRequest request);
}
