package unnamed;

/**
 * Least-squares polynomial fit used by VelocityTracker1D.
 */
public final class VelocityMath {
    private VelocityMath() {
    }

    /**
     * Fits y = c0 + c1*x + c2*x^2 ... to the first sampleCount points, with as many terms as
     * coefficients holds (fewer when there are fewer points), and writes the terms into
     * coefficients (the rest set to 0). Throws IllegalArgumentException when there are no points
     * or the points give no unique fit.
     */
    public static void calculateCoefficients(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount <= 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int terms = Math.min(coefficients.length, sampleCount);
        double[][] matrix = new double[terms][terms + 1];
        for (int i = 0; i < sampleCount; i++) {
            double[] powers = new double[2 * terms];
            powers[0] = 1.0;
            for (int p = 1; p < powers.length; p++) {
                powers[p] = powers[p - 1] * x[i];
            }
            for (int row = 0; row < terms; row++) {
                for (int column = 0; column < terms; column++) {
                    matrix[row][column] += powers[row + column];
                }
                matrix[row][terms] += powers[row] * y[i];
            }
        }
        // Gaussian elimination with partial pivoting on the normal equations.
        for (int pivot = 0; pivot < terms; pivot++) {
            int best = pivot;
            for (int row = pivot + 1; row < terms; row++) {
                if (Math.abs(matrix[row][pivot]) > Math.abs(matrix[best][pivot])) {
                    best = row;
                }
            }
            if (Math.abs(matrix[best][pivot]) < 1e-12) {
                throw new IllegalArgumentException("The points do not determine a unique fit");
            }
            double[] swap = matrix[pivot];
            matrix[pivot] = matrix[best];
            matrix[best] = swap;
            for (int row = 0; row < terms; row++) {
                if (row != pivot) {
                    double factor = matrix[row][pivot] / matrix[pivot][pivot];
                    for (int column = pivot; column <= terms; column++) {
                        matrix[row][column] -= factor * matrix[pivot][column];
                    }
                }
            }
        }
        for (int i = 0; i < coefficients.length; i++) {
            coefficients[i] = i < terms ? (float) (matrix[i][terms] / matrix[i][i]) : 0.0f;
        }
    }
}
