package com.brilelia.eld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brilelia.eld.singleton.PasswordManager;
import com.brilelia.eld.util.AppInfoLoader;
import com.parse.ParseUser;
import com.priratia.wqlib.WQSmartService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The state the app is in on a device (office tests): the Whereqube service the app binds to, and
 * after sign-in the seeded driver demodriver logged in to the Parse server with the Realm rows
 * the app's own loading code (AppInfoLoader, as LoginActivity's launch task runs it) makes from
 * the server's records.
 */
public final class OfficeApp {
    private OfficeApp() {
    }

    /** Robolectric hands bindService a null binder unless the service is named up front. */
    public static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent wq = new Intent(app, WQSmartService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(wq, wq.getComponent(),
                Robolectric.buildService(WQSmartService.class).create().get().mBinder);
    }

    public static ParseUser signIn() throws Exception {
        bindServices();
        ParseUser user = ParseUser.logIn("demodriver", "demodriver1");
        PasswordManager.INSTANCE.setPasswordHash(user.getUsername(), "demodriver1");
        AppInfoLoader.loadCompanyInfo(SwitchboardApplication.instance, user.getObjectId(), user.getUsername(), true);
        return user;
    }
}
