package unnamed;

/** A method found in a dex: its class (as written in Java, a.b.C), name and JVM descriptor. */
public final class HookTarget {
    public final String className;
    public final String methodName;
    public final String descriptor;

    public HookTarget(String className, String methodName, String descriptor) {
        this.className = className;
        this.methodName = methodName;
        this.descriptor = descriptor;
    }

    /** From a smali method descriptor, Lpkg/Cls;->name(Params)Ret. */
    public static HookTarget parse(String smali) {
        int arrow = smali.indexOf("->");
        int paren = smali.indexOf('(', arrow);
        String type = smali.substring(0, arrow);
        String className = type.startsWith("L") && type.endsWith(";")
                ? type.substring(1, type.length() - 1).replace('/', '.')
                : type;
        return new HookTarget(className, smali.substring(arrow + 2, paren), smali.substring(paren));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HookTarget)) {
            return false;
        }
        HookTarget that = (HookTarget) other;
        return className.equals(that.className) && methodName.equals(that.methodName) && descriptor.equals(that.descriptor);
    }

    @Override
    public int hashCode() {
        return (className.hashCode() * 31 + methodName.hashCode()) * 31 + descriptor.hashCode();
    }

    @Override
    public String toString() {
        return "L" + className.replace('.', '/') + ";->" + methodName + descriptor;
    }
}
