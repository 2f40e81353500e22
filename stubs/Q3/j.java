// Stand-in for ExoPlayer's ListenerSet.Event (obfuscated Q3.j): the call made on each listener.
package Q3;

public interface j <T> {
    void invoke(T listener);
}
