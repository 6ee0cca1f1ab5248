/*
 * Coordinates window-insets updates with insets animations for one InsetsController. Each
 * onApplyWindowInsets call stores the insets as pending and sets the secondary bounds. If no
 * animation is under way, it also sets the primary bounds and applies the insets to the owner.
 * onPrepare sets scheduled and deferred, which holds incoming insets back. The first onProgress
 * clears scheduled, and onEnd applies any held insets once the animation finishes. On SDK 30,
 * insets that arrive while scheduled are applied through a posted run.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends AnimationCallbackBase implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    public final InsetsController owner;
    public InsetsSnapshot pendingInsets;
    public boolean scheduled;
    public boolean deferred;

    public InsetsAnimationCallback(InsetsController owner) {
        // Passes 1 to the base when owner.consumeInsets is false, and 0 when it is true.
        super(!owner.consumeInsets ? 1 : 0);
        this.owner = owner;
    }

    @Override
    public final void run() {
        // If onProgress or onEnd cleared scheduled after this was posted, the posted run does
        // nothing.
        if (!this.scheduled) {
            return;
        }
        this.scheduled = false;
        this.deferred = false;
        InsetsSnapshot pending = this.pendingInsets;
        if (pending != null) {
            this.owner.primaryModifier.setBounds(InsetsConverter.toPlatformInsets(pending.impl.getInsets(8)));
            InsetsController.applyInsets(this.owner, pending);
            // Clearing the pending insets here keeps onEnd from applying the same insets a second
            // time.
            this.pendingInsets = null;
        }
    }

    @Override
    public final CallbackHolder onProgress(InterpolatorHolder animation, CallbackHolder bounds) {
        this.scheduled = false;
        return bounds;
    }

    @Override
    public final void onPrepare(InterpolatorHolder animation) {
        this.scheduled = true;
        this.deferred = true;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        InsetsController.applyInsets(this.owner, insets);
        if (this.owner.consumeInsets) {
            return InsetsSnapshot.CONSUMED;
        }
        return insets;
    }

    @Override
    public final void onEnd(InterpolatorHolder animation) {
        this.scheduled = false;
        this.deferred = false;
        InsetsSnapshot pending = this.pendingInsets;
        // For a zero-duration animation, the pending insets are dropped without being applied.
        if (animation.impl.getDurationMillis() > 0L) {
            if (pending != null) {
                this.owner.primaryModifier.setBounds(InsetsConverter.toPlatformInsets(pending.impl.getInsets(8)));
                this.owner.secondaryModifier.setBounds(InsetsConverter.toPlatformInsets(pending.impl.getInsets(8)));
                InsetsController.applyInsets(this.owner, pending);
            }
        }
        this.pendingInsets = null;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets) {
        this.pendingInsets = insets;
        this.owner.secondaryModifier.setBounds(InsetsConverter.toPlatformInsets(insets.impl.getInsets(8)));
        // While scheduled, insets are applied early only on SDK 30 through the posted run; on
        // other versions they wait for onEnd.
        if (this.scheduled) {
            if (Build.VERSION.SDK_INT == 30) {
                v.post(this);
            }
        } else if (!this.deferred) {
            this.owner.primaryModifier.setBounds(InsetsConverter.toPlatformInsets(insets.impl.getInsets(8)));
            InsetsController.applyInsets(this.owner, insets);
        }
        if (this.owner.consumeInsets) {
            return InsetsSnapshot.CONSUMED;
        }
        return insets;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Asks the view for a fresh insets dispatch after each attach, so the bounds and the owner
        // are updated again.
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

}
