// Stand-in for the Adjust v5 SDK's AdjustAttribution (service SDK): the attribution the server gave; empty here, where there is no server.
package com.adjust.sdk;

public final class AdjustAttribution {

    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;

    @Override
    public String toString() {
        return "tt:" + trackerToken + " tn:" + trackerName + " net:" + network + " cam:" + campaign;
    }
}
