// Stand-in for the second chat app's native WxGF image codec (served by no registry): the module only
// asks whether bytes are WxGF and converts them to GIF. The stand-in's WxGF is a GIF behind the
// 4-byte mark "wxgf"; converting strips the mark.
package com.tencent.mm.plugin.gif;

import java.util.Arrays;

public final class MMWXGFJNI {
    private static final byte[] MARK = {'w', 'x', 'g', 'f'};

    private MMWXGFJNI() {
    }

    public static boolean isWxGF(byte[] data, int length) {
        if (data == null || length < MARK.length) {
            return false;
        }
        for (int i = 0; i < MARK.length; i++) {
            if (data[i] != MARK[i]) {
                return false;
            }
        }
        return true;
    }

    public static byte[] nativeWxamToGif(byte[] data) {
        return isWxGF(data, data.length) ? Arrays.copyOfRange(data, MARK.length, data.length) : new byte[0];
    }
}
