/*
 * Holds the URIs, column list, aggregate projection and ORDER BY strings used to query
 * conversations.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.net.Uri;

public class ConversationProvider extends BaseProvider  {

    public final static Uri contentUri = Uri.parse("content://br.com.eem.nsadf.conversationprovider");
    public final static Uri conversationsUri =
            Uri.withAppendedPath(ConversationProvider.contentUri, "conversas");

    public static String[] projection;
    public static String sortOrder;
    public static String sortOrderSelectedFirst;

    public static String [] unreadSumProjection;

    static {

        sortOrder = "DATETIME(dataUltimaAtividade) DESC";
        // Rows with a higher isSelected sort first, and within each group the most recent
        // dataUltimaAtividade comes first.
        sortOrderSelectedFirst = "isSelected DESC, DATETIME(dataUltimaAtividade) DESC";

        // Adds up totalMensagensNaoLidas over every matched row into a single column; SQLite's SUM
        // gives NULL, not 0, when no row matches.
        unreadSumProjection =
                new String[]{" SUM (totalMensagensNaoLidas)"};

        projection = new String[] {
                "_id",
                "nome",
                "nome_complementar",
                "criador",
                "idCriador",
                "ativo",
                "usuarioPodeInativar",
                "usuarioPodeAprovarMensagens",
                "openFotoRepresentativa",
                "identificador",
                "tipoConversa",
                "totalMensagensNaoLidas",
                "totalMensagensAguardandoAprovacao",
                "dataUltimaAtividade",
                "lastMessage",
                "isSelected",
                "dadosComplementares",
                "nameMembers"
        };
    }
}
