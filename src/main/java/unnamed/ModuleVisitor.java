/*
 * A stateless singleton handler for the events of a module description. Lifecycle callbacks such
 * as onModuleStart, onPackage and onEnd are accepted and ignored. Requests to define a field,
 * method, type annotation, permitted subclass, nest mate or record entry throw
 * IllegalStateException, because a module description type cannot hold them. defineModifiers is
 * the only callback that checks its input: it accepts just the module modifier and no super class.
 */
package unnamed;

public enum ModuleVisitor implements ModuleEvents {

    /**
     * Having one constant and no fields lets this single instance be shared across every module
     * description.
     */
    INSTANCE;

    @Override
    public void onRequire() {
        /* do nothing */
    }

    @Override
    public void onAnnotation() {
        /* do nothing */
    }

    @Override
    public void onPackage() {
        /* do nothing */
    }

    @Override
    public void onClassEnd() {
        /* do nothing */
    }

    @Override
    public void onModuleEnd() {
        /* do nothing */
    }

    @Override
    public void defineField(String internalName, boolean synthetic, boolean mandated, boolean enumerationConstant, boolean recordComponent) {
        // Every parameter is ignored; any field definition fails, whatever flags it carries.
        throw new IllegalStateException("Cannot define a field for a module description type");
    }

    @Override
    public void defineTypeAnnotation() {
        throw new IllegalStateException("Cannot define a type annotation for a module description type");
    }

    @Override
    public void defineMethod(String internalName, boolean synthetic, boolean mandated, boolean constructor, boolean staticInitializer, boolean varArgs, boolean bridge, boolean defaultValue, boolean recordComponent) {
        throw new IllegalStateException("Cannot define a method for a module description type");
    }

    @Override
    public void definePermittedSubclass() {
        throw new IllegalStateException("Cannot permitt a subclass for a module description type");
    }

    @Override
    public void onModuleStart() {
        /* do nothing */
    }

    @Override
    public void defineModifiers(int modifiers, String superName, boolean anonymousClass, boolean localClass) {
        // 32768 is the module modifier flag
        if (modifiers == 32768) {
            // This branch is reached only when modifiers equals the module flag and nothing else.
            if (superName != null) {
                ThrowHelper.throwIllegalStateMessage("A module cannot define a super class");
            }
        } else {
            // The test is exact equality, so a value such as 32769 (the module flag plus one more
            // bit) is rejected here even though the module bit is set.
            ThrowHelper.throwIllegalStateMessage("Module must only define module modifier");
        }
    }

    @Override
    public void defineName(String genericSignature) {
        /* do nothing */
    }

    @Override
    public void onTypeBegin() {
        /* do nothing */
    }

    @Override
    public void onEnd() {
        /* do nothing */
    }

    @Override
    public void defineNestMate() {
        throw new IllegalStateException("Cannot define a nest mate for a module description type");
    }

    @Override
    public void defineRecordEntry() {
        throw new IllegalStateException("Cannot define a record entry for a module description type");
    }
}
