// Stand-in for SmartTable's Column (com.bin.david.form.data.column), written from the app's calls: only named as
// a parameter type of the app's CellRenderer, nothing is called on it.
package com.bin.david.form.data.column;

public class Column<T> {
}
