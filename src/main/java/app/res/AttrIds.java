/*
 * Copies animation identifiers from the generated R.anim class into mutable public static int
 * fields when this class initializes.
 */
package app.res;

public abstract class AttrIds {

    public static int center_scale = com.zenlerix.mone.task.R.anim.center_scale;

    public static int rotate_animation = com.zenlerix.mone.task.R.anim.rotate_animation;

    public static int scale = com.zenlerix.mone.task.R.anim.scale;

    public static int scale2 = com.zenlerix.mone.task.R.anim.scale2;

    public static int scaleing = com.zenlerix.mone.task.R.anim.scaleing;
}
