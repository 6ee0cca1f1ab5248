package unnamed;

import java.util.Map;

public abstract class DeprecatedAnnotations {

    public static final EnumBase message = EnumBase.of("message");
    public static final EnumBase replaceWith = EnumBase.of("replaceWith");
    public static final EnumBase level = EnumBase.of("level");
    public static final EnumBase expression = EnumBase.of("expression");
    public static final EnumBase imports = EnumBase.of("imports");

    /**
     * Builds an annotation description with a message, a nested replaceWith description
     * (expression and imports) and a level looked up by name.
     *
     * @param result          the owner passed to both descriptions
     * @param messageText     the message argument
     * @param replaceWithExpr the expression of the replaceWith argument
     * @param levelName       the name of the level entry
     * @return the built description
     */
    public static final LazyTypeDescription create(
        ErrorReporter2 result,
        String messageText,
        String replaceWithExpr,
        String levelName
    ) {
        // A null result throws NullPointerException here, before any description is built.
        result.getClass();

        // The nested replaceWith description uses DEFAULT, and the outer one uses ADMIN.
        Grant internalAccess = PermissionGroup.DEFAULT;
        Map values = MapUtils.mapOf(new NamedPair[] {
            new NamedPair(DeprecatedAnnotations.expression, new StringValue(replaceWithExpr)),
            new NamedPair(DeprecatedAnnotations.imports, new ListValue(EmptyLists.info, new ReporterAdapter(result, 0)))
        });
        // This is built first because the outer map stores it as the replaceWith value.
        LazyTypeDescription replaceWithInstance = new LazyTypeDescription(
            result,
            internalAccess,
            values
        );

        // MANAGER supplies the parent and target name that key the level entry.
        Grant levelGroup = PermissionGroup.MANAGER;
        levelGroup.getClass();
        Map deprecatedValues = MapUtils.mapOf(new NamedPair[] {
            new NamedPair(DeprecatedAnnotations.message, new StringValue(messageText)),
            new NamedPair(DeprecatedAnnotations.replaceWith, new ObjectValue((Object) replaceWithInstance)),
            new NamedPair(
                DeprecatedAnnotations.level,
                new GrantValue(
                    new GrantKey(
                        levelGroup.getParent(),
                        levelGroup.target.getName()
                    ),
                    EnumBase.of(
                        levelName
                    )
                )
            )
        });
        return new LazyTypeDescription(result, PermissionGroup.ADMIN, deprecatedValues);
    }

}
