/*
 * Lays out separator-delimited lines as fixed-width text columns for printing. addLine queues
 * lines; format splits each one and formatColumns trims and pads every cell to its width from
 * columnWidths, measured with PrinterUtils.getStringWidth. A cell holding a newline, or wider than
 * its column when it is not the last cell, is cut, and the rest goes into overflow; flushOverflow
 * then prints those rests as extra lines under the same columns.
 */
package cn.com.bravitia.app.engine;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import printer.util.PrinterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
// 表格打印时候，单行列数据格式化操作
public class TableRowFormatter {
    private int[] columnWidths;
    private String separator;
    /**
     * Maps a column index to the text left over after that cell was cut; formatColumns fills it
     * and flushOverflow empties it.
     */
    private HashMap<Integer, String> overflow = new HashMap<>();
    private List<String> lines = new ArrayList<>();
    private boolean rightAligned;

    public TableRowFormatter(String separator, @NonNull int[] columnWidths) {
        this.separator = separator;
        this.columnWidths = columnWidths;
    }

    /**
     * 处理超出部分：把各列超出的内容组成新的一行并格式化
     *
     * @param columns
     * @return：出现超出段的，拼接上需要额外输出的，
     */
    private String flushOverflow(String[] columns) {
        if (overflow.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();

        int size = columns.length;
        // Columns without leftover text get a single space, so formatColumns still pads them to
        // width and each leftover stays under its own column.
        String[] newColumns = new String[size];
        for (Map.Entry<Integer, String> item : overflow.entrySet()) {
            Integer key = item.getKey();
            String value = item.getValue();

            if (key < columns.length) {
                newColumns[key] = value;
            }
        }
        //超出部分重新排列
        overflow.clear();
        for (int i = 0; i < newColumns.length; i++) {
            if (newColumns[i] == null || newColumns[i] == "") {
                newColumns[i] = " ";
            }
        }
        // The map was cleared above, so formatting this row can refill it when a leftover is still
        // too wide or holds another newline; the recursion stops once every piece fits.
        sb.append(formatColumns(newColumns));

        return "\n" + sb.toString();
    }

    //格式化列对齐
    private String formatColumns(String columns[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < columns.length; i++) {
            columns[i] = columns[i].trim();

            // 处理超出部分，分两种，
            // 1:一种是外部边界导致，一般就是传递进来的字符串固有的，以\n分割，超出部分在下一行直接继续输出
            // 2:一种是超出指定列宽导致的，截取后超出部分放在下一行同一列显示
            int pos = columns[i].indexOf("\n");
            if (pos != -1) {
                overflow.put(i, columns[i].substring(pos + 1));
                columns[i] = columns[i].substring(0, pos);
                // Returns right away: the columns array was shortened in place, so formatting
                // again from column 0 rebuilds the earlier cells the same way, and the leftover
                // follows on its own line.
                return new StringBuffer().append(formatColumns(columns)).append(flushOverflow(columns)).toString();
            }

            int length = PrinterUtils.getStringWidth(columns[i]);

            // Columns beyond the end of columnWidths get a width of 8.
            int width = (columnWidths.length > i) ? columnWidths[i] : 8;
            // The last column is never cut for width, only at an embedded newline, so a long final
            // cell runs past its width.
            if (length > width && i != columns.length - 1) {
                int newline_pos = PrinterUtils.findLineBreak(columns[i], width);

                overflow.put(i, columns[i].substring(newline_pos, columns[i].length()));
                columns[i] = columns[i].substring(0, newline_pos);

                return new StringBuffer().append(formatColumns(columns)).append(flushOverflow(columns)).toString();
            }

            // The first column is always left-aligned and padded, even when rightAligned is set; a
            // cell of width 2 in a column of width 6 gets 4 spaces after it.
            if (i == 0) {
                sb.append(columns[i]);
                // 需要填充
                for (int j = 0; j < (width - length); ++j) {
                    sb.append(" ");
                }
            } else {
                if (rightAligned) {
                    // 需要填充
                    for (int j = 0; j < (width - length); ++j) {
                        sb.append(" ");
                    }
                    sb.append(columns[i]);
                } else {
                    sb.append(columns[i]);
                    // 需要填充
                    for (int j = 0; j < (width - length); ++j) {
                        // A left-aligned last column gets no trailing spaces.
                        if (i == columns.length - 1) {
                            continue;
                        }
                        sb.append(" ");
                    }
                }
            }
        }
        return sb.toString();
    }

    public void addLine(String line) {
        if (lines != null) {
            lines.add(line);
        }
    }

    public String format() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < lines.size(); ++i) {
            String line = lines.get(i);
            // split treats separator as a regex, so a '|' or '.' separator must be escaped by the
            // caller; each formatted line, and any overflow lines, ends with a newline.
            String[] columns = line.split(separator);
            sb.append(formatColumns(columns));
            sb.append("\n");
        }

        return sb.toString();
    }

    public void setRightAligned(boolean rightAligned) {
        this.rightAligned = rightAligned;
    }
}
