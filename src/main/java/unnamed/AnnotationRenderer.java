/*
 * Builds the source form of a TypeAnnotation from an at sign, an optional use-site target, the
 * fully qualified name and then any arguments in parentheses.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Renders an annotation as in source: "@a.b.Name(x = 1, y = 2)".
 */
public final class AnnotationRenderer {
    public static final AnnotationRenderer DEFAULT = new AnnotationRenderer();

    /** target, when given, is written as a use-site prefix ("@field:..."). */
    public String render(TypeAnnotation annotation, Object target) {
        StringBuilder builder = new StringBuilder("@");
        if (target != null) {
            builder.append(target).append(':');
        }
        builder.append(annotation.getFqName());
        Map arguments = annotation.getArguments();
        // Null or empty arguments produce no parentheses at all. With target "field", name "a.b.N"
        // and arguments {x=1, y=2}, the result is "@field:a.b.N(x = 1, y = 2)". Pairs come out in
        // the map's own iteration order.
        if (arguments != null && !arguments.isEmpty()) {
            builder.append('(');
            Iterator iterator = arguments.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                builder.append(entry.getKey()).append(" = ").append(entry.getValue());
                if (iterator.hasNext()) {
                    builder.append(", ");
                }
            }
            builder.append(')');
        }
        return builder.toString();
    }
}
