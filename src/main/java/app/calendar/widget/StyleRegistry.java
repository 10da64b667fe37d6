/*
 * Wraps one cg.f value as a parcelable, hashable calendar day. Equality compares the wrapped
 * value, and the hash packs its three ints x, y and z.
 */
package app.calendar.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.e1_2;

public final class StyleRegistry implements Parcelable {

    /**
     * Reads the three ints in the order writeToParcel writes them; changing either order would
     * rebuild a different day.
     */
    public static final Parcelable.Creator<StyleRegistry> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            return new StyleRegistry(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(final int n) {
            return new StyleRegistry[n];
        }
    };
    public final cg.f day;

    public StyleRegistry(final int n, final int n2, final int n3) {
        day = cg.f.Q(n, n2, n3);
    }

    /**
     * Null in gives null out instead of a wrapper around null.
     */
    public static StyleRegistry fromLocalDate(final cg.f localDate) {
        if (localDate == null) {
            return null;
        }
        return new StyleRegistry(localDate);
    }

    public static StyleRegistry today() {
        return fromLocalDate(cg.f.P());
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StyleRegistry)) {
            return false;
        }
        return day.equals(((StyleRegistry) o).day);
    }

    public int hashCode() {
        final cg.f day = this.day;
        // Packs the fields as x*10000 + y*100 + z, so x 5, y 3, z 7 hashes to 50307.
        return day.x * 10000 + day.y * 100 + day.z;
    }

    public String toString() {
        return e1_2.g(android.support.v4.media.a_2.b("CalendarDay{").append(day.x).append("-").append(day.y).append("-"),
                day.z, "}");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(day.x);
        parcel.writeInt(day.y);
        parcel.writeInt(day.z);
    }

    /**
     * Keeps the given value itself rather than rebuilding it through Q.
     */
    public StyleRegistry(final cg.f day) {
        this.day = day;
    }
}
