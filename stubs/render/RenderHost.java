// Stand-in for a library renderer host (renamed into the invented package render): the reset flag socket/TaskRunner's idle step sets.
package render;

public class RenderHost {
    public boolean needsReset;
}
