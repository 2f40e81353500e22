// Stand-in for an emoji/text-scan library's scan callback (renamed into the invented package textscan): the interface app/storage/Joiner implements.
package textscan;

public interface ScanCallback {
    /** Called for each match; returns whether scanning goes on. */
    boolean onMatch(CharSequence text, int start, int end, ScanMatch match);

    Object getResult();
}
