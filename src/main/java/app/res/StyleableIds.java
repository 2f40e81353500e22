package app.res;

public abstract class StyleableIds {
    public static int[] CircularProgressView = {2130968656, 2130968658, 2130969622, 2130969623, 2130969624, 2130969625,
            2130969626};
    public static int CircularProgressView_backColor;
    public static int CircularProgressView_backWidth = 1;
    public static int CircularProgressView_progColor = 2;
    public static int CircularProgressView_progFirstColor = 3;
    public static int CircularProgressView_progStartColor = 4;
    public static int CircularProgressView_progWidth = 5;
    public static int CircularProgressView_progress = 6;
    public static int[] NumberPickerView = {2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
            2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550,
            2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559,
            2130969560, 2130969561, 2130969562, 2130969563};
    public static int NumberPickerView_npv_AlternativeHint;
    public static int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 1;
    public static int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 2;
    public static int NumberPickerView_npv_DividerColor = 3;
    public static int NumberPickerView_npv_DividerHeight = 4;
    public static int NumberPickerView_npv_DividerMarginLeft = 5;
    public static int NumberPickerView_npv_DividerMarginRight = 6;
    public static int NumberPickerView_npv_EmptyItemHint = 7;
    public static int NumberPickerView_npv_HintText = 8;
    public static int NumberPickerView_npv_ItemPaddingHorizontal = 9;
    public static int NumberPickerView_npv_ItemPaddingVertical = 10;
    public static int NumberPickerView_npv_MarginEndOfHint = 11;
    public static int NumberPickerView_npv_MarginStartOfHint = 12;
    public static int NumberPickerView_npv_MaxValue = 13;
    public static int NumberPickerView_npv_MinValue = 14;
    public static int NumberPickerView_npv_RespondChangeInMainThread = 15;
    public static int NumberPickerView_npv_RespondChangeOnDetached = 16;
    public static int NumberPickerView_npv_ShowCount = 17;
    public static int NumberPickerView_npv_ShowDivider = 18;
    public static int NumberPickerView_npv_TextArray = 19;
    public static int NumberPickerView_npv_TextColorHint = 20;
    public static int NumberPickerView_npv_TextColorNormal = 21;
    public static int NumberPickerView_npv_TextColorSelected = 22;
    public static int NumberPickerView_npv_TextEllipsize = 23;
    public static int NumberPickerView_npv_TextSizeHint = 24;
    public static int NumberPickerView_npv_TextSizeNormal = 25;
    public static int NumberPickerView_npv_TextSizeSelected = 26;
    public static int NumberPickerView_npv_WrapSelectorWheel = 27;
}
