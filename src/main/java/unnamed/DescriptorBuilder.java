package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the elements of a class descriptor: names, their descriptors, annotations and whether
 * each is optional. Element names must be unique.
 */
public final class DescriptorBuilder {
    public final String serialName;
    public List annotations = new ArrayList();
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList<List> elementAnnotations = new ArrayList<>();
    public final ArrayList<Boolean> elementOptionality = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public final void element(String elementName, Object descriptor, List annotations, boolean isOptional) {
        if (this.elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + this.serialName);
        }
        this.elementNames.add(elementName);
        this.elementDescriptors.add(descriptor);
        this.elementAnnotations.add(annotations);
        this.elementOptionality.add(isOptional);
    }
}
