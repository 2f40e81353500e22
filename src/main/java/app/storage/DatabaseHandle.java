package app.storage;

import database.Database;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    void setWriteAheadLoggingEnabled(boolean z);

    Database getWritableDatabase();
}
