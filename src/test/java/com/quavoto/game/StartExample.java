package com.quavoto.game;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches GameActivity under Robolectric as Android would, and prints the log.
 * Run it with the README's start command; it is not part of the test run.
 */
public class StartExample extends HostTest {

    @Test
    public void start() {
        launch();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}
