package unnamed;

import java.util.ArrayList;

/**
 * Receives errors found while reading declarations.
 */
public interface DeclarationErrorReporter {
    void reportIncompleteHierarchy(JavaClass javaClass, ArrayList unresolvedClasses);

    void reportUninferableVisibility(MemberCallable member);
}
