// Stand-in of the POS terminal SDK's device handle (card reader and its event handler); no registry serves the SDK.
package com.brarenor.pos.sdk;

import android.os.Message;

import com.brarenor.pos.IPosTransferListener;

public class Pos {
    private final Connection connection = new Connection();
    private final CardEventHandler cardEventHandler = new CardEventHandler();
    private String amount;

    /** Opens the reader for the amount; the connection is busy until cancelCardReader. */
    public void openCardReader(String amount, IPosTransferListener listener) {
        this.amount = amount;
        connection.busy = true;
    }

    public void cancelCardReader() {
        connection.busy = false;
    }

    public String getAmount() {
        return amount;
    }

    public Connection getConnection() {
        return connection;
    }

    public CardEventHandler getCardEventHandler() {
        return cardEventHandler;
    }

    public static class Connection {
        private volatile boolean busy;

        public boolean isBusy() {
            return busy;
        }
    }

    /** Takes on the message that resumes the card flow; the last one is kept. */
    public static class CardEventHandler {
        private Message lastMessage;

        public void unlock(Message msg) {
            lastMessage = msg;
        }

        public Message getLastMessage() {
            return lastMessage;
        }
    }
}
