// Stand-in for the Adjust v5 SDK's OnAttributionReadListener (service SDK).
package com.adjust.sdk;

public interface OnAttributionReadListener {
    void onAttributionRead(AdjustAttribution attribution);
}
