/*
 * Forwards each bind and close call of a StatementBinder to an SQLiteProgram. Every method
 * switches on kind. The only constructor sets kind to 1, which selects the SQLiteProgram branch;
 * kind 0 would instead record each value into target as a List through bindObject.
 */
package app.tasks;

import android.database.sqlite.SQLiteProgram;

import app.db.StatementBinder;

import java.util.List;

public class SqlBindingAdapter implements StatementBinder {
    /**
     * Final and set only in the constructor, so the branch each method takes is fixed for the life
     * of the object.
     */
    public final int kind;
    public Object target;

    public SqlBindingAdapter(SQLiteProgram target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0 -> {
            }
            default -> ((SQLiteProgram) target).close();
        }
    }

    /**
     * Takes the value first and the index second, the reverse of the other bind methods; the index
     * is still 1-based.
     */
    public final void bindDouble2(double value, int i) {
        switch (kind) {
            case 0 -> bindObject(i, value);
            default -> ((SQLiteProgram) target).bindDouble(i, value);
        }
    }

    @Override
    public final void bindString(int i, String str) {
        switch (kind) {
            case 0 -> bindObject(i, str);
            default -> ((SQLiteProgram) target).bindString(i, str);
        }
    }

    @Override
    public final void bindLong(int i, long j) {
        switch (kind) {
            case 0 -> bindObject(i, Long.valueOf(j));
            default -> ((SQLiteProgram) target).bindLong(i, j);
        }
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        switch (kind) {
            case 0 -> bindObject(i, bArr);
            default -> ((SQLiteProgram) target).bindBlob(i, bArr);
        }
    }

    @Override
    public final void bindNull(int i) {
        switch (kind) {
            case 0 -> bindObject(i, null);
            default -> ((SQLiteProgram) target).bindNull(i);
        }
    }

    // Stores the value at the 1-based index, padding the list with nulls as needed
    public final void bindObject(int i, Object obj) {
        // Turns the 1-based index into a list position, so index 0 gives -1 and set then throws
        // IndexOutOfBoundsException. target must be a List here; with the SQLiteProgram that the
        // constructor stores, the cast throws ClassCastException.
        int i2 = i - 1;
        // Example: binding index 5 into a list of size 2 adds nulls at positions 2, 3 and 4,
        // reaching size 5, and then sets position 4.
        if (i2 >= ((List) target).size()) {
            int size = ((List) target).size();
            while (size <= i2) {
                ((List<Object>) target).add(null);
                size++;
            }
        }
        ((List<Object>) target).set(i2, obj);
    }
}
