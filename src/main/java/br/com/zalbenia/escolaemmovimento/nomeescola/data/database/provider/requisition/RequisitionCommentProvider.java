/*
 * Provides the URIs, column list and ordering used to query request comments.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class RequisitionCommentProvider extends BaseProvider  {

    public final static Uri contentUri = Uri.parse("content://br.com.eem.nsadf.requisitioncommentsprovider");
    public final static Uri commentsUri =
            Uri.withAppendedPath(RequisitionCommentProvider.contentUri, "comentarios");

    public static String[] projection;
    public static String sortOrder;

    static {
        // Ascending by dataCriacao, so comments come out oldest first.
        sortOrder =  "DATETIME(dataCriacao) ASC";

        projection = new String[] {
                "_id",
                "texto",
                "tipo",
                "usuarioCriouComentario",
                "idRequisition",
                "dataCriacao",
                "idUser",
                "urlAnexo",
                "nome",
                "openFotoUsuario"
        };
    }

}
