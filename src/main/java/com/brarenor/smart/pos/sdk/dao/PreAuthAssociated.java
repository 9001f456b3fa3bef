/*
 * Mutable entity holding a Long id, a card number, six TAGF strings, a trade state and an insert
 * Date. PreAuthAssociatedDao maps each field to one column of PRE_AUTH_ASSOCIATED and stores the
 * Date as its millisecond value.
 */
package com.brarenor.smart.pos.sdk.dao;

import java.util.Date;

public class PreAuthAssociated {
    /**
     * Stays null until the row is inserted. While it is null, the DAO leaves the key column
     * unbound, and after the insert it sets this id from the new row id.
     */
    private Long id;
    private String CardNo;
    private String TAGF04;
    private String TAGF11;
    private String TAGF13;
    private String TAGF38;
    private String TAGF37;
    private String TAGF60_2;
    private String TradeState;
    /**
     * Saved as getTime() milliseconds in an INTEGER column and rebuilt with new Date(long) when
     * read.
     */
    private Date InsertedDate;
    /**
     * Argument order matches the DAO's column indices 0 to 9, and readEntity calls this
     * constructor in that same order, so reordering parameters breaks loading.
     */
    public PreAuthAssociated(Long id, String CardNo, String TAGF04, String TAGF11, String TAGF13, String TAGF38, String TAGF37, String TAGF60_2, String TradeState, Date InsertedDate) {
        this.id = id;
        this.CardNo = CardNo;
        this.TAGF04 = TAGF04;
        this.TAGF11 = TAGF11;
        this.TAGF13 = TAGF13;
        this.TAGF38 = TAGF38;
        this.TAGF37 = TAGF37;
        this.TAGF60_2 = TAGF60_2;
        this.TradeState = TradeState;
        this.InsertedDate = InsertedDate;
    }
    /**
     * Empty constructor that leaves every field null, for callers that fill the entity through the
     * setters.
     */
    public PreAuthAssociated() {
    }
    
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public String getCardNo() {
        return CardNo;
    }
    
    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }
    
    public String getTAGF04() {
        return TAGF04;
    }
    
    public void setTAGF04(String TAGF04) {
        this.TAGF04 = TAGF04;
    }
    
    public String getTAGF11() {
        return TAGF11;
    }
    
    public void setTAGF11(String TAGF11) {
        this.TAGF11 = TAGF11;
    }
    
    public String getTAGF13() {
        return TAGF13;
    }
    
    public void setTAGF13(String TAGF13) {
        this.TAGF13 = TAGF13;
    }
    
    public String getTAGF38() {
        return TAGF38;
    }
    
    public void setTAGF38(String TAGF38) {
        this.TAGF38 = TAGF38;
    }
    
    public String getTAGF37() {
        return TAGF37;
    }
    
    public void setTAGF37(String TAGF37) {
        this.TAGF37 = TAGF37;
    }
    
    public String getTAGF60_2() {
        return TAGF60_2;
    }
    
    public void setTAGF60_2(String TAGF60_2) {
        this.TAGF60_2 = TAGF60_2;
    }
    
    public String getTradeState() {
        return TradeState;
    }
    
    public void setTradeState(String TradeState) {
        this.TradeState = TradeState;
    }
    
    public Date getInsertedDate() {
        return InsertedDate;
    }
    
    public void setInsertedDate(Date InsertedDate) {
        this.InsertedDate = InsertedDate;
    }
}
