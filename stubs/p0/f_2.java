// Stand-in for media3's ListenerSet.Event (obfuscated p0.f_2): the call made on each listener.
package p0;

public interface f_2 <T> {
    void invoke(T listener);
}
