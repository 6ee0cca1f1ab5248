/*
 * Builds a dex in which chosen JVM classes appear with chosen methods, each method body loading a
 * list of string constants and then returning. Calls to method collect method definitions per
 * class. write turns each collected class into a public class extending Object that holds only
 * those methods, and writes the dex with DexPool. descriptor maps JVM types to dex type
 * descriptors for both class names and signatures.
 */
package dev.pelrivio.standin;

import com.android.tools.smali.dexlib2.AccessFlags;
import com.android.tools.smali.dexlib2.Opcode;
import com.android.tools.smali.dexlib2.Opcodes;
import com.android.tools.smali.dexlib2.immutable.ImmutableClassDef;
import com.android.tools.smali.dexlib2.immutable.ImmutableDexFile;
import com.android.tools.smali.dexlib2.immutable.ImmutableMethod;
import com.android.tools.smali.dexlib2.immutable.ImmutableMethodImplementation;
import com.android.tools.smali.dexlib2.immutable.ImmutableMethodParameter;
import com.android.tools.smali.dexlib2.immutable.instruction.ImmutableInstruction;
import com.android.tools.smali.dexlib2.immutable.instruction.ImmutableInstruction10x;
import com.android.tools.smali.dexlib2.immutable.instruction.ImmutableInstruction21c;
import com.android.tools.smali.dexlib2.immutable.reference.ImmutableStringReference;
import com.android.tools.smali.dexlib2.writer.pool.DexPool;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The stand-in host's code as the hook framework would find it in the app's package: a dex that
// describes stand-in host classes (same names and signatures as their JVM classes), whose methods
// load the given string constants, as the real host's methods load theirs.
public final class HostDex {
    /**
     * Insertion-ordered, so classes are written in the order they were first passed to method;
     * repeated calls for one owner append to its list.
     */
    private final Map<Class<?>, List<ImmutableMethod>> classes = new LinkedHashMap<>();

    /** The method (found by name on the class) loads the strings. */
    public HostDex method(Class<?> owner, String name, String... strings) {
        // The name must match a declared method of owner. With overloads, the last match
        // getDeclaredMethods returns gives the signature.
        Method method = null;
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                method = m;
            }
        }
        List<ImmutableMethodParameter> params = new ArrayList<>();
        for (Class<?> p : method.getParameterTypes()) {
            params.add(new ImmutableMethodParameter(descriptor(p), null, null));
        }
        // Each string becomes a const-string into register v0, each overwriting the last, followed
        // by return-void. With no strings the body is just return-void.
        List<ImmutableInstruction> code = new ArrayList<>();
        for (String s : strings) {
            code.add(new ImmutableInstruction21c(Opcode.CONST_STRING, 0, new ImmutableStringReference(s)));
        }
        code.add(new ImmutableInstruction10x(Opcode.RETURN_VOID));
        // Registers: v0 for the strings, one for this and one per parameter; for example, a method
        // with two parameters gets 4.
        ImmutableMethodImplementation impl = new ImmutableMethodImplementation(1 + params.size() + 1, code, null, null);
        // The return type comes from the found method. The only flag is PUBLIC, so the method is
        // an instance method, which is why this needs a register.
        classes.computeIfAbsent(owner, c -> new ArrayList<>()).add(new ImmutableMethod(descriptor(owner), name, params,
                descriptor(method.getReturnType()), AccessFlags.PUBLIC.getValue(), null, null, impl));
        return this;
    }

    public File write(File out) throws IOException {
        List<ImmutableClassDef> defs = new ArrayList<>();
        for (Map.Entry<Class<?>, List<ImmutableMethod>> e : classes.entrySet()) {
            // No interfaces, source file, annotations or fields are given; the class holds only
            // the collected methods.
            defs.add(new ImmutableClassDef(descriptor(e.getKey()), AccessFlags.PUBLIC.getValue(), "Ljava/lang/Object;",
                    Collections.emptyList(), null, Collections.emptyList(), Collections.emptyList(), e.getValue()));
        }
        DexPool.writeTo(out.getPath(), new ImmutableDexFile(Opcodes.getDefault(), defs));
        return out;
    }

    static String descriptor(Class<?> type) {
        if (type == void.class) return "V";
        if (type == boolean.class) return "Z";
        if (type == int.class) return "I";
        if (type == long.class) return "J";
        // Array class names are already in descriptor form apart from the dots, so String[] gives
        // [Ljava/lang/String;.
        if (type.isArray()) return type.getName().replace('.', '/');
        // Any other class is wrapped as an object type; for example, java.lang.String becomes
        // Ljava/lang/String;.
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
