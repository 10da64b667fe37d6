/*
 * Parcels a trending clock's single int; writeToParcel and CREATOR each move exactly one int, so
 * any new field must be added to both in the same position.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/** One trending clock of the gallery: its dial drawable. */
public class ClockItem4 implements Parcelable {
    public final int imageUrl;

    public ClockItem4(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public static final Creator<ClockItem4> CREATOR = new Creator<ClockItem4>() {
        @Override
        public ClockItem4 createFromParcel(Parcel in) {
            return new ClockItem4(in.readInt());
        }

        @Override
        public ClockItem4[] newArray(int size) {
            return new ClockItem4[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageUrl);
    }
}
