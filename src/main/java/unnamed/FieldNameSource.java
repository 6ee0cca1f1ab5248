package unnamed;

/**
 * String and name tables of a metadata file.
 */
public interface FieldNameSource {
    String getString(int index);

    String getName(int index);

    boolean isExtension(int index);
}
