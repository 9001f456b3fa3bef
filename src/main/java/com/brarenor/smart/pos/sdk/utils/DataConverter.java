/*
 * Copies transaction and settlement records between the SDK's model classes and the local DAO
 * entity classes, field by field, in both directions. The TransSettle pair converts whole lists;
 * each list converter always returns a new list and gives an empty list for null or empty input.
 * The Trans converters turn one record into the other and give an empty object when the input is
 * null. transv2Change converts a list of Trans into Trans_v2 through the entity's positional
 * constructor. It iterates the list directly, so the input list must not be null.
 */
package com.brarenor.smart.pos.sdk.utils;

import com.brarenor.pos.sdk.model.Trans;
import com.brarenor.pos.sdk.model.TransSettle;
import com.brarenor.smart.pos.sdk.dao.Trans_v2;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据转化类
 */

public class DataConverter {

    /**
     * com.brarenor.pos.sdk.model.TransSettle List 转化为 com.brarenor.smart.pos.sdk.dao.TransSettle List
     * @param data
     * @return
     */
    public static ArrayList<com.brarenor.smart.pos.sdk.dao.TransSettle> transSettleChange(List<TransSettle> data) {
        // A new list is returned even for null or empty input, so callers never receive null.
        ArrayList<com.brarenor.smart.pos.sdk.dao.TransSettle> transSettleList = new ArrayList<>();
        if(data==null|| data.isEmpty())return transSettleList;
        for (TransSettle transSettle :data) {
            // The nine arguments are positional. Their order must match the DAO TransSettle
            // constructor, or fields would be stored in the wrong columns without any error.
            com.brarenor.smart.pos.sdk.dao.TransSettle transSettleDao = new com.brarenor.smart.pos.sdk.dao.TransSettle(transSettle.getId(),transSettle.getAcctNum(),transSettle.getBeforeTransCode(),
                    transSettle.getCardBrand(),transSettle.getCardType(),transSettle.getRespAuthCode(),
                    transSettle.getTermTraceNum(),transSettle.getTransAmt(),transSettle.getTransSettleSumId());
            transSettleList.add(transSettleDao);
        }
        return transSettleList;
    }

    /**
     * com.brarenor.smart.pos.sdk.dao.TransSettle List 转化为 com.brarenor.pos.sdk.model.TransSettle List
     * @param data
     * @return
     */
    public static List<TransSettle> transSettleDaoChange(List<com.brarenor.smart.pos.sdk.dao.TransSettle> data){
        ArrayList<TransSettle> transSettleList = new ArrayList<>();
        if(data==null|| data.isEmpty())return transSettleList;
        for (com.brarenor.smart.pos.sdk.dao.TransSettle transSettleDao : data) {
            // The id is copied across, so a record read from the DAO keeps its identity in the
            // model.
            TransSettle transSettle = new TransSettle();
            transSettle.setId(transSettleDao.getId());
            transSettle.setAcctNum(transSettleDao.getAcctNum());
            transSettle.setBeforeTransCode(transSettleDao.getBeforeTransCode());
            transSettle.setCardBrand(transSettleDao.getCardBrand());
            transSettle.setCardType(transSettleDao.getCardType());
            transSettle.setRespAuthCode(transSettleDao.getRespAuthCode());
            transSettle.setTermTraceNum(transSettleDao.getTermTraceNum());
            transSettle.setTransAmt(transSettleDao.getTransAmt());
            transSettle.setTransSettleSumId(transSettleDao.getTransSettleSumId());
            transSettleList.add(transSettle);
        }
        return transSettleList;
    }

    /**
     * com.brarenor.pos.sdk.model.Trans List 转化为 com.brarenor.smart.pos.sdk.dao.Trans_v2 List
     * @param data
     * @return
     */
    public static List<Trans_v2> transv2Change(List<com.brarenor.pos.sdk.model.Trans> data) {
        // An empty input list gives an empty result.
        ArrayList<Trans_v2> transv2List = new ArrayList<>();
        for (com.brarenor.pos.sdk.model.Trans trans : data) {
            // Passes id and 22 other fields by position; merDiscount and coupon are set after.
            Trans_v2 transv2Dao = new Trans_v2(trans.getId(),trans.getInsCode(),trans.getMerCode(),trans.getTermCode(),
                    trans.getCardNo(),trans.getTransCode(),trans.getBatchNum(),trans.getTraceNum(),trans.getRefNum(),
                    trans.getRevAuthCode(),trans.getRevInsCode(),trans.getRevOrderNum(),trans.getTransDate(),
                    trans.getTransDatetime(),trans.getTransCurr(),trans.getBillingCurr(),trans.getTransAmt(),trans.getBillingAmt(),
                    trans.getTransRate(),trans.getRespCode(),trans.getCardBrand(),trans.getProcessFlag(),trans.getRevFlag());
            // These two fields are set separately because the constructor call above takes only
            // the other 23 values.
            transv2Dao.setMerDiscount(trans.getMerDiscount());
            transv2Dao.setCoupon(trans.getCoupon());
            transv2List.add(transv2Dao);
        }
        return transv2List;
    }

