// Stand-in for the IVR platform's IVRREPORTDATA, which no registry serves: one call's report, with
// its list of host entries.
package com.servion.prepaid.report;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one HOSTDETAILS per report whose host list starts empty and is returned itself, not
 * copied, so entries added through getHOST() join the report; each HOST's nine string fields stay
 * null until set.
 */
public class IVRREPORTDATA {

	private final HOSTDETAILS hostdetails = new HOSTDETAILS();

	public HOSTDETAILS getHOSTDETAILS() {
		return hostdetails;
	}

	public static class HOSTDETAILS {

		private final List<HOST> host = new ArrayList<HOST>();

		public List<HOST> getHOST() {
			return host;
		}

		public static class HOST {

			private String hosttype;
			private String hostid;
			private String hostmethod;
			private String hoststdatetime;
			private String hostinparams;
			private String hostoutparams;
			private String hostresponse;
			private String hoststatus;
			private String hostenddatetime;

			public String getHOSTTYPE() {
				return hosttype;
			}

			public void setHOSTTYPE(String hosttype) {
				this.hosttype = hosttype;
			}

			public String getHOSTID() {
				return hostid;
			}

			public void setHOSTID(String hostid) {
				this.hostid = hostid;
			}

			public void setHOSTMETHOD(String hostmethod) {
				this.hostmethod = hostmethod;
			}

			public void setHOSTSTDATETIME(String hoststdatetime) {
				this.hoststdatetime = hoststdatetime;
			}

			public String getHOSTINPARAMS() {
				return hostinparams;
			}

			public void setHOSTINPARAMS(String hostinparams) {
				this.hostinparams = hostinparams;
			}

			public String getHOSTOUTPARAMS() {
				return hostoutparams;
			}

			public void setHOSTOUTPARAMS(String hostoutparams) {
				this.hostoutparams = hostoutparams;
			}

			public void setHOSTRESPONSE(String hostresponse) {
				this.hostresponse = hostresponse;
			}

			public String getHOSTSTATUS() {
				return hoststatus;
			}

			public void setHOSTSTATUS(String hoststatus) {
				this.hoststatus = hoststatus;
			}

			public void setHOSTENDDATETIME(String hostenddatetime) {
				this.hostenddatetime = hostenddatetime;
			}
		}
	}
}
