package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$SwitchEnum;

    static {
        // The array is sized by SwitchEnum.values(). Ordinals 1, 2 and 0 map to cases 1, 2 and
        // 3; any other slot stays 0.
        int[] map = new int[SwitchEnum.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchEnum = map;
    }
}
