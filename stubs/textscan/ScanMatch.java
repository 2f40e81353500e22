// Stand-in for an emoji/text-scan library's match state (renamed into the invented package textscan): the flags app/storage/Joiner sets.
package textscan;

public class ScanMatch {
    public int flags;
}
