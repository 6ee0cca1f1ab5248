// Stand-in for DexKit's org.luckypray.dexkit.DexKitBridge (DexKit is served by no registry this project
// reaches). Only what the app calls: open a dex file (or every dex of an APK) and find the methods whose code
// loads given string constants, also through the app's two query builders (findMethod
// and transform). It reads the dex with smali's dexlib2 (com.android.tools.smali:smali-dexlib2).
package org.luckypray.dexkit;

import com.android.tools.smali.dexlib2.DexFileFactory;
import com.android.tools.smali.dexlib2.Opcodes;
import com.android.tools.smali.dexlib2.iface.ClassDef;
import com.android.tools.smali.dexlib2.iface.DexFile;
import com.android.tools.smali.dexlib2.iface.Method;
import com.android.tools.smali.dexlib2.iface.MethodImplementation;
import com.android.tools.smali.dexlib2.iface.MultiDexContainer;
import com.android.tools.smali.dexlib2.iface.instruction.Instruction;
import com.android.tools.smali.dexlib2.iface.instruction.ReferenceInstruction;
import com.android.tools.smali.dexlib2.iface.reference.Reference;
import com.android.tools.smali.dexlib2.iface.reference.StringReference;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DexKitBridge implements Closeable {
    private List<DexFile> dexFiles;

    private DexKitBridge(List<DexFile> dexFiles) {
        this.dexFiles = dexFiles;
    }

    /** Opens a .dex file, or every classes*.dex of an APK / zip. */
    public static DexKitBridge create(String path) throws IOException {
        File file = new File(path);
        List<DexFile> files = new ArrayList<>();
        if (path.endsWith(".dex")) {
            files.add(DexFileFactory.loadDexFile(file, Opcodes.getDefault()));
        } else {
            MultiDexContainer<? extends DexFile> container = DexFileFactory.loadDexContainer(file, Opcodes.getDefault());
            for (String name : container.getDexEntryNames()) {
                files.add(container.getEntry(name).getDexFile());
            }
        }
        return new DexKitBridge(files);
    }

    /**
     * The methods whose code loads every one of the strings, as smali descriptors
     * ("Lpkg/Cls;->name(Params)Ret"), limited to classes whose dotted name starts with one of the
     * packages (all classes when packages is empty).
     */
    public List<String> findMethodsUsingStrings(Collection<String> strings, Collection<String> packages) {
        if (dexFiles == null) {
            throw new IllegalStateException("DexKitBridge is closed");
        }
        List<String> found = new ArrayList<>();
        for (DexFile dex : dexFiles) {
            for (ClassDef classDef : dex.getClasses()) {
                if (!inPackages(classDef.getType(), packages)) {
                    continue;
                }
                for (Method method : classDef.getMethods()) {
                    MethodImplementation code = method.getImplementation();
                    if (code != null && usedStrings(code).containsAll(strings)) {
                        found.add(descriptorOf(method));
                    }
                }
            }
        }
        return found;
    }

    /**
     * The query builder form: builder fills an unnamed.MethodVisitor
     * query; the result is the smali descriptors of the methods using all its strings.
     */
    public List<String> findMethod(kotlin.jvm.functions.Function1<Object, Object> builder) {
        unnamed.MethodVisitor query = new unnamed.MethodVisitor();
        builder.invoke(query);
        return findMethodsUsingStrings(query.usingStrings(), query.packages);
    }

    /**
     * The query builder's other form: builder fills an unnamed.MethodQuery (packages, groups of
     * names and strings); the result is the smali descriptors of the methods any group matches.
     */
    public List<String> transform(unnamed.Transform builder) {
        unnamed.MethodQuery query = new unnamed.MethodQuery();
        builder.invoke(query);
        List<String> packages = new ArrayList<>();
        for (Object p : query.filter) {
            packages.add(String.valueOf(p));
        }
        List<String> found = new ArrayList<>();
        for (unnamed.Transform visitor : query.visitors) {
            unnamed.ReflectionHelper group = new unnamed.ReflectionHelper();
            visitor.invoke(group);
            List<String> names = java.util.Arrays.asList(group.names);
            for (String descriptor : findMethodsUsingStrings(java.util.Arrays.asList(group.entries), packages)) {
                String name = descriptor.substring(descriptor.indexOf("->") + 2, descriptor.indexOf('('));
                if ((names.isEmpty() || names.contains(name)) && !found.contains(descriptor)) {
                    found.add(descriptor);
                }
            }
        }
        return found;
    }

    private static boolean inPackages(String type, Collection<String> packages) {
        if (packages.isEmpty()) {
            return true;
        }
        String name = type.substring(1, type.length() - 1).replace('/', '.');
        for (String prefix : packages) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> usedStrings(MethodImplementation code) {
        Set<String> strings = new HashSet<>();
        for (Instruction instruction : code.getInstructions()) {
            if (instruction instanceof ReferenceInstruction) {
                Reference reference = ((ReferenceInstruction) instruction).getReference();
                if (reference instanceof StringReference) {
                    strings.add(((StringReference) reference).getString());
                }
            }
        }
        return strings;
    }

    private static String descriptorOf(Method method) {
        StringBuilder sb = new StringBuilder(method.getDefiningClass()).append("->").append(method.getName()).append('(');
        for (CharSequence type : method.getParameterTypes()) {
            sb.append(type);
        }
        return sb.append(')').append(method.getReturnType()).toString();
    }

    @Override
    public void close() {
        dexFiles = null;
    }
}
