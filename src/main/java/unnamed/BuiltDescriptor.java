/*
 * Implements the kotlinx.serialization SerialDescriptor contract over a DescriptorBuilder: the
 * name, kind, element count and type parameters sit in final fields, while element names,
 * annotations, descriptors and optionality are read by index from the builder's collections on
 * each call. So the builder's per-element entries must line up with indices 0 to elementsCount -
 * 1. Equality and hashing look only at name, kind and type parameters, never at the elements, and
 * toString shows the name followed by the element names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * A serial descriptor built from a DescriptorBuilder: its name, kind, type parameters and the
 * elements the builder collected.
 */
public final class BuiltDescriptor implements SerialDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    public BuiltDescriptor(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        // Only objectKind, listKind and mapKind get their own StructureKind; every other
        // DescriptorKind, and a null kind, reports CLASS.
        if (kind == DescriptorKind.objectKind) {
            return StructureKind.OBJECT.INSTANCE;
        } else if (kind == DescriptorKind.listKind) {
            return StructureKind.LIST.INSTANCE;
        } else if (kind == DescriptorKind.mapKind) {
            return StructureKind.MAP.INSTANCE;
        }
        return StructureKind.CLASS.INSTANCE;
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
        // A new ArrayList is built on each call, so a caller that changes the returned list leaves
        // the builder's annotations untouched.
        return new ArrayList(builder.annotations);
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return builder.elementNames.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = builder.elementNames.indexOf(name);
        // indexOf gives -1 for a name not present, which becomes UNKNOWN_NAME so decoders can
        // recognise the key as unknown; with duplicate names the first index wins.
        return index < 0 ? CompositeDecoder.UNKNOWN_NAME : index;
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        // A null entry for an element is reported as having no annotations.
        List annotations = builder.elementAnnotations.get(index);
        return annotations == null ? Collections.emptyList() : annotations;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return (SerialDescriptor) builder.elementDescriptors.get(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return builder.elementOptionality.get(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuiltDescriptor)) {
            return false;
        }
        BuiltDescriptor that = (BuiltDescriptor) other;
        // Elements are not compared, so two descriptors with the same name, kind and type
        // parameters are equal even if their elements differ; hashCode uses the same three fields.
        return serialName.equals(that.serialName) && kind == that.kind && typeParameters.equals(that.typeParameters);
    }

    @Override
    public int hashCode() {
        return (serialName.hashCode() * 31 + kind.hashCode()) * 31 + typeParameters.hashCode();
    }

    @Override
    public String toString() {
        // The element names are appended through their collection's own toString.
        return serialName + builder.elementNames;
    }
}
