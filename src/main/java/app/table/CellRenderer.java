/*
 * Draws one cell, given its column, text, typed value and position.
 */
package app.table;

public interface CellRenderer<T> {
    void drawCell(com.bin.david.form.data.column.Column<T> column, String text, T value, int position);
}
