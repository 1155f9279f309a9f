// Stand-in for the IVR platform's GetReportObject, which no registry serves: it holds one call's
// report and appends the host entries that the project's code adds to it.
package com.servion.prepaid.report;

public class GetReportObject {

	private final IVRREPORTDATA ivrreportdata = new IVRREPORTDATA();

	public IVRREPORTDATA getIvrreportdata() {
		return ivrreportdata;
	}

	public IVRREPORTDATA.HOSTDETAILS.HOST createReportHostObject() {
		return new IVRREPORTDATA.HOSTDETAILS.HOST();
	}

	public void insertHostDetail(IVRREPORTDATA reportData, IVRREPORTDATA.HOSTDETAILS.HOST host) {
		reportData.getHOSTDETAILS().getHOST().add(host);
	}
}
