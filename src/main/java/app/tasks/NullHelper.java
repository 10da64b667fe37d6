/*
 * Implements DbHelper with no members of its own.
 */
package app.tasks;

import app.db.DbHelper;

public final class NullHelper implements DbHelper {
}
