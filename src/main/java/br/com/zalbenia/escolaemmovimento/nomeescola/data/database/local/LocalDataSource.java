/*
 * Empty interface; ApiClient takes one as a constructor argument.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local;

public interface LocalDataSource {
}
