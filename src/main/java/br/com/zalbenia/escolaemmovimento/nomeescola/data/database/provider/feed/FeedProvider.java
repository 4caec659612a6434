/*
 * Defines the feed URIs, columns, ordering and WHERE fragments, and has queries read feed joined
 * with its per-student link rows.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class FeedProvider extends BaseProvider  {

    public final static Uri contentUri = Uri.parse("content://br.com.eem.nsadf.feedprovider");
    public final static Uri feedUri = Uri.withAppendedPath(FeedProvider.contentUri, "feed");
    public final static Uri feedIdUri = Uri.withAppendedPath(FeedProvider.contentUri, "feed_id");

    public static String sortOrder = "DATETIME(data) DESC";
    public static String[] projection;

    /**
     * Expands to ( tipo > 0 ), which drops rows whose tipo is zero, negative or NULL.
     */
    public static String hasTypeSelection =
            String.format(" ( %s > 0 ) ",
                    "tipo"
            );

    public static String studentSelection =
            String.format(" (%s = ? OR %s = 1) ",
                    "FEED_ID_STUDENT",
                    "todosUsuarios"
            );

    /**
     * Expands to feed LEFT JOIN feedStudent ON (feed._id = feedStudent.FEED_ID). The LEFT JOIN
     * keeps feed rows that have no link row and gives them NULL student columns. A feed row linked
     * to two students appears twice unless the selection narrows the result to one student.
     */
    public static String joinFeedStudent =
            String.format(" %s LEFT JOIN %s ON (%s.%s = %s.%s) ",
                    "feed",
                    "feedStudent",
                    "feed", "_id",
                    "feedStudent", "FEED_ID"
            );

    static {

        projection = new String[] {
                "feed._id",
                "feed.isUnread",
                "feed.unread",
                "feed.idAluno",
                "feed.sumario",
                "feed.corpoMensagem",
                "feed.data",
                "feed.tipo",
                "feed.remetente",
                "feed.possiveisRespostas",
                "feed.temAnexo",
                "feed.idEvento",
                "feed.openImagemUrl",
                "feed.dataAlteracao",
                "feed.todosUsuarios"
        };
    }

    @Override
    protected String queryTables(Uri uri) {
        return joinFeedStudent;
    }
}
