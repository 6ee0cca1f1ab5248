package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/** A banner shown in one activity: its view, the decor it was added to and the anchor it sits above. */
public final class BannerEntry {
    public final Banner banner;
    public final View view;
    public final WeakReference parentRef;
    public WeakReference anchorRef;

    public BannerEntry(Banner banner, View view, ViewGroup parent, View anchor) {
        this.banner = banner;
        this.view = view;
        this.parentRef = new WeakReference(parent);
        this.anchorRef = new WeakReference(anchor);
    }
}