    /**
     * com.brarenor.pos.sdk.model.Trans 转化为 com.brarenor.smart.pos.sdk.dao.Trans_v2
     * @param {com.brarenor.pos.sdk.model.Trans}
     * @return
     */
    public static Trans_v2 transAssemble(Trans trans){
        // A null input returns a Trans_v2 with default fields instead of null. Unlike
        // transv2Change, no id is copied here.
        Trans_v2  trans_v2 = new Trans_v2();
        if (null != trans){
            trans_v2.setBillingCurr(trans.getBillingCurr());
            trans_v2.setTransCurr(trans.getTransCurr());
            trans_v2.setBatchNum(trans.getBatchNum());
            trans_v2.setBillingAmt(trans.getBillingAmt());
            trans_v2.setCardBrand(trans.getCardBrand());
            trans_v2.setCardNo(trans.getCardNo());
            trans_v2.setInsCode(trans.getInsCode());
            trans_v2.setMerCode(trans.getMerCode());
            trans_v2.setProcessFlag(trans.getProcessFlag());
            trans_v2.setRefNum(trans.getRefNum());
            trans_v2.setRespCode(trans.getRespCode());
            trans_v2.setRevAuthCode(trans.getRevAuthCode());
            trans_v2.setRevFlag(trans.getRevFlag());
            trans_v2.setRevInsCode(trans.getRevInsCode());
            trans_v2.setRevOrderNum(trans.getRevOrderNum());
            trans_v2.setTermCode(trans.getTermCode());
            trans_v2.setTransCode(trans.getTransCode());
            trans_v2.setTraceNum(trans.getTraceNum());
            trans_v2.setTransAmt(trans.getTransAmt());
            trans_v2.setTransDate(trans.getTransDate());
            trans_v2.setTransDatetime(trans.getTransDatetime());
            trans_v2.setTransRate(trans.getTransRate());
            // Discount and coupon are copied with the same setters as the other fields, so the
            // result matches transv2Change apart from the id.
            trans_v2.setMerDiscount(trans.getMerDiscount());
            trans_v2.setCoupon(trans.getCoupon());
        }
        return trans_v2;
    }

    /**
     * com.brarenor.smart.pos.sdk.dao.Trans_v2 转化为 com.brarenor.pos.sdk.model.Trans
     * @param { com.brarenor.smart.pos.sdk.dao.Trans_v2}
     * @return
     */
    public static Trans transV2Assemble(Trans_v2 trans_v2){
        // A null input returns a Trans with default fields instead of null. As with transAssemble,
        // the id is not set.
        Trans trans = new Trans();
        if (null != trans_v2){
            trans.setBillingCurr(trans_v2.getBillingCurr());
            trans.setTransCurr(trans_v2.getTransCurr());
            trans.setBatchNum(trans_v2.getBatchNum());
            trans.setBillingAmt(trans_v2.getBillingAmt());
            trans.setCardBrand(trans_v2.getCardBrand());
            trans.setCardNo(trans_v2.getCardNo());
            trans.setInsCode(trans_v2.getInsCode());
            trans.setMerCode(trans_v2.getMerCode());
            trans.setProcessFlag(trans_v2.getProcessFlag());
            trans.setRefNum(trans_v2.getRefNum());
            trans.setRespCode(trans_v2.getRespCode());
            trans.setRevAuthCode(trans_v2.getRevAuthCode());
            trans.setRevFlag(trans_v2.getRevFlag());
            trans.setRevInsCode(trans_v2.getRevInsCode());
            trans.setRevOrderNum(trans_v2.getRevOrderNum());
            trans.setTermCode(trans_v2.getTermCode());
            trans.setTransCode(trans_v2.getTransCode());
            trans.setTraceNum(trans_v2.getTraceNum());
            trans.setTransAmt(trans_v2.getTransAmt());
            trans.setTransDate(trans_v2.getTransDate());
            trans.setTransDatetime(trans_v2.getTransDatetime());
            trans.setTransRate(trans_v2.getTransRate());
            // These two fields finish the same set of fields that transAssemble copies in the
            // other direction.
            trans.setMerDiscount(trans_v2.getMerDiscount());
            trans.setCoupon(trans_v2.getCoupon());
        }
        return trans;
    }
}
