// Stand-in for an unidentified library Runnable (obfuscated R3.k) that app/dispatch2/AdActionFunction removes from a Handler: it does nothing when run.
package R3;

public class k implements Runnable {
    @Override
    public void run() { }
}
