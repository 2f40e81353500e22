// Stand-in for XPopup's PopupStatus (library not served): where a popup is in its show/dismiss cycle.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Dismissing, Dismiss
}
