/*
 * Pieces of the R8 hub TextViewHider that are copies of library
 * internals: the Firebase ComponentFactory interface (first line: the original class header) and
 * its create(), and androidx.work's OutOfQuotaPolicy names. Nothing in the app calls them; kept
 * out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.util;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class TextViewHider implements ComponentFactory {

    /**
     * 1 and 2 map to the two quota policy names; every other int returns the literal string
     * "null".
     */
    public static String stringValueOf(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (i == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }


    @Override
    public final Object create(RestrictedComponentContainer restrictedComponentContainer) {
        return FirebaseSessionsRegistrar.$r8$lambda$I5ihp9TzyhW6n_fvGrRuWG3_PSA(restrictedComponentContainer);
    }

