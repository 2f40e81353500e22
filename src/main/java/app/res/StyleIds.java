/*
 * Holds named integer style identifiers as public static fields, in an abstract class that cannot
 * be instantiated directly.
 */
package app.res;

public abstract class StyleIds {
    public static int Base_Theme_MakeMoneyTask = 2131951705;
    public static int CustomDialog = 2131951908;
    public static int Theme_MakeMoneyTask = 2131952216;
    public static int customDialog_1 = 2131952794;
    public static int my_task_progress_style = 2131952795;
}
