// Stand-in for Room's SupportSQLiteDatabase (renamed into the invented package database; Room is not in the build): only the type app/storage names.
package database;

public interface Database {
}
