/*
 * Rebuilds a ParcelableState from a Parcel in the order it was written: first the value through
 * readValue, then an int that picks the snapshot equality policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableState back: the value, then the policy index ParcelableState wrote. */
public final class StateCreator implements Parcelable.ClassLoaderCreator<ParcelableState> {
    @Override
    public final ParcelableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final ParcelableState createFromParcel(Parcel parcel, ClassLoader loader) {
        // A null loader falls back to this class's loader, so readValue can still resolve custom
        // Parcelable values.
        if (loader == null) {
            loader = StateCreator.class.getClassLoader();
        }
        Object value = parcel.readValue(loader);
        int index = parcel.readInt();
        SnapshotPolicy policy;
        // Indexes 0, 1 and 2 pick the never-equal, structural and referential policies. Any other
        // index throws rather than guessing a policy.
        if (index == 0) {
            policy = Codecs.neverEqualPolicy;
        } else if (index == 1) {
            policy = ChatUiHelper.structuralEqualityPolicy;
        } else if (index == 2) {
            policy = ChatUiHelper.ReferentialEqualityPolicy;
        } else {
            throw new IllegalStateException("Unsupported MutableState policy " + index + " was restored");
        }
        return new ParcelableState(value, policy);
    }

    @Override
    public final ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
