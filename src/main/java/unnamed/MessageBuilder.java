/*
 * A mutable builder for two message types, chosen once by kind: 0 builds ItemMessage values made
 * of StubMessage and ExpressionMessage parts, any other kind builds RuleMessage values with an
 * answer kind, an item list and three policies. The same five loosely typed fields hold either
 * set, and each method casts them for its mode. bitField records which fields are set; merging
 * combines or replaces fields from an incoming message, and the build methods copy the fields into
 * a new message with its own presence bits. clone, copyWith and withOptions all end in mergeFrom.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractTemplate implements MessageLiteBuilder {
    /**
     * Builder presence bits: 1 default answer, 4 matcher, 8 invocation, 16 conclusion; bit 2 means
     * items set in item mode, but in rule mode it means items_ is this builder's own mutable
     * ArrayList.
     */
    public int bitField;
    /**
     * 0 selects item mode and any other value rule mode; being final, one builder never switches
     * message type.
     */
    public final int kind;
    public Serializable defaultAnswer_;
    public Object items_;
    public MessageLite matcherPolicy_;
    public Serializable invocationPolicy_;
    public Serializable conclusionCondition_;

    /**
     * Rule-mode builder (kind 1) seeded with defaults; bitField stays 0, so none of them count as
     * set until a merge sets a bit.
     */
    public static MessageBuilder createWithDefaults() {
        MessageBuilder bldr = new MessageBuilder(1);
        bldr.defaultAnswer_ = AnswerKind.RETURNS_CONSTANT;
        bldr.items_ = Collections.emptyList();
        bldr.matcherPolicy_ = MatcherPolicy.DEFAULT;
        bldr.invocationPolicy_ = InvocationPolicy.AT_MOST_ONCE;
        bldr.conclusionCondition_ = ConclusionPolicy.CONCLUSION_CONDITION;
        return bldr;
    }

    public static MessageBuilder createEmpty() {
        MessageBuilder bldr = new MessageBuilder(0);
        bldr.defaultAnswer_ = StubMessage.DEFAULT_INSTANCE;
        bldr.items_ = ExpressionMessage.DEFAULT_INSTANCE;
        bldr.matcherPolicy_ = ExpressionMessage.DEFAULT_INSTANCE;
        bldr.invocationPolicy_ = ExpressionMessage.DEFAULT_INSTANCE;
        bldr.conclusionCondition_ = ExpressionMessage.DEFAULT_INSTANCE;
        return bldr;
    }

    public MessageBuilder(int i) {
        this.kind = i;
    }

    /**
     * Copies by building the current state and merging it into a fresh builder of the same mode,
     * so only what the built message carries, plus options, reaches the copy.
     */
    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                MessageBuilder bldr = createEmpty();
                bldr.mergeFrom(buildItem());
                return bldr;
            default:
                MessageBuilder bldr2 = createWithDefaults();
                // buildRule also freezes this builder's item list, so both builders may share one
                // unmodifiable list; each copies it before its next append.
                bldr2.mergeFrom(buildRule());
                return bldr2;
        }
    }

    @Override
    public final AbstractTemplate copyWith(CodedInput codedInput, ExtensionRegistry extensionRegistry) {
        switch (this.kind) {
            case 0:
                ItemMessage parsedMessage = null;
                try {
                    try {
                        ItemMessage itemMessage = new ItemMessage(codedInput, extensionRegistry);
                        mergeFrom(itemMessage);
                        return this;
                    } catch (BuildException e) {
                        // keep whatever was parsed before the failure
                        parsedMessage = (ItemMessage) e.info;
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            default:
                RuleMessage parsedMessage2 = null;
                try {
                    try {
                        RuleMessage ruleMessage = new RuleMessage(codedInput, extensionRegistry);
                        mergeFrom(ruleMessage);
                        return this;
                    } catch (BuildException e2) {
                        parsedMessage2 = (RuleMessage) e2.info;
                        throw e2;
                    }
                } finally {
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                }
        }
    }

    @Override
    public final BuiltMessage createState() {
        switch (this.kind) {
            case 0:
                ItemMessage result = buildItem();
                result.isInitialized();
                return result;
            default:
                RuleMessage result2 = buildRule();
                if (result2.isInitialized()) {
                    return result2;
                }
                // A rule message that reports itself not initialized is never returned; the caller
                // gets NoWhenBranch instead.
                throw new NoWhenBranch(10);
        }
    }

    /**
     * Default answer, invocation and conclusion are overwritten when flagged, items are appended
     * and the matcher policy is combined; the shared default instance is skipped outright.
     */
    public void mergeFrom(RuleMessage ruleMessage) {
        if (ruleMessage == RuleMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((ruleMessage.bitField & 1) == 1) {
            AnswerKind defaultAnswer_ = ruleMessage.defaultAnswer_;
            // getClass throws on a null value before any bit is set.
            defaultAnswer_.getClass();
            this.bitField |= 1;
            this.defaultAnswer_ = defaultAnswer_;
        }
        if (!ruleMessage.items_.isEmpty()) {
            // Copy-on-write: an empty builder list adopts the incoming list with bit 2 cleared,
            // and a non-empty one is copied into an ArrayList once before appending; e.g. [a]
            // merged with [b, c] becomes a new list [a, b, c] with bit 2 set, and a later [d] is
            // appended in place.
            if (((List) this.items_).isEmpty()) {
                this.items_ = ruleMessage.items_;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.items_ = new ArrayList((List) this.items_);
                    this.bitField |= 2;
                }
                ((List) this.items_).addAll(ruleMessage.items_);
            }
        }
        // Rule bit 2 marks the matcher policy, stored as builder bit 4; rule bits 2, 4, 8 sit one
        // place higher in the builder.
        if ((ruleMessage.bitField & 2) == 2) {
            MatcherPolicy matcherPolicy_ = ruleMessage.matcherPolicy_;
            MatcherPolicy matcherPolicy_2;
            // An already set, non-default matcher is combined with the incoming one through
            // MatcherBuilder, existing first; otherwise the incoming policy replaces it.
            if ((this.bitField & 4) == 4 && (matcherPolicy_2 = (MatcherPolicy) this.matcherPolicy_) != MatcherPolicy.DEFAULT) {
                MatcherBuilder bldr = MatcherBuilder.newBuilder();
                bldr.add(matcherPolicy_2);
                bldr.add(matcherPolicy_);
                this.matcherPolicy_ = bldr.build();
            } else {
                this.matcherPolicy_ = matcherPolicy_;
            }
            this.bitField |= 4;
        }
        if ((ruleMessage.bitField & 4) == 4) {
            InvocationPolicy invocationPolicy_ = ruleMessage.invocationPolicy_;
            invocationPolicy_.getClass();
            this.bitField |= 8;
            this.invocationPolicy_ = invocationPolicy_;
        }
        if ((ruleMessage.bitField & 8) == 8) {
            ConclusionPolicy conclusionCondition_ = ruleMessage.conclusionCondition_;
            conclusionCondition_.getClass();
            this.bitField |= 16;
            this.conclusionCondition_ = conclusionCondition_;
        }
        this.options = this.options.mergeFrom(ruleMessage.options);
    }

    /**
     * Copies all five fields into a new ItemMessage whatever the bits say, and carries the builder
     * bits over unchanged, e.g. 21 stays 21; the builder itself is not modified.
     */
    public ItemMessage buildItem() {
        ItemMessage result = new ItemMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField = 0 | 1;
        }
        result.defaultAnswer_ = (StubMessage) this.defaultAnswer_;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        result.items_ = (ExpressionMessage) this.items_;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        result.matcherPolicy_ = (ExpressionMessage) this.matcherPolicy_;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        result.invocationPolicy_ = (ExpressionMessage) this.invocationPolicy_;
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        result.conclusionCondition_ = (ExpressionMessage) this.conclusionCondition_;
        result.bitField = to_bitField;
        return result;
    }

    /**
     * Each field the incoming message flags is combined with an existing non-default value,
     * existing part first, or else replaces it.
     */
    public void mergeFrom(ItemMessage itemMessage) {
        if (itemMessage == ItemMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((itemMessage.bitField & 1) == 1) {
            StubMessage defaultAnswer_ = itemMessage.defaultAnswer_;
            StubMessage defaultAnswer_2;
            if ((this.bitField & 1) == 1 && (defaultAnswer_2 = (StubMessage) this.defaultAnswer_) != StubMessage.DEFAULT_INSTANCE) {
                // The default answer is combined through a ListBuilder and buildStub, the other
                // fields through ExpressionMessage.newBuilder and buildExpression.
                ListBuilder bldr = new ListBuilder(0);
                bldr.add(defaultAnswer_2);
                bldr.add(defaultAnswer_);
                this.defaultAnswer_ = bldr.buildStub();
            } else {
                this.defaultAnswer_ = defaultAnswer_;
            }
            this.bitField |= 1;
        }
        if ((itemMessage.bitField & 2) == 2) {
            ExpressionMessage items_ = itemMessage.items_;
            ExpressionMessage items_2;
            if ((this.bitField & 2) == 2 && (items_2 = (ExpressionMessage) this.items_) != ExpressionMessage.DEFAULT_INSTANCE) {
                ListBuilder bldr2 = ExpressionMessage.newBuilder(items_2);
                bldr2.addAll(items_);
                this.items_ = bldr2.buildExpression();
            } else {
                this.items_ = items_;
            }
            this.bitField |= 2;
        }
        // Presence here comes from hasMatcherPolicy rather than a direct bit test.
        if (itemMessage.hasMatcherPolicy()) {
            ExpressionMessage matcherPolicy_ = itemMessage.matcherPolicy_;
            ExpressionMessage matcherPolicy_2;
            if ((this.bitField & 4) == 4 && (matcherPolicy_2 = (ExpressionMessage) this.matcherPolicy_) != ExpressionMessage.DEFAULT_INSTANCE) {
                ListBuilder bldr3 = ExpressionMessage.newBuilder(matcherPolicy_2);
                bldr3.addAll(matcherPolicy_);
                this.matcherPolicy_ = bldr3.buildExpression();
            } else {
                this.matcherPolicy_ = matcherPolicy_;
            }
            this.bitField |= 4;
        }
        if ((itemMessage.bitField & 8) == 8) {
            ExpressionMessage invocationPolicy_ = itemMessage.invocationPolicy_;
            ExpressionMessage invocationPolicy_2;
            if ((this.bitField & 8) == 8 && (invocationPolicy_2 = (ExpressionMessage) this.invocationPolicy_) != ExpressionMessage.DEFAULT_INSTANCE) {
                ListBuilder bldr4 = ExpressionMessage.newBuilder(invocationPolicy_2);
                bldr4.addAll(invocationPolicy_);
                this.invocationPolicy_ = bldr4.buildExpression();
            } else {
                this.invocationPolicy_ = invocationPolicy_;
            }
            this.bitField |= 8;
        }
        if ((itemMessage.bitField & 16) == 16) {
            ExpressionMessage conclusionCondition_ = itemMessage.conclusionCondition_;
            ExpressionMessage conclusionCondition_2;
            if ((this.bitField & 16) == 16 && (conclusionCondition_2 = (ExpressionMessage) this.conclusionCondition_) != ExpressionMessage.DEFAULT_INSTANCE) {
                ListBuilder bldr5 = ExpressionMessage.newBuilder(conclusionCondition_2);
                bldr5.addAll(conclusionCondition_);
                this.conclusionCondition_ = bldr5.buildExpression();
            } else {
                this.conclusionCondition_ = conclusionCondition_;
            }
            this.bitField |= 16;
        }
        this.options = this.options.mergeFrom(itemMessage.options);
    }

    @Override
    public final AbstractTemplate withOptions(MessageLite messageLite) {
        switch (this.kind) {
            case 0:
                mergeFrom((ItemMessage) messageLite);
                return this;
            default:
                mergeFrom((RuleMessage) messageLite);
                return this;
        }
    }

    /**
     * Maps builder bits 1, 4, 8, 16 to message bits 1, 2, 4, 8; e.g. builder bits 29 give message
     * bits 15, and items get no message bit.
     */
    public RuleMessage buildRule() {
        RuleMessage result = new RuleMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField = 0 | 1;
        }
        result.defaultAnswer_ = (AnswerKind) this.defaultAnswer_;
        if ((from_bitField & 2) == 2) {
            // The unmodifiable wrapper is stored back in this builder and shared with the result;
            // clearing bit 2 sends the next non-empty merge to a fresh copy instead of the list
            // the built message holds.
            this.items_ = Collections.unmodifiableList((List) this.items_);
            this.bitField &= -3;
        }
        result.items_ = (List) this.items_;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 2;
        }
        result.matcherPolicy_ = (MatcherPolicy) this.matcherPolicy_;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 4;
        }
        result.invocationPolicy_ = (InvocationPolicy) this.invocationPolicy_;
        if ((from_bitField & 16) == 16) {
            to_bitField |= 8;
        }
        result.conclusionCondition_ = (ConclusionPolicy) this.conclusionCondition_;
        result.bitField = to_bitField;
        return result;
    }
}
