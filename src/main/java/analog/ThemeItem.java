/*
 * Holds a theme's title and image resource id and is Parcelable, so it can be passed in a Bundle
 * or Intent. writeToParcel and the Parcel constructor must keep the same field order: the int
 * first, then the string.
 */
package analog;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThemeItem implements Parcelable {



    public String title;
    public int imageResId;

    /**
     * Parcel readers use this to rebuild single items and arrays of them.
     */
    public static final Creator<ThemeItem> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ThemeItem(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ThemeItem[i];
        }
    };

    public ThemeItem(int i, String str) {
        this.title = str;
        this.imageResId = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.imageResId);
        dest.writeString(this.title);
    }

    public ThemeItem(Parcel in) {
        this.imageResId = in.readInt();
        this.title = in.readString();
    }
}
