/*
 * Gathers the SQL pieces for querying service requests. The projection pulls names and images from
 * the canais, solicitante, atendente, clientes and turma tables through aliases. The class also
 * holds WHERE fragments with their placeholders, an unread-count aggregate, and the LEFT JOIN
 * expression that queryTables returns. Each joined table has its own _id column, so the projection
 * and idSelection qualify columns with the table name.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class RequisitionProvider extends BaseProvider  {

    public final static Uri contentUri = Uri.parse("content://br.com.eem.nsadf.requisitionprovider");
    public final static Uri requisitionsUri =
            Uri.withAppendedPath(RequisitionProvider.contentUri, "solicitacoes");

    public static String[] projection;
    public static String[] unreadSumProjection;
    public static String sortOrder;
    public static String searchSelection;
    public static String idSelection;
    public static String archivedSelection;
    public static String statusSelection;

    static {
        // Adds up naoVisualizado across the matched requests; with no matching row, SQLite returns
        // NULL rather than 0.
        unreadSumProjection =
                new String[]{" SUM (naoVisualizado)  "};
        sortOrder =  "DATETIME(dataUltimaAlteracao) DESC";
        // Holds three placeholders, so callers bind the search pattern three times, for example
        // {"%x%", "%x%", "%x%"}. requesterName and channelName are aliases defined in projection,
        // not table columns.
        searchSelection = "( " +
                "requesterName LIKE ? " + " OR " +
                "solicitacoes.descricao LIKE ?" + " OR " +
                "channelName LIKE ? " +
                ")";
        // Qualified because every table in joinClause has an _id column, so a bare _id would be
        // ambiguous.
        idSelection = "solicitacoes._id =  ?";

        archivedSelection = "arquivado = ? ";

        // In SQLite, a bound value without wildcards makes LIKE an equality test that ignores
        // ASCII case.
        statusSelection = "status LIKE ?";

        // The aliased columns come from LEFT JOINed tables, so they are NULL when the linked row
        // is missing; for example, a request with no matching attendantId yields a NULL
        // attendantName.
        projection = new String[] {
                "solicitacoes._id",
                "solicitacoes.idChannel",
                "solicitacoes.descricao",
                "solicitacoes.dataCriacao",
                "solicitacoes.dataUltimaAlteracao",
                "solicitacoes.status",
                "solicitacoes.usuarioSolicitante",
                "solicitacoes.usuarioPodeAtender",
                "solicitacoes.podeSerCanceladaPeloSolicitante",
                "solicitacoes.permiteComentariosPeloSolicitante",
                "solicitacoes.existemRespostasPadroes",
                "solicitacoes.usarSomenteRespostasPadroes",
                "solicitacoes.requesterId",
                "solicitacoes.attendantId",
                "solicitacoes.clientId",
                "solicitacoes.arquivado",
                "solicitacoes.naoVisualizado",
                "solicitacoes.souAtendente",
                "solicitacoes.urlAnexo",
                "solicitante.nome AS requesterName",
                "solicitante.openFotoUsuario AS requesterAvatar",
                "atendente.nome AS attendantName",
                "atendente.openFotoUsuario AS attendantAvatar",
                "clientes.nome AS clientName",
                "clientes.openUrlFoto AS clientAvatar",
                "canais.nome AS channelName",
                "canais.descricao AS channelDescription",
                "canais.openImagemRepresentativa AS channelUrl",
                "canais.tipo AS channelType",
                "turma.nome AS teamName",
                "turma.unidade AS teamUnit",
                "turma.turno AS teamShift"
        };
    }

    /**
     * Formato para as requisições:
     *
     * solicitacoes LEFT JOIN canais
     * ON solicitacoes.idChannel = canais._id
     * LEFT JOIN solicitante
     * ON solicitacoes.requesterId = solicitante._id
     * LEFT JOIN atendente
     * ON solicitacoes.attendantId = atendente._id
     * LEFT JOIN clientes
     * ON solicitacoes.clientId = clientes._id
     * LEFT JOIN turma
     * ON solicitacoes.teamId = turma._id
     */
    public static String joinClause =  "solicitacoes" +
            " LEFT JOIN canais" +
            " ON solicitacoes.idChannel =  canais._id " +
            " LEFT JOIN solicitante" +
            " ON solicitacoes.requesterId = solicitante._id " +
            " LEFT JOIN atendente" +
            " ON solicitacoes.attendantId = atendente._id " +
            " LEFT JOIN clientes" +
            " ON solicitacoes.clientId = clientes._id " +
            " LEFT JOIN turma" +
            " ON solicitacoes.teamId = turma._id "
    ;

    /**
     * Returns joinClause for any uri; its LEFT JOINs keep requests that lack a channel, requester,
     * attendant, client or turma link.
     */
    @Override
    protected String queryTables(Uri uri) {
        return joinClause;
    }
}
