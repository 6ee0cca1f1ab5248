package unnamed;

/** What a class-file writer reports while it writes a type, so a constraint can accept or reject each part. */
public interface ModuleEvents {
    void onRequire();

    void onAnnotation();

    void onPackage();

    void onClassEnd();

    void onModuleEnd();

    void defineField(String internalName, boolean synthetic, boolean mandated, boolean enumerationConstant, boolean recordComponent);

    void defineTypeAnnotation();

    void defineMethod(String internalName, boolean synthetic, boolean mandated, boolean constructor, boolean staticInitializer, boolean varArgs, boolean bridge, boolean defaultValue, boolean recordComponent);

    void definePermittedSubclass();

    void onModuleStart();

    void defineModifiers(int modifiers, String superName, boolean anonymousClass, boolean localClass);

    void defineName(String genericSignature);

    void onTypeBegin();

    void onEnd();

    void defineNestMate();

    void defineRecordEntry();
}
