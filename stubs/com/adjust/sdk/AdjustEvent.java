// Stand-in for the Adjust v5 SDK's AdjustEvent (service SDK): an event token with an optional revenue.
package com.adjust.sdk;

public final class AdjustEvent {

    public final String eventToken;
    public Double revenue;
    public String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
