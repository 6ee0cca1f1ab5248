/*
 * Holds an immutable record of one class entry: its names, visibility, super name, signature,
 * outer name, source file, start and end offsets, version and kind. Values arrive through one of
 * two constructors. The eleven-argument constructor runs checks on its arguments first. The mask
 * constructor fills version and kind with defaults when their mask bits are clear, and throws when
 * any of the first nine fields is missing. copy$default builds a new instance from an existing
 * one, choosing five fields by flag bits and keeping the rest, while equals, hashCode and toString
 * all cover the same eleven fields.
 */
package unnamed;

public final class ClassReference3 {

    public final String name;

    public final String internalName;

    public final AppSource visibility;

    public final String superName;

    public final String signature;

    public final String outerName;

    public final String sourceFile;

    public final long startOffset;

    public final long endOffset;

    public final int version;

    public final EntryKind kind;

    public ClassReference3(String name, String internalName, AppSource visibility, String superName, String signature, String outerName, String sourceFile, long startOffset, long endOffset, int version, EntryKind kind) {

        SerialUtils.checkValue(-3336939018147562222L, name, -3336939048212333294L);
        StringDecoder.decode(-3336939086867038958L);
        // Calling getClass() here only throws NullPointerException when visibility is null; the
        // same call on kind below does the same for kind.
        visibility.getClass();
        StringDecoder.decode(-3336939108341875438L);
        SerialUtils.checkValues(superName, signature, -3336939181356319470L);
        StringDecoder.decode(-3336939275845599982L);
        StringDecoder.decode(-3336939340270109422L);
        StringDecoder.decode(-3336939387514749678L);
        kind.getClass();

        this.name = name;
        this.internalName = internalName;
        this.visibility = visibility;
        this.superName = superName;
        this.signature = signature;
        this.outerName = outerName;
        this.sourceFile = sourceFile;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.version = version;
        this.kind = kind;
    }

    /**
     * Flag bits follow the parameter positions of the main constructor: 2 for internalName, 64 for
     * sourceFile, 256 for endOffset, 512 for version and 1024 for kind. A set bit keeps obj's
     * value and a clear bit takes the argument. name, visibility, superName, signature, outerName
     * and startOffset always come from obj. For flags 66, internalName and sourceFile are kept,
     * while endOffset, version and kind come from the arguments.
     */
    public static ClassReference3 copy$default(ClassReference3 obj, String internalName, String sourceFile, long endOffset, int version, EntryKind kind, int flags) {
        String evaluatedName = obj.name;
        String evaluatedInternalName = (flags & 2) != 0 ? obj.internalName : internalName;
        AppSource evaluatedVisibility = obj.visibility;
        String evaluatedSuperName = obj.superName;
        String evaluatedSignature = obj.signature;
        String evaluatedOuterName = obj.outerName;
        String evaluatedSourceFile = (flags & 64) != 0 ? obj.sourceFile : sourceFile;
        long evaluatedStartOffset = obj.startOffset;
        long evaluatedEndOffset = (flags & 256) != 0 ? obj.endOffset : endOffset;
        int evaluatedVersion = (flags & 512) != 0 ? obj.version : version;
        EntryKind evaluatedKind = (flags & 1024) != 0 ? obj.kind : kind;

        // The chosen values are checked before construction: a null name, visibility, superName or
        // kind makes getClass() throw NullPointerException.
        obj.getClass();
        StringDecoder.decode(-3336939413284553454L);
        evaluatedName.getClass();
        SerialUtils.checkValue(-3336939443349324526L, evaluatedInternalName, -3336939482004030190L);
        evaluatedVisibility.getClass();
        StringDecoder.decode(-3336939503478866670L);
        evaluatedSuperName.getClass();
        SerialUtils.checkValue(-3336939576493310702L, evaluatedSignature, -3336939670982591214L);
        SerialUtils.checkValues(evaluatedOuterName, evaluatedSourceFile, -3336939735407100654L);
        StringDecoder.decode(-3336939782651740910L);
        evaluatedKind.getClass();

        return new ClassReference3(evaluatedName, evaluatedInternalName, evaluatedVisibility, evaluatedSuperName,
                evaluatedSignature, evaluatedOuterName, evaluatedSourceFile, evaluatedStartOffset, evaluatedEndOffset,
                evaluatedVersion, evaluatedKind);
    }

