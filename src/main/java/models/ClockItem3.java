package models;

import android.os.Parcel;
import android.os.Parcelable;

/** One smart clock of the gallery: its preview drawable and its clock number; passed as the "item" extra. */
public class ClockItem3 implements Parcelable {
    public final int image;
    public final int clockNumber;

    public ClockItem3(int image, int clockNumber) {
        this.image = image;
        this.clockNumber = clockNumber;
    }

    public static final Creator<ClockItem3> CREATOR = new Creator<ClockItem3>() {
        @Override
        public ClockItem3 createFromParcel(Parcel in) {
            // Reads image then clockNumber, the order writeToParcel writes them; swapping either
            // side swaps the values.
            return new ClockItem3(in.readInt(), in.readInt());
        }

        @Override
        public ClockItem3[] newArray(int size) {
            return new ClockItem3[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(image);
        dest.writeInt(clockNumber);
    }
}
