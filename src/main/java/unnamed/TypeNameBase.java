/*
 * Describes a list-like collection to kotlinx.serialization. It reports the LIST kind and one
 * element slot, whose descriptor is elementDescriptor for any index, and names elements by their
 * decimal index. Subclasses only supply typeName(), which becomes the serial name and, together
 * with the element descriptor, decides equality and hashing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a list-like collection: one element kind, elements named by their index, and
 * a serial name each subclass gives through typeName().
 */
public abstract class TypeNameBase implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public TypeNameBase(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    public abstract String typeName();

    @Override
    public String getSerialName() {
        // typeName() is called each time, so equality, hashing and text follow whatever it returns
        // at that moment.
        return typeName();
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementsCount() {
        // A single slot serves a list of any length, since every position shares the one element
        // descriptor.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // Index 2 is named "2", and getElementIndex("2") parses it back to 2.
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // Any integer text parses here, including "-1".
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            // A non-numeric name such as "x" surfaces as IllegalArgumentException, not
            // NumberFormatException.
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The index is ignored, so every element position has the same descriptor.
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Any two TypeNameBase instances, even of different subclasses, are equal when their
        // serial names and element descriptors match.
        return other instanceof TypeNameBase && getSerialName().equals(((TypeNameBase) other).getSerialName())
                && elementDescriptor.equals(((TypeNameBase) other).elementDescriptor);
    }

    @Override
    public int hashCode() {
        return elementDescriptor.hashCode() * 31 + getSerialName().hashCode();
    }

    @Override
    public String toString() {
        // Prints as the serial name followed by the element descriptor in parentheses.
        return getSerialName() + '(' + elementDescriptor + ')';
    }
}
