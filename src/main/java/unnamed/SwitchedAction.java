/*
 * One Action type that selects its behaviour by an integer code against a SwitchOwner. Codes 0 and
 * 4 apply the theme overlay and return Unit. Codes 1, 2, 3, 5 and 6 change the owner's controller
 * or item list. Any other code dismisses or cancels, and those paths return true.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchedAction implements Action {
    public final int action;
    public final SwitchOwner owner;

    public SwitchedAction(final SwitchOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int opcode = this.action;
        Unit unit = Unit.INSTANCE;
        SwitchOwner owner = this.owner;
        switch (opcode) {
            case 0:
                // Codes 0 and 4 do the same thing and are the only paths that return Unit instead
                // of true.
                ThemeOverlay.applyTo(owner);
                return unit;
            case 1:
                owner.controller.setEnabled(true);
                break;
            case 2:
                owner.controller.setSelected(true);
                break;
            case 3:
                owner.controller.reset();
                break;
            case 4:
                ThemeOverlay.applyTo(owner);
                return unit;
            case 5:
                owner.controller.clear();
                break;
            case 6: {
                StateUpdater3 updater = owner.binding.updater;
                // Removes the item at the owner's current selection index. The removeAt call
                // receives that index as is, with no bounds check here.
                int index = owner.selection.index;
                updater.owner.items.removeAt(index);
                break;
            }
            default: {
                StateBinding binding = owner.binding;
                Dismisser dismisser = owner.dismisser;
                // When the binding is inactive the dismisser is invoked. Otherwise the binding's
                // pending cancellable, if one exists, is cancelled.
                if (!binding.isActive()) {
                    Dismisser.dismiss(dismisser);
                } else {
                    Cancellable cancellable = binding.cancellable;
                    if (cancellable != null) {
                        ((CancelHandle) cancellable).cancel();
                    }
                }
                return true;
            }
        }

        return true;
    }
}
