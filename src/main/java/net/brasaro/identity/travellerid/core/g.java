package net.brasaro.identity.travellerid.core;

import androidx.annotation.Keep;

// Looked up by name through reflection, so the class must stay named g and its method e
@Keep
class g {

    private static final String CIPHER_TABLE =
            ")uVK&Hs[Wl#&3_P3Hwt4!g@qi%r#vASPn[5NtJq1i<MFEa<gw:HHHHDJJ5CKe;QJ4C.p%JEgrO<4)+g)Vz,vbhi";

    public String e(String input, String key) {
        if (input == null) {
            return null;
        }
        char[] table = CIPHER_TABLE.replace("HHHH", key).toCharArray();
        StringBuilder sb = new StringBuilder();

        final char[] inputCharArray = input.toCharArray();
        for (int i = 0, j = 0; i < inputCharArray.length; i++, j++) {
            if (j == table.length) {
                j = 0;
            }
            sb.append((char) (inputCharArray[i] ^ table[j]));
        }

        return sb.toString();
    }
}
