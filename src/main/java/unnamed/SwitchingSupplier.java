/*
 * Action whose result depends on id. An id of 0 wraps the owner in a new BufferOwnerView, and any
 * other id returns FileBuffers.create applied to the owner and its buffer().
 */
package unnamed;

public final class SwitchingSupplier implements Action {
    public final int id;
    public final BufferOwner reference;

    public SwitchingSupplier(BufferOwner owner, int id) {
        this.id = id;
        this.reference = owner;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        BufferOwner owner = this.reference;
        switch (id) {
            case 0:
                return new BufferOwnerView(owner);
            default:
                return FileBuffers.create(owner, owner.buffer());
        }
    }
}
