/*
 * Implements the empty LocalDataSource; the tests build ApiClient with it.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDataSource;

public class LocalDataSourceImpl implements LocalDataSource {
}
