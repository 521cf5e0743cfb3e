/*
 * Lays delimited lines out as fixed-width columns padded with spaces, measuring cells with
 * PrinterUtils.getStringWidth. A cell that holds a newline, or is wider than its column and is not
 * the last one, is cut. Its remainder goes into the shared overflow map, the shortened row is
 * formatted again, and flushOverflow appends a continuation row below. Lines are stored by addLine
 * and only formatted when build runs.
 */
package com.galmedex.print.sdk;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import printer.util.PrinterUtils;

@SuppressLint("UseSparseArrays") public class ColumnFormatter {
	private final List<String> lines = new ArrayList<String>();
	/**
	 * Maps a column index to the text still waiting to go on the next continuation row.
	 * flushOverflow clears it.
	 */
	private final HashMap<Integer, String> overflow = new HashMap<Integer, String>();
	private final int[] columnWidths;
	private final String separator;
	private boolean rightAlign;

	/**
	 * When several cells overflow, the innermost call flushes them all onto one continuation row
	 * and clears the map, so the outer calls' flushes add nothing.
	 */
	private String flushOverflow(String[] vals){
    	if (overflow.isEmpty()) {
    		return "";
    	}
    	StringBuilder output = new StringBuilder();
    	String[] thisLine = new String[vals.length];
    	for (Map.Entry<Integer, String> entry : overflow.entrySet()) {
    		Integer column = entry.getKey();
    		String value = entry.getValue();
    		// Overflow for a column the current row doesn't have is dropped.
    		if (column < vals.length) {
    			thisLine[column] = value;
    		}
    	}
    	overflow.clear();
    	for (int i=0; i < thisLine.length; i++)
    	{
    		// Uses " " rather than null because formatColumns trims every cell, and trimming turns
    		// it back into an empty cell.
    		if (thisLine[i] == null || "".equals(thisLine[i]))
    		{
    			thisLine[i] = " ";
    		}
    	}
    	output.append("\n").append(formatColumns(thisLine));
    	return output.toString();
    }
    private String formatColumns(String[] vals){
    	StringBuffer buffer = new StringBuffer();
    	
    	int currentIdx = 0;
    	for(int r = 0;r<vals.length;r++){
    		// Trims in place, so the recursive calls see already shortened cells.
    		vals[r] = vals[r].trim();
    		int newLineIdx = vals[r].indexOf("\n");
    		if(newLineIdx!=-1){
    			
    			overflow.put(r, vals[r].substring(newLineIdx + 1));
    			vals[r] = vals[r].substring(0, newLineIdx);
    			
    			return new StringBuffer().append(formatColumns(vals)).append(flushOverflow(vals)).toString();
    			
    		}
    		String currentCol = vals[r];
    		int wVal = PrinterUtils.getStringWidth(currentCol);
    		// Columns beyond columnWidths get a width of 8.
    		int maxColWidth = 8;
    		
    		if(r < columnWidths.length){
    			maxColWidth = columnWidths[r];
    		}
    		
    		// The last column is never cut, and when it is wider than its column the padding loops
    		// add nothing.
    		if (wVal > maxColWidth  && r != vals.length - 1) {
    			int bestlen = PrinterUtils.findLineBreak(currentCol, maxColWidth);
    			overflow.put(r, currentCol.substring(bestlen));
    			vals[r] = vals[r].substring(0, bestlen);
    			
    			return new StringBuffer().append(formatColumns(vals)).append(flushOverflow(vals)).toString();
    		}
    		// The first column is always left-aligned, even in right-align mode. For example,
    		// "Tea" in width 8 becomes "Tea" plus 5 spaces.
    		if(currentIdx==0){
    			buffer.append(vals[r]);
	    		for (int i=0; i< maxColWidth- wVal; i++) {
	    			buffer.append(" ");
	    		}
    		}else if(rightAlign){
    			for (int i=0; i< maxColWidth- wVal; i++) {
	    			buffer.append(" ");
	    		}
    			buffer.append(vals[r]);
    		}else{
    			buffer.append(vals[r]);

	    		for (int i=0; i< maxColWidth- wVal; i++) {
	    			// In left-align mode the last column gets no trailing padding, so "Tea,2" with
	    			// widths {8,4} becomes "Tea     2".
	    			if (r!= vals.length-1) {
	    				buffer.append(" ");
	    			}
	    		}
    		}
    		
    		currentIdx++;
    	}
    	return buffer.toString();
    }

    /**
     *
     * @param head Delimited string value to define column template
     * @param delim Delimiter for head and other lines
     * @param columns integer array to indicate column widths
     */
    public ColumnFormatter(String head, String delim, int[] columns) {
    	lines.add(head);
        separator = delim;
        if (columns != null) {
        	this.columnWidths = columns;
        } else {
        	// String.split treats delim as a regular expression, so a delimiter such as "|" must
        	// be escaped.
        	String[] headvals = head.split(delim);
        	this.columnWidths= new int[headvals.length];
        	
        	Arrays.fill(columnWidths, (int)8);
        }

    }

    /**
     * Get the formatted output
     * @return the formatted lines
     */
    public String build() {
    	StringBuilder builder = new StringBuilder();

    	for(int r = 0; r < lines.size(); r++){
    		String line = lines.get(r);
    		// split drops trailing empty fields, so "a,b," gives two cells, not three.
    		String[] lineParts = line.split(separator);
    		builder.append(formatColumns(lineParts));
    		builder.append("\n");
    	}
        return builder.toString();
    }

    /**
     * Add new line
     * @param line delimited string
     */
    public void addLine(String line) {
        lines.add(line);
    }
    public void setRightAlign(boolean rightAlign){
    	this.rightAlign = rightAlign;
    }
}
