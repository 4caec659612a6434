/*
 * Supplies the URIs and the creation SQL for the table that pairs feed ids with student ids.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class FeedStudentProvider extends BaseProvider  {

    public final static String createTableSql;
    public final static Uri contentUri =
            Uri.parse("content://br.com.eem.nsadf.feedStudentProvider");
    public final static Uri feedStudentUri =
            Uri.withAppendedPath(FeedStudentProvider.contentUri, "feedStudent");
    public final static Uri feedStudentIdUri =
            Uri.withAppendedPath(FeedStudentProvider.contentUri, "feedStudent_id");

    static {
        // Builds CREATE TABLE IF NOT EXISTS feedStudent (FEED_ID integer, FEED_ID_STUDENT integer,
        // PRIMARY KEY (FEED_ID, FEED_ID_STUDENT)). Running it twice does nothing the second time,
        // and the composite key rejects a second row for the same feed and student pair.
        createTableSql = new StringBuilder(" CREATE TABLE IF NOT EXISTS ")
                .append("feedStudent")
                .append(" ( ")

                .append("FEED_ID")
                .append(" integer, ")

                .append("FEED_ID_STUDENT")
                .append(" integer, ")

                .append(String.format(" PRIMARY KEY (%s, %s));",
                        "FEED_ID",
                        "FEED_ID_STUDENT"
                ))
                .toString();
    }

}
