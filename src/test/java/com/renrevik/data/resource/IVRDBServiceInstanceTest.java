/*
 * Integration tests that run against a live database reached with the IVRConfig connection keys.
 * Before any test, two routing rows whose DNIS starts with T are written straight into
 * TBL_DNISRouting. Each test builds a fresh call bean with its own report object and calls the
 * singleton service the way the application would. Each test then checks both the returned values
 * and the host entries the service appended to that report. Some results are confirmed by reading
 * the table through a separate plain JDBC connection.
 */
package com.renrevik.data.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renrevik.data.model.DataActivation;
import com.renrevik.data.model.IVRRoutingInfo;
import com.servion.prepaid.report.GetReportObject;
import com.servion.prepaid.report.IVRREPORTDATA;
import com.servion.util.IVRDataBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each job through IVRDBServiceInstance.getInstance(), as the IVR application calls it, against
 * the schema loaded into MariaDB.
 */
public class IVRDBServiceInstanceTest {

	/**
	 * The columns follow the INSERT order: DNIS, TrunkGroup, Circle, Languages, DefaultLanguage.
	 * Every DNIS starts with T so that the cleanup DELETE matches it.
	 */
	private static final String[][] ROUTES = {
			{ "T1925", "TGA", "MUM", "ENG,HIN", "ENG" },
			{ "T1926", "TGB", "DEL", "HIN", "HIN" } };

	private IVRDataBean bean;
	private GetReportObject report;

	/**
	 * Opens a plain JDBC connection from the same keys, bypassing the pool and the service, so
	 * stored rows can be checked independently of the code under test.
	 */
	private static Connection connect() throws SQLException {
		ResourceBundle config = ResourceBundle.getBundle(Constants.IVRConfig);
		return DriverManager.getConnection(config.getString(Constants.JDBC_URL),
				config.getString(Constants.USERNAME), config.getString(Constants.PASSWORD));
	}

