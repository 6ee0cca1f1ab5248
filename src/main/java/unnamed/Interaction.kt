package unnamed

// A user interaction with a component, such as a press or a drag.
interface Interaction
