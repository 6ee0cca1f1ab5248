package unnamed;

import android.app.Service;
import android.os.Handler;
import android.os.Messenger;

/**
 * A no-argument function whose kind picks what it builds for its target (lazy initializers):
 * 1 the hash code of a ClassInfo, 9 the lazy state of an AttachableNode, 19 the Messenger of the
 * settings bridge service.
 */
public final class TaskDispatcher implements Action {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return descriptorHash((ClassInfo) target);
            case 9:
                return new LazyState((AttachableNode) target);
            case 19: {
                Service service = (Service) target;
                return new Messenger(new Handler(service.getMainLooper(), new ServiceMessageHandler(6, service)));
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /**
     * The descriptor hash: serial name, then the upper bounds, then the element serial names and
     * the element kinds, each folded with 31.
     */
    static int descriptorHash(ClassInfo info) {
        int result = info.name.hashCode();
        result = 31 * result + java.util.Arrays.hashCode(info.upperBounds);
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < info.paramCount; i++) {
            String serialName = info.paramTypes[i].getSerialName();
            Object elementKind = info.paramTypes[i].getKind();
            namesHash = 31 * namesHash + (serialName == null ? 0 : serialName.hashCode());
            kindsHash = 31 * kindsHash + (elementKind == null ? 0 : elementKind.hashCode());
        }
        result = 31 * result + namesHash;
        return 31 * result + kindsHash;
    }
}
