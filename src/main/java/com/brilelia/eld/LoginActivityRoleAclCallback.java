package com.brilelia.eld;

import com.parse.FindCallback;
import com.parse.ParseACL;
import com.parse.ParseException;
import com.parse.ParseRole;

import java.util.List;

import timber.log.Timber;

public final class LoginActivityRoleAclCallback implements FindCallback<ParseRole> {
    @Override
    public final void done(List parseObjects, ParseException exceptionRoles) {
        if (exceptionRoles == null) {
            //on successful retrieval of the role
            for (Object companyRole: parseObjects) {
                //create a new ACL for the role
                ParseACL roleACL = new ParseACL();
                //set read/write access to the document for given role
                roleACL.setRoleReadAccess(((ParseRole) companyRole), true);
                roleACL.setRoleWriteAccess(((ParseRole) companyRole), true);
                //set new default ACL
                ParseACL.setDefaultACL(roleACL, false);
            }
        } else {
            //log the error
            Timber.e("Can't set ACL: %s", exceptionRoles.getMessage());
        }
    }
}
