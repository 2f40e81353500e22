// Stand-in for the Adjust v5 SDK's LogLevel (service SDK).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, INFO, SUPPRESS
}