    /**
     * Compares fields in declaration order and stops at the first difference. visibility and kind
     * are compared by reference with ==, the string fields go through ObjectUtils.equal, and the
     * numeric fields are compared by value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ClassReference3)) {
            return false;
        } else {
            ClassReference3 that = (ClassReference3) obj;

            if (!ObjectUtils.equal(this.name, that.name)) {
                return false;
            } else if (!ObjectUtils.equal(this.internalName, that.internalName)) {
                return false;
            } else if (this.visibility != that.visibility) {
                return false;
            } else if (!ObjectUtils.equal(this.superName, that.superName)) {
                return false;
            } else if (!ObjectUtils.equal(this.signature, that.signature)) {
                return false;
            } else if (!ObjectUtils.equal(this.outerName, that.outerName)) {
                return false;
            } else if (!ObjectUtils.equal(this.sourceFile, that.sourceFile)) {
                return false;
            } else if (this.startOffset != that.startOffset) {
                return false;
            } else if (this.endOffset != that.endOffset) {
                return false;
            } else if (this.version != that.version) {
                return false;
            } else {
                return this.kind == that.kind;
            }
        }
    }

    /**
     * Folds in the same eleven fields that equals compares, in the same order, with 31 as the
     * multiplier at each step; kind is added last with no further multiply. name is dereferenced
     * directly, so a null name throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        hash = StringBuilderUtil.hashMixString(this.internalName, hash, 31);
        hash = (this.visibility.hashCode() + hash) * 31;
        hash = StringBuilderUtil.hashMixString(this.superName, hash, 31);
        hash = StringBuilderUtil.hashMixString(this.signature, hash, 31);
        hash = StringBuilderUtil.hashMixString(this.outerName, hash, 31);
        hash = StringBuilderUtil.hashMixString(this.sourceFile, hash, 31);
        hash = StringBuilderUtil.hashMixLong(hash, this.startOffset, 31);
        hash = StringBuilderUtil.hashMixLong(hash, this.endOffset, 31);
        hash = Utils.hashInt(this.version, hash, 31);

        return this.kind.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Builds one line: a decoded prefix, then each field behind its decoded label. visibility
        // and kind are appended through their own toString, and the line is closed by ')'.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-3336939808421544686L));

        SerialUtils.appendString(builder, this.name, -3336939915795727086L);
        SerialUtils.appendString(builder, this.internalName, -3336939967335334638L);
        builder.append(this.visibility);
        builder.append(StringDecoder.decode(-3336940001695073006L));
        SerialUtils.appendString(builder, this.superName, -3336940087594418926L);
        SerialUtils.appendString(builder, this.signature, -3336940194968601326L);
        SerialUtils.appendString(builder, this.outerName, -3336940272278012654L);
        SerialUtils.appendString(builder, this.sourceFile, -3336940332407554798L);
        Utils.appendLongs(this.startOffset, -3336940414011933422L, builder);
        Utils.appendLongs(this.endOffset, -3336940495616312046L, builder);
        SerialUtils.appendIntWith(builder, this.version, -3336940581515657966L);

        return builder.append(this.kind).append(')').toString();
    }


    public static final Companion Companion;
    public static final LazyValue[] $childSerializers;

    static {

        Companion = new Companion();
        ValueSupplier2 valueSupplier = new ValueSupplier2(24);
        LazyMode mode = LazyMode.PUBLICATION;

        // Has one slot per constructor field, in parameter order. Only visibility at index 2 and
        // kind at index 10 get lazy values, both created with LazyMode.PUBLICATION; the other nine
        // slots stay null.
        $childSerializers = new LazyValue[]{
                null,
                null,
                LazyFactory.create(mode, valueSupplier),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                LazyFactory.create(mode, new ValueSupplier2(25)),
        };
    }

    /**
     * Mask bits 0 to 8 stand for the nine fields name through endOffset, and all of them must be
     * present. Bit 0x200 marks version, which defaults to 1. Bit 0x400 marks kind, which defaults
     * to EntryKind.DEFAULT. No null checks run here.
     */
    public ClassReference3(int mask, String name, String internalName, AppSource visibility, String superName,
                           String signature, String outerName, String sourceFile, long startOffset, long endOffset,
                           int version, EntryKind kind) {

        // For mask 0x3ff the check passes, version comes from the argument and kind falls back to
        // EntryKind.DEFAULT. For 0x1fe name is missing and the constructor throws.
        var present = mask & 0x1ff;

        // 511 is 0x1ff, so all nine required bits must be set; the optional 0x200 and 0x400 bits
        // are masked off before the test.
        if (511 != present) {
            FieldChecks.throwMissingFields(mask, 511, SerializerDescriptors.INSTANCE.getDescriptor());
            // throw null ends this branch so no final field needs assigning here; if
            // throwMissingFields returned, it would raise NullPointerException.
            throw null;
        } else {
            this.name = name;
            this.internalName = internalName;
            this.visibility = visibility;
            this.superName = superName;
            this.signature = signature;
            this.outerName = outerName;
            this.sourceFile = sourceFile;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            // With mask 0x5ff, version becomes 1 whatever was passed, while kind comes from the
            // argument because bit 0x400 is set.
            if ((mask & 0x200) == 0) {
                this.version = 1;
            } else {
                this.version = version;
            }

            if ((mask & 0x400) == 0) {
                this.kind = EntryKind.DEFAULT;
            } else {
                this.kind = kind;
            }
        }
    }
}
