/*
 * Applies one of several updates to a shared StateOwner, chosen by kind, with an argument of the
 * type that kind expects. Kind 0 sets the mapper's upper bound and kind 1 handles a click. Kinds 2
 * and 3 dispatch an event payload, and any other kind sets the enabled state. All kinds except 3
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdater3 implements Transform {
    public final int kind;
    public final StateOwner owner;

    public StateUpdater3(StateOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        StateOwner owner = this.owner;

        switch(kind) {
            case 0: {
                TimeWarp bound = (TimeWarp) obj;
                RangeMapper mapper = owner.getMapper();
                // With no mapper, the bound is dropped without error.
                if (mapper != null)
                    mapper.upperBound = bound;

                return unit;
            }
            case 1: {
                ParcelableState expanded = owner.expanded;
                ClickHandler click = (ClickHandler) obj;
                String key = click.source.key;
                Sample descriptor = owner.descriptor;
                String descriptorKey = descriptor != null ? descriptor.key : null;
                // A click whose source key differs from the descriptor's key resets the selection.
                // If the owner is expanded it collapses, otherwise it is hidden, so one click
                // never does both.
                if (!ObjectUtils.equal(key, descriptorKey)) {
                    owner.selection.setValue(ClickState.None);
                    if ((Boolean) expanded.getValue()) {
                        expanded.setValue(false);
                    } else {
                        owner.visible.setValue(false);
                    }
                }

                // Start and end are reset to TextRange.ZERO on every click, matching key or not,
                // before the click is forwarded to onClick.
                long zero = TextRange.ZERO;
                owner.setStart(zero);
                owner.setEnd(zero);
                owner.onClick.invoke(click);
                Node node = owner.node;
                NodeCallback nodeCallback = node.callback;
                // The node's detach callback is optional and gets a null second argument.
                if (nodeCallback != null)
                    nodeCallback.onDetached(node, null);

                return unit;
            }
            case 2: {
                ActionEvent event = (ActionEvent) obj;
                owner.dispatcher.dispatch(event.payload);
                return unit;
            }
            case 3: {
                ActionEvent event = (ActionEvent) obj;
                // Unlike kind 2, this returns whatever dispatch returns instead of Unit.
                return owner.dispatcher.dispatch(event.payload);
            }
            default: {
                Boolean enabled = (Boolean) obj;
                owner.enabled.setValue(enabled);

                return unit;
            }
        }

    }
}
