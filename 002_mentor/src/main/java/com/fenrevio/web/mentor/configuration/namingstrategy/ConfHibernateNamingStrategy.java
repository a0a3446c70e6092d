/*
 * Wraps Hibernate's ImprovedNamingStrategy without changing any name it produces: each override
 * calls the parent method, prints the result to standard output with a "TEMPLATE:" prefix and the
 * method name, and returns it unchanged. The overrides share no state and can be called in any
 * order. Hibernate calls them while it builds its mappings, so the output shows every table and
 * column name it derives, one line for each lookup.
 */
package com.fenrevio.web.mentor.configuration.namingstrategy;

import org.hibernate.cfg.ImprovedNamingStrategy;

public class ConfHibernateNamingStrategy extends ImprovedNamingStrategy {

    private static final long serialVersionUID = 1L;

    @Override
    public String classToTableName(String className) {
        // The parent drops the package and underscores the mixed-case name, so "com.x.UserAccount"
        // becomes "user_account"; propertyToColumnName does the same for property names.
        String temp = super.classToTableName(className);

        // The output goes to System.out rather than a log4j logger, so it cannot be filtered by
        // log level and grows with the number of mapped entities and columns.
        System.out.println("TEMPLATE:classToTableName " + temp);

        return temp;
    }

    @Override
    public String collectionTableName(String ownerEntity, String ownerEntityTable, String associatedEntity, String associatedEntityTable, String propertyName) {

        String temp = super.collectionTableName(ownerEntity, ownerEntityTable, associatedEntity, associatedEntityTable, propertyName);

        System.out.println("TEMPLATE:collectionTableName " + temp);

        return temp;
    }

    @Override
    public String columnName(String columnName) {
        String temp = super.columnName(columnName);

        System.out.println("TEMPLATE:columnName " + temp);

        return temp;
    }

    @Override
    public String foreignKeyColumnName(String propertyName, String propertyEntityName, String propertyTableName, String referencedColumnName) {
        String temp = super.foreignKeyColumnName(propertyName, propertyEntityName, propertyTableName, referencedColumnName);

        System.out.println("TEMPLATE:foreignKeyColumnName " + temp);

        return temp;
    }

    @Override
    public String joinKeyColumnName(String joinedColumn, String joinedTable) {
        String temp = super.joinKeyColumnName(joinedColumn, joinedTable);

        System.out.println("TEMPLATE:joinKeyColumnName " + temp);

        return temp;
    }

    @Override
    public String logicalCollectionColumnName(String columnName, String propertyName, String referencedColumn) {
        String temp = super.logicalCollectionColumnName(columnName, propertyName, referencedColumn);

        System.out.println("TEMPLATE:logicalCollectionColumnName " + temp);

        return temp;
    }

    @Override
    public String logicalCollectionTableName(String tableName, String ownerEntityTable, String associatedEntityTable, String propertyName) {
        String temp = super.logicalCollectionTableName(tableName, ownerEntityTable, associatedEntityTable, propertyName);

        System.out.println("TEMPLATE:logicalCollectionTableName " + temp);

        return temp;
    }

    @Override
    public String logicalColumnName(String columnName, String propertyName) {
        String temp = super.logicalColumnName(columnName, propertyName);

        System.out.println("TEMPLATE:logicalColumnName " + temp);

        return temp;
    }

    @Override
    public String propertyToColumnName(String propertyName) {
        String temp = super.propertyToColumnName(propertyName);

        System.out.println("TEMPLATE:propertyToColumnName " + temp);

        return temp;
    }

    @Override
    public String tableName(String tableName) {
        String temp = super.tableName(tableName);

        System.out.println("TEMPLATE:tableName " + temp);

        return temp;
    }

}
