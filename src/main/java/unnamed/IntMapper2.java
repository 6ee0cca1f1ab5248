/*
 * Declares lookups of the previous or next start or end boundary around an int position.
 */
package unnamed;

public interface IntMapper2 {
    int previousStartBoundary(int p0);

    int previousEndBoundary(int p0);

    int nextStartBoundary(int p0);

    int nextEndBoundary(int p0);
}
