// Stand-in of the POS terminal SDK's card information bean (a type only); no registry serves the SDK.
package com.brarenor.pos.bean;

public class CardInfo {
}
