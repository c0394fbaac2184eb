/*
 * Checks the shape of the two ANRError reports. The report itself carries a fixed message and no
 * stack. Each cause in its chain stands for one thread, with a message made of the thread's name
 * and state. The helper causes flattens that chain into its messages, in order.
 */
package com.ironsource.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class ANRErrorTest {
    /**
     * Follows getCause until null, so an error with no cause gives an empty list.
     */
    private static List<String> causes(ANRError error) {
        List<String> messages = new ArrayList<>();
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            messages.add(cause.getMessage());
        }
        return messages;
    }

    @Test
    public void mainThreadReportHasOneCauseWithItsStack() {
        ANRError error = ANRError.forMainThread();
        Thread main = Thread.currentThread();
        assertEquals("Application Not Responding", error.getMessage());
        // The report's own stack is empty; the thread's frames are carried by the cause.
        assertEquals(0, error.getStackTrace().length);
        // The test runs on the thread the report treats as main, so that thread's name appears, in
        // state RUNNABLE because it is building the report.
        assertEquals(List.of(main.getName() + " (state = RUNNABLE)"), causes(error));
        assertTrue(error.getCause().getStackTrace().length > 0);
    }

    @Test
    public void threadReportPutsMainFirstThenNamedThreads() throws InterruptedException {
        CountDownLatch release = new CountDownLatch(1);
        Thread worker = new Thread(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        }, "anr-test-worker");
        worker.start();
        try {
            // Waits until the worker is parked on the latch, so its state reads WAITING and not
            // RUNNABLE.
            while (worker.getState() != Thread.State.WAITING) {
                Thread.sleep(1);
            }
            List<String> messages = causes(ANRError.forThreads("anr-test-", false));
            // The main thread comes first, then the thread whose name starts with the prefix;
            // threads without the prefix are left out.
            assertEquals(List.of(Thread.currentThread().getName() + " (state = RUNNABLE)",
                    "anr-test-worker (state = WAITING)"), messages);
        } finally {
            // Inside finally so that the worker is released and joined even when an assertion
            // fails.
            release.countDown();
            worker.join();
        }
    }

    @Test
    public void emptyStacksCountOnlyWhenAskedFor() {
        String emptyStackThread = null;
        // If several threads have no Java frames, the last one found is used.
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (entry.getValue().length == 0) {
                emptyStackThread = entry.getKey().getName();
            }
        }
        assertTrue("the JVM has a thread with no Java frames", emptyStackThread != null);
        // The thread's full name serves as the prefix; with false the thread is left out, and with
        // true it is listed, matched by its name followed by " (".
        assertFalse(String.join(",", causes(ANRError.forThreads(emptyStackThread, false))).contains(emptyStackThread + " ("));
        assertTrue(String.join(",", causes(ANRError.forThreads(emptyStackThread, true))).contains(emptyStackThread + " ("));
    }
}
