/*
 * Defines four void states numbered 0 to 3, each one more than the last.
 */
package com.brarenor.smart.pos.sdk.dao;

public class VoidStatus {
    public static final int VoidStatusUnsent = 0;
    public static final int VoidStatusSending = VoidStatusUnsent + 1;
    public static final int VoidStatusDone = VoidStatusSending + 1;
    public static final int VoidStatusFailure = VoidStatusDone + 1;
}
