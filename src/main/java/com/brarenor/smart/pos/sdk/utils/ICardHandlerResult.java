package com.brarenor.smart.pos.sdk.utils;

import com.brarenor.pos.bean.CardInfo;

/**
 * Callbacks a card-reading screen supplies: the amount, the read result, showing and hiding the
 * loading, and error handling.
 */
public interface ICardHandlerResult {
    /**
     * 获取对应的金额
     * @return
     */
    String getAmount();


    /**
     * 读取刷卡之后进行的操作
     * @param isScanCode
     * @param cardIndex
     * @param cardInfo
     */
    void cardReaderHandler(boolean isScanCode, int cardIndex,  CardInfo cardInfo);

    /**
     * 等待时展示的loading
     */
    void waitLoadingShow();

    /**
     * 取消loading的显示
     */
    void waitLoadingDismiss();

    /**
     * 执行过程出现报错时的信息处理
     * @param e
     */
    void cardHandlerError(Exception e);
}
