package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One digital clock of the gallery: its preview drawable, its clock id and its style (the theme number of
 * ThemedClockPaints whose colour and font match the clock's display screen); passed as the "listdigi" extra.
 */
public class ClockItem2 implements Parcelable {
    public final int image;
    public final int clockId;
    public final int clockStyle;

    public ClockItem2(int image, int clockId, int clockStyle) {
        this.image = image;
        this.clockId = clockId;
        this.clockStyle = clockStyle;
    }

    public static final Creator<ClockItem2> CREATOR = new Creator<ClockItem2>() {
        @Override
        public ClockItem2 createFromParcel(Parcel in) {
            // Must read image, clockId, clockStyle in the order writeToParcel writes them; all
            // three are plain ints.
            return new ClockItem2(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public ClockItem2[] newArray(int size) {
            return new ClockItem2[size];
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
        dest.writeInt(clockId);
        dest.writeInt(clockStyle);
    }
}
