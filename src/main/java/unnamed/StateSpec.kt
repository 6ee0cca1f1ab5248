package unnamed

// A fill preset; each instance stands for itself and is compared by identity.
class StateSpec
