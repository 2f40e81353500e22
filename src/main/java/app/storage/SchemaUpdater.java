package app.storage;

import database.Database;

public interface SchemaUpdater {
    void migrate(Database database);

    String getName();
}
