package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import br.com.eem.nsadf.R;

/**
 * Use quando o erro estiver relacionado ao tamanho de arquivo que se deseja attachar. Normalmente
 * não haverá mensagem devolvida pelo servidor e sim será gerado no próprio app.
 */
public final class MaxFileSizeError extends AppError {

    /**
     * Builds the error locally with code "ERROR_FILE" and the error_max_file_size string resource.
     */
    public MaxFileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size);
    }
}
