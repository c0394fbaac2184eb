// Stand-in for the view-tree walker that measures ads on screen (a renderer's part): it only
// starts and stops.
package com.iab.omid.library.adcolony.walking;

public class TreeWalker {
    private static final TreeWalker instance = new TreeWalker();
    private boolean running;

    private TreeWalker() {}

    public static TreeWalker getInstance() {
        return instance;
    }

    public void a() {
        running = true;
    }

    public void b() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
