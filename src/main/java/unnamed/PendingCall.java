/*
 * Mutable record pairing a Marker with two fixed payload objects and changeable flags. Its
 * callback stays null until assigned.
 */
package unnamed;

public final class PendingCall {
    public final Marker marker;
    public Action4 callback;
    public final Object first;
    public final Object second;
    public int flags;

    public PendingCall(Marker marker, int flags, Object first, Object second) {

        this.marker = marker;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
