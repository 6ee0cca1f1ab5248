package unnamed

/**
 * One way to find a hook target in the host's code: a named DexKit query (transform, run on the
 * bridge, gives the descriptors found), its priority among the others and whether the hook runs
 * after the target (else before).
 */
data class HookSpec(
    val name: String,
    val priority: Int,
    val isAfter: Boolean,
    val transform: Transform
)
