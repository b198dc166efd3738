/*
 * Records upload progress in the HTTP session as strings: the current file name, the total size,
 * and a finished-size count that each setFinish_size call adds to rather than replaces.
 */
package com.oreilly.servlet;

import javax.servlet.http.HttpServletRequest;

public class UpLoadInfo {
	
	public static void setFinish_size(HttpServletRequest request,long finish_size) {
		String strFinish_size =(String)request.getSession().getAttribute(UpLoadInfoKey.FINISHE_SIZE);
		// A missing or literal "null" value restarts the count at zero.
		if(strFinish_size==null||"null".equals(strFinish_size)) 
			strFinish_size = "0";
		request.getSession().setAttribute(UpLoadInfoKey.FINISHE_SIZE, (Long.parseLong(strFinish_size)+finish_size)+"");
	}
	public static void setFile_name(HttpServletRequest request, String file_name) {
		request.getSession().setAttribute(UpLoadInfoKey.CUR_FILE_NAME, file_name);
	}
	public static void setFile_size(HttpServletRequest request, long file_size) {
		request.getSession().setAttribute(UpLoadInfoKey.TOTAL_SIZE, file_size+"");
	}

}
