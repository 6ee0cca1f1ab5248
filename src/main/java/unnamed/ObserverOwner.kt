package unnamed

// Owns the observers registered on a host.
interface ObserverOwner
