package unnamed;

import android.graphics.RectF;

/** A corner size resolved against the bounds of the shape it rounds. */
public interface CornerSize2 {
    float getCornerSize(RectF bounds);
}
