// Stand-in for a library's deferred runner (renamed into the invented package appui): runs the work it was given, once.
package appui;

public class DeferredRunner {
    public Runnable deferred;

    public static void runDeferred(DeferredRunner runner) {
        Runnable work = runner.deferred;
        runner.deferred = null;
        if (work != null) {
            work.run();
        }
    }
}
