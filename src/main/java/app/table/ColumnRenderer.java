package app.table;

/**
 * Takes one column object of type c_2 to draw.
 */
public interface ColumnRenderer {
    void drawColumn(com.bin.david.form.data.column.c_2 column);
}
