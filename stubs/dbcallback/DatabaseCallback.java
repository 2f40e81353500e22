// Stand-in for Room's SupportSQLiteOpenHelper.Callback (renamed into the invented package dbcallback): only the type app/storage/SpatializerHelper keeps.
package dbcallback;

public abstract class DatabaseCallback {
}
