package unnamed;

/** A search result visitor that hands each result on to a report channel (kind 2: as it comes). */
public final class ChannelForwarder implements Transform {
    public final int kind;
    public final ReportSink channel;

    public ChannelForwarder(int kind, ReportSink channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object result) {
        return channel.send(null, result);
    }
}
