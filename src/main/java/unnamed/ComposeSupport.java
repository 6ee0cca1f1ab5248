package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.BaseStream;

/**
 * Shared helpers of the composables (lists, index checks, closing, providing composition locals),
 * and the base of the emoji metadata loader callback (onBegin = loaded, startRestartGroup = failed).
 */
public abstract class ComposeSupport {
    /** Arrangement.Start: children packed at the start of the row. */
    public static final ArrangementSpec smallPool3 = Arrangements.START;
    public static final ArrangementSpec startArrangement = Arrangements.START;
    public static final ArrangementSpec defaultArrangement = Arrangements.START;
    public static final ArrangementSpec startHolder = Arrangements.START;
    public static final ArrangementSpec emptyHolder = Arrangements.TOP;

    /** Called with the loaded metadata. */
    public abstract void onBegin(MetadataRepo repo);

    /** Called when loading failed. */
    public abstract void startRestartGroup(Throwable t);

    public static List singletonListOf(Object value) {
        return Collections.singletonList(value);
    }

    public static List listOf(Object value) {
        return Collections.singletonList(value);
    }

    @SafeVarargs
    public static <T> List<T> listOfVararg(T... values) {
        return values.length == 0 ? Collections.emptyList() : Arrays.asList(values);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static int indexOf(List list, Object value) {
        return list.indexOf(value);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Null check of a named argument; the name is hidden behind its two keys. */
    public static void checkArgs(long key, String value, long key2) {
        if (value == null) {
            throw new NullPointerException(ComposeHelpers.decodeString(key) + ComposeHelpers.decodeString(key2));
        }
    }

    /** Closes the resource; a failure while closing is added to the pending one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeStream(BaseStream stream, Throwable cause) {
        closeFinally(stream, cause);
    }

    /** The check-circle icon, built once. */
    public static ListStyle createCheckCircleIcon() {
        ListStyle icon = checkCircle;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("check_circle", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        PathBuilder path = new PathBuilder();
        path.moveTo(12f, 2f);
        path.quadTo(2f, 2f, 2f, 12f);
        path.quadTo(2f, 22f, 12f, 22f);
        path.quadTo(22f, 22f, 22f, 12f);
        path.quadTo(22f, 2f, 12f, 2f);
        path.close();
        path.moveTo(10f, 17f);
        path.lineTo(5f, 12f);
        path.lineTo(6.41f, 10.59f);
        path.lineTo(10f, 14.17f);
        path.lineTo(17.59f, 6.58f);
        path.lineTo(19f, 8f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ColorConstants.BLACK));
        checkCircle = builder.build();
        return checkCircle;
    }

    private static ListStyle checkCircle;

    /** Runs content (a (Composer, Integer) lambda) with value provided. */
    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        provideAll(new ProvidedValue[] {value}, content, composer, changed);
    }

    /** Runs content (a (Composer, Integer) lambda) with the values provided. */
    public static void provideAll(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        ComposableLambdas.invokeContent(content, composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** The Java class a ClassRef stands for. */
    public static Class getJavaClass(ClassRef ref) {
        return ref.type;
    }
}
