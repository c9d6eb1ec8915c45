package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema change that moves a database from {@code startVersion} to {@code endVersion}.
 */
public abstract class Migration {

  /**
   * Both versions are stored exactly as given, and nothing here checks their order.
   */
  public final int startVersion;
  public final int endVersion;

  public Migration(final int startVersion, final int endVersion) {
    this.startVersion = startVersion;
    this.endVersion = endVersion;
  }

  /**
   * Implementations change the schema of the given database from startVersion to endVersion.
   */
  public abstract void migrate(final SupportSQLiteDatabase database);
}
