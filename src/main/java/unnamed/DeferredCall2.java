/*
 * Runs one of two deferred actions, picked by kind, over six untyped arguments whose roles depend
 * on kind. Kinds 0 and 1 pass arguments B through F and argA's path to
 * EditorComposables.applyEdit. Any other kind updates a Holder3 with new parameters, text,
 * converter, values and items; if the parameters or text actually changed and a callback is
 * pending, it dismisses that callback, clears it and calls lastPageIndex on the holder.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class DeferredCall2 implements Action
{
    public final int kind;
    public final Object argA;
    public final Object argB;
    public final Object argC;
    public final Object argD;
    public final Object argE;
    public final Object argF;
    
    public DeferredCall2(final Object argA, final Object argB, final Object argC, final Object argD, final Object argE, final Object argF, final int kind) {
        this.kind = kind;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
        this.argD = argD;
        this.argE = argE;
        this.argF = argF;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object argF = this.argF;
        final Object argE = this.argE;
        final Object argD = this.argD;
        final Object argC = this.argC;
        final Object argB = this.argB;
        final Object argA = this.argA;
        switch (kind) {
            default: {
                final Holder3 va = (Holder3)argA;
                final Converter ga = (Converter)argB;
                final ParameterStore r = (ParameterStore)argC;
                final String s = (String)argD;
                // For the default kind argF is the item array and argE is stored untyped as the
                // holder's values.
                final Object[] os = (Object[])argF;
                final ParameterStore current = va.parameters;
                boolean b = false;
                // Parameters compare by reference and text through ObjectUtils.equals; only these
                // two set b, so a change to converter, values or items alone never dismisses the
                // callback.
                if (current != r) {
                    va.parameters = r;
                    b = true;
                }
                if (!ObjectUtils.equals(va.text, s)) {
                    va.text = s;
                    b = true;
                }
                va.converter = ga;
                va.values = argE;
                va.items = os;
                final Dismissible callback = va.callback;
                if (callback != null && b) {
                    callback.onDismiss();
                    // Clearing the callback after onDismiss means a later change with no new
                    // callback does nothing.
                    va.callback = null;
                    va.lastPageIndex();
                }
                return instance;
            }
            // Kinds 0 and 1 take the same path.
            case 0:
            case 1: {
                EditorComposables.applyEdit((ClickHandler)argB, (Transform)argC, (Transform)argD, (ListState)argE, (List)argF, ((ScrollSettings)argA).path);
                return instance;
            }
        }
    }
}
