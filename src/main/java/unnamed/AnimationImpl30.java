package unnamed;

import android.view.WindowInsetsAnimation;

/** An insets animation on API 30 and later: the platform animation carries the values. */
public final class AnimationImpl30 extends InsetsAnimation {
    public final WindowInsetsAnimation wrapped;

    public AnimationImpl30(WindowInsetsAnimation wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public long getDurationMillis() {
        return this.wrapped.getDurationMillis();
    }
}
