/*
 * Method visitor placed in front of a delegate MethodAdapter. For annotation defaults,
 * annotations, invokedynamic, LDC constants, some method calls and one jump opcode, it first
 * reports the feature to the shared context's disassembler through a check call, then forwards the
 * event unchanged. Events that need a higher API level than this adapter's api are logged with
 * Logger3.error and dropped instead of forwarded. A null delegate turns every forward into a
 * no-op, and the annotation visitors then return null.
 */
package unnamed;

public final class ApiCheckMethodAdapter extends MethodAdapter {

    public final MethodContext context;
    public final String descriptor;

    public ApiCheckMethodAdapter(MethodContext context, MethodAdapter methodAdapter, String descriptor) {
        super(ApiLevels.LATEST, methodAdapter, '\0');
        this.context = context;
        this.descriptor = descriptor;
    }

    @Override
    public final AnnotationVisitor visitAnnotationDefault() {
        this.context.disassembler.checkDescriptor(this.descriptor);
        MethodAdapter delegate = (MethodAdapter) this.delegate;
        if (delegate == null) {
            return null;
        }
        return delegate.visitAnnotationDefault();
    }

    @Override
    public final AnnotationVisitor visitAnnotation(String descriptor, boolean z) {
        this.context.disassembler.checkAnnotation();
        MethodAdapter delegate = (MethodAdapter) this.delegate;
        if (delegate == null) {
            return null;
        }
        return delegate.visitAnnotation(descriptor, z);
    }

    @Override
    public final void visitInvokeDynamicInsn(String s, String s1, MemberSignature2 handle, Object... args) {
        MethodContext context = this.context;
        context.disassembler.checkInvokeDynamic();
        for (Object arg : args) {
            if (arg instanceof ConstantDynamic) {
                context.disassembler.checkConstantDynamic();
            }
        }
        int api = this.api;
        // 0x50000 is the level the log message calls ASM5; below it the instruction is reported
        // but never reaches the delegate.
        if (api >= 0x50000) {
            MethodAdapter delegate = (MethodAdapter) this.delegate;
            if (delegate != null) {
                delegate.visitInvokeDynamicInsn(s, s1, handle, args);
            }
        } else {
            Logger3.error("This feature requires ASM5");
        }
    }

    @Override
    public final void visitMethodInsn(int opcode, String s1, String s2, String s3, boolean z) {
        // 0xb7 is the JVM INVOKESPECIAL opcode, so only an INVOKESPECIAL on an interface owner
        // triggers this check.
        if (z && opcode == 0xb7) {
            this.context.disassembler.checkMethodInsn();
        }
        int api = this.api;
        // Bit 0x100 marks a call re-entered from the last branch below; opcode & -257 clears only
        // that bit, so the delegate always sees a plain opcode.
        if (api >= 0x50000 || (opcode & 0x100) != 0) {
            MethodAdapter delegate = (MethodAdapter) this.delegate;
            if (delegate != null) {
                delegate.visitMethodInsn(opcode & -257, s1, s2, s3, z);
            }
        } else if (z != (opcode == 0xb9)) {
            Logger3.error("INVOKESPECIAL/STATIC on interfaces requires ASM5");
        } else {
            // Here api is always below 0x50000, so sourceFlag is 0x100 and the recursive call
            // takes the forwarding branch; opcode 0xb6 re-enters as 0x1b6 and is delivered as
            // 0xb6.
            int sourceFlag = api >= 0x50000 ? 0 : 0x100;
            this.visitMethodInsn(sourceFlag | opcode, s1, s2, s3, opcode == 0xb9);
        }
    }

    @Override
    public final void visitLdcInsn(Object cst) {
        boolean isType = cst instanceof DescriptorWriter;
        if (isType) {
            int sort = ((DescriptorWriter) cst).sort;
            // Sort 12 is folded into 10, so sorts 9, 10 and 12 run checkLong, sort 11 runs
            // checkDouble, and other sorts run no check.
            switch (sort == 12 ? 10 : sort) {
                case 9:
                case 10: {
                    this.context.disassembler.checkLong();
                    break;
                }
                case 11: {
                    this.context.disassembler.checkDouble();
                    break;
                }
                default: {
                    break;
                }
            }
        } else if (cst instanceof MemberSignature2) {
            this.context.disassembler.checkHandle();
        } else if (cst instanceof ConstantDynamic) {
            this.context.disassembler.checkConstantDynamic();
        }
        int api = this.api;
        // On an older API, handle constants and sort-11 type constants are logged and dropped; the
        // disassembler checks above have already run either way.
        if (api < 0x50000) {
            if (cst instanceof MemberSignature2) {
                Logger3.error("This feature requires ASM5");
                return;
            }
            if (isType) {
                int sort = ((DescriptorWriter) cst).sort;
                if ((sort == 12 ? 10 : sort) == 11) {
                    Logger3.error("This feature requires ASM5");
                    return;
                }
            }
        }
        // Dynamic constants need the level the message calls ASM7, 0x70000, and are dropped below
        // it whatever else passed.
        if (api < 0x70000 && cst instanceof ConstantDynamic) {
            Logger3.error("This feature requires ASM7");
            return;
        }
        MethodAdapter delegate = (MethodAdapter) this.delegate;
        if (delegate != null) {
            delegate.visitLdcInsn(cst);
        }
    }

    @Override
    public final void visitJumpInsn(int opcode, Label label) {
        // Only opcode 0xa8, the JVM JSR instruction, is reported; every jump is still forwarded.
        if (opcode == 0xa8) {
            this.context.disassembler.checkJump();
        }
        MethodAdapter delegate = (MethodAdapter) this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.visitJumpInsn(opcode, label);
    }
}
