package unnamed

// Called when more items are wanted.
interface ItemHandler : Action
