/*
 * Runs the AppLauncher JUnit class from the command line, handing an optional screenshot path and
 * steps value over as system properties. It exits 0 on success, or 1 after printing each failure's
 * trace.
 */
package com.brilelia.eld.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** {@code java -cp <test class path> com.brilelia.eld.tools.LaunchApp [out.png] [steps]} - see run-app.sh. */
public final class LaunchApp {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("app.screenshot", args[0]);
        }
        if (args.length > 1) {
            System.setProperty("app.steps", args[1]);
        }
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
