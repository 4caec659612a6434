package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration;

/** Realm's migration to schema 19; the steps from older schemas aren't in this code. */
public class DatabaseMigration {
}
