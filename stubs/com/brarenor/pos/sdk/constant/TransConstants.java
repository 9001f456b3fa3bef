// Stand-in of the POS terminal SDK's transaction-code texts; no registry serves the SDK.
package com.brarenor.pos.sdk.constant;

public class TransConstants {
    /** The receipt label of a transaction code; any other code (or null) comes back as it is. */
    public static String getTextByTransCode(String transCode) {
        if (transCode == null) return null;
        switch (transCode) {
            case "PER": case "BPA": case "BPP": return "消费";
            case "CTH": case "BTH": return "退货";
            case "ACR": return "预授权完成";
            case "TTD": return "小费";
            case "TVD": return "撤销";
            default: return transCode;
        }
    }
}
