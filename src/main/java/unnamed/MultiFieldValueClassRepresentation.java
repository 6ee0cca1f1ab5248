/*
 * Holds the ordered list of underlying property name and type pairs of a value class that has
 * several fields; toString prints that list.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldValueClassRepresentation extends ValueClassRepresentation {
    public final ArrayList underlyingPropertyNamesToTypes;

    public MultiFieldValueClassRepresentation(ArrayList underlyingPropertyNamesToTypes) {
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
        MapUtils.mapFromPairs(underlyingPropertyNamesToTypes);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + underlyingPropertyNamesToTypes + ")";
    }
}
