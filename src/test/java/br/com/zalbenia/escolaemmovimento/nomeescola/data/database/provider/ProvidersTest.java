/*
 * Robolectric tests that drive the content providers through the application's ContentResolver:
 * each test inserts rows written as column=value text, then reads one column back as a
 * space-separated string and compares it with the order, filter, join or sum a provider's
 * constants should give.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed.FeedProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed.FeedStudentProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition.RequisitionCommentProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition.RequisitionProvider;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** Inserts a row given as column=value pairs, comma separated. */
    private void insert(Uri uri, String row) {
        ContentValues values = new ContentValues();
        // Values are split on ',' then '=', so neither may occur inside a value; they go in as
        // text, and SQLite's integer affinity turns text such as '2' into numbers, which the sums
        // rely on.
        for (String pair : row.split(",")) {
            values.put(pair.split("=")[0], pair.split("=")[1]);
        }
        // The resolver routes the URI to its provider, which inserts into the table named by the
        // last path segment.
        resolver.insert(uri, values);
    }

    /** The column (the first when null) of each row, in order. */
    private String read(Uri uri, String[] projection, String column, String selection, String sortOrder,
                        String... args) {
        StringBuilder values = new StringBuilder();
        try (Cursor cursor = resolver.query(uri, projection, selection, args, sortOrder)) {
            while (cursor.moveToNext()) {
                // A SQL NULL comes back from getString as null and is appended as the word 'null'.
                values.append(cursor.getString(column == null ? 0 : cursor.getColumnIndexOrThrow(column))).append(' ');
            }
        }
        return values.toString().trim();
    }

    @Test
    public void conversationsSortAndSumUnread() {
        Uri uri = ConversationProvider.conversationsUri;
        insert(uri, "nome=old,dataUltimaAtividade=2024-01-01,isSelected=1,totalMensagensNaoLidas=2");
        insert(uri, "nome=new,dataUltimaAtividade=2024-03-01,isSelected=0,totalMensagensNaoLidas=3");
        String[] projection = ConversationProvider.projection;

        // sortOrder puts the newer dataUltimaAtividade first; sortOrderSelectedFirst puts the
        // isSelected=1 row first despite its older date; the sum row adds 2 and 3.
        assertEquals("new old", read(uri, projection, "nome", null, ConversationProvider.sortOrder));
        assertEquals("old new", read(uri, projection, "nome", null, ConversationProvider.sortOrderSelectedFirst));
        assertEquals("5", read(uri, ConversationProvider.unreadSumProjection, null, null, null));
    }

    @Test
    public void messagesOfAConversationOldestFirst() {
        Uri uri = MessageProvider.messagesUri;
        insert(uri, "corpo=second,idConversa=1,data=2024-01-02");
        insert(uri, "corpo=other,idConversa=2,data=2023-01-01");
        insert(uri, "corpo=first,idConversa=1,data=2024-01-01");

        // Only conversation 1, oldest data first; 'other' has the oldest date but belongs to
        // conversation 2.
        assertEquals("first second",
                read(uri, MessageProvider.projection, "corpo", "idConversa = ?", MessageProvider.sortOrder, "1"));
    }

    @Test
    public void studentFeedHoldsOwnAndEveryoneTypedRowsNewestFirst() {
        Uri feed = FeedProvider.feedUri;
        insert(feed, "_id=1,sumario=own,tipo=1,data=2024-01-01,todosUsuarios=0");
        insert(feed, "_id=2,sumario=everyone,tipo=2,data=2024-02-01,todosUsuarios=1");
        insert(feed, "_id=3,sumario=otherStudent,tipo=1,data=2024-03-01,todosUsuarios=0");
        insert(feed, "_id=4,sumario=untyped,tipo=0,data=2024-04-01,todosUsuarios=0");
        for (String link : new String[]{"FEED_ID=1,FEED_ID_STUDENT=7", "FEED_ID=3,FEED_ID_STUDENT=8",
                "FEED_ID=4,FEED_ID_STUDENT=7"}) {
            insert(FeedStudentProvider.feedStudentUri, link);
        }

        assertEquals("everyone own", read(feed, FeedProvider.projection, "sumario",
                FeedProvider.studentSelection + " AND " + FeedProvider.hasTypeSelection, FeedProvider.sortOrder, "7"));
    }

    @Test
    public void requisitionsJoinNamesAndFilter() {
        String[][] joined = {{"canais", "channelName"}, {"solicitante", "requesterName"},
                {"atendente", "attendantName"}, {"clientes", "clientName"}, {"turma", "teamName"}};
        for (String[] table : joined) {
            // The last segment of each URI names the lookup table, so BaseProvider inserts row 1,
            // named after its own table, into each.
            insert(Uri.withAppendedPath(RequisitionProvider.contentUri, table[0]), "_id=1,nome=" + table[0]);
        }
        Uri uri = RequisitionProvider.requisitionsUri;
        insert(uri, "_id=1,idChannel=1,requesterId=1,attendantId=1,clientId=1,teamId=1,status=ABERTA,arquivado=0,"
                + "naoVisualizado=2,dataUltimaAlteracao=2024-01-01");
        insert(uri, "_id=2,idChannel=9,requesterId=9,status=fechada,arquivado=1,naoVisualizado=1,"
                + "dataUltimaAlteracao=2024-02-01");
        String[] projection = RequisitionProvider.projection;

        for (String[] table : joined) {
            // Row 2 comes first under sortOrder and, pointing at id 9 or at nothing, gets a null
            // name from every join; row 1 gets each table's name.
            assertEquals("null " + table[0], read(uri, projection, table[1], null, RequisitionProvider.sortOrder));
        }
        assertEquals("1", read(uri, projection, "_id", RequisitionProvider.idSelection, null, "1"));
        String[] search = {"%solic%", "%solic%", "%solic%"};
        // Only row 1 has a joined name containing 'solic', its requester 'solicitante'.
        assertEquals("1", read(uri, projection, "_id", RequisitionProvider.searchSelection, null, search));
        assertEquals("2", read(uri, projection, "_id", RequisitionProvider.archivedSelection, null, "1"));
        // The stored 'fechada' matches the argument 'FECHADA', so the status filter ignores case.
        assertEquals("2", read(uri, projection, "_id", RequisitionProvider.statusSelection, null, "FECHADA"));
        // naoVisualizado 2 plus 1.
        assertEquals("3", read(uri, RequisitionProvider.unreadSumProjection, null, null, null));
    }

    @Test
    public void commentsOldestFirst() {
        Uri uri = RequisitionCommentProvider.commentsUri;
        insert(uri, "texto=later,dataCriacao=2024-01-02");
        insert(uri, "texto=sooner,dataCriacao=2024-01-01");

        // Ordered by dataCriacao, oldest first, whatever the insert order.
        assertEquals("sooner later",
                read(uri, RequisitionCommentProvider.projection, "texto", null, RequisitionCommentProvider.sortOrder));
    }
}
