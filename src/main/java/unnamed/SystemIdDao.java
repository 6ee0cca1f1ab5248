package unnamed;

/**
 * System id row of a work spec: the id the platform scheduler knows the work by.
 */
public final class SystemIdDao {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdDao(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
