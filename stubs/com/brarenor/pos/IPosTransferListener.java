// Stand-in of the POS terminal SDK's card-transfer listener (a type only); no registry serves the SDK.
package com.brarenor.pos;

public interface IPosTransferListener {
}
