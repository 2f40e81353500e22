// Stand-in for a library renderer's idle monitor (renamed into the invented package render): idle time and the host it may reset.
package render;

public class IdleMonitor {
    public long idleTimeMs;
    public final Parent parent = new Parent();

    /** Owner of the monitored host. */
    public static final class Parent {
        public Object host = new RenderHost();
    }
}
