package unnamed

// How a device status is read: DEFAULT reads free space, QUICK only checks presence.
enum class StatusMode { DEFAULT, QUICK }
