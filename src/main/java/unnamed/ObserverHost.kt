package unnamed

// Hosts observers: the object an observer watches.
interface ObserverHost
