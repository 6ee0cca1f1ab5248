package dev.pelrivio.standin;

// Stand-in for the second chat app's message record, as a message view carries it in its tag.
public class HostMessage {
    public String text;
    public int type;
    public int status;
    public int subType;
    public long msgId;
    public long duration;
    public String talker;
    public String sender;
    public long time;
}
