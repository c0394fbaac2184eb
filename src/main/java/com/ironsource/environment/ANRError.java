package com.ironsource.environment;

import android.os.Looper;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The ANRError carries no frames of its own; each captured thread's stack becomes one link in its
 * cause chain.
 */
public class ANRError extends Error {
    private static final long serialVersionUID = 1L;

    private ANRError(ThreadSnapshot.CauseThrowable topOfTheStackTrace) {
        super("Application Not Responding", topOfTheStackTrace);
    }

    @Override
    public Throwable fillInStackTrace() {
        // The blank trace keeps the report from showing where the error was built instead of the
        // stalled threads.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    /**
     * Construct an ANRError for the main thread and the threads in the process with names that match the supplied
     * prefix.
     *
     * @param threadNamePrefix the naming prefix for threads that should be included in the ANR report
     * @param includeEmptyStacks if true, captured threads matching the supplied prefix will also be included in the
     *                           report even if they don't contain at least one stack frame
     */
    static ANRError forThreads(String threadNamePrefix, boolean includeEmptyStacks) {
        final Thread mainThread = Looper.getMainLooper().getThread();

        // Ordered with the main thread last and other threads by descending name. Causes are
        // chained in this order, so threads "B", "A", main print as main, then A, then B.
        final Map<Thread, StackTraceElement[]> traces = new TreeMap<Thread, StackTraceElement[]>(
                new Comparator<Thread>() {
                    @Override
                    public int compare(Thread o1, Thread o2) {
                        return compareThreads(o1, o2);
                    }

                    public int compareThreads(Thread lhs, Thread rhs) {
                        if (lhs == rhs) {
                            return 0;
                        } else if (lhs == mainThread) { // main thread sorts last
                            return 1;
                        } else if (rhs == mainThread) {
                            return -1;
                        } else {
                            // Two distinct threads with the same name compare equal, so the map
                            // keeps only one of them.
                            return rhs.getName().compareTo(lhs.getName());
                        }
                    }
                }
        );

        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            // The main thread is always kept. Other threads need the prefix, and also a non-empty
            // stack unless includeEmptyStacks is set.
            boolean mainThreadOrHasMatchingNameAndTraceExists = entry.getKey() == mainThread ||
                    (entry.getKey().getName().startsWith(threadNamePrefix) &&
                            (includeEmptyStacks || entry.getValue().length > 0));
            if (mainThreadOrHasMatchingNameAndTraceExists) {
                traces.put(entry.getKey(), entry.getValue());
            }
        }

        // make sure we get the main thread in there
        if (!traces.containsKey(mainThread)) {
            // Covers the main thread being absent from the getAllStackTraces snapshot.
            traces.put(mainThread, mainThread.getStackTrace());
        }

        // Chain the thread snapshots as causes; the last one becomes the ANRError's cause
        ThreadSnapshot.CauseThrowable topOfTheStackTrace = null;
        for (final Map.Entry<Thread, StackTraceElement[]> entry : traces.entrySet()) {
            ThreadSnapshot threadSnapshot = new ThreadSnapshot(describeThread(entry.getKey()), entry.getValue());
            // Each snapshot wraps the previous one, so the first thread iterated is the deepest
            // cause.
            topOfTheStackTrace = threadSnapshot.new CauseThrowable(topOfTheStackTrace);
        }

        return new ANRError(topOfTheStackTrace);
    }

    /**
     * Construct an ANRError for the main thread.
     */
    static ANRError forMainThread() {
        final Thread mainThread = Looper.getMainLooper().getThread();
        final ThreadSnapshot mainThreadSnapshot = new ThreadSnapshot(
                describeThread(mainThread),
                mainThread.getStackTrace()
        );
        // A single link with no further cause.
        return new ANRError(mainThreadSnapshot.new CauseThrowable(null /* cause */));
    }

    private static String describeThread(Thread thread) {
        // Yields text such as "main (state = RUNNABLE)".
        return (thread.getName() + " (state = " + thread.getState() + ")");
    }

    private static class ThreadSnapshot implements Serializable {
        private final String threadName;
        private final StackTraceElement[] stackTrace;

        private ThreadSnapshot(String threadName, StackTraceElement[] stackTrace) {
            this.threadName = threadName;
            this.stackTrace = stackTrace;
        }

        private class CauseThrowable extends Throwable {
            private CauseThrowable(CauseThrowable cause) {
                super(threadName, cause);
            }

            @Override
            public Throwable fillInStackTrace() {
                // Throwable's constructor calls this, so each cause shows the captured thread's
                // frames.
                setStackTrace(stackTrace);
                return this;
            }
        }
    }

}
