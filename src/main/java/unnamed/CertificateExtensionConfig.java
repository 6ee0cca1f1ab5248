package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CertificateExtensionConfig
extends BaseOptions {
    public List entries;
    public Object extra;
    public Integer flags;
    public Integer minPathLength;
    public String subjectName;
    public MediaApiCallback policy;
    public boolean critical;

    /**
     * Replaces entries with the Java classes of the refs, in argument order. No refs gives an
     * empty list.
     */
    public final void setEntries(ClassRef ... classRefs) {
        List<Object> list = new ArrayList<>(classRefs.length);
        for (ClassRef classRef : classRefs) {
            list.add(ComposeSupport.getJavaClass(classRef));
        }
        this.entries = list;
    }

    /**
     * ORs all values together. For example, setFlags(1, 4) stores 5, and no arguments store 0.
     */
    public final void setFlags(int ... flagValues) {
        Integer combined = 0;
        for (int flag : flagValues) {
            combined = combined.intValue() | flag;
        }
        this.flags = combined;
    }
}
