package unnamed;

import java.util.Map;

/**
 * One annotation on a type: the annotation class and its arguments by name.
 */
public interface TypeAnnotation {
    String getFqName();

    Map getArguments();
}
