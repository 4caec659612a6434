/*
 * Cookie jar keeping at most one cookie per domain, path and name; OkHttp stores received cookies
 * through saveFromResponse and asks loadForRequest for the ones to send.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the server sets, in memory, and sends them back on later requests.
 */
public class SessionStore implements CookieJar {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            // A later cookie with the same domain, path and name replaces the earlier one and
            // keeps its place in insertion order.
            cookies.put(cookie.domain() + cookie.path() + ";" + cookie.name(), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies.values()) {
            // Cookie.matches checks the URL's host, path and, for secure cookies, https.
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
