package unnamed

// Turns interactions into the events sent to interaction sinks.
object Interactions {
    class Event(@JvmField val interaction: Interaction, @JvmField val timeMillis: Long)

    @JvmStatic
    fun toEvent(interaction: Interaction): Event = Event(interaction, System.currentTimeMillis())
}
