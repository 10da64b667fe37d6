/*
 * Moves a country clock between screens as a Parcel of two ints, the flag drawable then the index,
 * which CREATOR reads back in that order.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/** One country clock of the gallery: its flag drawable and its index in CountryClockConfig (the "item" extra). */
public class CountryClockItem implements Parcelable {
    public final int image;
    public final int index;

    public CountryClockItem(int image, int index) {
        this.image = image;
        this.index = index;
    }

    public static final Creator<CountryClockItem> CREATOR = new Creator<CountryClockItem>() {
        @Override
        public CountryClockItem createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the first int read becomes image and
            // the second becomes index, matching writeToParcel.
            return new CountryClockItem(in.readInt(), in.readInt());
        }

        @Override
        public CountryClockItem[] newArray(int size) {
            return new CountryClockItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(image);
        dest.writeInt(index);
    }
}
