// Stand-in for SmartTable's ColumnInfo (com.bin.david.form.data.column), written from the app's calls: only named
// as a parameter type of the app's ColumnRenderer, nothing is called on it.
package com.bin.david.form.data.column;

public class ColumnInfo {
}
