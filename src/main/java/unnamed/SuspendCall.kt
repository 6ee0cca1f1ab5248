package unnamed

// Suspending block for the given variant: variant 0 hands the payload to the handler
// wrapped in a ValueWrapper, the other variants hand it over unchanged.
internal fun <S> SuspendCall(caseIndex: Int, handler: PayloadHandler, payload: Payload): suspend S.() -> Unit =
                        when (caseIndex) {
                            // The wrapper is created each time the block runs, not when it is
                            // built.
                            0 -> ({ handler.handle(ValueWrapper(payload)) })
                            1 -> ({ handler.handle(payload) })
                            else -> ({ handler.handle(payload) })
                        }
