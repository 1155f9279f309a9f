package com.renrevik.prepaid.util;

import com.servion.prepaid.report.GetReportObject;
import com.servion.prepaid.report.IVRREPORTDATA;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Logger;

/**
 * Common utility functions.
 */
public class Utils {

	/**
	 * Logs at debug level how long a procedure took, in milliseconds.
	 */
	public static void getConnectionTime(Logger logger, String sessionKey, String strProcedure, long startTime, long endtime) {
		// The guard skips building the message when debug is off. For example, startTime 1000 and
		// endtime 1250 log "... is 250 ms".
		if (logger.isDebugEnabled()) {
			logger.debug(sessionKey + " : Time for executing " + strProcedure + " is " + (endtime - startTime) + " ms");
		}
	}

	/**
	 * Logs the exception at error level, prefixed with the session key.
	 */
	public static void printStackTrace(Logger logger, String sessionKey, Exception e) {
		StringWriter sw = null;
		PrintWriter pw = null;
		try {
			sw = new StringWriter();
			pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			// Passing e lets log4j write the full stack trace. The message is the session key
			// followed directly by "Error occured in : ".
			logger.error(sessionKey + "Error occured in : ", e);
		} finally {
			sw.flush();
			pw.close();
			sw = null;
			pw = null;
		}
	}

	public static void main(String[] args) {
	}
	
	/**
	 * Adds a DB host entry to the report, if a report object is present.
	 */
	public static void generateReport(GetReportObject getReportObject,
			String strHostId, String strHostMethod, String time, String input,
			String Output, String ResponseAlias, String OutputStatus,
			String Endtime) {

		// With a null report object the call does nothing. Otherwise the host entry is always
		// typed "DB" and is added to the report's own data.
		if (getReportObject != null) {
			IVRREPORTDATA.HOSTDETAILS.HOST Host = getReportObject
					.createReportHostObject();
			Host.setHOSTTYPE("DB");
			Host.setHOSTID(strHostId);
			Host.setHOSTMETHOD(strHostMethod);
			Host.setHOSTSTDATETIME(time);
			Host.setHOSTINPARAMS(input);
			Host.setHOSTOUTPARAMS(Output);
			Host.setHOSTRESPONSE(ResponseAlias);
			Host.setHOSTSTATUS(OutputStatus);
			Host.setHOSTENDDATETIME(Endtime);
			getReportObject.insertHostDetail(
					getReportObject.getIvrreportdata(), Host);
		}
	}
}
