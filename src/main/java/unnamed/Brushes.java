/*
 * Creates a new Paint with default settings on each call.
 */
package unnamed;

import android.graphics.Paint;

public final class Brushes {
    private Brushes() {
    }

    public static Paint defaultBrush() {
        return new Paint();
    }
}
