package unnamed

// An observed map from key to state; iteration follows insertion order.
class Observer2 : LinkedHashMap<Any?, Any?>()
