package unnamed;

import android.app.ApplicationExitInfo;

/**
 * A {@link Function4} for matching {@link ApplicationExitInfo}s against the given
 * {@link ExitInfoCriteria}.
 */
public final class ExitInfoPredicate implements Transform
{
    public final ExitInfoCriteria criteria;

    public ExitInfoPredicate(ExitInfoCriteria criteria)
    {
        this.criteria = criteria;
    }

    /**
     * Yields Boolean true only when the process name, the pid (if given) and the timestamp window
     * all match.
     */
    @Override
    public final Object apply(Object value)
    {
        boolean z;
        ApplicationExitInfo info = (ApplicationExitInfo) value;
        if (ObjectUtils.equals(info.getProcessName(), criteria.processName))
        {
            Integer pid = criteria.pid;
            // A null pid in the criteria accepts any pid.
            if (pid == null || info.getPid() == pid.intValue())
            {
                // The exit must lie within 15 seconds of the expected timestamp
                if (Math.abs(info.getTimestamp() - criteria.timestamp) <= 15000L)
                {
                    z = true;
                    return z;
                }
            }
        }
        z = false;
        return z;
    }
}
