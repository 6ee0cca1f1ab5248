/*
 * An abstract base in which each instance owns a reusable Matrix, while subclasses supply how a
 * matrix is applied to a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathMatrixTransform {

    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
