package unnamed;

import androidx.compose.animation.core.Easing;

public final class VectorKeyframeElement {
    public final Easing easing;
    public final FloatArrayAccessor vectorValue;

    public VectorKeyframeElement(FloatArrayAccessor vectorValue, Easing easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VectorKeyframeElement) {
            VectorKeyframeElement vectorKeyframeElement = (VectorKeyframeElement) obj;
            if (ObjectUtils.equal(this.vectorValue, vectorKeyframeElement.vectorValue) && ObjectUtils.equal(this.easing, vectorKeyframeElement.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null for hashCode, while equals accepts nulls.
        int hash = ((this.vectorValue.hashCode() * 31) + this.easing.hashCode()) * 31;
        // The constant 0 term matches the arc mode of 0 printed by toString; it is not a field and
        // plays no part in equals.
        return hash + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
