/*
 * Implements DatabaseHandle with no members of its own.
 */
package app.tasks;

import app.db.DatabaseHandle;

public final class NullTask implements DatabaseHandle {
}
