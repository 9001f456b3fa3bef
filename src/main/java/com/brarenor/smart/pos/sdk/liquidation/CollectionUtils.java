/*
 * Null-tolerant emptiness checks: isInvalid is true for a null or empty collection, and isValid is
 * its negation.
 */
package com.brarenor.smart.pos.sdk.liquidation;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isInvalid(Collection<?> collectionInstance) {
        return collectionInstance == null || collectionInstance.isEmpty();
    }

    public static boolean isValid(Collection<?> collectionInstance) {
        return !isInvalid(collectionInstance);
    }
}
