/*
 * Mutable state whose value lives in a chain of MutableRecord objects starting at
 * firstStateRecord, read and written through TickerMode against the current StateSnapshot. policy
 * decides when a new value counts as unchanged and when concurrent records can merge. As a
 * Parcelable it writes the readable value followed by an index that identifies the policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends StateObjectBase implements Parcelable, StateProvider {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new StateCreator();
    public final SnapshotPolicy policy;
    public MutableRecord firstStateRecord;

    public ParcelableState(Object obj, SnapshotPolicy policy) {
        this.policy = policy;
        StateSnapshot currentSnapshot = TickerMode.currentSnapshot();
        MutableRecord create = new MutableRecord(currentSnapshot.getId(), obj);
        // Outside a GlobalStateSnapshot, a second record with id 1 and the same value is chained
        // after the record for the current snapshot.
        if (!(currentSnapshot instanceof GlobalStateSnapshot)) {
            create.next = new MutableRecord(1L, obj);
        }
        this.firstStateRecord = create;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord value) {
        this.firstStateRecord = (MutableRecord) value;
    }

    @Override
    public final Object getValue() {
        return ((MutableRecord) TickerMode.readable(this.firstStateRecord, this)).value;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord stateRecord, SnapshotRecord stateRecord2, SnapshotRecord stateRecord3) {
        MutableRecord previousRecord = (MutableRecord) stateRecord;
        MutableRecord mutableRecord = (MutableRecord) stateRecord2;
        MutableRecord mutableRecord2 = (MutableRecord) stateRecord3;
        // Returns the second record when its value is equivalent to the third's under policy, and
        // null otherwise.
        if (this.policy.equivalent(mutableRecord.value, mutableRecord2.value)) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        MutableRecord stateRecord = this.firstStateRecord;
        SnapshotRecord firstRecord = TickerMode.firstRecord(stateRecord);
        MutableRecord mutableRecord = (MutableRecord) firstRecord;
        // A value equivalent to the first record's ends the call with no record written and no
        // write notification.
        if (this.policy.equivalent(mutableRecord.value, obj)) {
            return;
        }
        Object obj2 = TickerMode.lock;
        StateSnapshot current;
        // Choosing the record to overwrite and storing the value into it happen together under
        // TickerMode.lock; the write is reported only after the lock is released.
        synchronized (obj2) {
            current = TickerMode.currentSnapshot();
            SnapshotRecord propagateOverwritableRecord = TickerMode.propagateOverwritableRecord(stateRecord, this, current, mutableRecord);
            ((MutableRecord) propagateOverwritableRecord).value = obj;
        }
        TickerMode.notifyWrite(current, this);
    }

    public final String toString() {
        // Shows the first record's value, not the snapshot-readable value that getValue returns.
        return "MutableState(value=" + ((MutableRecord) TickerMode.firstRecord(this.firstStateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        // Policy index: 0 never-equal, 1 structural, 2 referential
        int of;
        SnapshotPolicy neverEqualPolicy = Codecs.neverEqualPolicy;
        SnapshotPolicy policy = this.policy;
        if (ObjectUtils.areEqual(policy, neverEqualPolicy)) {
            of = 0;
        } else if (ObjectUtils.areEqual(policy, ChatUiHelper.structuralEqualityPolicy)) {
            of = 1;
        } else {
            // A policy other than the three known ones fails here, after the value has already
            // been written but before any index follows it.
            if (!ObjectUtils.areEqual(policy, ChatUiHelper.ReferentialEqualityPolicy)) {
                ThrowHelper.throwIllegalStateMessage("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            of = 2;
        }
        parcel.writeInt(of);
    }
}
