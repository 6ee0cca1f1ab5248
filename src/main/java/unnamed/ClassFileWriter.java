/*
 * Writes a byte array to a class file named after a class descriptor and a version number,
 * packaged as a privileged action so a caller can run the write with elevated permissions. All
 * four fields are fixed at construction, and equals and hashCode compare every one of them, so
 * instances can serve as value keys.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;

public final class ClassFileWriter implements PrivilegedExceptionAction {
    public final String directory;

    public final ClassDescriptor classInfo;

    public final long version;

    public final byte[] bytecode;

    /**
     * Keeps the caller's array itself rather than a copy, so later changes to it alter both the
     * written bytes and the hash.
     */
    public ClassFileWriter(String str, ClassDescriptor classInfo, long value, byte[] bytecode) {
        this.directory = str;
        this.classInfo = classInfo;
        this.version = value;
        this.bytecode = bytecode;
    }

    @Override
    public final boolean equals(Object value) {
        if (this != value) {
            if (value != null) {
                Class<?> class_ = value.getClass();
                if (ClassFileWriter.class == class_) {
                    ClassFileWriter classFileWriterVar = (ClassFileWriter) value;
                    if (this.version == classFileWriterVar.version && this.directory.equals(classFileWriterVar.directory) && this.classInfo.equals(classFileWriterVar.classInfo) && Arrays.equals(this.bytecode, classFileWriterVar.bytecode)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = StringBuilderUtil.hashMixString(this.directory, ClassFileWriter.class.hashCode() * 31, 31);
        long value = this.version;
        // The long version is folded to an int by xoring its high and low halves; for version 5
        // that is 5 ^ 0 = 5.
        return Arrays.hashCode(this.bytecode) + (((this.classInfo.hashCode() + hashCode) * 961) + ((int) (value ^ (value >>> 32)))) * 31;
    }

    @Override
    public final Object run() throws IOException {
        // The file is className.version.class inside the directory, for example Foo.3.class;
        // FileOutputStream replaces any existing file, and the finally block closes the stream
        // even if the write fails.
        File file = new File(this.directory, this.classInfo.className + "." + this.version + ".class");
        OutputStream stream = new FileOutputStream(file);
        try {
            stream.write(this.bytecode);
            return null;
        } finally {
            stream.close();
        }
    }
}
