/*
 * Holds the display options for one popup. The Boolean fields are objects, so each can be left
 * null as well as set to true or false.
 */
package com.lxj.xpopup.core;

import android.view.View;

public final class PopupInfo {
    //是否有阴影背景
    public Boolean hasShadowBg;
    //是否可以点击窗口外侧返回
    public Boolean isDismissOnTouchOutside;
    //是否可以点击回退
    public Boolean isDismissOnBackPressed;
    //交互触发View
    public View targetView;
    //对齐方式
    public int popupGravity;
    //是否有状态栏
    public boolean isHasStatusBar = true;
    //是否使用动画
    public boolean isAnimationEnabled;
    //窗口样式
    public int popupStyle;
    //是否可以向下拖动关闭（底部弹窗）
    public Boolean enableDrag;
}
