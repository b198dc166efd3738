/*
 * Session attribute names under which UpLoadInfo stores upload progress values.
 */
package com.oreilly.servlet;

public interface  UpLoadInfoKey {
	
	public static final String CUR_FILE_NAME="CUR_FILE_NAME";
	
	public static final String FINISHE_SIZE="FINISHE_SIZE";
	
	public static final String TOTAL_SIZE="TOTAL_SIZE";

}
