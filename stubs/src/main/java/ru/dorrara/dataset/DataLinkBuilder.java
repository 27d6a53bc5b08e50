// Stand-in for the in-house framework (not the real one): links a detail data set to the current
// row of its master: the detail keeps only rows whose columns equal the master's values, and is
// read again whenever the master's current row changes while autoRequery is on, and when autoRequery
// is switched on.
package ru.dorrara.dataset;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class DataLinkBuilder {
    private XXIDataSet<?> source;
    private XXIDataSet<?> destination;
    private final List<Function<Object, ?>> keys = new ArrayList<>();
    private final List<String> columns = new ArrayList<>();
    private boolean autoRequery = true;

    public static <M> IDataSetLink<M> linkDataSet(XXIDataSet<M> master, XXIDataSet<?> detail, Function<M, ?> key, String column) {
        return linkDataSet(master, detail, key, column, true);
    }

    public static <M> IDataSetLink<M> linkDataSet(XXIDataSet<M> master, XXIDataSet<?> detail, Function<M, ?> key, String column,
                                                  boolean autoRequery) {
        return new DataLinkBuilder().source(master).destination(detail).joinColumn(key, column).autoRequery(autoRequery).build();
    }

    public DataLinkBuilder source(XXIDataSet<?> source) {
        this.source = source;
        return this;
    }

    public DataLinkBuilder destination(XXIDataSet<?> destination) {
        this.destination = destination;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <M> DataLinkBuilder joinColumn(Function<M, ?> key, String column) {
        keys.add((Function<Object, ?>) key);
        columns.add(column);
        return this;
    }

    public DataLinkBuilder autoRequery(boolean autoRequery) {
        this.autoRequery = autoRequery;
        return this;
    }

    public <M> IDataSetLink<M> build() {
        Link<M> link = new Link<>();
        destination.links.add(link);
        source.currentRowProperty().addListener((o, a, b) -> {
            if (link.autoRequery) {
                link.requery();
            }
        });
        return link;
    }

    class Link<M> implements IDataSetLink<M> {
        private final XXIDataSet<?> master = source;
        private final XXIDataSet<?> detail = destination;
        private final List<Function<Object, ?>> linkKeys = List.copyOf(keys);
        private final List<String> linkColumns = List.copyOf(columns);
        private boolean autoRequery = DataLinkBuilder.this.autoRequery;

        @Override
        public void setAutoRequery(boolean autoRequery) {
            boolean switchedOn = autoRequery && !this.autoRequery;
            this.autoRequery = autoRequery;
            if (switchedOn) {
                requery();
            }
        }

        void requery() {
            try {
                detail.executeQuery();
            } catch (DataSetException e) {
                throw new IllegalStateException(e);
            }
        }

        void appendTo(StringBuilder sql, List<Object> values) {
            Object row = master.getCurrentRow();
            for (int i = 0; i < linkColumns.size(); i++) {
                sql.append(" and ").append(linkColumns.get(i)).append(" = ?");
                values.add(row == null ? null : linkKeys.get(i).apply(row));
            }
        }
    }
}
