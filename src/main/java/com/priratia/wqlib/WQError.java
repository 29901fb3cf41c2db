/*
 * Holds a numeric result code and optional cause text; the no-argument constructor sets code 1
 * with no cause.
 */
package com.priratia.wqlib;

import android.text.TextUtils;

public final class WQError {
    public int mCode;
    public String mCause;

    public WQError() {
        mCode = 1;
        mCause = null;
    }

    public WQError(int code, String cause) {
        mCode = code;
        mCause = cause;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Result: ");
        builder.append(mCode);
        // The cause is appended straight after the code, so code 2 with cause "x" prints "Result:
        // 2Cause: x".
        if (!TextUtils.isEmpty(mCause)) {
            builder.append("Cause: ");
            builder.append(mCause);
        }

        return builder.toString();
    }
}
