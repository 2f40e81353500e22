package app.storage;

public interface HelperFactory {
    DatabaseHandle create(SpatializerHelper databaseExtension);
}
