package unnamed;

import android.view.View;

/** The effect that ties a view to its transformer: the transformer gets the view, and loses it on dispose. */
public final class ViewEffectLambda implements Transform {
    public final int kind;
    public final View view;
    public final ViewTransformer transformer;

    public ViewEffectLambda(int kind, View view, ViewTransformer transformer) {
        this.kind = kind;
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public final Object invoke(Object scope) {
        this.transformer.view = this.view;
        this.transformer.invalidate();
        return (Runnable) () -> {
            if (this.transformer.view == this.view) {
                this.transformer.view = null;
            }
        };
    }
}
