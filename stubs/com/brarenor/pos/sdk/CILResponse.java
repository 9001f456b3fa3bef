// Stand-in of the POS terminal SDK's server response, read with Gson; no registry serves the SDK.
package com.brarenor.pos.sdk;

import com.brarenor.pos.sdk.model.TransSettle;

import java.util.List;

public class CILResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<TransSettle> transSettleList;

        public List<TransSettle> getTransSettleList() {
            return transSettleList;
        }
    }

    /** Terminal parameters: merchant and terminal codes and the merchant's name. */
    public static class Info {
        private String merCode;
        private String termCode;
        private String merName;

        public String getMerCode() {
            return merCode;
        }

        public String getTermCode() {
            return termCode;
        }

        public String getMerName() {
            return merName;
        }
    }
}
