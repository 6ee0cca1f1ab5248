package unnamed

// Called with one item.
interface ItemCallback : Transform
