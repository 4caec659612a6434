/*
 * Returns a new Gson with default settings on each call.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

public final class GsonFactory {

    public static Gson create() {
        return new Gson();
    }
}
