package app.table;

/**
 * Takes one column object of type ColumnInfo to draw.
 */
public interface ColumnRenderer {
    void drawColumn(com.bin.david.form.data.column.ColumnInfo column);
}
