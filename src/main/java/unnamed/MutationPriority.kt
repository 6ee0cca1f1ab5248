package unnamed

// Who mutates a scroll state; a higher priority cancels a lower one.
enum class MutationPriority { Default, UserInput, PreventUserInput }
