/*
 * Carries an animation clock between screens through a Parcel: writeToParcel writes three ints in
 * a fixed order and CREATOR reads them back in that same order, so the two must change together.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

/** One animation clock of the gallery: its preview drawable, its clock number and whether it is marked; passed as the "AnimationOneItem" extra. */
public class AnimationClockItem implements Parcelable {
    public final int image;
    public final int clockNumber;
    public final boolean marked;

    public AnimationClockItem(int image, int clockNumber, boolean marked) {
        this.image = image;
        this.clockNumber = clockNumber;
        this.marked = marked;
    }

    public static final Creator<AnimationClockItem> CREATOR = new Creator<AnimationClockItem>() {
        @Override
        public AnimationClockItem createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, which matches image, clockNumber, marked
            // as written; any nonzero int reads back as true.
            return new AnimationClockItem(in.readInt(), in.readInt(), in.readInt() != 0);
        }

        @Override
        public AnimationClockItem[] newArray(int size) {
            return new AnimationClockItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(image);
        dest.writeInt(clockNumber);
        // The boolean travels as an int, 1 for true and 0 for false.
        dest.writeInt(marked ? 1 : 0);
    }
}
