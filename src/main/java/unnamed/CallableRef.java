package unnamed;

/** The function an adapter stands for (what its owner and factory queries report). */
public interface CallableRef {
}
