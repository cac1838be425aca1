// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import java.util.List;

public final class Messages {
    private Long lastConsumedMessageIndex;

    Messages() {
    }

    public Long getLastConsumedMessageIndex() {
        return lastConsumedMessageIndex;
    }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }

    public void setLastConsumedMessageIndexWithResult(long index, CallbackListener<Long> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }

    public void advanceLastConsumedMessageIndexWithResult(long index, CallbackListener<Long> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }

    public void setAllMessagesConsumedWithResult(CallbackListener<Long> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }

    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }
}
