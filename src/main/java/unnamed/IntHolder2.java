package unnamed;

import android.content.pm.ResolveInfo;

/**
 * Small one-argument functions picked by kind: 21 gives the package of a resolved activity, 28
 * writes a byte as two lower-case hex digits, 29 makes a fresh lock object for a key.
 */
public final class IntHolder2 implements Transform {
    public final int kind;

    public IntHolder2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 21:
                return ((ResolveInfo) value).activityInfo.packageName;
            case 28: {
                int b = ((Byte) value) & 0xff;
                return new String(new char[]{Character.forDigit(b >> 4, 16), Character.forDigit(b & 0xf, 16)});
            }
            default:
                return new Object();
        }
    }
}
