/*
 * Label contract with two sub-interfaces that add either name and title or short and full labels.
 */
package unnamed;

public interface Labeled2 {
    String getLabel();

    public interface Displayable extends Labeled2 {
        String getName();

        String getTitle();
    }

    public interface Localized extends Labeled2 {
        String getShortLabel();

        String getFullLabel();
    }
}
