/*
 * Pieces of the R8 hub BackoffPolicy$EnumUnboxingLocalUtility that are copies of library
 * internals: the Firebase ComponentFactory interface (first line: the original class header) and
 * its create(), spongycastle's OID interning and androidx.work's BackoffPolicy names. Nothing in
 * the app calls them; kept out of the build (pom.xml exclusion list).
 */
package com.brilelia.eld.util;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import org.spongycastle.asn1.ASN1ObjectIdentifier;

public final class BackoffPolicy$EnumUnboxingLocalUtility implements ComponentFactory, EditsAdapter$OnItemClickListener, ScopeCallback, Realm.Transaction {

    public static ASN1ObjectIdentifier internOid(String str) {
        return new ASN1ObjectIdentifier(str).intern();
    }


    /**
     * Maps 1 and 2 to the two policy names; any other value, including 0, yields the text "null",
     * not a null reference.
     */
    public static String stringValueOf(int i) {
        if (i == 1) {
            return "EXPONENTIAL";
        }
        if (i == 2) {
            return "LINEAR";
        }
        return "null";
    }


    @Override
    public final Object create(RestrictedComponentContainer restrictedComponentContainer) {
        return FirebaseSessionsRegistrar.$r8$lambda$7iASc30mC7EdZM7I_OQ831gjIS0(restrictedComponentContainer);
    }

