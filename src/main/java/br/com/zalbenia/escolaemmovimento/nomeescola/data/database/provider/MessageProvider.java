/*
 * Keeps the URIs, read columns and ordering for messages, together with the SQL that creates and
 * drops the mensagens table whose columns projection reads.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.net.Uri;

public class MessageProvider extends BaseProvider  {

    public final static Uri contentUri = Uri.parse("content://br.com.eem.nsadf.talkprovider");
    public final static Uri messagesUri =
            Uri.withAppendedPath(MessageProvider.contentUri, "mensagens");

    /**
     * Ascending, so older messages come before newer ones.
     */
    public static String sortOrder = "datetime(data) ASC";
    public static String[] projection;
    public static String createTableSql;
    public static String dropTableSql;

    static {
        projection = new String[] {
                "_id",
                "corpo",
                "data",
                "dataEnvio",
                "enviadaPeloUsuarioAutenticado",
                "idConversa",
                "idUsuarioRemetente",
                "nomeRemetente",
                "openUrlFoto",
                "status",
                "statusMensagemString",
                "mensagemSistema",
                "naoLidas"
        };
        createTableSql = "CREATE TABLE mensagens ( "
                + "_id integer PRIMARY KEY, "
                + "email_user text, "
                + "mensagens text, "
                + "corpo text, "
                + "data text, "
                + "dataEnvio text, "
                + "enviadaPeloUsuarioAutenticado integer, "
                + "idConversa integer, "
                + "idUsuarioRemetente integer, "
                + "nomeRemetente text, "
                + "openUrlFoto text, "
                + "status integer, "
                + "statusMensagemString text, "
                + "mensagemSistema integer, "
                + "naoLidas integer, "
                + " FOREIGN KEY( idConversa ) REFERENCES conversas( _id ) "
                + " ); ";
        // IF EXISTS lets this run without raising an error when the table is absent.
        dropTableSql = "DROP TABLE IF EXISTS mensagens";
    }
}
