package app.res;

public abstract class AttrIds {

    public static int center_scale = 2130771992;

    public static int rotate_animation = 2130772029;

    public static int scale = 2130772030;

    public static int scale2 = 2130772031;

    public static int scaleing = 2130772032;
}
