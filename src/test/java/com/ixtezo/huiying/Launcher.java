package com.ixtezo.huiying;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Start command (README): {@code mvn -q test-compile exec:java} runs {@link LaunchRun}, which starts the
 * backend stand-in and the app under Robolectric from App and the launcher activity and saves each
 * screen under target/screens.
 */
public final class Launcher {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(LaunchRun.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Robolectric leaves non-daemon threads behind: exit, or exec:java waits forever
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
