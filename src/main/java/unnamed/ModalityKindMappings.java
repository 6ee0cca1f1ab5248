/*
 * Maps each ModalityKind ordinal to a fixed case number, FINAL 1 through SEALED 4. A switch keyed
 * on this table is unaffected by the enum's ordinal order.
 */
package unnamed;

/**
 * Switch table over ModalityKind: FINAL 1, OPEN 2, ABSTRACT 3, SEALED 4.
 */
public final class ModalityKindMappings {
    /**
     * Sized by the enum, so each constant has a slot.
     */
    public static final int[] $SwitchMap$unnamed$ModalityKind = new int[ModalityKind.values().length];

    static {
        $SwitchMap$unnamed$ModalityKind[ModalityKind.FINAL.ordinal()] = 1;
        $SwitchMap$unnamed$ModalityKind[ModalityKind.OPEN.ordinal()] = 2;
        $SwitchMap$unnamed$ModalityKind[ModalityKind.ABSTRACT.ordinal()] = 3;
        $SwitchMap$unnamed$ModalityKind[ModalityKind.SEALED.ordinal()] = 4;
    }

    private ModalityKindMappings() {
    }
}
