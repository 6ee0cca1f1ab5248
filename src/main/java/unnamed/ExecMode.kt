package unnamed

// How a submitted job starts.
enum class ExecMode { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }
