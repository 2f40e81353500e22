// Stand-in for an ironSource AdQuality SDK loader internal (CacheEntry; the SDK is not in the build and the first commit holds only part of its loader): the state of one key in KeyStateCache: status, value, unit and observers told of status changes.
package com.ironsource.adqualitysdk.sdk.loader;

import java.util.ArrayList;
import java.util.List;

public class CacheEntry {
    public final String key;
    private Status status = Status.LOADING;
    private String value;
    private AdUnit unit;
    private final List<Observer> observers = new ArrayList<>();

    public CacheEntry(String key) {
        this.key = key;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onStatusChanged(this);
        }
    }

    public String getValue() {
        return value;
    }

    public AdUnit getUnit() {
        return unit;
    }

    public void setUnit(AdUnit unit) {
        this.unit = unit;
        this.value = unit != null ? unit.getId() : null;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public enum Status {
        LOADING,
        READY
    }

    public interface Observer {
        void onStatusChanged(CacheEntry entry);
    }
}
