package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import android.content.Context;

/**
 * An error to show the user: the server's message, or messageRes when the server sent none.
 */
public class AppError extends Exception {

    private final String code;
    private final int messageRes;

    public AppError(String code, String message, int messageRes) {
        super(message);
        this.code = code;
        this.messageRes = messageRes;
    }

    public String getCode() {
        return code;
    }

    public String getMessageToShow(Context context) {
        String message = getMessage();
        return message == null || message.isEmpty() ? context.getString(messageRes) : message;
    }
}
