// Stand-in of the POS terminal SDK's printer result; no registry serves the SDK.
package com.brarenor.pos.bean;

public class PrinterResult {
    public static final String SUCCESS = "打印成功";
    private final String message;

    public PrinterResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
