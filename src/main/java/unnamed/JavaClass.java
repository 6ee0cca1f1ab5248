package unnamed;

/** A class as the reflection model sees it: a classifier and a declaration (with its name). */
public interface JavaClass extends Classifier, Declaration {
}