	@BeforeClass
	public static void putRoutes() throws SQLException {
		try (Connection connection = connect()) {
			// Clearing the T rows first leaves only these two T rows after every run.
			connection.createStatement().executeUpdate("DELETE FROM TBL_DNISRouting WHERE DNIS LIKE 'T%'");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO TBL_DNISRouting "
					+ "(DNIS, TrunkGroup, Circle, Languages, DefaultLanguage) VALUES (?, ?, ?, ?, ?)");
			for (String[] route : ROUTES) {
				// JDBC parameters are 1-based, hence i + 1. The array order must match the column
				// list.
				for (int i = 0; i < route.length; i++) {
					insert.setString(i + 1, route[i]);
				}
				insert.executeUpdate();
			}
		}
	}

	/**
	 * Each bean gets its own new GetReportObject, so host entries from one simulated call never
	 * land in another.
	 */
	private static IVRDataBean newBean(String sessionId) {
		IVRDataBean bean = new IVRDataBean();
		bean.setLogger(Logger.getLogger(IVRDBServiceInstanceTest.class));
		bean.setSessionID(sessionId);
		bean.setGetReportObject(new GetReportObject());
		return bean;
	}

	/**
	 * A fresh report per test makes entries() start empty. The exact size checks of 1 and 3 rely
	 * on this.
	 */
	@Before
	public void newCall() {
		bean = newBean("test");
		report = bean.getGetReportObject();
	}

	private List<IVRREPORTDATA.HOSTDETAILS.HOST> entries() {
		return report.getIvrreportdata().getHOSTDETAILS().getHOST();
	}

	/**
	 * The MDN doubles as Punch_No. The session ID matches the one newCall sets.
	 */
	private static DataActivation activation(String mdn) {
		DataActivation da = new DataActivation();
		da.setInsertDate("17/12/2026 10:00:00");
		da.setMdn(mdn);
		da.setReqType("DATA");
		da.setOPType("START");
		da.setSource("IVR");
		da.setPunch_No(mdn);
		da.setConnection_Type("POSTPAID");
		da.setSessionid("test");
		da.setLangid("0");
		da.setTransDate("17/12/2026 10:00:00");
		da.setStatus("P");
		return da;
	}

	/**
	 * Only the DNIS is set. The service returns the object with the routing values filled, or left
	 * null when no row matches.
	 */
	private static IVRRoutingInfo lookup(IVRDataBean bean, String dnis) {
		IVRRoutingInfo info = new IVRRoutingInfo();
		info.setDnis(dnis);
		return IVRDBServiceInstance.getInstance().getIVRRoutingInfo(bean, info);
	}

	@Test
	public void insertActivationDataReturnsTheProcedureStatusAndStoresTheRow() throws SQLException {
		// The first three digits of a 13-digit millisecond count are dropped, leaving 10 digits.
		// Values differ between runs, so the SELECT finds this run's row.
		String mdn = String.valueOf(System.currentTimeMillis()).substring(3);
		DataActivation da = IVRDBServiceInstance.getInstance().InsertActivationData(bean, activation(mdn));

		assertEquals("SUCCESS", da.getProc_Status());
		try (Connection connection = connect()) {
			PreparedStatement query = connection.prepareStatement(
					"SELECT Connection_Type FROM Tbl_1925_Data_Activation WHERE MDN = ?");
			query.setString(1, mdn);
			ResultSet row = query.executeQuery();
			assertTrue(row.next());
			assertEquals("POSTPAID", row.getString(1));
		}
		// The insert adds exactly one entry, typed DB, naming the procedure and carrying the MDN
		// as its input.
		assertEquals(1, entries().size());
		assertEquals("DB", entries().get(0).getHOSTTYPE());
		assertEquals("USP_INSERT_DATA_ACTIVATION_1925", entries().get(0).getHOSTID());
		assertEquals(mdn, entries().get(0).getHOSTINPARAMS());
	}

	@Test
	public void routingInfoComesFromTheRowOfItsDnisAndNullsForAnUnknownOne() {
		for (String[] route : ROUTES) {
			IVRRoutingInfo info = lookup(bean, route[0]);
			assertEquals(route[1], info.getTrunkGroup());
			assertEquals(route[2], info.getCircle());
			assertEquals(route[3], info.getLanguage());
			assertEquals(route[4], info.getDefaultLanguage());
		}
		// T0000 is never inserted, so the lookup yields nulls rather than an exception.
		IVRRoutingInfo unknown = lookup(bean, "T0000");
		assertNull(unknown.getTrunkGroup());
		assertNull(unknown.getCircle());
		assertNull(unknown.getLanguage());
		assertNull(unknown.getDefaultLanguage());

		// Three lookups give three entries in call order. The output is circle|default language,
		// for example MUM|ENG for T1925; for T0000 the nulls are joined as text into null|null.
		assertEquals(3, entries().size());
		assertEquals("spsvn_IVRDNISRouting", entries().get(0).getHOSTID());
		assertEquals("MUM|ENG", entries().get(0).getHOSTOUTPARAMS());
		assertEquals("DEL|HIN", entries().get(1).getHOSTOUTPARAMS());
		assertEquals("null|null", entries().get(2).getHOSTOUTPARAMS());
	}

	@Test
	public void testDataReadsTheRoutingRowsThroughGetMenuDetailSP() {
		// Each routing row comes back as its fields joined by |, with the languages keeping their
		// comma.
		String text = IVRDBServiceInstance.getInstance().getTestData("");
		assertTrue(text, text.contains("T1925|TGA|MUM|ENG,HIN|ENG"));
		assertTrue(text, text.contains("T1926|TGB|DEL|HIN|HIN"));
	}

	@Test
	public void eachReportEntryCarriesTheStatusOfItsOwnCall() {
		// This 31-character DNIS and the 20-digit MDN below are expected to give FAILURE, with the
		// successful T1925 lookup between them. Each entry must therefore keep the status of its
		// own call.
		lookup(bean, "T123456789012345678901234567890");
		lookup(bean, "T1925");
		IVRDBServiceInstance.getInstance().InsertActivationData(bean, activation("12345678901234567890"));

		assertEquals("FAILURE", entries().get(0).getHOSTSTATUS());
		assertEquals("SUCCESS", entries().get(1).getHOSTSTATUS());
		assertEquals("FAILURE", entries().get(2).getHOSTSTATUS());
	}

	@Test
	public void concurrentCallsEachReportToTheirOwnReportObject() throws Exception {
		// One thread per route. The threads share the singleton service but use separate beans.
		ExecutorService pool = Executors.newFixedThreadPool(ROUTES.length);
		List<Future<GetReportObject>> calls = new ArrayList<Future<GetReportObject>>();
		for (String[] route : ROUTES) {
			// If the task throws, get() rethrows the failure as ExecutionException, which fails
			// the test.
			calls.add(pool.submit(() -> {
				IVRDataBean own = newBean(route[0]);
				for (int i = 0; i < 20; i++) {
					lookup(own, route[0]);
				}
				return own.getGetReportObject();
			}));
		}
		pool.shutdown();
		for (int t = 0; t < ROUTES.length; t++) {
			List<IVRREPORTDATA.HOSTDETAILS.HOST> own = calls.get(t).get().getIvrreportdata().getHOSTDETAILS().getHOST();
			// Exactly 20 entries, each carrying its own DNIS and outputs, for example T1925 with
			// MUM|ENG. This shows no entry reached the other thread's report.
			assertEquals(20, own.size());
			for (IVRREPORTDATA.HOSTDETAILS.HOST host : own) {
				assertEquals(ROUTES[t][0], host.getHOSTINPARAMS());
				assertEquals(ROUTES[t][2] + "|" + ROUTES[t][4], host.getHOSTOUTPARAMS());
			}
		}
	}
}
