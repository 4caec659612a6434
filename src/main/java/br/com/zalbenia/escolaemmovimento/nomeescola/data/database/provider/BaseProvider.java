/*
 * Content provider over one SQLite database that maps each URI to a table by its last path segment
 * and passes projection, selection, arguments and sort order straight to SQLiteDatabase. onCreate
 * only builds the helper; the tables are created at the first database access, from the
 * subclasses' createTableSql and this class's list. Subclasses can change what query reads through
 * queryTables, while insert, update and delete always use the plain table of the last segment.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed.FeedStudentProvider;

/**
 * The one database behind every provider; each URI names its table by its last path segment.
 */
public class BaseProvider extends ContentProvider {

    /**
     * The other tables; the subclasses' createTableSql are read in onCreate, as they aren't set yet
     * while this class initialises.
     */
    private static final String[] createTablesSql = {
            "CREATE TABLE conversas ( _id integer PRIMARY KEY, nome text, nome_complementar text, "
                    + "criador text, idCriador integer, ativo integer, usuarioPodeInativar integer, "
                    + "usuarioPodeAprovarMensagens integer, openFotoRepresentativa text, "
                    + "identificador text, tipoConversa integer, totalMensagensNaoLidas integer, "
                    + "totalMensagensAguardandoAprovacao integer, dataUltimaAtividade text, "
                    + "lastMessage text, isSelected integer, dadosComplementares text, nameMembers text )",
            "CREATE TABLE feed ( _id integer PRIMARY KEY, isUnread integer, unread integer, "
                    + "idAluno integer, sumario text, corpoMensagem text, data text, tipo integer, "
                    + "remetente text, possiveisRespostas text, temAnexo integer, idEvento integer, "
                    + "openImagemUrl text, dataAlteracao text, todosUsuarios integer )",
            "CREATE TABLE solicitacoes ( _id integer PRIMARY KEY, idChannel integer, descricao text, "
                    + "dataCriacao text, dataUltimaAlteracao text, status text, "
                    + "usuarioSolicitante integer, usuarioPodeAtender integer, "
                    + "podeSerCanceladaPeloSolicitante integer, permiteComentariosPeloSolicitante integer, "
                    + "existemRespostasPadroes integer, usarSomenteRespostasPadroes integer, "
                    + "requesterId integer, attendantId integer, clientId integer, teamId integer, "
                    + "arquivado integer, naoVisualizado integer, souAtendente integer, urlAnexo text )",
            "CREATE TABLE canais ( _id integer PRIMARY KEY, nome text, descricao text, "
                    + "openImagemRepresentativa text, tipo integer )",
            "CREATE TABLE solicitante ( _id integer PRIMARY KEY, nome text, openFotoUsuario text )",
            "CREATE TABLE atendente ( _id integer PRIMARY KEY, nome text, openFotoUsuario text )",
            "CREATE TABLE clientes ( _id integer PRIMARY KEY, nome text, openUrlFoto text )",
            "CREATE TABLE turma ( _id integer PRIMARY KEY, nome text, unidade text, turno text )",
            "CREATE TABLE comentarios ( _id integer PRIMARY KEY, texto text, tipo integer, "
                    + "usuarioCriouComentario integer, idRequisition integer, dataCriacao text, "
                    + "idUser integer, urlAnexo text, nome text, openFotoUsuario text )"
    };

    /**
     * Set in onCreate and shared by every operation, which asks it for the database it opens once
     * and keeps.
     */
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The helper's onCreate runs only when the database file does not exist yet, at the first
        // get*Database call; on a device that already has the file, changed CREATE statements take
        // effect only through a version higher than 1 here, which makes the helper call onUpgrade
        // instead.
        helper = new SQLiteOpenHelper(getContext(), "nsadf.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // A table name may appear only once across the three sources: a second CREATE
                // TABLE of the same name throws and the first start fails.
                db.execSQL(MessageProvider.createTableSql);
                db.execSQL(FeedStudentProvider.createTableSql);
                for (String sql : createTablesSql) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // True tells the system the provider loaded; no database work has happened yet.
        return true;
    }

    /**
     * The tables a query reads; providers that read through a join override it.
     */
    protected String queryTables(Uri uri) {
        // For example a URI ending in /feed reads table feed; SQLiteDatabase.query puts the
        // returned string after FROM, so an override may return a join.
        return uri.getLastPathSegment();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase()
                .query(queryTables(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertOrThrow raises SQLException instead of returning -1; the new row id is appended to
        // the URI, so id 5 on a /feed URI gives /feed/5.
        long id = helper.getWritableDatabase().insertOrThrow(uri.getLastPathSegment(), null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns the number of deleted rows; a null selection deletes every row of the table.
        return helper.getWritableDatabase().delete(uri.getLastPathSegment(), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(uri.getLastPathSegment(), values, selection, selectionArgs);
    }

    @Override
    public void shutdown() {
        // Closes the shared database; a later call through the helper opens it again.
        helper.close();
    }
}
