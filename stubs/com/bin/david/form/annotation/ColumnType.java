// Stand-in for SmartTable's ColumnType (com.bin.david.form.annotation), written from the app's calls: a plain
// value column, or a list field whose items give child rows.
package com.bin.david.form.annotation;

public enum ColumnType {
    Default, ArrayChild
}
