// Stand-in for LitePal's ClusterQuery (org.litepal.crud): a chained query (select, where, order, limit, offset)
// that runs against the model's SQLite table.
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {
    String[] columns;
    String[] conditions;
    String orderBy;
    String limit;
    String offset;

    public ClusterQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public ClusterQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public ClusterQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public ClusterQuery offset(int value) {
        this.offset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, this);
    }

    public <T> T findFirst(Class<T> modelClass) {
        String oldLimit = limit;
        limit = "1";
        List<T> list = find(modelClass);
        limit = oldLimit;
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return DataSupport.countRows(modelClass, conditions);
    }
}
